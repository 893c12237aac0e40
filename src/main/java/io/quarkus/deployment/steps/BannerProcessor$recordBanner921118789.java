/*
 * Startup task that builds the startup banner supplier from the banner runtime configuration and a
 * fixed four-line text. It publishes the supplier in the startup context under proxykey25.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner921118789 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        // The configuration is read from the static generated config holder and wrapped in a
        // RuntimeValue before it is passed to the recorder.
        io.quarkus.runtime.BannerRuntimeConfig config = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        // The banner text is joined from four literals, each ending in a newline, and backslashes
        // are escaped in the source.
        Object bean = new io.quarkus.runtime.BannerRecorder(new io.quarkus.runtime.RuntimeValue(config))
            .provideBannerSupplier( "__  ____  __  _____   ___  __ ____  ______ \n" +
             " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
             " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
             "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n" );
        context.putValue( "proxykey25", bean );
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
