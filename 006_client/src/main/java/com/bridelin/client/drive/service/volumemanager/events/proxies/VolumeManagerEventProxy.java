package com.bridelin.client.drive.service.volumemanager.events.proxies;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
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

public class VolumeManagerEventProxy extends ProxyObject implements VolumeManagerEvent {
	/**
	 * The session and remote id are handed straight to ProxyObject; each method reads them back
	 * through getIPCSession and getIPCId.
	 */
	public VolumeManagerEventProxy(Session session, Long ipcId) {
		super(session, ipcId);
	}
	
	public Object 	getProperty(String propertyName) {
		// The connection check comes first, so a disconnected client gets an IPCException before
		// any message object is built or sent.
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method Object getProperty(String propertyName). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		// The "_string" suffix encodes the parameter types, so overloads get distinct wire names.
		// The string must match exactly the name the receiving servant compares against, as the
		// servants' invoke methods do with equals.
		mmc.setMethodName("getProperty_string");
		try {
			mmc.getArgs().pushStringVal(propertyName);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		
		mmc.setServantId(getIPCId());
		// The lookup is keyed by the current thread's id. When no entry exists, the receiver field
		// is simply left unset.
		Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverId != null)
			mmc.setReceiverRecipientId(receiverId);
		
		Object res = null;
		Message message = null;
		// The recipient exists only for this one call. The finally block unregisters it on every
		// path, including the interrupted one.
		Recipient recipient = registerRecipientIPC();
		try {
			// The send waits for the reply and can be interrupted. The interrupt is logged and
			// rethrown wrapped in the unchecked IPCException, so callers need no checked-exception
			// handling.
			message = recipient.sendMessage(mmc);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		
		// A null reply, a reply of another type, or an unpack failure all fall through and return
		// null. The caller cannot tell these apart from a remote null.
		if(message != null){
			if(message.getType() == MessageType.ReturnValue){
				try {
					res = ((MessageReturnValue)message).getArgs().popObject(getIPCSession());
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(message.getType() == MessageType.Exception){
				// Only exceptions reported with the IPCException interface name are rethrown. A
				// remote exception of any other type is dropped, and the default result is
				// returned.
				if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)message).getInfo());
			}
		}
		return res;
	}
	
	public void  	setProperty(String propertyName, Object value) {
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setProperty(String propertyName, Object value). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("setProperty_string_Object");
		try {
			// The name is pushed before the value. The receiving side must pop the arguments in
			// this same order.
			mmc.getArgs().pushStringVal(propertyName);
			mmc.getArgs().pushObject(getIPCSession(), value);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		
		mmc.setServantId(getIPCId());
		Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverId != null)
			mmc.setReceiverRecipientId(receiverId);
		
		Message message = null;
		Recipient recipient = registerRecipientIPC();
		try {
			message = recipient.sendMessage(mmc);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		
		if(message != null){
			// A void method has nothing to unpack, so only the Exception reply type is examined.
			if(message.getType() == MessageType.Exception){
				if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)message).getInfo());
			}
		}
	}
	
	public int	getReason() {
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method int getReason(). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("getReason");
		
		mmc.setServantId(getIPCId());
		Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverId != null)
			mmc.setReceiverRecipientId(receiverId);
		
		// The default is 0, so a failed or unrecognised reply is indistinguishable from a remote
		// reason of 0.
		int res = 0;
		Message message = null;
		Recipient recipient = registerRecipientIPC();
		try {
			message = recipient.sendMessage(mmc);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		
		if(message != null){
			if(message.getType() == MessageType.ReturnValue){
				try {
					res = ((MessageReturnValue)message).getArgs().popIntVal();
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(message.getType() == MessageType.Exception){
				if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)message).getInfo());
			}
		}
		return res;
	}
	
	public VolumeHandler	getAddedVolumeProperty() {
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler getAddedVolumeProperty(). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("getAddedVolumeProperty");
		
		mmc.setServantId(getIPCId());
		Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverId != null)
			mmc.setReceiverRecipientId(receiverId);
		
		VolumeHandler res = null;
		Message message = null;
		Recipient recipient = registerRecipientIPC();
		try {
			message = recipient.sendMessage(mmc);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		
		if(message != null){
			if(message.getType() == MessageType.ReturnValue){
				try {
					// popInterface is given the session and the expected interface type, so the
					// returned value is typed as VolumeHandler.
					res = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), VolumeHandler.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(message.getType() == MessageType.Exception){
				if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)message).getInfo());
			}
		}
		return res;
	}
	
	public VolumeHandler	getRemovedVolumeProperty() {
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler getRemovedVolumeProperty(). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("getRemovedVolumeProperty");
		
		mmc.setServantId(getIPCId());
		Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverId != null)
			mmc.setReceiverRecipientId(receiverId);
		
		VolumeHandler res = null;
		Message message = null;
		Recipient recipient = registerRecipientIPC();
		try {
			message = recipient.sendMessage(mmc);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		
		if(message != null){
			if(message.getType() == MessageType.ReturnValue){
				try {
					// This is the same unpacking as getAddedVolumeProperty. Only the remote method
					// name sent at the top of the method differs.
					res = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), VolumeHandler.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(message.getType() == MessageType.Exception){
				if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)message).getInfo());
			}
		}
		return res;
	}
	
	public VolumeHandlerEvent	getVolumeHandlerEventProperty() {
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent getVolumeHandlerEventProperty(). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("getVolumeHandlerEventProperty");
		
		mmc.setServantId(getIPCId());
		Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverId != null)
			mmc.setReceiverRecipientId(receiverId);
		
		VolumeHandlerEvent res = null;
		Message message = null;
		Recipient recipient = registerRecipientIPC();
		try {
			message = recipient.sendMessage(mmc);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		
		if(message != null){
			if(message.getType() == MessageType.ReturnValue){
				try {
					// The reply is read as a VolumeHandlerEvent interface. It returns null under
					// the same fall-through cases as the other getters.
					res = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), VolumeHandlerEvent.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(message.getType() == MessageType.Exception){
				if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)message).getInfo());
			}
		}
		return res;
	}
}
