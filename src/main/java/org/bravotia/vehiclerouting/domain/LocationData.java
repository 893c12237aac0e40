package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

/**
 * A location's coordinates and description, as a client sends them and as data sets hold them.
 */
public class LocationData {

    private final BigDecimal latitude;
    private final BigDecimal longitude;
    private final String description;

    /**
     * Carries no id, so it can be built before the location is stored; storing it yields a
     * Location with its id.
     */
    public LocationData(BigDecimal latitude, BigDecimal longitude, String description) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }
}
