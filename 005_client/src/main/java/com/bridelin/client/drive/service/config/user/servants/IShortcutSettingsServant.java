/*
 * Exposes a shortcut-settings object to a remote caller over the IPC session. invoke takes a
 * method-call message, picks a local method by matching the message's method-name string, pops
 * that method's arguments from the message, runs the method and pushes its result into a
 * return-value message. Each public delegating method forwards directly to the object returned by
 * getIPCWrappedObject, so the wrapped object holds all the state. A JConfException thrown by the
 * target goes back as a MessageException that carries that exception's interface name and message;
 * any other Throwable is converted by getMessageForIPCException. Names not handled here are passed
 * on to the base Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IGlobal;
import com.bridelin.client.drive.service.config.user.IShortcutSettings;
import com.bridelin.client.drive.service.config.user.IShortcutSettings_T;
import com.bridelin.client.drive.service.config.user.IUserSettings;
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
 * T only narrows what getIPCWrappedObject returns to callers. The base class is still
 * parameterized with IShortcutSettings, so the constructor accepts any IShortcutSettings.
 */
public class IShortcutSettingsServant<T extends IShortcutSettings> extends Servant<IShortcutSettings> {

    /**
     * Passes all three values unchanged to the base Servant; this class stores nothing of its own.
     */
    public IShortcutSettingsServant(Session session, IShortcutSettings wrappedObject, Long sessionID) {
        super(session, wrappedObject, sessionID);

    }

    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * The object that invoke decoded from the message is handed on unchanged. A JConfException
     * from the wrapped object reaches the remote caller as a MessageException.
     */
    public void setValue(Object val) throws JConfException {
        getIPCWrappedObject().setValue(val);
    }

    public IUserSettings getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public IGlobal getGlobal() {
        return getIPCWrappedObject().getGlobal();
    }

    /**
     * desc is the single string popped from a "findListElement_string" call, and the node found is
     * pushed back through pushInterface as an IGenericNode.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        return getIPCWrappedObject().findListElement(desc);
    }

    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(desc);
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * Because two overloads exist, their wire names differ. "addNewListElement" carries no
     * arguments, and "addNewListElement_string" carries one string that is used as jconfKey.
     */
    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String jconfKey) throws JConfException {
        return getIPCWrappedObject().addNewListElement(jconfKey);
    }

    public void removeListElement(IGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * invoke pops the node first and the transaction second, which matches this parameter order.
     */
    public IShortcutSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(node, transaction);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Builds the reply for one incoming call. out starts as the empty return value rv. A void
     * method such as setValue or removeListElement that succeeds therefore replies with an rv
     * holding no arguments, and a method with a result replies with rv holding that one pushed
     * value. When the target throws, out is replaced and rv is dropped.
     */
    public Message invoke(MessageMethodCall m) {

        int rc = -1;
        MessageReturnValue rv = new MessageReturnValue();
        String info = null;
        Message out = rv;

        // Evaluate which method to invoke

 if (m.getMethodName().equals("getValue")) {
    try {
      Object _retval = getValue();
      rv.getArgs().pushObject(getIPCSession(), _retval);
    } catch(Throwable ex) {
      // Methods that declare no JConfException, such as getValue, getGlobal, getElementsInArray
      // and getGenericNode, rely only on this generic conversion.
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("setValue_Object")) {
    try {
      setValue(m.getArgs().popObject(getIPCSession()));
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("getParent")) {
    try {
      IUserSettings _retval = getParent();
      rv.getArgs().pushInterface(getIPCSession(), IUserSettings.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("getGlobal")) {
    try {
      IGlobal _retval = getGlobal();
      rv.getArgs().pushInterface(getIPCSession(), IGlobal.class, _retval);
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("findListElement_string")) {
    try {
      IGenericNode _retval = findListElement(m.getArgs().popStringVal());
      rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("findListElementsByRegEx_string")) {
    try {
      IGenericNode[] _retval = findListElementsByRegEx(m.getArgs().popStringVal());
      // The array form of push is used because the lookup can return several nodes.
      rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("findListElementsByDesc_string")) {
    try {
      IGenericNode[] _retval = findListElementsByDesc(m.getArgs().popStringVal());
      rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("getElementsInArray")) {
    try {
      IGenericNode[] _retval = getElementsInArray();
      rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, _retval);
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("addNewListElement")) {
    try {
      IGenericNode _retval = addNewListElement();
      rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("addNewListElement_string")) {
    try {
      IGenericNode _retval = addNewListElement(m.getArgs().popStringVal());
      rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
    try {
      removeListElement(m.getArgs().popInterface(getIPCSession(), IGenericNode.class));
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
    try {
      // Java evaluates arguments from left to right, so the first pop yields the
      // ITransactionalGenericNode and the second the IConfigTransaction. Swapping the two pops
      // would make each one read the wrong value.
      IShortcutSettings_T _retval = createTransactionalInstance(m.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), m.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
      rv.getArgs().pushInterface(getIPCSession(), IShortcutSettings_T.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("getGenericNode")) {
    try {
      IGenericNode _retval = getGenericNode();
      rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _retval);
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else {
            // Returning here skips the local reply, so unknown names and any base-class methods
            // are answered by the Servant implementation.
            return super.invoke(m);
        }

        return out;
    }

    /**
     * T erases to IShortcutSettings, so this unchecked cast does no runtime check beyond that
     * bound. A mismatch would only show up as a ClassCastException where a caller uses the result
     * as a narrower T.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
