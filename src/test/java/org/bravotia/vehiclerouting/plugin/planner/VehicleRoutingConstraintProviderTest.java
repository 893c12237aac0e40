/*
 * Checks three route constraints one at a time with ConstraintVerifier, on one vehicle at depot
 * location 0 and three visits. Each location's distance row looks up the DISTANCES table, which is
 * not symmetric, so each expected penalty shows which direction a constraint reads. The route
 * helper wires the chain by hand, setting previous, anchor and next links, so no solver run is
 * needed.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

class VehicleRoutingConstraintProviderTest {

    // Distances from each location (depot 0, visits 1 to 3) to the others; not symmetric.
    private static final Map<Long, Map<Long, Long>> DISTANCES = Map.of(
            0L, Map.of(0L, 0L, 1L, 10L, 2L, 20L, 3L, 30L),
            1L, Map.of(0L, 11L, 1L, 0L, 2L, 5L, 3L, 7L),
            2L, Map.of(0L, 21L, 1L, 6L, 2L, 0L, 3L, 4L),
            3L, Map.of(0L, 31L, 1L, 8L, 2L, 3L, 3L, 0L));

    private final ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> constraintVerifier =
            ConstraintVerifier.build(new VehicleRoutingConstraintProvider(), VehicleRoutingSolution.class,
                    Standstill.class, PlanningVisit.class);

    /**
     * Built with 2 and depot location 0. The vehicleCapacity test shows that two visits fit and a
     * third is one over.
     */
    private final PlanningVehicle vehicle = new PlanningVehicle(1, "Vehicle 1", 2, new PlanningDepot(location(0)));
    private final PlanningVisit visit1 = new PlanningVisit(location(1));
    private final PlanningVisit visit2 = new PlanningVisit(location(2));
    private final PlanningVisit visit3 = new PlanningVisit(location(3));

    @Test
    void vehicleCapacity() {
        // Two visits fit the vehicle, so there is no penalty.
        route(vehicle, visit1, visit2);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(vehicle, visit1, visit2)
                .penalizesBy(0);
        // Three visits are one over, so the penalty is 1. route rewires visit1 and visit2, so the
        // earlier wiring leaves no trace.
        route(vehicle, visit1, visit2, visit3);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity)
                .given(vehicle, visit1, visit2, visit3)
                .penalizesBy(1);
    }

    @Test
    void distanceFromPreviousStandstill() {
        // Route depot → 2 → 1: 0→2 is 20 and 2→1 is 6, giving 26. The order matters, since 1→2
        // would be 5.
        route(vehicle, visit2, visit1);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill)
                .given(vehicle, visit1, visit2)
                .penalizesBy(20 + 6);
    }

    @Test
    void distanceFromLastVisitToDepot() {
        // Same route, where only visit1 is last. Its way back 1→0 is 11, while 0→1 would be 10.
        route(vehicle, visit2, visit1);
        constraintVerifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot)
                .given(vehicle, visit1, visit2)
                .penalizesBy(11);
    }

    /**
     * Chains each visit to the one before, starting at the vehicle, and sets each visit's anchor
     * to the vehicle.
     */
    private static void route(PlanningVehicle vehicle, PlanningVisit... visits) {
        Standstill previous = vehicle;
        for (PlanningVisit visit : visits) {
            visit.setPreviousStandstill(previous);
            visit.setVehicle(vehicle);
            previous.setNextVisit(visit);
            previous = visit;
        }
        // Ends the chain so the last visit reports isLast. With no visits passed, this clears the
        // vehicle's next visit.
        previous.setNextVisit(null);
    }

    private static PlanningLocation location(long id) {
        // All coordinates are zero, so distances come only from the table. An id outside 0 to 3
        // makes Map.get give null, and unboxing it throws NullPointerException.
        return new PlanningLocation(new Location(id, BigDecimal.ZERO, BigDecimal.ZERO, "location " + id),
                locationId -> DISTANCES.get(id).get(locationId));
    }
}
