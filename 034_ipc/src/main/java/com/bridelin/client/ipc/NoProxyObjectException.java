package com.bridelin.client.ipc;

/**
 * This exception is raised if the proxy for remote object can't be located and no proxy class was given to create it.
 * @see com.bridelin.client.ipc.ProxyManager
 * @see com.bridelin.client.ipc.IPCException
 * @see com.bridelin.client.ipc.NoMethodForInvocationException
 */
public class NoProxyObjectException extends IPCException {

	/**
	 * Thrown by ProxyManager.getProxyObject when no live proxy exists for the id and proxyClass is
	 * null.
	 */
	public NoProxyObjectException() {
	}
	
	public NoProxyObjectException(String msg) {
		super(msg);
	}

}
