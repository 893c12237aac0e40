package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Configures Vert.x and forces it to start, then publishes the result for the HTTP steps.
 */
public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object[] data) {
        io.quarkus.vertx.runtime.VertxRecorder VertxRecorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps start empty, so configureVertx receives no entries through either argument.
        HashMap<Object,Object> hashMap1 = new HashMap<Object,Object>();
        HashMap<Object,Object> hashMap2 = new HashMap<Object,Object>();
        Supplier supplier = (Supplier) context.getValue("proxykey55");
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        VertxRecorder.configureVertx(supplier, (Map) hashMap1, normal, shutdownContext, (Map) hashMap2);
        // Runs after configuration so the started instance reflects the settings just applied.
        Object o = VertxRecorder.forceStart((Supplier) context.getValue("proxykey55"));
        context.putValue("proxykey99", o);
    }

    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }
}
