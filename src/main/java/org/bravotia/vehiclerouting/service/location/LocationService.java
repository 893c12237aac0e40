/*
 * Every location change passes through here, each in one transaction. The repository assigns the
 * id, the distance matrix computes distances to every known location, and the planner receives the
 * location with its distance row. On removal the planner is told before the matrix. An unchecked
 * exception from it, such as IllegalStateException for the depot while visits remain, rolls back
 * the transaction and leaves the matrix untouched.
 */
package org.bravotia.vehiclerouting.service.location;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrix;

/**
 * Adds and removes locations: stores them, keeps the distance matrix and tells the planner.
 */
@ApplicationScoped
public class LocationService {

    private final LocationRepository repository;
    private final DistanceMatrix distanceMatrix;
    private final LocationPlanner planner;

    public LocationService(LocationRepository repository, DistanceMatrix distanceMatrix, LocationPlanner planner) {
        this.repository = repository;
        this.distanceMatrix = distanceMatrix;
        this.planner = planner;
    }

    @Transactional
    public Location createLocation(LocationData locationData) {
        Location location = repository.createLocation(locationData);
        // The matrix row must be built first, since the planner receives it together with the
        // location.
        planner.addLocation(location, distanceMatrix.addLocation(location));
        return location;
    }

    /**
     * @return false if there is no location with this id
     */
    @Transactional
    public boolean removeLocation(long id) {
        return repository.removeLocation(id).map(location -> {
            // Planner before matrix, so a refused removal never drops the location's distances.
            planner.removeLocation(location);
            distanceMatrix.removeLocation(location);
            return true;
        }).orElse(false);
    }

    @Transactional
    public void removeAll() {
        // Order is planner, then distances, then stored locations.
        planner.removeAllLocations();
        distanceMatrix.clear();
        repository.removeAll();
    }
}
