/*
 * Exposes an ICacheSettings object to remote IPC callers by forwarding each of its settings
 * methods to the object held by the Servant base class. invoke takes an incoming
 * MessageMethodCall, matches its encoded method name, pops the arguments from the message in
 * parameter order, runs the matching forwarding method and pushes its result into a
 * MessageReturnValue. A JConfException becomes a MessageException naming that exception type and
 * carrying its message, any other throwable goes through the inherited getMessageForIPCException,
 * and names it does not know fall through to the base class invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSize;
import com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime;
import com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout;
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
 * T only narrows the return type of getIPCWrappedObject; the Servant base is parameterized with
 * ICacheSettings whatever T is.
 */
public class ICacheSettingsServant<T extends ICacheSettings> extends Servant<ICacheSettings>
{
  /**
   * Passes the session, the wrapped settings object and the servant id straight to Servant; the
   * class keeps no fields of its own, so all later calls read the object back through
   * getIPCWrappedObject.
   */
  public ICacheSettingsServant(Session session, ICacheSettings wrappedObject, Long servantid)
  {
    super(session, wrappedObject, servantid);
  }

  public Object getValue()
  {
    return getIPCWrappedObject().getValue();
  }

  /**
   * The value is passed on as given, with no checks in this class; a JConfException from the
   * wrapped object propagates to invoke, which answers with a MessageException.
   */
  public void setValue(Object val)
    throws JConfException
  {
    getIPCWrappedObject().setValue(val);
  }

  public IDirmanSettings getParent()
    throws JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  /**
   * These four getters don't declare JConfException, so invoke gives them only the generic
   * Throwable catch; each result is sent back as an interface of its declared type.
   */
  public ICachedFileRetentionTime getCachedFileRetentionTime() {
    return getIPCWrappedObject().getCachedFileRetentionTime();
  }

  public IClearCacheOnServerDisconnect getClearCacheOnServerDisconnect()
  {
    return getIPCWrappedObject().getClearCacheOnServerDisconnect();
  }

  public ICacheSize getCacheSize()
  {
    return getIPCWrappedObject().getCacheSize();
  }

  public IPruningMinimalTimeout getPruningMinimalTimeout()
  {
    return getIPCWrappedObject().getPruningMinimalTimeout();
  }

  /**
   * The list methods work on IGenericNode elements of the wrapped object; where a JConfException
   * is declared it propagates to invoke, which gives those methods their own JConfException catch.
   */
  public IGenericNode findListElement(String searchVal)
    throws JConfException
  {
    return getIPCWrappedObject().findListElement(searchVal);
  }

  public IGenericNode[] findListElementsByRegEx(String expandedRegExStr)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(expandedRegExStr);
  }

  public IGenericNode[] findListElementsByDesc(String desc)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  }

  public IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  public IGenericNode addNewListElement()
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  /**
   * Same operation as the no-argument overload but with a suggested value; invoke tells the two
   * apart by the _string suffix on the remote method name.
   */
  public IGenericNode addNewListElement(String suggestedVal)
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(suggestedVal);
  }

  public void removeListElement(IGenericNode elm)
    throws JConfException
  {
    getIPCWrappedObject().removeListElement(elm);
  }

  /**
   * Forwards both transaction objects untouched and returns the wrapped object's ICacheSettings_T,
   * which invoke hands back to the caller as an interface.
   */
  public ICacheSettings_T createTransactionalInstance(ITransactionalGenericNode transNode, IConfigTransaction transClass)
    throws JConfException
  {
    return getIPCWrappedObject().createTransactionalInstance(transNode, transClass);
  }

  public IGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  // Dispatches a remote call by its encoded method name to the matching local method.
  public Message invoke(MessageMethodCall methodCall)
  {
    // Successful branches fill rv; result starts as rv and is swapped for a MessageException only
    // in the JConfException catches, so void methods such as setValue reply with an empty return
    // value.
    MessageReturnValue rv = new MessageReturnValue();
    Message result = rv;

    // Every branch returns, so at most one name matches and the plain if chain acts like else-if;
    // the names are all distinct, so their order doesn't change which branch runs.
    if (methodCall.getMethodName().equals("getValue")) {
      try {
        Object retval = getValue();
        // The raw Object value is pushed with the session, which the message layer is given for
        // marshalling objects and interfaces.
        rv.getArgs().pushObject(getIPCSession(), retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("setValue_Object"))
    {
      try {
        // The suffix after the underscore lists the parameter types, here a single Object, so
        // exactly one value is popped before the call.
        Object val = methodCall.getArgs().popObject(getIPCSession());
        setValue(val);
        return result;
      } catch (JConfException ex) {
        // JConfException is caught before Throwable so it gets its own reply: a MessageException
        // whose interface name is the exception's class name and whose info is its message, rather
        // than going through getMessageForIPCException.
        MessageException mex = new MessageException();
        result = mex;
        mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        mex.setInfo(ex.getMessage());
        return result;
      } catch (Throwable t) {
        // Everything else, including any exception thrown while popping arguments, is turned into
        // a reply by the inherited getMessageForIPCException.
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getParent"))
    {
      try {
        IDirmanSettings retval = getParent();
        // The parent is pushed as an IDirmanSettings interface, the declared return type, rather
        // than as its concrete class.
        rv.getArgs().pushInterface(getIPCSession(), IDirmanSettings.class, retval);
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

    }if (methodCall.getMethodName().equals("getCachedFileRetentionTime"))
    {
      try {
        ICachedFileRetentionTime retval = getCachedFileRetentionTime();
        rv.getArgs().pushInterface(getIPCSession(), ICachedFileRetentionTime.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getClearCacheOnServerDisconnect"))
    {
      try {
        IClearCacheOnServerDisconnect retval = getClearCacheOnServerDisconnect();
        rv.getArgs().pushInterface(getIPCSession(), IClearCacheOnServerDisconnect.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getCacheSize"))
    {
      try {
        ICacheSize retval = getCacheSize();
        rv.getArgs().pushInterface(getIPCSession(), ICacheSize.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("getPruningMinimalTimeout"))
    {
      try {
        IPruningMinimalTimeout retval = getPruningMinimalTimeout();
        rv.getArgs().pushInterface(getIPCSession(), IPruningMinimalTimeout.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("findListElement_string"))
    {
      try {
        // Strings are popped without the session, unlike object and interface arguments.
        String searchVal = methodCall.getArgs().popStringVal();
        IGenericNode retval = findListElement(searchVal);
        rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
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
        IGenericNode[] retval = findListElementsByRegEx(expandedRegExStr);
        // Array results use pushInterfaceArray with IGenericNode as the element type.
        rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retval);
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
        IGenericNode[] retval = findListElementsByDesc(desc);
        rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retval);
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
        IGenericNode[] retval = getElementsInArray();
        rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }if (methodCall.getMethodName().equals("addNewListElement"))
    {
      try {
        IGenericNode retval = addNewListElement();
        rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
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
        // Example: a call named addNewListElement_string pops one string and reaches the
        // one-argument overload, while a call named addNewListElement pops nothing and reaches the
        // other.
        String suggestedVal = methodCall.getArgs().popStringVal();
        IGenericNode retval = addNewListElement(suggestedVal);
        rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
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

    }if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
    {
      try {
        // For interface parameters the suffix spells out the full type name; the element is popped
        // with the session as an IGenericNode before removal.
        IGenericNode elm = methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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

    }if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
    {
      try {
        // Arguments are popped in parameter order, transNode first and transClass second, so the
        // caller must have pushed them in that same order.
        ITransactionalGenericNode transNode = methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);

        IConfigTransaction transClass = methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
        ICacheSettings_T retval = createTransactionalInstance(transNode, transClass);
        rv.getArgs().pushInterface(getIPCSession(), ICacheSettings_T.class, retval);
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
        // getGenericNode is the last name handled here; a name matching none of the branches is
        // passed to the base class invoke after this one.
        IGenericNode retval = getGenericNode();
        rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
        return result;
      } catch (Throwable t) {
        return getMessageForIPCException(t);
      }

    }return super.invoke(methodCall);
  }

  /**
   * Casts the base class's wrapped object to T so subclasses choosing a narrower T get it without
   * their own cast; the cast is unchecked, so nothing here tests the object against T.
   */
  public T getIPCWrappedObject()
  {
    return (T)super.getIPCWrappedObject();
  }
}
