/*
 * Exposes an IEditionInfo configuration node to IPC callers. The getters, setValue, the
 * list-element methods, createTransactionalInstance and getGenericNode each pass straight through
 * to the object returned by getIPCWrappedObject. invoke reads the method name from an incoming
 * MessageMethodCall, runs the matching method and answers with a MessageReturnValue. Arguments are
 * popped from the call's args in parameter order, and results are pushed onto the reply's args. A
 * JConfException becomes a MessageException carrying the exception class name and its message. Any
 * other Throwable is turned into a reply by getMessageForIPCException, and names that no branch
 * matches go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICustomerId;
import com.bridelin.client.drive.service.config.global.IEditionId;
import com.bridelin.client.drive.service.config.global.IEditionInfo;
import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IHelpPageURL;
import com.bridelin.client.drive.service.config.global.IIsBuildTrial;
import com.bridelin.client.drive.service.config.global.ILicenseType;
import com.bridelin.client.drive.service.config.global.IMainVersion;
import com.bridelin.client.drive.service.config.global.IMoreInfoURL;
import com.bridelin.client.drive.service.config.global.IProgramEdition;
import com.bridelin.client.drive.service.config.global.IProgramId;
import com.bridelin.client.drive.service.config.global.IProgramVersion;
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
 * T only narrows the static return type of getIPCWrappedObject. The superclass is still
 * parameterised with IEditionInfo, so every forwarding method can rely on the full IEditionInfo
 * interface.
 */
public class IEditionInfoServant<T extends IEditionInfo> extends Servant<IEditionInfo> {

	/**
	 * The session, the wrapped object and the Long are handed to the Servant constructor
	 * unchanged; this class keeps no fields of its own.
	 */
	public IEditionInfoServant(Session session, IEditionInfo obj, Long longObject) {
		super(session, obj, longObject);
	}	public Object getValue()
	{
		// The value is returned as a plain Object, so invoke sends it back with pushObject rather
		// than pushInterface.
		return getIPCWrappedObject().getValue();
	}


	/**
	 * A JConfException thrown here reaches invoke's inner catch and is sent to the caller as a
	 * MessageException, not as a generic IPC failure.
	 */
	public void setValue(Object value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}


	/**
	 * Can throw JConfException, so its invoke branch has the same two-level catch as setValue.
	 */
	public IGlobalSettings getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}


	/**
	 * This accessor and the others down to getLicenseType declare no checked exception, so their
	 * invoke branches have only the outer Throwable catch.
	 */
	public IMoreInfoURL getMoreInfoURL()
	{
		return getIPCWrappedObject().getMoreInfoURL();
	}


	public IMainVersion getMainVersion()
	{
		// Result is sent to the caller with IMainVersion as the declared interface class.
		return getIPCWrappedObject().getMainVersion();
	}


	public ICustomerId getCustomerId()
	{
		return getIPCWrappedObject().getCustomerId();
	}


	public IProgramId getProgramId()
	{
		// Plain pass-through; whatever the wrapped object returns, including null, is pushed
		// unchanged by invoke.
		return getIPCWrappedObject().getProgramId();
	}


	public IEditionId getEditionId()
	{
		return getIPCWrappedObject().getEditionId();
	}


	public IHelpPageURL getHelpPageURL()
	{
		return getIPCWrappedObject().getHelpPageURL();
	}


	public IProgramVersion getProgramVersion()
	{
		// Same pattern as the other child accessors: no argument is popped for it, and one
		// interface value is pushed.
		return getIPCWrappedObject().getProgramVersion();
	}


	public IProgramEdition getProgramEdition()
	{
		return getIPCWrappedObject().getProgramEdition();
	}


	public IIsBuildTrial getIsBuildTrial()
	{
		return getIPCWrappedObject().getIsBuildTrial();
	}


	public ILicenseType getLicenseType()
	{
		// Last accessor without a checked exception; the methods after it up to removeListElement
		// all declare JConfException, and so does createTransactionalInstance.
		return getIPCWrappedObject().getLicenseType();
	}


	/**
	 * invoke reaches this through the name "findListElement_string", taking the name with
	 * popStringVal.
	 */
	public IGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}


	/**
	 * Returns an array, which invoke pushes with pushInterfaceArray instead of pushInterface.
	 */
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}


	public IGenericNode[] findListElementsByDesc(String description) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(description);
	}


	/**
	 * No argument and no checked exception, so its invoke branch is the simple single-try form
	 * even though it returns an array.
	 */
	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}


	/**
	 * The no-argument overload is matched by the bare name "addNewListElement". The String
	 * overload below is matched by "addNewListElement_string", which is how invoke tells the two
	 * apart.
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}


	public IGenericNode addNewListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}


	/**
	 * The node arrives through popInterface with IGenericNode as the expected interface and is
	 * cast before this call.
	 */
	public void removeListElement(IGenericNode node) throws JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}


	/**
	 * Takes the node first and the transaction second, matching the order in which invoke pops
	 * them.
	 */
	public IEditionInfo_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}


	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
/**
 * Narrows the superclass result to T with an unchecked cast. Because of erasure the cast is to
 * IEditionInfo at run time, so every forwarding method above can call IEditionInfo members on it.
 */
@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

	/**
	 * Branches are tried in order, and the first equal name wins. Each name is the method name,
	 * then an underscore and each parameter type name for every parameter: "setValue_Object",
	 * "findListElement_string", or fully qualified interface names. A name that matches no branch
	 * falls through to Servant.invoke.
	 */
	@Override
	public Message invoke(MessageMethodCall mesg) {
		// The reply is built before dispatch. invokeMessage keeps pointing at it unless a catch
		// replaces it, so a successful call returns retMesg with whatever was pushed.
		MessageReturnValue retMesg = new MessageReturnValue();	
		Message invokeMessage = retMesg;
		// getValue takes no arguments, so nothing is popped from the call.
		if (mesg.getMethodName().equals("getValue")) {
			try {
				Object methodRetVal  = this.getValue();
				// Uses pushObject because the declared return type is Object, leaving the encoding
				// to the args container.
				retMesg.getArgs().pushObject(getIPCSession(), methodRetVal);
			} catch (Throwable e) {
				// Catches anything thrown by the call or by the push, so the caller always gets a
				// reply message rather than an exception escaping invoke.
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("setValue_Object")) {
			try {
				// The inner try maps only JConfException to a MessageException. Other failures,
				// including one from popObject, fall to the outer catch and
				// getMessageForIPCException.
				try {
					this.setValue(mesg.getArgs().popObject(getIPCSession()));
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					// The exception's fully qualified class name is sent as a string with its
					// message as info. The stack trace and cause are not carried in the reply.
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IGlobalSettings methodRetVal  = this.getParent();
					// Pushes with the declared interface class IGlobalSettings, not the runtime
					// class of the returned object.
					retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IGlobalSettings.class, methodRetVal);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getMoreInfoURL")) {
			try {
				// Same single-try shape as the other accessors, since getMoreInfoURL throws no
				// checked exception.
				com.bridelin.client.drive.service.config.global.IMoreInfoURL methodRetVal  = this.getMoreInfoURL();
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IMoreInfoURL.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getMainVersion")) {
			try {
				com.bridelin.client.drive.service.config.global.IMainVersion methodRetVal  = this.getMainVersion();
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IMainVersion.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getCustomerId")) {
			try {
				com.bridelin.client.drive.service.config.global.ICustomerId methodRetVal  = this.getCustomerId();
				// Interface class is ICustomerId; the same pattern repeats for each accessor with
				// its own declared return type.
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.ICustomerId.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getProgramId")) {
			try {
				com.bridelin.client.drive.service.config.global.IProgramId methodRetVal  = this.getProgramId();
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IProgramId.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getEditionId")) {
			try {
				com.bridelin.client.drive.service.config.global.IEditionId methodRetVal  = this.getEditionId();
				// Declared interface class is IEditionId.
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IEditionId.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getHelpPageURL")) {
			try {
				com.bridelin.client.drive.service.config.global.IHelpPageURL methodRetVal  = this.getHelpPageURL();
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IHelpPageURL.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getProgramVersion")) {
			try {
				com.bridelin.client.drive.service.config.global.IProgramVersion methodRetVal  = this.getProgramVersion();
				// Declared interface class is IProgramVersion.
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IProgramVersion.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getProgramEdition")) {
			try {
				com.bridelin.client.drive.service.config.global.IProgramEdition methodRetVal  = this.getProgramEdition();
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IProgramEdition.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getIsBuildTrial")) {
			try {
				com.bridelin.client.drive.service.config.global.IIsBuildTrial methodRetVal  = this.getIsBuildTrial();
				// Declared interface class is IIsBuildTrial.
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IIsBuildTrial.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getLicenseType")) {
			try {
				com.bridelin.client.drive.service.config.global.ILicenseType methodRetVal  = this.getLicenseType();
				// Declared interface class is ILicenseType.
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.ILicenseType.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// The single String argument is taken with popStringVal before the call, so a
					// failed pop lands in the outer Throwable catch.
					com.bridelin.client.jconf.api.IGenericNode methodRetVal  = this.findListElement(mesg.getArgs().popStringVal());
					retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class, methodRetVal);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode[] methodRetVal  = this.findListElementsByRegEx(mesg.getArgs().popStringVal());
					// A result array is pushed as a whole with pushInterfaceArray, each element
					// declared as IGenericNode.
					retMesg.getArgs().pushInterfaceArray(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class, methodRetVal);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode[] methodRetVal  = this.findListElementsByDesc(mesg.getArgs().popStringVal());
					// Same array handling as the regular-expression search, with a description
					// string as the argument.
					retMesg.getArgs().pushInterfaceArray(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class, methodRetVal);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getElementsInArray")) {
			try {
				// No argument is popped; the full element array is pushed in one call.
				com.bridelin.client.jconf.api.IGenericNode[] methodRetVal  = this.getElementsInArray();
				retMesg.getArgs().pushInterfaceArray(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode methodRetVal  = this.addNewListElement();
					retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class, methodRetVal);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					// One string is popped as the new element's name and passed to the String
					// overload.
					com.bridelin.client.jconf.api.IGenericNode methodRetVal  = this.addNewListElement(mesg.getArgs().popStringVal());
					retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class, methodRetVal);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// popInterface is given IGenericNode as the expected interface, and the result
					// is cast before the call.
					this.removeListElement((com.bridelin.client.jconf.api.IGenericNode) mesg.getArgs().popInterface(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class));
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates arguments left to right, so the node is popped before the
					// transaction. Swapping the pops would read the values in the wrong order.
					com.bridelin.client.drive.service.config.global.IEditionInfo_T methodRetVal  = this.createTransactionalInstance((com.bridelin.client.jconf.api.ITransactionalGenericNode) mesg.getArgs().popInterface(getIPCSession(), (Class) com.bridelin.client.jconf.api.ITransactionalGenericNode.class), (com.bridelin.client.jconf.api.IConfigTransaction) mesg.getArgs().popInterface(getIPCSession(), (Class) com.bridelin.client.jconf.api.IConfigTransaction.class));
					// The new transactional instance goes back declared as IEditionInfo_T.
					retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.drive.service.config.global.IEditionInfo_T.class, methodRetVal);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException except = new MessageException();
					invokeMessage = except;
					except.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					except.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 	
		if (mesg.getMethodName().equals("getGenericNode")) {
			try {
				// Last named branch; any other name goes to Servant.invoke.
				com.bridelin.client.jconf.api.IGenericNode methodRetVal  = this.getGenericNode();
				retMesg.getArgs().pushInterface(getIPCSession(), (Class) com.bridelin.client.jconf.api.IGenericNode.class, methodRetVal);
			} catch (Throwable e) {
				invokeMessage = getMessageForIPCException(e);
			}
			return invokeMessage;	
		} else 		
				return super.invoke(mesg);
	}

}
