/*
 * Startup task that asks the recorder for a supplier of the datasource named <default>, built from
 * the runtime datasource configuration. It publishes the supplier in the startup context under
 * proxykey53 so that later tasks can read it.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceBeans109901991 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        Object bean = new io.quarkus.agroal.runtime.AgroalRecorder()
            .agroalDataSourceSupplier("<default>", io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig );
        context.putValue( "proxykey53", bean );
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
