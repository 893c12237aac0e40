package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

/**
 * A stored location: the first one is the depot, the others are visits.
 */
public class Location extends LocationData {

    /**
     * Assigned by the database when stored; planning and stored distances match locations by it.
     */
    private final long id;

    public Location(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        super(latitude, longitude, description);
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
