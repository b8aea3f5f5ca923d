/*
 * Exposes a volume handler to a remote IPC peer: each public method forwards to the wrapped
 * VolumeHandler, and invoke turns an incoming call into one of those methods. invoke compares the
 * call's method name (the Java name plus underscore-separated parameter types, such as
 * mount_string) against a fixed chain of strings. It then pops any argument, runs the matching
 * method and pushes the result into a MessageReturnValue. Declared ServiceException and
 * FsApiException failures become a MessageException carrying the exception's class name and
 * message, other throwables go through the base class's conversion, and unknown names fall through
 * to the base servant.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.FsEventSource;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

public class VolumeHandlerServant<T extends VolumeHandler> extends Servant<VolumeHandler>
{

    public VolumeHandlerServant(Session ipcSession, VolumeHandler ipcWrappedClazz, Long ipcObj)
    {
        super(ipcSession, ipcWrappedClazz, ipcObj);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        // The cast is unchecked because of type erasure, so it does not verify that the object is
        // a T; a mismatch surfaces as a ClassCastException where a caller assigns the result to a
        // narrower T-typed variable.
        return (T) super.getIPCWrappedObject();
    }

    /**
     * Like the delegating methods after it, this looks up the wrapped handler on each call and
     * passes arguments and results straight through, so declared exceptions reach invoke, which
     * maps them to replies.
     */
    public void connectRemote(com.bridelin.client.utils.credentials.publ.CredentialsCallback callback) throws ServiceException , com.bridelin.client.drive.fs.api.FsApiException
    {
        getIPCWrappedObject().connectRemote(callback);
    }

    public void disconnectRemote(boolean b) throws ServiceException , com.bridelin.client.drive.fs.api.FsApiException
    {
        getIPCWrappedObject().disconnectRemote(b);
    }

    public String getLtAddress()
    {
        return getIPCWrappedObject().getLtAddress();
    }

    public IVolumeSettings getVolumeSettings()
    {
        return getIPCWrappedObject().getVolumeSettings();
    }

    public boolean isVolumeRemotelyConnected()
    {
        return getIPCWrappedObject().isVolumeRemotelyConnected();
    }

    public String mount(String mountPoint) throws ServiceException , com.bridelin.client.drive.fs.api.FsApiException
    {
        return getIPCWrappedObject().mount(mountPoint);
    }

    public void unmount(boolean b) throws ServiceException
    {
        getIPCWrappedObject().unmount(b);
    }

    public void addListener(VolumeHandlerEventListener listener)
    {
        getIPCWrappedObject().addListener(listener);
    }

    public void removeListener(VolumeHandlerEventListener listener)
    {
        getIPCWrappedObject().removeListener(listener);
    }

    public VolumeHandlerEventListener[] listListeners()
    {
        return getIPCWrappedObject().listListeners();
    }

    public boolean isMounted()
    {
        return getIPCWrappedObject().isMounted();
    }

    public boolean isChangingConnectionState()
    {
        return getIPCWrappedObject().isChangingConnectionState();
    }

    public void setIsChangingConnectionState(boolean b)
    {
        getIPCWrappedObject().setIsChangingConnectionState(b);
    }

    public VolumeApi getVolumeApi()
    {
        return getIPCWrappedObject().getVolumeApi();
    }

    public FsEventSource getFsEventSource()
    {
        return getIPCWrappedObject().getFsEventSource();
    }

    public boolean isTicketVolume()
    {
        return getIPCWrappedObject().isTicketVolume();
    }

    public boolean isRegularLinkVolume()
    {
        return getIPCWrappedObject().isRegularLinkVolume();
    }

    public String getCurrentlyUsedMountPoint()
    {
        return getIPCWrappedObject().getCurrentlyUsedMountPoint();
    }

    public String getDefaultSharingLevel()
    {
        return getIPCWrappedObject().getDefaultSharingLevel();
    }

    public String convertVolumePathToSystemPath(String path)
    {
        return getIPCWrappedObject().convertVolumePathToSystemPath(path);
    }

    public String convertSystemPathToVolumePath(String path)
    {
        return getIPCWrappedObject().convertSystemPathToVolumePath(path);
    }

    public int getPostponeOpCount()
    {
        return getIPCWrappedObject().getPostponeOpCount();
    }

    public int getRemoteOpCount()
    {
        return getIPCWrappedObject().getRemoteOpCount();
    }

    public ExtendedServerCommands getExtendedServerCommands()
    {
        return getIPCWrappedObject().getExtendedServerCommands();
    }

    public boolean isBusy()
    {
        return getIPCWrappedObject().isBusy();
    }

    public boolean isTemporary()
    {
        return getIPCWrappedObject().isTemporary();
    }

    public void setIsTemporary(boolean b)
    {
        getIPCWrappedObject().setIsTemporary(b);
    }

    @Override
    public Message invoke(MessageMethodCall call)
    {

        // ret starts as rv, which successful branches fill through rv.getArgs(); catch branches
        // replace it with the MessageException m, and whichever ret holds at the end is sent back.
        MessageException m;
        MessageReturnValue rv = new MessageReturnValue();
        Object ret = rv;
        Throwable ex = null;
        int excCode = -1;

        try
        {

            // Names are tested with equals one after another, so each call walks the chain until a
            // match; a name with no match, or with a different parameter-type suffix, reaches
            // super.invoke at the end.
            if (call.getMethodName().equals("connectRemote_com.bridelin.client.utils.credentials.publ.CredentialsCallback"))
            {
                try
                {
                    // The callback argument is decoded with popInterface against this servant's
                    // IPC session and the CredentialsCallback type before the handler is called.
                    connectRemote((com.bridelin.client.utils.credentials.publ.CredentialsCallback) call.getArgs().popInterface(getIPCSession(),
                            com.bridelin.client.utils.credentials.publ.CredentialsCallback.class));
                }
                catch (ServiceException fault)
                {
                    // The reply is built from the fully qualified class name and the getMessage()
                    // text alone; the cause and stack trace are not set on it here.
                    ex = fault;
                    m = new MessageException();
                    m.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    m.setInfo(fault.getMessage());
                    ret= m;
                }
                catch (FsApiException fault)
                {
                    // FsApiException needs its own branch and name string; without it the
                    // exception would fall to the outer catch and be converted by
                    // getMessageForIPCException instead.
                    ex = fault;
                    m = new MessageException();
                    m.setInterfaceName("com.bridelin.client.drive.fs.api.FsApiException");
                    m.setInfo(fault.getMessage());
                    ret= m;
                }
            }
            else if (call.getMethodName().equals("disconnectRemote_boolean"))
            {
                try
                {
                    // The flag is popped from the call arguments and passed through; nothing is
                    // pushed because disconnectRemote returns nothing, so a successful reply is
                    // the empty rv.
                    disconnectRemote(call.getArgs().popBooleanVal());
                }
                catch (ServiceException fault)
                {
                    ex = fault;
                    m = new MessageException();
                    m.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    m.setInfo(fault.getMessage());
                    ret= m;
                }
                catch (FsApiException fault)
                {
                    ex = fault;
                    m = new MessageException();
                    m.setInterfaceName("com.bridelin.client.drive.fs.api.FsApiException");
                    m.setInfo(fault.getMessage());
                    ret= m;
                }
            }
            else if (call.getMethodName().equals("getLtAddress"))
            {
                String retVal = getLtAddress();

                // Getter branches take no arguments and push exactly one value, with the push
                // method chosen by the Java return type: string, boolean, int or interface
                // reference.
                rv.getArgs().pushStringVal(retVal);
            }
            else if (call.getMethodName().equals("getVolumeSettings"))
            {
                IVolumeSettings retVal = getVolumeSettings();

                // Interface-typed results are pushed with the session and the declared interface
                // type, here IVolumeSettings, rather than the object's runtime class.
                rv.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, retVal);
            }
            else if (call.getMethodName().equals("isVolumeRemotelyConnected"))
            {
                boolean retVal = isVolumeRemotelyConnected();

                rv.getArgs().pushBooleanVal(retVal);
            }
            else if (call.getMethodName().equals("mount_string"))
            {
                try
                {
                    // The mount point is popped first, and the returned string is pushed only
                    // after mount succeeds; if mount throws, nothing is pushed and ret becomes the
                    // MessageException.
                    String retVal = mount(call.getArgs().popStringVal());

                    rv.getArgs().pushStringVal(retVal);
                }
                catch (ServiceException fault)
                {
                    ex = fault;
                    m = new MessageException();
                    m.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    m.setInfo(fault.getMessage());
                    ret= m;
                }
                catch (FsApiException fault)
                {
                    ex = fault;
                    m = new MessageException();
                    m.setInterfaceName("com.bridelin.client.drive.fs.api.FsApiException");
                    m.setInfo(fault.getMessage());
                    ret= m;
                }
            }
            else if (call.getMethodName().equals("unmount_boolean"))
            {
                try
                {
                    // unmount declares only ServiceException, so this branch has a single catch;
                    // any other throwable from it goes to the outer catch.
                    unmount(call.getArgs().popBooleanVal());
                }
                catch (ServiceException fault)
                {
                    ex = fault;
                    m = new MessageException();
                    m.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    m.setInfo(fault.getMessage());
                    ret= m;
                }
            }
            else if (call.getMethodName().equals("addListener_com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener"))
            {
                // The listener is decoded as an interface reference through the session and
                // registered on the wrapped handler; removeListener below decodes its argument the
                // same way before removal.
                addListener((VolumeHandlerEventListener) call.getArgs().popInterface(getIPCSession(), VolumeHandlerEventListener.class));

            }
            else if (call.getMethodName().equals("removeListener_com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener"))
            {
                removeListener((VolumeHandlerEventListener) call.getArgs().popInterface(getIPCSession(),
                    VolumeHandlerEventListener.class));

            }
            else if (call.getMethodName().equals("listListeners"))
            {
                VolumeHandlerEventListener[] retVal = listListeners();

                // The whole listener array is pushed in one call together with its element type,
                // so the peer gets every returned listener as an interface reference.
                rv.getArgs()
                    .pushInterfaceArray(getIPCSession(), VolumeHandlerEventListener.class, retVal);
            }
            else if (call.getMethodName().equals("isMounted"))
            {
                boolean retVal = isMounted();

                rv.getArgs().pushBooleanVal(retVal);
            }
            else if (call.getMethodName().equals("isChangingConnectionState"))
            {
                boolean retVal = isChangingConnectionState();

                rv.getArgs().pushBooleanVal(retVal);
            }
            else if (call.getMethodName().equals("setIsChangingConnectionState_boolean"))
            {
                // Setter branches pop their single boolean argument, call the handler and push
                // nothing, returning the empty rv.
                setIsChangingConnectionState(call.getArgs().popBooleanVal());

            }
            else if (call.getMethodName().equals("getVolumeApi"))
            {
                VolumeApi retVal = getVolumeApi();

                rv.getArgs().pushInterface(getIPCSession(), VolumeApi.class, retVal);
            }
            else if (call.getMethodName().equals("getFsEventSource"))
            {
                FsEventSource retVal = getFsEventSource();

                rv.getArgs().pushInterface(getIPCSession(), FsEventSource.class, retVal);
            }
            else if (call.getMethodName().equals("isTicketVolume"))
            {
                boolean retVal = isTicketVolume();

                rv.getArgs().pushBooleanVal(retVal);
            }
            else if (call.getMethodName().equals("isRegularLinkVolume"))
            {
                boolean retVal = isRegularLinkVolume();

                rv.getArgs().pushBooleanVal(retVal);
            }
            else if (call.getMethodName().equals("getCurrentlyUsedMountPoint"))
            {
                String retVal = getCurrentlyUsedMountPoint();

                rv.getArgs().pushStringVal(retVal);
            }
            else if (call.getMethodName().equals("getDefaultSharingLevel"))
            {
                String retVal = getDefaultSharingLevel();

                rv.getArgs().pushStringVal(retVal);
            }
            else if (call.getMethodName().equals("convertVolumePathToSystemPath_string"))
            {
                // The path string is popped, converted by the wrapped handler and the result
                // pushed back; convertSystemPathToVolumePath below follows the same pop, call,
                // push order.
                String retVal = convertVolumePathToSystemPath(call.getArgs().popStringVal());

                rv.getArgs().pushStringVal(retVal);
            }
            else if (call.getMethodName().equals("convertSystemPathToVolumePath_string"))
            {
                String retVal = convertSystemPathToVolumePath(call.getArgs().popStringVal());

                rv.getArgs().pushStringVal(retVal);
            }
            else if (call.getMethodName().equals("getPostponeOpCount"))
            {
                // Operation counts are returned as plain int values via pushIntVal; this and
                // getRemoteOpCount take no arguments.
                int retVal = getPostponeOpCount();

                rv.getArgs().pushIntVal(retVal);
            }
            else if (call.getMethodName().equals("getRemoteOpCount"))
            {
                int retVal = getRemoteOpCount();

                rv.getArgs().pushIntVal(retVal);
            }
            else if (call.getMethodName().equals("getExtendedServerCommands"))
            {
                ExtendedServerCommands retVal = getExtendedServerCommands();

                // ExtendedServerCommands, like VolumeApi and FsEventSource above, is returned as
                // an interface reference bound to this session rather than as a value.
                rv.getArgs().pushInterface(getIPCSession(), ExtendedServerCommands.class, retVal);
            }
            else if (call.getMethodName().equals("isBusy"))
            {
                boolean retVal = isBusy();

                rv.getArgs().pushBooleanVal(retVal);

            }
            else if (call.getMethodName().equals("isTemporary"))
            {
                boolean retVal = isTemporary();

                rv.getArgs().pushBooleanVal(retVal);
            }
            else if (call.getMethodName().equals("setIsTemporary_boolean"))
            {
                setIsTemporary(call.getArgs().popBooleanVal());
            }
            else
                return super.invoke(call);

        }
        catch (Throwable e)
        {
            // Any throwable not handled in a branch is converted here by the base servant's
            // getMessageForIPCException. This includes failures while popping or pushing
            // arguments, unchecked exceptions from the handler, and ServiceException or
            // FsApiException from methods without their own catch.
            ret = getMessageForIPCException(e);
        }

        // ret holds either rv, with at most one pushed result, or the MessageException from a
        // catch branch or the outer conversion.
        return (Message) ret;
    }

}
