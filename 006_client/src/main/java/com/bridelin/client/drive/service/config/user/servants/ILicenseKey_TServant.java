/*
 * Exposes a transactional ILicenseKey_T to IPC callers in the same way as the non-transactional
 * servant. invoke matches the encoded method name, pops arguments, calls the forwarding wrapper
 * and pushes the result into a fresh MessageReturnValue. Nodes and the parent are typed as the
 * transactional interfaces ITransactionalGenericNode and ILicenseInfo_T. There is no
 * createTransactionalInstance branch, so that name falls through to the base invoke. A
 * JConfException becomes a MessageException with its class name and message, and other Throwables
 * go through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ILicenseInfo_T;
import com.bridelin.client.drive.service.config.user.ILicenseKey_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Server-side IPC servant for an ILicenseKey_T.
 *
 * The invoke method dispatches an incoming method call by name to the wrapped
 * ILicenseKey_T and packs the result, or the raised exception, into the reply message.
 */
public class ILicenseKey_TServant<T extends ILicenseKey_T> extends Servant<ILicenseKey_T>{

	/**
	 * Passes the session, the wrapped transactional key and its instance ID to the Servant base,
	 * from which getIPCWrappedObject and getIPCSession read them.
	 */
	public ILicenseKey_TServant(Session s, ILicenseKey_T instance, Long instanceID){
		super(s,instance,instanceID);
	}
    /**
     * These wrappers forward to the wrapped ILicenseKey_T unchanged; invoke's branches call the
     * key only through them.
     */
    public String getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(String value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent comes back as ILicenseInfo_T, and invoke pushes it under that interface rather
     * than ILicenseInfo.
     */
    public ILicenseInfo_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public ITransactionalGenericNode findListElement(String elementName) throws JConfException {
        return getIPCWrappedObject().findListElement(elementName);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String elementsRegEx) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(elementsRegEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    /**
     * Returns the key's nodes in transactional form; invoke sends the array back with
     * pushInterfaceArray.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String value) throws JConfException {
        return getIPCWrappedObject().addNewListElement(value);
    }

    /**
     * Takes a transactional node; invoke obtains it with popInterface as an
     * ITransactionalGenericNode from the IPC session.
     */
    public void removeListElement(ITransactionalGenericNode child) throws JConfException {
        getIPCWrappedObject().removeListElement(child);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

	@Override
	public Message invoke(MessageMethodCall messageMethodCall){

		int status=-1;
		Message returnMessage=null;

		// A new reply per call; setValue and removeListElement return it with no value pushed.
		MessageReturnValue returnMsg = new MessageReturnValue();
		// Set only in the JConfException handlers.
		MessageException me = null;



		//Invoke method for
		//**********************************
		//function name: getValue()
		//return type: String
		//**********************************
		if(messageMethodCall.getMethodName().equals("getValue")){
			// No checked exception is declared for getValue, so the outer handler alone catches
			// failures from the call or from pushStringVal.
			try{
				String returnValue;
				returnValue=getValue();
				returnMsg.getArgs().pushStringVal(returnValue);
			} catch (Throwable t) {
				 // getMessageForIPCException turns an unexpected Throwable into the reply, and the
				 // partly filled returnMsg is dropped.
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			// Reached only when the call and the push have both finished; the reply then holds the
			// string value.
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: setValue(String value)
		//return type: void
		//**********************************
		if(messageMethodCall.getMethodName().equals("setValue_string")){
			// setValue(String) is called "setValue_string" on the wire. A JConfException from the
			// pop or the call is sent back with its class name and message, and anything else goes
			// to the outer handler.
			try{
				try{
					setValue(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					// The reply carries just the exception's fully qualified class name and
					// message; the handler returns it at once, so returnMsg is discarded.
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
		//return type: ILicenseInfo_T
		//**********************************
		if(messageMethodCall.getMethodName().equals("getParent")){
			try{
				ILicenseInfo_T returnValue;
				try{
					returnValue=getParent();
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				// Marshalling happens after the inner try, so an error while pushing the parent
				// reaches getMessageForIPCException rather than being reported as a
				// JConfException.
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, ILicenseInfo_T.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: findListElement(String elementName)
		//return type: ITransactionalGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("findListElement_string")){
			try{
				ITransactionalGenericNode returnValue;
				try{
					// The element name is the single string argument of "findListElement_string".
					returnValue=findListElement(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: findListElementsByRegEx(String elementsRegEx)
		//return type: ITransactionalGenericNode[]
		//**********************************
		if(messageMethodCall.getMethodName().equals("findListElementsByRegEx_string")){
			// Both array lookups push their result with pushInterfaceArray typed as
			// ITransactionalGenericNode; they differ only in the wrapper called.
			try{
				ITransactionalGenericNode returnValue[];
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
				returnMsg.getArgs().pushInterfaceArray(iPCSession, ITransactionalGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: findListElementsByDesc(String desc)
		//return type: ITransactionalGenericNode[]
		//**********************************
		if(messageMethodCall.getMethodName().equals("findListElementsByDesc_string")){
			try{
				ITransactionalGenericNode returnValue[];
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
				returnMsg.getArgs().pushInterfaceArray(iPCSession, ITransactionalGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: getElementsInArray()
		//return type: ITransactionalGenericNode[]
		//**********************************
		if(messageMethodCall.getMethodName().equals("getElementsInArray")){
			// getElementsInArray declares no checked exception, so there is no inner
			// JConfException handler.
			try{
				ITransactionalGenericNode returnValue[];
				returnValue=getElementsInArray();
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterfaceArray(iPCSession, ITransactionalGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

        
		//Invoke method for
		//**********************************
		//function name: addNewListElement()
		//return type: ITransactionalGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("addNewListElement")){
			// A call named "addNewListElement" takes the no-argument overload and pops nothing;
			// "addNewListElement_string" below pops one string for the other overload.
			try{
				ITransactionalGenericNode returnValue;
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
				// The new node is pushed under ITransactionalGenericNode, matching the type the
				// wrapper returns.
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: addNewListElement(String value)
		//return type: ITransactionalGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("addNewListElement_string")){
			try{
				ITransactionalGenericNode returnValue;
				try{
					// The string popped here is handed to the wrapper as the new element's value.
					returnValue=addNewListElement(messageMethodCall.getArgs().popStringVal());
				}catch(JConfException jConfException_ex){
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(jConfException_ex.getMessage());
					returnMessage = me;
					return returnMessage;
				}
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if

		//Invoke method for
		//**********************************
		//function name: removeListElement(ITransactionalGenericNode child)
		//return type: void
		//**********************************
		if(messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")){
			try{
				try{
					// The method name ends with the fully qualified ITransactionalGenericNode
					// type, and the child is read with popInterface against this servant's session
					// as that type.
					removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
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
			// Like setValue, this void branch returns the empty reply once the key has removed the
			// child without throwing.
			return returnMsg;
		}//end if


		//Invoke method for
		//**********************************
		//function name: getGenericNode()
		//return type: ITransactionalGenericNode
		//**********************************
		if(messageMethodCall.getMethodName().equals("getGenericNode")){
			// Like getValue, getGenericNode has no checked exception, so only the outer handler
			// guards the call and the push.
			try{
				ITransactionalGenericNode returnValue;
				returnValue=getGenericNode();
				Session iPCSession=getIPCSession();
				returnMsg.getArgs().pushInterface(iPCSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
			} catch (Throwable t) {
				 returnMessage=getMessageForIPCException(t);
				 return returnMessage;
			}
			return returnMsg;
		}//end if


		// Unmatched names, including createTransactionalInstance, which this servant has no branch
		// for, are handed to the Servant base.
		return super.invoke(messageMethodCall);

	}//end invoke method

	//needed to help with casting
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject(){
		// Unchecked cast: the constructor takes any ILicenseKey_T and the base holds it as that
		// type, so T only narrows the declared return type.
		return (T)super.getIPCWrappedObject();
	}
}//end ILicenseKey_TServant class
