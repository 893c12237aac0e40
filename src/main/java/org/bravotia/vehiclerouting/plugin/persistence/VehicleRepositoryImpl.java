package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;

/**
 * Stores vehicles as vehicle entities.
 */
@ApplicationScoped
public class VehicleRepositoryImpl implements VehicleRepository {

    private final VehicleCrudRepository repository;

    public VehicleRepositoryImpl(VehicleCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public Vehicle createVehicle(int capacity) {
        // The name starts as null because it is built from the id, which exists only after
        // persist.
        VehicleEntity entity = new VehicleEntity(0, null, capacity);
        repository.persist(entity);
        // The entity is managed after persist, so the name set here is stored with it; a vehicle
        // given id 3 is named "Vehicle 3".
        entity.setName("Vehicle " + entity.getId());
        return toDomain(entity);
    }

    @Override
    public Vehicle createVehicle(VehicleData vehicleData) {
        // Unlike the capacity-only overload, this one takes the name from the data as given.
        VehicleEntity entity = new VehicleEntity(0, vehicleData.getName(), vehicleData.getCapacity());
        repository.persist(entity);
        return toDomain(entity);
    }

    @Override
    public List<Vehicle> vehicles() {
        // Sorted by id, so every call returns the vehicles in the same order.
        return repository.listAll(Sort.by("id")).stream()
                .map(VehicleRepositoryImpl::toDomain)
                .collect(Collectors.toList());
    }

    @Override
    public Optional<Vehicle> removeVehicle(long id) {
        // When no vehicle has this id, nothing is deleted and the result is empty.
        Optional<VehicleEntity> entity = repository.findByIdOptional(id);
        entity.ifPresent(repository::delete);
        return entity.map(VehicleRepositoryImpl::toDomain);
    }

    @Override
    public Optional<Vehicle> changeCapacity(long id, int capacity) {
        Optional<VehicleEntity> entity = repository.findByIdOptional(id);
        // There is no explicit save: the found entity is managed, so the new capacity is written
        // when the persistence context flushes, and the returned vehicle already shows it.
        entity.ifPresent(found -> found.setCapacity(capacity));
        return entity.map(VehicleRepositoryImpl::toDomain);
    }

    @Override
    public void removeAll() {
        repository.deleteAll();
    }

    private static Vehicle toDomain(VehicleEntity entity) {
        return new Vehicle(entity.getId(), entity.getName(), entity.getCapacity());
    }
}
