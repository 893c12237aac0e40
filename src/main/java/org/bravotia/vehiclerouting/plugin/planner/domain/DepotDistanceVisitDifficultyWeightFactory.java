/*
 * Gives each visit a sorter weight based on the solution's first depot: the distance out to the
 * visit plus the distance back, with the visit id to break ties. Visits therefore compare by how
 * far they lie from the depot, and a larger weight counts as harder.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Comparator;

import org.optaplanner.core.impl.heuristic.selector.common.decorator.SelectionSorterWeightFactory;

/**
 * Visits further from the depot are harder to fit in, so the construction heuristic places them
 * first.
 */
public class DepotDistanceVisitDifficultyWeightFactory
        implements SelectionSorterWeightFactory<VehicleRoutingSolution, PlanningVisit> {

    /**
     * Sorts by round trip ascending, then by id, so two different visits never compare as equal
     * and the order does not depend on input order.
     */
    private static final Comparator<DepotDistanceVisitDifficultyWeight> COMPARATOR = Comparator
            .comparingLong((DepotDistanceVisitDifficultyWeight weight) -> weight.depotRoundTripDistance)
            .thenComparingLong(weight -> weight.visitId);

    @Override
    public DepotDistanceVisitDifficultyWeight createSorterWeight(VehicleRoutingSolution solution, PlanningVisit visit) {
        PlanningLocation depot = solution.getDepotList().get(0).getLocation();
        // Both directions are summed because a location's distance row gives distances from that
        // location, and they can differ each way: 4000 out and 4500 back weigh 8500.
        return new DepotDistanceVisitDifficultyWeight(
                depot.distanceTo(visit.getLocation()) + visit.getLocation().distanceTo(depot), visit.getId());
    }

    /**
     * A visit's round trip from the depot, with its id to break ties.
     */
    static class DepotDistanceVisitDifficultyWeight implements Comparable<DepotDistanceVisitDifficultyWeight> {

        private final long depotRoundTripDistance;
        private final long visitId;

        DepotDistanceVisitDifficultyWeight(long depotRoundTripDistance, long visitId) {
            this.depotRoundTripDistance = depotRoundTripDistance;
            this.visitId = visitId;
        }

        @Override
        public int compareTo(DepotDistanceVisitDifficultyWeight other) {
            return COMPARATOR.compare(this, other);
        }
    }
}
