/*
 * Exposes an IClassNames configuration list to remote callers over the IPC layer, using the object
 * handed to the constructor. The typed public methods each forward to that wrapped object. invoke
 * matches an incoming MessageMethodCall's name against fixed strings, pops the arguments from the
 * call, runs the matching method and pushes its result into a fresh MessageReturnValue. Node and
 * list results go back through pushInterface or pushInterfaceArray with this servant's session,
 * not as plain values. A JConfException becomes a MessageException naming that exception class,
 * any other Throwable goes through getMessageForIPCException, and an unmatched name is handed to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IClassNames;
import com.bridelin.client.drive.service.config.global.IClassNames_T;
import com.bridelin.client.drive.service.config.global.IPluginList;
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
 * The base Servant is always bound to IClassNames, while T lets a caller get the wrapped object
 * back as a narrower subtype through getIPCWrappedObject.
 */
public class IClassNamesServant<T extends IClassNames>
extends Servant<IClassNames> {

  /**
   * Session, wrapped object and ID all go straight to Servant; the same session is later given to
   * every pushInterface and popInterface call in invoke.
   */
  public IClassNamesServant(Session ipcSession, IClassNames ipcWrappedObject, Long uniqueObjectID) {
    super(ipcSession, ipcWrappedObject, uniqueObjectID);
  }


  /**
   * Declares no checked exception, so its branch in invoke has only the catch-all handler.
   */
  public String getValue() {
    return ((IClassNames)this.getIPCWrappedObject()).getValue( );
  }

  /**
   * Returns nothing, so the IPC reply to setValue_string is the MessageReturnValue with no
   * arguments pushed.
   */
  public void setValue(String userSuppliedValue)
  throws JConfException {
    ((IClassNames)this.getIPCWrappedObject()).setValue(
      userSuppliedValue);
  }

  public IPluginList getParent()
  throws JConfException {
    return ((IClassNames)this.getIPCWrappedObject()).getParent( );
  }

  /**
   * The node the wrapped list returns is passed back untouched; invoke is what turns it into an
   * interface reference for the session.
   */
  public IGenericNode findListElement(String value)
  throws JConfException {
    return ((IClassNames)this.getIPCWrappedObject()).findListElement(
      value);
  }

  public IGenericNode[] findListElementsByRegEx(String regex)
  throws JConfException {
    return ((IClassNames)this.getIPCWrappedObject()).findListElementsByRegEx(
      regex);
  }

  public IGenericNode[] findListElementsByDesc(String desc)
  throws JConfException {
    return ((IClassNames)this.getIPCWrappedObject()).findListElementsByDesc(
      desc);
  }

  public IGenericNode[] getElementsInArray( ) {
    return ((IClassNames)this.getIPCWrappedObject()).getElementsInArray( );
  }

  /**
   * This overload and the String one reach invoke under different names, addNewListElement and
   * addNewListElement_string, because the name string is the only thing invoke dispatches on.
   */
  public IGenericNode addNewListElement( )
  throws JConfException {
    return ((IClassNames)this.getIPCWrappedObject()).addNewListElement( );
  }

  public IGenericNode addNewListElement(String s)
  throws JConfException {
    return ((IClassNames)this.getIPCWrappedObject()).addNewListElement(
      s);
  }

  /**
   * When called over IPC, elem is the reference that popInterface rebuilt from the call for this
   * session.
   */
  public void removeListElement(IGenericNode elem)
  throws JConfException {
    ((IClassNames)this.getIPCWrappedObject()).removeListElement(
      elem);
  }

  /**
   * Both arguments reach here through popInterface in invoke, and the IClassNames_T result is sent
   * back with pushInterface.
   */
  public IClassNames_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction)
  throws JConfException {
    return ((IClassNames)this.getIPCWrappedObject()).createTransactionalInstance(
      parent,  transaction);
  }

  public IGenericNode getGenericNode( ) {
    return ((IClassNames)this.getIPCWrappedObject()).getGenericNode( );
  }

  @Override
  public Message invoke(MessageMethodCall messageMethodCall) {
    Message messageMsg;
    int whichUpdate = -1;
    // One reply object is made before dispatch and filled by whichever branch matches; void
    // methods send it back with nothing pushed.
    MessageReturnValue messageReturnValue = new MessageReturnValue();
    boolean exceptionThrown = false;

    // getValue throws no JConfException, so a failure here can only reach the catch-all, and the
    // String result goes back with pushStringVal.
    if( messageMethodCall.getMethodName().equals("getValue") ) {
      try {

        String returnValue = this.getValue( );
        messageReturnValue.getArgs().pushStringVal(
          returnValue);

        messageMsg = messageReturnValue;
      } catch (Throwable t) {
        // Any failure, including one while packing the reply, is answered with whatever message
        // the base Servant builds for that Throwable.
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    if( messageMethodCall.getMethodName().equals("setValue_string") ) {
      try {

        // The inner try catches only JConfException so it can be reported under its own class
        // name; a failing pop, a runtime exception or an Error skips it and lands in the outer
        // catch.
        try {



        String userSuppliedValue =
        messageMethodCall.getArgs().popStringVal(

        );
        this.setValue(
          userSuppliedValue);

          messageMsg = messageReturnValue;
        } catch (JConfException jconfException) {
          // The reply holds just the two things set here: the fully qualified exception class name
          // and the getMessage() text.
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


        IPluginList returnValue = this.getParent( );
        // The parent list is pushed as an IPluginList interface tied to this servant's session.
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          IPluginList.class,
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
        IGenericNode returnValue = this.findListElement(
          value);
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          IGenericNode.class,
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
        IGenericNode[] returnValue = this.findListElementsByRegEx(
          regex);
        // Node arrays use pushInterfaceArray with IGenericNode as the element type, the same shape
        // used by the description finder and getElementsInArray.
        messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(),
          IGenericNode.class,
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
        IGenericNode[] returnValue = this.findListElementsByDesc(
          desc);
        messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(),
          IGenericNode.class,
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

        IGenericNode[] returnValue = this.getElementsInArray( );
        messageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(),
          IGenericNode.class,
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


        IGenericNode returnValue = this.addNewListElement( );
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          IGenericNode.class,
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

    if( messageMethodCall.getMethodName().equals("addNewListElement_string") ) {
      try {

        try {



        String s =
        messageMethodCall.getArgs().popStringVal(

        );
        IGenericNode returnValue = this.addNewListElement(
          s);
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          IGenericNode.class,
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

    if( messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode") ) {
      try {

        try {




        // The node to remove is read back with popInterface for this session, so the caller must
        // have sent it as an IGenericNode interface.
        IGenericNode elem =
        messageMethodCall.getArgs().popInterface(
               this.getIPCSession(),
              IGenericNode.class);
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

    // With two parameters, both fully qualified type names are appended after the method name,
    // each preceded by an underscore.
    if( messageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction") ) {
      try {

        try {




        // Arguments are popped in parameter order, parent and then transaction; the caller's
        // packing has to match this sequence, or each pop reads the other's value.
        ITransactionalGenericNode parent =
        messageMethodCall.getArgs().popInterface(
               this.getIPCSession(),
              ITransactionalGenericNode.class);

        IConfigTransaction transaction =
        messageMethodCall.getArgs().popInterface(
               this.getIPCSession(),
              IConfigTransaction.class);
        IClassNames_T returnValue = this.createTransactionalInstance(
          parent,  transaction);
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          IClassNames_T.class,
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

    if( messageMethodCall.getMethodName().equals("getGenericNode") ) {
      try {

        IGenericNode returnValue = this.getGenericNode( );
        messageReturnValue.getArgs().pushInterface(this.getIPCSession(),
          IGenericNode.class,
          returnValue);

        messageMsg = messageReturnValue;
      } catch (Throwable t) {
        messageMsg = this.getMessageForIPCException(t);
      }
      return messageMsg;
    }

    // Any name not matched above falls through to Servant.invoke, which decides the reply.
    return super.invoke(messageMethodCall);
  }

  /**
   * The cast only narrows to the type parameter. The constructor accepts any IClassNames, so a
   * mismatch appears only where a caller uses the result as T.
   */
  @Override
  @SuppressWarnings("unchecked")
  public T getIPCWrappedObject() {
    return (T)super.getIPCWrappedObject();
  }

}
