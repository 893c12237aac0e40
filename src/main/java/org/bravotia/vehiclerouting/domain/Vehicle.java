package org.bravotia.vehiclerouting.domain;

/**
 * A stored vehicle; its capacity is the number of visits it can serve on one route.
 */
public class Vehicle extends VehicleData {

    /**
     * Assigned by the database; the planner matches vehicles by it.
     */
    private final long id;

    public Vehicle(long id, String name, int capacity) {
        super(name, capacity);
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
