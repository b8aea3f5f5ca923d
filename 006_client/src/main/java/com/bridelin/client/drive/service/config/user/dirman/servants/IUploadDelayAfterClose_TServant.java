/*
 * Serves IPC calls for one IUploadDelayAfterClose_T object. invoke matches the encoded method
 * name, pops any arguments, calls a wrapper method that forwards to the wrapped object, and pushes
 * the result into a MessageReturnValue. Nodes passed or returned are ITransactionalGenericNode and
 * the parent is IAppFilterInfo_T, so every interface pushed or popped uses these types. A
 * JConfException becomes a MessageException naming that exception type, other Throwables go
 * through getMessageForIPCException, and names that match no branch fall through to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass get a narrower wrapped type from getIPCWrappedObject, while the superclass is
 * fixed to IUploadDelayAfterClose_T.
 */
public class IUploadDelayAfterClose_TServant<T extends IUploadDelayAfterClose_T> extends Servant<IUploadDelayAfterClose_T> {
   
   public IUploadDelayAfterClose_TServant(Session session,
         IUploadDelayAfterClose_T wrappedObject, Long instanceID) {
      super(session, wrappedObject, instanceID);
   }

	/**
	 * Each public method here forwards to the wrapped object, and invoke calls only these methods.
	 * Overriding one in a subclass therefore changes what the matching IPC call does.
	 */
	public int getValue() {
		return getIPCWrappedObject().getValue();
	}


	public void setValue(int val) throws JConfException {
		getIPCWrappedObject().setValue(val);
	}


	public IAppFilterInfo_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}


	public ITransactionalGenericNode findListElement(String name) throws JConfException {
		return getIPCWrappedObject().findListElement(name);
	}


	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}


	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(description);
	}


	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}


	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}
	

	public ITransactionalGenericNode addNewListElement(String nodeName) throws JConfException {
		return getIPCWrappedObject().addNewListElement(nodeName);
	}

	

	/**
	 * Takes an ITransactionalGenericNode, so the IPC key for this method names that type, not
	 * IGenericNode.
	 */
	public void removeListElement(ITransactionalGenericNode element) throws JConfException {
		getIPCWrappedObject().removeListElement(element);
	}

	

	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	
   
   

	// Dispatches an IPC call to the wrapped object by its encoded method name.
	@Override
	public Message invoke(MessageMethodCall mc) {
		String errorMessage = null;
		int errorID = -1;
		 
		// ret collects a successful result. returningMessage is swapped for a MessageException
		// only in the JConfException handlers, so every branch returns the same variable.
		MessageReturnValue ret = new MessageReturnValue();
		MessageException errorRet = null;
		Message returningMessage = ret;
		
		// Branches are tried in order by exact string equality. Names without parameters carry no
		// suffix.
		if (mc.getMethodName().equals("getValue")) {
			try {
				int returnVal = getValue();
				ret.getArgs().pushIntVal(returnVal);
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		// A parameter adds an underscore and its type to the key, giving "setValue_int". A call
		// without the suffix reaches Servant.invoke.
		if (mc.getMethodName().equals("setValue_int")) {
			
			try {
			    
				int val = mc.getArgs().popIntVal();
			
				
				// No value is pushed after setValue, so success yields an empty reply.
				setValue(val);
				
				
				
			} catch (JConfException e) {
				// The exception's fully qualified class name and message are copied into the
				// MessageException, which is returned after the catch in place of ret.
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				// Other failures, including errors while popping arguments, are converted by the
				// Servant helper and returned immediately.
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("getParent")) {
			
			try {
				

				
				IAppFilterInfo_T returnVal = getParent();
				
				
				
				// The parent goes back through this session typed as IAppFilterInfo_T.
				ret.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, returnVal);
				
				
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
				
				
				ITransactionalGenericNode returnVal = findListElement(name);
				
				
				
				// The found node is pushed as an ITransactionalGenericNode interface bound to this
				// session.
				ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
				
				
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
				
				
				ITransactionalGenericNode[] returnVal = findListElementsByRegEx(regEx);
				
				
				
				// Array results use pushInterfaceArray with ITransactionalGenericNode as the
				// element type.
				ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal);
				
				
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
				
				
				ITransactionalGenericNode[] returnVal = findListElementsByDesc(description);
				
				
				
				ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal);
				
				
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
				 
			// No checked exception is declared here, so only the Throwable handler can apply; the
			// same holds for getValue and getGenericNode.
			ITransactionalGenericNode[] returnVal = getElementsInArray();
				
				
				
				ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal);
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		if (mc.getMethodName().equals("addNewListElement")) {
			
			try {
				

				
				ITransactionalGenericNode returnVal = addNewListElement();
				
				
				
				ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
				
				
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
				
				
				ITransactionalGenericNode returnVal = addNewListElement(nodeName);
				
				
				
				ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
				
				
			} catch (JConfException e) {
				returningMessage = errorRet = new MessageException();

				errorRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorRet.setInfo(e.getMessage());

			} catch (Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		// The key holds the fully qualified ITransactionalGenericNode name, so a caller encoding
		// the IGenericNode type name matches no branch and falls through.
		if (mc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			
			try {
				

				// Parameter: element type ITransactionalGenericNode
				
				ITransactionalGenericNode element = mc.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
				
				
				// The element was popped through this session as an ITransactionalGenericNode.
				// Nothing is pushed on success.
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

		
		
		if (mc.getMethodName().equals("getGenericNode")) {
			try {
				 
			ITransactionalGenericNode returnVal = getGenericNode();
				
				
				
				ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
			return returningMessage;
		}

		
		
		// Unmatched names are handed to Servant.invoke.
		return super.invoke(mc);
	}
   

   @SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		// Unchecked cast to T, because the superclass returns the wrapped object typed as
		// IUploadDelayAfterClose_T.
		return (T) super.getIPCWrappedObject();
	}
   
}
