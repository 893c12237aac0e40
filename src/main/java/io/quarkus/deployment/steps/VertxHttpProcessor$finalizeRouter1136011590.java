/*
 * Completes router setup at startup. It creates a graceful shutdown filter and wraps a handler
 * taken from the context in a HandlerConsumer. It then builds two simple filters with fixed
 * priorities and passes them, along with the Vert.x supplier, router, Mutiny router, bean
 * container and executor, to VertxHttpRecorder.finalizeRouter. Every input that is not config is
 * read from the shared StartupContext by key, so the tasks that put those keys must run first.
 * "proxykey66" and "proxykey67" come from the router preinitialization task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object[] data) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
        // The filter is put under "proxykey125" and read back from that key further down, so
        // finalizeRouter receives whatever the context holds under that key at call time.
        context.putValue("proxykey125", gracefulShutdownFilter);
        io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        handlerConsumer.setHandler((Handler) context.getValue("proxykey123"));
        // A capacity of 2 matches the two filters added below. Neither filter is a failure
        // handler, and they differ only by handler and priority: 300 for the first and 199 for the
        // second.
        ArrayList<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter> simpleFilters = new ArrayList<io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter>(2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter.setFailureHandler(false);
        simpleFilter.setHandler((Handler) context.getValue("proxykey23"));
        simpleFilter.setPriority(300);
        simpleFilters.add(simpleFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter1.setFailureHandler(false);
        simpleFilter1.setHandler((Handler) context.getValue("proxykey37"));
        simpleFilter1.setPriority(199);
        simpleFilters.add(simpleFilter1);
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        // No main router is supplied, so finalizeRouter gets an empty Optional instead of a router
        // from the context.
        Optional mainRouter = Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey108");
        Supplier vertx = (Supplier) context.getValue("proxykey55");
        RuntimeValue router = (RuntimeValue) context.getValue("proxykey66");
        RuntimeValue mutinyRouter = (RuntimeValue) context.getValue("proxykey67");
        GracefulShutdownFilter gracefulShutdownFilter1 = (GracefulShutdownFilter) context.getValue("proxykey125");
        Executor executor = (Executor) context.getValue("proxykey45");
        // The arguments are positional. The two nulls, the "/" and "/q/" strings, NORMAL and false
        // must keep the order the recorder expects, because the raw List and Optional types give
        // no check on their contents.
        recorder.finalizeRouter(beanContainer, handlerConsumer, (List) simpleFilters, vertx, liveReloadConfig, mainRouter, router, mutinyRouter, null, "/", "/q/", LaunchMode.NORMAL, false, null, gracefulShutdownFilter1, shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }
}
