/*
 * Tests the demo endpoints against the running application: listing the demo, loading it, clearing
 * it, and asking for an unknown demo. Each test starts from a cleared data set and compares what
 * the server plans and exports with the demo file, which it reads from the test classpath. Where
 * routing is involved, the test opens a RouteEvents stream before the request that triggers it, so
 * the resulting plan is not missed. Loading the demo must replace whatever data was there before,
 * and repeated or concurrent loads must leave exactly one copy of it.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
class DemoResourceTest {

    @TestHTTPResource("/api/events")
    URI eventsUri;

    @TestHTTPResource("/api/demo/belgium")
    URI demoUri;

    /**
     * Every test posts a clear first, so data left by an earlier test in the same running
     * application cannot change the counts checked here.
     */
    @BeforeEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void serverInfoOffersTheDemo() {
        // The server info must list the belgium demo as its only demo, and that demo must report
        // 12 visits.
        given().get("/api/serverInfo").then().statusCode(200)
                .body("demos.name", equalTo(java.util.List.of("belgium")))
                .body("demos[0].visits", equalTo(12));
    }

    @Test
    void loadedDemoIsRoutedAndExportedAsShipped() throws Exception {
        // The expected visit descriptions come from the same file the server loads, so the test
        // follows the file rather than hard-coding its contents.
        JsonNode shipped = shipped();
        Set<String> visits = new HashSet<>();
        shipped.get("visits").forEach(visit -> visits.add(visit.get("description").asText()));
        // A depot and a vehicle added before the load must not survive it. The plan below expects
        // three routes serving exactly the demo's visits from the demo's depot, and the export
        // must match the file.
        LocationResourceTest.addLocation("52.0907", "5.1214", "Utrecht depot");
        given().post("/api/vehicle").then().statusCode(200);
        // The stream is opened before the load request so the plan produced by the load is
        // captured.
        try (RouteEvents events = new RouteEvents(eventsUri)) {
            given().post("/api/demo/belgium").then().statusCode(200);
            JsonNode plan = RouteEventResourceTest.awaitEveryVisitPlanned(events, 3, visits);
            assertEquals(shipped.get("depot").get("description"), plan.get("depot").get("description"));
        }
        assertExportedAsShipped(shipped);
    }

    @Test
    void demoLoadsAndClearsInQuickSuccessionLeaveNothingBehind() throws Exception {
        // Loading and then clearing at once must not let the load's data come back. Once new data
        // is added, the plan must hold one vehicle serving only Amsterdam, and no error event may
        // have arrived.
        try (RouteEvents events = new RouteEvents(eventsUri)) {
            given().post("/api/demo/belgium").then().statusCode(200);
            given().post("/api/clear").then().statusCode(204);
            LocationResourceTest.addLocation("52.0907", "5.1214", "Utrecht depot");
            LocationResourceTest.addLocation("52.3676", "4.9041", "Amsterdam");
            given().post("/api/vehicle").then().statusCode(200);
            RouteEventResourceTest.awaitEveryVisitPlanned(events, 1, Set.of("Amsterdam"));
            assertFalse(events.hasErrors());
        }
        // Two loads are sent without waiting for each other. Both must succeed, and the export
        // must still hold the demo only once, since assertExportedAsShipped checks the visit count
        // against the file.
        HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
        HttpRequest load = HttpRequest.newBuilder(demoUri).POST(HttpRequest.BodyPublishers.noBody()).build();
        CompletableFuture<HttpResponse<Void>> first = client.sendAsync(load, HttpResponse.BodyHandlers.discarding());
        CompletableFuture<HttpResponse<Void>> second = client.sendAsync(load, HttpResponse.BodyHandlers.discarding());
        assertEquals(200, first.get().statusCode());
        assertEquals(200, second.get().statusCode());
        assertExportedAsShipped(shipped());
    }

    @Test
    void clearEmptiesThePlanAndTheExport() throws Exception {
        given().post("/api/demo/belgium").then().statusCode(200);
        // The demo is loaded before the stream opens, so only plans sent after the clear are
        // tested; the awaited plan has no depot, no routes and no unassigned visits.
        try (RouteEvents events = new RouteEvents(eventsUri)) {
            given().post("/api/clear").then().statusCode(204);
            events.awaitPlan("nothing is planned", plan -> plan.get("depot").isNull() && plan.get("routes").isEmpty()
                    && plan.get("unassignedVisits").isEmpty());
        }
        given().get("/api/dataset/export").then()
                .body("depot", nullValue())
                .body("visits", hasSize(0))
                .body("vehicles", hasSize(0));
    }

    @Test
    void unknownDemoIsNotFoundAndKeepsTheData() {
        LocationResourceTest.addLocation("52.0907", "5.1214", "Utrecht depot");
        // An unknown demo name answers 404, and the depot added before it is still exported, so a
        // failed load changes nothing.
        given().post("/api/demo/nowhere").then().statusCode(404);
        given().get("/api/dataset/export").then().body("depot.description", equalTo("Utrecht depot"));
    }

    /**
     * Parses the demo file from the test classpath; try-with-resources closes the stream once it
     * is read.
     */
    private static JsonNode shipped() throws Exception {
        try (InputStream stream = DemoResourceTest.class.getResourceAsStream("/demo/belgium.json")) {
            return new ObjectMapper().readTree(stream);
        }
    }

    /**
     * Fetches the export, which must come as a download (its Content-Disposition header starts
     * with attachment), and compares it with the demo file field by field.
     */
    private static void assertExportedAsShipped(JsonNode shipped) throws Exception {
        JsonNode exported = new ObjectMapper().readTree(
                given().get("/api/dataset/export").then().statusCode(200)
                        .header("Content-Disposition", org.hamcrest.Matchers.startsWith("attachment"))
                        .extract().asString());
        assertEquals(shipped.get("depot").get("description"), exported.get("depot").get("description"));
        // Coordinates are compared as double values, so only the number matters and not how each
        // side wrote it in JSON.
        assertEquals(shipped.get("depot").get("latitude").decimalValue().doubleValue(),
                exported.get("depot").get("latitude").decimalValue().doubleValue());
        assertEquals(shipped.get("visits").size(), exported.get("visits").size());
        // Visits are compared by index, so the export must keep the file's visit order, not just
        // its contents.
        for (int i = 0; i < shipped.get("visits").size(); i++) {
            assertEquals(shipped.get("visits").get(i).get("description"), exported.get("visits").get(i).get("description"));
            assertEquals(shipped.get("visits").get(i).get("longitude").doubleValue(),
                    exported.get("visits").get(i).get("longitude").doubleValue());
        }
        // Vehicles are compared as whole JSON trees, so every field of every vehicle must match
        // the file.
        assertEquals(shipped.get("vehicles"), exported.get("vehicles"));
    }
}
