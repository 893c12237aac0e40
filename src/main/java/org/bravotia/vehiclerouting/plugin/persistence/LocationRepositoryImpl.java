package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.service.location.LocationRepository;

/**
 * Stores locations as location entities.
 */
@ApplicationScoped
public class LocationRepositoryImpl implements LocationRepository {

    private final LocationCrudRepository repository;

    public LocationRepositoryImpl(LocationCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public Location createLocation(LocationData locationData) {
        // The id passed here is not kept; the database assigns the id when the entity is
        // persisted.
        LocationEntity entity = new LocationEntity(0, locationData.getLatitude(), locationData.getLongitude(),
                locationData.getDescription());
        // stored at once, so that a location the database refuses fails before the planner gets it
        repository.persistAndFlush(entity);
        // Converted after the flush, so the returned location carries its generated id.
        return toDomain(entity);
    }

    @Override
    public List<Location> locations() {
        // Sorted by id, so every call returns the locations in the same order.
        return repository.listAll(Sort.by("id")).stream()
                .map(LocationRepositoryImpl::toDomain)
                .collect(Collectors.toList());
    }

    @Override
    public Optional<Location> removeLocation(long id) {
        // When no location has this id, nothing is deleted and the result is empty; otherwise the
        // result is the removed location.
        Optional<LocationEntity> entity = repository.findByIdOptional(id);
        entity.ifPresent(repository::delete);
        return entity.map(LocationRepositoryImpl::toDomain);
    }

    @Override
    public void removeAll() {
        // Removes every location row in one call.
        repository.deleteAll();
    }

    private static Location toDomain(LocationEntity entity) {
        return new Location(entity.getId(), entity.getLatitude(), entity.getLongitude(), entity.getDescription());
    }
}
