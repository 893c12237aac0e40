package org.bravotia.vehiclerouting.service.demo;

import java.util.List;

import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.VehicleData;

/**
 * A data set in the format of the demo files and the export: a depot, visits and vehicles.
 */
public class DataSet {

    /**
     * Null in an export taken when there are no locations.
     */
    private final LocationData depot;
    /**
     * In creation order. The depot is not among them.
     */
    private final List<LocationData> visits;
    /**
     * Each vehicle's name and capacity, without its id.
     */
    private final List<VehicleData> vehicles;

    public DataSet(LocationData depot, List<LocationData> visits, List<VehicleData> vehicles) {
        this.depot = depot;
        this.visits = visits;
        this.vehicles = vehicles;
    }

    public LocationData getDepot() {
        return depot;
    }

    public List<LocationData> getVisits() {
        return visits;
    }

    public List<VehicleData> getVehicles() {
        return vehicles;
    }
}
