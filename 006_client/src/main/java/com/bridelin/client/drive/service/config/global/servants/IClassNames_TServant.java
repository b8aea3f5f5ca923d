/*
 * Exposes an IClassNames_T list, the transactional form of the class-name list, to remote callers
 * over the IPC layer. It follows the same pattern as the non-transactional servant: the typed
 * methods forward to the wrapped object, and invoke dispatches on the call's method name, pops the
 * arguments, calls the method and pushes the result into a fresh MessageReturnValue. Here nodes
 * travel as ITransactionalGenericNode and the parent as IPluginList_T. There is no
 * createTransactionalInstance branch. A JConfException becomes a MessageException naming that
 * exception class, other Throwables go through getMessageForIPCException, and unmatched names go
 * to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IClassNames_T;
import com.bridelin.client.drive.service.config.global.IPluginList_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Bound to IClassNames_T in Servant, with T letting a caller get the wrapped object back as a
 * narrower subtype.
 */
public class IClassNames_TServant<T extends IClassNames_T>
extends Servant<IClassNames_T> {

  /**
   * The session stored by Servant here is the one every pushInterface and popInterface call in
   * invoke later uses.
   */
  public IClassNames_TServant(Session ipcSession, IClassNames_T ipcWrappedObject, Long uniqueObjectID) {
    super(ipcSession, ipcWrappedObject, uniqueObjectID);
  }


  public String getValue() {
    return ((IClassNames_T)this.getIPCWrappedObject()).getValue( );
  }

  public void setValue(String userSuppliedValue)
  throws JConfException {
    ((IClassNames_T)this.getIPCWrappedObject()).setValue(
      userSuppliedValue);
  }

  public IPluginList_T getParent()
  throws JConfException {
    return ((IClassNames_T)this.getIPCWrappedObject()).getParent( );
  }

  /**
   * Unlike the non-transactional list, lookups here yield ITransactionalGenericNode, and invoke
   * pushes them under that interface type.
   */
  public ITransactionalGenericNode findListElement(String value)
  throws JConfException {
    return ((IClassNames_T)this.getIPCWrappedObject()).findListElement(
      value);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
  throws JConfException {
    return ((IClassNames_T)this.getIPCWrappedObject()).findListElementsByRegEx(
      regex);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String desc)
  throws JConfException {
    return ((IClassNames_T)this.getIPCWrappedObject()).findListElementsByDesc(
      desc);
  }

  /**
   * Declares no checked exception, so invoke wraps it only in the catch-all handler.
   */
  public ITransactionalGenericNode[] getElementsInArray( ) {
    return ((IClassNames_T)this.getIPCWrappedObject()).getElementsInArray( );
  }

  public ITransactionalGenericNode addNewListElement( )
  throws JConfException {
    return ((IClassNames_T)this.getIPCWrappedObject()).addNewListElement( );
  }

  public ITransactionalGenericNode addNewListElement(String s)
  throws JConfException {
    return ((IClassNames_T)this.getIPCWrappedObject()).addNewListElement(
      s);
  }

  /**
   * Accepts only a transactional node; over IPC it is the reference popInterface rebuilt for this
   * session.
   */
  public void removeListElement(ITransactionalGenericNode elem)
  throws JConfException {
    ((IClassNames_T)this.getIPCWrappedObject()).removeListElement(
      elem);
  }

  /**
   * Returns the transactional node form, which invoke pushes as ITransactionalGenericNode.
   */
  public ITransactionalGenericNode getGenericNode( ) {
    return ((IClassNames_T)this.getIPCWrappedObject()).getGenericNode( );
  }

  @Override
  public Message invoke(MessageMethodCall messageMethodCall) {
    Message messageMsg;
    int whichUpdate = -1;
    // Filled by the matching branch; setValue and removeListElement return it with nothing pushed.
    MessageReturnValue messageReturnValue = new MessageReturnValue();
    boolean exceptionThrown = false;

    if( messageMethodCall.getMethodName().equals("getValue") ) {
      try {

        String returnValue = this.getValue( );
        messageReturnValue.getArgs().pushStringVal(
          returnValue);

        messageMsg = messageReturnValue;
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    // A String argument is read with popStringVal before setValue runs, so a failing pop never
    // reaches setValue and falls to the outer catch.
    if( messageMethodCall.getMethodName().equals("setValue_string") ) {
      try {

        // Only JConfException is caught here and reported by class name; anything else, including
        // failures in popping or pushing, reaches the outer catch.
        try {



        String userSuppliedValue =
        messageMethodCall.getArgs().popStringVal(

        );
        this.setValue(
          userSuppliedValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          // The reply holds just the exception's fully qualified class name and its getMessage()
          // text.
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("getParent") ) {
      try {

        try {


        IPluginList_T returnValue = this.getParent( );
        // The parent is pushed as an IPluginList_T interface tied to this servant's session.
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          IPluginList_T.class,
          returnValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("findListElement_string") ) {
      try {

        try {



        String value =
        messageMethodCall.getArgs().popStringVal(

        );
        ITransactionalGenericNode returnValue = this.findListElement(
          value);
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          ITransactionalGenericNode.class,
          returnValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("findListElementsByRegEx_string") ) {
      try {

        try {



        String regex =
        messageMethodCall.getArgs().popStringVal(

        );
        ITransactionalGenericNode[] returnValue = this.findListElementsByRegEx(
          regex);
        // Result arrays are pushed with pushInterfaceArray and ITransactionalGenericNode as the
        // element type.
        messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(),
          ITransactionalGenericNode.class,
          returnValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("findListElementsByDesc_string") ) {
      try {

        try {



        String desc =
        messageMethodCall.getArgs().popStringVal(

        );
        ITransactionalGenericNode[] returnValue = this.findListElementsByDesc(
          desc);
        messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(),
          ITransactionalGenericNode.class,
          returnValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("getElementsInArray") ) {
      try {

        // getElementsInArray has no checked exception, so this branch has no inner JConfException
        // handler.
        ITransactionalGenericNode[] returnValue = this.getElementsInArray( );
        messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(),
          ITransactionalGenericNode.class,
          returnValue);

        messageMsg = messageReturnValue;
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("addNewListElement") ) {
      try {

        try {


        ITransactionalGenericNode returnValue = this.addNewListElement( );
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          ITransactionalGenericNode.class,
          returnValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    // The String overload is told apart from the bare addNewListElement only by the _string
    // suffix.
    if( messageMethodCall.getMethodName().equals("addNewListElement_string") ) {
      try {

        try {



        String s =
        messageMethodCall.getArgs().popStringVal(

        );
        ITransactionalGenericNode returnValue = this.addNewListElement(
          s);
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          ITransactionalGenericNode.class,
          returnValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    // The key carries the fully qualified ITransactionalGenericNode name, so a call encoded with
    // the IGenericNode name does not match here and falls through to Servant.invoke.
    if( messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode") ) {
      try {

        try {




        // The node to remove is read with popInterface for this session and must have been sent as
        // an ITransactionalGenericNode.
        ITransactionalGenericNode elem =
        messageMethodCall.getArgs().popInterface(
               this.getIPCSession(),
              ITransactionalGenericNode.class);
        this.removeListElement(
           elem);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          MessageException messageException = new MessageException();
          messageException.setInterfaceName(
             "com.bridelin.client.jconf.api.exception.JConfException");
          messageException.setInfo(
          jconfException.getMessage());
          messageMsg = messageException;
        }
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("getGenericNode") ) {
      try {

        // The node is sent back by reference through pushInterface.
        ITransactionalGenericNode returnValue = this.getGenericNode( );
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          ITransactionalGenericNode.class,
          returnValue);

        messageMsg = messageReturnValue;
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    // Names not matched above are left to Servant.invoke to answer.
    return super.invoke(messageMethodCall);
  }

  /**
   * The cast narrows only to the type parameter. Since the constructor accepts any IClassNames_T,
   * a mismatch appears only where a caller uses the result as T.
   */
  @Override
  @SuppressWarnings("unchecked")
  public T getIPCWrappedObject() {
    return (T)super.getIPCWrappedObject();
  }

}
