/*
 * Server-side counterpart of the proxy: it wraps an IntellilinkService, decodes incoming
 * method-call messages by name, calls the wrapped service and packs the result into a return-value
 * message. Names it does not recognise are passed to the base Servant.
 */
package com.bridelin.client.drive.service.intellilink.servants;

import com.bridelin.client.drive.service.intellilink.IntellilinkService;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

@SuppressWarnings({"","","","","","",""})
public class IntellilinkServiceServant<T extends IntellilinkService> extends Servant<IntellilinkService> {

	public IntellilinkServiceServant(Session session, IntellilinkService intellilinkService, Long servantId) {
		super(session, intellilinkService, servantId);
	}

	public String ActivateIntellilink(java.lang.String url, java.lang.String user, java.lang.String auth) {
		return getIPCWrappedObject().ActivateIntellilink(url, user, auth);
	}

	public boolean OpenFile(java.lang.String url) {
		return getIPCWrappedObject().OpenFile(url);
	}

	@Override
	public Message invoke(MessageMethodCall request) {
		Message response = (Message) new MessageReturnValue();
		Object obj = null;
		if(request.getMethodName().equals("ActivateIntellilink_string_string_string")) {
			try {
				// Java evaluates these arguments left to right, so the first pop fills url, then
				// user, then auth, matching the proxy's push order.
				obj = ActivateIntellilink(request.getArgs().popStringVal(), request.getArgs().popStringVal(), request.getArgs().popStringVal());
				((MessageReturnValue)response).getArgs().pushStringVal((java.lang.String) obj);
			} catch(Throwable e) {
				// Any Throwable, including a failed pop or an error from the service, replaces the
				// reply with the message built by getMessageForIPCException.
				response = getMessageForIPCException(e);
			}
		} else if(request.getMethodName().equals("OpenFile_string")) {
			try {
				obj = (java.lang.Boolean) OpenFile(request.getArgs().popStringVal());
				((MessageReturnValue)response).getArgs().pushBooleanVal((java.lang.Boolean) obj);
			} catch(Throwable e) {
				response = getMessageForIPCException(e);
			}
		} else 
			response = super.invoke(request);
		return response;
	}

	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
