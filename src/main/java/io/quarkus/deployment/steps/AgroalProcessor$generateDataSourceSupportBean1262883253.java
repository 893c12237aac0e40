/*
 * Startup task that builds the DataSourceSupport description of the configured datasources, with
 * SSL support and the metrics flag both off. It fills in one default H2 entry and stores the
 * recorder's supplier for that description in the startup context under proxykey62.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        io.quarkus.agroal.runtime.DataSourceSupport support = new io.quarkus.agroal.runtime.DataSourceSupport();
        support.disableSslSupport = false ;
        support.mpMetricsPresent = false ;
        // The map is keyed by datasource name, and each key must equal its entry's dataSourceName;
        // here both are <default>.
        java.util.Map entriesBean = new java.util.HashMap();
        io.quarkus.agroal.runtime.DataSourceSupport.Entry entry = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "h2";
        entry.resolvedDriverClass = "org.h2.Driver";
        // Marks this entry as the default datasource, matching the <default> name used as its key.
        entry.isDefault = true ;
        entriesBean.put("<default>", entry);
        support.entries = entriesBean;
        // The recorder's supplier for the support object is stored, not the object itself.
        context.putValue( "proxykey62", recorder.dataSourceSupportSupplier(support) );
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
