/*
 * Lists, loads and exports data sets in one JSON shape, DataSet. Names come from the
 * app.demo.data-sets property. Each file is read from the classpath at /demo/<name>.json by
 * dataSet, which demos and loadDemo both call, so files are parsed anew on every call. Loading
 * goes through the location and vehicle services, so the distance matrix and planner learn of
 * every change, while export reads the repositories directly. Both sides treat the first location
 * as the depot: loadDemo creates it first, and exportDataSet takes the first stored location.
 */
package org.bravotia.vehiclerouting.service.demo;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.bravotia.vehiclerouting.domain.LocationData;
import org.bravotia.vehiclerouting.domain.VehicleData;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

/**
 * Offers the demo data sets shipped in {@code demo/<name>.json}, loads them through the location
 * and vehicle services, and exports the current data in the same format.
 */
@ApplicationScoped
public class DemoService {

    private final List<String> dataSetNames;
    private final ObjectMapper objectMapper;
    private final LocationService locationService;
    private final VehicleService vehicleService;
    private final LocationRepository locationRepository;
    private final VehicleRepository vehicleRepository;

    public DemoService(@ConfigProperty(name = "app.demo.data-sets") List<String> dataSetNames, ObjectMapper objectMapper,
            LocationService locationService, VehicleService vehicleService, LocationRepository locationRepository,
            VehicleRepository vehicleRepository) {
        this.dataSetNames = dataSetNames;
        this.objectMapper = objectMapper;
        this.locationService = locationService;
        this.vehicleService = vehicleService;
        this.locationRepository = locationRepository;
        this.vehicleRepository = vehicleRepository;
    }

    public List<DemoInfo> demos() {
        return dataSetNames.stream()
                .map(name -> new DemoInfo(name, dataSet(name).getVisits().size()))
                .collect(Collectors.toList());
    }

    /**
     * Replaces the current vehicles and locations with the demo data set.
     *
     * @return false if there is no demo data set with this name
     */
    public synchronized boolean loadDemo(String name) {
        // A name outside the configured list gives false before anything is removed, so the
        // current data stays as it is.
        if (!dataSetNames.contains(name)) {
            return false;
        }
        // Parsed before clearing, so a missing or unreadable file throws while the current data is
        // still in place.
        DataSet dataSet = dataSet(name);
        // Vehicles before locations, as in ClearResource.
        vehicleService.removeAll();
        locationService.removeAll();
        // Created first because the planner takes the first location it gets as the depot.
        locationService.createLocation(dataSet.getDepot());
        dataSet.getVisits().forEach(locationService::createLocation);
        // Vehicles are added last, once every location is in place.
        dataSet.getVehicles().forEach(vehicleService::createVehicle);
        return true;
    }

    /**
     * The current depot, visits and vehicles, without their ids.
     */
    public DataSet exportDataSet() {
        // Ids are dropped, so reloading the export assigns fresh ones.
        List<LocationData> locations = locationRepository.locations().stream()
                .map(location -> new LocationData(location.getLatitude(), location.getLongitude(), location.getDescription()))
                .collect(Collectors.toList());
        // Relies on locations() being in creation order: the first is the depot and the rest are
        // visits. For example, three locations give the first as depot and the other two as
        // visits. With none, the depot is null and the visit list is empty.
        return new DataSet(
                locations.isEmpty() ? null : locations.get(0),
                locations.stream().skip(1).collect(Collectors.toList()),
                vehicleRepository.vehicles().stream()
                        .map(vehicle -> new VehicleData(vehicle.getName(), vehicle.getCapacity()))
                        .collect(Collectors.toList()));
    }

    private DataSet dataSet(String name) {
        // getResourceAsStream gives null for a missing file, which becomes IllegalStateException.
        // Try-with-resources closes the stream after parsing.
        try (InputStream stream = Optional.ofNullable(getClass().getResourceAsStream("/demo/" + name + ".json"))
                .orElseThrow(() -> new IllegalStateException("The demo data set (" + name + ") is not shipped."))) {
            return objectMapper.readValue(stream, DataSet.class);
        } catch (IOException e) {
            // Read and parse errors are rethrown unchecked, so demos and loadDemo pass them on to
            // their callers.
            throw new UncheckedIOException("Could not read the demo data set (" + name + ").", e);
        }
    }
}
