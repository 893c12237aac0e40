package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrixRow;

/**
 * A location as the planner sees it: the stored location and its distances to the others.
 */
public class PlanningLocation {

    private final Location location;
    /**
     * Distances from this location, looked up by the other location's id.
     */
    private final DistanceMatrixRow distanceMatrixRow;

    public PlanningLocation(Location location, DistanceMatrixRow distanceMatrixRow) {
        this.location = location;
        this.distanceMatrixRow = distanceMatrixRow;
    }

    public long getId() {
        return location.getId();
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Distance in metres to the other location.
     */
    public long distanceTo(PlanningLocation other) {
        // Directed: a.distanceTo(b) goes from a to b and may differ from b.distanceTo(a).
        return distanceMatrixRow.distanceTo(other.getId());
    }
}
