/*
 * Lets another process call an IServer_T, the transactional form of the server node, with the same
 * dispatch as the IServer servant. invoke matches the encoded method name, pops arguments, calls a
 * method that forwards to the wrapped object, and pushes the result. Nodes passed in or returned
 * are ITransactionalGenericNode and the parent is IVolumeSettings_T, so these are the classes
 * given to popInterface and pushInterface. A JConfException becomes a MessageException; other
 * failures are turned into a reply by the base class.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IServer_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the return of getIPCWrappedObject; the base Servant is typed on IServer_T.
 */
public class IServer_TServant<T extends IServer_T> extends Servant<IServer_T> {

    public IServer_TServant(Session ipcSession,
                          IServer_T wrappedObject,
                          Long ipcId) {
        // The session, object and id are stored by Servant; nothing else is held here.
        super(ipcSession, wrappedObject, ipcId);
    }



  public String getValue() {
      return getIPCWrappedObject().getValue();
  }


  public void setValue(String b1
    ) throws JConfException
  {
      // A JConfException propagates to invoke, which sends it back as a MessageException instead
      // of a return value.
      getIPCWrappedObject().setValue(b1);
  }


  public IVolumeSettings_T getParent(
  ) throws JConfException
  {
      // Returns the transactional parent, which invoke pushes as an IVolumeSettings_T reference.
      return getIPCWrappedObject().getParent();
  }


  public ITransactionalGenericNode findListElement(
    String b1) throws JConfException
  {
      // Matching is done by the wrapped object; this method passes the string through unchanged.
      return getIPCWrappedObject().findListElement(b1);
  }


  public ITransactionalGenericNode[] findListElementsByRegEx(
    String b1) throws JConfException
  {
      return getIPCWrappedObject().findListElementsByRegEx(b1);
  }


  public ITransactionalGenericNode[] findListElementsByDesc(
    String b1) throws JConfException
  {
      return getIPCWrappedObject().findListElementsByDesc(b1);
  }


  public ITransactionalGenericNode[] getElementsInArray(
  )
  {
      // Declares no checked exception, so its branch in invoke has only the Throwable catch.
      return getIPCWrappedObject().getElementsInArray();
  }


  public ITransactionalGenericNode addNewListElement(
  ) throws JConfException
  {
      return getIPCWrappedObject().addNewListElement();
  }


  public ITransactionalGenericNode addNewListElement(
    String b1) throws JConfException
  {
      // In invoke this overload is reached through "addNewListElement_string"; the no-argument
      // form is reached through the bare name.
      return getIPCWrappedObject().addNewListElement(b1);
  }


  public void removeListElement(
    ITransactionalGenericNode b1) throws JConfException
  {
      // The node arrives already resolved from an ITransactionalGenericNode reference by
      // popInterface.
      getIPCWrappedObject().removeListElement(b1);
  }


  public ITransactionalGenericNode getGenericNode(
  )
  {
      return getIPCWrappedObject().getGenericNode();
  }


  /**
   * Checks the incoming name against each supported method in turn and returns after the first
   * match. Names carry parameter tags: "setValue_string" takes one String, while
   * "removeListElement_" is followed by the fully qualified ITransactionalGenericNode name.
   */
  public Message invoke(MessageMethodCall methodCallMsg) {
      int intMethodId = -1;
      MessageReturnValue returnValueMsg = new MessageReturnValue();
      Message messageRet = null;
      // m stays returnValueMsg on success and is swapped for an error message only when a call
      // fails.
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



        // On success nothing is pushed, so the caller gets an empty return value.
        if (methodCallMsg.getMethodName().equals("setValue_string")) {
          try {
                  try {
                      String parm = methodCallMsg.getArgs().popStringVal();
                      setValue(parm);
                  } catch (JConfException te) {
                      // The JConfException's fully qualified class name and message are copied
                      // into the MessageException that replaces the reply.
                      m = new MessageException();
                      MessageException me = (MessageException) m;
                      me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                      me.setInfo( te.getMessage() );
                  }
          } catch (Throwable t) {
              // Failures other than JConfException, such as errors while popping the argument, are
              // turned into a reply by the base class.
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("getParent")) {
          try {
                  try {
                      com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T ret = getParent();
                      // The parent is pushed as an IVolumeSettings_T interface reference
                      // registered through this session.
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class, ret);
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
                      ITransactionalGenericNode ret = findListElement(parm);
                      // The class given to pushInterface must be ITransactionalGenericNode to
                      // match the declared return type here.
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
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
                      ITransactionalGenericNode[] ret = findListElementsByRegEx(parm);
                      // An array result uses pushInterfaceArray, one reference per element.
                      returnValueMsg.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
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
                      ITransactionalGenericNode[] ret = findListElementsByDesc(parm);
                      returnValueMsg.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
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
                  // getElementsInArray declares no JConfException, so there is no inner catch.
                  ITransactionalGenericNode[] ret = getElementsInArray();
                  returnValueMsg.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
          } catch (Throwable t) {
              m = getMessageForIPCException(t);
          }
          return m;
        }



        if (methodCallMsg.getMethodName().equals("addNewListElement")) {
          try {
                  try {
                      ITransactionalGenericNode ret = addNewListElement();
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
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



        // A String argument is popped before the call, so a pop failure skips addNewListElement
        // entirely.
        if (methodCallMsg.getMethodName().equals("addNewListElement_string")) {
          try {
                  try {
                      String parm = methodCallMsg.getArgs().popStringVal();
                      ITransactionalGenericNode ret = addNewListElement(parm);
                      returnValueMsg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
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



        // The suffix names ITransactionalGenericNode, not IGenericNode, so callers must send the
        // transactional name to reach this branch.
        if (methodCallMsg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
          try {
                  try {
                      // popInterface must be given ITransactionalGenericNode.class so the
                      // reference resolves to the type removeListElement accepts.
                      ITransactionalGenericNode parm = methodCallMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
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



        if (methodCallMsg.getMethodName().equals("getGenericNode")) {
          try {
                  // A single node is pushed as an interface reference, not copied.
                  ITransactionalGenericNode ret = getGenericNode();
                  returnValueMsg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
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
    // Unchecked cast: erasure means no test happens here, so a type mismatch appears as
    // ClassCastException at the caller.
    return (T)super.getIPCWrappedObject();
  }

}
