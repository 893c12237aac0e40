package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

/**
 * Startup task that starts Undertow from the deployment manager another task stored under
 * "proxykey121", so that task must run first in the same StartupContext.
 */
public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        Object[] steps = $quarkus$createArray();
        deploy_0(context, steps);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) Config.HttpConfiguration;
        RuntimeValue val = new RuntimeValue<>(httpConfiguration);
        UndertowDeploymentRecorder undertowDeploymentRecorder = new UndertowDeploymentRecorder(val);
        // Empty ArrayList
        java.util.ArrayList parameter_0 = new java.util.ArrayList<>();
        io.quarkus.undertow.runtime.ServletRuntimeConfig parameter_1 = (io.quarkus.undertow.runtime.ServletRuntimeConfig) Config.ServletRuntimeConfig;
        io.quarkus.runtime.ShutdownContext parameter_2 = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // Reads the executor another task published under "proxykey45"; a missing key gives null
        // here rather than failing at this line.
        java.util.concurrent.ExecutorService parameter_3 = (java.util.concurrent.ExecutorService) context.getValue("proxykey45");
        io.undertow.servlet.api.DeploymentManager parameter_4 = (io.undertow.servlet.api.DeploymentManager) context
                .getValue("proxykey121");
        Object rval_0 = undertowDeploymentRecorder.startUndertow(parameter_2, parameter_3, parameter_4, parameter_0,
                parameter_1);
        // Publishes the started server under "proxykey123" for later tasks; renaming this key
        // breaks every reader of it.
        context.putValue("proxykey123", rval_0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        final Object[] parameters = new Object[0];
        return parameters;
    }

    // rethrows any throwable unchanged, without declaring or wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
