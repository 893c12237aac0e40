package org.bravotia.vehiclerouting.domain;

/**
 * A vehicle's name and capacity, as data sets hold them.
 */
public class VehicleData {

    private final String name;
    /**
     * Counted in visits per route, not load: the capacity rule counts visits against it.
     */
    private final int capacity;

    public VehicleData(String name, int capacity) {
        this.name = name;
        this.capacity = capacity;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }
}
