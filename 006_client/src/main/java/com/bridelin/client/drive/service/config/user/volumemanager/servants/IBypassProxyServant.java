/*
 * Exposes an IBypassProxy configuration node to remote callers over the IPC layer. The Servant
 * base class holds the wrapped object, and each public method here forwards straight to it. invoke
 * turns an incoming MessageMethodCall into one of those calls: it compares the encoded method
 * name, pops the arguments from the message and pushes the result into a MessageReturnValue. A
 * JConfException from the wrapped node becomes a MessageException carrying that exception's class
 * name and message. Any other Throwable is converted by the inherited getMessageForIPCException,
 * and names this class does not recognise fall through to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy;
import com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy_T;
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
 * T lets a subclass see the wrapped object as a more specific type through getIPCWrappedObject,
 * while the base Servant is always parameterised with IBypassProxy.
 */
public class IBypassProxyServant<T extends IBypassProxy> extends Servant<IBypassProxy> {

	/**
	 * Hands the session, the object to expose and its IPC id to Servant unchanged; this class
	 * declares no fields of its own.
	 */
	public IBypassProxyServant(Session ipcServerSession, IBypassProxy ipcWrap, Long ipcId) {
		super(ipcServerSession, ipcWrap, ipcId);
	}
	
	/**
	 * Each of the following methods forwards to the wrapped object with the same arguments and
	 * returns its result as is, so their behaviour on null, empty or failing input is that of
	 * IBypassProxy.
	 */
	public boolean getValue() {
		return this.getIPCWrappedObject().getValue();
	}
	public void setValue(boolean value)
		throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}
	public IVolumeSettings getParent()
		throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}
	public IGenericNode findListElement(String disp_name)
		throws JConfException {
		return this.getIPCWrappedObject().findListElement(disp_name);
	}
	public IGenericNode[] findListElementsByRegEx(String regex)
		throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public IGenericNode[] findListElementsByDesc(String desc)
		throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public IGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}
	public IGenericNode addNewListElement()
		throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}
	public IGenericNode addNewListElement(String uniqueID)
		throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(uniqueID);
	}
	public void removeListElement(IGenericNode toRemove)
		throws JConfException {
		this.getIPCWrappedObject().removeListElement(toRemove);
	}
	/**
	 * Returns the IBypassProxy_T that the wrapped object creates from the given node and
	 * transaction; IBypassProxy_TServant has no counterpart to this method.
	 */
	public IBypassProxy_T createTransactionalInstance(ITransactionalGenericNode transactionNode, IConfigTransaction transaction)
		throws JConfException {
		return this.getIPCWrappedObject().createTransactionalInstance(transactionNode, transaction);
	}
	public IGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}
	// Dispatches an IPC call by its encoded method name to the matching method.
	public Message invoke(final MessageMethodCall message) {
		// sendMessage starts as the empty return message, so a branch that finishes without an
		// exception replies with returnMessageRet. That message is filled with the result, or left
		// empty for void methods such as setValue, and a catch block swaps in an error message
		// instead.
		Object sendMessage = null;
		MessageReturnValue returnMessageRet = new MessageReturnValue();
		sendMessage = returnMessageRet;
		// Method names are encoded as the Java name followed by an underscore and each parameter
		// type; for example, setValue(boolean) arrives as setValue_boolean. No-argument methods
		// such as getValue use the bare name, and they have no JConfException catch because they
		// do not declare it.
		if (message.getMethodName().equals("getValue")) {
			try {
				boolean result = this.getValue();
				returnMessageRet.getArgs().pushBooleanVal(result);
			} catch (Throwable t) {
				// Anything thrown here, including a failure inside pushBooleanVal, is turned into
				// the reply by the base class instead of escaping invoke.
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		if (message.getMethodName().equals("setValue_boolean")) {
			try {
				// The inner try maps the declared JConfException to a typed reply; the outer one
				// catches everything else, including anything thrown while popping the argument.
				try {
					boolean value = message.getArgs().popBooleanVal();
					this.setValue(value);
				} catch (JConfException t) {
					// The reply carries only the exception's class name and its getMessage text,
					// so the caller can tell a configuration error apart from other failures.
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
					IVolumeSettings result = this.getParent();
						// Interface-typed results are pushed with this servant's session and the
						// declared interface type, here IVolumeSettings, rather than as a plain
						// value.
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), IVolumeSettings.class, result);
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
					IGenericNode result = this.findListElement(disp_name);
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);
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
					IGenericNode[] result = this.findListElementsByRegEx(regex);
						returnMessageRet.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, result);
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
					IGenericNode[] result = this.findListElementsByDesc(desc);
						returnMessageRet.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, result);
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
				IGenericNode[] result = this.getElementsInArray();
					returnMessageRet.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, result);
				} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		// The bare name matches only the no-argument overload; addNewListElement(String) is routed
		// by addNewListElement_string below, which is how the encoding tells the two overloads
		// apart.
		if (message.getMethodName().equals("addNewListElement")) {
			try {
				try {
					IGenericNode result = this.addNewListElement();
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);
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
					IGenericNode result = this.addNewListElement(uniqueID);
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);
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
		// Interface parameter types appear in the encoded name fully qualified, so this string has
		// to change if IGenericNode is moved or renamed.
		if (message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// Interface arguments are popped with the session and the expected interface
					// type.
					IGenericNode toRemove = message.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
		if (message.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Arguments are popped in declaration order, node first and transaction
					// second; the caller must push them in that same order or each pop reads the
					// other's value.
					ITransactionalGenericNode transactionNode = message.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					IConfigTransaction transaction = message.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					IBypassProxy_T result = this.createTransactionalInstance(transactionNode, transaction);
						returnMessageRet.getArgs().pushInterface(this.getIPCSession(), IBypassProxy_T.class, result);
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
				IGenericNode result = this.getGenericNode();
					returnMessageRet.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);
				} catch (Throwable t) {
				sendMessage = this.getMessageForIPCException(t);				
			}
			return (Message)sendMessage;
		}
		// No name matched, so the base Servant handles the call; a method added to IBypassProxy
		// needs its own branch above with the matching encoded name.
		return super.invoke(message);
	}
	
	/**
	 * Narrows the base getter's result to T with an unchecked cast, so a subclass can call T's own
	 * methods without casting; every delegating method above goes through it.
	 */
	@SuppressWarnings("unchecked")	
	public T getIPCWrappedObject() {
		return (T)(super.getIPCWrappedObject());
	}

}
