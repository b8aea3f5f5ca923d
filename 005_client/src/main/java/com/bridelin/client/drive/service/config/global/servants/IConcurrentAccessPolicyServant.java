/*
 * Exposes an IConcurrentAccessPolicy instance to IPC callers by turning incoming method-call
 * messages into calls on the wrapped object and turning the results back into messages. invoke
 * reads the method name from a MessageMethodCall, pops the arguments, and calls the matching
 * skeleton method, which only forwards to the object returned by getIPCWrappedObject. The result
 * is pushed onto one shared MessageReturnValue. A JConfException from a forwarded call becomes a
 * MessageException that names that exception type and carries its message, while any other
 * Throwable is handed to getMessageForIPCException. Method names not handled here go to the
 * Servant base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy;
import com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T;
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
 * Servant class for <code>IConcurrentAccessPolicy</code>.
 */
public class IConcurrentAccessPolicyServant<T extends IConcurrentAccessPolicy>
  extends Servant<IConcurrentAccessPolicy> {


  /*
   * constructor
   */
  public IConcurrentAccessPolicyServant(Session IPCSession, IConcurrentAccessPolicy drivesIns, Long remotePtr){
    // The session, the wrapped instance and the remote pointer all go to Servant; this class keeps
    // no fields of its own, so every skeleton method reads the wrapped object back through
    // getIPCWrappedObject.
    super(IPCSession, drivesIns, remotePtr);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.getValue()</code>.
   */
  public String getValue() {
	  // Skeleton methods forward without catching anything, so a JConfException or runtime failure
	  // from the wrapped object reaches invoke, which decides how it is reported.
	  return getIPCWrappedObject().getValue();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.setValue(String)</code>.
   */
  public void setValue(String s) throws JConfException{
	  // Returns nothing, so the matching branch in invoke replies with the return message left
	  // empty.
	  getIPCWrappedObject().setValue(s);
	  
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.getParent()</code>.
   */
  public ICollaboration getParent() throws JConfException{
	  return getIPCWrappedObject().getParent();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.findListElement(String)</code>.
   */
  public IGenericNode findListElement(String s) throws JConfException{
	  return getIPCWrappedObject().findListElement(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.findListElementsByRegEx(String)</code>.
   */
  public IGenericNode[] findListElementsByRegEx(String s) throws JConfException{
	  return getIPCWrappedObject().findListElementsByRegEx(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.findListElementsByDesc(String)</code>.
   */
  public IGenericNode[] findListElementsByDesc(String s) throws JConfException{
	  return getIPCWrappedObject().findListElementsByDesc(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.getElementsInArray()</code>.
   */
  public IGenericNode[] getElementsInArray(){
	  return getIPCWrappedObject().getElementsInArray();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.addNewListElement()</code>.
   */
  public IGenericNode addNewListElement() throws JConfException{
	  return getIPCWrappedObject().addNewListElement();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.addNewListElement(String)</code>.
   */
  public IGenericNode addNewListElement(String s) throws JConfException{
	  return getIPCWrappedObject().addNewListElement(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.removeListElement(IGenericNode)</code>.
   */
  public void removeListElement(IGenericNode genericnode) throws JConfException{
	  // The node is passed through unchanged; in invoke it arrives already popped as an
	  // IGenericNode using the session.
	  getIPCWrappedObject().removeListElement(genericnode);
	  
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.createTransactionalInstance(ITransactionalGenericNode, IConfigTransaction)</code>.
   */
  public IConcurrentAccessPolicy_T createTransactionalInstance(ITransactionalGenericNode transactionalgenericnode, IConfigTransaction configtransaction) throws JConfException{
	  // Yields the transactional counterpart IConcurrentAccessPolicy_T, built from a transactional
	  // node and a transaction; invoke pushes it back as that interface type.
	  return getIPCWrappedObject().createTransactionalInstance(transactionalgenericnode, configtransaction);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy.getGenericNode()</code>.
   */
  public IGenericNode getGenericNode(){
	  return getIPCWrappedObject().getGenericNode();
  }


  /**
   * This is the implementation of Servant's "invoke" method.
   * <p>
   * It reads a <code>MessageMethodCall</code> and dispatches to the correct "skeleton" method.
   *
   */
  public Message invoke( MessageMethodCall invokeWith ){
        int logUnit = -1;
        // Holds the reply of whichever branch runs; every path inside a branch assigns it before
        // that branch returns.
        Message result = null;

	// construct message for exceptions and return values
	MessageReturnValue theReturn = new MessageReturnValue();
	// theReturn is created once up front and shared by all branches; void calls such as setValue
	// and removeListElement send it back with nothing pushed, which is their success reply.
	MessageException theErrReturn = null; 

	// dispatch to correct method implementation
	if( invokeWith.getMethodName().equals("getValue")){
			// getValue declares no JConfException, so this branch has only the catch-all; the same
			// holds for getElementsInArray and getGenericNode.
			try {
				String returnValue = null;
				returnValue = getValue();
				theReturn.getArgs().pushStringVal (returnValue);
				result = theReturn;
		
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// Method names carry their parameter types after an underscore, so setValue(String) arrives as
	// "setValue_string" and the overloads addNewListElement and addNewListElement_string stay
	// distinct. The single String argument is popped before the call.
	if( invokeWith.getMethodName().equals("setValue_string")){
			try {
				try {
					setValue (invokeWith.getArgs().popStringVal());
					result = theReturn;
					
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					// The reply names the exception by its fully qualified class name, and only
					// e.getMessage() is placed in it as info.
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// Unlike getValue, which pushes a plain string, object results go through pushInterface, which
	// receives the session and the declared interface type ICollaboration.class along with the
	// value.
	if( invokeWith.getMethodName().equals("getParent")){
			try {
				try {
					ICollaboration returnValue = null;
					returnValue = getParent();
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														ICollaboration.class,
														returnValue);
					result = theReturn;
				
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	if( invokeWith.getMethodName().equals("findListElement_string")){
			try {
				try {
					IGenericNode returnValue = null;
					returnValue = findListElement (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														IGenericNode.class,
														returnValue);
					result = theReturn;
				
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// Array results use pushInterfaceArray with the element type IGenericNode.class; the array
	// from the wrapped object is handed over exactly as returned.
	if( invokeWith.getMethodName().equals("findListElementsByRegEx_string")){
			try {
				try {
					IGenericNode returnValue[] = null;
					returnValue = findListElementsByRegEx (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterfaceArray(  getIPCSession(), 
															 IGenericNode.class,
															 returnValue);
					result = theReturn;
				
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	if( invokeWith.getMethodName().equals("findListElementsByDesc_string")){
			try {
				try {
					IGenericNode returnValue[] = null;
					returnValue = findListElementsByDesc (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterfaceArray(  getIPCSession(), 
															 IGenericNode.class,
															 returnValue);
					result = theReturn;
				
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// getElementsInArray cannot throw JConfException, so there is no inner catch here.
	if( invokeWith.getMethodName().equals("getElementsInArray")){
			try {
					IGenericNode returnValue[] = null;
					returnValue = getElementsInArray();
					theReturn.getArgs().pushInterfaceArray(  getIPCSession(), 
															 IGenericNode.class,
															 returnValue);
					result = theReturn;
				
					
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	if( invokeWith.getMethodName().equals("addNewListElement")){
			try {
				try {
					IGenericNode returnValue = null;
					returnValue = addNewListElement();
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														IGenericNode.class,
														returnValue);
					result = theReturn;
				
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	if( invokeWith.getMethodName().equals("addNewListElement_string")){
			try {
				try {
					IGenericNode returnValue = null;
					returnValue = addNewListElement (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														IGenericNode.class,
														returnValue);
					result = theReturn;
				
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// The parameter type in the name is the fully qualified interface name, so a caller must send
	// exactly "removeListElement_com.bridelin.client.jconf.api.IGenericNode".
	if( invokeWith.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){
			try {
				try {
					removeListElement (invokeWith.getArgs().
						popInterface(
									getIPCSession(),
									 IGenericNode.class));
					result = theReturn;
					
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// The two arguments are popped in parameter order, first the ITransactionalGenericNode and
	// then the IConfigTransaction, because Java evaluates call arguments left to right; swapping
	// the two pop calls would change which message value is read as which type.
	if( invokeWith.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")){
			try {
				try {
					IConcurrentAccessPolicy_T returnValue = null;
					returnValue = createTransactionalInstance (
						invokeWith.getArgs().
							popInterface(
										getIPCSession(),
										 ITransactionalGenericNode.class),
						invokeWith.getArgs().
							popInterface(
										getIPCSession(),
										 IConfigTransaction.class));
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														IConcurrentAccessPolicy_T.class,
														returnValue);
					result = theReturn;
				
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// Like getElementsInArray, getGenericNode declares no checked exception, so only the catch-all
	// applies.
	if( invokeWith.getMethodName().equals("getGenericNode")){
			try {
					IGenericNode returnValue = null;
					returnValue = getGenericNode();
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														IGenericNode.class,
														returnValue);
					result = theReturn;
				
					
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// Reached only when no name above matched exactly; each branch returns on its own, so at most
	// one skeleton method runs per call.
	return super.invoke( invokeWith );
  }

  /**
   * Covariant override of accessor of IPC Wrapped Object
   */
  @Override()
@SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        // The cast is unchecked because T is erased to its bound IConcurrentAccessPolicy; it lets
        // code typed with a narrower T use its methods on the wrapped object without casting.
        return (T) super.getIPCWrappedObject();
    }
	
}
