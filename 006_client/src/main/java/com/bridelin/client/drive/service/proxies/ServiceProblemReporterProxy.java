/*
 * Client-side proxy for ServiceProblemReporter that sends each call as an IPC method-call message
 * to the servant with this proxy's id. It waits for the reply through a recipient registered just
 * for that call. Both methods take no arguments, so the message holds only the method name. A
 * disconnected session raises IPCException before sending, and a remote IPCException is rethrown
 * locally.
 */
package com.bridelin.client.drive.service.proxies;

import com.bridelin.client.drive.service.ServiceProblemReporter;
import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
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
public class ServiceProblemReporterProxy extends ProxyObject implements ServiceProblemReporter{

	public ServiceProblemReporterProxy(Session session, Long servantId) {
		super(session, servantId);
	}

	public ConfigLoadingErrorReporter getConfigLoadingErrorReporter() {
		ConfigLoadingErrorReporter result = null;
		Object cleanupobj = null;
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter getConfigLoadingErrorReporter(). Client is not connected.");
		MessageMethodCall _message = new MessageMethodCall();
		_message.setMethodName("getConfigLoadingErrorReporter");
		_message.setServantId(getIPCId());
		// A receiver recipient id is attached only when the current thread has one mapped in the
		// session's thread-recipient table.
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
			_message.setReceiverRecipientId(receiverRecipientId);
		Recipient _recipient = registerRecipientIPC();
		Message _response = null;
		// Unregistering in finally releases the per-call recipient even when the wait is
		// interrupted; the interruption is logged and turned into IPCException.
		try {
			_response = _recipient.sendMessage(_message);
		} catch (InterruptedException e1) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e1);
			throw new IPCException(e1);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_response != null) {
			if(_response.getType() == MessageType.ReturnValue) {
				try {
					// The returned interface is decoded against this session and the
					// ConfigLoadingErrorReporter type; if decoding fails, the error is logged and
					// null is returned.
					result = ((MessageReturnValue)_response).getArgs().popInterface(getIPCSession(), ConfigLoadingErrorReporter.class);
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
        
        // Goes over IPC itself, so it throws IPCException when the session is disconnected rather
        // than answering false.
        @Override
        public boolean isIpcServerRunning(){
            boolean result = false;
		Object cleanupobj = null;
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method boolean isIpcServerRunning(). Client is not connected.");
		MessageMethodCall _message = new MessageMethodCall();
		_message.setMethodName("isIpcServerRunning");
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
		// A missing reply, a failed boolean pop or a remote exception other than IPCException all
		// yield false.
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
