package org.bravotia.vehiclerouting.service.distance;

/**
 * The distances from one location to the others.
 */
@FunctionalInterface
public interface DistanceMatrixRow {

    /**
     * Distance in metres to the location with this id.
     */
    long distanceTo(long locationId);
}
