/*
 * Exposes an IProtocolSettings object to remote callers over the IPC layer. The servant holds the
 * settings object it was given at construction, and invoke turns each incoming method-call message
 * into a call on that object. Each public method forwards unchanged to the wrapped object, so all
 * real work happens there or in the message marshalling. invoke matches the call's method name,
 * pops any arguments from the message in order, calls the matching forwarder, and pushes the
 * result into a MessageReturnValue. A JConfException becomes a MessageException naming that
 * exception type, any other Throwable is converted by the inherited getMessageForIPCException, and
 * unrecognised names go to the superclass.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout;
import com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass see the wrapped object as a narrower IProtocolSettings subtype through
 * getIPCWrappedObject, while the Servant base class itself stays bound to IProtocolSettings.
 */
public class IProtocolSettingsServant<T extends IProtocolSettings> extends Servant<IProtocolSettings>{

	/**
	 * The session, wrapped object and beanID all go to Servant; this class declares no fields, so
	 * its state lives in the base class.
	 */
	public IProtocolSettingsServant(Session session,
			IProtocolSettings wrappedObject, Long beanID) {
		super(session, wrappedObject, beanID);
	}
	
	/**
	 * The value's type is not fixed, so invoke sends it back with pushObject rather than
	 * pushInterface.
	 */
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue();
	}
	
	/**
	 * Any JConfException from the wrapped object passes through unchanged; invoke is what turns it
	 * into a MessageException for the caller.
	 */
	public void setValue (java.lang.Object value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}
	
	public IDirmanSettings getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}
	
	public IWebDAV getWebDAV(){
		return getIPCWrappedObject().getWebDAV();
	}
	
	public IConnectTimeout getConnectTimeout()	{
		return getIPCWrappedObject().getConnectTimeout();
	}
	
	public IDefaultMethodTimeout getDefaultMethodTimeout(){
		return getIPCWrappedObject().getDefaultMethodTimeout();
	}
	
	public ILocalConnectivityRecoveryTimeout getLocalConnectivityRecoveryTimeout(){
		return getIPCWrappedObject().getLocalConnectivityRecoveryTimeout();
	}

	/**
	 * These lookups throw JConfException straight through; in invoke their branches first pop one
	 * string argument and then pass it here.
	 */
	public IGenericNode findListElement(java.lang.String uid) throws JConfException{
		return getIPCWrappedObject().findListElement(uid);
	}
	
	public IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	
	public IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	
	public IGenericNode[] getElementsInArray(){
		return getIPCWrappedObject().getElementsInArray();
	}
	
	public IGenericNode addNewListElement() throws JConfException{
		return getIPCWrappedObject().addNewListElement();
	}
	
	public IGenericNode addNewListElement(java.lang.String uid) throws JConfException{
		return getIPCWrappedObject().addNewListElement(uid);
	}
	
	public void removeListElement(IGenericNode elementToBeRemoved) throws JConfException{
		getIPCWrappedObject().removeListElement(elementToBeRemoved);
	}
	
	/**
	 * The result is pushed back to the caller typed as IProtocolSettings_T; both arguments arrive
	 * as interfaces popped from the message.
	 */
	public IProtocolSettings_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction exchangeManager) throws JConfException{
		return getIPCWrappedObject().createTransactionalInstance(transactionalGenericNode, exchangeManager);
	}
	
	public IGenericNode getGenericNode(){
		return getIPCWrappedObject().getGenericNode();
	}

/**
 * Names are compared exactly with equals, and overloads are told apart by suffixes, as with
 * "addNewListElement" and "addNewListElement_string". Argument-carrying names also append
 * parameter types, some fully qualified, so they must match the calling side character for
 * character.
 */
public Message invoke(MessageMethodCall functionCall) {
		
		int assumedExceptionID = -1;
		// One reply is built up front and shared by all branches. The void calls setValue and
		// removeListElement return it with nothing pushed, which is how success is reported for
		// them.
		MessageReturnValue reply = new MessageReturnValue();
		Message toReturn = null;

													
		// This branch has only the outer catch because getValue declares no checked exception, so
		// any failure, including one inside pushObject, goes through getMessageForIPCException.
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
			// The inner catch turns a JConfException into a MessageException. The outer catch
			// handles every other Throwable, including a failure while popping the argument or
			// pushing the result.
			try	{
				try	{
										
					// popObject reads the next argument with the session's help, and the value
					// goes to setValue as it is.
					Object value = functionCall.getArgs().popObject(getIPCSession());
					setValue(value);
					toReturn = reply;
					
				}
				catch(JConfException me)
				{
					// Only the exception message is copied. The interface name is set to
					// JConfException's fully qualified name so the caller can tell which exception
					// type was raised; the stack trace and cause are not sent.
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
										
					IDirmanSettings value = getParent();
					// The Class argument fixes the interface type under which the parent is
					// written into the reply.
					reply.getArgs().pushInterface(getIPCSession(), IDirmanSettings.class, value);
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
		else if(functionCall.getMethodName().equals("getWebDAV"))
		{
			try	{
				IWebDAV value = getWebDAV();
				
				
				reply.getArgs().pushInterface(getIPCSession(), IWebDAV.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getConnectTimeout"))
		{
			try	{
				IConnectTimeout value = getConnectTimeout();
				
				
				reply.getArgs().pushInterface(getIPCSession(), IConnectTimeout.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getDefaultMethodTimeout"))
		{
			try	{
				IDefaultMethodTimeout value = getDefaultMethodTimeout();
				
				
				reply.getArgs().pushInterface(getIPCSession(), IDefaultMethodTimeout.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else if(functionCall.getMethodName().equals("getLocalConnectivityRecoveryTimeout"))
		{
			try	{
				ILocalConnectivityRecoveryTimeout value = getLocalConnectivityRecoveryTimeout();
				
				
				reply.getArgs().pushInterface(getIPCSession(), ILocalConnectivityRecoveryTimeout.class, value);
				
				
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
										
					
					// For example, a call named "findListElement_string" carrying "abc" pops
					// "abc", calls findListElement("abc"), and pushes the node as an IGenericNode.
					// If a JConfException with message "m" is thrown instead, the caller receives
					// a MessageException whose info is "m".
					String uid = functionCall.getArgs().popStringVal();
					
					IGenericNode value = findListElement(uid);
					reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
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
					
					IGenericNode[] value = findListElementsByRegEx(regEx);
					// Array results use pushInterfaceArray with the element type, whereas single
					// nodes use pushInterface.
					reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, value);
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
					
					IGenericNode[] value = findListElementsByDesc(desc);
					reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, value);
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
				IGenericNode[] value = getElementsInArray();
				
				
				reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, value);
				
				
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
										
					// The no-argument overload pops nothing from the message before calling the
					// wrapped object.
					IGenericNode value = addNewListElement();
					reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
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
										
					
					String uid = functionCall.getArgs().popStringVal();
					
					IGenericNode value = addNewListElement(uid);
					reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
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
		else if(functionCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try	{
				try	{
										
					
					// The node to remove is read back as an IGenericNode through the session, then
					// handed to the wrapped object.
					IGenericNode elementToBeRemoved = functionCall.getArgs().popInterface(getIPCSession(), IGenericNode.class);
					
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
		else if(functionCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try	{
				try	{
										
					
					// Pop order is fixed: the tree node is read first and the transaction second,
					// so the caller must push them in that order or each pop reads the wrong
					// argument.
					ITransactionalGenericNode tTreeNode = functionCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					
					
					IConfigTransaction exchangeManager = functionCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
					
					IProtocolSettings_T value = createTransactionalInstance(tTreeNode, exchangeManager);
					reply.getArgs().pushInterface(getIPCSession(), IProtocolSettings_T.class, value);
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
				IGenericNode value = getGenericNode();
				
				
				reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
				
				
				toReturn = reply;
			}
			catch(Throwable e) {
				toReturn = getMessageForIPCException(e);
			}
		}
		else
		{
			// Names not matched above are handed to Servant.invoke, whose message is returned
			// directly without touching toReturn.
			return super.invoke(functionCall);
		}
		
		// Each matched branch sets toReturn, either to reply or to an exception message, before
		// reaching here.
		return toReturn;
	}
	
	/**
	 * Because of erasure this cast only checks against IProtocolSettings at run time; a mismatch
	 * with a narrower T would surface where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
