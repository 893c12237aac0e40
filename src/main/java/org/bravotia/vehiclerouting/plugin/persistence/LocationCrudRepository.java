package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import javax.enterprise.context.ApplicationScoped;

/**
 * Panache repository of location entities.
 */
@ApplicationScoped
public class LocationCrudRepository implements PanacheRepository<LocationEntity> {
}
