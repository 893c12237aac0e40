package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import javax.enterprise.context.ApplicationScoped;

/**
 * Panache repository of vehicle entities.
 */
@ApplicationScoped
public class VehicleCrudRepository implements PanacheRepository<VehicleEntity> {
}
