/*
 * The anchor of a vehicle's chain of visits for the solver. Its location is its depot's, so a
 * route starts there. nextVisit holds the first visit, or null for an empty route. setCapacity
 * serves the solver manager's capacity change.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.lookup.PlanningId;

/**
 * A vehicle, the anchor of a chain of visits that starts and ends at its depot.
 */
public class PlanningVehicle implements Standstill {

    /**
     * Lets the solver match this vehicle to its working copy, which the solver manager's lookups
     * rely on.
     */
    @PlanningId
    private long id;
    private String name;
    private int capacity;
    private PlanningDepot depot;
    private PlanningVisit nextVisit;

    PlanningVehicle() {
        // for cloning
    }

    public PlanningVehicle(long id, String name, int capacity, PlanningDepot depot) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public PlanningDepot getDepot() {
        return depot;
    }

    @Override
    public PlanningLocation getLocation() {
        return depot.getLocation();
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }
}
