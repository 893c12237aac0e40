package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.InverseRelationShadowVariable;

/**
 * A place in a route that a visit can follow: a vehicle (at its depot) or another visit.
 */
@PlanningEntity
public interface Standstill {

    /**
     * For a vehicle, this is the location of its depot.
     */
    PlanningLocation getLocation();

    /**
     * The visit that follows this one in the route, or null at the end of the route.
     */
    @InverseRelationShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVisit getNextVisit();

    /**
     * The solver sets this to keep it the inverse of previousStandstill. Tests set it by hand to
     * build a route.
     */
    void setNextVisit(PlanningVisit nextVisit);
}
