/*
 * Configures Mutiny's infrastructure at runtime start. It pulls three values from the startup
 * context (an executor service under "proxykey45", the ShutdownContext, and a context handler
 * under "proxykey35") and passes them to configureMutinyInfrastructure. Each value is cast to its
 * expected type, so the tasks that store these keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        io.quarkus.mutiny.runtime.MutinyInfrastructure recorder = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // The arguments are passed in the order executor, shutdown context, context handler,
        // matching the casts below.
        recorder.configureMutinyInfrastructure(

                (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey45"),

                (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),

                (org.jboss.threads.ContextHandler) startupContext.getValue("proxykey35"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
