/*
 * Creates the servlet deployment at startup, configures it and boots the servlet container for it.
 * The recorder's createDeployment builds the deployment from a set of static resource file paths
 * and a set of directories, and the RuntimeValue it returns is stored under "proxykey116". Each
 * later step reads that value back from the context and adds to it: the RESTEasy filter and its
 * dispatcher mappings, RESTEasy init parameters, a servlet extension and a session listener.
 * bootServletContainer then turns the configured deployment into the value stored under
 * "proxykey121", which the boot task reads as its DeploymentManager. The bean container under
 * "proxykey108" and the shutdown context must already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;
import io.undertow.servlet.ServletExtension;

import java.util.Collection;

public class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        // Always an empty array; deploy_0 does not use it.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // Unlike the boot task, this recorder is given an empty RuntimeValue instead of the
            // HTTP configuration.
            RuntimeValue val = new RuntimeValue<>();
            UndertowDeploymentRecorder undertowDeploymentRecorder = new UndertowDeploymentRecorder(val);
            // Known static resource files
            java.util.HashSet parameter_0 = new java.util.HashSet<>();
            ((Collection<String>) parameter_0).add("static/media/pficon.0140846175072d73db39.woff");
            ((Collection<String>) parameter_0).add("static/js/main.e5466a4b.js.map");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-Bold.24515e9b56a0ccb45480.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-heavy-italic.23fc486b36786bafb3d3.woff");
            ((Collection<String>) parameter_0).add("static/media/pfbg_576.b64efab6836e719c0e31.jpg");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-bold.7799d9401910e36d7bb2.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-semibold.88ade95ac9a035be7168.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-semibold-italic.323f30b3399fdc516b30.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatText-updated-Medium.65deba23a8337b21a451.woff2");
            ((Collection<String>) parameter_0).add("static/js/main.e5466a4b.js");
            ((Collection<String>) parameter_0).add("static/media/overpass-regular.246cf166b6945bf1c584.woff2");
            ((Collection<String>) parameter_0).add("if_big_house-home_2222740_shadow.png");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-updated-Regular.e693bff1704e699eb7e2.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-extrabold-italic.190776b0696119b93c71.woff2");
            ((Collection<String>) parameter_0).add("static/media/pficon.e888fa788db9794c334f.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-thin-italic.3278ae4a3a97d92b639c.woff2");
            ((Collection<String>) parameter_0).add("static/media/pfbg_768@2x.eea28e73c0df6dbbb1ff.jpg");
            ((Collection<String>) parameter_0).add("index.html");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-light.99464515aba730eab16c.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-extralight-italic.bc0502ffc24dc33b8c5a.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-thin-italic.ac4ae66cc059959cf8b7.woff");
            ((Collection<String>) parameter_0).add("static/media/pficon.989fe0c27337a2006a76.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-extrabold.8584d6d2426caac44a12.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-extralight-italic.269ca6c83388f975ccfa.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatText-Medium.0227c8bb038eaf0264f7.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-light.675eb11fb9e055cea6a4.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-extrabold.3cd11726d843ff40c40b.woff");
            ((Collection<String>) parameter_0).add("if_big_house-home_2222740.png");
            ((Collection<String>) parameter_0).add("asset-manifest.json");
            ((Collection<String>) parameter_0).add("static/media/overpass-italic.35d01efdc213d0af0d00.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-semibold.164a0ab4c909b911c99b.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-semibold.61142d93d0198cb3c160.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatMono-updated-Regular.9db3d5976ae23546bbec.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatText-updated-Regular.9ed5a0180961e3930d44.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatText-Regular.81aade5a7b362566b199.woff");
            ((Collection<String>) parameter_0).add("static/media/pfbg_576@2x.08322afb8640616a6228.jpg");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-updated-Bold.44d0c66e3d5040be8378.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-Bold.7b7bb91c0af148738090.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-semibold.54b2e33870ba270ba774.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-italic.ab4371a522c3fce8ad2d.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-thin.06037ca2cf8525d353a1.woff2");
            ((Collection<String>) parameter_0).add("static/media/pfbg_768.56faebeaec23b1c7d7d3.jpg");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-updated-Medium.3be6f9a55c75aaa6f25a.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatMonoVF-updated.e3438b1458a26c814ae6.woff2");
            ((Collection<String>) parameter_0).add("static/media/pfbg_992@2x.30e8d31f821a144fe52c.jpg");
            ((Collection<String>) parameter_0).add("static/media/overpass-bold-italic.e7bea4af7086ce0144fc.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-heavy.11855d3f3f99709dfac5.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-Regular.4e58e730f447f9d6a422.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-light-italic.59058fe454d37a189fb9.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-Medium.732b5ddbe8d56f5462b6.woff");
            ((Collection<String>) parameter_0).add("static/media/pfbg_2000.3b693db01ef2135e3f14.jpg");
            ((Collection<String>) parameter_0).add("static/media/status-icon-sprite.4fee9fefc3971799d2dd.svg");
            ((Collection<String>) parameter_0).add("static/css/main.69b1dba2.css.map");
            ((Collection<String>) parameter_0).add("static/media/overpass-bold.cf06a52fa81e76cc6b01.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-Medium.09bac349bc9aa9b72bbe.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-regular.7150021df2ae6bcf6c17.woff2");
            ((Collection<String>) parameter_0).add("favicon.ico");
            ((Collection<String>) parameter_0).add("static/media/RedHatText-Medium.47a03d213b0b35080e32.woff");
            ((Collection<String>) parameter_0).add("assets/images/optaPlannerLogoDarkBackground200px.png");
            ((Collection<String>) parameter_0).add("static/media/pficon.5e43b723a8122e1e5391.woff2");
            ((Collection<String>) parameter_0).add("static/media/RedHatText-Regular.4a43a00f1c0c63f396ee.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-bold.8aae586c8c4d72be50c1.woff");
            ((Collection<String>) parameter_0).add("static/css/main.69b1dba2.css");
            ((Collection<String>) parameter_0).add("static/media/RedHatDisplay-Regular.77929aa7a8bd4b667229.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-extralight.60cc25d4be2d99536ede.woff2");
            ((Collection<String>) parameter_0).add(
                    "static/media/RedHatDisplayVF-updated-ItalicModified.909a870fdb828007557f.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-semibold-italic.8d723ad7cfca2dfffacb.woff");
            ((Collection<String>) parameter_0).add("static/media/RedHatMonoVF-updated-Italic.f32577e5a5f1d27244a3.woff2");
            ((Collection<String>) parameter_0).add("static/media/fa-solid-900.0239b22511e2cbe0741a.woff");
            ((Collection<String>) parameter_0).add("static/js/main.e5466a4b.js.LICENSE.txt");
            ((Collection<String>) parameter_0).add("static/media/overpass-heavy.e9d4a1e9285e4454ef7e.woff");
            ((Collection<String>) parameter_0).add("static/media/RedHatTextVFModified-updated.2aa8547fdf2f790c2cb9.woff2");
            ((Collection<String>) parameter_0).add(
                    "static/media/RedHatTextVF-updated-ItalicModified.9abd7afa35218a435d29.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-regular.817d3df17057373e2c46.woff");
            ((Collection<String>) parameter_0).add(
                    "static/media/RedHatDisplayVFModified-updated.2c5bc263ad288d815bd3.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-extrabold-italic.800277ea3e98b616b60f.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-regular.db4223ab0faaec898da7.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-bold-italic.89a09f63411d174b18ea.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-light-italic.ac78b4f2e64edfb5859a.woff");
            ((Collection<String>) parameter_0).add("static/media/fa-solid-900.c2b7c03209f0d3558e85.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-light.d6b6f0c7a2af826d139d.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-mono-bold.69bf841bb989a0010972.woff2");
            ((Collection<String>) parameter_0).add("static/media/overpass-light.549231141115a61fa57d.woff");
            ((Collection<String>) parameter_0).add("static/media/overpass-extralight.c0276d79b017a9c2476b.woff");
            ((Collection<String>) parameter_0).add("manifest.json");
            ((Collection<String>) parameter_0).add("static/media/overpass-heavy-italic.95fdf61ffc45f12737c2.woff2");
            ((Collection<String>) parameter_0).add("static/media/pfbg_1200.db8da24b3ba893090329.jpg");
            ((Collection<String>) parameter_0).add("static/media/overpass-thin.1904b4e1c18b4fc19778.woff");
            // Known static resource directories
            java.util.HashSet parameter_1 = new java.util.HashSet<>();
            ((Collection<String>) parameter_1).add("");
            ((Collection<String>) parameter_1).add("static/js");
            ((Collection<String>) parameter_1).add("static");
            ((Collection<String>) parameter_1).add("assets");
            ((Collection<String>) parameter_1).add("assets/images");
            ((Collection<String>) parameter_1).add("static/media");
            ((Collection<String>) parameter_1).add("static/css");
            // The constant is looked up by name, so a missing constant would throw
            // IllegalArgumentException at startup instead of failing to compile; the result is
            // cast back to LaunchMode at the call.
            java.lang.Enum parameter_2 = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");
            // The shutdown context is stored under its own class name as the key.
            io.quarkus.runtime.ShutdownContext parameter_3 = (io.quarkus.runtime.ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            // The deployment is named "test" and gets the file set, the directory set (whose ""
            // entry stands for the root), the launch mode, the shutdown context, "/" and "UTF-8";
            // the null and boolean arguments are passed exactly as written. The RuntimeValue
            // returned is the one deployment that every following call configures.
            RuntimeValue rval_0 = undertowDeploymentRecorder.createDeployment("test", parameter_0, parameter_1,
                    (io.quarkus.runtime.LaunchMode) parameter_2, parameter_3, "/", "UTF-8", null, null, true, null, false);
            // Every following step reads the deployment back from this key instead of using
            // rval_0, so this put must stay ahead of the first getValue("proxykey116").
            context.putValue("proxykey116", rval_0);
            RuntimeValue parameter_5 = (RuntimeValue) context.getValue("proxykey116");
            // Passing true loads and initializes the filter class through the thread's context
            // class loader; a ClassNotFoundException is checked but leaves through the catch block
            // unchanged.
            java.lang.Class parameter_6 = java.lang.Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true,
                    Thread.currentThread().getContextClassLoader());
            // The bean container must be stored under "proxykey108" before this task runs; the
            // same key is read again for the listener and for booting.
            io.quarkus.arc.runtime.BeanContainer parameter_8 = (io.quarkus.arc.runtime.BeanContainer) context
                    .getValue("proxykey108");
            // The filter is registered under the name "javax.ws.rs.core.Application". That name is
            // the key for the mappings below, so it has to match them exactly.
            Object rval_1 = undertowDeploymentRecorder.registerFilter(parameter_5, "javax.ws.rs.core.Application",
                    parameter_6, true, parameter_8, null);
            // The result of registering the filter is published for other tasks under
            // "proxykey118".
            context.putValue("proxykey118", rval_1);
            RuntimeValue parameter_10 = (RuntimeValue) context.getValue("proxykey116");
            // The filter is mapped to the servlet named "default" three times, once each for
            // REQUEST, FORWARD and INCLUDE; ERROR and ASYNC dispatches get no mapping.
            java.lang.Enum parameter_11 = Enum.valueOf(javax.servlet.DispatcherType.class, "REQUEST");
            undertowDeploymentRecorder.addFilterServletNameMapping(parameter_10, "javax.ws.rs.core.Application", "default",
                    (javax.servlet.DispatcherType) parameter_11);
            RuntimeValue parameter_12 = (RuntimeValue) context.getValue("proxykey116");
            java.lang.Enum parameter_13 = Enum.valueOf(javax.servlet.DispatcherType.class, "FORWARD");
            undertowDeploymentRecorder.addFilterServletNameMapping(parameter_12, "javax.ws.rs.core.Application", "default",
                    (javax.servlet.DispatcherType) parameter_13);
            RuntimeValue parameter_14 = (RuntimeValue) context.getValue("proxykey116");
            java.lang.Enum parameter_15 = Enum.valueOf(javax.servlet.DispatcherType.class, "INCLUDE");
            undertowDeploymentRecorder.addFilterServletNameMapping(parameter_14, "javax.ws.rs.core.Application", "default",
                    (javax.servlet.DispatcherType) parameter_15);
            RuntimeValue parameter_17 = (RuntimeValue) context.getValue("proxykey116");
            // Init parameters are added one name/value pair per call, and every value is a plain
            // string.
            java.lang.String parameter_18 = "resteasy.injector.factory";
            java.lang.String parameter_19 = "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory";
            undertowDeploymentRecorder.addServletInitParameter(parameter_17, parameter_18, parameter_19);
            RuntimeValue parameter_21 = (RuntimeValue) context.getValue("proxykey116");
            java.lang.String parameter_22 = "resteasy.providers";
            // All provider class names go in one comma-separated string with no spaces. A new
            // provider is appended to it in the same form, not added through a second call with
            // the same name.
            java.lang.String parameter_23 = "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider";
            undertowDeploymentRecorder.addServletInitParameter(parameter_21, parameter_22, parameter_23);
            RuntimeValue parameter_25 = (RuntimeValue) context.getValue("proxykey116");
            java.lang.String parameter_26 = "resteasy.scanned.resources";
            // The REST resource classes are listed in the same comma-separated form as the
            // providers.
            java.lang.String parameter_27 = "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource";
            undertowDeploymentRecorder.addServletInitParameter(parameter_25, parameter_26, parameter_27);
            RuntimeValue parameter_29 = (RuntimeValue) context.getValue("proxykey116");
            java.lang.String parameter_30 = "resteasy.use.builtin.providers";
            // Passed as the string "false", not a boolean, because init parameter values here are
            // all strings.
            java.lang.String parameter_31 = "false";
            undertowDeploymentRecorder.addServletInitParameter(parameter_29, parameter_30, parameter_31);
            RuntimeValue parameter_33 = (RuntimeValue) context.getValue("proxykey116");
            java.lang.String parameter_34 = "resteasy.servlet.mapping.prefix";
            // With the prefix "/", RESTEasy sees request paths from the root.
            java.lang.String parameter_35 = "/";
            undertowDeploymentRecorder.addServletInitParameter(parameter_33, parameter_34, parameter_35);
            RuntimeValue parameter_37 = (RuntimeValue) context.getValue("proxykey116");
            java.lang.String parameter_38 = "resteasy.unwrapped.exceptions";
            // Exceptions of this class are listed for unwrapping by RESTEasy.
            java.lang.String parameter_39 = "io.quarkus.arc.ArcUndeclaredThrowableException";
            undertowDeploymentRecorder.addServletInitParameter(parameter_37, parameter_38, parameter_39);
            RuntimeValue parameter_41 = (RuntimeValue) context.getValue("proxykey116");
            // Each run creates a new extension instance and attaches it to the deployment.
            ServletExtension parameter_42 = new UndertowHandlersConfServletExtension();
            undertowDeploymentRecorder.addServletExtension(parameter_41, parameter_42);
            RuntimeValue parameter_43 = (RuntimeValue) context.getValue("proxykey116");
            // The listener class is loaded and initialized the same way as the filter class,
            // through the context class loader.
            java.lang.Class parameter_44 = java.lang.Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true,
                    Thread.currentThread().getContextClassLoader());
            io.quarkus.arc.runtime.BeanContainer parameter_46 = (io.quarkus.arc.runtime.BeanContainer) context
                    .getValue("proxykey108");
            // The listener is registered with the bean container so it can be obtained from it.
            undertowDeploymentRecorder.registerListener(parameter_43, parameter_44, parameter_46);
            RuntimeValue parameter_47 = (RuntimeValue) context.getValue("proxykey116");
            io.quarkus.arc.runtime.BeanContainer parameter_48 = (io.quarkus.arc.runtime.BeanContainer) context
                    .getValue("proxykey108");
            // NORMAL is looked up again on its own, separate from parameter_2; both must name the
            // same mode.
            java.lang.Enum parameter_49 = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");
            io.quarkus.runtime.ShutdownContext parameter_50 = (io.quarkus.runtime.ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            // This must come after all the filter, mapping, parameter, extension and listener
            // calls, since it boots the container from the deployment as configured up to this
            // point.
            Object rval_2 = undertowDeploymentRecorder.bootServletContainer(parameter_47, parameter_48,
                    (io.quarkus.runtime.LaunchMode) parameter_49, parameter_50);
            // The boot task reads this key and casts its value to DeploymentManager, so both tasks
            // must agree on the key.
            context.putValue("proxykey121", rval_2);
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves unchanged even though deploy declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        final Object[] parameters = new Object[0];
        return parameters;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
