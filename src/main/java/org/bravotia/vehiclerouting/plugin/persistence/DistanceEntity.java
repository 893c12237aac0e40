package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * A stored distance in metres from one location to another.
 */
@Entity
public class DistanceEntity {

    @EmbeddedId
    private DistanceKey id;

    /**
     * Metres from the key's from location to its to location; one direction only.
     */
    private long distance;

    protected DistanceEntity() {
        // for JPA
    }

    DistanceEntity(DistanceKey id, long distance) {
        this.id = id;
        this.distance = distance;
    }
}
