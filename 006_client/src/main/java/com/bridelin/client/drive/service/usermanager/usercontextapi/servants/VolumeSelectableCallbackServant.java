/*
 * Makes a VolumeSelectableCallback object callable over an IPC session. invoke recognises only the
 * selectVolume call, pops two VolumeHandler arrays, forwards them to the wrapped object and sends
 * the chosen handler back as an interface reference. A ServiceException is returned as an
 * exception message with its text, other throwables are converted by the base class, and other
 * method names go to the base invoke.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/** DESCRIPTION: Servant class for VolumeSelectableCallback IPC.
**/

public class VolumeSelectableCallbackServant <T extends VolumeSelectableCallback> extends com.bridelin.client.ipc.Servant<VolumeSelectableCallback> {

    public VolumeSelectableCallbackServant(Session _ipcSession, VolumeSelectableCallback _servantWrapObject, Long _ipcId) {
        super(_ipcSession, _servantWrapObject, _ipcId);
    }

    /**
     * Passes both arrays on unchanged; choosing the handler is left entirely to the wrapped
     * callback.
     */
    public VolumeHandler selectVolume(com.bridelin.client.drive.service.volumemanager.VolumeHandler[] activeVolumes, com.bridelin.client.drive.service.volumemanager.VolumeHandler[] userDemoVolumes)  throws ServiceException {
        return (getIPCWrappedObject()).selectVolume(activeVolumes, userDemoVolumes);
    }


    @Override
    public Message invoke(MessageMethodCall mt)
    {
        int retValType = -1;
        MessageReturnValue retValMessg = new MessageReturnValue();
        Message retMsg = null;
        Message result = retValMessg;

        if (mt.getMethodName().equals("selectVolume_com.bridelin.client.drive.service.volumemanager.VolumeHandler[]_com.bridelin.client.drive.service.volumemanager.VolumeHandler[]")) {

            try {
                try {
                    // Arguments are evaluated left to right, so the first array popped becomes
                    // activeVolumes and the second userDemoVolumes; the sender must push them in
                    // that order.
                    VolumeHandler retob = selectVolume(mt.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandler.class), mt.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandler.class));
                    // The chosen handler is returned with pushInterface under the VolumeHandler
                    // type.
                    retValMessg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandler.class, retob);
                }catch(ServiceException e_ex){
                    // Only the exception's message text goes back, tagged with the
                    // ServiceException class name.
                    retMsg = new MessageException();
                    ((MessageException)retMsg).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    ((MessageException)retMsg).setInfo(e_ex.getMessage());
                    result = retMsg;
                }
            } catch (Throwable thr) {
                // Other failures, including errors while popping the arrays, are turned into the
                // reply by the base class.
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
