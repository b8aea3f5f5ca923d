/*
 * Forwards the ExtendedServerCommands calls to a remote servant over an IPC session and turns each
 * reply back into a Java result or exception. Every method takes the same path: it refuses to run
 * on a disconnected session, builds a MessageMethodCall whose name encodes the parameter types,
 * pushes the arguments in parameter order, addresses the call to this proxy's servant and, when
 * known, to the calling thread's recipient, then sends it through a temporary recipient that is
 * unregistered in a finally block. A reply of type Exception is rebuilt as IPCException or
 * ServiceException from its interface name. Non-void methods also pop a typed return value, and
 * anything unmatched leaves the method's default result. The only shared state is the session and
 * servant id reached through ProxyObject, and the methods need no call order among themselves.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams;
import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IPC proxy for {@link ExtendedServerCommands}. Each call is sent as a method
 * call message to the remote servant and its return value or exception is
 * passed back to the caller.
 */
public class ExtendedServerCommandsProxy extends ProxyObject implements ExtendedServerCommands {
    /**
     * Passes the session and remote servant id to ProxyObject. The methods below reach them only
     * through getIPCSession and getIPCId, and the proxy declares no fields of its own.
     */
    public ExtendedServerCommandsProxy(Session session, Long ipcServantID) {
        super(session, ipcServantID);
    }

    /**
     * Asks the servant whether tickets are supported. The call has no arguments, so its wire name
     * is the bare method name with no type suffix. The method returns false when the servant
     * answers false. It also returns false when no reply arrives, when popBooleanVal fails, or
     * when the reply is an exception under an interface name other than the two checked below.
     */
    public boolean supportsTickets() throws ServiceException {
        // The connection check runs before any message is built or recipient registered. A
        // disconnected session therefore fails at once with an IPCException whose text names the
        // method signature, and nothing has to be unregistered.
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method boolean supportsTickets(). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // Methods without parameters go out under their plain name. Methods with parameters append
        // one suffix per parameter type, as in "isVersioned_string" further down.
        messageMethodCall.setMethodName("supportsTickets");

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The session maps thread ids to recipient ids. When the calling thread has an entry, that
        // id is set as the receiver recipient of the call. When it has none, the receiver is left
        // unset and the call goes out with only the servant id.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        boolean returnedValue = false;
        // msg stays null if sendMessage gives back nothing. In that case both reply checks below
        // are skipped and the method returns the false it started with.
        Message msg = null;

        // The recipient registered just above is released in finally. It is therefore unregistered
        // both when sendMessage returns a reply and when it is interrupted. Moving the unregister
        // call after the try would leave the recipient registered whenever the interrupt path
        // throws.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interrupt is logged and then rethrown as an IPCException wrapping the
            // InterruptedException. Callers see an IPC failure instead of having to handle the
            // checked interrupt themselves.
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            // Only ReturnValue and Exception replies are acted on. A reply of any other
            // MessageType falls through both branches, and the method returns false.
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popBooleanVal matches the boolean return type of this method. If it throws
                    // MessageTransportException, the error is only logged and returnedValue keeps
                    // its initial false.
                    returnedValue = ((MessageReturnValue) msg).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    // Failures while reading the reply are logged under ProxyObject's class name.
                    // Failures while pushing arguments, in the methods below, are logged under
                    // this class's runtime name instead, so both loggers need checking when
                    // tracing one call.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Remote exceptions are matched by an exact interface-name string and rebuilt from
                // getInfo() alone, so only the message text reaches the caller. For example, an
                // exception message carrying any third interface name throws nothing here, and the
                // method returns false.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                // ServiceException is the checked exception declared by the method. A
                // ServiceException raised on the servant side therefore surfaces locally as a new
                // ServiceException carrying the same info text.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Uses the same request and reply handling as supportsTickets, under the wire name
     * "supportsPasswordProtectedTickets" and with no arguments. A missing reply, a failed pop or
     * an unmatched exception name all produce false, the same as a real negative answer.
     */
    public boolean supportsPasswordProtectedTickets() throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method boolean supportsPasswordProtectedTickets(). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("supportsPasswordProtectedTickets");

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient is only added when the calling thread appears in the session's
        // thread-to-recipient map. Otherwise the call carries the servant id alone.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        boolean returnedValue = false;
        Message msg = null;

        // The send blocks inside the try, and the finally below releases the recipient on both the
        // normal and the interrupted path.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            // A reply type other than ReturnValue or Exception leaves returnedValue at false.
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    returnedValue = ((MessageReturnValue) msg).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // The two interface names are compared in turn. At most one can match, and a match
                // throws, so the second comparison runs only when the first fails.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Sends the TicketParams argument as a structure and returns the string the servant answers.
     * The default result is the empty string, so callers cannot tell a real empty answer apart
     * from a missing reply, a failed popStringVal, or an exception under an unmatched interface
     * name.
     */
    public String makeTicket(TicketParams tiketParams) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method String makeTicket(com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams tiketParams). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // Structure parameters are named by their fully qualified class name in the suffix, which
        // gives "makeTicket_com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams".
        // The servant is matched on this exact text, so moving or renaming TicketParams also
        // changes the wire name.
        messageMethodCall.setMethodName("makeTicket" + "_com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams");

        //push message arguments
        try {
            //push structure
            messageMethodCall.getArgs().pushStructure(this.getIPCSession(), TicketParams.class, tiketParams);
        } catch (MessageTransportException ex) {
            // If pushStructure throws, the failure is only logged. The method goes on to address
            // and send the call anyway.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Same per-thread receiver lookup as in the other methods: a recipient id is attached only
        // when the current thread id is a key in the session's map.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        String returnedValue = "";
        // If no reply comes back, the method returns the initial empty string and skips the checks
        // below.
        Message msg = null;

        // The recipient is unregistered in finally whatever sendMessage does. The
        // InterruptedException path also rethrows as IPCException.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popStringVal matches the String return type. On a MessageTransportException
                    // the error is logged and "" is returned.
                    returnedValue = ((MessageReturnValue) msg).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Remote IPCException and ServiceException are rebuilt here from their info text.
                // Any other exception name ends with the empty-string default being returned.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Sends volumePath as the only argument and returns the servant's string answer. If no usable
     * reply arrives, whether from a null message, a failed pop or an unmatched exception name, the
     * result is the empty string.
     */
    public String getIntellilink(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method String getIntellilink(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The wire name is "getIntellilink_string": one "_string" suffix for the single String
        // parameter. Adding a parameter would mean extending both this suffix and the pushes
        // below, in the same order.
        messageMethodCall.setMethodName("getIntellilink" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // If pushStringVal throws, the call is still sent after this log entry.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient is set only when the calling thread has an entry in the session's
        // thread map.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        String returnedValue = "";
        Message msg = null;

        // The recipient lives only for this send. The finally block removes it on both normal and
        // interrupted returns.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The string answer is popped here. A MessageTransportException leaves the ""
                    // default in place.
                    returnedValue = ((MessageReturnValue) msg).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Remote exceptions are told apart purely by their interface-name text. Only these
                // two names are turned into thrown exceptions.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Sends volumePath under the wire name "getPerimissionsLink_string" and returns the string the
     * servant replies with. The handling is the same as getIntellilink: "" is returned when there
     * is no reply, the pop fails, or the exception name is unmatched.
     */
    public String getPerimissionsLink(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method String getPerimissionsLink(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getPerimissionsLink" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // A push failure is logged under this class's runtime name, and the call is still
            // sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The thread-to-recipient lookup uses the current thread's id. When it finds no entry, the
        // call is sent without a receiver recipient.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        String returnedValue = "";
        Message msg = null;

        // Registration just above and unregistration in finally bracket this send, so the
        // recipient does not outlive the call.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            // Decoding happens only for a ReturnValue reply. Any other type except Exception
            // leaves "" as the result.
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    returnedValue = ((MessageReturnValue) msg).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Both remote exception types keep only their info text. Any stack or cause from
                // the servant side is not carried over by this code.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Asks whether versioning is supported, with no arguments, under the plain wire name
     * "supportsVersioning". A false result may also come from a missing reply, a failed pop, or an
     * unmatched exception name.
     */
    public boolean supportsVersioning() throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method boolean supportsVersioning(). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("supportsVersioning");

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver id is attached only if the current thread is listed in the session's
        // thread-to-recipient map.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

    //returned value
        boolean returnedValue = false;
        Message msg = null;

        // sendMessage blocks here. An interrupt becomes an IPCException after the recipient has
        // been released in finally.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            // Only ReturnValue replies are decoded. Any other type apart from Exception returns
            // false.
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    returnedValue = ((MessageReturnValue) msg).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // An IPCException or ServiceException from the servant is rethrown locally with
                // the same info text. Other names fall through to the false default.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Sends volumePath under "isVersioned_string" and returns the servant's boolean answer.
     * Because the default is false, a missing reply or a failed pop reads the same as a path
     * reported as not versioned.
     */
    public boolean isVersioned(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method boolean isVersioned(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("isVersioned" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // A failed pushStringVal is only logged, and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // This is where the call is tied to the calling thread's recipient, when the session map
        // has one for this thread id.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        boolean returnedValue = false;
        Message msg = null;

        // The recipient is registered before this try and always unregistered in its finally.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popBooleanVal supplies the answer. If it throws, the false default stands.
                    returnedValue = ((MessageReturnValue) msg).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Exception replies are mapped by exact interface name. An unmatched name returns
                // false instead of throwing.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Sends volumePath under "isCheckedOut_string" and returns the servant's boolean answer. A
     * missing reply or a failed pop yields false, the same as "not checked out".
     */
    public boolean isCheckedOut(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method boolean isCheckedOut(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("isCheckedOut" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // If the path cannot be pushed, the error is logged and the call proceeds.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // A receiver recipient is set only for threads present in the session's
        // thread-to-recipient map.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        boolean returnedValue = false;
        Message msg = null;

        // The temporary recipient is released in finally whether this send returns or is
        // interrupted.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The boolean is popped from the reply's arguments. A
                    // MessageTransportException is logged and false returned.
                    returnedValue = ((MessageReturnValue) msg).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Only these two exception interface names cause a throw. Any other name results
                // in false.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Sends volumePath under "enableVersioning_string" and returns nothing. Only Exception replies
     * are inspected, so a null reply, a ReturnValue or any other message type all count as success
     * for the caller.
     */
    public void enableVersioning(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method void enableVersioning(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("enableVersioning" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // A push failure is logged, and the call still goes to the servant.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient comes from the session's per-thread map and is left unset when
        // the calling thread is not listed.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        Message msg = null;

        // The send is bracketed by recipient registration and the unregistration in finally, the
        // same as in the value-returning methods.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get  exception
        if (msg != null && msg.getType() == MessageType.Exception) {
            // An IPCException reported by the servant is rethrown with its info text. A
            // ServiceException is handled next, and any other exception name is not thrown, so the
            // method returns normally.
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                throw new IPCException(((MessageException) msg).getInfo());
            }
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                throw new ServiceException(((MessageException) msg).getInfo());
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

    }

    /**
     * Sends volumePath under "disableVersioning_string". Like enableVersioning, it reports failure
     * only through an IPCException or ServiceException, and returns normally for any other reply
     * or for none.
     */
    public void disableVersioning(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method void disableVersioning(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("disableVersioning" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // The call is sent even when pushing volumePath fails, because the failure is only
            // logged.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The current thread's recipient id is attached when the session map holds one.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        Message msg = null;

        // The recipient is unregistered in finally, including when an interrupt is turned into an
        // IPCException.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get  exception
        if (msg != null && msg.getType() == MessageType.Exception) {
            // Remote exceptions are matched on interface-name text. For example, a reply naming an
            // exception type outside these two returns normally from this void method.
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                throw new IPCException(((MessageException) msg).getInfo());
            }
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                throw new ServiceException(((MessageException) msg).getInfo());
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

    }

    /**
     * Sends volumePath under "checkOut_string". The method completes normally unless the session
     * is disconnected, the send is interrupted, or the servant replies with one of the two
     * recognised exception names.
     */
    public void checkOut(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method void checkOut(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("checkOut" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // A push failure is logged, and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient is set only when the calling thread's id is in the session's
        // thread map.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        Message msg = null;

        // The finally block releases the recipient whatever the outcome of the send.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get  exception
        if (msg != null && msg.getType() == MessageType.Exception) {
            // Only IPCException and ServiceException replies are rethrown, each rebuilt from its
            // info text.
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                throw new IPCException(((MessageException) msg).getInfo());
            }
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                throw new ServiceException(((MessageException) msg).getInfo());
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

    }

    /**
     * Sends volumePath under "undoCheckOut_string". The reply is checked only for the two
     * recognised exception names, and anything else counts as success.
     */
    public void undoCheckOut(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method void undoCheckOut(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("undoCheckOut" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // The push failure is only logged, so the call still reaches the servant.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // A recipient id is attached only for threads registered in the session's
        // thread-to-recipient map.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        Message msg = null;

        // The recipient registered for this send is removed in finally.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get  exception
        if (msg != null && msg.getType() == MessageType.Exception) {
            // Exception replies are rethrown as IPCException or ServiceException when the
            // interface name matches exactly. Other names are passed over.
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                throw new IPCException(((MessageException) msg).getInfo());
            }
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                throw new ServiceException(((MessageException) msg).getInfo());
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

    }

    /**
     * Sends volumePath under "checkIn_string". Like the other void methods, only an exception
     * reply with a recognised interface name makes it fail.
     */
    public void checkIn(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method void checkIn(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("checkIn" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // A failed push is logged, and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The current thread's recipient id, if any, becomes the receiver of the call.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        Message msg = null;

        // Registration before and unregistration in finally keep the recipient scoped to this one
        // send.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get  exception
        if (msg != null && msg.getType() == MessageType.Exception) {
            // Only the two recognised interface names turn into thrown exceptions here.
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                throw new IPCException(((MessageException) msg).getInfo());
            }
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                throw new ServiceException(((MessageException) msg).getInfo());
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

    }

    /**
     * Sends volumePath under "getVersionList_string" and decodes the answer as an array of Version
     * structures. The default is null, not an empty array, so callers receive null when there is
     * no reply, the pop fails, or the exception name is unmatched.
     */
    public Version[] getVersionList(String volumePath) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.Version[] getVersionList(String volumePath). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getVersionList" + "_string");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
        } catch (MessageTransportException ex) {
            // A failed pushStringVal is logged, and the call goes ahead.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient is set from the session's thread map only when the current thread
        // is listed.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        //returned value
        Version[] returnedValue = null;
        Message msg = null;

        // The recipient is released in finally, so an interrupt does not leave it registered.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get returned value and exception
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popStructureArray receives the session as well as Version.class, the same
                    // pairing pushStructure uses on the request side. If it throws, returnedValue
                    // stays null.
                    returnedValue = ((MessageReturnValue) msg).getArgs().popStructureArray(this.getIPCSession(), Version.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // The two recognised exception names are rethrown. Others leave the null default
                // to be returned.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                    throw new ServiceException(((MessageException) msg).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return returnedValue;
    }

    /**
     * Sends four arguments and returns nothing. The reply is inspected only for the two recognised
     * exception names, so any other outcome, including no reply, returns normally.
     */
    public void saveVersions(String volumePath, VersionResource[] versionResourceList, String[] savePathList, boolean overwrite) throws ServiceException {
        if (this.getIPCSession().isConnected() == false) {
            throw new IPCException("Can't call method void saveVersions(String volumePath, com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource[] versionResourceList, String[] savePathList, boolean overwrite). Client is not connected.");
        }

        //create MessageMethodCall
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The suffix lists the parameter types in declaration order: string, VersionResource[],
        // string[], boolean. The four pushes below follow the same order, so reordering the
        // parameters means changing both the suffix and the push sequence.
        messageMethodCall.setMethodName("saveVersions" + "_string_com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource[]_string[]_boolean");

        //push message arguments
        try {
            //push string
            messageMethodCall.getArgs().pushStringVal(volumePath);
            //push interface array
            messageMethodCall.getArgs().pushInterfaceArray(this.getIPCSession(), VersionResource.class, versionResourceList);
            //push string array
            messageMethodCall.getArgs().pushStringArray(savePathList);
            //push boolean
            messageMethodCall.getArgs().pushBooleanVal(overwrite);
        } catch (MessageTransportException ex) {
            // All four pushes share one try. If one throws, the pushes after it are skipped: for
            // example, a failure in pushInterfaceArray leaves savePathList and overwrite unpushed.
            // The failure is logged, and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        //set servant id
        messageMethodCall.setServantId(this.getIPCId());

        //set message receiver
        Long messageReceiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The calling thread's recipient id, if the session map has one, is set as the receiver.
        if (messageReceiverId != null) {
            messageMethodCall.setReceiverRecipientId(messageReceiverId.longValue());
        }

        //register recipient
        Recipient recipient = registerRecipientIPC();

        Message msg = null;

        // The temporary recipient is unregistered in finally whether the send completes or is
        // interrupted.
        try {
            msg = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            //unregister recipient
            this.unregisterRecipientIPC(recipient);
        }

        //get  exception
        if (msg != null && msg.getType() == MessageType.Exception) {
            // An IPCException from the servant is rebuilt with its info text and thrown.
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
                throw new IPCException(((MessageException) msg).getInfo());
            }
            // A servant-side ServiceException is rebuilt with the same info text. Any other
            // exception name lets the method return normally.
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") == true) {
                throw new ServiceException(((MessageException) msg).getInfo());
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

    }
}
