/*
 * Serves a NodeApi object to remote callers over IPC. invoke matches the incoming method name,
 * pops any arguments from the call, runs the matching public method here and pushes the result
 * into a MessageReturnValue. Each of those public methods simply forwards to
 * getIPCWrappedObject(). A ServiceException is turned into a MessageException that carries its
 * class name and message, and any other Throwable is handed to getMessageForIPCException. Names
 * that match nothing here fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs;
import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T exists only so getIPCWrappedObject can return a narrower NodeApi type to subclasses without a
 * cast at each call site. The superclass itself is still parameterised on plain NodeApi.
 */
public class NodeApiServant<T extends NodeApi> extends Servant<NodeApi>
{
    /**
     * The session, the wrapped object and the id are passed unchanged to Servant.
     */
    public NodeApiServant(Session session, NodeApi proxy, Long id)
    {
        super(session, proxy, id);
    }

    /**
     * From here to rename, every method forwards its arguments unchanged to the wrapped object.
     * invoke calls these methods rather than the wrapped object, so a subclass that overrides one
     * also changes what remote callers receive.
     */
    public FileApi getAsFile()
    {
        return getIPCWrappedObject().getAsFile();
    }

    public DirectoryApi getAsDirectory()
    {
        return getIPCWrappedObject().getAsDirectory();
    }

    public NodeAttribs getNodeAttributes() throws ServiceException
    {
        return getIPCWrappedObject().getNodeAttributes();
    }

    public void modifyRemoteAttributes(RemoteAttribute[] attribs) throws ServiceException
    {
        getIPCWrappedObject().modifyRemoteAttributes(attribs);
    }

    public RemoteAttribute[] getRemoteAttributes() throws ServiceException
    {
        return getIPCWrappedObject().getRemoteAttributes();
    }

    public String getUrl()
    {
        return getIPCWrappedObject().getUrl();
    }

    public boolean validateRemoteAttribute(RemoteAttribute remoteAttribute)
    {
        return getIPCWrappedObject().validateRemoteAttribute(remoteAttribute);
    }

    public String getVolumePath() throws ServiceException
    {
        return getIPCWrappedObject().getVolumePath();
    }

    public String getName()
    {
        return getIPCWrappedObject().getName();
    }

    public void remove(FsOperationContext opContext) throws ServiceException
    {
        getIPCWrappedObject().remove(opContext);
    }

    public void copy(FsOperationContext opContext, DirectoryApi newParentDirectory, String newName, boolean newNameCanOverwrite) throws ServiceException
    {
        getIPCWrappedObject().copy(opContext, newParentDirectory, newName, newNameCanOverwrite);
    }

    public void rename(FsOperationContext ctx, DirectoryApi newParent, String newName, boolean copy) throws ServiceException
    {
        getIPCWrappedObject().rename(ctx, newParent, newName, copy);
    }

    @Override
    public Message invoke(MessageMethodCall call)
    {
        // message starts out as the success reply. It is replaced only when something throws, so
        // every branch ends by returning this one variable.
        MessageReturnValue returnValue = new MessageReturnValue();
        Message message = returnValue;

        // Methods without parameters are matched by bare name. Methods with parameters are matched
        // by the name plus "_" and each parameter's type, so changing a parameter type changes the
        // string that callers must send.
        if(call.getMethodName().equals("getAsFile"))
        {
            try
            {
                FileApi file = getAsFile();
                // The FileApi result is pushed as an interface bound to the IPC session, unlike
                // NodeAttribs, which goes out as a structure.
                returnValue.getArgs().pushInterface(getIPCSession(),FileApi.class, file);
            }
            catch(Throwable e)
            {
                // Any Throwable, including one raised while pushing the result, becomes an error
                // reply instead of escaping invoke.
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("getAsDirectory"))
        {
            try
            {
                DirectoryApi directoryProxy = getAsDirectory();
                returnValue.getArgs().pushInterface(getIPCSession(),DirectoryApi.class, directoryProxy);
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("getNodeAttributes"))
        {
            try
            {
                // The inner try catches only ServiceException so it can be reported under its own
                // class name. Anything else, such as a failure in pushStructure, reaches the outer
                // catch.
                try
                {
                    NodeAttribs nodeattributeStructProxy = getNodeAttributes();
                    returnValue.getArgs().pushStructure(getIPCSession(),NodeAttribs.class, nodeattributeStructProxy);
                }
                catch(ServiceException debugEx)
                {
                    // Only the exception's class name and message text cross the wire; its cause
                    // and stack trace are not sent. The name is a hard-coded string, so moving or
                    // renaming ServiceException means updating every copy of it in this method.
                    MessageException xEx = new MessageException();
                    xEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    xEx.setInfo(debugEx.getMessage());
                    message = xEx;
                }
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("modifyRemoteAttributes_com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[]"))
        {
            try
            {
                try
                {
                    // The array is read from the call before the method runs. A failure while
                    // popping is not a ServiceException, so it goes through
                    // getMessageForIPCException instead.
                    RemoteAttribute[] remoteattribEntryProxyArray = call.getArgs().popStructureArray(getIPCSession(),RemoteAttribute.class);
                    modifyRemoteAttributes(remoteattribEntryProxyArray);
                }
                catch(ServiceException debugEx)
                {
                    MessageException xEx = new MessageException();
                    xEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    xEx.setInfo(debugEx.getMessage());
                    message = xEx;
                }
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("getRemoteAttributes"))
        {
            try
            {
                try
                {
                    RemoteAttribute[] remoteattribEntryProxyArray = getRemoteAttributes();
                    // The array is pushed as a structure array bound to the session, mirroring how
                    // modifyRemoteAttributes pops it.
                    returnValue.getArgs().pushStructureArray(getIPCSession(),RemoteAttribute.class, remoteattribEntryProxyArray);
                }
                catch(ServiceException debugEx)
                {
                    MessageException xEx = new MessageException();
                    xEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    xEx.setInfo(debugEx.getMessage());
                    message = xEx;
                }
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        // getUrl declares no ServiceException, so this branch has a single try, and every failure
        // is converted by getMessageForIPCException.
        if(call.getMethodName().equals("getUrl"))
        {
            try
            {
                String val = getUrl();
                returnValue.getArgs().pushStringVal(val);
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        // The name carries the parameter type as a suffix. Because validateRemoteAttribute throws
        // no checked exception, there is no separate ServiceException branch here.
        if(call.getMethodName().equals("validateRemoteAttribute_com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute"))
        {
            try
            {
                RemoteAttribute remoteAttribute = call.getArgs().popStructure(getIPCSession(),RemoteAttribute.class);
                boolean b = validateRemoteAttribute(remoteAttribute);
                // The validation result goes back as a boolean value. A thrown exception produces
                // an error message instead of false.
                returnValue.getArgs().pushBooleanVal(b);
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("getVolumePath"))
        {
            try
            {
                try
                {
                    // getVolumePath can throw ServiceException, unlike getName below, so this
                    // branch has the nested try.
                    String val = getVolumePath();
                    returnValue.getArgs().pushStringVal(val);
                }
                catch(ServiceException debugEx)
                {
                    MessageException xEx = new MessageException();
                    xEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    xEx.setInfo(debugEx.getMessage());
                    message = xEx;
                }
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("getName"))
        {
            try
            {
                // getName declares no checked exception, so it has the single-try form used by
                // getUrl.
                String val = getName();
                returnValue.getArgs().pushStringVal(val);
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("remove_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext"))
        {
            try
            {
                try
                {
                    // The operation context arrives as a structure. remove returns nothing, so on
                    // success the reply is the empty returnValue.
                    FsOperationContext fsOperation = call.getArgs().popStructure(getIPCSession(),FsOperationContext.class);
                    remove(fsOperation);
                }
                catch(ServiceException debugEx)
                {
                    MessageException xEx = new MessageException();
                    xEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    xEx.setInfo(debugEx.getMessage());
                    message = xEx;
                }
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("copy_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext_com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi_string_boolean"))
        {
            try
            {
                try
                {
                    // arguments are popped in declaration order
                    FsOperationContext fsOperationStructProxy = call.getArgs().popStructure(getIPCSession(),FsOperationContext.class);
                    // The target directory is popped as an interface bound to the session, the
                    // same form in which getAsDirectory sends one out. The pops must follow the
                    // order the caller pushed: context, directory, name, flag.
                    DirectoryApi directoryProxy = call.getArgs().popInterface(getIPCSession(),DirectoryApi.class);
                    String s = call.getArgs().popStringVal();
                    // This boolean becomes copy's newNameCanOverwrite argument.
                    boolean b = call.getArgs().popBooleanVal();

                    // copy returns nothing, so a successful call answers with returnValue carrying
                    // no values.
                    copy(fsOperationStructProxy,directoryProxy,s,b);
                }
                catch(ServiceException debugEx)
                {
                    MessageException xEx = new MessageException();
                    xEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    xEx.setInfo(debugEx.getMessage());
                    message = xEx;
                }
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        if(call.getMethodName().equals("rename_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext_com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi_string_boolean"))
        {
            try
            {
                try
                {
                    // rename uses the same wire layout as copy: context, directory, string,
                    // boolean. Only the method name string tells the two apart.
                    FsOperationContext fsOperationStructProxy = call.getArgs().popStructure(getIPCSession(),FsOperationContext.class);
                    DirectoryApi directoryProxy = call.getArgs().popInterface(getIPCSession(),DirectoryApi.class);
                    String s = call.getArgs().popStringVal();
                    // Here the trailing boolean is passed as rename's copy parameter rather than
                    // as an overwrite flag.
                    boolean b = call.getArgs().popBooleanVal();

                    rename(fsOperationStructProxy,directoryProxy,s,b);
                }
                catch(ServiceException debugEx)
                {
                    MessageException xEx = new MessageException();
                    xEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    xEx.setInfo(debugEx.getMessage());
                    message = xEx;
                }
            }
            catch(Throwable e)
            {
                message = getMessageForIPCException(e);
            }
            return message;
        }

        // Names that none of the branches above matched are handled by the superclass.
        return super.invoke(call);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public T getIPCWrappedObject()
    {
        // The cast to T is unchecked because of erasure, and the constructor accepts any NodeApi.
        // A mismatched T therefore surfaces as a ClassCastException where the caller uses the
        // result, not here.
        return (T) super.getIPCWrappedObject();
    }

}
