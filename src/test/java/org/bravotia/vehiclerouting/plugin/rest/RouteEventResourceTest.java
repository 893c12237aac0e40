package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
class RouteEventResourceTest {

    @TestHTTPResource("/api/events")
    URI eventsUri;

    @BeforeEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void everyChangeShowsAsPlanWithEveryVisitOnARouteWithinCapacity() throws Exception {
        try (RouteEvents events = new RouteEvents(eventsUri)) {
            events.awaitPlan("nothing is planned", plan -> plan.get("depot").isNull() && plan.get("routes").isEmpty());
            LocationResourceTest.addLocation("50.8466", "4.3528", "Brussels");
            long antwerp = LocationResourceTest.addLocation("51.2194", "4.4025", "Antwerp");
            LocationResourceTest.addLocation("51.0543", "3.7174", "Ghent");
            LocationResourceTest.addLocation("50.6326", "5.5797", "Liege");
            LocationResourceTest.addLocation("51.2093", "3.2247", "Bruges");
            events.awaitPlan("four visits wait for a vehicle", plan -> visitsOnRoutes(plan).isEmpty()
                    && plan.get("unassignedVisits").size() == 4 && "Brussels".equals(plan.get("depot").get("description").asText()));
            long first = VehicleResourceTest.addVehicle();
            VehicleResourceTest.addVehicle();
            awaitEveryVisitPlanned(events, 2, Set.of("Antwerp", "Ghent", "Liege", "Bruges"));

            given().contentType(ContentType.JSON).body("2").post("/api/vehicle/" + first + "/capacity").then().statusCode(200);
            JsonNode plan = awaitEveryVisitPlanned(events, 2, Set.of("Antwerp", "Ghent", "Liege", "Bruges"));
            assertEquals(2, plan.get("routes").get(0).get("vehicle").get("capacity").asInt());

            given().delete("/api/location/" + antwerp).then().statusCode(200);
            awaitEveryVisitPlanned(events, 2, Set.of("Ghent", "Liege", "Bruges"));

            given().delete("/api/vehicle/" + first).then().statusCode(200);
            awaitEveryVisitPlanned(events, 1, Set.of("Ghent", "Liege", "Bruges"));
        }
    }

    /**
     * Waits for a plan with these vehicles serving exactly these visits, none over its capacity.
     */
    static JsonNode awaitEveryVisitPlanned(RouteEvents events, int vehicles, Set<String> visits) throws InterruptedException {
        return events.awaitPlan(vehicles + " vehicles serve " + visits + " within capacity", plan -> {
            boolean withinCapacity = true;
            for (JsonNode route : plan.get("routes")) {
                withinCapacity &= route.get("visits").size() <= route.get("vehicle").get("capacity").asInt();
            }
            return withinCapacity && plan.get("routes").size() == vehicles && plan.get("unassignedVisits").isEmpty()
                    && visitsOnRoutes(plan).equals(visits) && plan.get("distance").asLong() > 0;
        });
    }

    private static Set<String> visitsOnRoutes(JsonNode plan) {
        Set<String> visits = new HashSet<>();
        plan.get("routes").forEach(route -> route.get("visits").forEach(visit -> visits.add(visit.get("description").asText())));
        return visits;
    }
}
