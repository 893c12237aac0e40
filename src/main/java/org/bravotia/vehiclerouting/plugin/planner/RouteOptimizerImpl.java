/*
 * Holds the routing problem in memory: the first location added becomes the depot, later ones
 * become visits, and vehicles are kept as domain vehicles. Every public method is synchronized.
 * Each one changes this state, passes the same change to the solver manager if the solver is
 * running, and ends with update. update starts a solve from this state once depot, vehicle and
 * visit all exist. Otherwise it stops the solver and publishes the plan itself. While a solve
 * runs, plans come from the solver manager instead.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrixRow;
import org.bravotia.vehiclerouting.service.location.LocationPlanner;
import org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner;

/**
 * The route planner: keeps the depot, the visits and the vehicles, runs the solver while there is
 * a depot, a vehicle and a visit, and hands it every change as it comes. Without a running solver
 * it publishes the plan itself.
 */
@ApplicationScoped
public class RouteOptimizerImpl implements LocationPlanner, VehiclePlanner {

    private final SolverManager solverManager;
    private final RouteChangedEventPublisher routeChangedEventPublisher;
    /**
     * Null until the first location arrives, and null again after the depot or all locations are
     * removed.
     */
    private PlanningDepot depot;
    private final List<PlanningLocation> visits = new ArrayList<>();
    /**
     * Domain vehicles, not planning vehicles, since a planning vehicle holds the depot and
     * planningVehicle builds a fresh one whenever one is needed.
     */
    private final List<Vehicle> vehicles = new ArrayList<>();

    public RouteOptimizerImpl(SolverManager solverManager, RouteChangedEventPublisher routeChangedEventPublisher) {
        this.solverManager = solverManager;
        this.routeChangedEventPublisher = routeChangedEventPublisher;
    }

    @Override
    public synchronized void addLocation(Location location, DistanceMatrixRow distanceMatrixRow) {
        PlanningLocation planningLocation = new PlanningLocation(location, distanceMatrixRow);
        // Whichever location comes first becomes the depot; it never becomes a visit.
        if (depot == null) {
            depot = new PlanningDepot(planningLocation);
        } else {
            visits.add(planningLocation);
            // Passed only to a running solver. When no solve is running, update below starts one
            // from a solution that already holds this visit, e.g. the first visit added after a
            // depot and a vehicle.
            if (solverManager.isSolving()) {
                solverManager.addVisit(new PlanningVisit(planningLocation));
            }
        }
        update();
    }

    @Override
    public synchronized void removeLocation(Location location) {
        if (depot != null && depot.getLocation().getId() == location.getId()) {
            // Every route starts from the depot, so the depot cannot go while visits remain.
            if (!visits.isEmpty()) {
                throw new IllegalStateException("The depot (" + location.getId()
                        + ") can only be removed after all visits.");
            }
            depot = null;
        } else if (visits.removeIf(visit -> visit.getId() == location.getId()) && solverManager.isSolving()) {
            // The solver is told only when the visit was known here. The distance row can be null
            // because the solver manager uses this visit only to find the solver's own copy.
            solverManager.removeVisit(new PlanningVisit(new PlanningLocation(location, null)));
        }
        update();
    }

    @Override
    public synchronized void removeAllLocations() {
        // Unlike removeLocation, this drops the depot even while visits exist, because they are
        // cleared too.
        depot = null;
        visits.clear();
        update();
    }

    @Override
    public synchronized void addVehicle(Vehicle vehicle) {
        vehicles.add(vehicle);
        if (solverManager.isSolving()) {
            solverManager.addVehicle(planningVehicle(vehicle));
        }
        update();
    }

    @Override
    public synchronized void removeVehicle(Vehicle vehicle) {
        // removeIf returns false for an unknown vehicle, and then the solver gets no change.
        if (vehicles.removeIf(known -> known.getId() == vehicle.getId()) && solverManager.isSolving()) {
            solverManager.removeVehicle(planningVehicle(vehicle));
        }
        update();
    }

    @Override
    public synchronized void changeCapacity(Vehicle vehicle) {
        // Swaps the stored vehicle in place, which keeps the list order; an unknown id changes
        // nothing in the list.
        vehicles.replaceAll(known -> known.getId() == vehicle.getId() ? vehicle : known);
        if (solverManager.isSolving()) {
            solverManager.changeCapacity(planningVehicle(vehicle));
        }
        update();
    }

    @Override
    public synchronized void removeAllVehicles() {
        // Clears the vehicles without passing removals to the solver; update then stops the
        // solver, since no vehicle is left.
        vehicles.clear();
        update();
    }

    /**
     * Starts or stops the solver as the problem allows; a stopped solver leaves publishing the plan
     * to this planner.
     */
    private void update() {
        // For example, a depot and a vehicle with no visits is not solvable.
        boolean solvable = depot != null && !vehicles.isEmpty() && !visits.isEmpty();
        // When a solve is already running nothing more is needed: the change was passed to the
        // solver, and the solver manager publishes its next best solution.
        if (solvable && !solverManager.isSolving()) {
            solverManager.startSolver(solution());
        } else if (!solvable) {
            // Stopping first means the solve has finished before this planner publishes; with no
            // vehicles, for example, every visit appears as unassigned.
            solverManager.stopSolver();
            routeChangedEventPublisher.publishSolution(solution());
        }
    }

    private VehicleRoutingSolution solution() {
        // Each call builds new planning objects, so a solve starts from visits with no vehicle,
        // and the depot list holds at most the one depot.
        return new VehicleRoutingSolution(
                depot == null ? new ArrayList<>() : new ArrayList<>(List.of(depot)),
                vehicles.stream().map(this::planningVehicle).collect(Collectors.toList()),
                visits.stream().map(PlanningVisit::new).collect(Collectors.toList()));
    }

    private PlanningVehicle planningVehicle(Vehicle vehicle) {
        // Uses the current depot, which is null when there is none; a solution without a depot is
        // published as an empty plan.
        return new PlanningVehicle(vehicle.getId(), vehicle.getName(), vehicle.getCapacity(), depot);
    }
}
