package com.bridelin.client.ipc;

/**
 * Provide basic settings of local or remote object. Each object needs to have IPC ID and knowledge about the Session to store it in ProxyManager or in ServantManager.
 */
abstract public class AbstractObject {
	private long id;
	private Session session = null;
	
	protected AbstractObject(long id) {
		setIPCId(id);
	}
	
	public final long getIPCId() {
		return id;
	}
	
	private void setIPCId(long id) {
		this.id = id;
	}
	
	/**
	 * The session is null until this is called, so the manager getters below throw
	 * NullPointerException before then.
	 */
	final protected void setIPCSession(Session session) {
		this.session = session;
	}
	
	final public Session getIPCSession() {
		return this.session;
	}
	
	final public ProxyManager getIPCProxyManager() {
		return this.session.getProxyManager();
	}
	
	final public ServantManager getIPCServantManager() {
		return this.session.getServantManager();
	}
}
