/*
 * Server-side IPC servant for a RemoteAttributeConst object. The base Servant holds the wrapped
 * object, and every incoming method call goes to the base class dispatch, so this class maps no
 * method names of its own.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.servants;

import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttributeConst;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class RemoteAttributeConstServant<T extends RemoteAttributeConst> extends Servant<RemoteAttributeConst> {

  public RemoteAttributeConstServant(Session newSession, RemoteAttributeConst t, Long id) {
    super(newSession, t, id);
  }

  /**
   * The call goes straight to Servant.invoke for every method name, and that reply is returned
   * unchanged.
   */
  public Message invoke(MessageMethodCall method) {
    Message answer = new MessageReturnValue();

    if (true) {
      return super.invoke(method);
    }

    return answer;
  }

  /**
   * The cast to T is unchecked under erasure, so the result is only as specific as the object
   * given to the constructor.
   */
  public T getIPCWrappedObject() {
    return (T) super.getIPCWrappedObject();
  }
}
