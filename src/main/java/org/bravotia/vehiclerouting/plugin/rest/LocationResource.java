/*
 * REST endpoints on /api/location that pass requests to LocationService. POST creates a location
 * from JSON and returns it with its assigned id. DELETE removes a location by id.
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

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.service.location.LocationService;

/**
 * Adds and removes locations.
 */
@Path("/api/location")
public class LocationResource {

    private final LocationService locationService;

    public LocationResource(LocationService locationService) {
        this.locationService = locationService;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Location addLocation(LocationData locationData) {
        return locationService.createLocation(locationData);
    }

    @DELETE
    @Path("{id}")
    public Response removeLocation(@PathParam("id") long id) {
        try {
            // 200 when removed and 404 for an unknown id. The planner throws IllegalStateException
            // for the depot while visits remain, and that becomes 409 with the message as the
            // body.
            return Response.status(locationService.removeLocation(id) ? Response.Status.OK : Response.Status.NOT_FOUND)
                    .build();
        } catch (IllegalStateException e) {
            return Response.status(Response.Status.CONFLICT).entity(e.getMessage()).build();
        }
    }
}
