/*
 * Proxy subclass of PanacheEntityBase that implements Hibernate's HibernateProxy and
 * ProxyConfiguration. Each override except $$_hibernate_set_interceptor forwards to
 * InterceptorDispatcher.intercept, passing a Method resolved once in the static initializer, its
 * arguments, a default value and this instance's interceptor. It covers the Panache persistence
 * operations, the Object methods and the HibernateProxy methods, but has no id accessors.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

public class PanacheEntityBase$HibernateProxy$EgWRrQrv extends io.quarkus.hibernate.orm.panache.PanacheEntityBase implements org.hibernate.proxy.HibernateProxy, org.hibernate.proxy.ProxyConfiguration {
    
    /**
     * This field is set only by $$_hibernate_set_interceptor; while it is null, forwarded calls
     * pass a null interceptor to the dispatcher.
     */
    private org.hibernate.proxy.ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    
    private static final Method TO_STRING_METHOD;
    private static final Method PERSIST_METHOD;
    private static final Method GET_HIBERNATE_LAZY_INITIALIZER_METHOD;
    private static final Method PERSIST_AND_FLUSH_METHOD;
    private static final Method EQUALS_METHOD;
    private static final Method WRITE_REPLACE_METHOD;
    private static final Method CLONE_METHOD;
    private static final Method HASH_CODE_METHOD;
    private static final Method DELETE_METHOD;
    private static final Method IS_PERSISTENT_METHOD;
    
    static {
        // A failed lookup leaves the initializer through sneakyThrow. The JVM reports it as
        // ExceptionInInitializerError, and the class becomes unusable.
        try {
            // toString is resolved on Object here, while the persistence methods are resolved on
            // PanacheEntityBase and the proxy methods on HibernateProxy.
            TO_STRING_METHOD = Object.class.getMethod("toString");
            PERSIST_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persist");
            GET_HIBERNATE_LAZY_INITIALIZER_METHOD = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            PERSIST_AND_FLUSH_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persistAndFlush");
            EQUALS_METHOD = Object.class.getMethod("equals", Object.class);
            WRITE_REPLACE_METHOD = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            // getDeclaredMethod is required because Object.clone is protected and getMethod finds
            // only public methods.
            CLONE_METHOD = Object.class.getDeclaredMethod("clone");
            HASH_CODE_METHOD = Object.class.getMethod("hashCode");
            DELETE_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("delete");
            IS_PERSISTENT_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("isPersistent");
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public int hashCode() {
        // The Integer result is unboxed to int, so a null result would throw NullPointerException;
        // 0 is the default passed.
        return (java.lang.Integer) intercept(this, HASH_CODE_METHOD, new java.lang.Object[0], 0, $$_hibernate_interceptor);
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        // The argument o is wrapped in a one-element array that matches the reflected
        // equals(Object) signature.
        return (java.lang.Boolean) intercept(this, EQUALS_METHOD, new java.lang.Object[] {o}, false, $$_hibernate_interceptor);
    }
    
    @Override
    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return intercept(this, CLONE_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public java.lang.String toString() {
        return (java.lang.String) intercept(this, TO_STRING_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public void persist() {
        intercept(this, PERSIST_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public void persistAndFlush() {
        intercept(this, PERSIST_AND_FLUSH_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public void delete() {
        intercept(this, DELETE_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public boolean isPersistent() {
        // The Boolean result is unboxed as in equals, with false as the default.
        return (java.lang.Boolean) intercept(this, IS_PERSISTENT_METHOD, new java.lang.Object[0], false, $$_hibernate_interceptor);
    }
    
    @Override
    public java.lang.Object writeReplace() {
        return intercept(this, WRITE_REPLACE_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        return (org.hibernate.proxy.LazyInitializer) intercept(this, GET_HIBERNATE_LAZY_INITIALIZER_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // Replaces any interceptor set earlier, and later calls on this proxy use the new one.
        $$_hibernate_interceptor = interceptor;
    }

    // Calls the interceptor dispatcher, rethrowing whatever it throws without declaring it.
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue,
            org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor) {
        try {
            // Anything the dispatcher throws, including checked exceptions, is rethrown as is. The
            // return value goes back to the caller, which casts it to its own return type.
            return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so t is thrown with its own type; T is
     * inferred as RuntimeException where this is called.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
