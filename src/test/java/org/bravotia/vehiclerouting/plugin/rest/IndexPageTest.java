/*
 * Checks that the root path serves an HTML page whose script subscribes to the api/events
 * server-sent event stream.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class IndexPageTest {

    @Test
    void rootServesThePage() {
        given().get("/").then().statusCode(200)
                .contentType(containsString("text/html"))
                .body(containsString("new EventSource('api/events')"));
    }
}
