package com.bridelin.client.drive.service.volumemanager.events.servants;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * Servant role: {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent}
 *
 */
public class VolumeHandlerEventServant<T extends VolumeHandlerEvent> extends Servant<VolumeHandlerEvent> {

	/**
	 * Constructs servant for {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent} role.
	 * @param IPCSession session.
	 * @param obj wrapped object with {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent} role.
	 * @param id Identifier of servant.
	 */
	public VolumeHandlerEventServant(Session IPCSession, VolumeHandlerEvent obj, java.lang.Long id) {
		super(IPCSession, obj, id);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent#getProperty(String)}
	 * @return value method returns.
	 */
	public java.lang.Object getProperty(String name) {
		return getIPCWrappedObject().getProperty(name);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent#setProperty(String,Object)}
	 */
	public void setProperty(String name, java.lang.Object value) {
		getIPCWrappedObject().setProperty(name,value);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent#getSource()}
	 * @return value method returns.
	 */
	public VolumeHandler getSource() {
		return getIPCWrappedObject().getSource();
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent#getReason()}
	 * @return value method returns.
	 */
	public int getReason() {
		return getIPCWrappedObject().getReason();
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent#getItemNameProperty()}
	 * @return value method returns.
	 */
	public java.lang.String getItemNameProperty() {
		return getIPCWrappedObject().getItemNameProperty();
	}

	/**
	 * Invokes method represented with <tt>method</tt>.
	 * @param method Message method call to invoke (specified method by this method within the servant).
	 * @return Message with return value or with exception information.
	 */
	@Override
	public Message invoke(MessageMethodCall method) {

		// Every branch returns this value or, when the call throws, an exception message built
		// from the Throwable, so a reply is always produced.
		MessageReturnValue mrv = new MessageReturnValue();
		Message returnMessage = mrv;
		int argumentsIdx = -1;
		String argumentQualifier = null;

		//getProperty
		if (method.getMethodName().equals("getProperty_string")) {

			try {
				// "getProperty_string" encodes the parameter type and must match the name the
				// proxy side sends.
				argumentsIdx++; java.lang.String name = method.getArgs().popStringVal();

				java.lang.Object ret = this.getProperty(name);

				// Any Object type may come back here; it is marshalled through the session, and
				// the reader must pop it with popObject.
				mrv.getArgs().pushObject(this.getIPCSession(), ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		//setProperty
		} else if (method.getMethodName().equals("setProperty_string_Object")) {

			try {
				// Arguments are popped in declaration order, name before value; the sender must
				// push them in the same order.
				argumentsIdx++; java.lang.String name = method.getArgs().popStringVal();
				argumentsIdx++; java.lang.Object value = method.getArgs().popObject(this.getIPCSession());

				// setProperty returns nothing, so on success the reply is the empty return-value
				// message.
				this.setProperty(name,value);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		//getSource
		} else if (method.getMethodName().equals("getSource")) {

			try {
				VolumeHandler ret = this.getSource();

				// The source is pushed by its VolumeHandler interface type rather than as a plain
				// object; the reader must pop it as that interface.
				mrv.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		//getReason
		} else if (method.getMethodName().equals("getReason")) {

			try {
				int ret = this.getReason();

				mrv.getArgs().pushIntVal(ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		//getItemNameProperty
		} else if (method.getMethodName().equals("getItemNameProperty")) {

			try {
				java.lang.String ret = this.getItemNameProperty();

				mrv.getArgs().pushStringVal(ret);

			} catch (Throwable ex) {
				returnMessage = getMessageForIPCException(ex);
			}
			return returnMessage;
		}

		// Names not matched above are left to the base Servant.
		return super.invoke(method);

	}

	/**
	 * Does casting of returned wrapped object.
	 * @return Wrapped object.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// The base class is typed on VolumeHandlerEvent, not T. Erasure makes this cast unchecked,
		// so a mismatched T only fails at the caller.
		return (T) super.getIPCWrappedObject();
	}

}
