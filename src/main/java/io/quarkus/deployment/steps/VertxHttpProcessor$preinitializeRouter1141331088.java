/*
 * Creates the HTTP router from the Vert.x supplier, then builds a Mutiny router around it. Both
 * are stored on the shared StartupContext under "proxykey66" and "proxykey67", and the router
 * finalization task reads both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object[] data) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        Supplier vertx = (Supplier) context.getValue("proxykey55");
        Object router = recorder.initializeRouter(vertx);
        // The router must be put before the next line runs. The Mutiny router is built from the
        // value read back from "proxykey66", not from the local variable, so swapping these steps
        // would pass whatever that key held earlier.
        context.putValue("proxykey66", router);
        Object mutinyRouter = recorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey66"));
        context.putValue("proxykey67", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }
}
