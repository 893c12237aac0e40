/*
 * Builds the application executor from the ThreadPoolConfig held in Config and stores it under
 * proxykey45. It reads the ShutdownContext and the ThreadFactory and ContextHandler stored under
 * proxykey29 and proxykey35, so the steps that store those have to run first.
 * SmallRyeContextPropagationProcessor$build reads proxykey45 afterwards.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {

    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;

        // The recorder receives the thread pool settings through its constructor rather than
        // through setupRunTime.
        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);
        // LaunchMode.NORMAL is passed as a fixed constant rather than read from the context.
        startupContext.putValue("proxykey45", recorder.setupRunTime((ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, (ThreadFactory) startupContext
                .getValue("proxykey29"), (ContextHandler) startupContext.getValue("proxykey35")));
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[0];
        return values;
    }

}
