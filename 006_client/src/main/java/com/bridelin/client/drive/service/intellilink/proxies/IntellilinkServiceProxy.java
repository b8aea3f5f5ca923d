/*
 * Client-side proxy that forwards IntellilinkService calls over an IPC session to a remote
 * servant. Each method builds a method-call message named after the method and its argument types,
 * pushes the arguments and addresses it to this proxy's servant id. It sends the message through a
 * recipient registered only for that call, then turns the reply into a return value or a rethrown
 * IPCException.
 */
package com.bridelin.client.drive.service.intellilink.proxies;

import com.bridelin.client.drive.service.intellilink.IntellilinkService;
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

@SuppressWarnings({"","","","","","",""})
public class IntellilinkServiceProxy extends ProxyObject implements IntellilinkService {

	public IntellilinkServiceProxy(Session session, Long servantId) {
		super(session, servantId);
	}

	public java.lang.String ActivateIntellilink(java.lang.String url, java.lang.String user, java.lang.String auth) {
		java.lang.String result = "";
		Object cleanupobj = null;
		// Fails fast before any message is built: a disconnected session throws IPCException
		// instead of returning the default.
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method String ActivateIntellilink(String url, String user, String auth). Client is not connected.");
		MessageMethodCall _message = new MessageMethodCall();
		// This name must match the string the servant compares in invoke, or the call falls
		// through to the base servant's dispatch.
		_message.setMethodName("ActivateIntellilink_string_string_string");
		// Arguments go in the order url, user, auth, the order the servant pops them; a push
		// failure is only logged and the message is still sent.
		try {
			_message.getArgs().pushStringVal(url);
			_message.getArgs().pushStringVal(user);
			_message.getArgs().pushStringVal(auth);
		} catch(MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		_message.setServantId(getIPCId());
		// When the calling thread has a recipient id recorded in the session, it is attached as
		// the receiver recipient; otherwise that field stays unset.
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
			_message.setReceiverRecipientId(receiverRecipientId);
		Recipient _recipient = registerRecipientIPC();
		Message _response = null;
		// The recipient is unregistered in finally, so it is released whether the send returns or
		// is interrupted; an interruption is logged and rethrown as IPCException.
		try {
			_response = _recipient.sendMessage(_message);
		} catch (InterruptedException e1) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e1);
			throw new IPCException(e1);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		// A null reply or a failed pop returns the initial empty string, and an Exception reply
		// whose interface name is not IPCException is not rethrown, so the caller gets an empty
		// string there too.
		if(_response != null) {
			if(_response.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue)_response).getArgs().popStringVal();
				} catch(MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(_response.getType() == MessageType.Exception) {
				if(((MessageException)_response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)_response).getInfo());
			}
		}
		if(getIPCId() == -1L) {
		}
		return result;

	}

	public boolean OpenFile(java.lang.String url) {
		boolean result = false;
		Object cleanupobj = null;
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method boolean OpenFile(String url). Client is not connected.");
		MessageMethodCall _message = new MessageMethodCall();
		_message.setMethodName("OpenFile_string");
		try {
			_message.getArgs().pushStringVal(url);
		} catch(MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		_message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
			_message.setReceiverRecipientId(receiverRecipientId);
		Recipient _recipient = registerRecipientIPC();
		Message _response = null;
		try {
			_response = _recipient.sendMessage(_message);
		} catch (InterruptedException e1) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e1);
			throw new IPCException(e1);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		// Same handling as ActivateIntellilink, but the default is false, so a null reply, a
		// failed pop or a remote error other than IPCException all read as false.
		if(_response != null) {
			if(_response.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue)_response).getArgs().popBooleanVal();
				} catch(MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(_response.getType() == MessageType.Exception) {
				if(((MessageException)_response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)_response).getInfo());
			}
		}
		if(getIPCId() == -1L) {
		}
		return result;

	}

}
