package com.bridelin.client.ipc;

import com.bridelin.client.ipc.objects.proxies.ObjectProxy;

/**
 * This object is the proxy of remote object, no matter what client
 * (local, socket, etc) is used. For each remote object, ProxyObject contain a
 * subclass that especially provide methods in object context and serializable of objects for transfer over the network.
 */
public abstract class ProxyObject extends AbstractObject implements Remotable {
	/**
	 * The hash is fetched once through objectProxy and then cached. hashCodeSet tells a cached
	 * zero apart from "not fetched yet".
	 */
	private boolean hashCodeSet = false;
	private int hashCodeCache = 0;

	/**
	 * ObjectProxy contain methods of the common part of the ProxyObject. If the object is subclass of ObjectProxy, there will be no ObjectProxy created in it.
	 */
	private ObjectProxy objectProxy;

	/**
	 * Constructor of ProxyObject. ProxyObject is not created directly, only its subclasses like custom ProxyObject or CommonObject.
	 * @param session The Session instance is the Session that was used for communication.
	 * @param id This is the identification of the remote object.
	 */
	public ProxyObject(Session session, Long id) {
		super(id);
		setIPCSession(session);

		// An ObjectProxy instance must not build its own ObjectProxy, since that constructor would
		// run this check again and recurse without end.
		if (!(this instanceof ObjectProxy)) {
			objectProxy = new ObjectProxy(session, id);
		} else {
			objectProxy = null;
		}
	}

	/**
	 * This method must be used by serialization methods for easy creating Recipient object.
	 * For more information see Recipient class.
	 * @return Recipient instance, that can send an accept messages.
	 * @see com.bridelin.client.ipc.Recipient
	 * @see com.bridelin.client.ipc.transport.messages.Message
	 */
	final protected Recipient registerRecipientIPC() {
		return getIPCSession().getRecipientList().register();
	}

	final protected void unregisterRecipientIPC(Recipient recipient) {
		RecipientList recipientList = getIPCSession().getRecipientList();
		
		// A session without a recipient list is tolerated here, unlike in registerRecipientIPC.
		if (recipientList != null) {
			recipientList.unregister(recipient);
		}
	}

	/**
	 * The identity hash of this local instance, unlike hashCode, which is taken from objectProxy.
	 */
	public int localHashCode() {
		return super.hashCode();
	}
	
	public Object invoke(String methodName, String... arguments) {
		throw new UnsupportedOperationException("Invoke is not implemented yet");
	}

	@Override
	public String toString() {
		return objectProxy.toString();
	}

	@Override
	public synchronized int hashCode() {
		if (!hashCodeSet) {
			hashCodeCache = objectProxy.hashCode();
			hashCodeSet = true;
		}

		return hashCodeCache;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ProxyObject)) {
			return false;
		}
		
		// One servant id per remote object and interface, so two proxies of the same session and
		// id stand for the same remote object.
		ProxyObject other = (ProxyObject)obj;
		return getIPCSession() == other.getIPCSession() && getIPCId() == other.getIPCId();
	}
}
