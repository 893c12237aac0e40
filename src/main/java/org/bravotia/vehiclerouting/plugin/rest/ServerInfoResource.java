/*
 * GET /api/serverInfo returns the configured demo data sets, each with its name and visit count,
 * wrapped in a ServerInfo.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.service.demo.DemoInfo;
import org.bravotia.vehiclerouting.service.demo.DemoService;

/**
 * Tells clients what the server offers: the demo data sets.
 */
@Path("/api/serverInfo")
public class ServerInfoResource {

    private final DemoService demoService;

    public ServerInfoResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfo serverInfo() {
        // DemoService.demos parses every configured demo file to count its visits, so each request
        // reads them all.
        return new ServerInfo(demoService.demos());
    }

    /**
     * The server info answered to clients.
     */
    public static class ServerInfo {

        private final List<DemoInfo> demos;

        ServerInfo(List<DemoInfo> demos) {
            this.demos = demos;
        }

        public List<DemoInfo> getDemos() {
            return demos;
        }
    }
}
