/*
 * POST /api/clear empties the data by removing vehicles and then locations, each through its
 * service.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

/**
 * Removes every location, distance and vehicle.
 */
@Path("/api/clear")
public class ClearResource {

    private final LocationService locationService;
    private final VehicleService vehicleService;

    public ClearResource(LocationService locationService, VehicleService vehicleService) {
        this.locationService = locationService;
        this.vehicleService = vehicleService;
    }

    @POST
    public void clear() {
        // Vehicles go first, the same order DemoService.loadDemo uses before it reloads.
        vehicleService.removeAll();
        locationService.removeAll();
    }
}
