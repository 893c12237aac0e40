/*
 * Builds the OptaPlanner solver configuration for the vehicle-routing domain when the application
 * starts. First it creates nine member accessors and one solution cloner, wraps each in a
 * RuntimeValue and stores it in the startup context under keys "proxykey85" to "proxykey94". Next
 * it assembles a SolverConfig with the solution class, a constraint-provider score director, two
 * entity classes, and a construction-heuristic phase followed by a local-search phase. It then
 * reads the stored accessors back into two maps keyed by class name and passes them to the
 * recorder with the config. The resulting solver-config and solver-manager-config suppliers are
 * stored under "proxykey96" and "proxykey97".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig;
import org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig;
import org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig;
import org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig;
import org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner;

public class OptaPlannerProcessor$recordAndRegisterBeans1106299972
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Class.forName can throw the checked ClassNotFoundException, so the whole body is wrapped
        // and any Throwable is rethrown unchanged.
        try {

            org.optaplanner.quarkus.OptaPlannerRecorder recorder = new org.optaplanner.quarkus.OptaPlannerRecorder();

            // Each accessor is put into the context right after it is created. The maps built
            // further down read every one back by the same key, so a key here and its matching
            // read must stay paired.
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList visitListAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
            startupContext.putValue("proxykey85", new RuntimeValue(visitListAccessor));

            PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill previousStandstillAccessor = new PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
            startupContext.putValue("proxykey86", new RuntimeValue(previousStandstillAccessor));

            PlanningVisit$OptaPlanner$MemberAccessor$Field$id visitIdAccessor = new PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
            startupContext.putValue("proxykey87", new RuntimeValue(visitIdAccessor));

            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList vehicleListAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
            startupContext.putValue("proxykey88", new RuntimeValue(vehicleListAccessor));

            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score scoreAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
            startupContext.putValue("proxykey89", new RuntimeValue(scoreAccessor));

            PlanningVehicle$OptaPlanner$MemberAccessor$Field$id vehicleIdAccessor = new PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
            startupContext.putValue("proxykey90", new RuntimeValue(vehicleIdAccessor));

            Standstill$OptaPlanner$MemberAccessor$Method$nextVisit nextVisitAccessor = new Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
            startupContext.putValue("proxykey91", new RuntimeValue(nextVisitAccessor));

            PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle vehicleAccessor = new PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
            startupContext.putValue("proxykey92", new RuntimeValue(vehicleAccessor));

            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList depotListAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
            startupContext.putValue("proxykey93", new RuntimeValue(depotListAccessor));

            // The solution cloner goes under its own key and ends up in the second map, separate
            // from the field and method accessors.
            VehicleRoutingSolution$OptaPlanner$SolutionCloner solutionCloner = new VehicleRoutingSolution$OptaPlanner$SolutionCloner();
            startupContext.putValue("proxykey94", new RuntimeValue(solutionCloner));

            org.optaplanner.core.config.solver.SolverConfig solverConfigInstance = new org.optaplanner.core.config.solver.SolverConfig();
            // Passing true initializes the class on load, and the thread's context class loader is
            // used to find it. A missing class raises ClassNotFoundException, which the outer
            // catch rethrows.
            java.lang.Class solutionClassObject = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true,
                    Thread.currentThread().getContextClassLoader());
            solverConfigInstance.setSolutionClass(solutionClassObject);
            // Marks the solver's threads as daemon threads.
            solverConfigInstance.setDaemon(true);
            // GIZMO is the access type chosen here. The accessor and cloner maps built below are
            // handed to the recorder together with this config.
            org.optaplanner.core.api.domain.common.DomainAccessType domainAccessTypeValue = org.optaplanner.core.api.domain.common.DomainAccessType.GIZMO;
            solverConfigInstance.setDomainAccessType(domainAccessTypeValue);
            ScoreDirectorFactoryConfig scoreDirectorFactoryConfigInstance = new org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig();
            // The trend is given as a string with the single level ONLY_DOWN.
            scoreDirectorFactoryConfigInstance.setInitializingScoreTrend("ONLY_DOWN");
            java.lang.Class constraintProviderClassObject = Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true,
                    Thread.currentThread().getContextClassLoader());
            // Scores are computed by the constraint provider class, loaded by name the same way as
            // the solution class.
            scoreDirectorFactoryConfigInstance.setConstraintProviderClass(constraintProviderClassObject);
            solverConfigInstance.setScoreDirectorFactoryConfig(scoreDirectorFactoryConfigInstance);
            // Two entity classes are registered, Standstill first and then PlanningVisit, so the
            // initial capacity of 2 fits exactly.
            java.util.ArrayList arrayListInstance = new java.util.ArrayList(2);
            java.lang.Class arrayValue1 = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true,
                    Thread.currentThread().getContextClassLoader());
            arrayListInstance.add(arrayValue1);
            java.lang.Class arrayValue2 = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true,
                    Thread.currentThread().getContextClassLoader());
            arrayListInstance.add(arrayValue2);
            solverConfigInstance.setEntityClassList(arrayListInstance);
            // The solver runs phases in list order, so construction heuristic comes first to build
            // an initial solution and local search comes second to improve it.
            java.util.ArrayList phaseConfigList = new java.util.ArrayList(2);
            ConstructionHeuristicPhaseConfig constructionHeuristicPhaseConfigInstance = new org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig();
            // FIRST_FIT_DECREASING is the construction heuristic type chosen.
            constructionHeuristicPhaseConfigInstance.setConstructionHeuristicType(
                    org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType.FIRST_FIT_DECREASING);
            phaseConfigList.add(constructionHeuristicPhaseConfigInstance);
            LocalSearchPhaseConfig localSearchPhaseConfigInstance = new org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig();
            // The local-search phase draws its moves from the union of four selectors: change,
            // swap, and the two sub-chain moves.
            UnionMoveSelectorConfig unionMoveSelectorConfigInstance = new org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig();
            java.util.ArrayList moveSelectorList = new java.util.ArrayList(4);
            ChangeMoveSelectorConfig changeMoveSelectorConfigInstance = new org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig();
            moveSelectorList.add(changeMoveSelectorConfigInstance);
            SwapMoveSelectorConfig swapMoveSelectorConfigInstance = new org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig();
            moveSelectorList.add(swapMoveSelectorConfigInstance);
            SubChainChangeMoveSelectorConfig subChainChangeMoveSelectorConfigInstance = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig();
            // Reversed sub-chains are also selected, for both the sub-chain change moves and the
            // sub-chain swap moves below.
            subChainChangeMoveSelectorConfigInstance.setSelectReversingMoveToo(true);
            moveSelectorList.add(subChainChangeMoveSelectorConfigInstance);
            SubChainSwapMoveSelectorConfig subChainSwapMoveSelectorConfigInstance = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig();
            subChainSwapMoveSelectorConfigInstance.setSelectReversingMoveToo(true);
            moveSelectorList.add(subChainSwapMoveSelectorConfigInstance);
            // Both setters receive the same list object, so the two properties share one list and
            // a change made through either shows in both.
            unionMoveSelectorConfigInstance.setMoveSelectorConfigList(moveSelectorList);
            unionMoveSelectorConfigInstance.setMoveSelectorList(moveSelectorList);
            localSearchPhaseConfigInstance.setMoveSelectorConfig(unionMoveSelectorConfigInstance);
            LocalSearchAcceptorConfig localSearchAcceptorConfigInstance = new org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig();
            // A late-acceptance size of 200 is set on the acceptor.
            localSearchAcceptorConfigInstance.setLateAcceptanceSize(200);
            localSearchPhaseConfigInstance.setAcceptorConfig(
                    localSearchAcceptorConfigInstance);
            LocalSearchForagerConfig localSearchForagerConfigInstance = new org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig();
            // With an accepted count limit of 1, the forager ends each step as soon as one move is
            // accepted.
            localSearchForagerConfigInstance.setAcceptedCountLimit(1);
            localSearchPhaseConfigInstance.setForagerConfig(localSearchForagerConfigInstance);
            phaseConfigList.add(localSearchPhaseConfigInstance);
            solverConfigInstance.setPhaseConfigList(phaseConfigList);
            // generated member accessors, keyed by their class name
            java.util.HashMap hashMapInstance = new java.util.HashMap();
            // Keys are the accessor classes' fully qualified names. Values are the RuntimeValue
            // wrappers read back from the context, which are the same objects stored earlier.
            java.lang.Object mapKey1;
            java.lang.Object mapValue1;
            mapKey1 = "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList";
            mapValue1 = startupContext.getValue("proxykey85");
            hashMapInstance.put(mapKey1, mapValue1);
            java.lang.Object mapKey2;
            java.lang.Object mapValue2;
            mapKey2 = "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill";
            mapValue2 = startupContext.getValue("proxykey86");
            hashMapInstance.put(mapKey2, mapValue2);
            java.lang.Object mapKey3;
            java.lang.Object mapValue3;
            mapKey3 = "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id";
            mapValue3 = startupContext.getValue("proxykey87");
            hashMapInstance.put(mapKey3, mapValue3);
            java.lang.Object mapKey4;
            java.lang.Object mapValue4;
            mapKey4 = "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList";
            mapValue4 = startupContext.getValue("proxykey88");
            hashMapInstance.put(mapKey4, mapValue4);
            java.lang.Object mapKey5;
            java.lang.Object mapValue5;
            mapKey5 = "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score";
            mapValue5 = startupContext.getValue("proxykey89");
            hashMapInstance.put(mapKey5, mapValue5);
            java.lang.Object mapKey6;
            java.lang.Object mapValue6;
            mapKey6 = "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id";
            mapValue6 = startupContext.getValue("proxykey90");
            hashMapInstance.put(mapKey6, mapValue6);
            java.lang.Object mapKey7;
            java.lang.Object mapValue7;
            mapKey7 = "org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit";
            mapValue7 = startupContext.getValue("proxykey91");
            hashMapInstance.put(mapKey7, mapValue7);
            java.lang.Object mapKey8;
            java.lang.Object mapValue8;
            mapKey8 = "org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle";
            mapValue8 = startupContext.getValue("proxykey92");
            hashMapInstance.put(mapKey8, mapValue8);
            java.lang.Object mapKey9;
            java.lang.Object mapValue9;
            mapKey9 = "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList";
            mapValue9 = startupContext.getValue("proxykey93");
            hashMapInstance.put(mapKey9, mapValue9);
            // The second map holds only the solution cloner, again keyed by its class name.
            java.util.HashMap hashMapInstance2 = new java.util.HashMap();
            java.lang.Object mapKey10;
            java.lang.Object mapValue10;
            mapKey10 = "org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner";
            mapValue10 = startupContext.getValue("proxykey94");
            hashMapInstance2.put(mapKey10, mapValue10);

            // The recorder turns the config and both maps into a Supplier, which is shared through
            // the context for later tasks.
            java.util.function.Supplier solverConfigSupplier = recorder.solverConfigSupplier(solverConfigInstance, hashMapInstance, hashMapInstance2);
            startupContext.putValue("proxykey96", solverConfigSupplier);

            // A SolverManagerConfig with no settings changed is wrapped in its own Supplier and
            // stored under "proxykey97".
            org.optaplanner.core.config.solver.SolverManagerConfig solverManagerConfigInstance = new org.optaplanner.core.config.solver.SolverManagerConfig();
            java.util.function.Supplier solverManagerConfigSupplier = recorder.solverManagerConfig(solverManagerConfigInstance);
            startupContext.putValue("proxykey97", solverManagerConfigSupplier);

        } catch (java.lang.Throwable t) {
            // rethrow never returns normally. Its RuntimeException return type only lets this line
            // be written as a throw statement, which ends the catch block for the compiler.
            throw rethrow(t);
        }

    }

    /**
     * Returns an empty array, so deploy_0 is handed no arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    // rethrows any throwable unchanged, without declaring or wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
