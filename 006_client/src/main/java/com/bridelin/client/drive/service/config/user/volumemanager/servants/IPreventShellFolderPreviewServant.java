package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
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
 * Server-side IPC servant. It receives method calls for a remotely held
 * IPreventShellFolderPreview, runs them on the wrapped object and packs the result or the error
 * into a reply message.
 */
public class IPreventShellFolderPreviewServant<T extends IPreventShellFolderPreview> extends Servant<IPreventShellFolderPreview> {

	public IPreventShellFolderPreviewServant(Session session, IPreventShellFolderPreview object, Long id) {
		super(session, object, id);
	}

	/**
	 * Each delegate forwards its call unchanged to the wrapped object. invoke below calls these
	 * delegates, not the wrapped object directly.
	 */
	public boolean getValue() { return getIPCWrappedObject().getValue(); }
	public void setValue(boolean b) throws JConfException { getIPCWrappedObject().setValue(b); }
	public IVolumeSettings getParent() throws JConfException { return getIPCWrappedObject().getParent(); }
	public IGenericNode findListElement(String s) throws JConfException { return getIPCWrappedObject().findListElement(s); }
	public IGenericNode[] findListElementsByRegEx(String s) throws JConfException { return getIPCWrappedObject().findListElementsByRegEx(s); }
	public IGenericNode[] findListElementsByDesc(String s) throws JConfException { return getIPCWrappedObject().findListElementsByDesc(s); }
	public IGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray(); }
	public IGenericNode addNewListElement() throws JConfException { return getIPCWrappedObject().addNewListElement(); }
	public IGenericNode addNewListElement(String s) throws JConfException { return getIPCWrappedObject().addNewListElement(s); }
	public void removeListElement(IGenericNode igenericnode) throws JConfException { getIPCWrappedObject().removeListElement(igenericnode); }
	public IPreventShellFolderPreview_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction ict) throws JConfException { return getIPCWrappedObject().createTransactionalInstance(node, ict); }
	public IGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }
	
	/**
	 * Narrows the base class's wrapped object to T so the delegates above see the typed interface.
	 */
	public T getIPCWrappedObject() { return (T)super.getIPCWrappedObject(); }

	/**
	 * Dispatches on the method name: the Java method name with its parameter types appended,
	 * joined by underscores, e.g. "setValue_boolean" or "findListElement_string". These strings
	 * must match exactly what the calling side sends. A name that no branch matches falls through
	 * to the base class.
	 */
	@Override
	public Message invoke(MessageMethodCall incoming_msg) {

		int error = -1;

		// The return value is default (prepare the return value message)
		MessageReturnValue return_val_msg = new MessageReturnValue();
		// msg starts as the empty return value. Void methods such as setValue send it back with no
		// arguments. Every catch replaces it, so a reply holding partly pushed values is never
		// sent.
		Message msg = return_val_msg;

		// We are interested only in messages which have "getValue()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("getValue")) {				
			// getValue declares no JConfException, so any failure here goes through the generic
			// IPC error mapping.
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
					// Arguments are popped in the same order the caller pushed them.
					boolean value = incoming_msg.getArgs().popBooleanVal();
					setValue(value);
					// void return_param 
				} catch(JConfException e) {
					// A JConfException is sent back under its own interface name with only its
					// message. The calling side can then raise it again as a JConfException, but
					// the cause and stack trace are not carried.
					MessageException exc_msg = new MessageException();
					exc_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exc_msg.setInfo(e.getMessage());
					msg = exc_msg;
				}
			} catch(Throwable e) {
				// Every other throwable, including a failure while popping or pushing arguments,
				// becomes the base class's generic IPC error message.
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

		
		// We are interested only in messages which have "getParent()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("getParent")) {				
			try {
				try {
					IVolumeSettings value = getParent();
					// The result is written under its declared interface type, IVolumeSettings,
					// together with this session.
					return_val_msg.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, value);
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
					
					IGenericNode value = findListElement(testval);
					return_val_msg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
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
					
					IGenericNode value[] = findListElementsByRegEx(testval);
					return_val_msg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, value);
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
					
					IGenericNode value[] = findListElementsByDesc(testval);
					return_val_msg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, value);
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
				IGenericNode value[] = getElementsInArray();
				return_val_msg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, value);
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// We are interested only in messages which have "addNewListElement()" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("addNewListElement")) {				
			try {
				try {
					IGenericNode value = addNewListElement();
					return_val_msg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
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
					IGenericNode value = addNewListElement(s);
					return_val_msg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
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
		
		// We are interested only in messages which have "removeListElement(com.bridelin.client.jconf.api.IGenericNode)" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {				
			try {
				try {
					// The node arrives as an interface reference resolved through this session.
					// The branch matches only the name ending in the fully qualified IGenericNode
					// type.
					IGenericNode p0 = incoming_msg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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
		
		// We are interested only in messages which have "createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode, com.bridelin.client.jconf.api.IConfigTransaction)" as a value of their calledMethod field
		if (incoming_msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {				
			try {
				try {
					// The node must be popped before the transaction. The message carries them in
					// parameter order, so swapping the two pops would hand each value to the wrong
					// type.
					ITransactionalGenericNode arg1 = incoming_msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					IConfigTransaction arg2 = incoming_msg.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
					
					IPreventShellFolderPreview_T value = createTransactionalInstance(arg1, arg2);
					return_val_msg.getArgs().pushInterface(getIPCSession(), IPreventShellFolderPreview_T.class, value);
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
				IGenericNode value = getGenericNode();
				return_val_msg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
			} catch(Throwable e) {
				msg = getMessageForIPCException(e);
			}
			return msg;
		}		
		
		// The super.invoke() call needs to be the last one in the method
		return super.invoke(incoming_msg);
	}
}
