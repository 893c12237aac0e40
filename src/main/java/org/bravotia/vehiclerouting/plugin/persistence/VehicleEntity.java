/*
 * JPA row for a vehicle; unlike the location entity, its name and capacity can change after it is
 * stored, which the vehicle repository uses to name new vehicles and to change capacities.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A stored vehicle.
 */
@Entity
public class VehicleEntity {

    /**
     * Assigned by the database when the entity is persisted.
     */
    @Id
    @GeneratedValue
    private long id;

    private String name;

    private int capacity;

    protected VehicleEntity() {
        // for JPA
    }

    public VehicleEntity(long id, String name, int capacity) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }
}
