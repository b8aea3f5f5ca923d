/*
 * Exposes a UserContextApi object to remote callers over an IPC session. invoke matches the
 * incoming method name, pops the arguments from the message in parameter order, calls the matching
 * forwarding method, and pushes the result into a return-value message. The three forwarding
 * methods simply call the object returned by getIPCWrappedObject. A ServiceException goes back as
 * an exception message carrying its text, any other throwable is converted by the base class, and
 * unknown names are passed to the base Servant.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/** DESCRIPTION: Servant class for UserContextApi IPC.
**/

public class UserContextApiServant <T extends UserContextApi> extends com.bridelin.client.ipc.Servant<UserContextApi> {

    public UserContextApiServant(Session _ipcSession, UserContextApi _servantWrapObject, Long _ipcId) {
        super(_ipcSession, _servantWrapObject, _ipcId);
    }

    /**
     * Before invoke calls this forwarder, it rebuilds the three callback arguments from the
     * message with popInterface against this servant's session.
     */
    public String resolveLocalFilePathByUrl(String url, com.bridelin.client.utils.credentials.publ.CredentialsCallback credentialsCallback, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback volumeSelectData, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback volumeSelectedCallback)  throws ServiceException {
        return (getIPCWrappedObject()).resolveLocalFilePathByUrl(url, credentialsCallback, volumeSelectData, volumeSelectedCallback);
    }

    /**
     * Takes a login and password as plain strings instead of a credentials callback; invoke pops
     * them as three strings in the order url, login, password.
     */
    public String resolveLocalFilePathByUrlWithCredentials(String url, String login, String password, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback volumeSelectData, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback volumeSelectedCallback)  throws ServiceException {
        return (getIPCWrappedObject()).resolveLocalFilePathByUrlWithCredentials(url, login, password, volumeSelectData, volumeSelectedCallback);
    }

    /**
     * invoke sends the built callback back with pushInterface, typed as CredentialsCallback.
     */
    public CredentialsCallback buildCredentialsCallback(String login, String password)  throws ServiceException {
        return getIPCWrappedObject().buildCredentialsCallback(login, password);
    }


    @Override
    public Message invoke(MessageMethodCall mt)
    {
        int retValType = -1;
        // A successful call writes its result into this message, and this message is the reply
        // unless a catch block below replaces result.
        MessageReturnValue retValMessg = new MessageReturnValue();
        Message retMsg = null;
        Message result = retValMessg;

        // The method name includes its parameter types after underscores, so the caller must send
        // exactly this string; a mismatch falls through to super.invoke.
        if (mt.getMethodName().equals("resolveLocalFilePathByUrl_string_com.bridelin.client.utils.credentials.publ.CredentialsCallback_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback")) {

            try {
                try {
                    // Java evaluates arguments left to right, so the pops take the url string
                    // first and then the three interfaces; the sender must push them in that
                    // order.
                    String retob = resolveLocalFilePathByUrl(mt.getArgs().popStringVal(), mt.getArgs().popInterface(getIPCSession(), com.bridelin.client.utils.credentials.publ.CredentialsCallback.class), mt.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback.class), mt.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback.class));
                    retValMessg.getArgs().pushStringVal(retob);
                }catch(ServiceException e_ex){
                    // A ServiceException reaches the caller only as its message text, tagged with
                    // the ServiceException class name.
                    retMsg = new MessageException();
                    ((MessageException)retMsg).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    ((MessageException)retMsg).setInfo(e_ex.getMessage());
                    result = retMsg;
                }
            } catch (Throwable thr) {
                // Any other throwable is turned into the reply by the base class, including a
                // failure while popping arguments or pushing the result.
                result = getMessageForIPCException(thr);
            }

            return result;

        } else if (mt.getMethodName().equals("resolveLocalFilePathByUrlWithCredentials_string_string_string_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback")) {

            try {
                try {
                    // The three strings are popped as url, login, password, so the sender swapping
                    // them would silently swap the values.
                    String retob = resolveLocalFilePathByUrlWithCredentials(mt.getArgs().popStringVal(), mt.getArgs().popStringVal(), mt.getArgs().popStringVal(), mt.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback.class), mt.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback.class));
                    retValMessg.getArgs().pushStringVal(retob);
                }catch(ServiceException e_ex){
                    retMsg = new MessageException();
                    ((MessageException)retMsg).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    ((MessageException)retMsg).setInfo(e_ex.getMessage());
                    result = retMsg;
                }
            } catch (Throwable thr) {
                result = getMessageForIPCException(thr);
            }

            return result;

        } else if (mt.getMethodName().equals("buildCredentialsCallback_string_string")) {

            try {
                try {
                    // Pops login first and then password, matching the declared parameter order.
                    CredentialsCallback retob = buildCredentialsCallback(mt.getArgs().popStringVal(), mt.getArgs().popStringVal());
                    retValMessg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.utils.credentials.publ.CredentialsCallback.class, retob);
                }catch(ServiceException e_ex){
                    retMsg = new MessageException();
                    ((MessageException)retMsg).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    ((MessageException)retMsg).setInfo(e_ex.getMessage());
                    result = retMsg;
                }
            } catch (Throwable thr) {
                result = getMessageForIPCException(thr);
            }

            return result;

        } else {
            return super.invoke(mt);
        }

    }

    /**
     * Narrows the base class's wrapped object to T with an unchecked cast, and the forwarding
     * methods call through it.
     */
    @Override    
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }

}
