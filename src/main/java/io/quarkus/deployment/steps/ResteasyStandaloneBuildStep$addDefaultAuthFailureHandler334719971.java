/*
 * Builds RESTEasy standalone's default authentication-failure handler at runtime start and stores
 * it in the startup context under "proxykey37" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        // The recorder gets a RuntimeValue made with the no-argument constructor. Only
        // defaultAuthFailureHandler is called on it, and the recorder is not kept afterwards.
        Object authFailureHandler = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new RuntimeValue()).defaultAuthFailureHandler();
        startupContext.putValue("proxykey37", authFailureHandler);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
