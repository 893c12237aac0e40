/*
 * Subclasses LocationEntity so that calls on an instance are redirected instead of running the
 * entity's own code. The four getters, the read and write hooks for id, latitude, longitude and
 * description, and equals, hashCode, clone, toString, writeReplace and getHibernateLazyInitializer
 * all go through one static intercept helper. That helper hands Hibernate's
 * ProxyConfiguration.InterceptorDispatcher a cached reflective Method, the boxed arguments, a
 * fallback value matching the return type, and this instance's interceptor. The Method handles are
 * resolved once in the static initializer and shared by all instances. The interceptor is per
 * instance and stays null until $$_hibernate_set_interceptor assigns it. The ManagedEntity and
 * dirty-tracking hooks are not intercepted and work on the state inherited from LocationEntity.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class LocationEntity$HibernateProxy$O26qwKHy extends LocationEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Read afresh by every intercepted call, so each call passes whatever interceptor is set at
    * that moment, including null.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * One reflective handle per intercepted method, shared by every instance and passed to the
    * dispatcher with each call; all are final and set only by the static initializer.
    */
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getDescriptionMethod;
   private static final Method writeDescriptionMethod;
   private static final Method readDescriptionMethod;
   private static final Method writeIdMethod;
   private static final Method equalsMethod;
   private static final Method cloneMethod;
   private static final Method writeLongitudeMethod;
   private static final Method hashCodeMethod;
   private static final Method readLatitudeMethod;
   private static final Method readIdMethod;
   private static final Method getLongitudeMethod;
   private static final Method readLongitudeMethod;
   private static final Method getIdMethod;
   private static final Method toStringMethod;
   private static final Method writeReplaceMethod;
   private static final Method writeLatitudeMethod;
   private static final Method getLatitudeMethod;

   static {
      // getMethod finds public members, including inherited ones from Object and HibernateProxy;
      // the non-public getters and Object's protected clone need getDeclaredMethod, which finds
      // any access level but only members declared on that exact class, so those getters must be
      // declared on LocationEntity itself.
      try {
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getDescriptionMethod = LocationEntity.class
            .getDeclaredMethod("getDescription");
         writeDescriptionMethod = LocationEntity.class.getMethod("$$_hibernate_write_description", String.class);
         readDescriptionMethod = LocationEntity.class.getMethod("$$_hibernate_read_description");
         // Long.TYPE is the Class of primitive long, matching a write hook that takes long;
         // Long.class would not find it.
         writeIdMethod = LocationEntity.class.getMethod("$$_hibernate_write_id", Long.TYPE);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         cloneMethod = Object.class
            .getDeclaredMethod("clone");
         writeLongitudeMethod = LocationEntity.class
            .getMethod("$$_hibernate_write_longitude", BigDecimal.class);
         hashCodeMethod = Object.class.getMethod("hashCode");
         readLatitudeMethod = LocationEntity.class.getMethod("$$_hibernate_read_latitude");
         readIdMethod = LocationEntity.class.getMethod("$$_hibernate_read_id");
         getLongitudeMethod = LocationEntity.class
            .getDeclaredMethod("getLongitude");
         readLongitudeMethod = LocationEntity.class.getMethod("$$_hibernate_read_longitude");
         getIdMethod = LocationEntity.class
            .getDeclaredMethod("getId");
         // Resolves toString as LocationEntity exposes it: its own public override if it has one,
         // otherwise Object's.
         toStringMethod = LocationEntity.class.getMethod("toString");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         writeLatitudeMethod = LocationEntity.class.getMethod("$$_hibernate_write_latitude", BigDecimal.class);
         getLatitudeMethod = LocationEntity.class
            .getDeclaredMethod("getLatitude");
      } catch (Throwable undeclared) {
         // A failed lookup escapes the static initializer; a checked NoSuchMethodException then
         // surfaces as ExceptionInInitializerError and the class cannot be initialized.
         throw rethrow(undeclared);
      }
   }

   @Override
   public int hashCode() {
      // The fallback values for primitive returns (0, false, 0L) are non-null because each result
      // is cast to a wrapper and unboxed; a null reaching an int, boolean or long return would
      // throw NullPointerException.
      return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean equals(Object obj) {
      // This override never calls LocationEntity's equals; the other object is passed as the only
      // argument and the interceptor decides the result.
      return (Boolean)intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   long getId() {
      // Package-private, as the LocationEntity getter it overrides must be, so only code in this
      // package reaches it through the proxy.
      return (Long)intercept(this, getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
   }

   BigDecimal getLatitude() {
      return (BigDecimal)intercept(this, getLatitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   BigDecimal getLongitude() {
      return (BigDecimal)intercept(this, getLongitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   String getDescription() {
      return (String)intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public String toString() {
      return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public Object $$_hibernate_getEntityInstance() {
      // These ManagedEntity and dirty-tracking overrides only call super, bypassing the
      // interceptor, so they act on what LocationEntity's implementations keep in this object.
      return super.$$_hibernate_getEntityInstance();
   }

   @Override
   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   @Override
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   @Override
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   @Override
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   @Override
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   @Override
   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
   }

   @Override
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      // This PersistentAttributeInterceptor is a different object from the
      // ProxyConfiguration.Interceptor field; setting one does not set the other.
      super.$$_hibernate_setInterceptor(interceptor);
   }

   @Override
   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
   }

   @Override
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   @Override
   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   @Override
   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   @Override
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   @Override
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   public long $$_hibernate_read_id() {
      // Field read hooks are intercepted like the getters, so this method never reads the
      // inherited field itself.
      return (Long)intercept(this, readIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_id(long id) {
      // The primitive id is boxed to Long in the argument array; write hooks pass null as fallback
      // and discard the dispatcher's result.
      intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public BigDecimal $$_hibernate_read_latitude() {
      return (BigDecimal)intercept(this, readLatitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_latitude(BigDecimal latitude) {
      intercept(this, writeLatitudeMethod, new Object[]{latitude}, null, this.$$_hibernate_interceptor);
   }

   public BigDecimal $$_hibernate_read_longitude() {
      return (BigDecimal)intercept(this, readLongitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_longitude(BigDecimal longitude) {
      intercept(this, writeLongitudeMethod, new Object[]{longitude}, null, this.$$_hibernate_interceptor);
   }

   public String $$_hibernate_read_description() {
      return (String)intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_description(String description) {
      intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
   }

   public Object writeReplace() {
      // The value used in place of this object during serialization is chosen by the interceptor,
      // not by this object's fields.
      return intercept(this, writeReplaceMethod, new Object[0], null, 
this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      // The result is cast to LazyInitializer, so a non-null result of another type would throw
      // ClassCastException.
      return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, 
this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Replaces any earlier interceptor; calls already in progress keep the one they were given.
      this.$$_hibernate_interceptor = interceptor;
   }

   public LocationEntity$HibernateProxy$O26qwKHy() {
   }

   public LocationEntity$HibernateProxy$O26qwKHy(long id, BigDecimal latitude, BigDecimal longitude, String description) {
      // Passes the four values to LocationEntity's constructor; the interceptor still starts null.
      super(id, latitude, longitude, description);
   }

   // Calls the interceptor dispatcher, rethrowing whatever it throws without declaring it.
   private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue,
         ProxyConfiguration.Interceptor interceptor) {
      try {
         // Any throwable from the dispatcher, checked or not, passes through rethrow unchanged, so
         // callers get the original exception rather than a wrapper.
         return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      // T is inferred as RuntimeException at each call site, so no throws clause is needed; the
      // cast is erased, so the original object is thrown as-is. The method never returns, and its
      // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
      // path end.
      throw (T) exception;
   }

}
