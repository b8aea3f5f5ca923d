/*
 * Makes an ISharingLevel_T, the transactional form of a sharing-level setting, callable over IPC:
 * the public methods forward to the wrapped object, and invoke maps each incoming method name to
 * one of them. Node results and arguments are sent as ITransactionalGenericNode interfaces, and
 * the parent as IVolumeSettings_T, so remote callers stay within the transactional types. A
 * JConfException comes back as a MessageException naming that type with its message. Other
 * throwables go through the base class, and names not matched here fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T;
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
 * The base Servant is fixed to ISharingLevel_T, and T only narrows what getIPCWrappedObject
 * returns.
 */
public class ISharingLevel_TServant<T extends ISharingLevel_T> extends Servant<ISharingLevel_T> {

	/**
	 * Session, wrapped object and object id are passed unchanged to Servant.
	 */
	public ISharingLevel_TServant(Session iPCSession, ISharingLevel_T theIPCWrappedObject, Long theIPCOID) {
		super(iPCSession, theIPCWrappedObject, theIPCOID);
	}

	/**
	 * The forwarding methods through getGenericNode only delegate, so each result or
	 * JConfException comes straight from the wrapped ISharingLevel_T.
	 */
	public String getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String v) throws JConfException {
		getIPCWrappedObject().setValue(v);
	}

	public IVolumeSettings_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String desc) throws JConfException {
		return getIPCWrappedObject().findListElement(desc);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(desc);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Over IPC this overload is reached as addNewListElement_string, and the no-argument form as
	 * addNewListElement.
	 */
	public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
		return getIPCWrappedObject().addNewListElement(guid);
	}

	public void removeListElement(ITransactionalGenericNode el) throws JConfException {
		getIPCWrappedObject().removeListElement(el);
	}

	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Same dispatch rules as for the non-transactional interface: exact names with
	 * underscore-separated parameter types, and one handled call per message. The node type in the
	 * names and pushes is ITransactionalGenericNode, and there is no createTransactionalInstance
	 * entry.
	 */
	public Message invoke(MessageMethodCall theMMC) {

		Object customMethodReturn = null;

		MessageReturnValue mrv = new MessageReturnValue();
		// On failure theMRV is replaced, and whatever was pushed onto mrv is discarded with it.
		Message theMRV = mrv;

		int returnValueInt = -1;
		String returnValueString = null;

		if (theMMC.getMethodName().equals("getValue")) {
			try {
				returnValueString = this.getValue();
				mrv.getArgs().pushStringVal(returnValueString);
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("setValue_string")) {
			try {
				try {
					this.setValue(theMMC.getArgs().popStringVal());
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("getParent")) {
			try {
				try {
					IVolumeSettings_T customMethodLocalVar = this.getParent();
					// The parent is pushed as an IVolumeSettings_T interface with this session,
					// keeping the reply in the transactional types.
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class, customMethodLocalVar);
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("findListElement_string")) {
			try {
				try {
					ITransactionalGenericNode customMethodLocalVar = this.findListElement(theMMC.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, customMethodLocalVar);
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					ITransactionalGenericNode[] customMethodLocalVar = this.findListElementsByRegEx(theMMC.getArgs().popStringVal());
					// Each array element is sent as an ITransactionalGenericNode interface via
					// pushInterfaceArray.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, customMethodLocalVar);
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					ITransactionalGenericNode[] customMethodLocalVar = this.findListElementsByDesc(theMMC.getArgs().popStringVal());
					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, customMethodLocalVar);
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("getElementsInArray")) {
			try {
				ITransactionalGenericNode[] customMethodLocalVar = this.getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, customMethodLocalVar);
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("addNewListElement")) {
			try {
				try {
					ITransactionalGenericNode customMethodLocalVar = this.addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, customMethodLocalVar);
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					ITransactionalGenericNode customMethodLocalVar = this.addNewListElement(theMMC.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, customMethodLocalVar);
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The node argument is popped as an ITransactionalGenericNode interface and
					// handed to the wrapped object; nothing is pushed back on success.
					this.removeListElement(theMMC.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
				} catch (JConfException t) {
					MessageException me = new MessageException();
					theMRV = me;
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(t.getMessage());
				}
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("getGenericNode")) {
			try {
				ITransactionalGenericNode customMethodLocalVar = this.getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, customMethodLocalVar);
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else { 
			// Names not matched above, including known methods sent with other parameter suffixes,
			// are handled by Servant.invoke.
			return super.invoke(theMMC);
		}
	}

	/**
	 * Unchecked cast to T. Because the constructor takes any ISharingLevel_T, a wrong T only fails
	 * with a ClassCastException where the result is used as a T.
	 */
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}

}
