/*
 * Builds a fixed list of four context providers (ArC, JTA, RESTEasy and servlet thread) and one
 * Mutiny context manager extension, then passes both lists to the recorder's configureStaticInit.
 * Unlike the runtime build step, it reads nothing from the StartupContext and stores nothing in it
 * beyond the step name, so it depends on no other step's stored values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.undertow.runtime.ServletThreadContextProvider;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic677493008() {

    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Initial capacity 4 matches the four providers added below; adding another provider only
        // grows the list past that size.
        ArrayList contextProviders = new ArrayList(4);
        contextProviders.add(new ArcContextProvider());
        contextProviders.add(new JtaContextProvider());
        contextProviders.add(new ResteasyContextProvider());
        contextProviders.add(new ServletThreadContextProvider());
        // A single extension is added, hence capacity 1.
        ArrayList contextManagerExtensions = new ArrayList(1);
        contextManagerExtensions.add(new MutinyContextManagerExtension());
        // Both lists are handed over in one call, and nothing is published to the context
        // afterwards.
        recorder.configureStaticInit(contextProviders, contextManagerExtensions);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[0];
        return values;
    }

}
