/*
 * Sets up logging when the application starts at runtime. It builds a LoggingSetupRecorder around
 * the console runtime config, then passes initializeLogging the runtime and build-time log config,
 * an empty discovery result and empty lists of handlers and formatters. Whatever initializeLogging
 * returns is stored in the startup context under "proxykey71", and the shutdown step in this
 * document later reads that key. The banner supplier is read from "proxykey25", so the task that
 * stores that key must run before this one. deploy records the step name and then runs deploy_0
 * with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813
        implements
            StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The name is recorded before any work is done, so the context holds this step's name for
        // the whole time deploy_0 runs.
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);

    }

    public void deploy_0(StartupContext startupContext, Object[] args) {

        ConsoleRuntimeConfig consoleConfig = Config.ConsoleRuntimeConfig;
        // The console config goes to the recorder wrapped in a RuntimeValue rather than passed
        // directly.
        RuntimeValue consoleConfigValue = new RuntimeValue(consoleConfig);
        LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleConfigValue);

        LogConfig runtimeConfig = Config.LogConfig;
        LogBuildTimeConfig buildTimeConfig = Config.LogBuildTimeConfig;

        DiscoveredLogComponents discovery = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        // No filter classes were discovered, so the map from filter name to filter class is set to
        // an empty map instead of being left unset.
        discovery.setNameToFilterClass(Collections.emptyMap());

        // The map and the four lists below are all empty, so initializeLogging gets no category
        // minimum levels and no extra handlers, named handlers or formatters.
        Map categoryMinLevels = new LinkedHashMap();

        List additionalHandlers = new ArrayList();

        List additionalNamedHandlers = new ArrayList();

        List consoleFormatters = new ArrayList();

        List fileFormatters = new ArrayList();

        // Read as a plain Object and cast to RuntimeValue in the call below, so the stored value
        // must be a RuntimeValue or the cast fails.
        Object bannerSupplier = startupContext.getValue("proxykey25");
        LaunchMode launchMode = LaunchMode.NORMAL;
        // Storing the result lets ShutdownListenerBuildStep read it back and add it to its
        // shutdown listener list.
        startupContext.putValue("proxykey71",
                recorder.initializeLogging(runtimeConfig, buildTimeConfig, discovery, categoryMinLevels, false,

                        null,

                        additionalHandlers, additionalNamedHandlers, consoleFormatters, fileFormatters,
                        (RuntimeValue) bannerSupplier,

                        launchMode, true));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
