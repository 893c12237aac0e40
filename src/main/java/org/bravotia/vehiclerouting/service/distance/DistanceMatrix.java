package org.bravotia.vehiclerouting.service.distance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * Distances between every two locations, both ways. Each distance is stored through the
 * repository and kept here for the planner.
 */
@ApplicationScoped
public class DistanceMatrix {

    private final DistanceRepository distanceRepository;
    /**
     * The outer map is guarded by the lock. Inner maps are concurrent because the planner reads
     * the rows handed out while later additions write to them.
     */
    private final Map<Location, Map<Long, Long>> matrix = new HashMap<>();

    public DistanceMatrix(DistanceRepository distanceRepository) {
        this.distanceRepository = distanceRepository;
    }

    /**
     * Adds the location, with its distances to and from every location already known.
     */
    public synchronized DistanceMatrixRow addLocation(Location newLocation) {
        Map<Long, Long> distances = new ConcurrentHashMap<>();
        // Distance to itself is 0.
        distances.put(newLocation.getId(), 0L);
        // Every known row also gains the new location, so rows handed out earlier can reach it.
        matrix.forEach((other, otherDistances) -> {
            // the great-circle distance is the same both ways
            long distance = DistanceCalculator.travelDistance(newLocation, other);
            // Both directions are stored, one row each.
            distanceRepository.saveDistance(newLocation, other, distance);
            distanceRepository.saveDistance(other, newLocation, distance);
            distances.put(other.getId(), distance);
            otherDistances.put(newLocation.getId(), distance);
        });
        matrix.put(newLocation, distances);
        // Throws for an id never added, rather than failing on a null unboxing.
        return locationId -> {
            Long distance = distances.get(locationId);
            if (distance == null) {
                throw new IllegalArgumentException("No distance from location (" + newLocation.getId()
                        + ") to location (" + locationId + ").");
            }
            return distance;
        };
    }

    /**
     * Removes the location and its stored distances. The other locations keep their distance to it,
     * since the solver may still be using it until it takes the removal in.
     */
    public synchronized void removeLocation(Location location) {
        // Matched by id, so any Location instance with that id removes it.
        matrix.keySet().removeIf(known -> known.getId() == location.getId());
        distanceRepository.deleteDistances(location);
    }

    public synchronized void clear() {
        // Rows handed out earlier keep their distances.
        matrix.clear();
        distanceRepository.deleteAll();
    }
}
