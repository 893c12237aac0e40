package org.bravotia.vehiclerouting.service.vehicle;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;

/**
 * Stores the vehicles.
 */
public interface VehicleRepository {

    /**
     * Creates a vehicle named after its id.
     */
    Vehicle createVehicle(int capacity);

    /**
     * Takes the name and capacity from the data.
     */
    Vehicle createVehicle(VehicleData vehicleData);

    /**
     * All vehicles in the order they were created.
     */
    List<Vehicle> vehicles();

    /**
     * Empty when no vehicle has this id.
     */
    Optional<Vehicle> removeVehicle(long id);

    /**
     * Empty when no vehicle has this id.
     */
    Optional<Vehicle> changeCapacity(long id, int capacity);

    void removeAll();
}
