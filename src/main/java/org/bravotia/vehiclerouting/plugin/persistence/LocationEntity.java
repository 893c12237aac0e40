/*
 * JPA row for a location, built by the location repository from client data and read back through
 * its package-private getters to make domain locations.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A stored location.
 */
@Entity
public class LocationEntity {

    /**
     * Assigned by the database when the entity is persisted.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Ten digits with seven after the point leave three before it, enough for any latitude or
     * longitude, e.g. -122.4194155.
     */
    @Column(nullable = false, precision = 10, scale = 7)
    private BigDecimal latitude;

    @Column(nullable = false, precision = 10, scale = 7)
    private BigDecimal longitude;

    private String description;

    protected LocationEntity() {
        // for JPA
    }

    LocationEntity(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    long getId() {
        return id;
    }

    BigDecimal getLatitude() {
        return latitude;
    }

    BigDecimal getLongitude() {
        return longitude;
    }

    String getDescription() {
        return description;
    }
}
