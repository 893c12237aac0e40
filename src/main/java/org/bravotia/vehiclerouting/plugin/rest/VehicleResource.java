/*
 * REST endpoints on /api/vehicle. POST adds a vehicle with the default capacity, DELETE removes
 * one by id, and POST to {id}/capacity sets the capacity from a JSON number in the body. Each goes
 * through VehicleService.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

/**
 * Adds and removes vehicles and changes their capacity.
 */
@Path("/api/vehicle")
public class VehicleResource {

    private final VehicleService vehicleService;

    public VehicleResource(VehicleService vehicleService) {
        this.vehicleService = vehicleService;
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Vehicle addVehicle() {
        // Capacity is VehicleService.DEFAULT_VEHICLE_CAPACITY (10), and the repository names the
        // vehicle after its id.
        return vehicleService.createVehicle();
    }

    @DELETE
    @Path("{id}")
    public Response removeVehicle(@PathParam("id") long id) {
        return found(vehicleService.removeVehicle(id));
    }

    @POST
    @Path("{id}/capacity")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response changeCapacity(@PathParam("id") long id, int capacity) {
        return found(vehicleService.changeCapacity(id, capacity));
    }

    /**
     * Shared by both by-id endpoints: a true result from the service becomes 200, and false (no
     * such id) becomes 404.
     */
    private static Response found(boolean found) {
        return Response.status(found ? Response.Status.OK : Response.Status.NOT_FOUND).build();
    }
}
