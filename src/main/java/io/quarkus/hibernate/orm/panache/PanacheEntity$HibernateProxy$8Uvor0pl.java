/*
 * Proxy subclass of PanacheEntity that implements Hibernate's HibernateProxy and
 * ProxyConfiguration. Each override except $$_hibernate_set_interceptor forwards to
 * InterceptorDispatcher.intercept, passing its reflected Method, its arguments, a default value
 * and this instance's interceptor. The forwarded methods cover the Panache persistence operations,
 * the id accessors, the Object methods and the HibernateProxy methods. The Method objects are
 * resolved once in the static initializer and shared by all instances, while each instance holds
 * its own interceptor. Exceptions from lookup or dispatch propagate unchecked through sneakyThrow.
 */
package io.quarkus.hibernate.orm.panache;

public class PanacheEntity$HibernateProxy$8Uvor0pl extends io.quarkus.hibernate.orm.panache.PanacheEntity implements org.hibernate.proxy.HibernateProxy, org.hibernate.proxy.ProxyConfiguration {
    /**
     * This field is null until $$_hibernate_set_interceptor runs, and until then every forwarded
     * call hands a null interceptor to the dispatcher.
     */
    private org.hibernate.proxy.ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final java.lang.reflect.Method PERSIST_METHOD;
    private static final java.lang.reflect.Method GET_HIBERNATE_LAZY_INITIALIZER_METHOD;
    private static final java.lang.reflect.Method TO_STRING_METHOD;
    private static final java.lang.reflect.Method EQUALS_METHOD;
    private static final java.lang.reflect.Method GET_ID_METHOD;
    private static final java.lang.reflect.Method CLONE_METHOD;
    private static final java.lang.reflect.Method HASH_CODE_METHOD;
    private static final java.lang.reflect.Method IS_PERSISTENT_METHOD;
    private static final java.lang.reflect.Method HIBERNATE_WRITE_ID_METHOD;
    private static final java.lang.reflect.Method SET_ID_METHOD;
    private static final java.lang.reflect.Method PERSIST_AND_FLUSH_METHOD;
    private static final java.lang.reflect.Method HIBERNATE_READ_ID_METHOD;
    private static final java.lang.reflect.Method WRITE_REPLACE_METHOD;
    private static final java.lang.reflect.Method DELETE_METHOD;
    
    static {
        // If a lookup fails, for example with NoSuchMethodException, the exception is not an
        // Error, so the JVM turns it into ExceptionInInitializerError and the class cannot be
        // used. The "throw sneakyThrow(t)" form also lets the compiler accept the final fields as
        // definitely assigned.
        try {
            PERSIST_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persist");
            GET_HIBERNATE_LAZY_INITIALIZER_METHOD = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            TO_STRING_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntity.class.getMethod("toString");
            EQUALS_METHOD = java.lang.Object.class.getMethod("equals", java.lang.Object.class);
            GET_ID_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntity.class.getMethod("getId");
            // Object.clone is protected, so getDeclaredMethod is needed here because getMethod
            // returns only public methods.
            CLONE_METHOD = java.lang.Object.class.getDeclaredMethod("clone");
            HASH_CODE_METHOD = java.lang.Object.class.getMethod("hashCode");
            IS_PERSISTENT_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("isPersistent");
            // The write-id and setId lookups name java.lang.Long as the parameter type, so they
            // match only the Long overloads.
            HIBERNATE_WRITE_ID_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntity.class.getMethod("$$_hibernate_write_id", java.lang.Long.class);
            SET_ID_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntity.class.getMethod("setId", java.lang.Long.class);
            PERSIST_AND_FLUSH_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persistAndFlush");
            HIBERNATE_READ_ID_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntity.class.getMethod("$$_hibernate_read_id");
            WRITE_REPLACE_METHOD = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            DELETE_METHOD = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("delete");
        } catch (java.lang.Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public int hashCode() {
        // The dispatcher result is cast to Integer and unboxed, so a null result would throw
        // NullPointerException; 0 is passed as the default.
        return (java.lang.Integer) intercept(this, HASH_CODE_METHOD, new java.lang.Object[0], 0, $$_hibernate_interceptor);
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        // As with hashCode, the Boolean result is unboxed. false is the default, and the compared
        // object is passed as the only argument.
        return (java.lang.Boolean) intercept(this, EQUALS_METHOD, new java.lang.Object[] {o}, false, $$_hibernate_interceptor);
    }
    
    @Override
    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // CloneNotSupportedException is declared, but anything the dispatcher throws, checked or
        // not, reaches the caller through sneakyThrow.
        return intercept(this, CLONE_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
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
        return (java.lang.Boolean) intercept(this, IS_PERSISTENT_METHOD, new java.lang.Object[0], false, $$_hibernate_interceptor);
    }
    
    @Override
    public java.lang.String toString() {
        return (java.lang.String) intercept(this, TO_STRING_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    public java.lang.Long getId() {
        return (java.lang.Long) intercept(this, GET_ID_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    public void setId(java.lang.Long id) {
        intercept(this, SET_ID_METHOD, new java.lang.Object[] {id}, null, $$_hibernate_interceptor);
    }
    
    @Override
    public java.lang.Long $$_hibernate_read_id() {
        return (java.lang.Long) intercept(this, HIBERNATE_READ_ID_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public void $$_hibernate_write_id(java.lang.Long id) {
        intercept(this, HIBERNATE_WRITE_ID_METHOD, new java.lang.Object[] {id}, null, $$_hibernate_interceptor);
    }
    
    @Override
    public java.lang.Object writeReplace() {
        return intercept(this, WRITE_REPLACE_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    @Override
    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        return (org.hibernate.proxy.LazyInitializer) intercept(this, GET_HIBERNATE_LAZY_INITIALIZER_METHOD, new java.lang.Object[0], null, $$_hibernate_interceptor);
    }
    
    /**
     * Stores the interceptor that every later forwarded call on this instance receives; calling
     * this again replaces the earlier one.
     */
    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Calls the interceptor dispatcher, rethrowing whatever it throws without declaring it.
    private static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object defaultValue,
            org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor) {
        try {
            return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked exceptions pass without a
     * throws clause. The cast is erased, so the original throwable is thrown unchanged.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
