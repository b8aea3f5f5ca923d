package com.bridelin.client.ipc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * For each session one ServantManager exist. It manages all servant objects for one side.
 */
public class ServantManager {

	/**
	 * Servant id to servant. Ids come from lastId, so they start at 1.
	 */
	private Map<Long, Servant> referencesList = new HashMap<Long, Servant>();
	/**
	 * Wrapped object to (interface to servant id), so one object can have one servant per
	 * interface it is sent under. Lookups rely on the object's equals and hashCode.
	 */
	private Map<Object, Map<Class, Long>> idList = new HashMap<Object, Map<Class, Long>>();
	private RemoteClassFactory servantFactory = null;

	private Session session;

	//thread-safe id incrementation
	private AtomicLong lastId = new AtomicLong(1);

	public ServantManager(Session session) {
		super();

		setSession(session);
	}

	/**
	 * Creates a new servant for object and adds it to the list. Returns id of servant added.
	 * 
	 * If servant is already in list only increases ReferenceCouner and returna its id
	 * 
	 * @param object live object to create servant for
	 * @param objectServantClass servant class for object
	 * @return id of new servant
	 */
	public synchronized Long addServant(Object object, Class objectInterface, Class objectServantClass) throws NoServantException {
		// Reuses the servant already made for this object and interface, adding one reference,
		// instead of issuing a second id.
		Long id = null;
		// check if servant on this object already exist
		if (idList.containsKey(object)) {
			Map<Class, Long> idByInterface = idList.get(object);
			if ( idByInterface.containsKey(objectInterface) ) {
				// servant exists for interface
				id = idByInterface.get(objectInterface);
				referencesList.get(id).getIPCReferenceCounter().increaseCounter();
			}
		}
		// servant do not exist
		if (id == null) {
			//get id of new servant
			id = getNewId();
			// create new servant instance and store it in lists
			storeServant(createInstanceOfServant(object, objectInterface, objectServantClass, id), objectInterface);
		}
		return id;
	}
	
	/**
	 * Creates a new servant for object using the servant factory and adds it to the list. Returns id of servant added.
	 * 
	 * @param object live object to create servant for
	 * @return id of new servant
	 */
	public synchronized long addServant(Object object, Class objectInterface) throws NoRemoteClassFactoryException, NoServantException {
		// Unlike the overload above, this always makes a new servant and id; storeServant then
		// replaces any id already stored for the same object and interface.
		long id = 0;
		
		// check for servantFactory
		if (servantFactory == null)
			throw new NoRemoteClassFactoryException();
		// check servant class for interface
		Class objectServantClass = servantFactory.getServantClass(objectInterface);
		if (objectServantClass == null)
			throw new NoServantException();
		// get id of new servant
		id = getNewId();
		// create servant instance and store it in lists
		storeServant(createInstanceOfServant(object, objectInterface, objectServantClass, id), objectInterface);
		
		return id;
	}
	
	/**
	 * Adds the interface entry to the object's existing map, so servants kept for the object's
	 * other interfaces stay listed.
	 */
	private void storeServant(Servant servant, Class objectInterface) {
		// create servant has referenceCounter = 1
		// number of references modifies by client with message release
		referencesList.put(servant.getIPCId(), servant);
		Map<Class, Long> idByInterface = null;
		// check if this live object already in idList (than it contains map of interface->id for this object)
		if ( ! idList.containsKey(servant.getIPCWrappedObject())) {
			idByInterface = new HashMap<Class, Long>();
		} else {
			idByInterface = idList.get(servant.getIPCWrappedObject());
		}
		idByInterface.put(objectInterface, servant.getIPCId());
		// idList contains object - interface class pair (so one servant for every interface that object implements)
		idList.put(servant.getIPCWrappedObject(), idByInterface);
	}
	
	/**
	 * The servant class needs a public constructor taking exactly (Session, objectInterface,
	 * Long). Every reflection failure is logged and ends as NoServantException.
	 */
	private Servant createInstanceOfServant(Object object, Class objectInterface, Class objectServantClass, Long id) throws NoServantException {
		Servant objectServant = null;
		
		try {
			// create constructor for servant
			Constructor constructor = 
					objectServantClass.getConstructor(
					Session.class, objectInterface, Long.class);
			// create servant
			objectServant = (Servant)constructor.newInstance(
					getSession(), object, id);
		} catch (InstantiationException ex) {
			Logger.getLogger(ServantManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(ServantManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException ex) {
			Logger.getLogger(ServantManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InvocationTargetException ex) {
			Logger.getLogger(ServantManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (NoSuchMethodException ex) {
			Logger.getLogger(ServantManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (SecurityException ex) {
			Logger.getLogger(ServantManager.class.getName()).log(Level.SEVERE, null, ex);
		}

		if (objectServant == null)
			throw new NoServantException();
		
		return objectServant;
	}
	
	/** Decreses ReferenceCouner of servant. When all references are released,
	 * 	removes Servant object from reference and id list.
	 *
	 * @param id
	 * @param count
	 */
	public synchronized void removeReferencesToServant(Long id, int count) {
		// The id must be registered. A count above the current counter leaves the servant as it
		// is.
		Servant object = referencesList.get(id);

		if (object.countOfReferencesIPC() > count) {
			object.getIPCReferenceCounter().decreaseCounter(count);
		} else if (object.countOfReferencesIPC() == count) {
			Object servantObject = object.getIPCWrappedObject();
			referencesList.remove(id);
			// Removes only the entry for this id; the wrapped object stays listed while other
			// interfaces still have servants.
			Map<Class, Long> idByInterface = idList.get(servantObject);
			if (idByInterface != null) {
				idByInterface.values().remove(id);
				if (idByInterface.isEmpty())
					idList.remove(servantObject);
			}
			
			java.util.logging.Logger.getLogger(ServantManager.class.getName()).log(Level.INFO, "Object " + id + " released");
		}
	}

	@Deprecated
	public Long getServantId(Remotable servantInterface) {
		return 0L;
	}
	/**
	 * Returns new, unused id
	 * @return
	 */
	private long getNewId() {
		// getAndIncrement returns the value before incrementing, so the first id is 1 and 0 is
		// never issued; Session uses 0 to mean null.
		return lastId.getAndIncrement();
	}

	public synchronized Servant getServant(long id) {
		return referencesList.get(id);
	}
	
	/**
	 * @return the session
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * @param session the session to set
	 */
	protected void setSession(Session session) {
		this.session = session;
	}

	@Deprecated
	public int countOfReferencesForRemoteObject(Remotable argument) {
		Map<Class, Long> idByInterface = idList.get(argument);
		if (idByInterface == null)
			return 0;
		int count = 0;
		for (Long id : idByInterface.values()) {
			Servant servant = referencesList.get(id);
			if (servant != null)
				count += servant.countOfReferencesIPC();
		}
		return count;
	}

	@Deprecated
	public int countOfRemotedObjects() {
		// Counts distinct wrapped objects, not servants.
		return idList.size();
	}

	@Deprecated
	public int countOfAllReferences() {
		Collection<Servant> col = referencesList.values();
		int count = 0;

		for (Servant servant : col)
			count += servant.countOfReferencesIPC();

		return count;
	}

	public void setServantFactory(RemoteClassFactory servantFactory) {
		this.servantFactory = servantFactory;
	}
}
