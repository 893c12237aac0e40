/*
 * Runs the RESTEasy injector factory recorder's setup at runtime start. The injector factory it
 * returns is stored in the startup context under "proxykey114", where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder recorder = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        // The factory is kept as a plain Object, since it is only passed on through the context.
        Object injectorFactory = recorder.setup();
        startupContext.putValue("proxykey114", injectorFactory);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
