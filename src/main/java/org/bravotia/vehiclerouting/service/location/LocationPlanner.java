package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrixRow;

/**
 * The route planner, as the location use cases see it.
 */
public interface LocationPlanner {

    /**
     * Adds a location: the first one is the depot, the others are visits.
     */
    void addLocation(Location location, DistanceMatrixRow distanceMatrixRow);

    /**
     * Removes a location; the depot can only be removed once it is the last location.
     *
     * @throws IllegalStateException if the location is the depot and visits remain
     */
    void removeLocation(Location location);

    /**
     * Unlike removeLocation, this removes the depot together with the visits.
     */
    void removeAllLocations();
}
