/*
 * Serves the transactional form of the single-long configuration node over IPC. Each public method
 * forwards to the wrapped object, and invoke maps a method-call message onto them by exact
 * method-name string. Arguments are popped from the message in send order, and results are pushed
 * into a fresh return message. Nodes, node arrays and the parent go out as session-bound
 * interfaces of their transactional types. A JConfException becomes a MessageException naming that
 * class, other throwables go through the base class, and unmatched names go to the base class's
 * invoke. Unlike IUnblockFileAfterAppCloseTimeoutServant, it has no createTransactionalInstance
 * case.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows what getIPCWrappedObject returns to callers, while the base class is always
 * parameterized with IUnblockFileAfterAppCloseTimeout_T.
 */
public class IUnblockFileAfterAppCloseTimeout_TServant<T extends IUnblockFileAfterAppCloseTimeout_T> extends Servant<IUnblockFileAfterAppCloseTimeout_T>
{

/**
* This is the server side IPC constructor of IUnblockFileAfterAppCloseTimeout_T (javadoc description is where the interface has it described).
*/
public IUnblockFileAfterAppCloseTimeout_TServant(Session inSession, IUnblockFileAfterAppCloseTimeout_T inObjectInstance, Long inID) 
	{  super(inSession, inObjectInstance, inID); }

/**
 * Each delegating method calls the wrapped object directly on every call, with no checks, so
 * results and exceptions are the wrapped object's own.
 */
public long getValue()
	{ return getIPCWrappedObject().getValue(); }

/**
 * A JConfException escapes this method as is; invoke turns it into the reply.
 */
public void setValue(long inValueToSet) throws JConfException
	{  getIPCWrappedObject().setValue(inValueToSet); }

/**
 * The parent is returned in its transactional form, IAutolockSettings_T.
 */
public IAutolockSettings_T getParent() throws JConfException
	{ return getIPCWrappedObject().getParent(); }

/**
 * The list methods here return ITransactionalGenericNode, and invoke pushes them under that
 * interface class.
 */
public ITransactionalGenericNode findListElement(String inString) throws JConfException
	{ return getIPCWrappedObject().findListElement(inString); }

public ITransactionalGenericNode[] findListElementsByRegEx(String inRegEx) throws JConfException
	{ return getIPCWrappedObject().findListElementsByRegEx(inRegEx); }

public ITransactionalGenericNode[] findListElementsByDesc(String inString) throws JConfException
	{ return getIPCWrappedObject().findListElementsByDesc(inString); }

public ITransactionalGenericNode[] getElementsInArray()
	{ return getIPCWrappedObject().getElementsInArray(); }

/**
 * invoke separates this overload from the next only by the "_string" suffix on the method name.
 */
public ITransactionalGenericNode addNewListElement() throws JConfException
	{ return getIPCWrappedObject().addNewListElement(); }

public ITransactionalGenericNode addNewListElement(String inString) throws JConfException
	{ return getIPCWrappedObject().addNewListElement(inString); }

public void removeListElement(ITransactionalGenericNode inITransactionalGenericNode) throws JConfException
	{  getIPCWrappedObject().removeListElement(inITransactionalGenericNode); }

public ITransactionalGenericNode getGenericNode()
	{ return getIPCWrappedObject().getGenericNode(); }

@SuppressWarnings("unchecked")
public Message invoke(MessageMethodCall inMessageMethodCall)
{
	int tempHTTPStatus = -1;
	// RetVal carries the result on success; for void methods such as setValue and
	// removeListElement it is returned with empty arguments.
	MessageReturnValue RetVal = new MessageReturnValue();
	MessageReturnValue tempReturnMessage = null;
	// ReturnMessage is RetVal until a catch swaps in an error message, so every case returns this
	// one variable.
	Message ReturnMessage = RetVal;

	//CASE: match with the get method with no parameters: getValue()
	if (inMessageMethodCall.getMethodName().equals("getValue")) {
	  // getValue throws no checked exception, so only the Throwable catch wraps this call.
	  try {
		  long RetValue = getValue();
		   RetVal.getArgs().pushLongVal(RetValue);
        }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	//CASE: match with the set method with parameters: setValue(long)
	if (inMessageMethodCall.getMethodName().equals("setValue_long")) {
	  // The inner try handles a JConfException as a typed reply; the outer try catches every other
	  // Throwable, also one raised while building that reply.
	  try {
	  try {
        // One long is popped; the pop sits inside the try, so a failure to read it is answered as
        // an error.
        long lValueToSet = inMessageMethodCall.getArgs().popLongVal();
        setValue(lValueToSet);
      }
	  catch(com.bridelin.client.jconf.api.exception.JConfException ex) {
	    // The error reply holds the fully qualified JConfException class name and the exception's
	    // message; only these two fields are set here.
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
		  // The parent is pushed with the IAutolockSettings_T interface class, matching its
		  // declared transactional type.
		  com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T RetValue = getParent();
		   RetVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class, RetValue);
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
        // The one string argument is passed as the element name to look up.
        String sName = inMessageMethodCall.getArgs().popStringVal();
        ITransactionalGenericNode returnValue = findListElement(sName);
        RetVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
        // The single string argument becomes the pattern for findListElementsByRegEx.
        String sArrayName = inMessageMethodCall.getArgs().popStringVal();
        ITransactionalGenericNode[] returnValue = findListElementsByRegEx(sArrayName);
        // The array is pushed in one call with ITransactionalGenericNode as its element class.
        RetVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
        ITransactionalGenericNode[] returnValue = findListElementsByDesc(sDescription);
        RetVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
		  // getElementsInArray declares no checked exception, so no JConfException handler is
		  // needed here.
		  ITransactionalGenericNode[] RetValue = getElementsInArray();
		   RetVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, RetValue);
	 }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	//CASE: match with the methodCall with no parameters: addNewListElement()
	if (inMessageMethodCall.getMethodName().equals("addNewListElement")) {
	  try {
	  try {
		  ITransactionalGenericNode RetValue = addNewListElement();
		   RetVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, RetValue);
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
        // The string is taken as the description of the element to add.
        String sDescription = inMessageMethodCall.getArgs().popStringVal();
        ITransactionalGenericNode returnValue = addNewListElement(sDescription);
        RetVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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

	//CASE: match with the methodCall with parameters: removeListElement(ITransactionalGenericNode)
	if (inMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
	  try {
	  try {
        // The node to remove is rebuilt from the message through popInterface with this session
        // and the transactional node type, which must match the name suffix checked above.
        com.bridelin.client.jconf.api.ITransactionalGenericNode ITransactionalGenericNode_oNodeToRemove = inMessageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        removeListElement(ITransactionalGenericNode_oNodeToRemove);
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
		  // getGenericNode declares no checked exception, so errors are reported only through
		  // getMessageForIPCException.
		  ITransactionalGenericNode RetValue = getGenericNode();
		   RetVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, RetValue);
	 }
      catch (Throwable th) { ReturnMessage = getMessageForIPCException(th); }
		return ReturnMessage;
	}

	// Unmatched names, including createTransactionalInstance, which this servant does not handle,
	// go to the base class's invoke.
	return super.invoke(inMessageMethodCall);
}

/**
  * gets the IPC Wrapped object
  * @return the object wrapped by the servant
  */
  public T getIPCWrappedObject() { return (T) super.getIPCWrappedObject(); }

}
