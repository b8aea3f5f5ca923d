/*
 * Exposes one IAppFilterInfo configuration node to remote callers over an IPC session, using plain
 * forwarding methods plus a dispatcher keyed by method name. A MessageMethodCall arrives at
 * invoke, which matches its method name and pops any arguments from the call. It then runs the
 * matching forwarding method, which passes straight through to the wrapped object, and pushes the
 * result into a MessageReturnValue. A JConfException becomes a MessageException that names that
 * exception type; any other throwable goes through the inherited getMessageForIPCException. Names
 * not matched here go to the superclass dispatcher, and this class keeps no fields of its own.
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
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay;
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
 * Server-side endpoint for one IAppFilterInfo object, where T narrows the type that
 * getIPCWrappedObject hands back. Adding a method to the remote interface takes two steps: a
 * forwarding method, and a matching branch in invoke under the exact name string that callers
 * send.
 */
public class IAppFilterInfoServant<T extends IAppFilterInfo> extends Servant<IAppFilterInfo> {

	/**
	 * Session, wrapped object and object id go unchanged to Servant, which stores them; later
	 * calls reach them through getIPCSession and getIPCWrappedObject.
	 */
	public IAppFilterInfoServant(Session ipcSession, IAppFilterInfo ipcWrappedObject, Long objid) {
		super(ipcSession, ipcWrappedObject, objid);
	}
	/**
	 * Returns the node's raw value with no conversion, so invoke has to send it with pushObject
	 * and not pushInterface.
	 */
	public Object getValue() {
		return getIPCWrappedObject().getValue();
	}
	/**
	 * Any JConfException from the wrapped node propagates unchanged, and invoke turns it into a
	 * typed MessageException for the remote caller.
	 */
	public void setValue(Object value)throws JConfException {
		getIPCWrappedObject().setValue(value);
	}
	/**
	 * Unlike the child getters below, this one declares JConfException, so its invoke branch needs
	 * the typed exception mapping as well as the generic catch.
	 */
	public IAppFiltersSettings getParent()throws JConfException {
		return getIPCWrappedObject().getParent();
	}
	/**
	 * This getter and the child getters after it are one-line pass-throughs that declare no
	 * checked exception, so their invoke branches only need the Throwable catch.
	 */
	public IPostOpenDelay getPostOpenDelay() {
		return getIPCWrappedObject().getPostOpenDelay();
	}
	public IPreDeleteDelay getPreDeleteDelay() {
		return getIPCWrappedObject().getPreDeleteDelay();
	}
	public ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout() {
		return getIPCWrappedObject().getCheckBeforeOpenTimeout();
	}
	public IPostCloseDelay getPostCloseDelay() {
		return getIPCWrappedObject().getPostCloseDelay();
	}
	public IUploadDelayAfterClose getUploadDelayAfterClose() {
		return getIPCWrappedObject().getUploadDelayAfterClose();
	}
	public IApplicationDescription getApplicationDescription() {
		return getIPCWrappedObject().getApplicationDescription();
	}
	public IDelayedUploadTime getDelayedUploadTime() {
		return getIPCWrappedObject().getDelayedUploadTime();
	}
	public IClassName getClassName() {
		return getIPCWrappedObject().getClassName();
	}
	public IUploadEmptyFile getUploadEmptyFile() {
		return getIPCWrappedObject().getUploadEmptyFile();
	}
	public IPreCreateDirDelay getPreCreateDirDelay() {
		return getIPCWrappedObject().getPreCreateDirDelay();
	}
	public IPreOpenDelay getPreOpenDelay() {
		return getIPCWrappedObject().getPreOpenDelay();
	}
	public IEnabledApplications getEnabledApplications() {
		return getIPCWrappedObject().getEnabledApplications();
	}
	public IPreRenameFileDelay getPreRenameFileDelay() {
		return getIPCWrappedObject().getPreRenameFileDelay();
	}
	public IPreRenameDirectoryDelay getPreRenameDirectoryDelay() {
		return getIPCWrappedObject().getPreRenameDirectoryDelay();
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
	public IPostRenameDelay getPostRenameDelay() {
		return getIPCWrappedObject().getPostRenameDelay();
	}
	public IDisabledApplications getDisabledApplications() {
		return getIPCWrappedObject().getDisabledApplications();
	}
	public IIsActive getIsActive() {
		return getIPCWrappedObject().getIsActive();
	}
	public IPostCreateNodeDelay getPostCreateNodeDelay() {
		return getIPCWrappedObject().getPostCreateNodeDelay();
	}
	public ITempFileRegexPatterns getTempFileRegexPatterns() {
		return getIPCWrappedObject().getTempFileRegexPatterns();
	}
	public IPreRenameDelay getPreRenameDelay() {
		return getIPCWrappedObject().getPreRenameDelay();
	}
	public IApplicationBinaries getApplicationBinaries() {
		return getIPCWrappedObject().getApplicationBinaries();
	}
	public IPostCreateDirDelay getPostCreateDirDelay() {
		return getIPCWrappedObject().getPostCreateDirDelay();
	}
	public IPreCreateNodeDelay getPreCreateNodeDelay() {
		return getIPCWrappedObject().getPreCreateNodeDelay();
	}
	/**
	 * Lookup by object name is left entirely to the wrapped node; this method adds no null
	 * handling and no caching.
	 */
	public IGenericNode findListElement(String objName)throws JConfException {
		return getIPCWrappedObject().findListElement(objName);
	}
	/**
	 * The regular expression string is forwarded unchanged, so its syntax and any pattern error
	 * are the wrapped node's concern and come back as a JConfException if it throws one.
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx)throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	/**
	 * Same shape as the regex lookup, but it matches on description; the returned array goes back
	 * to the caller as an interface array.
	 */
	public IGenericNode[] findListElementsByDesc(String desc)throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	/**
	 * Declares no checked exception, unlike the find methods, so invoke handles it with only the
	 * generic catch.
	 */
	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}
	/**
	 * The no-argument overload is sent under the bare name "addNewListElement", and the String
	 * overload under a suffixed name, so the two never collide in invoke.
	 */
	public IGenericNode addNewListElement()throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}
	/**
	 * Adds an element with a caller-chosen name; the rules on the name are enforced, if at all, by
	 * the wrapped node.
	 */
	public IGenericNode addNewListElement(String objName)throws JConfException {
		return getIPCWrappedObject().addNewListElement(objName);
	}
	/**
	 * Returns nothing, so its invoke branch sends back the empty MessageReturnValue as the success
	 * signal.
	 */
	public void removeListElement(IGenericNode objNode)throws JConfException {
		getIPCWrappedObject().removeListElement(objNode);
	}
	/**
	 * Takes two remote references whose decode order in invoke has to follow the parameter order
	 * here: node first, transaction second.
	 */
	public IAppFilterInfo_T createTransactionalInstance(ITransactionalGenericNode myNode, IConfigTransaction trx)throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(myNode,trx);
	}
	/**
	 * Gives remote callers access to the underlying generic node, so they can use the generic node
	 * API directly and not only the typed accessors.
	 */
	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}
	/**
	 * Handle IPC Method Call requests.
	 *
	 * @param call IPC Message with method name and arguments.
	 * @return IPC Message with return value arguments.
	 */
	@Override
	public Message invoke(MessageMethodCall call){
		// One reply object is made before any name is tested and is shared by the branches; a
		// branch that fails returns an exception message in its place.
		MessageReturnValue result = new MessageReturnValue();

		// Each branch compares with String.equals, so matching is exact and case-sensitive, and
		// each branch returns, so at most one method runs per call.
		if (call.getMethodName().equals("getValue")) {
			try {
				Object retVal=getValue();
				result.getArgs().pushObject(getIPCSession(), retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// A name with parameters carries suffixes after an underscore, and this is how overloads
		// are told apart; here "setValue_Object" stands for setValue(Object).
		if (call.getMethodName().equals("setValue_Object")) {
			try {
				// The argument is popped inside the try, so a failure to decode it is reported
				// through the generic catch instead of escaping invoke.
				setValue(call.getArgs().popObject(getIPCSession()));
			} catch (JConfException e1) {
				// The checked exception is mapped to a MessageException that carries only the
				// exception's interface name and its message text; its stack trace and cause are
				// not copied into the reply.
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// pushInterface receives the session and the declared interface type, so the reply is
		// encoded as a reference of type IAppFiltersSettings and not as a plain object.
		if (call.getMethodName().equals("getParent")) {
			try {
				IAppFiltersSettings retVal=getParent();
				result.getArgs().pushInterface(getIPCSession(), IAppFiltersSettings.class, retVal);
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// The child-getter branches from here to getPreCreateNodeDelay share one pattern: call the
		// getter, push the result under its declared interface type, and report any throwable
		// generically.
		if (call.getMethodName().equals("getPostOpenDelay")) {
			try {
				IPostOpenDelay retVal=getPostOpenDelay();
				result.getArgs().pushInterface(getIPCSession(), IPostOpenDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreDeleteDelay")) {
			try {
				IPreDeleteDelay retVal=getPreDeleteDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreDeleteDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getCheckBeforeOpenTimeout")) {
			try {
				ICheckBeforeOpenTimeout retVal=getCheckBeforeOpenTimeout();
				result.getArgs().pushInterface(getIPCSession(), ICheckBeforeOpenTimeout.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPostCloseDelay")) {
			try {
				IPostCloseDelay retVal=getPostCloseDelay();
				result.getArgs().pushInterface(getIPCSession(), IPostCloseDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getUploadDelayAfterClose")) {
			try {
				IUploadDelayAfterClose retVal=getUploadDelayAfterClose();
				result.getArgs().pushInterface(getIPCSession(), IUploadDelayAfterClose.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getApplicationDescription")) {
			try {
				IApplicationDescription retVal=getApplicationDescription();
				result.getArgs().pushInterface(getIPCSession(), IApplicationDescription.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getDelayedUploadTime")) {
			try {
				IDelayedUploadTime retVal=getDelayedUploadTime();
				result.getArgs().pushInterface(getIPCSession(), IDelayedUploadTime.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getClassName")) {
			try {
				IClassName retVal=getClassName();
				result.getArgs().pushInterface(getIPCSession(), IClassName.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getUploadEmptyFile")) {
			try {
				IUploadEmptyFile retVal=getUploadEmptyFile();
				result.getArgs().pushInterface(getIPCSession(), IUploadEmptyFile.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreCreateDirDelay")) {
			try {
				IPreCreateDirDelay retVal=getPreCreateDirDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreCreateDirDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreOpenDelay")) {
			try {
				IPreOpenDelay retVal=getPreOpenDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreOpenDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getEnabledApplications")) {
			try {
				IEnabledApplications retVal=getEnabledApplications();
				result.getArgs().pushInterface(getIPCSession(), IEnabledApplications.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreRenameFileDelay")) {
			try {
				IPreRenameFileDelay retVal=getPreRenameFileDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreRenameFileDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreRenameDirectoryDelay")) {
			try {
				IPreRenameDirectoryDelay retVal=getPreRenameDirectoryDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreRenameDirectoryDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getOS")) {
			try {
				IOS retVal=getOS();
				result.getArgs().pushInterface(getIPCSession(), IOS.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPostDeleteDelay")) {
			try {
				IPostDeleteDelay retVal=getPostDeleteDelay();
				result.getArgs().pushInterface(getIPCSession(), IPostDeleteDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreCloseDelay")) {
			try {
				IPreCloseDelay retVal=getPreCloseDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreCloseDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPostRenameDelay")) {
			try {
				IPostRenameDelay retVal=getPostRenameDelay();
				result.getArgs().pushInterface(getIPCSession(), IPostRenameDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getDisabledApplications")) {
			try {
				IDisabledApplications retVal=getDisabledApplications();
				result.getArgs().pushInterface(getIPCSession(), IDisabledApplications.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getIsActive")) {
			try {
				IIsActive retVal=getIsActive();
				result.getArgs().pushInterface(getIPCSession(), IIsActive.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPostCreateNodeDelay")) {
			try {
				IPostCreateNodeDelay retVal=getPostCreateNodeDelay();
				result.getArgs().pushInterface(getIPCSession(), IPostCreateNodeDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getTempFileRegexPatterns")) {
			try {
				ITempFileRegexPatterns retVal=getTempFileRegexPatterns();
				result.getArgs().pushInterface(getIPCSession(), ITempFileRegexPatterns.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreRenameDelay")) {
			try {
				IPreRenameDelay retVal=getPreRenameDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreRenameDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getApplicationBinaries")) {
			try {
				IApplicationBinaries retVal=getApplicationBinaries();
				result.getArgs().pushInterface(getIPCSession(), IApplicationBinaries.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPostCreateDirDelay")) {
			try {
				IPostCreateDirDelay retVal=getPostCreateDirDelay();
				result.getArgs().pushInterface(getIPCSession(), IPostCreateDirDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getPreCreateNodeDelay")) {
			try {
				IPreCreateNodeDelay retVal=getPreCreateNodeDelay();
				result.getArgs().pushInterface(getIPCSession(), IPreCreateNodeDelay.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// For a String parameter the suffix is the lowercase "string", as in
		// "findListElement_string"; a caller that sends "String" would miss this branch and end up
		// in super.invoke.
		if (call.getMethodName().equals("findListElement_string")) {
			try {
				// popStringVal reads the name argument, and both the pop and the lookup run inside
				// the try, so a decode failure and a lookup failure are both turned into error
				// replies.
				IGenericNode retVal=findListElement(call.getArgs().popStringVal());
				result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// Both array lookups reply with pushInterfaceArray, so the caller gets an array of
		// IGenericNode references and not a single reference.
		if (call.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				IGenericNode[] retVal=findListElementsByRegEx(call.getArgs().popStringVal());
				// The array goes out as it came back from findListElementsByRegEx, typed with the
				// IGenericNode interface.
				result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				IGenericNode[] retVal=findListElementsByDesc(call.getArgs().popStringVal());
				result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		if (call.getMethodName().equals("getElementsInArray")) {
			try {
				IGenericNode[] retVal=getElementsInArray();
				result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// The bare name takes no arguments; the String overload right after it is told apart only
		// by its "_string" suffix.
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				IGenericNode retVal=addNewListElement();
				result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// Example: a call named "addNewListElement_string" with one string argument pops that
		// string and returns a reference to the new element.
		if (call.getMethodName().equals("addNewListElement_string")) {
			try {
				IGenericNode retVal=addNewListElement(call.getArgs().popStringVal());
				result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// For a reference parameter the suffix is the fully qualified interface name, so a package
		// rename changes the name callers have to send.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				// popInterface rebuilds the node reference from the call with the session and the
				// expected interface, and hands it to removeListElement.
				removeListElement(call.getArgs().popInterface(getIPCSession(),IGenericNode.class ));
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// Two parameters give two suffixes, joined by underscores in parameter order.
		if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				// Java evaluates method arguments left to right, so the ITransactionalGenericNode
				// is popped before the IConfigTransaction; swapping the two pops would decode each
				// argument as the wrong type.
				IAppFilterInfo_T retVal=createTransactionalInstance(call.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class ),call.getArgs().popInterface(getIPCSession(),IConfigTransaction.class ));
				result.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, retVal);
			} catch (JConfException e1) {
				MessageException mex1 = new MessageException();
				mex1.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex1.setInfo(e1.getMessage());
				return mex1;
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// Last branch of the dispatcher; it declares no checked exception, so only the generic
		// catch is needed.
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				IGenericNode retVal=getGenericNode();
				result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
			} catch (Throwable e) {
				return getMessageForIPCException(e);
			}
			return result;
		}
		// A name that matches no branch above goes to Servant.invoke, which handles methods common
		// to all servants and unknown names.
		return super.invoke(call);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		// Because of type erasure this cast is not checked here, so a wrapped object that is not a
		// T is only caught where a caller gives the result a concrete type.
		return (T) super.getIPCWrappedObject();
	}


}
