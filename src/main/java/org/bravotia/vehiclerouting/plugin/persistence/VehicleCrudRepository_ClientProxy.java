/*
 * Stands in for a VehicleCrudRepository and forwards each call to the instance that the Arc
 * container holds for one bean, so callers can keep this object while the real instance is looked
 * up per call. The constructor finds the bean by its identifier and captures the context active
 * for the bean's scope. arc$delegate then asks ClientProxies for the application-scoped instance
 * from that context on every call. Each override checks the bean field: when it is set, the same
 * method runs on the delegate, otherwise the inherited implementation runs on this object. Return
 * values, exceptions and returned queries or streams come straight from the delegate.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;

public class VehicleCrudRepository_ClientProxy extends VehicleCrudRepository implements ClientProxy {
   /**
    * Null while VehicleCrudRepository's constructor runs, since fields are assigned only after
    * super() returns; the null checks send any overridden call made during that time to the
    * inherited code.
    */
   private final InjectableBean bean;
   /**
    * Captured once at construction and reused for every lookup; it is never fetched again, even if
    * the active context changes later.
    */
   private final InjectableContext context;

   public VehicleCrudRepository_ClientProxy(String beanIdentifier) {
      ArcContainer container = Arc.container();
      // A null lookup result would fail on bean.getScope() below with NullPointerException, so a
      // fully constructed proxy always holds a non-null bean.
      InjectableBean bean = container.bean(beanIdentifier);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }

   private VehicleCrudRepository arc$delegate() {
      InjectableBean bean = this.bean;
      // Called again for each forwarded method and never cached, so every call reaches whatever
      // instance the captured context returns at that moment.
      return (VehicleCrudRepository)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   @Override
   public Object arc_contextualInstance() {
      // Returns the resolved delegate, not this proxy.
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      // Returns the cached bean without resolving an instance.
      return this.bean;
   }

   @Override
   public long count() {
      // Every value-returning override uses this ternary: forward when the bean is set, otherwise
      // run the inherited code on this object.
      return this.bean != null ? this.arc$delegate().count() : super.count();
   }

   @Override
   public int update(String query, Object[] params) {
      // The update, delete, count, find, list and stream overloads differ in how parameters arrive
      // (positional Object[], named Map, or Parameters), and each passes the same references on to
      // the delegate.
      return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
   }

   /**
    * Ids are Long and entities VehicleEntity, as the repository's type arguments make the
    * inherited method signatures.
    */
   @Override
   public Optional<VehicleEntity> findByIdOptional(Long id, LockModeType lockModeType) {
      return this.bean != null ? this.arc$delegate().findByIdOptional(id, lockModeType) : super.findByIdOptional(id, lockModeType);
   }

   @Override
   public List<VehicleEntity> list(String query, Sort sort, Object[] params) {
      return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
   }

   @Override
   public List<VehicleEntity> listAll(Sort sort) {
      return this.bean != null ? this.arc$delegate().listAll(sort) : super.listAll(sort);
   }

   @Override
   public List<VehicleEntity> list(String query, Sort sort, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
   }

   @Override
   public boolean isPersistent(VehicleEntity entity) {
      // The entity itself is forwarded, so the delegate, not this proxy, decides the answer.
      return this.bean != null ? this.arc$delegate().isPersistent(entity) : super.isPersistent(entity);
   }

   @Override
   public long count(String query, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().count(query, parameters) : super.count(query, parameters);
   }

   @Override
   public Stream<VehicleEntity> streamAll() {
      // The returned Stream is the delegate's own object; this proxy does not wrap or track it.
      return this.bean != null ? this.arc$delegate().streamAll() : super.streamAll();
   }

   @Override
   public Stream<VehicleEntity> stream(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
   }

   @Override
   public List<VehicleEntity> list(String query, Sort sort, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().list(query, sort, parameters) : super.list(query, sort, parameters);
   }

   @Override
   public long delete(String query, Parameters parameters) {
      // Delete by query returns a long from the delegate, while delete(entity) below returns
      // nothing.
      return this.bean != null ? this.arc$delegate().delete(query, parameters) : super.delete(query, parameters);
   }

   @Override
   public List<VehicleEntity> list(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
   }

   @Override
   public Optional<VehicleEntity> findByIdOptional(Long id) {
      return this.bean != null ? this.arc$delegate().findByIdOptional(id) : super.findByIdOptional(id);
   }

   @Override
   public long delete(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
   }

   @Override
   public PanacheQuery<VehicleEntity> find(String query, Sort sort, Object[] params) {
      return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
   }

   @Override
   public Stream<VehicleEntity> streamAll(Sort sort) {
      return this.bean != null ? this.arc$delegate().streamAll(sort) : super.streamAll(sort);
   }

   @Override
   public PanacheQuery<VehicleEntity> find(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
   }

   @Override
   public void delete(VehicleEntity entity) {
      // Void methods cannot use the value-returning ternary, so they branch with if/else under the
      // same bean rule.
      if (this.bean != null) {
         this.arc$delegate().delete(entity);
      } else {
         super.delete(entity);
      }

   }

   @Override
   public Stream<VehicleEntity> stream(String query, Sort sort, Object[] params) {
      return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
   }

   @Override
   public void persist(VehicleEntity entity, VehicleEntity[] entities) {
      if (this.bean != null) {
         // The first entity and the array go on as two separate arguments, matching the
         // (VehicleEntity, VehicleEntity[]) signature.
         this.arc$delegate().persist(entity, entities);
      } else {
         super.persist(entity, entities);
      }

   }

   @Override
   public PanacheQuery<VehicleEntity> find(String query, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().find(query, parameters) : super.find(query, parameters);
   }

   @Override
   public void persist(Iterable<VehicleEntity> entities) {
      if (this.bean != null) {
         // Overloads are chosen by the argument's static type, so a List reaches this Iterable
         // form and a Stream reaches the Stream form.
         this.arc$delegate().persist(entities);
      } else {
         super.persist(entities);
      }

   }

   @Override
   public VehicleEntity findById(Long id, LockModeType lockModeType) {
      // The LockModeType is passed through unchanged with the id.
      return this.bean != null ? this.arc$delegate().findById(id, lockModeType) : super.findById(id, lockModeType);
   }

   @Override
   public String toString() {
      // Also forwarded, so printing the proxy shows the delegate's text once the bean is set.
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   @Override
   public VehicleEntity findById(Long id) {
      return this.bean != null ? this.arc$delegate().findById(id) : super.findById(id);
   }

   @Override
   public PanacheQuery<VehicleEntity> findAll() {
      // The returned PanacheQuery belongs to the delegate; later calls on it go straight to that
      // object and not through this proxy.
      return this.bean != null ? this.arc$delegate().findAll() : super.findAll();
   }

   @Override
   public void persist(Stream<VehicleEntity> entities) {
      if (this.bean != null) {
         this.arc$delegate().persist(entities);
      } else {
         super.persist(entities);
      }

   }

   @Override
   public void persist(VehicleEntity entity) {
      if (this.bean != null) {
         this.arc$delegate().persist(entity);
      } else {
         super.persist(entity);
      }

   }

   @Override
   public long count(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
   }

   @Override
   public long count(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
   }

   @Override
   public int update(String query, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().update(query, parameters) : super.update(query, parameters);
   }

   @Override
   public Stream<VehicleEntity> stream(String query, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().stream(query, parameters) : super.stream(query, parameters);
   }

   @Override
   public PanacheQuery<VehicleEntity> findAll(Sort sort) {
      return this.bean != null ? this.arc$delegate().findAll(sort) : super.findAll(sort);
   }

   @Override
   public long deleteAll() {
      return this.bean != null ? this.arc$delegate().deleteAll() : super.deleteAll();
   }

   @Override
   public EntityManager getEntityManager() {
      // The EntityManager comes from the delegate, so work done with it bypasses this proxy.
      return this.bean != null ? this.arc$delegate().getEntityManager() : super.getEntityManager();
   }

   @Override
   public PanacheQuery<VehicleEntity> find(String query, Sort sort, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().find(query, sort, parameters) : super.find(query, sort, parameters);
   }

   @Override
   public void persistAndFlush(VehicleEntity entity) {
      if (this.bean != null) {
         // A single forwarded call, so the persist and the flush both happen inside the delegate
         // rather than as two separate calls through this proxy.
         this.arc$delegate().persistAndFlush(entity);
      } else {
         super.persistAndFlush(entity);
      }

   }

   @Override
   public PanacheQuery<VehicleEntity> find(String query, Sort sort, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
   }

   @Override
   public List<VehicleEntity> list(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
   }

   @Override
   public Stream<VehicleEntity> stream(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
   }

   @Override
   public int update(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
   }

   @Override
   public Stream<VehicleEntity> stream(String query, Sort sort, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().stream(query, sort, parameters) : super.stream(query, sort, parameters);
   }

   @Override
   public List<VehicleEntity> listAll() {
      return this.bean != null ? this.arc$delegate().listAll() : super.listAll();
   }

   @Override
   public void flush() {
      if (this.bean != null) {
         this.arc$delegate().flush();
      } else {
         super.flush();
      }

   }

   @Override
   public PanacheQuery<VehicleEntity> find(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
   }

   @Override
   public long delete(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
   }

   @Override
   public boolean deleteById(Long id) {
      // The boolean is the delegate's answer when the bean is set; otherwise the inherited method
      // answers.
      return this.bean != null ? this.arc$delegate().deleteById(id) : super.deleteById(id);
   }

   @Override
   public Stream<VehicleEntity> stream(String query, Sort sort, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
   }

   @Override
   public List<VehicleEntity> list(String query, Parameters parameters) {
      return this.bean != null ? this.arc$delegate().list(query, parameters) : super.list(query, parameters);
   }
}
