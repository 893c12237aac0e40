/*
 * Scores solutions with constraint streams over the visits: one hard constraint counts the visits
 * over each vehicle's capacity, and two soft constraints add up the legs driven. Together the two
 * soft constraints give each route's length: every visit pays the leg that leads to it, and the
 * last visit on a route also pays the leg home.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintCollectors;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;

/**
 * The rules of a good plan: no vehicle serves more visits than its capacity (hard), and the total
 * distance driven is as short as it can be (soft).
 */
public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        return new Constraint[] {
            vehicleCapacity(constraintFactory),
            distanceFromPreviousStandstill(constraintFactory),
            distanceFromLastVisitToDepot(constraintFactory)
        };
    }

    Constraint vehicleCapacity(ConstraintFactory constraintFactory) {
        // Counts the visits per vehicle and penalizes only the excess: a capacity of 3 with 5
        // visits costs 2 hard.
        return constraintFactory.forEach(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, ConstraintCollectors.count())
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong(HardSoftLongScore.ONE_HARD, (vehicle, demand) -> demand - vehicle.getCapacity())
                .asConstraint("vehicle capacity");
    }

    Constraint distanceFromPreviousStandstill(ConstraintFactory constraintFactory) {
        // Each visit pays the leg from the depot or from the visit before it, so D → A → B pays
        // D→A and A→B.
        return constraintFactory.forEach(PlanningVisit.class)
                .penalizeLong(HardSoftLongScore.ONE_SOFT, PlanningVisit::distanceFromPreviousStandstill)
                .asConstraint("distance from previous standstill");
    }

    Constraint distanceFromLastVisitToDepot(ConstraintFactory constraintFactory) {
        // Only the last visit on a route pays its return leg, B→D in the route D → A → B.
        return constraintFactory.forEach(PlanningVisit.class)
                .filter(PlanningVisit::isLast)
                .penalizeLong(HardSoftLongScore.ONE_SOFT, PlanningVisit::distanceToDepot)
                .asConstraint("distance from last visit to depot");
    }
}
