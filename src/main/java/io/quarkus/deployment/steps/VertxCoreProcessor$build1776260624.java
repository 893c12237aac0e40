package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that configures Vert.x and publishes it and its main and boss suppliers under
 * "proxykey55", "proxykey56" and "proxykey57".
 */
public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] steps = $quarkus$createArray();
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = (io.quarkus.vertx.core.runtime.config.VertxConfiguration) Config.VertxConfiguration;
        // Empty ArrayList
        java.util.ArrayList parameter_0 = new java.util.ArrayList<>();
        // The launch mode is fixed to NORMAL when this task is produced.
        java.lang.Enum parameter_1 = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");
        io.quarkus.runtime.ShutdownContext parameter_2 = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // Needs the executor under "proxykey45", which the Undertow boot task also reads.
        java.util.concurrent.ExecutorService parameter_3 = (java.util.concurrent.ExecutorService) context.getValue("proxykey45");
        Object rval_0 = vertxCoreRecorder.configureVertx(vertxConfiguration,
                (io.quarkus.runtime.LaunchMode) parameter_1, parameter_2, parameter_0, parameter_3);
        context.putValue("proxykey55", rval_0);
        // The suppliers are fetched only after configureVertx, so that Vert.x is already set up
        // when they are requested.
        Object rval_1 = vertxCoreRecorder.mainSupplier();
        context.putValue("proxykey56", rval_1);
        Object rval_2 = vertxCoreRecorder.bossSupplier();
        context.putValue("proxykey57", rval_2);
    }

    public Object[] $quarkus$createArray() {
        final Object[] parameters = new Object[0];
        return parameters;
    }

}
