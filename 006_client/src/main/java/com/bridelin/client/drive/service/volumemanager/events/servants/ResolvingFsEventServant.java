package com.bridelin.client.drive.service.volumemanager.events.servants;

import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * Servant role: {@link com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent}
 *
 */
public class ResolvingFsEventServant<T extends ResolvingFsEvent> extends FsEventServant<ResolvingFsEvent> {

	/**
	 * Constructs servant for {@link com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent} role.
	 * @param IPCSession session.
	 * @param obj wrapped object with {@link com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent} role.
	 * @param id Identifier of servant.
	 */
	public ResolvingFsEventServant(Session IPCSession, ResolvingFsEvent obj, java.lang.Long id) {
		// The wrapped event is held by the superclass and read back through getIPCWrappedObject.
		super(IPCSession, obj, id);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent#retry()}
	 * @return value method returns.
	 */
	public boolean retry() {
		return getIPCWrappedObject().retry();
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent#saveAs(String)}
	 * @return value method returns.
	 */
	public boolean saveAs(String path) {
		return getIPCWrappedObject().saveAs(path);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent#overwrite()}
	 * @return value method returns.
	 */
	public boolean overwrite() {
		return getIPCWrappedObject().overwrite();
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent#getProcessName()}
	 * @return value method returns.
	 */
	public java.lang.String getProcessName() {
		return getIPCWrappedObject().getProcessName();
	}

	/**
	 * Invokes method represented with <tt>method</tt>.
	 * @param method Message method call to invoke (specified method by this method within the servant).
	 * @return Message with return value or with exception information.
	 */
	@Override
	public Message invoke(MessageMethodCall method) {

		// Every branch returns either this return value or, if the call throws, an exception
		// message built from the Throwable, so the caller always gets a reply.
		MessageReturnValue mrv = new MessageReturnValue();
		Message returnMessage = mrv;
		int argumentsIdx = -1;
		String argumentQualifier = null;

		//retry
		if (method.getMethodName().equals("retry")) {

			try {
				boolean ret = this.retry();

				mrv.getArgs().pushBooleanVal(ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		//saveAs
		} else if (method.getMethodName().equals("saveAs_string")) {

			try {
				// The wire name carries a parameter-type suffix and must equal the name the
				// calling proxy sends; otherwise the call falls through to the superclass.
				argumentsIdx++; java.lang.String path = method.getArgs().popStringVal();

				boolean ret = this.saveAs(path);

				mrv.getArgs().pushBooleanVal(ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		//overwrite
		} else if (method.getMethodName().equals("overwrite")) {

			try {
				boolean ret = this.overwrite();

				mrv.getArgs().pushBooleanVal(ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		//getProcessName
		} else if (method.getMethodName().equals("getProcessName")) {

			try {
				java.lang.String ret = this.getProcessName();

				mrv.getArgs().pushStringVal(ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		}

		// Names not matched above are delegated upward, so this class lists only the four methods
		// declared here.
		return super.invoke(method);

	}

	/**
	 * Does casting of returned wrapped object.
	 * @return Wrapped object.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// The superclass is typed on ResolvingFsEvent, not T, so this unchecked cast narrows it.
		// After erasure the cast is to ResolvingFsEvent, so a mismatched T fails with
		// ClassCastException at the caller, not here.
		return (T) super.getIPCWrappedObject();
	}

}
