/*
 * Registers shutdown listeners at runtime start. A ShutdownRecorder is built from the runtime
 * shutdown config and given a two-element list: the value the logging step stored under
 * "proxykey71" and the value stored under "proxykey125". The tasks that store both keys must run
 * before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

public class ShutdownListenerBuildStep$setupShutdown1209845420
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        ShutdownConfig runtimeConfig = Config.ShutdownConfig;
        ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(runtimeConfig);
        // The list holds exactly two listeners, in a fixed order: the logging result first, then
        // the "proxykey125" value.
        java.util.ArrayList arrayListInstance = new java.util.ArrayList(2);
        arrayListInstance.add(
                startupContext.getValue("proxykey71"));
        arrayListInstance.add(
                startupContext.getValue("proxykey125"));
        recorder.setListeners(arrayListInstance);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
