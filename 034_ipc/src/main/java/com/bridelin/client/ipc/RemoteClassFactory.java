package com.bridelin.client.ipc;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This object factory contains mappings between local and
 * remote structures. These mappings are used to map Dispatch, ProxyObject
 * or Servants objects between client and server. These mappings are keyed by
 * interface classes. If you ask this factory for some remote class
 * like ProxyObject by InputText interface, you will get proxy object class for this
 * interface.
 *
 * Generated mappings are loaded with method initializeFactoryWithGeneratedStuff.
 * Further mappings can be added by calling the register methods.
 *
 * Missing proxy object and structure mappings return null; a missing servant
 * mapping throws an exception.
 */
public class RemoteClassFactory {
    public static String DEFAULT_FACTORY_NAME = "com.bridelin.client.ipc.generated.RemoteClassFactoryLoader";
    
    /**
     * Keyed by interface class. Each key can be registered once; registering it again throws.
     */
    private Map<Class,Class> servantMap = Collections.synchronizedMap(new HashMap<Class,Class>());
    private Map<Class,Class> proxyObjectMap = Collections.synchronizedMap(new HashMap<Class,Class>());
    private Map<Class,Class> structureMap = Collections.synchronizedMap(new HashMap<Class,Class>());
    private boolean initialized = false;

    /**
     * Unlike the proxy and structure lookups, a missing servant mapping throws instead of
     * returning null.
     */
    public Class getServantClass(Class interfaceClass) {
        Class servantClass = null;
        servantClass = servantMap.get(interfaceClass);
        
        if (servantClass == null) {
            throw new RuntimeException("Servant for requested class was not found. You need "
                    + "to load RemoteClassFactory by all servants you need for communication.");
        }

        return servantClass;
    }
    
    /**
     * Loads a fixed class name by reflection. That class must implement RemoteClassFactoryLoadable
     * and have a public no-argument constructor.
     */
    protected void initializeFactoryWithGeneratedStuff() {
        
		try {
			Class factoryLoader = Class.forName("com.bridelin.client.ipc.generated.RemoteClassFactoryLoader");
			RemoteClassFactoryLoadable loadable = (RemoteClassFactoryLoadable)factoryLoader.getConstructor().newInstance();

			loadable.loadFactory(this);
			// Reached only when loading succeeded. Each reflection failure caught below is logged
			// and leaves initialized false.
			this.setInitialized(true);
		} catch (NoSuchMethodException ex) {
			Logger.getLogger(RemoteClassFactory.class.getName()).log(Level.SEVERE, null, ex);
		} catch (SecurityException ex) {
			Logger.getLogger(RemoteClassFactory.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			Logger.getLogger(RemoteClassFactory.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(RemoteClassFactory.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException ex) {
			Logger.getLogger(RemoteClassFactory.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InvocationTargetException ex) {
			Logger.getLogger(RemoteClassFactory.class.getName()).log(Level.SEVERE, null, ex);
		} catch (ClassNotFoundException ex) {
			Logger.getLogger(RemoteClassFactory.class.getName()).log(Level.SEVERE, null, ex);
		}
    }
    
    /**
     * Returns null when no proxy class is registered for the interface.
     */
    public Class getProxyObjectClass(Class interfaceClass) {
        return proxyObjectMap.get(interfaceClass);
    }
    
    public Class getStructureSerializableClass(Class structureClass) {
        return structureMap.get(structureClass);
    }
    
    /**
     * The proxy is registered first. If servant registration then throws, the proxy mapping stays
     * in place.
     */
    public void registerRemoteClasses(Class interfaceClass, Class proxyObjectClass, Class servantClass) {
        registerProxyObjectClass(interfaceClass, proxyObjectClass);
        registerServantClass(interfaceClass, servantClass);
    }
    
    /**
     * A duplicate key throws a RuntimeException with no message. Existing mappings are never
     * replaced.
     */
    public void registerProxyObjectClass(Class interfaceClass, Class proxyObjectClass) {
        if (proxyObjectMap.containsKey(interfaceClass)) {
            throw new RuntimeException();
        }
        proxyObjectMap.put(interfaceClass, proxyObjectClass);
    }
    
    public void registerServantClass(Class interfaceClass, Class servantClass) {
        if (servantMap.containsKey(interfaceClass)) {
            throw new RuntimeException();
        }
        servantMap.put(interfaceClass, servantClass);
    }
    
    /**
     * Same rule for structures: a duplicate key throws and the first mapping stays.
     */
    public void registerStructureClasses(Class structureClass, Class serializeClass) {
        if (structureMap.containsKey(structureClass)) {
            throw new RuntimeException();
        }
        structureMap.put(structureClass, serializeClass);
    }

	public boolean isInitialized() {
		return initialized;
	}

	private void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
}
