/*
 * Converts a planner solution into a route changed event and fires it through CDI. solutionToPlan
 * does the conversion without firing: it walks each vehicle's chain of visits from the depot and
 * back, sums the total distance, lists each route's visits in order and collects the visits no
 * vehicle serves.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.route.RouteChangedEvent;
import org.bravotia.vehiclerouting.service.route.VehicleRoute;

/**
 * Turns a solution into a route plan and fires it as a route changed event.
 */
@ApplicationScoped
public class RouteChangedEventPublisher {

    private final Event<RouteChangedEvent> routeChangedEvent;

    public RouteChangedEventPublisher(Event<RouteChangedEvent> routeChangedEvent) {
        this.routeChangedEvent = routeChangedEvent;
    }

    public void publishSolution(VehicleRoutingSolution solution) {
        routeChangedEvent.fire(solutionToPlan(solution));
    }

    static RouteChangedEvent solutionToPlan(VehicleRoutingSolution solution) {
        // With no depot there are no routes: the event has distance 0, no depot and empty lists.
        if (solution.getDepotList().isEmpty()) {
            return new RouteChangedEvent(0, null, List.of(), List.of());
        }
        // Only the first depot counts; every route starts and ends there.
        PlanningLocation depot = solution.getDepotList().get(0).getLocation();
        long distance = 0;
        List<VehicleRoute> routes = new ArrayList<>();
        for (PlanningVehicle vehicle : solution.getVehicleList()) {
            List<Location> visits = new ArrayList<>();
            PlanningLocation last = depot;
            // Follows the next-visit links until null and adds each leg along the way; for depot D
            // and visits A then B, with legs D→A 5, A→B 3 and B→D 7, the route adds 5 + 3 + 7 =
            // 15.
            for (PlanningVisit visit = vehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
                distance += last.distanceTo(visit.getLocation());
                last = visit.getLocation();
                visits.add(last.getLocation());
            }
            // The leg back to the depot; a vehicle with no visits adds the depot's distance to
            // itself here.
            distance += last.distanceTo(depot);
            // Built from the planning vehicle, so the plan shows any capacity that was changed
            // during solving.
            routes.add(new VehicleRoute(new Vehicle(vehicle.getId(), vehicle.getName(), vehicle.getCapacity()), visits));
        }
        // A visit with no vehicle is on no chain, so it is listed separately as unassigned.
        List<Location> unassignedVisits = solution.getVisitList().stream()
                .filter(visit -> visit.getVehicle() == null)
                .map(visit -> visit.getLocation().getLocation())
                .collect(Collectors.toList());
        return new RouteChangedEvent(distance, depot.getLocation(), routes, unassignedVisits);
    }
}
