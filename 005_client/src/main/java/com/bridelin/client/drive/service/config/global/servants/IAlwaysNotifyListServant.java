/*
 * Exposes an IAlwaysNotifyList object over the IPC layer. A Servant holds the object together with
 * its Session and id, and each typed method forwards unchanged to that wrapped object. invoke
 * turns an incoming MessageMethodCall into one of those calls: it matches the encoded method name,
 * pops the arguments from the message and calls the forwarding method. It then pushes the result
 * into a MessageReturnValue, or returns an exception message instead. Names it does not recognise
 * go to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAlwaysNotifyList;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass see the wrapped object as a narrower IAlwaysNotifyList type through
 * getIPCWrappedObject, while the base Servant is always parameterised with IAlwaysNotifyList
 * itself.
 */
public class IAlwaysNotifyListServant<T extends IAlwaysNotifyList> extends Servant<IAlwaysNotifyList>
{
	/**
	 * Passes the session, the object to expose and its id straight to Servant; nothing is stored
	 * in this class.
	 */
	public IAlwaysNotifyListServant(Session S, IAlwaysNotifyList obj, Long id) {
		super (S, obj, id);
	}

	/**
	 * Each method from here down to getGenericNode forwards one call to the wrapped object with
	 * the same arguments and returns its result or exception untouched; invoke reaches the object
	 * only through these methods.
	 */
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue(
			);
	}

	public void setValue(java.lang.Object value) throws JConfException {
		getIPCWrappedObject().setValue(
			value );
	}

	public com.bridelin.client.drive.service.config.global.ICollaboration getParent() throws JConfException {
		return getIPCWrappedObject().getParent(
			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName findListElement(java.lang.String name) throws JConfException {
		return getIPCWrappedObject().findListElement(
				name			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] findListElementsByRegEx(java.lang.String regex) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(
				regex			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] findListElementsByDesc(java.lang.String description) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(
				description			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] getElementsInArray() throws JConfException {
		return getIPCWrappedObject().getElementsInArray(
			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement(
			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName addNewListElement(java.lang.String name) throws JConfException {
		return getIPCWrappedObject().addNewListElement(
				name			);
	}

	public void removeListElement(com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName element) throws JConfException {
		getIPCWrappedObject().removeListElement(
				element			);
	}

	/**
	 * Takes node and transaction in the same order that invoke pops them from the message.
	 */
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(
				node,				transaction			);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode(
			);
	}

	// Dispatches an IPC call to the wrapped object by its encoded method name.
	public Message invoke(MessageMethodCall msg) {
		int i = -1;
		MessageReturnValue mrv = new MessageReturnValue();
		Object marg = null;
		// response starts as mrv and is replaced only when a call fails, so a successful call
		// returns mrv with its pushed result, or with nothing pushed for a void method.
		Message response = mrv;
		// Each branch returns, so the first equal name decides the call; a method without
		// parameters is matched by its bare name, as getValue here.
		if (msg.getMethodName().equals("getValue")) {
			try {
				java.lang.Object result = getValue();

				// The result is a plain Object, so it goes through pushObject rather than
				// pushInterface.
				mrv.getArgs().pushObject(getIPCSession(), result);

			} catch(Throwable t) {
				// Any failure, including one while pushing the result, becomes the message built
				// by getMessageForIPCException instead of mrv.
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// Parameter types are appended to the name after underscores, so setValue(Object) arrives
		// as setValue_Object.
		if (msg.getMethodName().equals("setValue_Object")) {
			try {
				try {
					// The single argument is popped from the message's args and handed to
					// setValue; on success mrv is returned empty.
					setValue(msg.getArgs().popObject(getIPCSession()));

				 } catch(JConfException ex) {
					// A JConfException thrown by the wrapped object is sent back as a
					// MessageException carrying JConfException's class name and the exception
					// message, which keeps this declared failure apart from other errors.
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				// Errors outside the inner catch, such as a failure while popping the argument,
				// are converted by getMessageForIPCException.
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		if (msg.getMethodName().equals("getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.ICollaboration result = getParent();

					// Interface results go through pushInterface together with the declared return
					// interface, here ICollaboration.
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// A String parameter is encoded as the suffix _string, and its value is read with
		// popStringVal.
		if (msg.getMethodName().equals("findListElement_string")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName result = findListElement(msg.getArgs().popStringVal());

					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		if (msg.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] result = findListElementsByRegEx(msg.getArgs().popStringVal());

					// Array results use pushInterfaceArray with the element interface class rather
					// than pushInterface.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		if (msg.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] result = findListElementsByDesc(msg.getArgs().popStringVal());

					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		if (msg.getMethodName().equals("getElementsInArray")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] result = getElementsInArray();

					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// The two overloads of addNewListElement are told apart only by the suffix: the bare name
		// calls the no-argument version, while addNewListElement_string pops a name and calls the
		// other.
		if (msg.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName result = addNewListElement();

					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		if (msg.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName result = addNewListElement(msg.getArgs().popStringVal());

					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// A parameter of interface type is encoded by its fully qualified name and popped with
		// popInterface for that interface, giving the element handed to removeListElement.
		if (msg.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName")) {
			try {
				try {
					removeListElement(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class));

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// With two parameters both type names are appended in declaration order, and the arguments
		// are popped in that same order, the ITransactionalGenericNode first and then the
		// IConfigTransaction, because Java evaluates call arguments left to right.
		if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T result = createTransactionalInstance(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));

					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T.class, result);

				 } catch(JConfException ex) {
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// As with getValue, only the outer catch is needed because getGenericNode declares no
		// JConfException.
		if (msg.getMethodName().equals("getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode result = getGenericNode();

				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// Any name not matched above, for example one with a different type suffix, is handled by
		// Servant.invoke.
		return super.invoke(msg);
	}
	
	/**
	 * Returns the wrapped object as T through an unchecked cast; the forwarding methods look it up
	 * again on every call rather than caching the reference.
	 */
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
