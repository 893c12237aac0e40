/*
 * Gathers five values stored earlier in the StartupContext under proxykey62, 74, 77, 96 and 97
 * into a map keyed by bean identifier strings and registers them through
 * ArcRecorder.initStaticSupplierBeans. It only reads from the context and stores nothing back. The
 * remaining entries are registered by SyntheticBeansProcessor$initRuntime through
 * initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {

    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // HashMap iteration order is unspecified, so the order of the puts below is not carried
        // into the map.
        HashMap suppliers = new HashMap();
        suppliers.put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey97"));
        suppliers.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey77"));
        suppliers.put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey96"));
        suppliers.put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey74"));
        suppliers.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey62"));
        recorder.initStaticSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[0];
        return values;
    }

}
