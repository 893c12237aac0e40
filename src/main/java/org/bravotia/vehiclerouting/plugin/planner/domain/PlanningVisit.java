/*
 * Planning entity for one visit in a chained route. The solver sets previousStandstill to a
 * vehicle or to another visit, and from that chain keeps vehicle, the anchor at the chain's head,
 * and nextVisit, the inverse link declared on Standstill. The two distance methods read this
 * visit's location distances, so previousStandstill or vehicle must be set before they are called.
 * A visit on no chain has both null.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

/**
 * A visit to a location, needing one unit of its vehicle's capacity.
 */
@PlanningEntity(difficultyWeightFactoryClass = DepotDistanceVisitDifficultyWeightFactory.class)
public class PlanningVisit implements Standstill {

    /**
     * Copied from the location's id in the public constructor, so a visit and its location share
     * one id.
     */
    @PlanningId
    private long id;
    private PlanningLocation location;

    /**
     * Values are vehicles, which head a chain, or other visits, drawn from the two ranges that
     * VehicleRoutingSolution provides.
     */
    @PlanningVariable(valueRangeProviderRefs = { "vehicleRange", "visitRange" },
            graphType = PlanningVariableGraphType.CHAINED)
    private Standstill previousStandstill;

    /**
     * The vehicle heading this visit's chain, kept in step with previousStandstill by the solver;
     * null while the visit is on no chain.
     */
    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    private PlanningVehicle vehicle;

    private PlanningVisit nextVisit;

    PlanningVisit() {
        // for cloning
    }

    public PlanningVisit(PlanningLocation location) {
        this.id = location.getId();
        this.location = location;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    public void setPreviousStandstill(Standstill previousStandstill) {
        this.previousStandstill = previousStandstill;
    }

    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(PlanningVehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    /**
     * Distance in metres from the previous standstill to this visit.
     */
    public long distanceFromPreviousStandstill() {
        // Throws NullPointerException while previousStandstill is null.
        return previousStandstill.getLocation().distanceTo(location);
    }

    /**
     * Distance in metres from this visit back to the vehicle's depot.
     */
    public long distanceToDepot() {
        // Throws NullPointerException while no vehicle is anchored.
        return location.distanceTo(vehicle.getLocation());
    }

    /**
     * True only for the final visit of a chain, where nextVisit stays null.
     */
    public boolean isLast() {
        return nextVisit == null;
    }
}
