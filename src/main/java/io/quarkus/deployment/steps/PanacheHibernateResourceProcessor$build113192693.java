/*
 * Tells the Panache Hibernate ORM recorder, at runtime start, which persistence unit each entity
 * class belongs to. Three entity classes, keyed by fully qualified name, all map to the unit named
 * "<default>", and the map is passed to setEntityToPersistenceUnit.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PanacheHibernateResourceProcessor$build113192693
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder();
        java.util.HashMap hashMapInstance = new java.util.HashMap();
        // The value is the persistence unit's name as a string. All three entities share the same
        // unit.
        hashMapInstance.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", "<default>");
        hashMapInstance.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", "<default>");
        hashMapInstance.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", "<default>");
        recorder.setEntityToPersistenceUnit(
                hashMapInstance);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
