package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.LocationData;

/**
 * Stores the locations.
 */
public interface LocationRepository {

    /**
     * The returned location carries its new id.
     */
    Location createLocation(LocationData locationData);

    /**
     * All locations in the order they were created.
     */
    List<Location> locations();

    /**
     * Empty when no location has this id.
     */
    Optional<Location> removeLocation(long id);

    /**
     * Deletes every location.
     */
    void removeAll();
}
