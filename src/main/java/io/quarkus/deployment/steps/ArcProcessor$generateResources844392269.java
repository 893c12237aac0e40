/*
 * Startup task that creates the container and then a bean container around it, sharing both with
 * other tasks through the startup context. It reads the shutdown context and the value under
 * proxykey33, and stores the container under proxykey105. It then reads the container back with
 * the listener under proxykey82 to build the bean container stored under proxykey108. Earlier
 * tasks must already have filled those keys.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources844392269 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            io.quarkus.arc.ArcContainer container = recorder.initContainer( (io.quarkus.runtime.ShutdownContext) context.getValue( "io.quarkus.runtime.ShutdownContext" ), (io.quarkus.runtime.RuntimeValue) context.getValue( "proxykey33" ) );
            context.putValue( "proxykey105", container );
            java.util.List listeners = new java.util.ArrayList( 1 );
            // The list holds exactly one listener, taken from proxykey82.
            listeners.add( context.getValue( "proxykey82" ) );
            // Reads the container back by key, so the put under proxykey105 above must happen
            // first.
            Object beanContainer = recorder.initBeanContainer( (io.quarkus.arc.ArcContainer) context.getValue( "proxykey105" ), listeners );
            context.putValue( "proxykey108", beanContainer );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // rethrows any throwable unchanged, without declaring or wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
