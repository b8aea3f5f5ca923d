/*
 * Serves an ICustom_T object, the transactional form of a custom configuration node, to remote
 * callers over the IPC layer. Its invoke matches the method key, pops arguments, calls the
 * forwarding method and pushes the result into a MessageReturnValue. Nodes and parents travel as
 * ITransactionalGenericNode and IVolumeSettings_T references. JConfException failures become
 * MessageException replies, other throwables go through getMessageForIPCException, and unmatched
 * keys go to the base servant. Unlike the non-transactional servant it has no
 * createTransactionalInstance entry, and its owner accessor is getBridelin_T.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IBridelin_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * In order for the framework to enforce the separation between the interfaces and the
 * implementations, we create a class ICustom_TServant.
 */
@SuppressWarnings("unused")
public class ICustom_TServant<T extends ICustom_T> extends Servant<ICustom_T> {
	/**********************************************************************
	 * Constructor for ICustom_TServant.  
	 *
	 * @param aSession The Session for which we are servicing this ICustom_T.
	 * @param anIPCWrappedObject The ICustom_T that we are implementing.
	 * @param anIPCWrappedObjectID The ID for this ICustom_T.
	 *********************************************************************/
	public ICustom_TServant(Session aSession, ICustom_T anIPCWrappedObject, Long anIPCWrappedObjectID) {
		// The session given here is what getIPCSession later returns for every push and pop in
		// invoke. The object is accepted as ICustom_T, not T, so the type parameter is not checked
		// at construction.
		super(aSession, anIPCWrappedObject, anIPCWrappedObjectID);
	}

	
	/**********************************************************************
	 * Forward for the method "getValue".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#getValue()
	 *********************************************************************/
	public Object getValue () {
		// The plain Object result is sent back with pushObject, not as an interface reference.
		return getIPCWrappedObject().getValue();
	}
		
		
	/**********************************************************************
	 * Forward for the method "setValue".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#setValue(Object)
	 *********************************************************************/
	public void setValue (Object obj) throws JConfException {
		// Dispatched under "setValue_Object"; a JConfException reaches invoke and becomes a
		// MessageException carrying its message.
		getIPCWrappedObject().setValue(obj);
	}
		
		
	/**********************************************************************
	 * Forward for the method "getParent".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#getParent()
	 *********************************************************************/
	public IVolumeSettings_T getParent () throws JConfException {
		// The parent comes back as the transactional IVolumeSettings_T type, and invoke pushes it
		// under that interface class.
		return getIPCWrappedObject().getParent();
	}
		
		
	/**********************************************************************
	 * Forward for the method "getBridelin_T".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#getBridelin_T()
	 *********************************************************************/
	public IBridelin_T getBridelin_T () {
		// Declares no checked exception, so only the outer Throwable catch in invoke covers it.
		return getIPCWrappedObject().getBridelin_T();
	}
		
		
	/**********************************************************************
	 * Forward for the method "findListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#findListElement(String)
	 *********************************************************************/
	public ITransactionalGenericNode findListElement (String name) throws JConfException {
		// Returns a transactional node; the name is popped as a string value under the key
		// "findListElement_string".
		return getIPCWrappedObject().findListElement(name);
	}
		
		
	/**********************************************************************
	 * Forward for the method "findListElementsByRegEx".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#findListElementsByRegEx(String)
	 *********************************************************************/
	public ITransactionalGenericNode[] findListElementsByRegEx (String regEx) throws JConfException {
		// The pattern is handed to the wrapped object unchanged; the array it returns is pushed
		// with pushInterfaceArray as ITransactionalGenericNode elements.
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
		
		
	/**********************************************************************
	 * Forward for the method "findListElementsByDesc".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#findListElementsByDesc(String)
	 *********************************************************************/
	public ITransactionalGenericNode[] findListElementsByDesc (String desc) throws JConfException {
		// Dispatched as "findListElementsByDesc_string", with the description popped as a string
		// value.
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
		
		
	/**********************************************************************
	 * Forward for the method "getElementsInArray".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#getElementsInArray()
	 *********************************************************************/
	public ITransactionalGenericNode[] getElementsInArray () {
		// Has no arguments and no JConfException, so invoke calls it without an inner catch.
		return getIPCWrappedObject().getElementsInArray();
	}
		
		
	/**********************************************************************
	 * Forward for the method "addNewListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#addNewListElement()
	 *********************************************************************/
	public ITransactionalGenericNode addNewListElement () throws JConfException {
		// The bare key "addNewListElement" selects this overload; "addNewListElement_string"
		// selects the named one.
		return getIPCWrappedObject().addNewListElement();
	}
		
		
	/**********************************************************************
	 * Forward for the method "addNewListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#addNewListElement(String)
	 *********************************************************************/
	public ITransactionalGenericNode addNewListElement (String name) throws JConfException {
		// The name is popped with popStringVal before this overload runs.
		return getIPCWrappedObject().addNewListElement(name);
	}
		
		
	/**********************************************************************
	 * Forward for the method "removeListElement".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#removeListElement(ITransactionalGenericNode)
	 *********************************************************************/
	public void removeListElement (ITransactionalGenericNode node) throws JConfException {
		// Its dispatch key ends in the full ITransactionalGenericNode class name, so a caller
		// using the IGenericNode key of the non-transactional servant does not reach it.
		getIPCWrappedObject().removeListElement(node);
	}
		
		
	/**********************************************************************
	 * Forward for the method "getGenericNode".
	 * @see com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T#getGenericNode()
	 *********************************************************************/
	public ITransactionalGenericNode getGenericNode () {
		// Returns the transactional node, sent back as an ITransactionalGenericNode reference.
		return getIPCWrappedObject().getGenericNode();
	}
		
		
    /**********************************************************************
     * The invoke on each servant implements the ability to receive messages
     * from the transport layer, and then dispatch that method to the
     * delegate object.
     *********************************************************************/
    public Message invoke(MessageMethodCall aMessageMethodCall) {
        // The reply starts as a return value and is replaced by a MessageException or the result
        // of getMessageForIPCException when a branch fails. Any results already pushed are dropped
        // when that happens.
        Message message = new MessageReturnValue();
        // Points at the same object as message, so pushes through it fill the reply only while
        // message has not been replaced.
        MessageReturnValue messageReturnValue = (MessageReturnValue) message;
        // Set false only when no key matches; a failing but matched call still returns its error
        // reply here.
        boolean handled = true;
        try {
		// Keys must match exactly, using the method name plus one underscore-prefixed type token
		// per parameter, or the bare name when there are none.
		if (aMessageMethodCall.getMethodName().equals("getValue") ) {
			java.lang.Object obj = getValue();
			messageReturnValue.getArgs().pushObject(getIPCSession(), obj);
		} else
		if (aMessageMethodCall.getMethodName().equals("setValue_Object") ) {
			try {
				// The value is popped with the session, mirroring the pushObject used for
				// getValue.
				setValue(aMessageMethodCall.getArgs().popObject(this.getIPCSession()));
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				// The reply names the JConfException interface and carries only the exception's
				// message text.
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getParent") ) {
			try {
				com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T _com_bridelin_client_drive_service_config_user_volumemanager_IVolumeSettings_T = getParent();
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class, _com_bridelin_client_drive_service_config_user_volumemanager_IVolumeSettings_T);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getBridelin_T") ) {
			// The key is "getBridelin_T", not "getBridelin". A caller using the non-transactional name
			// falls through to the base servant.
			com.bridelin.client.drive.service.config.user.volumemanager.IBridelin_T _com_bridelin_client_drive_service_config_user_volumemanager_IBridelin_T = getBridelin_T();
			messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IBridelin_T.class, _com_bridelin_client_drive_service_config_user_volumemanager_IBridelin_T);
		} else
		if (aMessageMethodCall.getMethodName().equals("findListElement_string") ) {
			try {
				// The string argument is popped and passed straight into findListElement; the node
				// found goes back through pushInterface.
				com.bridelin.client.jconf.api.ITransactionalGenericNode _com_bridelin_client_jconf_api_ITransactionalGenericNode = findListElement(aMessageMethodCall.getArgs().popStringVal());
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _com_bridelin_client_jconf_api_ITransactionalGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("findListElementsByRegEx_string") ) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] jconf_api_mTransactionalGenericNode = findListElementsByRegEx(aMessageMethodCall.getArgs().popStringVal());
				// The entire result array is sent in one pushInterfaceArray call typed by the
				// element interface.
				messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, jconf_api_mTransactionalGenericNode); 
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("findListElementsByDesc_string") ) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] jconf_api_mTransactionalGenericNode = findListElementsByDesc(aMessageMethodCall.getArgs().popStringVal());
				messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, jconf_api_mTransactionalGenericNode); 
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getElementsInArray") ) {
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] jconf_api_mTransactionalGenericNode = getElementsInArray();
			// No argument is popped before this call, matching the bare "getElementsInArray" key.
			messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, jconf_api_mTransactionalGenericNode); 
		} else
		if (aMessageMethodCall.getMethodName().equals("addNewListElement") ) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode _com_bridelin_client_jconf_api_ITransactionalGenericNode = addNewListElement();
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _com_bridelin_client_jconf_api_ITransactionalGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("addNewListElement_string") ) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode _com_bridelin_client_jconf_api_ITransactionalGenericNode = addNewListElement(aMessageMethodCall.getArgs().popStringVal());
				// The popped name selects this overload, and the new node is returned as a
				// transactional reference.
				messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _com_bridelin_client_jconf_api_ITransactionalGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode") ) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode _com_bridelin_client_jconf_api_ITransactionalGenericNode = aMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				// Nothing is pushed after removal, so a successful call returns an empty
				// MessageReturnValue.
				removeListElement(_com_bridelin_client_jconf_api_ITransactionalGenericNode);
			} catch ( com.bridelin.client.jconf.api.exception.JConfException jconfException) {
				MessageException messageException = new MessageException();
				messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messageException.setInfo(jconfException.getMessage());
				message = messageException;
			}
		} else
		if (aMessageMethodCall.getMethodName().equals("getGenericNode") ) {
			com.bridelin.client.jconf.api.ITransactionalGenericNode _com_bridelin_client_jconf_api_ITransactionalGenericNode = getGenericNode();
			messageReturnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _com_bridelin_client_jconf_api_ITransactionalGenericNode);
		} else {
			// An unmatched key leaves the prepared reply unused.
			handled = false;
		}
		} catch (java.lang.Throwable t) {
			// This covers runtime exceptions and errors from popping, the delegate or pushing, not
			// just checked ones, and the inherited getMessageForIPCException shapes that reply.
			message = getMessageForIPCException(t);
		}
        // Unknown methods go to the base servant, outside the IPC exception handling.
        if (!handled) {
            return super.invoke(aMessageMethodCall);
        }
        // This holds either the pushed results or the error message that replaced them.
        return message;
    }
	

	/**
	 * This narrows the ICustom_T held by the base class to T without a runtime check, because T
	 * erases to ICustom_T. A wrong subtype would fail only where a T-specific member is used.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
	
	

}
