/*
 * Serves an IAppFilterInfo configuration object to IPC peers. invoke matches each incoming
 * MessageMethodCall against an encoded method name and pops any arguments from the call. It then
 * calls the local method, each of which forwards unchanged to the object returned by
 * getIPCWrappedObject. The result is pushed onto a MessageReturnValue, using pushObject for plain
 * values, pushInterface for single interfaces and pushInterfaceArray for node arrays. A
 * JConfException becomes a MessageException carrying that exception's interface name and message.
 * Any other Throwable is handed to getMessageForIPCException, and unknown names fall through to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription;
import com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IClassName;
import com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive;
import com.bridelin.client.drive.service.config.user.dirman.IOS;
import com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile;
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
 * The bound on T only narrows what getIPCWrappedObject reports to callers, while the Servant
 * superclass is always parameterised with IAppFilterInfo itself. Every public accessor below
 * reaches the wrapped object through getIPCWrappedObject and adds no state of its own.
 */
public class IAppFilterInfoServant<T extends IAppFilterInfo> extends Servant<IAppFilterInfo> {

	/**
	 * The session, wrapped object and bridge id go to Servant unchanged. invoke later reads the
	 * session back through getIPCSession to marshal every argument and result.
	 */
	public IAppFilterInfoServant(Session ipcSession, IAppFilterInfo object, Long bridgeId) {
		super(ipcSession, object, bridgeId);
	}

	/**
	 * This is an unchecked cast. T erases to IAppFilterInfo, so no check on T happens here. A
	 * caller that binds T to a narrower subtype would only fail where it uses the result as that
	 * subtype.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}

	/**
	 * This method is one of those that declare JConfException, so its branch in invoke has an
	 * inner catch that turns that exception into a MessageException instead of passing it to
	 * getMessageForIPCException.
	 */
	public IAppFiltersSettings getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	/**
	 * This getter and the ones that follow it, up to getUploadEmptyFile, declare no checked
	 * exception. Their branches in invoke therefore catch only Throwable, and every failure goes
	 * to getMessageForIPCException.
	 */
	public IPreCreateDirDelay getPreCreateDirDelay() {
		return getIPCWrappedObject().getPreCreateDirDelay();
	}
	public IPreOpenDelay getPreOpenDelay() {
		return getIPCWrappedObject().getPreOpenDelay();
	}
	public IEnabledApplications getEnabledApplications() {
		return getIPCWrappedObject().getEnabledApplications();
	}
	public IPostOpenDelay getPostOpenDelay() {
		return getIPCWrappedObject().getPostOpenDelay();
	}
	public IPreDeleteDelay getPreDeleteDelay() {
		return getIPCWrappedObject().getPreDeleteDelay();
	}
	public IOS getOS() {
		return getIPCWrappedObject().getOS();
	}
	public IPostDeleteDelay getPostDeleteDelay() {
		return getIPCWrappedObject().getPostDeleteDelay();
	}
	public IPreCloseDelay getPreCloseDelay() {
		return getIPCWrappedObject().getPreCloseDelay();
	}
	/**
	 * Delegates like the delay getters. Over IPC the returned object is marshalled with
	 * pushInterface under the ICheckBeforeOpenTimeout class token.
	 */
	public ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout() {
		return getIPCWrappedObject().getCheckBeforeOpenTimeout();
	}
	public IPostRenameDelay getPostRenameDelay() {
		return getIPCWrappedObject().getPostRenameDelay();
	}
	public IIsActive getIsActive() {
		return getIPCWrappedObject().getIsActive();
	}
	public IDisabledApplications getDisabledApplications() {
		return getIPCWrappedObject().getDisabledApplications();
	}
	public IPostCloseDelay getPostCloseDelay() {
		return getIPCWrappedObject().getPostCloseDelay();
	}
	public IPostCreateNodeDelay getPostCreateNodeDelay() {
		return getIPCWrappedObject().getPostCreateNodeDelay();
	}
	public IUploadDelayAfterClose getUploadDelayAfterClose() {
		return getIPCWrappedObject().getUploadDelayAfterClose();
	}
	public IApplicationDescription getApplicationDescription() {
		return getIPCWrappedObject().getApplicationDescription();
	}
	public IPreRenameDelay getPreRenameDelay() {
		return getIPCWrappedObject().getPreRenameDelay();
	}
	public IDelayedUploadTime getDelayedUploadTime() {
		return getIPCWrappedObject().getDelayedUploadTime();
	}
	/**
	 * The wrapped object supplies the result as is. invoke pushes it as an ITempFileRegexPatterns
	 * interface rather than copying any patterns into the reply.
	 */
	public ITempFileRegexPatterns getTempFileRegexPatterns() {
		return getIPCWrappedObject().getTempFileRegexPatterns();
	}
	public IPostCreateDirDelay getPostCreateDirDelay() {
		return getIPCWrappedObject().getPostCreateDirDelay();
	}
	public IApplicationBinaries getApplicationBinaries() {
		return getIPCWrappedObject().getApplicationBinaries();
	}
	public IClassName getClassName() {
		return getIPCWrappedObject().getClassName();
	}
	public IPreCreateNodeDelay getPreCreateNodeDelay() {
		return getIPCWrappedObject().getPreCreateNodeDelay();
	}
	public IUploadEmptyFile getUploadEmptyFile() {
		return getIPCWrappedObject().getUploadEmptyFile();
	}

	/**
	 * Reached from invoke as "findListElement_string", with the argument taken from popStringVal.
	 * A JConfException thrown by the wrapped object reaches the peer as a MessageException.
	 */
	public IGenericNode findListElement(String displayname) throws JConfException {
		return getIPCWrappedObject().findListElement(displayname);
	}

	/**
	 * The resulting array is sent back with pushInterfaceArray, so the peer receives IGenericNode
	 * interfaces rather than a plain object.
	 */
	public IGenericNode[] findListElementsByRegEx(String pattern) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(pattern);
	}

	/**
	 * Like findListElementsByRegEx, this is dispatched under a name ending in "_string" and
	 * returns its matches through pushInterfaceArray.
	 */
	public IGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

	/**
	 * Declares no checked exception, so the "getElementsInArray" branch in invoke has only the
	 * Throwable catch.
	 */
	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Together with the String overload below, this method is told apart in invoke only by the
	 * encoded name: "addNewListElement" with no suffix selects this one.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Selected by "addNewListElement_string". The name is popped as a string value before this
	 * method runs.
	 */
	public IGenericNode addNewListElement(String name) throws JConfException {
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * Void result: the matching branch returns the empty MessageReturnValue when this completes
	 * without throwing.
	 */
	public void removeListElement(IGenericNode node) throws JConfException {
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Both parameters arrive over IPC as interfaces popped with popInterface. The returned
	 * IAppFilterInfo_T is pushed back under its own class token.
	 */
	public IAppFilterInfo_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(transactionalGenericNode, transaction);
	}

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Unlike the other getters, this result is typed Object. invoke therefore marshals it with
	 * pushObject instead of pushInterface.
	 */
	public Object getValue() {
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Dispatched as "setValue_Object". The argument is popped with popObject, mirroring how
	 * getValue pushes its result.
	 */
	public void setValue(Object arg0) throws JConfException {
		 getIPCWrappedObject().setValue(arg0);
	}

	// Dispatches an incoming IPC call by its encoded method name to the matching local method.
	@Override
	public Message invoke(MessageMethodCall messageMethodCall) {
		Object returnValue = -1;
		// One reply is created up front. Success paths return it either empty (for void methods)
		// or with the result pushed. JConfException paths replace it with a MessageException
		// before returning.
		Message reply = new MessageReturnValue();

		// Names encode the parameter types after the base name, for example "setValue_Object" or
		// "findListElement_string". Interface parameters use fully qualified names, and methods
		// without parameters use the bare name, which is how overloads are told apart.
		if (messageMethodCall.getMethodName().equals("getValue")) {
			try {
				Object _returnValue = getValue();
				// pushObject takes the session so the value can be marshalled in that session's
				// context.
				reply.getArgs().pushObject(getIPCSession(), _returnValue);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				// Any failure, either in the wrapped getValue or in marshalling its result, is
				// turned into a reply here instead of propagating out of invoke.
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
			try {
				// The nested try is needed because the inner catch handles only JConfException
				// from the call. The outer catch covers everything else, including failures while
				// popping the argument.
				try {
					// The argument must be popped before the call. Call arguments are read from
					// messageMethodCall and never from reply.
					Object object = messageMethodCall.getArgs().popObject(getIPCSession());
					
					setValue(object);
					
					// Returning the empty MessageReturnValue is how a void method signals success
					// to the caller.
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					// The interface name and message let the peer identify the exception as a
					// JConfException instead of a generic IPC failure.
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());

					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
		} else if (messageMethodCall.getMethodName().equals("getParent")) {
			try {
				try {
					// getParent can throw JConfException, hence the two-level try, unlike the
					// plain getter branches below.
					IAppFiltersSettings i = getParent();
					// The class token tells the session which interface to expose for the returned
					// parent.
					reply.getArgs().pushInterface(getIPCSession(), IAppFiltersSettings.class, i);
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
			
		} else if (messageMethodCall.getMethodName().equals("getPreCreateDirDelay")) {
			try {
				// From here to getUploadEmptyFile, each branch follows one pattern: call the
				// getter, push its result with pushInterface using the matching class token, and
				// return the reply. Any Throwable goes to getMessageForIPCException.
				IPreCreateDirDelay i = getPreCreateDirDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPreCreateDirDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPreOpenDelay")) {
			try {
				IPreOpenDelay i = getPreOpenDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPreOpenDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getEnabledApplications")) {
			try {
				IEnabledApplications i = getEnabledApplications();
				reply.getArgs().pushInterface(getIPCSession(), IEnabledApplications.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPostOpenDelay")) {
			try {
				IPostOpenDelay i = getPostOpenDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPostOpenDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPreDeleteDelay")) {
			try {
				IPreDeleteDelay i = getPreDeleteDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPreDeleteDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getOS")) {
			try {
				// The IOS result is marshalled as an interface like the delay settings, not as a
				// plain value.
				IOS i = getOS();
				reply.getArgs().pushInterface(getIPCSession(), IOS.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPostDeleteDelay")) {
			try {
				IPostDeleteDelay i = getPostDeleteDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPostDeleteDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPreCloseDelay")) {
			try {
				IPreCloseDelay i = getPreCloseDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPreCloseDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getCheckBeforeOpenTimeout")) {
			try {
				ICheckBeforeOpenTimeout i = getCheckBeforeOpenTimeout();
				reply.getArgs().pushInterface(getIPCSession(), ICheckBeforeOpenTimeout.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPostRenameDelay")) {
			try {
				IPostRenameDelay i = getPostRenameDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPostRenameDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getIsActive")) {
			try {
				// Handled like the other setting getters: the IIsActive object is exposed as an
				// interface to the peer.
				IIsActive i = getIsActive();
				reply.getArgs().pushInterface(getIPCSession(), IIsActive.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getDisabledApplications")) {
			try {
				IDisabledApplications i = getDisabledApplications();
				reply.getArgs().pushInterface(getIPCSession(), IDisabledApplications.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPostCloseDelay")) {
			try {
				IPostCloseDelay i = getPostCloseDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPostCloseDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPostCreateNodeDelay")) {
			try {
				IPostCreateNodeDelay i = getPostCreateNodeDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPostCreateNodeDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getUploadDelayAfterClose")) {
			try {
				IUploadDelayAfterClose i = getUploadDelayAfterClose();
				reply.getArgs().pushInterface(getIPCSession(), IUploadDelayAfterClose.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getApplicationDescription")) {
			try {
				IApplicationDescription i = getApplicationDescription();
				reply.getArgs().pushInterface(getIPCSession(), IApplicationDescription.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPreRenameDelay")) {
			try {
				IPreRenameDelay i = getPreRenameDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPreRenameDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getDelayedUploadTime")) {
			try {
				// The class token passed to pushInterface must match the getter's declared type,
				// here IDelayedUploadTime.
				IDelayedUploadTime i = getDelayedUploadTime();
				reply.getArgs().pushInterface(getIPCSession(), IDelayedUploadTime.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getTempFileRegexPatterns")) {
			try {
				ITempFileRegexPatterns i = getTempFileRegexPatterns();
				reply.getArgs().pushInterface(getIPCSession(), ITempFileRegexPatterns.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPostCreateDirDelay")) {
			try {
				IPostCreateDirDelay i = getPostCreateDirDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPostCreateDirDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getApplicationBinaries")) {
			try {
				IApplicationBinaries i = getApplicationBinaries();
				reply.getArgs().pushInterface(getIPCSession(), IApplicationBinaries.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getClassName")) {
			try {
				// Same pattern; the IClassName object is exposed through pushInterface rather than
				// converted to a string.
				IClassName i = getClassName();
				reply.getArgs().pushInterface(getIPCSession(), IClassName.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getPreCreateNodeDelay")) {
			try {
				IPreCreateNodeDelay i = getPreCreateNodeDelay();
				reply.getArgs().pushInterface(getIPCSession(), IPreCreateNodeDelay.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getUploadEmptyFile")) {
			try {
				// This is the last getter branch of the pattern; the branches after it call list
				// and node operations.
				IUploadEmptyFile i = getUploadEmptyFile();
				reply.getArgs().pushInterface(getIPCSession(), IUploadEmptyFile.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// popStringVal supplies the display name; the cast to String is applied to its
					// result before the call.
					IGenericNode i = findListElement((String)messageMethodCall.getArgs().popStringVal());
					// A single found node is pushed as an IGenericNode interface.
					reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					// The pattern string is popped the same way as the display name in
					// findListElement_string.
					IGenericNode[] i = findListElementsByRegEx((String)messageMethodCall.getArgs().popStringVal());
					// pushInterfaceArray marshals the whole array of matching nodes in one value.
					reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, i);
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					// The description argument is taken from popStringVal; matches are returned as
					// an interface array.
					IGenericNode[] i = findListElementsByDesc((String)messageMethodCall.getArgs().popStringVal());
					reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, i);
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getElementsInArray")) {
			try {
				// There is no inner JConfException catch here because getElementsInArray declares
				// none.
				IGenericNode[] i = getElementsInArray();
				reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
			try {
				try {
					// No arguments are popped for this overload; the new node is returned as an
					// IGenericNode interface.
					IGenericNode i = addNewListElement();
					reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					// The element name is popped first, then passed to the String overload of
					// addNewListElement.
					IGenericNode i = addNewListElement((String)messageMethodCall.getArgs().popStringVal());
					reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The node to remove arrives as an interface reference resolved through the
					// session. Nothing is pushed onto the reply on success.
					removeListElement((IGenericNode)messageMethodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates arguments left to right, so the ITransactionalGenericNode is
					// popped before the IConfigTransaction. The caller must push them in that same
					// order.
					IAppFilterInfo_T i = createTransactionalInstance((ITransactionalGenericNode)messageMethodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),
																(IConfigTransaction)messageMethodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
					
					// The transactional instance is marshalled under IAppFilterInfo_T, not
					// IAppFilterInfo.
					reply.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, i);
					
					return (MessageReturnValue)reply;
					
				} catch(JConfException e) {
					
					reply = new MessageException();
					((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)reply).setInfo(e.getMessage());
					
					return (MessageException)reply;
				}
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else if (messageMethodCall.getMethodName().equals("getGenericNode")) {
			try {
				// Declares no checked exception, so only the Throwable catch applies.
				IGenericNode i = getGenericNode();
				reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
				
				return (MessageReturnValue)reply;
				
			} catch(Throwable t) {
				return getMessageForIPCException(t);
			}
		} else {
			// Names not matched above, such as methods the superclass handles, are passed to
			// Servant.invoke unchanged.
			return super.invoke(messageMethodCall);
		}
	}
}
