/*
 * Checks travelDistance in metres on fixed coordinates: a short Belgian pair to within one metre,
 * equal results in both directions, zero from a point to itself, and a long pair across the
 * antimeridian.
 */
package org.bravotia.vehiclerouting.service.distance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.bravotia.vehiclerouting.domain.LocationData;

class DistanceCalculatorTest {

    @Test
    void greatCircleDistanceInMetres() {
        LocationData brussels = new LocationData(new BigDecimal("50.8466"), new BigDecimal("4.3528"), "Brussels");
        LocationData antwerp = new LocationData(new BigDecimal("51.2194"), new BigDecimal("4.4025"), "Antwerp");
        LocationData quito = new LocationData(new BigDecimal("-0.1807"), new BigDecimal("-78.4678"), "Quito");
        // Quito and Singapore lie 103.8198 + 78.4678 = 182.2876 degrees of longitude apart, more
        // than half a turn, so this pair tests the way round across the antimeridian, which spans
        // 177.7124 degrees.
        LocationData singapore = new LocationData(new BigDecimal("1.3521"), new BigDecimal("103.8198"), "Singapore");
        assertEquals(41_599, DistanceCalculator.travelDistance(brussels, antwerp), 1);
        assertEquals(DistanceCalculator.travelDistance(antwerp, brussels), DistanceCalculator.travelDistance(brussels, antwerp));
        assertEquals(0, DistanceCalculator.travelDistance(brussels, brussels));
        // across the antimeridian, nearly half way around the Earth
        assertEquals(19_729_332, DistanceCalculator.travelDistance(quito, singapore), 1);
    }
}
