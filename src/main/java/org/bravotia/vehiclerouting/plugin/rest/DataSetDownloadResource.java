/*
 * GET /api/dataset/export returns DemoService's export as JSON. The Content-Disposition header
 * makes a browser save it as a file instead of showing it.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.demo.DemoService;

/**
 * Downloads the current data set in the demo files' format.
 */
@Path("/api/dataset")
public class DataSetDownloadResource {

    private final DemoService demoService;

    public DataSetDownloadResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @GET
    @Path("export")
    @Produces(MediaType.APPLICATION_JSON)
    public Response export() {
        // The body is a DataSet, whose depot is null when no locations exist.
        return Response.ok(demoService.exportDataSet())
                .header("Content-Disposition", "attachment; filename=\"vehicle-routing-data-set.json\"")
                .build();
    }
}
