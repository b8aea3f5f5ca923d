/*
 * Lets another process call an IServer object through the IPC session. A MessageMethodCall arrives
 * at invoke, which matches its encoded method name, pops any arguments, calls the matching public
 * method and pushes the result into a MessageReturnValue. The public methods only forward to the
 * object returned by getIPCWrappedObject, so all state lives in that object and in the Session
 * held by the base Servant. A JConfException is sent back as a MessageException carrying the
 * exception's class name and message. Any other failure is turned into a reply by the base class.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IServer;
import com.bridelin.client.drive.service.config.user.volumemanager.IServer_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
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
 * Handles calls for one IServer instance. T only narrows what getIPCWrappedObject returns, while
 * the base Servant is typed on IServer.
 */
public class IServerServant<T extends IServer> extends Servant<IServer> {

    public IServerServant(Session ipcSession,
                          IServer wrappedObject,
                          Long ipcId) {
        // The session, object and id go straight to Servant; this class keeps no fields of its
        // own.
        super(ipcSession, wrappedObject, ipcId);
    }



  public String getValue() {
      // Declares no JConfException, so the "getValue" branch of invoke needs only the Throwable
      // catch.
      return getIPCWrappedObject().getValue();
  }


  public void setValue(String b1
    ) throws JConfException
  {
      // A JConfException from the wrapped object is not handled here; it propagates to invoke,
      // which reports it to the caller.
      getIPCWrappedObject().setValue(b1);
  }


  public IVolumeSettings getParent(
  ) throws JConfException
  {
      // invoke sends the parent back as an IVolumeSettings interface reference through the
      // session, not as a copy of its data.
      return getIPCWrappedObject().getParent();
  }


  /**
   * Find the list element within this list element whose value is equal to the value string passed in.
   */
  public IGenericNode findListElement(
    String b1) throws JConfException
  {
      return getIPCWrappedObject().findListElement(b1);
  }


  /**
   * Find the list elements within this list element whose value matches the regular expression passed in.
   */
  public IGenericNode[] findListElementsByRegEx(
    String b1) throws JConfException
  {
      // The pattern is neither compiled nor checked here, so whatever the wrapped object throws
      // for it is what invoke reports.
      return getIPCWrappedObject().findListElementsByRegEx(b1);
  }


  /**
   * Find the list elements within this list element whose description matches the string passed in.
   */
  public IGenericNode[] findListElementsByDesc(
    String b1) throws JConfException
  {
      return getIPCWrappedObject().findListElementsByDesc(b1);
  }


  public IGenericNode[] getElementsInArray(
  )
  {
      // No checked exception is declared, so any runtime failure reaches the Throwable catch in
      // invoke.
      return getIPCWrappedObject().getElementsInArray();
  }


  /**
   * Add a new list to this list element.
   */
  public IGenericNode addNewListElement(
  ) throws JConfException
  {
      // invoke tells the two overloads apart only by name: "addNewListElement" for this one and
      // "addNewListElement_string" for the String form.
      return getIPCWrappedObject().addNewListElement();
  }


  /** Add a new list to this list element.
   */
  public IGenericNode addNewListElement(
    String b1) throws JConfException
  {
      return getIPCWrappedObject().addNewListElement(b1);
  }


  /**
   * Removes the passed in entry from this list.
   */
  public void removeListElement(
    IGenericNode b1) throws JConfException
  {
      // The node reaches this method after invoke has rebuilt it from an interface reference with
      // popInterface.
      getIPCWrappedObject().removeListElement(b1);
  }


  /**  Create a transactional instance of the IServer on the given node, within the given transaction.
   */
  public IServer_T createTransactionalInstance(
    ITransactionalGenericNode b1,
    IConfigTransaction b2) throws JConfException
  {
      // Both arguments arrive already resolved through the session, in the order invoke pops them.
      // The IServer_T result is sent back as an interface reference.
      return getIPCWrappedObject().createTransactionalInstance(b1,b2);
  }


  /**
   * Returns the underlying IGenericNode.
   */
  public IGenericNode getGenericNode(
  )
  {
      return getIPCWrappedObject().getGenericNode();
  }


  /**
   * Handles one incoming call. The method name is the Java name followed by "_" and one tag per
   * parameter: "string" for a String, or the fully qualified interface name for an interface. A
   * method with no parameters uses its bare name; for example, addNewListElement(String) must
   * arrive as "addNewListElement_string". Each matched branch returns at once, so one method runs
   * per message.
   */
  public Message invoke(MessageMethodCall methodCallMsg) {
      int intMethodId = -1;
      MessageReturnValue returnValueMsg = new MessageReturnValue();
      Message messageRet = null;
      // m starts as returnValueMsg and is replaced only on error, so a successful branch returns
      // returnValueMsg with whatever it pushed.
      Message m = returnValueMsg;

        if (methodCallMsg.getMethodName().equals("getValue")) {
          try {
                  String value = getValue();
                  returnValueMsg.getArgs().pushStringVal(value);
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        // setValue returns nothing, so on success the reply is returnValueMsg with no arguments
        // pushed.
        if (methodCallMsg.getMethodName().equals("setValue_string")) {
          try {
                  try {
                      // The argument is popped before the call. If popping fails, the outer catch
                      // builds the reply and setValue is not reached.
                      String parm = methodCallMsg.getArgs().popStringVal();
                      setValue(parm);
                  } catch (JConfException te) {
                      // The MessageException replaces returnValueMsg and names the exception by
                      // its fully qualified class name, with te's message as its info.
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              // Every other Throwable, including failures while popping or pushing, is turned into
              // a reply by the base class.
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("getParent")) {
          try {
                  try {
                      com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings ret = getParent();
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class, ret);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("findListElement_string")) {
          try {
                  try {
                      String parm = methodCallMsg.getArgs().popStringVal();
                      IGenericNode ret = findListElement(parm);
                      // findListElement yields a single node, so pushInterface is used; the two
                      // find-many branches below use pushInterfaceArray.
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("findListElementsByRegEx_string")) {
          try {
                  try {
                      String parm = methodCallMsg.getArgs().popStringVal();
                      IGenericNode[] ret = findListElementsByRegEx(parm);
                      returnValueMsg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("findListElementsByDesc_string")) {
          try {
                  try {
                      String parm = methodCallMsg.getArgs().popStringVal();
                      IGenericNode[] ret = findListElementsByDesc(parm);
                      returnValueMsg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("getElementsInArray")) {
          try {
                  // getElementsInArray cannot throw JConfException, so this branch has no inner
                  // catch.
                  IGenericNode[] ret = getElementsInArray();
                  returnValueMsg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("addNewListElement")) {
          try {
                  try {
                      IGenericNode ret = addNewListElement();
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("addNewListElement_string")) {
          try {
                  try {
                      String parm = methodCallMsg.getArgs().popStringVal();
                      IGenericNode ret = addNewListElement(parm);
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        // For an interface parameter, the name suffix is the fully qualified interface name.
        // Renaming or moving IGenericNode therefore changes the name a caller must send.
        if (methodCallMsg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
          try {
                  try {
                      IGenericNode parm = methodCallMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                      removeListElement(parm);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        // With two parameters, the two tags are joined by "_" in declaration order.
        if (methodCallMsg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
          try {
                  try {
                      // The node is popped before the transaction. This order must match the order
                      // in which the caller encodes the arguments, or each value lands in the
                      // wrong parameter.
                      ITransactionalGenericNode parm1 = methodCallMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                      IConfigTransaction parm2 = methodCallMsg.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
                      IServer_T ret = createTransactionalInstance(parm1,parm2);
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), IServer_T.class, ret);
                  } catch (JConfException te) {
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("getGenericNode")) {
          try {
                  IGenericNode ret = getGenericNode();
                  returnValueMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }


      // Names not matched above are passed to Servant.invoke.
      return super.invoke(methodCallMsg);
  }


  /**
   * Returns the IPCWrappedObject as a T interface, rather than making client do the cast.
   */
  public T getIPCWrappedObject() {
    // The cast is unchecked. Because of erasure nothing is tested here, so an object that is not a
    // T fails with ClassCastException only where the caller uses it as T.
    return (T)super.getIPCWrappedObject();
  }

}
