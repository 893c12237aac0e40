/*
 * Planning problem handed to the solver. Depots are problem facts, and vehicles and visits are
 * planning entities. The vehicle and visit lists are also the value ranges for
 * PlanningVisit.previousStandstill, so a visit can follow either a vehicle or another visit. The
 * constructor stores the lists as passed, without copying them.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

/**
 * The routing problem and its solution: the depot, the vehicles and the visits they make.
 */
@PlanningSolution
public class VehicleRoutingSolution {

    @ProblemFactCollectionProperty
    private List<PlanningDepot> depotList;

    /**
     * The id vehicleRange must match the reference in PlanningVisit.previousStandstill, as must
     * visitRange below.
     */
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "vehicleRange")
    private List<PlanningVehicle> vehicleList;

    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visitRange")
    private List<PlanningVisit> visitList;

    /**
     * Neither constructor sets this and there is no setter, so it stays null until the solver
     * scores the solution.
     */
    @PlanningScore
    private HardSoftLongScore score;

    VehicleRoutingSolution() {
        // for cloning
    }

    public VehicleRoutingSolution(List<PlanningDepot> depotList, List<PlanningVehicle> vehicleList,
            List<PlanningVisit> visitList) {
        this.depotList = depotList;
        this.vehicleList = vehicleList;
        this.visitList = visitList;
    }

    public List<PlanningDepot> getDepotList() {
        return depotList;
    }

    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    public HardSoftLongScore getScore() {
        return score;
    }
}
