/*
 * Haversine distance in whole metres between two latitude/longitude points, on a sphere of radius
 * 6,371 km. Swapping the two points gives the same value, since every term is symmetric in them.
 */
package org.bravotia.vehiclerouting.service.distance;

import org.bravotia.vehiclerouting.domain.LocationData;

/**
 * Great-circle distance between two locations, on a spherical Earth.
 */
public final class DistanceCalculator {

    private static final double EARTH_RADIUS_IN_METRES = 6_371_000;

    private DistanceCalculator() {
    }

    /**
     * Distance in metres, rounded to the nearest metre (haversine formula).
     */
    public static long travelDistance(LocationData from, LocationData to) {
        double fromLatitude = Math.toRadians(from.getLatitude().doubleValue());
        double toLatitude = Math.toRadians(to.getLatitude().doubleValue());
        double latitudeDelta = toLatitude - fromLatitude;
        double longitudeDelta = Math.toRadians(to.getLongitude().doubleValue() - from.getLongitude().doubleValue());
        double haversine = Math.pow(Math.sin(latitudeDelta / 2), 2)
                + Math.cos(fromLatitude) * Math.cos(toLatitude) * Math.pow(Math.sin(longitudeDelta / 2), 2);
        // Central angle is 2·asin(√h). For example, two points one degree of latitude apart on a
        // meridian give an angle of 0.0174533 rad, and 6,371,000 × 0.0174533 rounds to 111,195 m.
        return Math.round(2 * EARTH_RADIUS_IN_METRES * Math.asin(Math.sqrt(haversine)));
    }
}
