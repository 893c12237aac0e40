/*
 * Starts the Undertow servlet server during startup. The HTTP configuration is wrapped in a
 * RuntimeValue for the recorder. The shutdown context, an executor and the deployment manager are
 * pulled from the shared StartupContext and passed with an empty handler-wrapper list to
 * startUndertow, whose handler is published under "proxykey123". The deployment manager comes from
 * "proxykey121", which the UndertowBuildStep build task stores, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        // The array is always empty and deploy_0 never reads it.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = Config.HttpConfiguration;
            RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
            UndertowDeploymentRecorder undertowDeploymentRecorder = new UndertowDeploymentRecorder(httpConfigurationValue);
            // Empty ArrayList
            java.util.ArrayList handlerWrappers = new java.util.ArrayList<>();
            io.quarkus.undertow.runtime.ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig;
            io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey45");
            // The cast fails with ClassCastException if "proxykey121" holds something other than a
            // DeploymentManager.
            io.undertow.servlet.api.DeploymentManager deploymentManager = (io.undertow.servlet.api.DeploymentManager) context
                    .getValue("proxykey121");
            Object handler = undertowDeploymentRecorder.startUndertow(shutdownContext, executor, deploymentManager, handlerWrappers,
                    servletRuntimeConfig);
            context.putValue("proxykey123", handler);
        } catch (Throwable t) {
            // Checked exceptions pass out unchanged even though deploy declares none.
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
