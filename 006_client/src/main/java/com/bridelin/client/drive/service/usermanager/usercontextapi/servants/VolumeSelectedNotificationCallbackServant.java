/*
 * Makes a VolumeSelectedNotificationCallback object callable over an IPC session. invoke matches
 * only the volumeHasBeenSelected call, pops one VolumeHandler reference from the message and
 * forwards it to the wrapped object. The call returns nothing, so a successful reply is the empty
 * return-value message. A ServiceException becomes an exception message, and other names go to the
 * base invoke.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/** DESCRIPTION: Servant class for VolumeSelectedNotificationCallback IPC.
**/

public class VolumeSelectedNotificationCallbackServant <T extends VolumeSelectedNotificationCallback> extends com.bridelin.client.ipc.Servant<VolumeSelectedNotificationCallback> {

    public VolumeSelectedNotificationCallbackServant(Session _ipcSession, VolumeSelectedNotificationCallback _servantWrapObject, Long _ipcId) {
        super(_ipcSession, _servantWrapObject, _ipcId);
    }

    /**
     * Hands the handler straight to the wrapped callback, so there is no result to send back.
     */
    public void volumeHasBeenSelected(com.bridelin.client.drive.service.volumemanager.VolumeHandler selectedVolume)  throws ServiceException {
        getIPCWrappedObject().volumeHasBeenSelected(selectedVolume);
    }


    @Override
    public Message invoke(MessageMethodCall mt)
    {
        int retValType = -1;
        MessageReturnValue retValMessg = new MessageReturnValue();
        Message retMsg = null;
        // On success nothing is pushed, so the caller receives this return-value message with no
        // arguments.
        Message result = retValMessg;

        if (mt.getMethodName().equals("volumeHasBeenSelected_com.bridelin.client.drive.service.volumemanager.VolumeHandler")) {

            try {
                try {
                    // The handler is rebuilt from the message against this servant's session
                    // before being passed on.
                    volumeHasBeenSelected(mt.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandler.class));
                }catch(ServiceException e_ex){
                    retMsg = new MessageException();
                    ((MessageException)retMsg).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    ((MessageException)retMsg).setInfo(e_ex.getMessage());
                    result = retMsg;
                }
            } catch (Throwable thr) {
                // Throwables other than ServiceException, such as a failure while popping the
                // handler, are converted by the base class.
                result = getMessageForIPCException(thr);
            }

            return result;

        } else {
            return super.invoke(mt);
        }

    }

    @Override    
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }

}
