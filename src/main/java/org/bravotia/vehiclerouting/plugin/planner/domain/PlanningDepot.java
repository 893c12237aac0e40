package org.bravotia.vehiclerouting.plugin.planner.domain;

/**
 * The depot where every route starts and ends.
 */
public class PlanningDepot {

    /**
     * Shared by every vehicle; routes start and end at its location.
     */
    private final PlanningLocation location;

    public PlanningDepot(PlanningLocation location) {
        this.location = location;
    }

    public PlanningLocation getLocation() {
        return location;
    }
}
