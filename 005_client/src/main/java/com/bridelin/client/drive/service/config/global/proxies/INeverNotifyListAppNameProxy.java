/*
 * Client-side proxy that forwards each call on a list-of-app-names configuration node to a remote
 * servant over an IPC session. Every method follows the same steps: check that the session is
 * connected, build a MessageMethodCall named after the remote method, push the arguments, address
 * it to this proxy's servant id, and attach the calling thread's recipient id if the session has
 * one. It then sends the message through a Recipient registered just for that call and
 * unregistered in a finally block. Finally it decodes the reply as a return value, or turns a
 * remote exception message back into a local IPCException or JConfException. The only state shared
 * between calls is the session and servant id that ProxyObject holds.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.INeverNotifyListAppName;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ProxyObject supplies getIPCSession, getIPCId and the per-call recipient registration; because
 * every method repeats the same call protocol inline, a change to that protocol has to be made in
 * each method separately.
 */
public class INeverNotifyListAppNameProxy extends ProxyObject implements INeverNotifyListAppName
{
   /**
    * The id is written as the servant id into every outgoing call, so it decides which remote
    * object all of this proxy's calls reach.
    */
   public INeverNotifyListAppNameProxy(Session ses, Long id)
   {
      super(ses, id);
   }
   /**
    * Result is "" rather than null when no reply arrives, when the reply is not a return value, or
    * when popping the string fails, so an empty string cannot be told apart from a missing answer.
    */
   public String getValue() {
        // The connection check comes before any message is built, so a disconnected client fails
        // fast without touching the transport; IPCException must be unchecked, since getValue
        // declares no throws clause.
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "String getValue()" + ". Client is not connected.");
        }

        // A fresh message is built on every call and carries the method name, the pushed
        // arguments, the servant id and the optional receiver recipient id.
        MessageMethodCall msg = new MessageMethodCall();
        // Parameterless methods use the bare name, while methods with parameters append an
        // underscore and each parameter type, e.g. "setValue_string"; the server dispatches on
        // this exact string.
        msg.setMethodName("getValue");
        msg.setServantId(getIPCId());

        // The session maps thread ids to recipient ids; when the calling thread has no entry, the
        // message goes out with no receiver recipient id set.
        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        // Registered before sending so the reply has somewhere to arrive; the finally below
        // unregisters it whether sendMessage returns or throws, so per-call recipients do not pile
        // up in the session.
        Recipient r = registerRecipientIPC();
        String retVal = "";
        Message m;

        try {
            // An InterruptedException while sending is logged and rethrown wrapped in an unchecked
            // IPCException, so callers never see the checked interrupt type.
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        // A null reply skips all decoding and leaves retVal at its initial "".
        if (m != null)
        {
            // The message type is tested before each cast, so a ReturnValue is cast only to
            // MessageReturnValue and an Exception only to MessageException; any other type falls
            // through to the default result.
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    // Pops the single string result; a MessageTransportException here is logged
                    // and swallowed, so the method still returns "".
                    retVal = rv.getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    // Send and decode errors are logged under the ProxyObject logger name, whereas
                    // argument-encoding errors elsewhere use this class's own logger name, so log
                    // filters need both.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                // Only a remote IPCException is rethrown here; getValue declares no checked
                // exceptions, so a remote JConfException or any other interface name is ignored
                // and "" is returned.
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    // Only the remote info text is passed to the local exception's constructor.
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
    * The reply is inspected only for remote exceptions; a ReturnValue or a null reply both end the
    * call normally.
    */
   public void setValue(java.lang.String v)
   throws JConfException
{
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "void setValue(String v)" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("setValue_string");
        try {
    // If encoding v fails, the error is logged and the call is still sent without the argument.
    msg.getArgs().pushStringVal(v);
 

} catch (MessageTransportException ex) {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            // An Exception reply is rethrown only for the two recognised interface names; any
            // other name is ignored and the method returns as if it had succeeded.
            if (m.getType() == MessageType.Exception)
            {
                MessageException me = (MessageException)m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    // JConfException is declared by setValue, so unlike getValue it can be
                    // reproduced locally from the remote info.
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }
   }
   /**
 * getParent
 * Summary: Returns the parent list or the list that contains this element
 * @return INeverNotifyList
*/
public com.bridelin.client.drive.service.config.global.INeverNotifyList getParent()
   throws JConfException
{
        // Asks the servant for the list that contains this element; the result is null when there
        // is no reply, when decoding fails or when an unrecognised remote exception name arrives.
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.INeverNotifyList getParent()" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getParent");
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.INeverNotifyList retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    // The class argument tells popInterface which interface type to decode the
                    // returned reference as, bound to this session; it has to match the type the
                    // server actually returns.
                    retVal = rv.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyList.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
 * findListElement
 * Summary: Returns the list element where desc matches 
 * the description of the element
 * @param desc
 * @return IGenericNode
*/
public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc)
   throws JConfException
{
        // desc is sent as the one string argument under "findListElement_string", and a single
        // IGenericNode reference is decoded from the reply.
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElement_string");
        try {
    // A failed push is logged and the call goes out without desc.
    msg.getArgs().pushStringVal(desc);
 

} catch (MessageTransportException ex) {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    retVal = rv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
    * Same call pattern as findListElement, but the reply is decoded with popInterfaceArray into an
    * IGenericNode array.
    */
   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc)
   throws JConfException
{
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElementsByRegEx_string");
        try {
    msg.getArgs().pushStringVal(desc);
 

} catch (MessageTransportException ex) {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    // retVal is assigned only after popInterfaceArray returns, so a
                    // MessageTransportException leaves it null and never yields a partial array.
                    retVal = rv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
    * Differs from findListElementsByRegEx only in the remote name "findListElementsByDesc_string",
    * so any difference in how desc is matched lies on the server side.
    */
   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)
   throws JConfException
{
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElementsByDesc_string");
        try {
    msg.getArgs().pushStringVal(desc);
 

} catch (MessageTransportException ex) {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    retVal = rv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
    * Sends no arguments and decodes every element as an array. Because no checked exception is
    * declared, only a remote IPCException is rethrown; other remote exceptions yield null.
    */
   public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getElementsInArray");
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    retVal = rv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
 * addNewListElement
 * Summary: Adds a new list element.
 * @return IGenericNode
*/
public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
   throws JConfException
{
        // The bare name "addNewListElement" against "addNewListElement_string" for the guid
        // overload is what lets the server tell the two overloads apart; the created element comes
        // back as an IGenericNode, or null on no reply or a failed decode.
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement()" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("addNewListElement");
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    retVal = rv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
 * addNewListElement
 * Summary: Adds a new list element with the specified guid.
 * @param guid
 * @return IGenericNode
*/
public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid)
   throws JConfException
{
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        // The "_string" suffix marks the single String parameter; guid is pushed as that argument
        // below.
        msg.setMethodName("addNewListElement_string");
        try {
    msg.getArgs().pushStringVal(guid);
 

} catch (MessageTransportException ex) {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    // The new element is decoded the same way as in the parameterless overload;
                    // only the outgoing name and argument differ.
                    retVal = rv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
 * removeListElement
 * Summary: Removes the specified element
 * @param el
*/
public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)
   throws JConfException
{
        // The parameter suffix here is the full interface name, which matches the type the
        // argument is encoded as with pushInterface.
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
    // Encoding an interface argument needs the session and the IGenericNode class so the element
    // is sent as a reference of that type; a failure is logged and the call is sent without it.
    msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);

} catch (MessageTransportException ex) {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.Exception)
            {
                MessageException me = (MessageException)m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }
   }
   /**
    * Arguments are pushed in the order node then t, the same order the parameter types appear in
    * the method name; swapping the pushes without changing the name would misalign them.
    */
   public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)
   throws JConfException
{
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
    msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
    // Both pushes share one try block, so if the first throws, the second is skipped and the call
    // is sent with neither argument, after only a log entry.
    msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
 

} catch (MessageTransportException ex) {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    // The reply is decoded as INeverNotifyListAppName_T, the transactional
                    // counterpart type, rather than as this proxy's own interface.
                    retVal = rv.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
                else if (interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    JConfException ipcex = new JConfException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   return retVal;
   }
   /**
 * Returns the GenericNode that represent this node.
*/
public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
{
        // Like getValue and getElementsInArray, this declares no checked exceptions, so only a
        // remote IPCException is mapped back; any other remote exception results in null.
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode()" + ". Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getGenericNode");
        msg.setServantId(getIPCId());

        Long rec = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rec != null)
        {
            msg.setReceiverRecipientId(rec);
        }

        Recipient r = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        Message m;

        try {
            m = r.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null)
        {
            if (m.getType() == MessageType.ReturnValue)
            {
                try {
                    MessageReturnValue rv = (MessageReturnValue) m;
                    // The node reference is decoded against this session as an IGenericNode; a
                    // MessageTransportException is logged and leaves retVal null.
                    retVal = rv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (m.getType() == MessageType.Exception)
            {
                //exception was thrown by IPC Server:
                MessageException me = (MessageException) m;
                String interfaceName = me.getInterfaceName();
                if (interfaceName.equals("com.bridelin.client.ipc.IPCException"))
                {
                    IPCException ipcex = new IPCException(me.getInfo());
                    throw ipcex;
                }
            }
        }
        if(getIPCId() == -1)
        {
            getClass();
        }

   // Null here covers a missing reply, a failed decode and an ignored remote exception name alike.
   return retVal;
}
}
