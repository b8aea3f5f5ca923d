/*
 * Exposes an IProtocolSettings_T object to remote callers over IPC the same way: each public
 * method forwards to the wrapped object, and invoke maps incoming method-call messages onto those
 * forwarders. Child settings come through getters whose names and wire names carry the _T suffix,
 * and list elements are ITransactionalGenericNode rather than IGenericNode, so a caller must send
 * names such as "getWebDAV_T" here. invoke pops arguments, calls the forwarder and pushes the
 * result into a MessageReturnValue. A JConfException becomes a MessageException and other
 * Throwables go through getMessageForIPCException. No branch handles createTransactionalInstance,
 * so that name reaches the superclass like any unknown one.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the wrapped object's static type for subclasses through getIPCWrappedObject; the base
 * class is bound to IProtocolSettings_T.
 */
public class IProtocolSettings_TServant<T extends IProtocolSettings_T> extends Servant<IProtocolSettings_T>{

	/**
	 * All three arguments are stored by Servant; this class has no fields of its own.
	 */
	public IProtocolSettings_TServant(Session session,
			IProtocolSettings_T wrappedObject, Long beanID) {
		super(session, wrappedObject, beanID);
	}
	
	/**
	 * Returned as a plain Object, so invoke writes it with pushObject.
	 */
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue();
	}
	
	/**
	 * A JConfException raised by the wrapped object reaches invoke, which reports it to the caller
	 * as a MessageException.
	 */
	public void setValue (java.lang.Object value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}
	
	/**
	 * The parent comes back as IDirmanSettings_T, and invoke pushes it under that interface type.
	 */
	public IDirmanSettings_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}
	
	/**
	 * These getters keep the _T suffix, and invoke matches the suffixed names, not the plain
	 * "getWebDAV" used by IProtocolSettingsServant.
	 */
	public IWebDAV_T getWebDAV_T(){
		return getIPCWrappedObject().getWebDAV_T();
	}
	
	public IConnectTimeout_T getConnectTimeout_T()	{
		return getIPCWrappedObject().getConnectTimeout_T();
	}
	
	public IDefaultMethodTimeout_T getDefaultMethodTimeout_T(){
		return getIPCWrappedObject().getDefaultMethodTimeout_T();
	}
	
	public ILocalConnectivityRecoveryTimeout_T getLocalConnectivityRecoveryTimeout_T(){
		return getIPCWrappedObject().getLocalConnectivityRecoveryTimeout_T();
	}

	/**
	 * List lookups and edits work on ITransactionalGenericNode, so results are pushed and
	 * arguments popped under that interface type.
	 */
	public ITransactionalGenericNode findListElement(java.lang.String uid) throws JConfException{
		return getIPCWrappedObject().findListElement(uid);
	}
	
	public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	
	public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	
	public ITransactionalGenericNode[] getElementsInArray(){
		return getIPCWrappedObject().getElementsInArray();
	}
	
	public ITransactionalGenericNode addNewListElement() throws JConfException{
		return getIPCWrappedObject().addNewListElement();
	}
	
	public ITransactionalGenericNode addNewListElement(java.lang.String uid) throws JConfException{
		return getIPCWrappedObject().addNewListElement(uid);
	}
	
	public void removeListElement(ITransactionalGenericNode elementToBeRemoved) throws JConfException{
		getIPCWrappedObject().removeListElement(elementToBeRemoved);
	}
	
	/**
	 * Returns the node as ITransactionalGenericNode, unlike the IGenericNode returned by
	 * IProtocolSettingsServant.
	 */
	public ITransactionalGenericNode getGenericNode(){
		return getIPCWrappedObject().getGenericNode();
	}

/**
 * Dispatch is by exact, case-sensitive method name, and overloads are distinguished by suffix.
 * Each branch fills toReturn, and unmatched names fall through to Servant.invoke.
 */
public Message invoke(MessageMethodCall functionCall) {
		
		int assumedExceptionID = -1;
		// Shared by all branches; calls with no result return it empty to signal success.
		MessageReturnValue reply = new MessageReturnValue();
		Message toReturn = null;

													
		// getValue declares no checked exception, so the single catch routes every failure,
		// including one from pushObject, through getMessageForIPCException.
		if(functionCall.getMethodName().equals("getValue"))
		{
			try	{
				Object value = getValue();
				
				
				reply.getArgs().pushObject(getIPCSession(), value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("setValue_Object"))
		{
			// Two catch levels: JConfException from the wrapped object becomes a MessageException,
			// and anything else, such as a failed pop, is converted by getMessageForIPCException.
			try	{
				try	{
										
					// The argument is decoded with the session and passed unchanged to setValue.
					Object value = functionCall.getArgs().popObject(getIPCSession());
					setValue(value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					// Only the message text and the exception's fully qualified type name reach
					// the caller.
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getParent"))
		{
			try	{
				try	{
										
					IDirmanSettings_T value = getParent();
					reply.getArgs().pushInterface(getIPCSession(), IDirmanSettings_T.class, value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getWebDAV_T"))
		{
			try	{
				IWebDAV_T value = getWebDAV_T();
				
				
				// The Class argument sets the interface type under which the child is written into
				// the reply.
				reply.getArgs().pushInterface(getIPCSession(), IWebDAV_T.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getConnectTimeout_T"))
		{
			try	{
				IConnectTimeout_T value = getConnectTimeout_T();
				
				
				reply.getArgs().pushInterface(getIPCSession(), IConnectTimeout_T.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getDefaultMethodTimeout_T"))
		{
			try	{
				IDefaultMethodTimeout_T value = getDefaultMethodTimeout_T();
				
				
				reply.getArgs().pushInterface(getIPCSession(), IDefaultMethodTimeout_T.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getLocalConnectivityRecoveryTimeout_T"))
		{
			try	{
				ILocalConnectivityRecoveryTimeout_T value = getLocalConnectivityRecoveryTimeout_T();
				
				
				reply.getArgs().pushInterface(getIPCSession(), ILocalConnectivityRecoveryTimeout_T.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("findListElement_string"))
		{
			try	{
				try	{
										
					
					// For example, "findListElement_string" with argument "x" pops "x", looks it
					// up, and pushes the result typed as ITransactionalGenericNode.
					String uid = functionCall.getArgs().popStringVal();
					
					ITransactionalGenericNode value = findListElement(uid);
					reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try	{
				try	{
										
					
					String regEx = functionCall.getArgs().popStringVal();
					
					ITransactionalGenericNode[] value = findListElementsByRegEx(regEx);
					// pushInterfaceArray writes the whole array under ITransactionalGenericNode as
					// its element type.
					reply.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try	{
				try	{
										
					
					String desc = functionCall.getArgs().popStringVal();
					
					ITransactionalGenericNode[] value = findListElementsByDesc(desc);
					reply.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getElementsInArray"))
		{
			try	{
				ITransactionalGenericNode[] value = getElementsInArray();
				
				
				reply.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("addNewListElement"))
		{
			try	{
				try	{
										
					// The no-argument overload reads nothing from the message.
					ITransactionalGenericNode value = addNewListElement();
					reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("addNewListElement_string"))
		{
			try	{
				try	{
										
					
					// The uid is the only argument, so a single popStringVal consumes it.
					String uid = functionCall.getArgs().popStringVal();
					
					ITransactionalGenericNode value = addNewListElement(uid);
					reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try	{
				try	{
										
					
					// The wire name spells out the fully qualified parameter type, and the popped
					// value is read back as ITransactionalGenericNode.
					ITransactionalGenericNode elementToBeRemoved = functionCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					
					removeListElement(elementToBeRemoved);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					MessageException jm = new MessageException();
					jm.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					jm.setInfo(me.getMessage());
					toReturn = jm;
				}
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getGenericNode"))
		{
			try	{
				ITransactionalGenericNode value = getGenericNode();
				
				
				reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else
		{
			// Includes "createTransactionalInstance…" calls, which have no branch in this servant.
			return super.invoke(functionCall);
		}
		
		// Either the shared reply or an exception message, depending on which catch ran.
		return toReturn;
	}
	
	/**
	 * The cast is unchecked: after erasure it only checks against IProtocolSettings_T, so a
	 * narrower T is not checked here.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
	
}
