/*
 * Serves the transactional form of the shortcut settings over IPC. invoke matches the incoming
 * method-name string, pops any arguments from the message, calls the matching delegating method on
 * the wrapped IShortcutSettings_T and pushes its result into a return-value message. Node results
 * are ITransactionalGenericNode rather than plain generic nodes, and the global accessor is
 * exposed under the name "getGlobal_T". A JConfException from the target becomes a
 * MessageException that names that exception type and carries its message, any other Throwable
 * goes through getMessageForIPCException, and names not matched here go to the base Servant's
 * invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IShortcutSettings_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject; the constructor takes any
 * IShortcutSettings_T.
 */
public class IShortcutSettings_TServant<T extends IShortcutSettings_T> extends Servant<IShortcutSettings_T> {

    public IShortcutSettings_TServant(Session session, IShortcutSettings_T wrappedObject, Long sessionID) {
        super(session, wrappedObject, sessionID);

    }

    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object val) throws JConfException {
        getIPCWrappedObject().setValue(val);
    }

    public IUserSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * Callers must send "getGlobal_T". A "getGlobal" call has no branch here and is passed to the
     * base Servant's invoke.
     */
    public IGlobal_T getGlobal_T() {
        return getIPCWrappedObject().getGlobal_T();
    }

    /**
     * The result is a transactional node, so invoke pushes it as an ITransactionalGenericNode
     * rather than an IGenericNode.
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        return getIPCWrappedObject().findListElement(desc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(desc);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String jconfKey) throws JConfException {
        return getIPCWrappedObject().addNewListElement(jconfKey);
    }

    /**
     * Only the ITransactionalGenericNode form is accepted, which matches the wire name
     * "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode".
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Produces one reply message per call: rv when the target returns normally, a MessageException
     * for a JConfException, or the generic exception message for anything else. This servant has
     * no createTransactionalInstance branch, so such a call is handled by the base Servant.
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
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("setValue_Object")) {
    try {
      // The value is decoded with popObject, and this class does no type check before passing it
      // to setValue.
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
      IUserSettings_T _retval = getParent();
      rv.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("getGlobal_T")) {
    try {
      IGlobal_T _retval = getGlobal_T();
      rv.getArgs().pushInterface(getIPCSession(), IGlobal_T.class, _retval);
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("findListElement_string")) {
    try {
      ITransactionalGenericNode _retval = findListElement(m.getArgs().popStringVal());
      rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("findListElementsByRegEx_string")) {
    try {
      // The pattern string is popped unchanged, and any JConfException the wrapped object raises
      // for it comes back as a MessageException.
      ITransactionalGenericNode[] _retval = findListElementsByRegEx(m.getArgs().popStringVal());
      rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("findListElementsByDesc_string")) {
    try {
      ITransactionalGenericNode[] _retval = findListElementsByDesc(m.getArgs().popStringVal());
      rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("getElementsInArray")) {
    try {
      ITransactionalGenericNode[] _retval = getElementsInArray();
      rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, _retval);
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("addNewListElement")) {
    try {
      ITransactionalGenericNode _retval = addNewListElement();
      rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("addNewListElement_string")) {
    try {
      ITransactionalGenericNode _retval = addNewListElement(m.getArgs().popStringVal());
      rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _retval);
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
    try {
      // The node argument is decoded from the session as an ITransactionalGenericNode before the
      // removal is delegated.
      removeListElement(m.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
    } catch(JConfException e) {
        out = new MessageException();
        ((MessageException)out).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)out).setInfo(e.getMessage());
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else  if (m.getMethodName().equals("getGenericNode")) {
    try {
      ITransactionalGenericNode _retval = getGenericNode();
      rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _retval);
    } catch(Throwable ex) {
      out = getMessageForIPCException(ex);
    }
  } else {
            // Returns the base class's reply directly; out and rv are not used on this path.
            return super.invoke(m);
        }

        return out;
    }

    /**
     * T erases to IShortcutSettings_T, so this cast checks nothing more at runtime. A wrong
     * narrower type would fail only where a caller uses the result as that type.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
