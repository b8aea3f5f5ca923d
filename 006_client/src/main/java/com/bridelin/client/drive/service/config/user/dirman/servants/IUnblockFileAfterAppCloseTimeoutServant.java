/*
 * Serves one configuration node holding a single long value over IPC. Each public method passes
 * straight through to the wrapped object, and invoke maps an incoming method-call message onto
 * those methods by exact method-name string. For each call, invoke pops any arguments from the
 * message in the order they were sent, calls the matching method and pushes the result into a
 * fresh return message. Nodes, node arrays and the parent are pushed as interfaces tied to the IPC
 * session. A JConfException is answered with a MessageException naming that class, other
 * throwables go through the base class, and unmatched names fall to the base class's own invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout_T;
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
 * T only narrows the return type of getIPCWrappedObject for callers; the base class is
 * parameterized with the plain interface whatever T is.
 */
public class IUnblockFileAfterAppCloseTimeoutServant<T extends IUnblockFileAfterAppCloseTimeout> extends Servant<IUnblockFileAfterAppCloseTimeout>
{

/**
* This is the server side IPC constructor of IUnblockFileAfterAppCloseTimeout (javadoc description is where the interface has it described).
*/
public IUnblockFileAfterAppCloseTimeoutServant(Session inSession, IUnblockFileAfterAppCloseTimeout inObjectInstance, Long inID) 
	{  super(inSession, inObjectInstance, inID); }

/**
 * Every delegating method below has this shape, with no checks and no caching, so its result and
 * exceptions are exactly those of the wrapped object at the moment of the call.
 */
public long getValue()
	{ return getIPCWrappedObject().getValue(); }

/**
 * A JConfException from the wrapped object propagates unchanged from here; only invoke turns it
 * into a reply message.
 */
public void setValue(long inValueToSet) throws JConfException
	{  getIPCWrappedObject().setValue(inValueToSet); }

public IAutolockSettings getParent() throws JConfException
	{ return getIPCWrappedObject().getParent(); }

public IGenericNode findListElement(String inString) throws JConfException
	{ return getIPCWrappedObject().findListElement(inString); }

public IGenericNode[] findListElementsByRegEx(String inRegEx) throws JConfException
	{ return getIPCWrappedObject().findListElementsByRegEx(inRegEx); }

public IGenericNode[] findListElementsByDesc(String inString) throws JConfException
	{ return getIPCWrappedObject().findListElementsByDesc(inString); }

public IGenericNode[] getElementsInArray()
	{ return getIPCWrappedObject().getElementsInArray(); }

/**
 * This and the next method are overloads of one name; invoke tells them apart only by the suffix,
 * "addNewListElement" versus "addNewListElement_string".
 */
public IGenericNode addNewListElement() throws JConfException
	{ return getIPCWrappedObject().addNewListElement(); }

public IGenericNode addNewListElement(String inString) throws JConfException
	{ return getIPCWrappedObject().addNewListElement(inString); }

public void removeListElement(IGenericNode inIGenericNode) throws JConfException
	{  getIPCWrappedObject().removeListElement(inIGenericNode); }

/**
 * invoke pops the transactional node before the transaction, matching this parameter order, and
 * returns the _T form pushed as that interface type.
 */
public IUnblockFileAfterAppCloseTimeout_T createTransactionalInstance(ITransactionalGenericNode inITransactionalGenericNode, IConfigTransaction inIConfigTransaction) throws JConfException
	{ return getIPCWrappedObject().createTransactionalInstance(inITransactionalGenericNode, inIConfigTransaction); }

public IGenericNode getGenericNode()
	{ return getIPCWrappedObject().getGenericNode(); }

@SuppressWarnings("unchecked")
public Message invoke(MessageMethodCall inMessageMethodCall)
{
	int tempHTTPStatus = -1;
	// RetVal is the reply on success: a method's result is pushed into its arguments, and void
	// methods such as setValue return it with no arguments at all.
	MessageReturnValue RetVal = new MessageReturnValue();
	MessageReturnValue tempReturnMessage = null;
	// ReturnMessage starts as RetVal and is replaced only when a catch builds an error message, so
	// each case can return it unconditionally.
	Message ReturnMessage = RetVal;

	//CASE: match with the get method with no parameters: getValue()
	if (inMessageMethodCall.getMethodName().equals("getValue")) {
	  // getValue declares no checked exception, so this case needs only the outer Throwable catch
	  // and has no JConfException handler.
	  try {
		  long RetValue = getValue();
		   // The result travels as a primitive long, so there is no null case to handle on this
		   // path.
		   RetVal.getArgs().pushLongVal(RetValue);
        }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	//CASE: match with the set method with parameters: setValue(long)
	if (inMessageMethodCall.getMethodName().equals("setValue_long")) {
	  // Two nested tries: the inner one maps a JConfException to a typed MessageException, the
	  // outer one catches any other Throwable, including one raised inside the inner handler.
	  try {
	  try {
        // Exactly one long is read; because the pop sits inside the try, a failure to read it
        // becomes an error reply instead of escaping invoke.
        long lValueToSet = inMessageMethodCall.getArgs().popLongVal();
        setValue(lValueToSet);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    // The MessageException replaces RetVal as the reply; only the exception's fully qualified
	    // class name and its message text are set on it here.
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return (ReturnMessage);
	}

	//CASE: match with the get method with no parameters: getParent()
	if (inMessageMethodCall.getMethodName().equals("getParent")) {
	  try {
	  try {
		  // The parent's type is IAutolockSettings, so it is pushed with that interface class
		  // rather than with IGenericNode like the list results.
		  com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings RetValue = getParent();
		   RetVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings.class, RetValue);
	 }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	//CASE: match with the methodCall with parameters: findListElement(String)
	if (inMessageMethodCall.getMethodName().equals("findListElement_string")) {
	  try {
	  try {
        // The "_string" suffix encodes the parameter type, so a call using the same base name with
        // another signature matches no case here and goes to super.invoke.
        String sName = inMessageMethodCall.getArgs().popStringVal();
        IGenericNode returnValue = findListElement(sName);
        RetVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return (ReturnMessage);
	}

	//CASE: match with the methodCall with parameters: findListElementsByRegEx(String)
	if (inMessageMethodCall.getMethodName().equals("findListElementsByRegEx_string")) {
	  try {
	  try {
        // The single string argument is handed to findListElementsByRegEx as its pattern.
        String sArrayName = inMessageMethodCall.getArgs().popStringVal();
        IGenericNode[] returnValue = findListElementsByRegEx(sArrayName);
        // The whole array goes out in one pushInterfaceArray call with its element interface
        // class, session-bound like the single-node results.
        RetVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return (ReturnMessage);
	}

	//CASE: match with the methodCall with parameters: findListElementsByDesc(String)
	if (inMessageMethodCall.getMethodName().equals("findListElementsByDesc_string")) {
	  try {
	  try {
        String sDescription = inMessageMethodCall.getArgs().popStringVal();
        IGenericNode[] returnValue = findListElementsByDesc(sDescription);
        RetVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return (ReturnMessage);
	}

	//CASE: match with the get method with no parameters: getElementsInArray()
	if (inMessageMethodCall.getMethodName().equals("getElementsInArray")) {
	  try {
		  // getElementsInArray declares no checked exception, so only the outer Throwable catch
		  // guards it.
		  IGenericNode[] RetValue = getElementsInArray();
		   RetVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, RetValue);
	 }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	//CASE: match with the methodCall with no parameters: addNewListElement()
	if (inMessageMethodCall.getMethodName().equals("addNewListElement")) {
	  try {
	  try {
		  // The no-argument overload pops nothing; the newly created node is pushed back as an
		  // IGenericNode interface.
		  IGenericNode RetValue = addNewListElement();
		   RetVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, RetValue);
	 }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	//CASE: match with the methodCall with parameters: addNewListElement(String)
	if (inMessageMethodCall.getMethodName().equals("addNewListElement_string")) {
	  try {
	  try {
        // The one string argument is taken as the description for the new element.
        String sDescription = inMessageMethodCall.getArgs().popStringVal();
        IGenericNode returnValue = addNewListElement(sDescription);
        RetVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return (ReturnMessage);
	}

	//CASE: match with the methodCall with parameters: removeListElement(IGenericNode)
	if (inMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
	  try {
	  try {
        // The node to remove arrives as an interface reference that popInterface resolves through
        // this session before removeListElement receives it.
        com.bridelin.client.jconf.api.IGenericNode IGenericNode_oNodeToRemove = inMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        removeListElement(IGenericNode_oNodeToRemove);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return (ReturnMessage);
	}

	//CASE: match with the methodCall with parameters: createTransactionalInstance(ITransactionalGenericNode, IConfigTransaction)
	if (inMessageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
	  try {
	  try {
        // Arguments are popped in declaration order, node first and transaction second; swapping
        // these two pops would read each value into the wrong parameter.
        com.bridelin.client.jconf.api.ITransactionalGenericNode ITransactionalGenericNode_oTransactionalGenericNode = inMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        com.bridelin.client.jconf.api.IConfigTransaction IConfigTransaction_oTransaction = inMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
        IUnblockFileAfterAppCloseTimeout_T returnValue = createTransactionalInstance(ITransactionalGenericNode_oTransactionalGenericNode, IConfigTransaction_oTransaction);
        // The result is pushed as IUnblockFileAfterAppCloseTimeout_T, so the caller gets the
        // transactional interface and not the plain one.
        RetVal.getArgs().pushInterface(getIPCSession(), IUnblockFileAfterAppCloseTimeout_T.class, returnValue);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    MessageException exRet = new MessageException();
	    ReturnMessage = exRet;
	    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	    exRet.setInfo(ex.getMessage());
      }
      }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return (ReturnMessage);
	}

	//CASE: match with the get method with no parameters: getGenericNode()
	if (inMessageMethodCall.getMethodName().equals("getGenericNode")) {
	  try {
		  // getGenericNode declares no checked exception, so a failure here is answered only
		  // through getMessageForIPCException.
		  IGenericNode RetValue = getGenericNode();
		   RetVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, RetValue);
	 }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	// Any name not matched above, including a known base name with an unexpected suffix, is handed
	// to the base class's dispatch.
	return super.invoke(inMessageMethodCall);
}

/**
  * gets the IPC Wrapped object
  * @return the object wrapped by the servant
  */
  public T getIPCWrappedObject() { return (T) super.getIPCWrappedObject(); }

}
