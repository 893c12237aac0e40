package org.bravotia.vehiclerouting.service.vehicle;

import org.bravotia.vehiclerouting.domain.Vehicle;

/**
 * The route planner, as the vehicle use cases see it.
 */
public interface VehiclePlanner {

    void addVehicle(Vehicle vehicle);

    void removeVehicle(Vehicle vehicle);

    /**
     * Given the vehicle as the repository returns it after the change.
     */
    void changeCapacity(Vehicle vehicle);

    void removeAllVehicles();
}
