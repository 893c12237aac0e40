/*
 * Registers RouteOptimizerImpl as an application-scoped bean with the Quarkus ArC container. The
 * constructor keeps suppliers for the SolverManager and RouteChangedEventPublisher providers and
 * builds the set of types that the bean can be injected as. create resolves both dependencies,
 * each in a child creational context, and builds a new RouteOptimizerImpl. get(CreationalContext)
 * instead hands out a single client proxy, built lazily, and bean equality rests on the identifier
 * alone.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RouteOptimizerImpl_Bean implements InjectableBean, Supplier<Object> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<SolverManager>> solverManagerSupplier;

    private final Supplier<InjectableReferenceProvider<RouteChangedEventPublisher>> routeChangedEventPublisherSupplier;

    private volatile RouteOptimizerImpl_ClientProxy proxy;

    public RouteOptimizerImpl_Bean(Supplier<InjectableReferenceProvider<SolverManager>> solverManagerSupplier,
                            Supplier<InjectableReferenceProvider<RouteChangedEventPublisher>> routeChangedEventPublisherSupplier) {
        try {
            // Classes are loaded through the thread's context class loader with initialize set to
            // false, so their static initializers do not run here; a missing class surfaces
            // unchanged as ClassNotFoundException.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.solverManagerSupplier = solverManagerSupplier;
            this.routeChangedEventPublisherSupplier = routeChangedEventPublisherSupplier;
            // Injection points typed as LocationPlanner, VehiclePlanner, RouteOptimizerImpl or
            // Object can be satisfied by this bean.
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.location.LocationPlanner", false, classLoader),
                Class.forName("org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner", false, classLoader),
                Class.forName("org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerImpl", false, classLoader),
                Object.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "103a7b2592310b7763722d41b5e6fa59bb37fc5e";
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
    public RouteOptimizerImpl create(CreationalContext creationalContext) {
        // Each dependency gets its own child of the given creational context, which ties it to
        // this bean's creation. The provider suppliers are asked again on every create rather than
        // cached.
        InjectableReferenceProvider<SolverManager> solverManagerProvider = solverManagerSupplier.get();
        CreationalContextImpl<SolverManager> creationalContext1 = CreationalContextImpl.child(solverManagerProvider,
            creationalContext);
        SolverManager solverManager = solverManagerProvider.get(creationalContext1);
        InjectableReferenceProvider<RouteChangedEventPublisher> routeChangedEventPublisherProvider = routeChangedEventPublisherSupplier
            .get();
        CreationalContextImpl<RouteChangedEventPublisher> creationalContext2 = CreationalContextImpl.child(routeChangedEventPublisherProvider,
            creationalContext);
        RouteChangedEventPublisher routeChangedEventPublisher = routeChangedEventPublisherProvider
            .get(creationalContext2);
        return new RouteOptimizerImpl(solverManager, routeChangedEventPublisher);
    }

    @Override
    public RouteOptimizerImpl get(CreationalContext creationalContext) {
        // Callers get the client proxy, never the object built by create; the proxy holds only
        // this bean's identifier.
        return proxy();
    }

    @Override
    public Object get() {
        // Returns the bean itself, which is what the Supplier side of this class supplies.
        return this;
    }

    @Override
    public Class<?> getBeanClass() {
        return RouteOptimizerImpl.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    private RouteOptimizerImpl_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value; the proxy is created on first use and stored for later calls.
        RouteOptimizerImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RouteOptimizerImpl_ClientProxy(getIdentifier());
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is a fixed value per class, so equal instances of this class always hash alike.
        return -258951329;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable as is, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
