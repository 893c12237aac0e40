/*
 * Obtains the current context factory from a new VertxRecorder at startup and publishes it on the
 * shared StartupContext under "proxykey33".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object[] data) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // No context value is read before this call, so this step does not depend on any earlier
        // task having run.
        Object currentContextFactory = recorder.currentContextFactory();
        context.putValue("proxykey33", currentContextFactory);
    }

    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }
}
