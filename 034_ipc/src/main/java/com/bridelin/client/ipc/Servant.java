/*
 * Base for servants, which expose a local object to the remote side under a numeric id given to
 * the superclass. The constructor stores the session and the wrapped object, and creates a
 * reference counter bound to this servant. When the wrapped object does not implement the IPC
 * Object interface, it also builds an ObjectServant, and invoke passes incoming method calls to
 * it. toString, hashCode and equals all defer to the wrapped object. getMessageForIPCException
 * turns a thrown exception into a MessageException for the caller.
 */
package com.bridelin.client.ipc;

import com.bridelin.client.ipc.objects.servants.ObjectServant;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Servant<T> extends AbstractObject implements com.bridelin.client.ipc.objects.Object {
	private T wrappedObject;
	private ReferenceCounter referenceCounter;
	
	private ObjectServant<com.bridelin.client.ipc.objects.Object> objectServant;
	
	protected Servant(Session session, T object, Long id) {
		super(id);
		
		setIPCSession(session);

		setIPCWrappedObject(object);
		// ServantManager raises this counter when the same object and interface are added again,
		// and lowers it on release messages.
		setIPCReferenceCounter(new ReferenceCounter<>(this));
		
		//create servant if object do not implement Object interface
		if ( ! (object instanceof com.bridelin.client.ipc.objects.Object)) {
			objectServant = new ObjectServant<>(session, this, id);
		}
	}
	
	/* common methods for all servants */
	
	public T getIPCWrappedObject() {
		return wrappedObject;
	}

	private void setIPCWrappedObject(T object) {
		wrappedObject = object;
	}
	
	public final ReferenceCounter getIPCReferenceCounter() {
		return referenceCounter;
	}

	private void setIPCReferenceCounter(ReferenceCounter referenceCounter) {
		this.referenceCounter = referenceCounter;
	}
	
	public final int countOfReferencesIPC() {
		return getIPCReferenceCounter().getCounter();
	}

	
	/**
	 * Returns false only for a null or empty method name; inTypes is not examined at this level.
	 */
	protected boolean checkInvokeParametersIPC(String methodName, String[] inTypes) {
		if (methodName == null || methodName.equals(""))
			return false;
		return true;
	}
	
	protected final MessageException getMessageForIPCException(Throwable ex) {
		java.util.logging.Logger.getLogger(Servant.class.getName()).log(Level.WARNING, "Exception was thrown by some live object and will be sent to other side.", ex);
		MessageException msgEx = new MessageException();
		msgEx.setInterfaceName("com.bridelin.client.ipc.IPCException");

		// Info is the exception's class name, a newline, then its message; a null message is
		// written as the text null.
		msgEx.setInfo(ex.getClass().getCanonicalName() + "\n" + ex.getMessage());
		return msgEx;
	}
	
	/** Returns the string representation of the wrapped object. */
	@Override
	public java.lang.String toString() {
		return getIPCWrappedObject().toString();
	}
	
	/** Returns the hash code of the wrapped object. */
	@Override
	public int hashCode() {
		return getIPCWrappedObject().hashCode();
	}
	
	/** Servants are equal when their wrapped objects are equal. */
    public boolean equals(com.bridelin.client.ipc.objects.Object obj) {
		if (obj == null)
			return false;
    	if ( !(obj instanceof Servant))
    		return false;
        Servant otherServant = (Servant)obj;
    	return getIPCWrappedObject().equals(otherServant.getIPCWrappedObject());
    }	
    
	/** method call from client side */
	public Message invoke(MessageMethodCall message)  {
		if (objectServant != null) {
			return objectServant.invoke(message);
		} else {
			// this servant wraps an object that is Object itself
			return null;
		}
		
	}
}
