/*
 * Exposes an IRemoteAttributesTab object to remote callers over an IPC session. invoke takes a
 * MessageMethodCall and matches its method-name string against a fixed set of encoded signatures.
 * For the matching name it pops the arguments from the call, runs the same-named forwarding method
 * on the wrapped object, and pushes the result into a MessageReturnValue. A JConfException goes
 * back as a MessageException carrying that exception's interface name and message, any other
 * Throwable goes through getMessageForIPCException, and names not matched here fall through to
 * Servant's own invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the wrapped object's static type for getIPCWrappedObject, while the Servant base is
 * parameterised with IRemoteAttributesTab itself, so every forwarding method can call the
 * interface's methods directly.
 */
public class IRemoteAttributesTabServant<T extends com.bridelin.client.drive.service.config.global.IRemoteAttributesTab> extends Servant<IRemoteAttributesTab>
{
/**
 * This constructor is the one that takes the object to wrap.
 */
  public IRemoteAttributesTabServant(Session ipcSession, com.bridelin.client.drive.service.config.global.IRemoteAttributesTab objToWrap, Long ipcID)
  {
    // Hands the session, wrapped object and IPC id to Servant; the methods below reach the object
    // only through getIPCWrappedObject and the session only through getIPCSession.
    super(ipcSession, objToWrap, ipcID);
  }

  /**
   * Like the other forwarding methods, adds no logic and returns exactly what the wrapped object
   * returns, so a null from the object is sent on to the remote caller as is.
   */
  public java.lang.Object getValue()
  {
    return getIPCWrappedObject().getValue();
  }

  /**
   * A JConfException thrown by the wrapped object propagates out of here unchanged; invoke is what
   * turns it into a MessageException for the remote side.
   */
  public void setValue(java.lang.Object newValue)
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    getIPCWrappedObject().setValue(newValue);
  }

  /**
   * Declares JConfException, so its branch in invoke has a JConfException catch, unlike the
   * getters below that declare none and only have the Throwable catch.
   */
  public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent()
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  public com.bridelin.client.drive.service.config.global.ICustomPropNamespace getCustomPropNamespace()
  {
    return getIPCWrappedObject().getCustomPropNamespace();
  }

  public com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion getDisableRemoteAttributesDeletion()
  {
    return getIPCWrappedObject().getDisableRemoteAttributesDeletion();
  }

  public com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab getDisableRemoteAttributesTab()
  {
    return getIPCWrappedObject().getDisableRemoteAttributesTab();
  }

  public com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition getDisableRemoteAttributesAddition()
  {
    return getIPCWrappedObject().getDisableRemoteAttributesAddition();
  }

  public com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification getDisableRemoteAttributesModification()
  {
    return getIPCWrappedObject().getDisableRemoteAttributesModification();
  }

  /**
   * The search string is passed through untouched; invoke fills it from the single string argument
   * of a "findListElement_string" call.
   */
  public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String property_name)
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElement(property_name);
  }

  /**
   * Returns an array, which invoke sends with pushInterfaceArray rather than pushInterface.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String property_name)
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(property_name);
  }

  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String description_name)
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(description_name);
  }

  public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  /**
   * The no-argument overload; invoke tells it apart from the String overload only by the call name
   * "addNewListElement" versus "addNewListElement_string".
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String dupNode_name)
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().addNewListElement(dupNode_name);
  }

  /**
   * Void method; on success invoke returns the empty MessageReturnValue as the acknowledgement.
   */
  public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    getIPCWrappedObject().removeListElement(el);
  }

  /**
   * Both arguments arrive from the remote side as interface proxies popped from the call, and the
   * result is sent back typed as IRemoteAttributesTab_T.
   */
  public com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode callingNode, com.bridelin.client.jconf.api.IConfigTransaction transaction)
    throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().createTransactionalInstance(callingNode, transaction);
  }

  public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

/**
 * Implementation of the public interface for a given method call.
 * Calls the public interface by calling this object
 * Creates the return value of the operation (either a <code>MessageException</code>
 * or <code>MessageReturnValue</code>) and returns it to the caller.
 */

  @Override
  public Message invoke(MessageMethodCall methodCall)
  {
    Message returnMsg         = null;
    int     retVal            = -1;
    // One return message is built up front and shared by every branch; void calls such as setValue
    // and removeListElement return it with no arguments pushed, which is how the caller learns the
    // call succeeded.
    MessageReturnValue retMsg = new MessageReturnValue();
    // Holds each result as a plain Object; every branch casts it back to the declared return type
    // when pushing it, so a branch's cast must match the method it called.
    Object              i;

    // Dispatch is by exact string comparison: no-argument methods use their bare name, and methods
    // with parameters append "_" plus each parameter type, e.g. "setValue_Object" or
    // "findListElement_string". Each branch returns, so the first match ends the call.
    if (methodCall.getMethodName().equals("getValue"))
    {

      try
      {

        i = this.getValue();
        // The result of getValue is declared only as Object, so it goes through pushObject instead
        // of pushInterface with a class token.
        retMsg.getArgs().pushObject(this.getIPCSession(), i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        // Catches any Throwable, including runtime exceptions and errors, so a failure in the
        // wrapped object always comes back as a reply message and is never thrown out of invoke.
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("setValue_Object"))
    {

      try
      {

        // The single argument is popped with the session, which the args need in order to rebuild
        // the value sent by the caller.
        this.setValue(methodCall.getArgs().popObject(this.getIPCSession()));
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        // The JConfException catch must come before the Throwable catch, because Java rejects a
        // subclass catch placed after its superclass. The reply carries only the interface name
        // string and the message text, not the exception object or its stack trace.
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getParent"))
    {

      try
      {

        i = this.getParent();
        // pushInterface takes the interface class so the transport knows which type to expose to
        // the caller; the cast from Object here has to match that class.
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class, ( com.bridelin.client.drive.service.config.global.IGlobalSettings)i);
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getCustomPropNamespace"))
    {

      try
      {

        i = this.getCustomPropNamespace();
        // getCustomPropNamespace declares no checked exception, so only the generic Throwable path
        // is needed here; the same holds for the four getDisable getters that follow.
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.ICustomPropNamespace.class, ( com.bridelin.client.drive.service.config.global.ICustomPropNamespace)i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getDisableRemoteAttributesDeletion"))
    {

      try
      {

        i = this.getDisableRemoteAttributesDeletion();
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion.class, ( com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion)i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getDisableRemoteAttributesTab"))
    {

      try
      {

        i = this.getDisableRemoteAttributesTab();
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab.class, ( com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab)i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getDisableRemoteAttributesAddition"))
    {

      try
      {

        i = this.getDisableRemoteAttributesAddition();
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition.class, ( com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition)i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getDisableRemoteAttributesModification"))
    {

      try
      {

        i = this.getDisableRemoteAttributesModification();
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification.class, ( com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification)i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("findListElement_string"))
    {

      try
      {

        // popStringVal reads the one string argument that the "_string" suffix of the call name
        // promises.
        i = this.findListElement(methodCall.getArgs().popStringVal());
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ( com.bridelin.client.jconf.api.IGenericNode)i);
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
    {

      try
      {

        i = this.findListElementsByRegEx(methodCall.getArgs().popStringVal());
        // An IGenericNode array result is sent element-typed with pushInterfaceArray; sending it
        // with pushInterface would not match the array type.
        retMsg.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ( com.bridelin.client.jconf.api.IGenericNode[])i);
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
    {

      try
      {

        i = this.findListElementsByDesc(methodCall.getArgs().popStringVal());
        retMsg.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ( com.bridelin.client.jconf.api.IGenericNode[])i);
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getElementsInArray"))
    {

      try
      {

        i = this.getElementsInArray();
        retMsg.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ( com.bridelin.client.jconf.api.IGenericNode[])i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    // Bare name with no suffix selects the zero-argument overload; the String overload is matched
    // separately by the next branch.
    if (methodCall.getMethodName().equals("addNewListElement"))
    {

      try
      {

        i = this.addNewListElement();
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ( com.bridelin.client.jconf.api.IGenericNode)i);
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("addNewListElement_string"))
    {

      try
      {

        i = this.addNewListElement(methodCall.getArgs().popStringVal());
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ( com.bridelin.client.jconf.api.IGenericNode)i);
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    // For interface parameters the suffix is the fully qualified interface name, so the match
    // string changes if that interface is moved or renamed.
    if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
    {

      try
      {

        // The node argument is popped as an IGenericNode interface through the session, so
        // removeListElement receives the session-side object that stands for the caller's node.
        this.removeListElement(methodCall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
    {

      try
      {

        // Java evaluates arguments left to right, so the ITransactionalGenericNode is popped
        // before the IConfigTransaction. This order must match the order of the types in the call
        // name and the order in which the caller pushed them; swapping them would pop each value
        // as the wrong interface.
        i = this.createTransactionalInstance(methodCall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), methodCall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
        // The result is pushed as IRemoteAttributesTab_T, the transactional type, not as
        // IRemoteAttributesTab.
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T.class, ( com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T)i);
        return (retMsg);
      } // end try
      catch (JConfException e)
      {
        com.bridelin.client.ipc.transport.messages.MessageException e_msg = new com.bridelin.client.ipc.transport.messages.MessageException();
        e_msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        e_msg.setInfo(e.getMessage());
        return (e_msg);
      }
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if


    if (methodCall.getMethodName().equals("getGenericNode"))
    {

      try
      {

        i = this.getGenericNode();
        // getGenericNode declares no checked exception, so like the other plain getters it has no
        // JConfException catch.
        retMsg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ( com.bridelin.client.jconf.api.IGenericNode)i);
        return (retMsg);
      } // end try
      catch (Throwable t)
      {
        return (getMessageForIPCException(t));
      }
    } // end if

    // Any method name not listed above, including ones Servant itself handles, is left to the base
    // class's invoke.
    return (super.invoke(methodCall));

  }

/**
 * Returns object being wrapped in a type specific to the wrapped object.
 */
  @Override
  @SuppressWarnings("unchecked")
  public T getIPCWrappedObject()
  {
    // Because of erasure this cast is not checked at runtime here; the constructor accepts any
    // IRemoteAttributesTab, so a wrapped object that is not really a T would only fail where a
    // caller uses the result as T.
    return (T) super.getIPCWrappedObject();
  }

}
