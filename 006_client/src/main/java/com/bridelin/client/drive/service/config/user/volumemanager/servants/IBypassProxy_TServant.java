/*
 * Serves an IBypassProxy_T to remote callers over IPC, following the same pattern as
 * IBypassProxyServant. Each public method forwards to the wrapped object. invoke picks one of them
 * by its encoded name, pops its arguments from the incoming call and pushes the result into a
 * MessageReturnValue. Here the nodes are ITransactionalGenericNode, the parent is
 * IVolumeSettings_T, and there is no createTransactionalInstance branch. JConfException becomes a
 * MessageException naming that class, other Throwables go through getMessageForIPCException, and
 * unknown names are passed to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy_T;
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
 * As in IBypassProxyServant, T only narrows what getIPCWrappedObject returns; the base Servant is
 * fixed to IBypassProxy_T.
 */
public class IBypassProxy_TServant<T extends IBypassProxy_T> extends Servant<IBypassProxy_T> {

	public IBypassProxy_TServant(Session ipcServerSession, IBypassProxy_T ipcWrap, Long ipcId) {
		super(ipcServerSession, ipcWrap, ipcId);
	}
	
	/**
	 * Each of the following methods forwards to the wrapped object with the same arguments and
	 * returns its result as is, so null, empty or failing input behaves as IBypassProxy_T defines.
	 */
	public boolean getValue() {
		return this.getIPCWrappedObject().getValue();
	}
	public void setValue(boolean value)
		throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}
	public IVolumeSettings_T getParent()
		throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}
	public ITransactionalGenericNode findListElement(String disp_name)
		throws JConfException {
		return this.getIPCWrappedObject().findListElement(disp_name);
	}
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
		throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public ITransactionalGenericNode[] findListElementsByDesc(String desc)
		throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public ITransactionalGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}
	public ITransactionalGenericNode addNewListElement()
		throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}
	public ITransactionalGenericNode addNewListElement(String uniqueID)
		throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(uniqueID);
	}
	/**
	 * Takes an ITransactionalGenericNode, so the encoded name for this method differs from the one
	 * IBypassProxyServant dispatches on.
	 */
	public void removeListElement(ITransactionalGenericNode toRemove)
		throws JConfException {
		this.getIPCWrappedObject().removeListElement(toRemove);
	}
	public ITransactionalGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}
	// Dispatches an IPC call by its encoded method name to the matching method.
	public Message invoke(final MessageMethodCall message) {
		// A successful branch returns returnMessageRet, filled with the result or left empty for
		// void methods; a catch block replaces sendMessage with an error message.
		Object sendMessage = null;
		MessageReturnValue returnMessageRet = new MessageReturnValue();
		sendMessage = returnMessageRet;
		// Apart from removeListElement, the encoded names match those of IBypassProxyServant,
		// because only parameter types go into the name and return types do not. For example,
		// getParent is the same string even though it returns IVolumeSettings_T here.
		if (message.getMethodName().equals("getValue")) {
			try {
				boolean result = this.getValue();
				returnMessageRet.getArgs().pushBooleanVal(result);
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("setValue_boolean")) {
			try {
				// The inner try turns the declared JConfException into a typed reply, and the
				// outer try covers everything else, including anything thrown while popping the
				// boolean argument.
				try {
					boolean value = message.getArgs().popBooleanVal();
					this.setValue(value);
				} catch (JConfException t) {
					// Only the exception's class name and message text are sent back to the
					// caller.
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("getParent")) {
			try {
				try {
					IVolumeSettings_T result = this.getParent();
						// The parent is pushed declared as IVolumeSettings_T rather than
						// IVolumeSettings, together with this servant's session.
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), IVolumeSettings_T.class, result);
					} catch (JConfException t) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("findListElement_string")) {
			try {
				try {
					String disp_name = message.getArgs().popStringVal();
					ITransactionalGenericNode result = this.findListElement(disp_name);
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);
					} catch (JConfException t) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					String regex = message.getArgs().popStringVal();
					ITransactionalGenericNode[] result = this.findListElementsByRegEx(regex);
						// Array results go through pushInterfaceArray with the element type
						// ITransactionalGenericNode.
						returnMessageRet.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, result);
					} catch (JConfException t) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					String desc = message.getArgs().popStringVal();
					ITransactionalGenericNode[] result = this.findListElementsByDesc(desc);
						returnMessageRet.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, result);
					} catch (JConfException t) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("getElementsInArray")) {
			try {
				ITransactionalGenericNode[] result = this.getElementsInArray();
					returnMessageRet.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, result);
				} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		// Matches only the no-argument overload; the String overload is dispatched by
		// addNewListElement_string below.
		if (message.getMethodName().equals("addNewListElement")) {
			try {
				try {
					ITransactionalGenericNode result = this.addNewListElement();
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);
					} catch (JConfException t) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					String uniqueID = message.getArgs().popStringVal();
					ITransactionalGenericNode result = this.addNewListElement(uniqueID);
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);
					} catch (JConfException t) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		// The fully qualified parameter type is part of this string, so moving or renaming
		// ITransactionalGenericNode means updating it here and on the calling side.
		if (message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The node to remove is popped with the session and the expected interface
					// type before removeListElement is called.
					ITransactionalGenericNode toRemove = message.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					this.removeListElement(toRemove);
				} catch (JConfException t) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(t.getMessage());
					sendMessage = msgException;		
				}
			} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("getGenericNode")) {
			try {
				ITransactionalGenericNode result = this.getGenericNode();
					returnMessageRet.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);
				} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		// Names not handled above are left to the base Servant; a method added to IBypassProxy_T
		// needs its own branch with its encoded name.
		return super.invoke(message);
	}
	
	/**
	 * Narrows the base getter's result to T with an unchecked cast; every delegating method above
	 * reaches the wrapped object through this.
	 */
	@SuppressWarnings("unchecked")	
	public T getIPCWrappedObject() {
		return (T)(super.getIPCWrappedObject());
	}

}
