package org.bravotia.vehiclerouting.service.route;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * The current route plan: total distance in metres, the depot (null before the first location),
 * each vehicle's route and the visits that are on no route yet.
 */
public class RouteChangedEvent {

    /**
     * Total distance in metres.
     */
    private final long distance;
    private final Location depot;
    private final List<VehicleRoute> routes;
    /**
     * Visits on no route, for example when there is no vehicle.
     */
    private final List<Location> unassignedVisits;

    public RouteChangedEvent(long distance, Location depot, List<VehicleRoute> routes, List<Location> unassignedVisits) {
        this.distance = distance;
        this.depot = depot;
        this.routes = routes;
        this.unassignedVisits = unassignedVisits;
    }

    public long getDistance() {
        return distance;
    }

    public Location getDepot() {
        return depot;
    }

    public List<VehicleRoute> getRoutes() {
        return routes;
    }

    public List<Location> getUnassignedVisits() {
        return unassignedVisits;
    }
}
