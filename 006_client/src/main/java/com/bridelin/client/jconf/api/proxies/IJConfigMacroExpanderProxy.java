package com.bridelin.client.jconf.api.proxies;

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
import com.bridelin.client.jconf.api.IJConfigMacroExpander;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IJConfigMacroExpanderProxy extends ProxyObject implements IJConfigMacroExpander {

    /**
     * Constructor.
     * @param session Holds information about connected session.
     * @param iod Proxy identifier.
     */
    public IJConfigMacroExpanderProxy(Session session, Long iod) {
        // The session and id are handed to ProxyObject and read back in expandMacro through
        // getIPCSession() and getIPCId().
        super(session, iod);
    }


    /**
     *
     *   Expands a macro.
     *   @param macroName
     *   @returns The expanded macro value, or an empty string if
     *          no value was returned.
     *
     */
    public String expandMacro(String macroName) {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String expandMacro(String macro). Client is not connected.");
        }

        // Makes a IPC call for expandMacro
        MessageMethodCall methodCall = new MessageMethodCall();
        // The _string suffix encodes the one String parameter in the remote method name.
        methodCall.setMethodName("expandMacro_string");

        try {
            // If pushing the name fails, the error is logged and the call is still sent.
            methodCall.getArgs().pushStringVal(macroName);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // The documented empty-string result covers a null reply, a failed pop and an exception
        // name other than IPCException.
        String _return = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            // Unregistering in finally releases the per-call recipient even when the send is
            // interrupted.
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    _return = retVal.getArgs().popStringVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                // Only the IPCException name is recognised; its info text is carried over into the
                // local exception.
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }

}
