/*
 * Gives the Panache Hibernate recorder its named-query map at runtime start. Six class names,
 * including a key class and the two Panache base classes, each map to an empty HashSet of query
 * names. The filled map is then passed to setNamedQueryMap. deploy records the step name and runs
 * deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder recorder = new io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder();
        java.util.HashMap hashMapInstance = new java.util.HashMap();
        // Each class gets its own HashSet instance, so a change to one class's set cannot show up
        // under another key.
        java.util.HashSet hashSetInstance = new java.util.HashSet();
        hashMapInstance.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", hashSetInstance);
        java.util.HashSet hashSetInstance2 = new java.util.HashSet();
        hashMapInstance.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", hashSetInstance2);
        java.util.HashSet hashSetInstance3 = new java.util.HashSet();
        hashMapInstance.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", hashSetInstance3);
        java.util.HashSet hashSetInstance4 = new java.util.HashSet();
        // DistanceKey is listed alongside the entities, and the two Panache base classes follow,
        // each with its own empty set as well.
        hashMapInstance.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", hashSetInstance4);
        java.util.HashSet hashSetInstance5 = new java.util.HashSet();
        hashMapInstance.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", hashSetInstance5);
        java.util.HashSet hashSetInstance6 = new java.util.HashSet();
        hashMapInstance.put("io.quarkus.hibernate.orm.panache.PanacheEntity", hashSetInstance6);
        recorder.setNamedQueryMap(
                hashMapInstance);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
