/*
 * Identifies a stored distance by the ids of its two locations, in order, so the key (1, 2) and
 * the key (2, 1) name different distances.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * The id of a distance: the locations it goes from and to.
 */
@Embeddable
public class DistanceKey implements Serializable {

    private long fromId;

    private long toId;

    protected DistanceKey() {
        // for JPA
    }

    DistanceKey(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    /**
     * Equality and hash code both use the two ids, as JPA needs for an embedded id, and they agree
     * with each other, so equal keys always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistanceKey)) {
            return false;
        }
        DistanceKey other = (DistanceKey) o;
        return fromId == other.fromId && toId == other.toId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromId, toId);
    }
}
