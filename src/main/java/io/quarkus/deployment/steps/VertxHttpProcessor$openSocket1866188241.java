/*
 * Starts the HTTP server at startup by building a VertxHttpRecorder from the HTTP configuration
 * and calling startServer. It passes the Vert.x supplier, the shutdown context and the I/O thread
 * supplier, all read from the shared StartupContext, plus an empty WebSocket sub-protocol list.
 * Any throwable raised while doing this leaves deploy_0 unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] data = $quarkus$createArray();
        deploy_0(context, data);
    }

    public void deploy_0(StartupContext context, Object[] data) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
            RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue = new RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
            // The list is empty, so startServer is given no WebSocket sub-protocols.
            ArrayList<String> websocketSubProtocols = new ArrayList<>();
            Supplier vertx = (Supplier) context.getValue("proxykey55");
            // Unlike the other inputs, the shutdown context is looked up with its class name as
            // the key.
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            Supplier ioThreads = (Supplier) context.getValue("proxykey20");
            recorder.startServer(vertx, shutdownContext, LaunchMode.NORMAL, false, true, ioThreads, websocketSubProtocols, false);
        } catch (Throwable t) {
            // Writing "throw rethrow(t)" lets the compiler see that the catch block always ends
            // abruptly. rethrow itself throws t with its original type, whether checked or not.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] objects = new Object[0];
        return objects;
    }

    // rethrows any throwable unchanged, without declaring or wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
