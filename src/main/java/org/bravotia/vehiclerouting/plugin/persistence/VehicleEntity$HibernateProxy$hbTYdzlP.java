/*
 * Stands in for a VehicleEntity so that its data can be reached on demand. The id, name and
 * capacity accessors, the field read and write hooks, equals, hashCode, toString, clone and the
 * HibernateProxy methods are all routed through one static helper to Hibernate's interceptor
 * dispatcher, which receives a cached reflective Method and a fallback value. The interceptor is
 * stored per instance by $$_hibernate_set_interceptor, and until that call it is null. The
 * entity-tracking methods skip the interceptor and act on the state this object inherits from
 * VehicleEntity.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclasses VehicleEntity so it can be used wherever a VehicleEntity is expected, and implements
 * ProxyConfiguration so the interceptor can be attached after construction.
 */
public class VehicleEntity$HibernateProxy$hbTYdzlP extends VehicleEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance target of every routed call; it is null until $$_hibernate_set_interceptor
     * runs, and each later call to that method replaces it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Method handles are shared by all instances and passed to the dispatcher to identify which
     * call is being forwarded; they are final and set only in the static initializer.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setNameMethod;
    private static final Method getCapacityMethod;
    private static final Method writeIdMethod;
    private static final Method getIdMethod;
    private static final Method setCapacityMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method getNameMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method writeNameMethod;
    private static final Method readIdMethod;
    private static final Method readCapacityMethod;
    private static final Method writeReplaceMethod;
    private static final Method readNameMethod;
    private static final Method writeCapacityMethod;

    /**
     * The fallback 0 is boxed to Integer, and the dispatcher's result is cast back and unboxed, so
     * a null result fails here with NullPointerException and a non-Integer result with
     * ClassCastException.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public boolean equals(Object o) {
        return (Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
    }

    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The fallback is 0L so that it boxes to Long; a plain 0 would box to Integer and fail the
     * Long cast whenever the dispatcher hands back the fallback.
     */
    public long getId() {
        return ((Long)intercept(this, getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setters wrap their argument in a one-element array and discard the dispatcher's result, so
     * null is the fallback.
     */
    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public int getCapacity() {
        return ((Integer)intercept(this, getCapacityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * The int argument is autoboxed to Integer inside the argument array.
     */
    public void setCapacity(int capacity) {
        intercept(this, setCapacityMethod, new Object[]{capacity}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * These ManagedEntity, dirty-tracking and collection-tracker methods call super directly
     * without the interceptor, so they read and change the fields this object itself inherits.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String s) {
        super.$$_hibernate_trackChange(s);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean z) {
        super.$$_hibernate_suspendDirtyTracking(z);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Unlike the tracking methods above, the read and write hooks for id, name and capacity go
     * through the interceptor, so they reach whatever it forwards to rather than the inherited
     * fields.
     */
    public long $$_hibernate_read_id() {
        return ((Long)intercept(this, readIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }

    public void $$_hibernate_write_id(long l) {
        intercept(this, writeIdMethod, new Object[]{l}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String s) {
        intercept(this, writeNameMethod, new Object[]{s}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_capacity() {
        return ((Integer)intercept(this, readCapacityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_capacity(int i) {
        intercept(this, writeCapacityMethod, new Object[]{i}, null, this.$$_hibernate_interceptor);
    }

    /**
     * HibernateProxy extends Serializable, so Java serialization calls writeReplace and writes
     * whatever the dispatcher returns in place of this object.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The lazy initializer is also fetched through the dispatcher, with null as the fallback.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This must be called before the routed methods can reach a target; it affects this instance
     * only.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Leaves the interceptor null and runs VehicleEntity's no-argument constructor.
     */
    public VehicleEntity$HibernateProxy$hbTYdzlP() {
    }

    /**
     * The values go into the inherited fields, which the routed getters do not read.
     */
    public VehicleEntity$HibernateProxy$hbTYdzlP(long id, String name, int capacity) {
        super(id, name, capacity);
    }

    // Calls the interceptor dispatcher, rethrowing whatever it throws without declaring it.
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue,
            ProxyConfiguration.Interceptor interceptor) {
        try {
            // Any Throwable from the dispatcher, checked or not, is rethrown unchanged, so callers
            // see the original exception even though these methods declare none.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // This is written as a throw so that Java sees the catch block cannot complete
            // normally, and no return statement is needed after it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable as is, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast lets a
        // checked exception escape without a throws clause; no value is ever returned.
        throw (T) thrown;
    }

    static {
        // Runs once, when the class is initialized. A NoSuchMethodException or any other failure
        // here is rethrown, which makes class initialization fail with
        // ExceptionInInitializerError.
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setNameMethod = VehicleEntity.class.getMethod("setName", String.class);
            getCapacityMethod = VehicleEntity.class.getMethod("getCapacity");
            // Long.TYPE and Integer.TYPE are the primitive long and int classes, which match the
            // primitive parameters of the write hooks and setCapacity; Long.class would not match.
            writeIdMethod = VehicleEntity.class.getMethod("$$_hibernate_write_id", Long.TYPE);
            getIdMethod = VehicleEntity.class.getMethod("getId");
            setCapacityMethod = VehicleEntity.class.getMethod("setCapacity", Integer.TYPE);
            toStringMethod = VehicleEntity.class.getMethod("toString");
            // equals, clone and hashCode are looked up on Object, so the dispatcher receives
            // Object's Method even if VehicleEntity overrides them.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            getNameMethod = VehicleEntity.class.getMethod("getName");
            // getDeclaredMethod is needed because Object.clone is protected and getMethod finds
            // only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            writeNameMethod = VehicleEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readIdMethod = VehicleEntity.class.getMethod("$$_hibernate_read_id");
            readCapacityMethod = VehicleEntity.class.getMethod("$$_hibernate_read_capacity");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            readNameMethod = VehicleEntity.class.getMethod("$$_hibernate_read_name");
            writeCapacityMethod = VehicleEntity.class.getMethod("$$_hibernate_write_capacity", Integer.TYPE);
        } catch (Throwable thrown) {
            // The throw tells Java the catch cannot fall through, so every final static field
            // above still counts as definitely assigned.
            throw rethrow(thrown);
        }
    }
}
