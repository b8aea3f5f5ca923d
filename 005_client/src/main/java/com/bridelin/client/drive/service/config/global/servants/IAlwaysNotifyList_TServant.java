/*
 * Exposes an IAlwaysNotifyList_T object over the IPC layer in the same way as
 * IAlwaysNotifyListServant. Each typed method forwards to the wrapped object held by the base
 * Servant, and invoke maps an encoded method name to one of those methods, pops arguments and
 * pushes the result into a MessageReturnValue. This variant uses _T types for the parent and the
 * list elements and returns an ITransactionalGenericNode from getGenericNode. It has no
 * createTransactionalInstance branch.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the wrapped object type seen through getIPCWrappedObject, while the base Servant is
 * parameterised with IAlwaysNotifyList_T.
 */
public class IAlwaysNotifyList_TServant<T extends IAlwaysNotifyList_T> extends Servant<IAlwaysNotifyList_T>
{
	/**
	 * Hands the session, the wrapped object and its id to Servant unchanged.
	 */
	public IAlwaysNotifyList_TServant(Session S, IAlwaysNotifyList_T obj, Long id) {
		super (S, obj, id);
	}

	/**
	 * Each method down to getGenericNode is a one-line forward to the wrapped object, and invoke
	 * calls the object only through these methods.
	 */
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue(
			);
	}

	public void setValue(java.lang.Object value) throws JConfException {
		getIPCWrappedObject().setValue(
			value );
	}

	public com.bridelin.client.drive.service.config.global.ICollaboration_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent(
			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T findListElement(java.lang.String name) throws JConfException {
		return getIPCWrappedObject().findListElement(
				name			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] findListElementsByRegEx(java.lang.String regex) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(
				regex			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] findListElementsByDesc(java.lang.String description) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(
				description			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] getElementsInArray() throws JConfException {
		return getIPCWrappedObject().getElementsInArray(
			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement(
			);
	}

	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T addNewListElement(java.lang.String name) throws JConfException {
		return getIPCWrappedObject().addNewListElement(
				name			);
	}

	public void removeListElement(com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T element) throws JConfException {
		getIPCWrappedObject().removeListElement(
				element			);
	}

	/**
	 * Returns the transactional node type, which invoke pushes as an ITransactionalGenericNode.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode(
			);
	}

	// Dispatches an IPC call to the wrapped object by its encoded method name.
	public Message invoke(MessageMethodCall msg) {
		int i = -1;
		MessageReturnValue mrv = new MessageReturnValue();
		Object marg = null;
		// Starts as mrv, so a successful call returns the pushed result, or an empty return value
		// for a void method; only failures replace it.
		Message response = mrv;
		// Each branch returns, so the first equal name decides the call; a method without
		// parameters is matched by its bare name.
		if (msg.getMethodName().equals("getValue")) {
			try {
				java.lang.Object result = getValue();

				// The result is an Object, so it goes through pushObject rather than
				// pushInterface.
				mrv.getArgs().pushObject(getIPCSession(), result);

			} catch(Throwable t) {
				// Any Throwable, including one raised while pushing, becomes the message from
				// getMessageForIPCException.
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// Parameter types follow the method name after underscores, so an Object parameter gives
		// setValue_Object.
		if (msg.getMethodName().equals("setValue_Object")) {
			try {
				try {
					setValue(msg.getArgs().popObject(getIPCSession()));

				 } catch(JConfException ex) {
					// A JConfException from the wrapped object is reported as a MessageException
					// naming JConfException and carrying its message; anything else reaches the
					// outer catch.
					response = new MessageException();
					((MessageException) response).setInterfaceName(JConfException.class.getName());
					((MessageException) response).setInfo(ex.getMessage());
				}

			} catch(Throwable t) {
				// Also covers failures while popping the argument from the message, which happen
				// before setValue is entered.
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		if (msg.getMethodName().equals("getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.ICollaboration_T result = getParent();

					// The declared interface is passed along with the result, here the
					// transactional ICollaboration_T.
					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration_T.class, result);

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
		// String parameters are encoded as _string and read with popStringVal.
		if (msg.getMethodName().equals("findListElement_string")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T result = findListElement(msg.getArgs().popStringVal());

					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class, result);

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
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] result = findListElementsByRegEx(msg.getArgs().popStringVal());

					// Arrays of elements go through pushInterfaceArray with the element interface
					// class.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class, result);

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
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] result = findListElementsByDesc(msg.getArgs().popStringVal());

					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class, result);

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
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] result = getElementsInArray();

					mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class, result);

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
		// The overloads differ only by suffix: addNewListElement takes no argument, while
		// addNewListElement_string pops a name first.
		if (msg.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T result = addNewListElement();

					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class, result);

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
					com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T result = addNewListElement(msg.getArgs().popStringVal());

					mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class, result);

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
		// The suffix is the fully qualified _T element interface, so a call encoded with the
		// non-transactional IAlwaysNotifyListAppName name does not match this branch.
		if (msg.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T")) {
			try {
				try {
					removeListElement(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class));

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
		// getGenericNode declares no JConfException, so this branch has only the outer catch.
		if (msg.getMethodName().equals("getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode result = getGenericNode();

				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);

			} catch(Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		}		
		// Names not matched above, including any createTransactionalInstance call, go to
		// Servant.invoke.
		return super.invoke(msg);
	}
	
	/**
	 * Unchecked cast of the wrapped object to T, looked up again on each forwarded call.
	 */
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
