/*
 * Configures Vert.x and then forces it to start, using the Vert.x supplier and shutdown context
 * from the shared StartupContext. The started result is stored under "proxykey99".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object[] data) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps are empty, so configureVertx receives no message consumer configurations and
        // no class-to-codec entries.
        HashMap<String, io.quarkus.vertx.ConsumeEvent> messageConsumerConfigurations = new HashMap<>();
        HashMap<Class<?>, Class<?>> codecByClass = new HashMap<>();
        Supplier vertx = (Supplier) context.getValue("proxykey55");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx(vertx, messageConsumerConfigurations, LaunchMode.NORMAL, shutdownContext, codecByClass);
        // forceStart comes after configureVertx, so the supplier is configured before it is
        // started.
        Object startedVertx = recorder.forceStart(vertx);
        context.putValue("proxykey99", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }
}
