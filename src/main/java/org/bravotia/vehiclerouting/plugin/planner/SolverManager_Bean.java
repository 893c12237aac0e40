/*
 * Registers SolverManager as an application-scoped bean with the Quarkus ArC container, carrying
 * the Default and Any qualifiers. The solver, executor and RouteChangedEventPublisher dependencies
 * arrive as provider suppliers, while the Event<ErrorEvent> provider is built here from an
 * EventProvider with the Default qualifier. create resolves all four dependencies in constructor
 * order, each under a child creational context, casts the executor to ListeningExecutorService and
 * constructs a new SolverManager. get(CreationalContext) instead hands out a single client proxy,
 * built lazily, and beans are equal when their identifiers match.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import com.google.common.util.concurrent.ListeningExecutorService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.optaplanner.core.api.solver.Solver;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;

public class SolverManager_Bean implements InjectableBean, Supplier<Object> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<Solver<VehicleRoutingSolution>>> solverProviderSupplier;

    /**
     * The executor is typed as Object, and create casts it to ListeningExecutorService, so a
     * provider yielding any other type fails there with ClassCastException.
     */
    private final Supplier<InjectableReferenceProvider<Object>> executorProviderSupplier;

    private final Supplier<InjectableReferenceProvider<RouteChangedEventPublisher>> routeChangedEventPublisherSupplier;

    private final Set<Annotation> qualifiers;

    /**
     * Unlike the other suppliers, this one is not passed in but built in the constructor around a
     * single EventProvider.
     */
    private final Supplier<InjectableReferenceProvider<Event<ErrorEvent>>> eventProviderSupplier;

    private volatile SolverManager_ClientProxy proxy;

    @SuppressWarnings("unchecked")
    public SolverManager_Bean(Supplier<InjectableReferenceProvider<Solver<VehicleRoutingSolution>>> solverProviderSupplier,
                       Supplier<InjectableReferenceProvider<Object>> executorProviderSupplier,
                       Supplier<InjectableReferenceProvider<RouteChangedEventPublisher>> routeChangedEventPublisherSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.solverProviderSupplier = solverProviderSupplier;
            this.executorProviderSupplier = executorProviderSupplier;
            this.routeChangedEventPublisherSupplier = routeChangedEventPublisherSupplier;
            // Event<ErrorEvent> is requested with the Default qualifier only.
            Set<Annotation> eventQualifiers = new HashSet<Annotation>();
            eventQualifiers.add(Default.Literal.INSTANCE);
            // The raw Supplier cast lets the FixedValueSupplier be stored under the parameterized
            // field type, which is why unchecked warnings are suppressed on the constructor.
            eventProviderSupplier = (Supplier) new FixedValueSupplier(new EventProvider(
                new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", false, classLoader),
                    Class.forName("org.bravotia.vehiclerouting.service.error.ErrorEvent", false, classLoader)),
                eventQualifiers));
            // Besides SolverManager and Object, the bean is exposed as
            // SolverEventListener<VehicleRoutingSolution> and as EventListener, so injection
            // points of either listener type can select it.
            this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("org.optaplanner.core.api.solver.event.SolverEventListener",
                false, classLoader),
                Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", false, classLoader)),
                EventListener.class,
                Object.class,
                Class.forName("org.bravotia.vehiclerouting.plugin.planner.SolverManager", false, classLoader));
            // An injection point that requires a qualifier other than Default or Any will not
            // select this bean.
            qualifiers = Sets.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "49114b568dfae1c87b13f7be544f72f758fe18e8";
    }

    @Override
    public Class<?> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public SolverManager create(CreationalContext creationalContext) {
        // Dependencies are resolved in the order solver, executor, publisher, event, which matches
        // the SolverManager constructor's parameters; each one gets its own child of the given
        // creational context.
        InjectableReferenceProvider<Solver<VehicleRoutingSolution>> solverProvider = solverProviderSupplier.get();
        CreationalContextImpl<Solver<VehicleRoutingSolution>> creationalContext1 = CreationalContextImpl.child(solverProvider,
            creationalContext);
        Solver<VehicleRoutingSolution> solver = solverProvider.get(creationalContext1);
        InjectableReferenceProvider<Object> executorProvider = executorProviderSupplier.get();
        CreationalContextImpl<Object> creationalContext2 = CreationalContextImpl.child(executorProvider,
            creationalContext);
        Object executor = executorProvider.get(creationalContext2);
        InjectableReferenceProvider<RouteChangedEventPublisher> routeChangedEventPublisherProvider = routeChangedEventPublisherSupplier
            .get();
        CreationalContextImpl<RouteChangedEventPublisher> creationalContext3 = CreationalContextImpl.child(routeChangedEventPublisherProvider,
            creationalContext);
        RouteChangedEventPublisher routeChangedEventPublisher = routeChangedEventPublisherProvider
            .get(creationalContext3);
        InjectableReferenceProvider<Event<ErrorEvent>> eventProvider = eventProviderSupplier.get();
        CreationalContextImpl<Event<ErrorEvent>> creationalContext4 = CreationalContextImpl.child(eventProvider,
            creationalContext);
        Event<ErrorEvent> event = eventProvider
            .get(creationalContext4);
        // The executor cast happens only here, after all four dependencies are resolved, so a
        // wrong executor type shows up when the bean is created.
        return new SolverManager(solver, (ListeningExecutorService)executor, routeChangedEventPublisher, event);
    }

    @Override
    public SolverManager get(CreationalContext creationalContext) {
        // Callers receive the client proxy rather than the instance from create.
        return proxy();
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Class<?> getBeanClass() {
        return SolverManager.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    private SolverManager_ClientProxy proxy() {
        // A single volatile read goes into a local; the proxy is built on first use and stored for
        // later calls.
        SolverManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SolverManager_ClientProxy(getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Equality is by identifier across any InjectableBean, whatever its class.
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is fixed per class, so equal instances of this class share a hash.
        return 1864484726;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable as is, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the constructor can rethrow
        // ClassNotFoundException without declaring it.
        throw (T) thrown;
    }
}
