package org.bravotia.vehiclerouting.service.route;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;

/**
 * One vehicle and the visits it makes, in order, starting and ending at the depot.
 */
public class VehicleRoute {

    private final Vehicle vehicle;
    /**
     * The visits in driving order, held as given.
     */
    private final List<Location> visits;

    public VehicleRoute(Vehicle vehicle, List<Location> visits) {
        this.vehicle = vehicle;
        this.visits = visits;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public List<Location> getVisits() {
        return visits;
    }
}
