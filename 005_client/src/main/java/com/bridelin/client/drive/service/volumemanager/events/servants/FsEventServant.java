/*
 * Exposes an FsEvent to remote callers over the client IPC layer. Each public getter and action
 * forwards straight to the wrapped event. invoke compares an incoming method-call message's method
 * name against a fixed set of strings and makes the matching call. It packs the result into a
 * return-value message, using a push call that fits the result's Java type. A Throwable from the
 * call is replaced by the message that getMessageForIPCException builds, and names not matched
 * here go to Servant.invoke.
 */
package com.bridelin.client.drive.service.volumemanager.events.servants;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.FsSubEvent;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The type parameter only changes what getIPCWrappedObject is declared to return. The base class
 * is bound to FsEvent, so the constructor accepts any FsEvent whatever T is.
 */
public class FsEventServant<T extends FsEvent> extends Servant<FsEvent> {

    /**
     * The session, wrapped event and object id go unchanged to the Servant constructor.
     * getIPCWrappedObject and getIPCSession then supply the event and session to every method
     * below.
     */
    public FsEventServant(Session session, FsEvent wrappedObject, Long objectId) {
        super(session, wrappedObject, objectId);
    }

    /**
     * Each accessor and action from here to isPerformedSynchronously delegates to the wrapped
     * event with no caching or conversion, so each call reads the event's state at that moment.
     */
    public long getProgress() {
        return getIPCWrappedObject().getProgress();
    }
    public long getTotal() {
        return getIPCWrappedObject().getTotal();
    }
    public int getStatus() {
        return getIPCWrappedObject().getStatus();
    }
    public int getType() {
        return getIPCWrappedObject().getType();
    }
    public String getVolumeName() {
        return getIPCWrappedObject().getVolumeName();
    }
    public String getSourceNodeName() {
        return getIPCWrappedObject().getSourceNodeName();
    }
    public String getDestinationNodeName() {
        return getIPCWrappedObject().getDestinationNodeName();
    }
    public String getSourceNodePath() {
        return getIPCWrappedObject().getSourceNodePath();
    }
    public String getDestinationNodePath() {
        return getIPCWrappedObject().getDestinationNodePath();
    }
    public long getSourceLastModifyDate() {
        return getIPCWrappedObject().getSourceLastModifyDate();
    }
    /**
     * The method name as written is also the string that invoke matches. Renaming it here without
     * changing the string in invoke, and what remote callers send, would stop the call from
     * reaching this method.
     */
    public long getDestionationLastModifyDate() {
        return getIPCWrappedObject().getDestionationLastModifyDate();
    }
    public long getId() {
        return getIPCWrappedObject().getId();
    }
    public String getError() {
        return getIPCWrappedObject().getError();
    }
    public boolean isAbortEnabled() {
        return getIPCWrappedObject().isAbortEnabled();
    }
    public boolean isRetryEnabled() {
        return getIPCWrappedObject().isRetryEnabled();
    }
    public boolean isSaveAsEnabled() {
        return getIPCWrappedObject().isSaveAsEnabled();
    }
    public boolean isDiscardEnabled() {
        return getIPCWrappedObject().isDiscardEnabled();
    }
    public boolean isOverwriteEnabled() {
        return getIPCWrappedObject().isOverwriteEnabled();
    }
    public boolean finishedSuccessfully() {
        return getIPCWrappedObject().finishedSuccessfully();
    }
    public boolean finishedWithError() {
        return getIPCWrappedObject().finishedWithError();
    }
    public boolean isResolvable() {
        return getIPCWrappedObject().isResolvable();
    }
    public boolean isFinished() {
        return getIPCWrappedObject().isFinished();
    }
    /**
     * abort and discard return nothing, so their branches in invoke reply with a return-value
     * message that carries no arguments.
     */
    public void abort() {
        getIPCWrappedObject().abort();
    }
    public void discard() {
        getIPCWrappedObject().discard();
    }
    /**
     * When reached through invoke, the handler passed here is the object popInterface produced
     * from the call's arguments using this servant's session.
     */
    public boolean isSourceVolumeHandler(VolumeHandler vh) {
        return getIPCWrappedObject().isSourceVolumeHandler(vh);
    }
    /**
     * Local callers get the array exactly as the event returns it. invoke marshals it with
     * pushStructureArray, passing the session and FsSubEvent.class.
     */
    public FsSubEvent[] subEvents() {
        return getIPCWrappedObject().subEvents();
    }

    public String getServerResponse() {
        return getIPCWrappedObject().getServerResponse();
    }

    public String getServerResponseMineType() {
        return getIPCWrappedObject().getServerResponseMineType();
    }

    public boolean isPerformedSynchronously() {
        return getIPCWrappedObject().isPerformedSynchronously();
    }

    /**
     * Called when a signature (method call message) matches this particilar Servant.
     * <p>
     * The default behavior of this method is to invoke the appropriate method on the Servant object as indicated
     * by the method call message.  Generally, this would be all you would want to do in an overriding implementation;
     * however, in no cases are you required to call super.invoke.  Subclasses are responsible for the level
     * of abstraction between the method calls and the actual server-objects the implement.
     */
    public Message invoke(MessageMethodCall msg) {
        // retMsg keeps its concrete type so that results can be pushed into its arguments.
        // retMessage is the value actually returned and starts as the same object, so the success
        // path needs no further assignment.
        MessageReturnValue retMsg = new MessageReturnValue();
        Message retMessage = retMsg;

        // Branches are tested in order, and the first name that matches returns at once.
        // String.equals is an exact, case-sensitive match, so a name differing only in case falls
        // through to Servant.invoke.
        if (msg.getMethodName().equals("getProgress")) {
            try {
               // Example: a call named getProgress reaches this branch and reads the event's
               // progress, say 40. It pushes the value as a long, so the reply carries one long
               // argument holding 40.
               long tmp = this.getProgress();
               retMsg.getArgs().pushLongVal(tmp);
 
            } catch (Throwable t) {
             // A Throwable from the getter or from the push replaces the reply with the exception
             // message. Any argument already pushed into retMsg is discarded along with it.
             retMessage = getMessageForIPCException(t);
            }

            // Returning inside the branch skips the remaining comparisons and keeps a handled name
            // from also reaching Servant.invoke.
            return retMessage;
        }
 
        if (msg.getMethodName().equals("getTotal")) {
            try {
               long tmp = this.getTotal();
               retMsg.getArgs().pushLongVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // Status and type are pushed as ints, while progress, total, the two dates and the id are
        // pushed as longs. In every branch the push call matches the getter's return type.
        if (msg.getMethodName().equals("getStatus")) {
            try {
               int tmp = this.getStatus();
               retMsg.getArgs().pushIntVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getType")) {
            try {
               int tmp = this.getType();
               retMsg.getArgs().pushIntVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // String results go through pushStringVal. Like the other branches, this one adds no check
        // of its own, so whatever the event returns, including null, is handed straight to the
        // push.
        if (msg.getMethodName().equals("getVolumeName")) {
            try {
               String tmp = this.getVolumeName();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getSourceNodeName")) {
            try {
               String tmp = this.getSourceNodeName();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getDestinationNodeName")) {
            try {
               String tmp = this.getDestinationNodeName();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getSourceNodePath")) {
            try {
               String tmp = this.getSourceNodePath();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getDestinationNodePath")) {
            try {
               String tmp = this.getDestinationNodePath();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getSourceLastModifyDate")) {
            try {
               long tmp = this.getSourceLastModifyDate();
               retMsg.getArgs().pushLongVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // The string must match exactly what the remote side sends for this getter, spelling
        // included, or the call falls through to Servant.invoke.
        if (msg.getMethodName().equals("getDestionationLastModifyDate")) {
            try {
               long tmp = this.getDestionationLastModifyDate();
               retMsg.getArgs().pushLongVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getId")) {
            try {
               long tmp = this.getId();
               retMsg.getArgs().pushLongVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getError")) {
            try {
               String tmp = this.getError();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // The flag branches from here through isFinished all push a single boolean taken directly
        // from the matching delegate.
        if (msg.getMethodName().equals("isAbortEnabled")) {
            try {
               boolean tmp = this.isAbortEnabled();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("isRetryEnabled")) {
            try {
               boolean tmp = this.isRetryEnabled();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("isSaveAsEnabled")) {
            try {
               boolean tmp = this.isSaveAsEnabled();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("isDiscardEnabled")) {
            try {
               boolean tmp = this.isDiscardEnabled();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("isOverwriteEnabled")) {
            try {
               boolean tmp = this.isOverwriteEnabled();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("finishedSuccessfully")) {
            try {
               boolean tmp = this.finishedSuccessfully();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("finishedWithError")) {
            try {
               boolean tmp = this.finishedWithError();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("isResolvable")) {
            try {
               boolean tmp = this.isResolvable();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("isFinished")) {
            try {
               boolean tmp = this.isFinished();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // Nothing is pushed for a void action, so a successful abort replies with the empty
        // return-value message created at the top.
        if (msg.getMethodName().equals("abort")) {
            try {
               this.abort();
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // If discard throws, the exception message replaces the empty reply, which tells the
        // caller the action failed rather than succeeded.
        if (msg.getMethodName().equals("discard")) {
            try {
               this.discard();
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // This key adds the fully qualified parameter class after an underscore. A call sent as
        // plain isSourceVolumeHandler does not match this branch and goes to Servant.invoke
        // instead.
        if (msg.getMethodName().equals("isSourceVolumeHandler_com.bridelin.client.drive.service.volumemanager.VolumeHandler")) {
            try {
               // The single argument is popped from the incoming call with this servant's session
               // and the VolumeHandler interface. A failure while popping is caught below, just
               // like a failure in the check itself.
               boolean tmp = this.isSourceVolumeHandler(msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandler.class));
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("subEvents")) {
            try {
               FsSubEvent[] tmp = this.subEvents();
               // Unlike the scalar branches, this push also takes the session and the element
               // class along with the array.
               retMsg.getArgs().pushStructureArray(this.getIPCSession(), FsSubEvent.class, tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getServerResponse")) {
            try {
               String tmp = this.getServerResponse();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // The name as written, MineType included, is the string that callers must send to reach
        // this getter.
        if (msg.getMethodName().equals("getServerResponseMineType")) {
            try {
               String tmp = this.getServerResponseMineType();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // This is the last name matched in this class. Any name added to the servant's public
        // methods needs its own branch above the fallback to be reachable remotely.
        if (msg.getMethodName().equals("isPerformedSynchronously")) {
            try {
               boolean tmp = this.isPerformedSynchronously();
               retMsg.getArgs().pushBooleanVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // Names that match none of the branches above go to the base class, which decides the
        // reply.
        return super.invoke(msg);
    }

    /**
     * Narrows the return type to T with an unchecked cast. The constructor accepts any FsEvent, so
     * nothing checks the wrapped object against T here, and a mismatch would only show up where a
     * caller uses the result as T.
     */
    @Override
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
