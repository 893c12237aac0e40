/*
 * CDI producers for the two things the solver manager is built from: a solver made by the injected
 * solver factory and an executor to run it on.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.optaplanner.core.api.solver.Solver;
import org.optaplanner.core.api.solver.SolverFactory;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

/**
 * Produces what the solver manager runs on: a solver built from the solver configuration and a
 * single background thread.
 */
@ApplicationScoped
public class SolverBeanProducer {

    @Produces
    Solver<VehicleRoutingSolution> solver(SolverFactory<VehicleRoutingSolution> solverFactory) {
        return solverFactory.buildSolver();
    }

    @Produces
    ListeningExecutorService executor() {
        // With a single thread, at most one solve runs at a time. The listening decorator makes
        // submit return futures that accept callbacks, which the solver manager uses to report
        // failures.
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "solver");
            // A daemon thread does not keep the JVM alive when the application stops.
            thread.setDaemon(true);
            return thread;
        }));
    }
}
