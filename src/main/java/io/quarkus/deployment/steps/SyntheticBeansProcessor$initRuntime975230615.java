/*
 * Collects values that other steps left in the StartupContext into one map keyed by bean
 * identifier strings and hands it to ArcRecorder.initRuntimeSupplierBeans. First it wraps the
 * RuntimeValues under proxykey66 and proxykey67 with createSupplier and stores the results as
 * proxykey101 and proxykey102. The map then reads those two back for the two Router keys. It also
 * depends on earlier steps having stored proxykey42, 53, 55, 56, 57, 60, 80 and 83, among them
 * proxykey60 from SmallRyeContextPropagationProcessor$build.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {

    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // These two puts have to come before the map is filled, because the
        // io_vertx_mutiny_ext_web_Router and io_vertx_ext_web_Router entries read proxykey102 and
        // proxykey101 back from the context.
        startupContext.putValue("proxykey101", recorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey66")));
        startupContext.putValue("proxykey102", recorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey67")));
        // Each value is put as getValue returns it, with no cast, so the map holds whatever object
        // the earlier step stored.
        HashMap suppliers = new HashMap();
        suppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext
                .getValue("proxykey57"));
        suppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext
                .getValue("proxykey55"));
        suppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext
                .getValue("proxykey102"));
        suppliers.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext
                .getValue("proxykey80"));
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", startupContext
                .getValue("proxykey60"));
        suppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext
                .getValue("proxykey101"));
        suppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext
                .getValue("proxykey42"));
        // Unlike the other entries, this one is read from the StartupContext key for the raw
        // command-line arguments rather than from a proxykey.
        suppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        suppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext
                .getValue("proxykey56"));
        suppliers.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey83"));
        suppliers.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext
                .getValue("proxykey53"));
        // Registration happens once, after all eleven entries are in the map.
        recorder.initRuntimeSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        Object[] values = new Object[0];
        return values;
    }

}
