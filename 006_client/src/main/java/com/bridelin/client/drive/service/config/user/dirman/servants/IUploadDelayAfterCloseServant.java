/*
 * Exposes one IUploadDelayAfterClose object to IPC callers. invoke reads the method name from a
 * MessageMethodCall, matches it against fixed encoded names, pops any arguments, runs the matching
 * wrapper method and pushes the result into a MessageReturnValue. Each wrapper forwards to the
 * object from getIPCWrappedObject, so this class keeps no state beyond what Servant holds. A
 * JConfException becomes a MessageException naming that exception type, any other Throwable goes
 * to getMessageForIPCException, and unmatched names are passed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose_T;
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
 * T lets a subclass ask for a narrower wrapped type through getIPCWrappedObject, while the
 * superclass is parameterised with IUploadDelayAfterClose itself.
 */
public class IUploadDelayAfterCloseServant<T extends IUploadDelayAfterClose> extends Servant<IUploadDelayAfterClose> {
   
   public IUploadDelayAfterCloseServant(Session session,
         IUploadDelayAfterClose wrappedObject, Long instanceID) {
      super(session, wrappedObject, instanceID);
   }

	/**
	 * Like every public method below, this forwards to the wrapped object. invoke reaches that
	 * object only through these methods, so overriding one in a subclass changes what the matching
	 * IPC call does.
	 */
	public int getValue() {
		return getIPCWrappedObject().getValue();
	}


	public void setValue(int val) throws JConfException {
		getIPCWrappedObject().setValue(val);
	}


	public IAppFilterInfo getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}


	public IGenericNode findListElement(String name) throws JConfException {
		return getIPCWrappedObject().findListElement(name);
	}


	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}


	public IGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(description);
	}


	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}


	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}
	

	public IGenericNode addNewListElement(String nodeName) throws JConfException {
		return getIPCWrappedObject().addNewListElement(nodeName);
	}

	

	public void removeListElement(IGenericNode element) throws JConfException {
		getIPCWrappedObject().removeListElement(element);
	}

	

	/**
	 * Returns the transactional view that the wrapped object builds for the given parent node and
	 * transaction; invoke sends it back typed as IUploadDelayAfterClose_T.
	 */
	public IUploadDelayAfterClose_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
	}

	

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	
   
   

	// Dispatches an IPC call to the wrapped object by its encoded method name.
	@Override
	public Message invoke(MessageMethodCall mc) {
		String errorMessage = null;
		int errorID = -1;
		 
		// ret is the success reply that the branches fill. returningMessage starts as ret and is
		// replaced by a MessageException only when a JConfException is caught, so every branch can
		// end with the same return.
		MessageReturnValue ret = new MessageReturnValue();
		MessageException errorRet = null;
		Message returningMessage = ret;
		
		// Names are compared by exact string equality in this order, and the first equal name is
		// handled. Methods without parameters use the bare name.
		if (mc.getMethodName().equals("getValue")) {
			try {
				int returnVal = getValue();
				ret.getArgs().pushIntVal(returnVal);
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		// Methods with parameters are keyed by their name plus an underscore and one suffix per
		// parameter type, so this overload is "setValue_int". A call sending "setValue" alone
		// matches no branch and reaches Servant.invoke.
		if (mc.getMethodName().equals("setValue_int")) {
			
			try {
			    
				int val = mc.getArgs().popIntVal();
			
				
				// setValue returns nothing, so a successful call gets the empty
				// MessageReturnValue.
				setValue(val);
				
				
				
			} catch (JConfException e) {
				// A JConfException is reported by the exception's fully qualified class name plus
				// its message, and this MessageException is returned instead of ret once the catch
				// ends.
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				// Any other failure, including one raised while popping the argument, is converted
				// by the base class helper and returned at once.
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("getParent")) {
			
			try {
				

				
				IAppFilterInfo returnVal = getParent();
				
				
				
				// The parent is pushed through this session as an IAppFilterInfo interface, not as
				// a plain value.
				ret.getArgs().pushInterface(getIPCSession(), IAppFilterInfo.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("findListElement_string")) {
			
			try {
				

				// Parameter: name type String
				
				String name = mc.getArgs().popStringVal();
				
				
				IGenericNode returnVal = findListElement(name);
				
				
				
				ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("findListElementsByRegEx_string")) {
			
			try {
				

				// Parameter: regEx type String
				
				String regEx = mc.getArgs().popStringVal();
				
				
				IGenericNode[] returnVal = findListElementsByRegEx(regEx);
				
				
				
				// Node arrays go through pushInterfaceArray, with IGenericNode as the element
				// type.
				ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("findListElementsByDesc_string")) {
			
			try {
				

				// Parameter: description type String
				
				String description = mc.getArgs().popStringVal();
				
				
				IGenericNode[] returnVal = findListElementsByDesc(description);
				
				
				
				ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("getElementsInArray")) {
			try {
				 
			// getElementsInArray declares no checked exception, so only the Throwable handler
			// applies; getValue and getGenericNode work the same way.
			IGenericNode[] returnVal = getElementsInArray();
				
				
				
				ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal);
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("addNewListElement")) {
			
			try {
				

				
				IGenericNode returnVal = addNewListElement();
				
				
				
				ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("addNewListElement_string")) {
			
			try {
				

				// Parameter: nodeName type String
				
				String nodeName = mc.getArgs().popStringVal();
				
				
				IGenericNode returnVal = addNewListElement(nodeName);
				
				
				
				ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		// An interface-typed parameter appears in the key by its fully qualified type name.
		if (mc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			
			try {
				

				// Parameter: element type IGenericNode
				
				IGenericNode element = mc.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				
				
				// The element was resolved through this session before the call. On success
				// nothing is pushed, so the caller gets an empty reply.
				removeListElement(element);
				
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		// Two parameters give two suffixes in declaration order. The arguments are popped parent
		// first, then transaction, so the sender must supply them in that order.
		if (mc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			
			try {
				

				// Parameter: parent type ITransactionalGenericNode
				
				ITransactionalGenericNode parent = mc.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
				
				
				// Parameter: transaction type IConfigTransaction
				
				IConfigTransaction transaction = mc.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
				
				
				IUploadDelayAfterClose_T returnVal = createTransactionalInstance(parent, transaction);
				
				
				
				// The result is pushed typed as the transactional interface
				// IUploadDelayAfterClose_T.
				ret.getArgs().pushInterface(getIPCSession(), IUploadDelayAfterClose_T.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("getGenericNode")) {
			try {
				 
			IGenericNode returnVal = getGenericNode();
				
				
				
				ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		// Any name not matched above goes to Servant.invoke unchanged.
		return super.invoke(mc);
	}
   

   @SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		// Narrows the wrapped object to T for the wrapper methods. The cast is unchecked because
		// the superclass returns it typed as IUploadDelayAfterClose.
		return (T) super.getIPCWrappedObject();
	}
   
}
