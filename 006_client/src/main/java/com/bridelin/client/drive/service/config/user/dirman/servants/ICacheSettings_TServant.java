/*
 * Exposes an ICacheSettings_T object to remote IPC callers the same way ICacheSettingsServant does
 * for ICacheSettings: each settings method forwards to the object held by the Servant base, and
 * invoke maps an encoded method name onto one of them. Here the list methods and getGenericNode
 * deal in ITransactionalGenericNode, the sub-setting getters and their remote names carry a _T
 * suffix, and there is no createTransactionalInstance branch. JConfException replies are built as
 * MessageException objects naming that exception type, other throwables go through
 * getMessageForIPCException, and unknown names reach the base class invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSize_T;
import com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime_T;
import com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject; the Servant base is always parameterized
 * with ICacheSettings_T.
 */
public class ICacheSettings_TServant<T extends ICacheSettings_T> extends Servant<ICacheSettings_T>
{
  /**
   * Passes all three arguments unchanged to Servant; the class has no fields, so the delegating
   * methods read the object back through getIPCWrappedObject on each call.
   */
  public ICacheSettings_TServant(Session session, ICacheSettings_T wrappedObject, Long servantid)
  {
    super(session, wrappedObject, servantid);
  }

  public Object getValue() {
    return getIPCWrappedObject().getValue();
  }

  /**
   * The value goes to the wrapped object as given; a JConfException it throws reaches invoke,
   * which turns it into a MessageException reply.
   */
  public void setValue(Object val)
    throws JConfException
  {
    getIPCWrappedObject().setValue(val);
  }

  public IDirmanSettings_T getParent()
    throws JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  /**
   * Unlike the ICacheSettings getters these end in _T, and invoke matches the same _T names, so
   * remote callers must use those names.
   */
  public ICachedFileRetentionTime_T getCachedFileRetentionTime_T() {
    return getIPCWrappedObject().getCachedFileRetentionTime_T();
  }

  public IClearCacheOnServerDisconnect_T getClearCacheOnServerDisconnect_T()
  {
    return getIPCWrappedObject().getClearCacheOnServerDisconnect_T();
  }

  public ICacheSize_T getCacheSize_T()
  {
    return getIPCWrappedObject().getCacheSize_T();
  }

  public IPruningMinimalTimeout_T getPruningMinimalTimeout_T()
  {
    return getIPCWrappedObject().getPruningMinimalTimeout_T();
  }

  /**
   * The list methods here take and return ITransactionalGenericNode rather than IGenericNode, and
   * invoke marshals them with that interface type.
   */
  public ITransactionalGenericNode findListElement(String searchVal)
    throws JConfException
  {
    return getIPCWrappedObject().findListElement(searchVal);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(String expandedRegExStr)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(expandedRegExStr);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String desc)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  }

  public ITransactionalGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  public ITransactionalGenericNode addNewListElement()
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  /**
   * invoke selects this overload for addNewListElement_string and the no-argument one for plain
   * addNewListElement.
   */
  public ITransactionalGenericNode addNewListElement(String suggestedVal)
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(suggestedVal);
  }

  public void removeListElement(ITransactionalGenericNode elm)
    throws JConfException
  {
    getIPCWrappedObject().removeListElement(elm);
  }

  public ITransactionalGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  // Dispatches a remote call by its encoded method name to the matching local method.
  public Message invoke(MessageMethodCall methodCall)
  {
    // result starts as rv and is replaced only in the JConfException catches, so a successful void
    // call such as setValue replies with an empty return value.
    MessageReturnValue rv = new MessageReturnValue();
    Message result = rv;

    // Each branch returns; since all names differ, at most one branch runs and the order of the
    // tests does not matter.
    if (methodCall.getMethodName().equals("getValue")) {
      try {
        Object retval = getValue();
        rv.getArgs().pushObject(getIPCSession(), retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("setValue_Object"))
    {
      try {
        // setValue_Object names one Object parameter, so one value is popped, with the session,
        // before the call.
        Object val = methodCall.getArgs().popObject(getIPCSession());
        setValue(val);
        return result;
      } catch (JConfException ex) {
        // Caught ahead of Throwable so the reply is a MessageException carrying the exception's
        // class name and message instead of the generic conversion.
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        // Any other throwable, including one raised while popping arguments, is converted by the
        // inherited getMessageForIPCException.
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getParent"))
    {
      try {
        IDirmanSettings_T retval = getParent();
        // The parent goes back as an IDirmanSettings_T interface, its declared type.
        rv.getArgs().pushInterface(getIPCSession(), IDirmanSettings_T.class, retval);
        return result;
      } catch (JConfException ex) {
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getCachedFileRetentionTime_T"))
    {
      try {
        // Parameterless methods such as this getter are matched by their bare local name, with no
        // type suffix.
        ICachedFileRetentionTime_T retval = getCachedFileRetentionTime_T();
        rv.getArgs().pushInterface(getIPCSession(), ICachedFileRetentionTime_T.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getClearCacheOnServerDisconnect_T"))
    {
      try {
        IClearCacheOnServerDisconnect_T retval = getClearCacheOnServerDisconnect_T();
        rv.getArgs().pushInterface(getIPCSession(), IClearCacheOnServerDisconnect_T.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getCacheSize_T"))
    {
      try {
        ICacheSize_T retval = getCacheSize_T();
        rv.getArgs().pushInterface(getIPCSession(), ICacheSize_T.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getPruningMinimalTimeout_T"))
    {
      try {
        IPruningMinimalTimeout_T retval = getPruningMinimalTimeout_T();
        rv.getArgs().pushInterface(getIPCSession(), IPruningMinimalTimeout_T.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("findListElement_string"))
    {
      try {
        // A string argument is popped without the session, unlike objects and interfaces.
        String searchVal = methodCall.getArgs().popStringVal();
        ITransactionalGenericNode retval = findListElement(searchVal);
        rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
        return result;
      } catch (JConfException ex) {
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
    {
      try {
        String expandedRegExStr = methodCall.getArgs().popStringVal();
        ITransactionalGenericNode[] retval = findListElementsByRegEx(expandedRegExStr);
        // Arrays go through pushInterfaceArray with ITransactionalGenericNode as the element type.
        rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retval);
        return result;
      } catch (JConfException ex) {
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
    {
      try {
        String desc = methodCall.getArgs().popStringVal();
        ITransactionalGenericNode[] retval = findListElementsByDesc(desc);
        rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retval);
        return result;
      } catch (JConfException ex) {
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getElementsInArray"))
    {
      try {
        ITransactionalGenericNode[] retval = getElementsInArray();
        rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("addNewListElement"))
    {
      try {
        ITransactionalGenericNode retval = addNewListElement();
        rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
        return result;
      } catch (JConfException ex) {
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("addNewListElement_string"))
    {
      try {
        // Example: addNewListElement_string pops one string and calls the one-argument overload,
        // while addNewListElement pops nothing and calls the other.
        String suggestedVal = methodCall.getArgs().popStringVal();
        ITransactionalGenericNode retval = addNewListElement(suggestedVal);
        rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
        return result;
      } catch (JConfException ex) {
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
    {
      try {
        // The suffix spells out the full parameter type, here ITransactionalGenericNode, and the
        // element is popped as that interface with the session.
        ITransactionalGenericNode elm = methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        removeListElement(elm);
        return result;
      } catch (JConfException ex) {
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getGenericNode"))
    {
      try {
        // The last name handled here; anything else goes to the base class invoke once this test
        // fails.
        ITransactionalGenericNode retval = getGenericNode();
        rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }return super.invoke(methodCall);
  }

  /**
   * Unchecked cast of the base class's wrapped object to T, so subclasses with a narrower T get it
   * directly; nothing here tests the object against T.
   */
  public T getIPCWrappedObject()
  {
    return (T)super.getIPCWrappedObject();
  }
}
