/*
 * Exposes an ILicenseKey to IPC callers. Each public wrapper forwards to the key held by the
 * Servant base. invoke compares the incoming method name with a fixed set of encoded names, pops
 * any arguments, calls the matching wrapper and pushes its result into a new MessageReturnValue.
 * Object results and interface arguments are pushed and popped with the servant's IPC session. A
 * JConfException becomes a MessageException carrying its class name and message, any other
 * Throwable goes through getMessageForIPCException, and a name that no branch matches is passed to
 * the base invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ILicenseInfo;
import com.bridelin.client.drive.service.config.user.ILicenseKey;
import com.bridelin.client.drive.service.config.user.ILicenseKey_T;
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
 * Server-side IPC servant for an ILicenseKey.
 *
 * The invoke method dispatches an incoming method call by name to the wrapped
 * ILicenseKey and packs the result, or the raised exception, into the reply message.
 */
public class ILicenseKeyServant<T extends ILicenseKey> extends Servant<ILicenseKey>{

	/**
	 * The session, the wrapped key and its instance ID go to the Servant base; the wrappers and
	 * invoke read them back through getIPCWrappedObject and getIPCSession.
	 */
	public ILicenseKeyServant(Session s, ILicenseKey instance, Long instanceID){
		super(s,instance,instanceID);
	}
    /**
     * Each wrapper forwards to the wrapped key with no logic of its own, and invoke's branches
     * call the key only through these, so a check added here applies to every remote call of that
     * method.
     */
    public String getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(String value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    public ILicenseInfo getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * Returns whatever the key returns; a JConfException thrown here is caught in invoke and sent
     * back as a MessageException.
     */
    public IGenericNode findListElement(String elementName) throws JConfException {
        return getIPCWrappedObject().findListElement(elementName);
    }

    public IGenericNode[] findListElementsByRegEx(String elementsRegEx) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(elementsRegEx);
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

    public IGenericNode addNewListElement(String value) throws JConfException {
        return getIPCWrappedObject().addNewListElement(value);
    }

    public void removeListElement(IGenericNode child) throws JConfException {
        getIPCWrappedObject().removeListElement(child);
    }

    /**
     * Both arguments come from the remote call, popped in invoke as interfaces bound to the IPC
     * session.
     */
    public ILicenseKey_T createTransactionalInstance(ITransactionalGenericNode protoTxnNode, IConfigTransaction txn) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(protoTxnNode,txn);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

	@Override
	public Message invoke(MessageMethodCall messageMethodCall){

		int status=-1;
		Message returnMessage=null;

		// One reply per call. Value branches fill it and return it; void branches such as setValue
		// return it with nothing pushed.
		MessageReturnValue returnMsg = new MessageReturnValue();
		// Only the JConfException handlers assign this; the other paths leave it null.
		MessageException me = null;



		//Invoke method for
		//**********************************
		//function name: getValue()
		//return type: String
		//**********************************
		if(messageMethodCall.getMethodName().equals("getValue")){
			// getValue declares no checked exception, so only the outer Throwable handler applies;
			// it also catches a failure in pushStringVal, and its reply then replaces the partly
			// filled returnMsg.
			try{
				String returnValue;
				returnValue=getValue();
				returnMsg.getArgs().pushStringVal(returnValue);
			} catch (Throwable t) {
				 // getMessageForIPCException builds the reply for an unexpected Throwable,
				 // including runtime errors from the key; this branch returns that message instead
				 // of returnMsg.
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: setValue(String value)
		//return type: void
		//**********************************
		if(messageMethodCall.getMethodName().equals("setValue_string")){
			// Names carry their argument types, so setValue(String) arrives as "setValue_string".
			// The inner try covers both the pop and the call: a JConfException from either is
			// reported by class name, and anything else thrown there reaches the outer handler.
			try{
				try{
					setValue(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					// Only the exception's fully qualified class name and its message are copied;
					// its cause and stack trace are not set on the reply.
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: getParent()
		//return type: ILicenseInfo
		//**********************************
		if(messageMethodCall.getMethodName().equals("getParent")){
			try{
				ILicenseInfo returnValue;
				try{
					returnValue=getParent();
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				// The push sits outside the inner try, so a failure while marshalling the parent
				// goes to the outer handler and is not reported as a JConfException. The value is
				// pushed under the declared interface ILicenseInfo, not its runtime class.
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.drive.service.config.user.ILicenseInfo.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: findListElement(String elementName)
		//return type: IGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("findListElement_string")){
			// For "findListElement_string" the element name is the one string argument, and the
			// found node is pushed as an IGenericNode interface.
			try{
				IGenericNode returnValue;
				try{
					returnValue=findListElement(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: findListElementsByRegEx(String elementsRegEx)
		//return type: IGenericNode[]
		//**********************************
		if(messageMethodCall.getMethodName().equals("findListElementsByRegEx_string")){
			// The regex and description lookups differ only in the wrapper they call; both push
			// the returned array with pushInterfaceArray typed as IGenericNode.
			try{
				IGenericNode returnValue[];
				try{
					returnValue=findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterfaceArray(iPCSession, IGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: findListElementsByDesc(String desc)
		//return type: IGenericNode[]
		//**********************************
		if(messageMethodCall.getMethodName().equals("findListElementsByDesc_string")){
			try{
				IGenericNode returnValue[];
				try{
					returnValue=findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterfaceArray(iPCSession, IGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: getElementsInArray()
		//return type: IGenericNode[]
		//**********************************
		if(messageMethodCall.getMethodName().equals("getElementsInArray")){
			// getElementsInArray declares no checked exception, so, like getValue, it has no inner
			// JConfException handler.
			try{
				IGenericNode returnValue[];

				returnValue=getElementsInArray();

				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterfaceArray(iPCSession, IGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: addNewListElement()
		//return type: IGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("addNewListElement")){
			// The overloads are told apart by name alone: a call named "addNewListElement" pops
			// nothing and uses the no-argument form, while "addNewListElement_string" pops one
			// string and uses the other.
			try{
				IGenericNode returnValue;
				try{
					returnValue=addNewListElement();
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: addNewListElement(String value)
		//return type: IGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("addNewListElement_string")){
			try{
				IGenericNode returnValue;
				try{
					returnValue=addNewListElement(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: removeListElement(IGenericNode child)
		//return type: void
		//**********************************
		if(messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){
			// An interface argument is named by its fully qualified type in the method name, and
			// it is read with popInterface against this servant's session as an IGenericNode
			// before the key removes it.
			try{
				try{
					removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: createTransactionalInstance(ITransactionalGenericNode protoTxnNode, IConfigTransaction txn)
		//return type: ILicenseKey_T
		//**********************************
		if(messageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")){
			try{
				ILicenseKey_T returnValue;
				try{
					// Java evaluates arguments left to right, so the node is popped before the
					// transaction. A caller must supply them in that order, and swapping the two
					// pops would read each argument as the wrong interface.
					returnValue=createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				// The transactional copy is pushed under the ILicenseKey_T interface.
				returnMsg.getArgs().pushInterface(iPCSession, ILicenseKey_T.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: getGenericNode()
		//return type: IGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("getGenericNode")){
			// getGenericNode declares no checked exception, so only the outer handler guards the
			// call and the push.
			try{
				IGenericNode returnValue;

				returnValue=getGenericNode();

				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		
		// Names that no branch above matches, including a misspelled or differently encoded name,
		// are left to the Servant base.
		return super.invoke(messageMethodCall);

	}//end invoke method

	//needed to help with casting
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject(){
		// The cast is unchecked: the base stores the instance as ILicenseKey and the constructor
		// accepts any ILicenseKey, so T only narrows the declared return type for callers.
		return (T)super.getIPCWrappedObject();
	}

}//end ILicenseKeyServant class
