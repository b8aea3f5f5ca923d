package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of IPreventShellFolderPreviewServant. It handles the same calls, but
 * node results and arguments are ITransactionalGenericNode and the parent is IVolumeSettings_T.
 */
public class IPreventShellFolderPreview_TServant<T extends IPreventShellFolderPreview_T> extends Servant<IPreventShellFolderPreview_T> {

	public IPreventShellFolderPreview_TServant(Session session, IPreventShellFolderPreview_T object, Long id) {
		super(session, object, id);
	}

	/**
	 * Each delegate forwards its call unchanged to the wrapped transactional object.
	 */
	public boolean getValue() { return getIPCWrappedObject().getValue(); }
	public void setValue(boolean b) throws JConfException { getIPCWrappedObject().setValue(b); }
	public IVolumeSettings_T getParent() throws JConfException { return getIPCWrappedObject().getParent(); }
	public ITransactionalGenericNode findListElement(String s) throws JConfException { return getIPCWrappedObject().findListElement(s); }
	public ITransactionalGenericNode[] findListElementsByRegEx(String s) throws JConfException { return getIPCWrappedObject().findListElementsByRegEx(s); }
	public ITransactionalGenericNode[] findListElementsByDesc(String s) throws JConfException { return getIPCWrappedObject().findListElementsByDesc(s); }
	public ITransactionalGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray(); }
	public ITransactionalGenericNode addNewListElement() throws JConfException { return getIPCWrappedObject().addNewListElement(); }
	public ITransactionalGenericNode addNewListElement(String s) throws JConfException { return getIPCWrappedObject().addNewListElement(s); }
	public void removeListElement(ITransactionalGenericNode itransactionalgenericnode) throws JConfException { getIPCWrappedObject().removeListElement(itransactionalgenericnode); }
	public ITransactionalGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }
	
	/**
	 * Narrows the wrapped object to T for the delegates above.
	 */
	public T getIPCWrappedObject() { return (T)super.getIPCWrappedObject(); }

	/**
	 * Uses the same name-based dispatch as the non-transactional servant. This one has no
	 * createTransactionalInstance branch, so that call falls through to the base class.
	 */
	@Override
	public Message invoke(MessageMethodCall incoming_msg) {

		int error = -1;

		// The return value is default (prepare the return value message)
		MessageReturnValue return_val_msg = new MessageReturnValue();
		// msg holds the empty return value for void calls such as setValue and removeListElement.
		// Any catch swaps it for an error reply, so partly filled results are never sent.
		Message msg = return_val_msg;

		// We are interested only in messages which have "getValue()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("getValue")) {				
			// getValue, getElementsInArray and getGenericNode throw no JConfException, so they
			// need only the generic catch.
			try {
				boolean value = getValue();
				return_val_msg.getArgs().pushBooleanVal(value);
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "setValue()" as a value of their calledMethod field
		else if (incoming_msg.getMethodName().equals("setValue_boolean")) {
			try {
				try {
					boolean value = incoming_msg.getArgs().popBooleanVal();
					setValue(value);
					// void return_param 
				} catch(JConfException e) {
					// A JConfException goes back under its own interface name with just its
					// message, so the caller can raise it again. The cause and stack trace are
					// dropped.
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				// Any other throwable, including a failed pop or push, becomes the base class's
				// generic IPC error message.
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

		// We are interested only in messages which have "getParent()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("getParent")) {				
			try {
				try {
					IVolumeSettings_T value = getParent();
					// The parent is written as IVolumeSettings_T, the transactional type, not
					// IVolumeSettings.
					return_val_msg.getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, value);
				} catch(JConfException e) {
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}		
		
		// We are interested only in messages which have "findListElement(string)" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("findListElement_string")) {				
			try {
				try {
					String testval = incoming_msg.getArgs().popStringVal();
					
					ITransactionalGenericNode value = findListElement(testval);
					return_val_msg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
				} catch(JConfException e) {
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "findListElementsByRegEx(string)" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("findListElementsByRegEx_string")) {				
			try {
				try {
					String testval = incoming_msg.getArgs().popStringVal();
					
					ITransactionalGenericNode value[] = findListElementsByRegEx(testval);
					return_val_msg.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, value);
				} catch(JConfException e) {
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "findListElementsByDesc(string)" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("findListElementsByDesc_string")) {				
			try {
				try {
					String testval = incoming_msg.getArgs().popStringVal();
					
					ITransactionalGenericNode value[] = findListElementsByDesc(testval);
					return_val_msg.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, value);
				} catch(JConfException e) {
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "getElementsInArray()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("getElementsInArray")) {				
			try {
				ITransactionalGenericNode value[] = getElementsInArray();
				return_val_msg.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, value);
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "addNewListElement()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("addNewListElement")) {				
			try {
				try {
					ITransactionalGenericNode value = addNewListElement();
					return_val_msg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
				} catch(JConfException e) {
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "addNewListElement(string)" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("addNewListElement_string")) {				
			try {
				try {
					String s = incoming_msg.getArgs().popStringVal();
					ITransactionalGenericNode value = addNewListElement(s);
					return_val_msg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
				} catch(JConfException e) {
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode)" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {				
			try {
				try {
					// This branch answers only to the name ending in the fully qualified
					// ITransactionalGenericNode type. The IGenericNode variant used by the
					// non-transactional servant is not matched here and falls through to the base
					// class. The node is resolved through this session.
					ITransactionalGenericNode p0 = incoming_msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					removeListElement(p0);
					// void return_param 
				} catch(JConfException e) {
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

		// We are interested only in messages which have "getGenericNode()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("getGenericNode")) {				
			try {
				ITransactionalGenericNode value = getGenericNode();
				return_val_msg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, value);
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// The super.invoke() call needs to be the last one in the method
		return super.invoke(incoming_msg);
	}
}
