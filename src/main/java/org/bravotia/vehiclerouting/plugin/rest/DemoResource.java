/*
 * POST /api/demo/{name} replaces all current data with the named demo data set. It answers 200
 * once loaded and 404 when the name is not configured.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.demo.DemoService;

/**
 * Loads a demo data set.
 */
@Path("/api/demo")
public class DemoResource {

    private final DemoService demoService;

    public DemoResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @POST
    @Path("{name}")
    public Response loadDemo(@PathParam("name") String name) {
        return Response.status(demoService.loadDemo(name) ? Response.Status.OK : Response.Status.NOT_FOUND).build();
    }
}
