package com.bridelin.client.ipc;

/**
 * Encapsulate object to service CommnoObject. CommonObject can be passed as parameters or because they are result of a remote method call.
 */
public class CommonObjectWrapper implements Dispatch {
	private Object wrappedObject = null;
	
	/**
	 * toString and hashCode pass straight to the wrapped object, so a null wrappedObject makes
	 * both throw NullPointerException.
	 */
	public CommonObjectWrapper(Object wrappedObject) {
            this.wrappedObject = wrappedObject;
	}
	
	@Override
	public String toString() {
            return wrappedObject.toString();
	}
	
	@Override
	public int hashCode() {
            return wrappedObject.hashCode();
	}
	
	public Object invoke(String method_name, Object... params) {
            throw new UnsupportedOperationException("Not supported yet.");
	}
	
	public Object getWrappedObject() {
            return this.wrappedObject;
	}
}
