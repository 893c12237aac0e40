package org.bravotia.vehiclerouting.service.demo;

/**
 * A demo data set on offer: its name and how many visits it has.
 */
public class DemoInfo {

    private final String name;
    /**
     * Counts the visits only, not the depot.
     */
    private final int visits;

    public DemoInfo(String name, int visits) {
        this.name = name;
        this.visits = visits;
    }

    public String getName() {
        return name;
    }

    public int getVisits() {
        return visits;
    }
}
