/*
 * Tests the vehicle endpoints: adding a vehicle, deleting it twice, and changing its capacity,
 * which the export must show. The addVehicle helper is shared with the route event test and checks
 * the defaults that every new vehicle gets.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
class VehicleResourceTest {

    @BeforeEach
    void clear() {
        given().post("/api/clear").then().statusCode(204);
    }

    @Test
    void addAndRemoveVehicle() {
        long id = addVehicle();
        given().delete("/api/vehicle/" + id).then().statusCode(200);
        given().delete("/api/vehicle/" + id).then().statusCode(404);
    }

    @Test
    void changeCapacity() {
        long id = addVehicle();
        given().contentType(ContentType.JSON).body("3").post("/api/vehicle/" + id + "/capacity").then().statusCode(200);
        given().get("/api/dataset/export").then().body("vehicles[0].capacity", equalTo(3));
        // The cleared data set is expected to hold no vehicle with id 999, so changing that
        // vehicle's capacity answers 404.
        given().contentType(ContentType.JSON).body("3").post("/api/vehicle/999/capacity").then().statusCode(404);
    }

    /**
     * Adds a vehicle, checking its generated name and default capacity.
     */
    static long addVehicle() {
        // A new vehicle is named after its generated id, so id 5 gives "Vehicle 5", and it starts
        // with capacity 10.
        JsonPath vehicle = given().post("/api/vehicle").then().statusCode(200).extract().jsonPath();
        assertEquals("Vehicle " + vehicle.getLong("id"), vehicle.getString("name"));
        assertEquals(10, vehicle.getInt("capacity"));
        return vehicle.getLong("id");
    }
}
