/*
 * Maps the distance repository calls onto the Panache repository and keys each distance by the ids
 * of its two locations.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;

/**
 * Stores distances as distance entities.
 */
@ApplicationScoped
public class DistanceRepositoryImpl implements DistanceRepository {

    private final DistanceCrudRepository repository;

    public DistanceRepositoryImpl(DistanceCrudRepository repository) {
        this.repository = repository;
    }

    @Override
    public void saveDistance(Location from, Location to, long distance) {
        // Each call persists a new entity; the key holds only the two ids.
        repository.persist(new DistanceEntity(new DistanceKey(from.getId(), to.getId()), distance));
    }

    @Override
    public void deleteDistances(Location location) {
        // The ?1 parameter is bound once to the location id and used twice, so one query removes
        // the distances both from and to that location.
        repository.delete("id.fromId = ?1 or id.toId = ?1", location.getId());
    }

    @Override
    public void deleteAll() {
        repository.deleteAll();
    }
}
