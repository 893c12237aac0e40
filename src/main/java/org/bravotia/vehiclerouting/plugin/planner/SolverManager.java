/*
 * Wraps one solver that runs on the executor's single thread. startSolver submits a solve and
 * registers a callback that reports a failure as an error event, and stopSolver asks for
 * termination and waits. The add, remove and change methods queue problem changes that edit the
 * solver's working solution. The solver calls bestSolutionChanged on its own thread, and that
 * method publishes a plan only once all queued changes are in it. isSolving, startSolver and
 * stopSolver synchronize on this manager, so the future they share is not read while it is being
 * replaced.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;

import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.event.BestSolutionChangedEvent;
import org.optaplanner.core.api.solver.event.SolverEventListener;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;

/**
 * Runs the daemon solver in the background, hands it problem changes while it runs and publishes
 * each new best solution once every change so far is in it.
 */
@ApplicationScoped
public class SolverManager implements SolverEventListener<VehicleRoutingSolution> {

    private final Solver<VehicleRoutingSolution> solver;
    private final ListeningExecutorService executor;
    private final RouteChangedEventPublisher routeChangedEventPublisher;
    private final Event<ErrorEvent> errorEvent;
    /**
     * Set by startSolver and cleared by stopSolver; null when no solve has been started since the
     * last stop.
     */
    private ListenableFuture<VehicleRoutingSolution> solverFuture;

    public SolverManager(Solver<VehicleRoutingSolution> solver, ListeningExecutorService executor,
            RouteChangedEventPublisher routeChangedEventPublisher, Event<ErrorEvent> errorEvent) {
        this.solver = solver;
        this.executor = executor;
        this.routeChangedEventPublisher = routeChangedEventPublisher;
        this.errorEvent = errorEvent;
        // Registered here, so every solve reports its best solutions to this manager.
        solver.addEventListener(this);
    }

    @Override
    public void bestSolutionChanged(BestSolutionChangedEvent<VehicleRoutingSolution> event) {
        // A best solution found before the queued changes are applied would leave out, e.g., a
        // visit just added, so it is not published.
        if (event.isEveryProblemChangeProcessed()) {
            routeChangedEventPublisher.publishSolution(event.getNewBestSolution());
        }
    }

    /**
     * False once the solver has failed, so that the next change starts it again.
     */
    public synchronized boolean isSolving() {
        // Also false before the first start and after stopSolver clears the future.
        return solverFuture != null && !solverFuture.isDone();
    }

    public synchronized void startSolver(VehicleRoutingSolution solution) {
        // Only one solve may run; the planner's update checks isSolving before it calls this.
        if (isSolving()) {
            throw new IllegalStateException("The solver is already running.");
        }
        // The solve runs on the executor's thread, and this call returns at once.
        solverFuture = executor.submit(() -> solver.solve(solution));
        Futures.addCallback(solverFuture, new FutureCallback<>() {
            @Override
            public void onSuccess(VehicleRoutingSolution result) {
                // the daemon solver only returns when it is stopped
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The message carries the throwable's text. The future is done at this point, so
                // isSolving turns false and the next planner change starts a new solve.
                errorEvent.fire(new ErrorEvent("The solver failed: " + throwable));
            }
        }, MoreExecutors.directExecutor());
    }

    /**
     * Stops the solver and waits until it has stopped. Termination is asked only once every problem
     * change handed to it is processed, since a solve stopped before that leaves the rest to the next
     * solve; and asked again until it takes, since a solver that has not started yet would forget it.
     */
    public synchronized void stopSolver() {
        if (solverFuture == null) {
            return;
        }
        try {
            // Asks and waits in 100 ms rounds until the solve has ended.
            while (!solverFuture.isDone()) {
                if (solver.isEveryProblemChangeProcessed()) {
                    solver.terminateEarly();
                }
                try {
                    // Waits up to 100 ms; a timeout only leads to another round.
                    solverFuture.get(100, TimeUnit.MILLISECONDS);
                } catch (TimeoutException e) {
                    // ask again
                }
            }
        } catch (ExecutionException e) {
            // already reported by the callback
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the loop ends without waiting further.
            Thread.currentThread().interrupt();
        } finally {
            // Cleared in every case, so isSolving is false afterwards.
            solverFuture = null;
        }
    }

    public void addVisit(PlanningVisit visit) {
        // Adds the visit as an entity to the working solution's visit list, where the solver can
        // then assign it.
        solver.addProblemChange((solution, director) -> director.addEntity(visit, solution.getVisitList()::add));
    }

    public void removeVisit(PlanningVisit visit) {
        // The visit passed in is used only to look up the solver's working copy, and the links of
        // that copy are what change.
        solver.addProblemChange((solution, director) -> {
            PlanningVisit workingVisit = director.lookUpWorkingObjectOrFail(visit);
            PlanningVisit nextVisit = workingVisit.getNextVisit();
            // Keeps the chain whole: removing B from vehicle V → A → B → C makes C follow A. A
            // last visit has no next visit to relink.
            if (nextVisit != null) {
                director.changeVariable(nextVisit, "previousStandstill",
                        next -> next.setPreviousStandstill(workingVisit.getPreviousStandstill()));
            }
            // Removed only after relinking, so no visit is left pointing at it.
            director.removeEntity(workingVisit, solution.getVisitList()::remove);
        });
    }

    public void addVehicle(PlanningVehicle vehicle) {
        solver.addProblemChange((solution, director) -> director.addEntity(vehicle, solution.getVehicleList()::add));
    }

    public void removeVehicle(PlanningVehicle vehicle) {
        solver.addProblemChange((solution, director) -> {
            PlanningVehicle workingVehicle = director.lookUpWorkingObjectOrFail(vehicle);
            // Unassigns every visit on the vehicle's chain, so those visits stay in the solution
            // for another vehicle to take.
            PlanningVisit visit = workingVehicle.getNextVisit();
            while (visit != null) {
                // Read before the change, so the walk does not depend on links that the change
                // rewrites.
                PlanningVisit nextVisit = visit.getNextVisit();
                director.changeVariable(visit, "previousStandstill", unassigned -> unassigned.setPreviousStandstill(null));
                visit = nextVisit;
            }
            director.removeEntity(workingVehicle, solution.getVehicleList()::remove);
        });
    }

    public void changeCapacity(PlanningVehicle vehicle) {
        // A problem property change: the working vehicle takes the capacity carried by the vehicle
        // passed in.
        solver.addProblemChange((solution, director) -> director.changeProblemProperty(
                director.lookUpWorkingObjectOrFail(vehicle), working -> working.setCapacity(vehicle.getCapacity())));
    }
}
