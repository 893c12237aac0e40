/*
 * Tests the location endpoints: adding and deleting locations, the distances stored between them,
 * the rule that the depot is deleted last, and that a rejected location is not kept. The
 * addLocation helper is shared with the other REST tests, which use it to build their data.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.bravotia.vehiclerouting.plugin.persistence.DistanceCrudRepository;

@QuarkusTest
class LocationResourceTest {

    /**
     * Injected so the test can count stored distance rows directly rather than through the API.
     */
    @Inject
    DistanceCrudRepository distanceRepository;

    @BeforeEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void addAndRemoveLocation() {
        long id = addLocation("50.8466", "4.3528", "Brussels");
        given().delete("/api/location/" + id).then().statusCode(200);
        // Deleting the same id again answers 404 because the location is already gone.
        given().delete("/api/location/" + id).then().statusCode(404);
    }

    @Test
    void distancesAreStoredBothWays() {
        addLocation("50.8466", "4.3528", "Brussels");
        addLocation("51.2194", "4.4025", "Antwerp");
        long ghent = addLocation("51.0543", "3.7174", "Ghent");
        // Three locations give 3 × 2 = 6 ordered pairs, one distance each way. Removing Ghent
        // drops its four, leaving Brussels to Antwerp and back, and the clear removes those two.
        assertEquals(6, distanceRepository.count());
        given().delete("/api/location/" + ghent).then().statusCode(200);
        assertEquals(2, distanceRepository.count());
        given().post("/api/clear").then().statusCode(204);
        assertEquals(0, distanceRepository.count());
    }

    @Test
    void depotIsRemovedOnlyAfterTheVisits() {
        // The first location added becomes the depot, so deleting it answers 409 while the Antwerp
        // visit remains.
        long depotId = addLocation("50.8466", "4.3528", "Brussels");
        long visitId = addLocation("51.2194", "4.4025", "Antwerp");
        given().delete("/api/location/" + depotId).then().statusCode(409);
        given().delete("/api/location/" + visitId).then().statusCode(200);
        given().delete("/api/location/" + depotId).then().statusCode(200);
    }

    @Test
    void locationThatIsNotStoredIsNotPlanned() {
        long depotId = addLocation("50.8466", "4.3528", "Brussels");
        // A 256-character description makes the server answer 500. Deleting the depot afterwards
        // succeeds, which by the test above would answer 409 had the rejected location been kept
        // as a visit.
        given().contentType(ContentType.JSON)
                .body("{\"latitude\":51.2194,\"longitude\":4.4025,\"description\":\"" + "a".repeat(256) + "\"}")
                .post("/api/location")
                .then().statusCode(500);
        given().delete("/api/location/" + depotId).then().statusCode(200);
    }

    /**
     * Posts a location as JSON, checks the echoed description and returns the generated id. The
     * values are spliced into the JSON unescaped, so a description must not contain quotes or
     * backslashes.
     */
    static long addLocation(String latitude, String longitude, String description) {
        return given().contentType(ContentType.JSON)
                .body("{\"latitude\":" + latitude + ",\"longitude\":" + longitude + ",\"description\":\"" + description + "\"}")
                .post("/api/location")
                .then().statusCode(200)
                .body("description", equalTo(description))
                .extract().jsonPath().getLong("id");
    }
}
