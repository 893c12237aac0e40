/*
 * Every vehicle change passes through here, each in its own transaction. The repository creates,
 * removes or updates the stored vehicle, and the planner is told only when the repository returns
 * one. Create returns the stored vehicle with its id. Remove and change return false for an
 * unknown id without calling the planner.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;

/**
 * Adds, removes and changes vehicles: stores them and tells the planner.
 */
@ApplicationScoped
public class VehicleService {

    /**
     * Capacity given to vehicles created without data, as through POST /api/vehicle.
     */
    public static final int DEFAULT_VEHICLE_CAPACITY = 10;

    private final VehicleRepository repository;
    private final VehiclePlanner planner;

    public VehicleService(VehicleRepository repository, VehiclePlanner planner) {
        this.repository = repository;
        this.planner = planner;
    }

    @Transactional
    public Vehicle createVehicle() {
        // Stored first so that the planner receives the vehicle with its assigned id.
        Vehicle vehicle = repository.createVehicle(DEFAULT_VEHICLE_CAPACITY);
        planner.addVehicle(vehicle);
        return vehicle;
    }

    @Transactional
    public Vehicle createVehicle(VehicleData vehicleData) {
        Vehicle vehicle = repository.createVehicle(vehicleData);
        planner.addVehicle(vehicle);
        return vehicle;
    }

    /**
     * @return false if there is no vehicle with this id
     */
    @Transactional
    public boolean removeVehicle(long id) {
        // An empty Optional skips the planner and maps to false.
        return repository.removeVehicle(id).map(vehicle -> {
            planner.removeVehicle(vehicle);
            return true;
        }).orElse(false);
    }

    /**
     * @return false if there is no vehicle with this id
     */
    @Transactional
    public boolean changeCapacity(long id, int capacity) {
        // The planner receives the vehicle the repository returns after the change.
        return repository.changeCapacity(id, capacity).map(vehicle -> {
            planner.changeCapacity(vehicle);
            return true;
        }).orElse(false);
    }

    @Transactional
    public void removeAll() {
        // Planner first, then stored vehicles, matching LocationService.removeAll.
        planner.removeAllVehicles();
        repository.removeAll();
    }
}
