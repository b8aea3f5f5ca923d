/*
 * Exposes a local InfoEvent to remote callers. Five getters forward to the wrapped event, and
 * invoke dispatches on the five matching method names, pushing each result with the push call that
 * fits its type. A Throwable raised during a call or a push is turned into
 * getMessageForIPCException's reply, and unmatched names go to Servant's invoke.
 */
package com.bridelin.client.drive.service.volumemanager.events.servants;

import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T types only the result of getIPCWrappedObject. The superclass stays parameterised with
 * InfoEvent.
 */
public class InfoEventServant<T extends InfoEvent> extends Servant<InfoEvent> {
	public InfoEventServant(Session session, InfoEvent wrappedService, Long ipcId) {
		super(session, wrappedService, ipcId);
	}
	
	public long getId() {
		
			return getIPCWrappedObject().getId();
		
	}
	
	public int getType() {
		
			return getIPCWrappedObject().getType();
		
	}
	
	public java.lang.String getVolumeName() {
		
			return getIPCWrappedObject().getVolumeName();
		
	}
	
	public java.lang.String[] getStringData() {
		
			return getIPCWrappedObject().getStringData();
		
	}
	
	public long[] getLongData() {
		
			return getIPCWrappedObject().getLongData();
		
	}
	
	@Override
	public Message invoke(MessageMethodCall mmc) {
		// A single return message is filled only by the matching branch. Each branch returns
		// before the next name is checked.
		MessageReturnValue res = new MessageReturnValue();
		Message ret = null;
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
		if(mmc.getMethodName().equals("getStringData")){
			try {
				java.lang.String[] returnValue = getStringData();
				// Arrays use array-specific pushes: pushStringArray here and pushLongArray below.
				// The caller must read them back as arrays.
				res.getArgs().pushStringArray(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		if(mmc.getMethodName().equals("getLongData")){
			try {
				long[] returnValue = getLongData();
				res.getArgs().pushLongArray(returnValue);
				ret = res;
			} catch (Throwable ex) {
				ret = getMessageForIPCException(ex);
			}
			return ret;
		}
		// Any method name other than these five is left to the base Servant's invoke.
		return super.invoke(mmc);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// The unchecked cast relies on the wrapped object given to the constructor being of type
		// T. Erasure means a mismatch is not detected at this point.
		return (T)super.getIPCWrappedObject();
	}
}
