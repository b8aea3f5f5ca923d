/*
 * Exposes an IListenerHandler object to remote callers over an IPC session. invoke takes a
 * MessageMethodCall, matches its method name string against a fixed set of keys, pops the
 * arguments in order, and calls the same-named method here. Each of those methods casts the
 * wrapped object and forwards to it. Results are pushed into a MessageReturnValue. A
 * JConfException becomes a MessageException carrying its class name and message, any other
 * Throwable is handed to getMessageForIPCException, and names matching no key go to the base
 * Servant's invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IListenerInfo;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener;
import com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener;
import com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener;
import com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

/**
 * Servant that provides the server mechanism to invoke the
 * base interface.
 */
public class IListenerHandlerServant<T extends IListenerHandler> extends Servant<IListenerHandler> {

	/**
	 * Passes the session, the handler being exposed and its handle straight to Servant; this class
	 * declares no fields of its own.
	 */
	public IListenerHandlerServant(Session ipcSession, IListenerHandler ipcWrappedObj, Long handle) {
		super(ipcSession, ipcWrappedObj, handle);
	}

	/**
	 * The cast to T is unchecked and erased at runtime, so it cannot fail here; the forwarding
	 * methods below cast the result back to IListenerHandler before calling it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

	/**
	 * Each forwarding method below does no work of its own: it calls the wrapped handler's method
	 * with the same signature and lets any exception propagate up to invoke.
	 */
	public  void addBeforeValueChangeListener(IBeforeValueChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addBeforeValueChangeListener(listener);
	}


	/**
	 * Returns the handler's ICustomizableListener for the two strings; invoke sends it back as an
	 * interface reference through the session.
	 */
	public  ICustomizableListener addBeforeValueChangeListener(String parentAddress, String address) throws JConfException {
		return ((IListenerHandler) getIPCWrappedObject()).addBeforeValueChangeListener(parentAddress, address);
	}


	public  void addAfterValueChangeListener(IAfterValueChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addAfterValueChangeListener(listener);
	}


	public  void addBeforeListChangeListener(IBeforeListChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addBeforeListChangeListener(listener);
	}


	/**
	 * The two strings are forwarded in the order they were received; the handler decides what a
	 * list listener needs from indexName and listName.
	 */
	public  ICustomizableListener addBeforeListChangeListener(String indexName, String listName) throws JConfException {
		return ((IListenerHandler) getIPCWrappedObject()).addBeforeListChangeListener(indexName, listName);
	}


	public  ICustomizableListener addBeforeLinkChangeListener(String address, String linkName) throws JConfException {
		return ((IListenerHandler) getIPCWrappedObject()).addBeforeLinkChangeListener(address, linkName);
	}


	public  void addAfterListChangeListener(IAfterListChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addAfterListChangeListener(listener);
	}


	public  void addBeforeSectionChangeListener(IBeforeSectionChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addBeforeSectionChangeListener(listener);
	}


	public  void addBeforeLinkChangeListener(IBeforeLinkChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addBeforeLinkChangeListener(listener);
	}


	/**
	 * This overload takes two names and returns an ICustomizableListener instead of registering a
	 * listener object supplied by the caller.
	 */
	public  ICustomizableListener addBeforeSectionChangeListener(String selectorName, String indexName) throws JConfException {
		return ((IListenerHandler) getIPCWrappedObject()).addBeforeSectionChangeListener(selectorName, indexName);
	}


	public  void addAfterSectionChangeListener(IAfterSectionChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addAfterSectionChangeListener(listener);
	}


	public  void addAfterLinkChangeListener(IAfterLinkChangeListener listener) {
		((IListenerHandler) getIPCWrappedObject()).addAfterLinkChangeListener(listener);
	}


	/**
	 * The remove methods declare JConfException, which invoke reports as a MessageException rather
	 * than through the generic error path.
	 */
	public  void removeBeforeSectionChangeListener(IBeforeSectionChangeListener listener) throws JConfException {
		((IListenerHandler) getIPCWrappedObject()).removeBeforeSectionChangeListener(listener);
	}


	public  void removeBeforeLinkChangeListener(IBeforeLinkChangeListener listener) throws JConfException {
		((IListenerHandler) getIPCWrappedObject()).removeBeforeLinkChangeListener(listener);
	}


	public  void removeBeforeListChangeListener(IBeforeListChangeListener listener) throws JConfException {
		((IListenerHandler) getIPCWrappedObject()).removeBeforeListChangeListener(listener);
	}


	public  void removeBeforeValueChangeListener(IBeforeValueChangeListener listener) throws JConfException {
		((IListenerHandler) getIPCWrappedObject()).removeBeforeValueChangeListener(listener);
	}


	public  void removeAfterSectionChangeListener(IAfterSectionChangeListener listener) throws JConfException {
		((IListenerHandler) getIPCWrappedObject()).removeAfterSectionChangeListener(listener);
	}


	public  void removeAfterListChangeListener(IAfterListChangeListener listener) throws JConfException {
		((IListenerHandler) getIPCWrappedObject()).removeAfterListChangeListener(listener);
	}


	public  void removeAfterValueChangeListener(IAfterValueChangeListener listener) throws JConfException {
		((IListenerHandler) getIPCWrappedObject()).removeAfterValueChangeListener(listener);
	}


	/**
	 * The int type is passed through unchanged; which values are accepted is decided by the
	 * handler.
	 */
	public  IListenerInfo[] getListeners(int type) {
		return ((IListenerHandler) getIPCWrappedObject()).getListeners(type);
	}


	/**
	 * A dispatch key is the method name followed by one underscore-joined token per parameter:
	 * "string" and "int" for those types, and the fully qualified interface name for listener
	 * arguments. This separates overloads such as addBeforeValueChangeListener(listener) and
	 * addBeforeValueChangeListener(String, String). A key spelled any other way falls through to
	 * super.invoke.
	 */
	@Override
	public Message invoke(MessageMethodCall methodCall) {
		int retCode = -1;
		// One return-value message is created up front; results are pushed onto its args, and it
		// is returned unless an error message replaces it.
		MessageReturnValue ret = new MessageReturnValue();

		// response starts as the return value, so a void call that succeeds replies with a
		// MessageReturnValue holding no arguments.
		Message response = (Message)ret;
		Throwable error = null;

		// Matching uses String.equals, so it is exact and case-sensitive; a key that differs only
		// in letter case is not handled by any branch here.
		if (methodCall.getMethodName().equals("addBeforeValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener")) {
			try {
				// The listener is read from the call's arguments through the session as the named
				// interface type; a failure while reading it or inside the handler is caught
				// below.
				addBeforeValueChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeValueChangeListener.class));
			} catch (Throwable t) {
				// Every branch catches Throwable, so no exception escapes invoke and the caller
				// always gets a Message back.
				response = getMessageForIPCException(t);
			}
			// Each branch returns at once, so exactly one method runs per call and later keys are
			// never tested.
			return response;
		} else if (methodCall.getMethodName().equals("addBeforeValueChangeListener_string_string")) {
			try {
				// The inner try turns only JConfException into a MessageException; errors while
				// popping arguments or pushing the result reach the outer catch instead.
				try {
					// Java evaluates arguments left to right, so the first string popped becomes
					// parentAddress and the second becomes address. A call sent as ("a", "b")
					// gives parentAddress "a". Splitting the pops into locals in another order
					// would swap them.
					ICustomizableListener methodRet = addBeforeValueChangeListener(methodCall.getArgs().popStringVal(), methodCall.getArgs().popStringVal());
					// Runs only when the handler returned normally; the returned listener is
					// written as an ICustomizableListener interface reference tied to this
					// session.
					ret.getArgs().pushInterface(getIPCSession(), ICustomizableListener.class, methodRet);
				} catch (JConfException e) {
					MessageException me = new MessageException();
					// Only the exception's class name and message go into the reply; its stack
					// trace and cause are not copied.
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					// Throwable.getMessage() can be null when no message was set, and that value
					// is passed to setInfo as is.
					me.setInfo(e.getMessage());

					// Replacing response drops ret, so any value already pushed onto ret is not
					// sent.
					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addAfterValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener")) {
			try {
				addAfterValueChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IAfterValueChangeListener.class));
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addBeforeListChangeListener_com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener")) {
			try {
				addBeforeListChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeListChangeListener.class));
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addBeforeListChangeListener_string_string")) {
			try {
				try {
					// The same left-to-right order applies: the first string popped is indexName
					// and the second is listName.
					ICustomizableListener methodRet = addBeforeListChangeListener(methodCall.getArgs().popStringVal(), methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterface(getIPCSession(), ICustomizableListener.class, methodRet);
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addBeforeLinkChangeListener_string_string")) {
			try {
				try {
					// The first string popped is address and the second is linkName.
					ICustomizableListener methodRet = addBeforeLinkChangeListener(methodCall.getArgs().popStringVal(), methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterface(getIPCSession(), ICustomizableListener.class, methodRet);
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addAfterListChangeListener_com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener")) {
			try {
				addAfterListChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IAfterListChangeListener.class));
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addBeforeSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener")) {
			try {
				addBeforeSectionChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeSectionChangeListener.class));
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addBeforeLinkChangeListener_com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener")) {
			try {
				// This is the listener-object overload of addBeforeLinkChangeListener; the
				// overload taking two strings is matched by its own key above.
				addBeforeLinkChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeLinkChangeListener.class));
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addBeforeSectionChangeListener_string_string")) {
			try {
				try {
					// The first string popped is selectorName and the second is indexName.
					ICustomizableListener methodRet = addBeforeSectionChangeListener(methodCall.getArgs().popStringVal(), methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterface(getIPCSession(), ICustomizableListener.class, methodRet);
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addAfterSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener")) {
			try {
				addAfterSectionChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IAfterSectionChangeListener.class));
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("addAfterLinkChangeListener_com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener")) {
			try {
				addAfterLinkChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IAfterLinkChangeListener.class));
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("removeBeforeSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener")) {
			try {
				try {
					// The remove branches keep the nested try even though they return nothing,
					// because these methods declare JConfException.
					removeBeforeSectionChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeSectionChangeListener.class));
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("removeBeforeLinkChangeListener_com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener")) {
			try {
				try {
					removeBeforeLinkChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeLinkChangeListener.class));
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("removeBeforeListChangeListener_com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener")) {
			try {
				try {
					removeBeforeListChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeListChangeListener.class));
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("removeBeforeValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener")) {
			try {
				try {
					removeBeforeValueChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IBeforeValueChangeListener.class));
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("removeAfterSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener")) {
			try {
				try {
					removeAfterSectionChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IAfterSectionChangeListener.class));
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("removeAfterListChangeListener_com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener")) {
			try {
				try {
					// Whether removing an unknown listener is an error is left to the wrapped
					// handler; a JConfException it throws becomes the MessageException reply.
					removeAfterListChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IAfterListChangeListener.class));
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("removeAfterValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener")) {
			try {
				try {
					removeAfterValueChangeListener(methodCall.getArgs().popInterface(getIPCSession(), IAfterValueChangeListener.class));
				} catch (JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());

					response = (Message)me;
				}
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("getListeners_int")) {
			try {
				// The int argument is popped as a raw int and given to getListeners unchanged.
				IListenerInfo[]	methodRet = getListeners(methodCall.getArgs().popIntVal());
				// The cast to Remotable[] needs the returned array's runtime type to be assignable
				// to it. A ClassCastException, or a failure while pushing, is caught below and
				// reported like any other error.
				ret.getArgs().pushInterfaceArray(getIPCSession(), IListenerInfo.class, (Remotable[]) methodRet);
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else {
			// Names not handled here are left to Servant's own invoke, which decides how to answer
			// them.
			return super.invoke(methodCall);
		}	}
}
