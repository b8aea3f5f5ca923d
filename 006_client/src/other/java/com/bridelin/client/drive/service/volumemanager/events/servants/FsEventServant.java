/*
 * Exposes a local FsEvent to remote callers. Each public method forwards directly to the wrapped
 * event. invoke matches the incoming call's method name against a fixed chain of strings, runs the
 * matching method and pushes its result into a MessageReturnValue, using the push call that fits
 * the result type. Any Throwable raised by the call, by argument unpacking or by the push is
 * turned into the message from getMessageForIPCException rather than propagating. Names not listed
 * here are passed on to Servant's own invoke.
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
 * T is used only to type the result of getIPCWrappedObject. The superclass itself is fixed to
 * FsEvent.
 */
public class FsEventServant<T extends FsEvent> extends Servant<FsEvent> {
	public FsEventServant(Session session, FsEvent wrappedService, Long ipcId) {
		super(session, wrappedService, ipcId);
	}
	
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
	
	public java.lang.String getVolumeName() {
		
			return getIPCWrappedObject().getVolumeName();
		
	}
	
	public java.lang.String getSourceNodeName() {
		
			return getIPCWrappedObject().getSourceNodeName();
		
	}
	
	public java.lang.String getDestinationNodeName() {
		
			return getIPCWrappedObject().getDestinationNodeName();
		
	}
	
	public java.lang.String getSourceNodePath() {
		
			return getIPCWrappedObject().getSourceNodePath();
		
	}
	
	public java.lang.String getDestinationNodePath() {
		
			return getIPCWrappedObject().getDestinationNodePath();
		
	}
	
	public long getSourceLastModifyDate() {
		
			return getIPCWrappedObject().getSourceLastModifyDate();
		
	}
	
	/**
	 * The dispatch string in invoke uses this exact spelling. Renaming one without the other
	 * leaves remote calls under that name unmatched.
	 */
	public long getDestionationLastModifyDate() {
		
			return getIPCWrappedObject().getDestionationLastModifyDate();
		
	}
	
	public long getId() {
		
			return getIPCWrappedObject().getId();
		
	}
	
	public java.lang.String getError() {
		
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
	
	/**
	 * abort and discard return nothing. invoke answers them with an empty MessageReturnValue as
	 * the acknowledgement.
	 */
	public void abort() {
		
			getIPCWrappedObject().abort();
		
	}
	
	public void discard() {
		
			getIPCWrappedObject().discard();
		
	}
	
	/**
	 * The handler passed in here arrives in invoke already unpacked from the call's arguments as a
	 * VolumeHandler.
	 */
	public boolean isSourceVolumeHandler(com.bridelin.client.drive.service.volumemanager.VolumeHandler volumeHandler) {
		
			return getIPCWrappedObject().isSourceVolumeHandler(volumeHandler);
		
	}
	
	public com.bridelin.client.drive.service.volumemanager.events.FsSubEvent[] subEvents() {
		
			return getIPCWrappedObject().subEvents();
		
	}
	
	@Override
	public Message invoke(MessageMethodCall mmc) {
		// A single return message is created up front. Only the branch that matches fills and
		// returns it, because every branch returns before the next comparison.
		MessageReturnValue res = new MessageReturnValue();
		Message ret = null;
		// The names are compared one by one in this order. A call for subEvents is checked against
		// all twenty names before matching, and an unknown name against every one before falling
		// through.
		if(mmc.getMethodName().equals("getProgress")){
			try {
				long returnValue = getProgress();
				// The push type must mirror the caller's pop: longs go out with pushLongVal, ints
				// with pushIntVal, strings with pushStringVal and booleans with pushBooleanVal.
				res.getArgs().pushLongVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				// The Throwable catch covers both the wrapped event's own exceptions and push
				// failures, so a failing getter still produces a reply message.
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getTotal")){
			try {
				long returnValue = getTotal();
				res.getArgs().pushLongVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getStatus")){
			try {
				int returnValue = getStatus();
				res.getArgs().pushIntVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getType")){
			try {
				int returnValue = getType();
				res.getArgs().pushIntVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getVolumeName")){
			try {
				java.lang.String returnValue = getVolumeName();
				res.getArgs().pushStringVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getSourceNodeName")){
			try {
				java.lang.String returnValue = getSourceNodeName();
				res.getArgs().pushStringVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getDestinationNodeName")){
			try {
				java.lang.String returnValue = getDestinationNodeName();
				res.getArgs().pushStringVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getSourceNodePath")){
			try {
				java.lang.String returnValue = getSourceNodePath();
				res.getArgs().pushStringVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getDestinationNodePath")){
			try {
				java.lang.String returnValue = getDestinationNodePath();
				res.getArgs().pushStringVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getSourceLastModifyDate")){
			try {
				long returnValue = getSourceLastModifyDate();
				res.getArgs().pushLongVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getDestionationLastModifyDate")){
			try {
				long returnValue = getDestionationLastModifyDate();
				res.getArgs().pushLongVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getId")){
			try {
				long returnValue = getId();
				res.getArgs().pushLongVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getError")){
			try {
				java.lang.String returnValue = getError();
				res.getArgs().pushStringVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("isAbortEnabled")){
			try {
				boolean returnValue = isAbortEnabled();
				res.getArgs().pushBooleanVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("isRetryEnabled")){
			try {
				boolean returnValue = isRetryEnabled();
				res.getArgs().pushBooleanVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("isSaveAsEnabled")){
			try {
				boolean returnValue = isSaveAsEnabled();
				res.getArgs().pushBooleanVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("isDiscardEnabled")){
			try {
				boolean returnValue = isDiscardEnabled();
				res.getArgs().pushBooleanVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("isOverwriteEnabled")){
			try {
				boolean returnValue = isOverwriteEnabled();
				res.getArgs().pushBooleanVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("abort")){
			try {
				abort();
				// No value is pushed, so the caller receives a ReturnValue with empty arguments
				// once the abort has run.
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("discard")){
			try {
				discard();
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		// This wire name carries the fully qualified parameter type after the underscore, so the
		// caller must send it exactly in this form.
		if(mmc.getMethodName().equals("isSourceVolumeHandler_com.bridelin.client.drive.service.volumemanager.VolumeHandler")){
			try {
				// The single argument is popped from the call's arguments through the session as a
				// VolumeHandler. A pop failure is caught below like any other Throwable.
				com.bridelin.client.drive.service.volumemanager.VolumeHandler volumeHandler0 = (com.bridelin.client.drive.service.volumemanager.VolumeHandler)mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandler.class);
				boolean returnValue = isSourceVolumeHandler(volumeHandler0);
				res.getArgs().pushBooleanVal(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("subEvents")){
			try {
				FsSubEvent[] returnValue = subEvents();
				// The sub-event array is written with pushStructureArray. The element class and
				// the session are passed along with the values.
				res.getArgs().pushStructureArray(getIPCSession(), com.bridelin.client.drive.service.volumemanager.events.FsSubEvent.class, returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		// Names not matched above are handled, or rejected, by the base Servant's invoke.
		return super.invoke(mmc);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// The unchecked cast lets every forwarding method call FsEvent members through T. Because
		// of erasure, a mismatched T is not caught at this point.
		return (T)super.getIPCWrappedObject();
	}
}
