/*
 * Startup task that records which proxy classes exist for persistent entity types and uses that
 * record to set up the Hibernate ORM recorder for the name <default>. It fills a map from entity
 * class name to a holder that names the proxy class and the interfaces it implements. It then
 * hands the map to a PreGeneratedProxies object and builds the recorder from it. The recorder's
 * session factory and session suppliers are published in the startup context under proxykey80 and
 * proxykey83.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // The map is keyed by fully qualified entity class name, and each value is a
        // ProxyClassDetailsHolder.
        java.util.Map proxiesBean = new java.util.HashMap();
        // The entry's value comes from an anonymous Supplier whose get() is called at once, so the
        // holder is built inline and only the result is kept. The same pattern repeats for every
        // entity type below.
        java.util.Map.Entry distanceEntityEntry = new java.util.AbstractMap.SimpleEntry( "org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", ((java.util.function.Supplier)(Object) new java.util.function.Supplier() { @Override public java.lang.Object get() { 
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder bean = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps the interface names sorted and without duplicates. Each entity here
        // lists only HibernateProxy.
        java.util.Set proxyInterfacesBean = new java.util.TreeSet();
        proxyInterfacesBean.add("org.hibernate.proxy.HibernateProxy");
        bean.setProxyInterfaces(proxyInterfacesBean);
        // Each proxy class name starts with the entity's own class name followed by
        // $HibernateProxy$ and a suffix, and the whole string is stored as given.
        bean.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$9YMbM3rj");
         return bean; 
        }
        }).get()) ;
        // HashMap.put replaces any earlier value for the same key, so each entity name must be
        // added once. The six keys added here are all distinct.
        proxiesBean.put(distanceEntityEntry.getKey(), distanceEntityEntry.getValue());
        java.util.Map.Entry locationEntityEntry = new java.util.AbstractMap.SimpleEntry( "org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", ((java.util.function.Supplier)(Object) new java.util.function.Supplier() { @Override public java.lang.Object get() { 
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder bean = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyInterfacesBean = new java.util.TreeSet();
        proxyInterfacesBean.add("org.hibernate.proxy.HibernateProxy");
        bean.setProxyInterfaces(proxyInterfacesBean);
        bean.setClassName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$O26qwKHy");
         return bean; 
        }
        }).get()) ;
        proxiesBean.put(locationEntityEntry.getKey(), locationEntityEntry.getValue());
        java.util.Map.Entry vehicleEntityEntry = new java.util.AbstractMap.SimpleEntry( "org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", ((java.util.function.Supplier)(Object) new java.util.function.Supplier() { @Override public java.lang.Object get() { 
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder bean = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyInterfacesBean = new java.util.TreeSet();
        proxyInterfacesBean.add("org.hibernate.proxy.HibernateProxy");
        bean.setProxyInterfaces(proxyInterfacesBean);
        bean.setClassName("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$hbTYdzlP");
         return bean; 
        }
        }).get()) ;
        proxiesBean.put(vehicleEntityEntry.getKey(), vehicleEntityEntry.getValue());
        // DistanceKey gets a proxy entry in the same form as the entity classes above.
        java.util.Map.Entry distanceKeyEntry = new java.util.AbstractMap.SimpleEntry( "org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", ((java.util.function.Supplier)(Object) new java.util.function.Supplier() { @Override public java.lang.Object get() { 
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder bean = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyInterfacesBean = new java.util.TreeSet();
        proxyInterfacesBean.add("org.hibernate.proxy.HibernateProxy");
        bean.setProxyInterfaces(proxyInterfacesBean);
        bean.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$8Kn1XjUh");
         return bean; 
        }
        }).get()) ;
        proxiesBean.put(distanceKeyEntry.getKey(), distanceKeyEntry.getValue());
        // The Panache base types get entries in the same form as the application's own entity
        // classes.
        java.util.Map.Entry panacheEntityBaseEntry = new java.util.AbstractMap.SimpleEntry( "io.quarkus.hibernate.orm.panache.PanacheEntityBase", ((java.util.function.Supplier)(Object) new java.util.function.Supplier() { @Override public java.lang.Object get() { 
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder bean = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyInterfacesBean = new java.util.TreeSet();
        proxyInterfacesBean.add("org.hibernate.proxy.HibernateProxy");
        bean.setProxyInterfaces(proxyInterfacesBean);
        bean.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$EgWRrQrv");
         return bean; 
        }
        }).get()) ;
        proxiesBean.put(panacheEntityBaseEntry.getKey(), panacheEntityBaseEntry.getValue());
        java.util.Map.Entry panacheEntityEntry = new java.util.AbstractMap.SimpleEntry( "io.quarkus.hibernate.orm.panache.PanacheEntity", ((java.util.function.Supplier)(Object) new java.util.function.Supplier() { @Override public java.lang.Object get() { 
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder bean = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyInterfacesBean = new java.util.TreeSet();
        proxyInterfacesBean.add("org.hibernate.proxy.HibernateProxy");
        bean.setProxyInterfaces(proxyInterfacesBean);
        bean.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$8Uvor0pl");
         return bean; 
        }
        }).get()) ;
        proxiesBean.put(panacheEntityEntry.getKey(), panacheEntityEntry.getValue());
        // The map must be complete before this call, because the recorder is built from this
        // object on the next line.
        preGeneratedProxies.setProxies(proxiesBean);
        // The recorder takes the proxy registry in its constructor, so both suppliers obtained
        // below are created by this one recorder.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(preGeneratedProxies);
        // Both suppliers target the name <default>. The session factory supplier is stored under
        // proxykey80, and the session supplier under proxykey83 on the next line.
        context.putValue( "proxykey80", recorder.sessionFactorySupplier( "<default>" ) );
        context.putValue( "proxykey83", recorder.sessionSupplier( "<default>" ) );
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
