/*
 * Sets up the Vert.x instance at startup. configureVertx gets Config.VertxConfiguration, launch
 * mode NORMAL, the shutdown context, an empty list of options customizers and the executor stored
 * under "proxykey45"; its result goes under "proxykey55". mainSupplier and bossSupplier are then
 * stored under "proxykey56" and "proxykey57". The shutdown context and the executor must already
 * be in the context, and the executor is the same key the Undertow boot task reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // Empty ArrayList
        java.util.ArrayList vertxOptionsCustomizers = new java.util.ArrayList<>();
        // The constant is referenced directly here, so a missing constant fails at compile time
        // instead of at startup.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey45");
        Object vertx = vertxCoreRecorder.configureVertx(vertxConfiguration,
                launchMode, shutdownContext, vertxOptionsCustomizers, executor);
        context.putValue("proxykey55", vertx);
        // Both suppliers are requested only after configureVertx has returned.
        Object mainSupplier = vertxCoreRecorder.mainSupplier();
        context.putValue("proxykey56", mainSupplier);
        Object bossSupplier = vertxCoreRecorder.bossSupplier();
        context.putValue("proxykey57", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        final Object[] parameters = new Object[0];
        return parameters;
    }

}
