/*
 * Serves an ICustom configuration node to remote callers over the IPC layer. Each call reaches
 * invoke, which matches the method key, pops any arguments in order and calls the matching
 * forwarding method. The result is pushed into a MessageReturnValue reply. Each forwarding method
 * passes straight to the wrapped object, which is handed to the base Servant at construction and
 * read back through getIPCWrappedObject. A JConfException from the delegate becomes a
 * MessageException reply, any other throwable goes through getMessageForIPCException, and
 * unmatched keys go to the base servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ICustom;
import com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IBridelin;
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
 * In order for the framework to enforce the separation between the interfaces and the
 * implementations, we create a class ICustomServant.
 */
@SuppressWarnings("unused")
public class ICustomServant<T extends ICustom> extends Servant<ICustom> {
	/**********************************************************************
	 * Constructor for ICustomServant.  
	 *
	 * @param aSession The Session for which we are servicing this ICustom.
	 * @param anIPCWrappedObject The ICustom that we are implementing.
	 * @param anIPCWrappedObjectID The ID for this ICustom.
	 *********************************************************************/
	public ICustomServant(Session aSession, ICustom anIPCWrappedObject, Long anIPCWrappedObjectID) {
		// The base class keeps the session and later returns it from getIPCSession, which invoke
		// passes to every object and interface push or pop. The parameter is typed ICustom rather
		// than T, so nothing here checks that the object matches the type parameter.
		super(aSession, anIPCWrappedObject, anIPCWrappedObjectID);
	}

	
	/**********************************************************************
	 * Forward for the method "getValue".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#getValue()
	 *********************************************************************/
	public Object getValue () {
		// The result is a plain Object, so invoke replies with pushObject rather than
		// pushInterface.
		return getIPCWrappedObject().getValue();
	}
		
		
	/**********************************************************************
	 * Forward for the method "setValue".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#setValue(Object)
	 *********************************************************************/
	public void setValue (Object obj) throws JConfException {
		// Reached remotely under the key "setValue_Object"; a JConfException from the delegate
		// propagates to invoke, which turns it into a MessageException reply.
		getIPCWrappedObject().setValue(obj);
	}
		
		
	/**********************************************************************
	 * Forward for the method "getParent".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#getParent()
	 *********************************************************************/
	public IVolumeSettings getParent () throws JConfException {
		// Declared to throw JConfException, so its branch in invoke has its own catch; the result
		// is sent back as an IVolumeSettings interface reference.
		return getIPCWrappedObject().getParent();
	}
		
		
	/**********************************************************************
	 * Forward for the method "getBridelin".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#getBridelin()
	 *********************************************************************/
	public IBridelin getBridelin () {
		// No checked exception is declared, so its branch in invoke has no inner catch and any
		// failure is handled only by the outer Throwable catch.
		return getIPCWrappedObject().getBridelin();
	}
		
		
	/**********************************************************************
	 * Forward for the method "findListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#findListElement(String)
	 *********************************************************************/
	public IGenericNode findListElement (String name) throws JConfException {
		// The name arrives as a string value popped under the key "findListElement_string"; the
		// node found is returned with pushInterface as an IGenericNode.
		return getIPCWrappedObject().findListElement(name);
	}
		
		
	/**********************************************************************
	 * Forward for the method "findListElementsByRegEx".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#findListElementsByRegEx(String)
	 *********************************************************************/
	public IGenericNode[] findListElementsByRegEx (String regEx) throws JConfException {
		// The pattern is passed through unchanged, so how it is matched is up to the wrapped
		// object; the resulting array goes back through pushInterfaceArray.
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
		
		
	/**********************************************************************
	 * Forward for the method "findListElementsByDesc".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#findListElementsByDesc(String)
	 *********************************************************************/
	public IGenericNode[] findListElementsByDesc (String desc) throws JConfException {
		// Same shape as the pattern search but dispatched as "findListElementsByDesc_string", with
		// the description popped as a string value.
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
		
		
	/**********************************************************************
	 * Forward for the method "getElementsInArray".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#getElementsInArray()
	 *********************************************************************/
	public IGenericNode[] getElementsInArray () {
		// Takes no argument and declares no JConfException, so invoke calls it without an inner
		// catch.
		return getIPCWrappedObject().getElementsInArray();
	}
		
		
	/**********************************************************************
	 * Forward for the method "addNewListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#addNewListElement()
	 *********************************************************************/
	public IGenericNode addNewListElement () throws JConfException {
		// Both overloads share one Java name, so invoke tells them apart by key:
		// "addNewListElement" reaches this form and "addNewListElement_string" the named one
		// below.
		return getIPCWrappedObject().addNewListElement();
	}
		
		
	/**********************************************************************
	 * Forward for the method "addNewListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#addNewListElement(String)
	 *********************************************************************/
	public IGenericNode addNewListElement (String name) throws JConfException {
		// The name is popped as a string value before this overload runs.
		return getIPCWrappedObject().addNewListElement(name);
	}
		
		
	/**********************************************************************
	 * Forward for the method "removeListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#removeListElement(IGenericNode)
	 *********************************************************************/
	public void removeListElement (IGenericNode node) throws JConfException {
		// Invoke receives the node as a remote reference and pops it with popInterface typed as
		// IGenericNode before passing it here.
		getIPCWrappedObject().removeListElement(node);
	}
		
		
	/**********************************************************************
	 * Forward for the method "createTransactionalInstance".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#createTransactionalInstance(ITransactionalGenericNode, IConfigTransaction)
	 *********************************************************************/
	public ICustom_T createTransactionalInstance (ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
		// The ICustom_T result is returned to the caller as an interface reference through
		// pushInterface, so a remote caller gets a handle rather than a copy of the transactional
		// view.
		return getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}
		
		
	/**********************************************************************
	 * Forward for the method "getGenericNode".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom#getGenericNode()
	 *********************************************************************/
	public IGenericNode getGenericNode () {
		// Declares no exception; invoke sends the node back as an IGenericNode reference.
		return getIPCWrappedObject().getGenericNode();
	}
		
		
    /**********************************************************************
     * The invoke on each servant implements the ability to receive messages
     * from the transport layer, and then dispatch that method to the
     * delegate object.
     *********************************************************************/
    public Message invoke(MessageMethodCall aMessageMethodCall) {
        // The reply defaults to a return value. If a branch fails, this variable is replaced, and
        // anything already pushed into the return value is dropped.
        Message message = new MessageReturnValue();
        // Refers to the same object as message, typed so that branches can push results without
        // casting; it stops being the reply once message is replaced.
        MessageReturnValue messageReturnValue = (MessageReturnValue) message;
        // Only the final else clears this flag. A matched method that fails therefore still counts
        // as handled, and its error reply is returned instead of reaching the base servant.
        boolean handled = true;
        try {
		// A key is the method name followed, for each parameter, by an underscore and a type
		// token, as in "setValue_Object" or "findListElement_string"; parameterless methods use
		// the bare name. Matching is exact, so a caller that builds any other token falls through
		// to the base servant.
		if (aMessageMethodCall.getMethodName().equals("getValue") ) {
			java.lang.Object obj = getValue();
			messageReturnValue.getArgs().pushObject(getIPCSession(), obj);
		} else
		if (aMessageMethodCall.getMethodName().equals("setValue_Object") ) {
			try {
				// The argument is popped with the session, the counterpart of the pushObject used
				// for getValue replies.
				setValue(aMessageMethodCall.getArgs().popObject(this.getIPCSession()));
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				// Only the exception's message text and the JConfException interface name go into
				// the reply; the original exception object is not sent.
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getParent") ) {
			try {
				com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings _com_bridelin_client_drive_service_config_user_volumemanager_IVolumeSettings = getParent();
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class, _com_bridelin_client_drive_service_config_user_volumemanager_IVolumeSettings);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getBridelin") ) {
			com.bridelin.client.drive.service.config.user.volumemanager.IBridelin _com_bridelin_client_drive_service_config_user_volumemanager_IBridelin = getBridelin();
			messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IBridelin.class, _com_bridelin_client_drive_service_config_user_volumemanager_IBridelin);
		} else
		if (aMessageMethodCall.getMethodName().equals("findListElement_string") ) {
			try {
				// The single string argument is read with popStringVal before findListElement
				// runs, so the key and the pop must agree on one string parameter.
				com.bridelin.client.jconf.api.IGenericNode _com_bridelin_client_jconf_api_IGenericNode = findListElement(aMessageMethodCall.getArgs().popStringVal());
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _com_bridelin_client_jconf_api_IGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("findListElementsByRegEx_string") ) {
			try {
				com.bridelin.client.jconf.api.IGenericNode[] jconf_api_mGenericNode = findListElementsByRegEx(aMessageMethodCall.getArgs().popStringVal());
				// The whole array is pushed in one call, with IGenericNode as the element
				// interface class.
				messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, jconf_api_mGenericNode); 
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("findListElementsByDesc_string") ) {
			try {
				com.bridelin.client.jconf.api.IGenericNode[] jconf_api_mGenericNode = findListElementsByDesc(aMessageMethodCall.getArgs().popStringVal());
				messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, jconf_api_mGenericNode); 
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getElementsInArray") ) {
			com.bridelin.client.jconf.api.IGenericNode[] jconf_api_mGenericNode = getElementsInArray();
			// This array comes from getElementsInArray, which takes no arguments, so nothing is
			// popped first.
			messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, jconf_api_mGenericNode); 
		} else
		if (aMessageMethodCall.getMethodName().equals("addNewListElement") ) {
			try {
				com.bridelin.client.jconf.api.IGenericNode _com_bridelin_client_jconf_api_IGenericNode = addNewListElement();
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _com_bridelin_client_jconf_api_IGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("addNewListElement_string") ) {
			try {
				com.bridelin.client.jconf.api.IGenericNode _com_bridelin_client_jconf_api_IGenericNode = addNewListElement(aMessageMethodCall.getArgs().popStringVal());
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _com_bridelin_client_jconf_api_IGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode") ) {
			try {
				// The node reference is popped before the call; nothing is pushed on success, so
				// the caller receives the default MessageReturnValue with no arguments.
				com.bridelin.client.jconf.api.IGenericNode _com_bridelin_client_jconf_api_IGenericNode = aMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				removeListElement(_com_bridelin_client_jconf_api_IGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction") ) {
			try {
				// The arguments are popped in declaration order, the transactional node first and
				// then the transaction, so the caller must push them in that same order.
				com.bridelin.client.jconf.api.ITransactionalGenericNode _com_bridelin_client_jconf_api_ITransactionalGenericNode = aMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				com.bridelin.client.jconf.api.IConfigTransaction _com_bridelin_client_jconf_api_IConfigTransaction = aMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
				com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T _com_bridelin_client_drive_service_config_user_volumemanager_ICustom_T = createTransactionalInstance(_com_bridelin_client_jconf_api_ITransactionalGenericNode, _com_bridelin_client_jconf_api_IConfigTransaction);
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T.class, _com_bridelin_client_drive_service_config_user_volumemanager_ICustom_T);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getGenericNode") ) {
			com.bridelin.client.jconf.api.IGenericNode _com_bridelin_client_jconf_api_IGenericNode = getGenericNode();
			messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _com_bridelin_client_jconf_api_IGenericNode);
		} else {
			// No branch matched, so the prepared MessageReturnValue is never used.
			handled = false;
		}
		} catch (java.lang.Throwable t) {
			// This catches anything thrown while popping, calling the delegate or pushing,
			// including runtime exceptions and errors. It replaces the reply with whatever the
			// inherited getMessageForIPCException builds.
			message = getMessageForIPCException(t);
		}
        // Unknown methods go to the base servant, outside the IPC exception handling.
        if (!handled) {
            return super.invoke(aMessageMethodCall);
        }
        // This is either the return value holding the pushed results or the MessageException that
        // replaced it.
        return message;
    }
	

	/**
	 * The base class returns the wrapped object typed as ICustom, and this unchecked cast narrows
	 * it to T. Because of erasure nothing is checked here, so a mismatch would surface only where
	 * a T-specific member is used.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
	
	

}
