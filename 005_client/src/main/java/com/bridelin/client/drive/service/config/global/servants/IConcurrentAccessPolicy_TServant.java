/*
 * Exposes an IConcurrentAccessPolicy_T, the type that createTransactionalInstance returns in
 * IConcurrentAccessPolicyServant, to IPC callers. invoke matches the method name from a
 * MessageMethodCall, pops the arguments, and calls a skeleton method that forwards to the object
 * from getIPCWrappedObject, then pushes the result onto one shared MessageReturnValue. Nodes here
 * travel as ITransactionalGenericNode and the parent as ICollaboration_T. A JConfException becomes
 * a MessageException naming that exception and carrying its message, other Throwables go to
 * getMessageForIPCException, and unmatched names fall through to Servant.invoke. There is no
 * createTransactionalInstance branch in this class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICollaboration_T;
import com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Servant class for <code>IConcurrentAccessPolicy_T</code>.
 */
public class IConcurrentAccessPolicy_TServant<T extends IConcurrentAccessPolicy_T>
  extends Servant<IConcurrentAccessPolicy_T> {


  /*
   * constructor
   */
  public IConcurrentAccessPolicy_TServant(Session IPCSession, IConcurrentAccessPolicy_T drivesIns, Long remotePtr){
    // All three values go to Servant; no state is kept here, so the skeleton methods always reach
    // the wrapped object through getIPCWrappedObject.
    super(IPCSession, drivesIns, remotePtr);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.getValue()</code>.
   */
  public String getValue() {
	  // Forwards without catching, leaving invoke to turn any failure into a reply.
	  return getIPCWrappedObject().getValue();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.setValue(String)</code>.
   */
  public void setValue(String s) throws JConfException{
	  getIPCWrappedObject().setValue(s);
	  
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.getParent()</code>.
   */
  public ICollaboration_T getParent() throws JConfException{
	  // The parent comes back in its transactional form ICollaboration_T, and invoke pushes it
	  // under that interface type.
	  return getIPCWrappedObject().getParent();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.findListElement(String)</code>.
   */
  public ITransactionalGenericNode findListElement(String s) throws JConfException{
	  return getIPCWrappedObject().findListElement(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.findListElementsByRegEx(String)</code>.
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String s) throws JConfException{
	  return getIPCWrappedObject().findListElementsByRegEx(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.findListElementsByDesc(String)</code>.
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String s) throws JConfException{
	  return getIPCWrappedObject().findListElementsByDesc(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.getElementsInArray()</code>.
   */
  public ITransactionalGenericNode[] getElementsInArray(){
	  return getIPCWrappedObject().getElementsInArray();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.addNewListElement()</code>.
   */
  public ITransactionalGenericNode addNewListElement() throws JConfException{
	  return getIPCWrappedObject().addNewListElement();
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.addNewListElement(String)</code>.
   */
  public ITransactionalGenericNode addNewListElement(String s) throws JConfException{
	  return getIPCWrappedObject().addNewListElement(s);
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.removeListElement(ITransactionalGenericNode)</code>.
   */
  public void removeListElement(ITransactionalGenericNode transactionalgenericnode) throws JConfException{
	  // Expects a transactional node; invoke pops it as ITransactionalGenericNode, so a plain
	  // IGenericNode name suffix would not reach this method.
	  getIPCWrappedObject().removeListElement(transactionalgenericnode);
	  
  }

	
  /**
   * Skeleton method for method: <code>IConcurrentAccessPolicy_T.getGenericNode()</code>.
   */
  public ITransactionalGenericNode getGenericNode(){
	  // Declares no checked exception, so its branch in invoke has only the catch-all.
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
        // Each matched branch assigns this on every path before returning it.
        Message result = null;

	// construct message for exceptions and return values
	MessageReturnValue theReturn = new MessageReturnValue();
	// Created fresh only when a JConfException is caught; the shared theReturn is left unused in
	// that case.
	MessageException theErrReturn = null; 

	// dispatch to correct method implementation
	if( invokeWith.getMethodName().equals("getValue")){
			// A plain String result is pushed with pushStringVal rather than as an interface.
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
		
	// The "_string" suffix marks the String parameter; the value is popped before setValue runs,
	// and on success the empty theReturn is the reply.
	if( invokeWith.getMethodName().equals("setValue_string")){
			try {
				try {
					setValue (invokeWith.getArgs().popStringVal());
					result = theReturn;
					
				} catch( JConfException e ){
					theErrReturn = new MessageException();
					// The exception is reported by its fully qualified class name with only its
					// message as info.
					theErrReturn.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
					theErrReturn.setInfo(e.getMessage());
					result = theErrReturn;
				}
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// Matches the name exactly, so "getParent" and any longer name with a parameter suffix never
	// collide.
	if( invokeWith.getMethodName().equals("getParent")){
			try {
				try {
					ICollaboration_T returnValue = null;
					returnValue = getParent();
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														ICollaboration_T.class,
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
					ITransactionalGenericNode returnValue = null;
					returnValue = findListElement (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														ITransactionalGenericNode.class,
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
		
	// The regular-expression search returns an array, so the result is sent with
	// pushInterfaceArray and the element type ITransactionalGenericNode.class.
	if( invokeWith.getMethodName().equals("findListElementsByRegEx_string")){
			try {
				try {
					ITransactionalGenericNode returnValue[] = null;
					returnValue = findListElementsByRegEx (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterfaceArray(  getIPCSession(), 
															 ITransactionalGenericNode.class,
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
					ITransactionalGenericNode returnValue[] = null;
					returnValue = findListElementsByDesc (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterfaceArray(  getIPCSession(), 
															 ITransactionalGenericNode.class,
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
		
	// Same array handling as the search branches, but without an inner catch since
	// getElementsInArray declares no JConfException.
	if( invokeWith.getMethodName().equals("getElementsInArray")){
			try {
				ITransactionalGenericNode returnValue[] = null;
				returnValue = getElementsInArray();
				theReturn.getArgs().pushInterfaceArray(  getIPCSession(), 
														 ITransactionalGenericNode.class,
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
					ITransactionalGenericNode returnValue = null;
					returnValue = addNewListElement();
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														ITransactionalGenericNode.class,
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
					ITransactionalGenericNode returnValue = null;
					returnValue = addNewListElement (invokeWith.getArgs().popStringVal());
					theReturn.getArgs().pushInterface(  getIPCSession(), 
														ITransactionalGenericNode.class,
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
		
	// The suffix here is the fully qualified ITransactionalGenericNode name, unlike the
	// IGenericNode suffix used by the non-transactional servant, so callers must send the
	// transactional form.
	if( invokeWith.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")){
			try {
				try {
					removeListElement (invokeWith.getArgs().
					popInterface(
									getIPCSession(),
									 ITransactionalGenericNode.class));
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
		
	// Like getElementsInArray, this branch needs only the catch-all.
	if( invokeWith.getMethodName().equals("getGenericNode")){
			try {
				ITransactionalGenericNode returnValue = null;
				returnValue = getGenericNode();
				theReturn.getArgs().pushInterface(  getIPCSession(), 
															ITransactionalGenericNode.class,
															returnValue);
				result = theReturn;
				
					
			} catch( Throwable e ){
				result = getMessageForIPCException(e);
			}
			return result;
		}
		
	// Reached only when none of the names above matched; each branch returns itself, so at most
	// one skeleton method runs per call.
	return super.invoke( invokeWith );
  }

  /**
   * Covariant override of accessor of IPC Wrapped Object
   */
  @Override()
@SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        // Unchecked because T is erased to IConcurrentAccessPolicy_T; it gives code typed with a
        // narrower T direct access to its methods without a cast.
        return (T) super.getIPCWrappedObject();
    }
	
}
