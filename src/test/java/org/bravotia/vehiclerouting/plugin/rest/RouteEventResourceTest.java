/*
 * Tests the plans pushed over the server-sent event stream as locations and vehicles change. The
 * main test walks one data set through a series of changes and, after each, waits for a plan that
 * passes the checks in awaitEveryVisitPlanned. Because RouteEvents drops plans as it reads them,
 * each wait can only pass on a plan sent after the previous wait matched. A second test starts the
 * solver directly with a location whose lambda throws, and expects that failure to arrive as an
 * error event.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.plugin.planner.SolverManager;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

@QuarkusTest
class RouteEventResourceTest {

    @TestHTTPResource("/api/events")
    URI eventsUri;

    /**
     * Injected so a test can hand the solver a problem built in code, bypassing the REST
     * endpoints.
     */
    @Inject
    SolverManager solverManager;

    @BeforeEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void everyChangeShowsAsPlanWithEveryVisitOnARouteWithinCapacity() throws Exception {
        try (RouteEvents events = new RouteEvents(eventsUri)) {
            // The stream opens after the clear, so the first expected plan is empty, with no depot
            // and no routes.
            events.awaitPlan("nothing is planned", plan -> plan.get("depot").isNull() && plan.get("routes").isEmpty());
            LocationResourceTest.addLocation("50.8466", "4.3528", "Brussels");
            long antwerp = LocationResourceTest.addLocation("51.2194", "4.4025", "Antwerp");
            LocationResourceTest.addLocation("51.0543", "3.7174", "Ghent");
            LocationResourceTest.addLocation("50.6326", "5.5797", "Liege");
            // With no vehicle yet, the first location added, Brussels, is the depot, and the other
            // three wait as unassigned visits.
            events.awaitPlan("three visits wait for a vehicle", plan -> visitsOnRoutes(plan).isEmpty()
                    && plan.get("unassignedVisits").size() == 3 && "Brussels".equals(plan.get("depot").get("description").asText()));
            long first = VehicleResourceTest.addVehicle();
            VehicleResourceTest.addVehicle();
            // Two vehicles with the default capacity of 10 must carry all three visits.
            awaitEveryVisitPlanned(events, 2, Set.of("Antwerp", "Ghent", "Liege"));
            LocationResourceTest.addLocation("51.2093", "3.2247", "Bruges");
            awaitEveryVisitPlanned(events, 2, Set.of("Antwerp", "Ghent", "Liege", "Bruges"));

            // After the first vehicle's capacity is lowered to 2, all four visits must still be
            // planned, with at most two on that vehicle.
            given().contentType(ContentType.JSON).body("2").post("/api/vehicle/" + first + "/capacity").then().statusCode(200);
            JsonNode plan = awaitEveryVisitPlanned(events, 2, Set.of("Antwerp", "Ghent", "Liege", "Bruges"));
            // The first route is expected to belong to the vehicle just lowered, so routes come in
            // the order the vehicles were added.
            assertEquals(2, plan.get("routes").get(0).get("vehicle").get("capacity").asInt());

            given().delete("/api/location/" + antwerp).then().statusCode(200);
            awaitEveryVisitPlanned(events, 2, Set.of("Ghent", "Liege", "Bruges"));

            // Removing that vehicle leaves one vehicle of capacity 10 to carry the three remaining
            // visits.
            given().delete("/api/vehicle/" + first).then().statusCode(200);
            awaitEveryVisitPlanned(events, 1, Set.of("Ghent", "Liege", "Bruges"));
        }
    }

    @Test
    void solverFailureShowsAsErrorEvent() throws Exception {
        // The depot's lambda answers 0 for any id, while the unreachable location's lambda throws,
        // and the error event must carry that exception's message.
        PlanningLocation depot = new PlanningLocation(new Location(1, BigDecimal.ZERO, BigDecimal.ZERO, "depot"), id -> 0);
        PlanningLocation unreachable = new PlanningLocation(new Location(2, BigDecimal.ONE, BigDecimal.ONE, "unreachable"), id -> {
            throw new IllegalArgumentException("no distance from the unreachable location");
        });
        PlanningDepot planningDepot = new PlanningDepot(depot);
        try (RouteEvents events = new RouteEvents(eventsUri)) {
            solverManager.startSolver(new VehicleRoutingSolution(new ArrayList<>(List.of(planningDepot)),
                    new ArrayList<>(List.of(new PlanningVehicle(1, "Vehicle 1", 10, planningDepot))),
                    new ArrayList<>(List.of(new PlanningVisit(unreachable)))));
            assertTrue(events.awaitError().contains("no distance from the unreachable location"));
        }
    }

    /**
     * Waits for a plan with these vehicles serving exactly these visits, none over its capacity.
     */
    static JsonNode awaitEveryVisitPlanned(RouteEvents events, int vehicles, Set<String> visits) throws InterruptedException {
        // A plan passes only with exactly the given number of routes, no unassigned visits,
        // exactly the given visit descriptions and a total distance above zero.
        return events.awaitPlan(vehicles + " vehicles serve " + visits + " within capacity", plan -> {
            boolean withinCapacity = true;
            for (JsonNode route : plan.get("routes")) {
                // Each route is checked against its own vehicle's capacity, and &= keeps a failure
                // from any route. With capacities 2 and 10 and four visits, routes of two and two
                // pass, but three on the capacity-2 route fails and the wait goes on.
                withinCapacity &= route.get("visits").size() <= route.get("vehicle").get("capacity").asInt();
            }
            return withinCapacity && plan.get("routes").size() == vehicles && plan.get("unassignedVisits").isEmpty()
                    && visitsOnRoutes(plan).equals(visits) && plan.get("distance").asLong() > 0;
        });
    }

    /**
     * Gathers the visit descriptions across all routes into a set, so order and route assignment
     * do not matter, and a description seen twice counts once.
     */
    private static Set<String> visitsOnRoutes(JsonNode plan) {
        Set<String> visits = new HashSet<>();
        plan.get("routes").forEach(route -> route.get("visits").forEach(visit -> visits.add(visit.get("description").asText())));
        return visits;
    }
}
