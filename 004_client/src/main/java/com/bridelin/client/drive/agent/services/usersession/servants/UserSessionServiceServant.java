package com.bridelin.client.drive.agent.services.usersession.servants;

import com.bridelin.client.drive.agent.services.usersession.UserSessionService;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class UserSessionServiceServant <T extends UserSessionService> extends Servant <UserSessionService> {
	public UserSessionServiceServant (Session session, UserSessionService wrappedObject, Long servantId) {
		super (session, wrappedObject, servantId);
	}
	

	public int openDocument (java.lang.String documentSystemPath) {
		return getIPCWrappedObject ().openDocument (documentSystemPath);
	}
	

	@Override
	public T getIPCWrappedObject () {
		// Unchecked cast; the wrapped object passed to the constructor must actually be a T.
		return (T)super.getIPCWrappedObject ();
	}

	@Override
	public Message invoke (MessageMethodCall _msg) {
		int status = -1;

		MessageReturnValue retVal = new MessageReturnValue ();
		MessageException retName = null;
		
		Message message = retVal;

	// Matches the key the proxy sets; arguments are popped in the order the proxy pushed them.
	if (_msg.getMethodName ().equals ("openDocument_string")) {
			try {
				int _execute_retVal = openDocument (_msg.getArgs ().popStringVal ());
				retVal.getArgs ().pushIntVal (_execute_retVal);
			} catch (java.lang.Throwable ex) {
				// Any throwable from the wrapped object becomes an exception message for the
				// caller instead of propagating.
				message = getMessageForIPCException (ex);
			}

			return message;
		} else
			return super.invoke (_msg);
	}

}
