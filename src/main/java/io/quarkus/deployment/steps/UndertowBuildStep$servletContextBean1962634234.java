/*
 * Publishes the recorder's servlet context supplier under "proxykey77" for later tasks. The
 * recorder is built with an empty RuntimeValue, and deploy_0 reads nothing from the context, so
 * this task needs no earlier task. There is no try/catch, so any unchecked exception from the
 * recorder propagates as is.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        RuntimeValue httpConfigurationValue = new RuntimeValue<>();
        UndertowDeploymentRecorder undertowDeploymentRecorder = new UndertowDeploymentRecorder(httpConfigurationValue);
        Object servletContextSupplier = undertowDeploymentRecorder.servletContextSupplier();
        context.putValue("proxykey77", servletContextSupplier);
    }

    public Object[] $quarkus$createArray() {
        final Object[] parameters = new Object[0];
        return parameters;
    }

}
