/*
 * Server-side counterpart of UserSessionServiceProxy: it wraps a real UserSessionService and
 * answers incoming method-call messages. invoke compares the method name with
 * "openDocument_string", pops the string argument, calls the wrapped object and pushes the int
 * result into a return-value message. Any Throwable raised while doing so is turned into a reply
 * message by getMessageForIPCException. Other names go to the base Servant.invoke.
 */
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
		// Unchecked cast from the base class's UserSessionService to the type parameter T.
		return (T)super.getIPCWrappedObject ();
	}

	@Override
	public Message invoke (MessageMethodCall message) {
		int length = -1;

		MessageReturnValue msgRetVal = new MessageReturnValue ();
		MessageException msgException = null;
		
		Message returnObject = msgRetVal;

	// This literal must stay identical to the name set by the proxy's openDocument.
	if (message.getMethodName ().equals ("openDocument_string")) {
			try {
				int returnValue = openDocument (message.getArgs ().popStringVal ());
				msgRetVal.getArgs ().pushIntVal (returnValue);
			} catch (java.lang.Throwable ex) {
				// Replaces the prepared return-value message, so the caller receives the message
				// built by getMessageForIPCException instead of a result.
				returnObject = getMessageForIPCException (ex);
			}

			return returnObject;
		} else
			return super.invoke (message);
	}

}
