/*
 * Caches one proxy per remote id for a session, holding each through a counting weak reference so
 * that unused proxies can be collected. Lookups reuse a live cached proxy or build one
 * reflectively. A daemon cleaner thread takes collected references from the shared queue, drops
 * their id mapping and sends a release message with the id and the counter. Lookups and the
 * release step lock the same ProxyManager monitor.
 */
package com.bridelin.client.ipc;

import com.bridelin.client.ipc.data.DispatchProxy;
import com.bridelin.client.ipc.transport.messages.MessageRelease;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ProxyManager provide services for managing proxy objects in memory. When proxy objects are no longer referenced, ProxyManager removes them and releases their servants. Each Session contains instance of ProxyManager
 */
public class ProxyManager {
    private HashMap<Long, WeakReferenceCounter<ProxyObject>> proxyObjectById = new HashMap<Long, WeakReferenceCounter<ProxyObject>>();
    private WeakHashMap<ProxyObject, Object> proxyObjectSet = new WeakHashMap<ProxyObject, Object>();
    private ReferenceQueue<ProxyObject> referenceQueue = new ReferenceQueue<ProxyObject>();
    private Session session;
	/**
	 * Polled by the cleaner at least every 10000 ms, so the thread exits up to that long after
	 * close.
	 */
	private volatile boolean stopCleaner = false;
	private static final long referenceQueueTimeout = 10000;
    
    public ProxyManager(Session session) {
		setSession(session);
		// The cleaner field initializer has already run before this body, and daemon status keeps
		// the thread from holding the JVM open.
		cleaner.setDaemon(true);
		cleaner.start();
    }
    
	/**
	 * Close ProxyManager. Turn off the thread that remove proxy objects and release the servants.
	 */
	public void close() {
		stopCleaner = true;
	}
	
    /**
     * Only for internal use.
     * @param id
     */
    public synchronized ProxyObject getProxyForCommonObject(Long id) throws NoProxyObjectException {
		ProxyObject object = null;
		try {
			// Uses DispatchProxy as the proxy class; a NoSuchInterfaceException is printed and
			// null is returned.
			object = getProxyObject(id, DispatchProxy.class);
		} catch (NoSuchInterfaceException ex) {
			ex.printStackTrace();
		}
        return object;
    }
    
    public synchronized ProxyObject getProxyObject(Long id, Class proxyClass) throws NoSuchInterfaceException, NoProxyObjectException {
		ProxyObject proxyObject = null;
		
		if (proxyObjectById.containsKey(id)) {
			WeakReferenceCounter<ProxyObject> referenceWrapper = proxyObjectById.get(id);
			proxyObject = referenceWrapper.get();
			
			if (proxyObject != null) {
				// A cached proxy is reused only while its referent is reachable and the counter
				// accepts another reference; otherwise a fresh proxy replaces the mapping.
				if (referenceWrapper.increaseCounter()) {
					return proxyObject;
				}
			}
		}
		
		if (proxyClass == null){
			throw new NoProxyObjectException("Proxy Object id " + id + " was not found in list");
		}

		try {
			Class servantClassObject = proxyClass;
			// Needs a public (Session, Long) constructor; reflective failures are logged and leave
			// proxyObject null, which is reported as a NullPointerException below.
			Constructor constructor = servantClassObject.getConstructor(Session.class, Long.class);

			proxyObject = (ProxyObject)constructor.newInstance(getSession(), id);
			WeakReferenceCounter<ProxyObject> ref = new WeakReferenceCounter<ProxyObject>(proxyObject, referenceQueue);
			proxyObjectById.put(id, ref);
			proxyObjectSet.put(proxyObject, null);
		} catch (InstantiationException ex) {
			Logger.getLogger(ProxyManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(ProxyManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException ex) {
			Logger.getLogger(ProxyManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InvocationTargetException ex) {
			Logger.getLogger(ProxyManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (NoSuchMethodException ex) {
			Logger.getLogger(ProxyManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (SecurityException ex) {
			Logger.getLogger(ProxyManager.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		if (proxyObject == null) {
			throw new NullPointerException("Proxy object is null");
		}
		
		return proxyObject;
    }
	
    public synchronized ProxyObject getProxyObject(long id, Class proxyClass) throws NoSuchInterfaceException, NoProxyObjectException {
		return getProxyObject(new Long(id), proxyClass);
	}
    
    public synchronized boolean isProxyObject(Object object) {
        return proxyObjectSet.containsKey(object);
    }
    
    public Session getSession() {
        return session;
    }
    
    protected void setSession(Session session) {
        this.session = session;
    }
	
	/**
	 * Get actual number of proxy objects that are active in ProxyManager
	 */
	synchronized public int countOfProxyObject() {
		// Includes mappings whose proxy was collected but not yet processed by the cleaner.
		return proxyObjectById.size();
	}
	
	private Thread cleaner = new Thread ("Cleaner") {
		@Override
		public void run() {
			
			while (!stopCleaner) {
				
				try {
					// timed wait so the stop flag is checked regularly
					WeakReferenceCounter ref = (WeakReferenceCounter)referenceQueue.remove(referenceQueueTimeout);
					
					// Null means the timeout expired; looping rechecks the stop flag.
					if (stopCleaner || ref == null) {
						continue;
					}
					
					synchronized(ProxyManager.this) {
						Long id = ref.getId();
						int counter = ref.getCounter();
                        
						MessageRelease message = new MessageRelease();
						message.setServantId(id);
						message.setRefCount(counter);
                        
						// A proxy created for this id after the old one became unreachable has
						// replaced the mapping, so removing by id alone would drop that live
						// entry.
						WeakReferenceCounter<ProxyObject> mappedRef = proxyObjectById.get(id);

						// only drop the mapping if it still points to the collected reference
						if (mappedRef == ref) {
							proxyObjectById.remove(id);
						}
						proxyObjectSet.remove(ref);
                        
						// Sent while holding the monitor, so a lookup for this id blocks until the
						// release has gone out.
						session.sendMessage(message);
					} // synchronized end		
				
				} catch (InterruptedException ex) {
					// An interrupt is only logged; the loop keeps running until the stop flag is
					// set.
					Logger.getLogger(ProxyManager.class.getName()).log(Level.SEVERE, "Cleaner thread interrupted.", ex);
				}
				
			} // while end

		} // run end
		
	};
}
