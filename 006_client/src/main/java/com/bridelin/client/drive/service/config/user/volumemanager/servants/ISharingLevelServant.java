/*
 * Makes an ISharingLevel object callable over the IPC layer: each public method forwards to the
 * wrapped object, and invoke turns an incoming MessageMethodCall into one of those calls. invoke
 * matches the method name and pops any arguments from the message. It then calls the matching
 * forwarding method and pushes the result onto a MessageReturnValue, sending configuration nodes
 * and the parent as interfaces tied to the session. A JConfException comes back as a
 * MessageException that names that exception type. Any other throwable is turned into a message by
 * the base class, and names not matched here go to the base class's invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel;
import com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T;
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
 * T lets subclasses get their narrower wrapped type from getIPCWrappedObject, while the base
 * Servant is always parameterised with ISharingLevel itself.
 */
public class ISharingLevelServant<T extends ISharingLevel> extends Servant<ISharingLevel> {

	/**
	 * All three values go straight to the Servant constructor; this class stores nothing of its
	 * own.
	 */
	public ISharingLevelServant(Session iPCSession, ISharingLevel theIPCWrappedObject, Long theIPCOID) {
		super(iPCSession, theIPCWrappedObject, theIPCOID);
	}

	/**
	 * The forwarding methods from here to getGenericNode add no logic: each calls the same-named
	 * method on the wrapped object, so their results and exceptions are exactly those of
	 * ISharingLevel.
	 */
	public String getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String v) throws JConfException {
		getIPCWrappedObject().setValue(v);
	}

	public IVolumeSettings getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String desc) throws JConfException {
		return getIPCWrappedObject().findListElement(desc);
	}

	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(desc);
	}

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Over IPC this overload is reached by the name addNewListElement_string, while the
	 * no-argument one is plain addNewListElement.
	 */
	public IGenericNode addNewListElement(String guid) throws JConfException {
		return getIPCWrappedObject().addNewListElement(guid);
	}

	public void removeListElement(IGenericNode el) throws JConfException {
		getIPCWrappedObject().removeListElement(el);
	}

	/**
	 * Returns the ISharingLevel_T built by the wrapped object from the given transactional node
	 * and transaction.
	 */
	public ISharingLevel_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(node, t);
	}

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatches on exact method-name strings. A name with parameters carries its parameter types
	 * after underscores, e.g. removeListElement_com.bridelin.client.jconf.api.IGenericNode, and
	 * this is how the two addNewListElement overloads are told apart. Each branch returns at once,
	 * so only one call is made per message.
	 */
	public Message invoke(MessageMethodCall theMMC) {

		Object customMethodReturn = null;

		// theMRV starts as this return value and is replaced only on failure, so any values
		// already pushed onto mrv are dropped when a later step throws.
		MessageReturnValue mrv = new MessageReturnValue();
		Message theMRV = mrv;

		int returnValueInt = -1;
		String returnValueString = null;

		// getValue declares no JConfException, so a single catch is enough here.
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
					IVolumeSettings customMethodLocalVar = this.getParent();
					// The parent goes back as an IVolumeSettings interface pushed with this
					// session, not as a plain value.
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class, customMethodLocalVar);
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
					// The description string is popped from the call's arguments before the
					// lookup, so a call without a string argument ends in the outer catch.
					IGenericNode customMethodLocalVar = this.findListElement(theMMC.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, customMethodLocalVar);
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
					IGenericNode[] customMethodLocalVar = this.findListElementsByRegEx(theMMC.getArgs().popStringVal());
					// Node arrays use pushInterfaceArray with the element interface type, so each
					// element is sent as an IGenericNode interface.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, customMethodLocalVar);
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
					IGenericNode[] customMethodLocalVar = this.findListElementsByDesc(theMMC.getArgs().popStringVal());
					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, customMethodLocalVar);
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
				IGenericNode[] customMethodLocalVar = this.getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, customMethodLocalVar);
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else if (theMMC.getMethodName().equals("addNewListElement")) {
			try {
				try {
					IGenericNode customMethodLocalVar = this.addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, customMethodLocalVar);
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
					IGenericNode customMethodLocalVar = this.addNewListElement(theMMC.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, customMethodLocalVar);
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
		}else if (theMMC.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The node to remove is popped as an IGenericNode interface, not looked up by
					// description; on success the reply carries no value.
					this.removeListElement(theMMC.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
		}else if (theMMC.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates the two pops left to right, so the ITransactionalGenericNode
					// is taken before the IConfigTransaction, and the caller must pack them in
					// that order.
					ISharingLevel_T customMethodLocalVar = this.createTransactionalInstance(theMMC.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),  theMMC.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T.class, customMethodLocalVar);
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
				IGenericNode customMethodLocalVar = this.getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, customMethodLocalVar);
			} catch (Throwable t) {
				theMRV = getMessageForIPCException(t);
			}
			return theMRV;
		}else { 
			// Every other name, including a known method sent with a different parameter suffix
			// such as setValue without _string, is left to Servant.invoke.
			return super.invoke(theMMC);
		}
	}

	/**
	 * Narrows the base getter to T with an unchecked cast. The constructor accepts any
	 * ISharingLevel, so the cast is not verified here, and a mismatch would only show as a
	 * ClassCastException where a T is used.
	 */
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}

}
