/*
 * Builds the HTTP request body handler from the build-time and runtime HTTP configuration, then
 * publishes it on the shared StartupContext under "proxykey64", where later startup tasks can read
 * it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // deploy_0 receives the zero-length array from $quarkus$createArray, so all of its inputs
        // come from the static config holders and the context.
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object[] data) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // The recorder constructor takes the build-time config directly but the runtime config
        // only through a RuntimeValue holder.
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        Object bodyHandler = recorder.createBodyHandler();
        context.putValue("proxykey64", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }
}
