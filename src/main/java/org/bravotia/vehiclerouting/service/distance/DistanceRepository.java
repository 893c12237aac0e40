package org.bravotia.vehiclerouting.service.distance;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * Stores the distances between locations.
 */
public interface DistanceRepository {

    /**
     * Called once for each direction.
     */
    void saveDistance(Location from, Location to, long distance);

    /**
     * Deletes the distances from and to the location.
     */
    void deleteDistances(Location location);

    /**
     * Deletes every stored distance.
     */
    void deleteAll();
}
