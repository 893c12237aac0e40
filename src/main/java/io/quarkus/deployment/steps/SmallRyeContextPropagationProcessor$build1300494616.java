/*
 * Configures context propagation on the executor stored under proxykey45 in the shared
 * StartupContext and publishes the managed executor under proxykey60. It reads the executor that
 * ThreadPoolSetup$createExecutor stores, so that step has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {

    }

    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 so that it is already current while the recorder
        // calls run.
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executor = (ExecutorService) startupContext.getValue("proxykey45");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The recorder is configured with the executor before it is asked for the managed
        // executor.
        recorder.configureRuntime(executor, shutdownContext);
        // SyntheticBeansProcessor$initRuntime reads proxykey60 back into its supplier map under
        // the SmallRyeManagedExecutor key.
        startupContext.putValue("proxykey60", recorder.initializeManagedExecutor(executor));
    }

    /**
     * Supplies the zero-length args array that deploy hands to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] values = new Object[0];
        return values;
    }

}
