/*
 * Exposes a directory-manager settings object to remote callers over an IPC session. invoke takes
 * an incoming method-call message, matches its method name against fixed strings, takes any
 * arguments off the message, and calls the matching delegate method in this class. Every delegate
 * forwards the call to the object returned by getIPCWrappedObject. Results are pushed into a
 * MessageReturnValue through the session, with interface-typed results and arrays pushed as
 * interfaces. A JConfException becomes a MessageException that carries that exception's interface
 * name and message, any other throwable goes through getMessageForIPCException, and names that
 * match nothing here go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The type parameter T only changes the static type that getIPCWrappedObject returns. The base
 * class is bound to IDirmanSettings, so dispatch and delegation work the same for any
 * IDirmanSettings target, whatever T a caller picks.
 */
public class IDirmanSettingsServant<T extends IDirmanSettings> extends Servant<com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings>
{

    /**
     * Session, target and uid go to Servant unchanged. The target given here is the object every
     * delegate below reaches through getIPCWrappedObject.
     */
    public IDirmanSettingsServant(Session ses, IDirmanSettings target, Long uid)
    {
        super(ses, target, uid);
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The cast is unchecked. Under erasure it is a cast to IDirmanSettings, so a target that
        // is not really a T is not caught here; a ClassCastException would only appear where a
        // caller uses the result as T.
        return (T)  super.getIPCWrappedObject();
    }

    /**
     * Each matched branch returns its own message, so control never falls from one name test into
     * the next. Overloaded methods carry a suffix built from their parameter types, such as
     * _Object, _string or fully qualified interface names joined by underscores. For example,
     * addNewListElement and addNewListElement_string reach different overloads. A caller must send
     * exactly that spelling, or the call ends up in super.invoke.
     */
    @Override
    public Message invoke(MessageMethodCall msg)
    {
        // mrv is the success reply. A branch pushes its result into mrv's args. For void calls
        // such as setValue and removeListElement, mrv is returned with nothing pushed.
        MessageReturnValue mrv = new MessageReturnValue();
        // retVal starts as the success reply and is replaced only when a catch builds an error
        // object, so returning retVal gives the right reply on either path. val holds the raw
        // result between the delegate call and the push.
        Object retVal = mrv, val = null;

        int temp = -1;
        // public java.lang.Object getValue()

        if (msg.getMethodName().equals("getValue"))
        {
            // The outer try catches anything thrown by the delegate or by the push and converts it
            // with getMessageForIPCException, so a failing call still produces a reply instead of
            // escaping invoke.
            try
            {
                val = getValue();
                // getValue is typed Object, so the result is pushed with pushObject instead of
                // pushInterface.
                mrv.getArgs().pushObject(getIPCSession(), val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            // retVal is either mrv or the error object set in the catch, and both are returned
            // through the same cast.
            return (Message) retVal;
        }

        // public void setValue(java.lang.Object)

        if (msg.getMethodName().equals("setValue_Object"))
        {
            // There are two nested tries here. The inner one catches only JConfException and
            // replaces retVal with a MessageException naming that exception type and its message.
            // Any other throwable, including one raised while popping the argument, reaches the
            // outer catch instead.
            try
            {

            // The argument is popped from the call message through the session and passed straight
            // to setValue. Nothing is pushed on success, so the caller gets back the empty mrv.
            try { setValue(msg.getArgs().popObject(getIPCSession())); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.IUserSettings getParent()

        if (msg.getMethodName().equals("getParent"))
        {
            // getParent declares JConfException, so this branch uses the same inner mapping as
            // setValue.
            try
            {

            // The result is pushed as an IUserSettings interface. The Class argument, the cast and
            // the delegate's declared return type all name the same interface and have to be
            // changed together.
            try { val = getParent(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, (com.bridelin.client.drive.service.config.user.IUserSettings) val); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings getAppFiltersSettings()

        if (msg.getMethodName().equals("getAppFiltersSettings"))
        {
            // getAppFiltersSettings declares no checked exception, so only the outer catch
            // applies. Every failure here goes through getMessageForIPCException.
            try
            {

            // The interface Class passed to pushInterface matches the cast and the getter's return
            // type. The getters that follow use this same single-try shape, each with its own
            // interface.
            val = getAppFiltersSettings(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings.class, (com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue getMaxQuotaValue()

        if (msg.getMethodName().equals("getMaxQuotaValue"))
        {
            try
            {

            // Same single-try shape as the branch above, pushing the result as IMaxQuotaValue.
            val = getMaxQuotaValue(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue.class, (com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing getAppsThatKeepFileClosedWhileEditing()

        if (msg.getMethodName().equals("getAppsThatKeepFileClosedWhileEditing"))
        {
            try
            {

            // The branch name must equal the full getter name. A shortened or renamed string sends
            // the call to super.invoke instead.
            val = getAppsThatKeepFileClosedWhileEditing(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing.class, (com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout getManualLockTimeout()

        if (msg.getMethodName().equals("getManualLockTimeout"))
        {
            try
            {

            // The result is pushed typed as IManualLockTimeout, using the same Class-and-cast
            // pairing as the other getters.
            val = getManualLockTimeout(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout.class, (com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout getNoDownloadAfterUserStopTimeout()

        if (msg.getMethodName().equals("getNoDownloadAfterUserStopTimeout"))
        {
            try
            {

            // Any failure inside getNoDownloadAfterUserStopTimeout or the push becomes an error
            // reply through the outer catch.
            val = getNoDownloadAfterUserStopTimeout(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout.class, (com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile getFileManagerDBFile()

        if (msg.getMethodName().equals("getFileManagerDBFile"))
        {
            try
            {

            // Pushed as IFileManagerDBFile. This branch and the IIgnoreFileManagerDBFile branch
            // further down are separate names with separate interfaces.
            val = getFileManagerDBFile(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile.class, (com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList getAlwaysLocalDirectoriesList()

        if (msg.getMethodName().equals("getAlwaysLocalDirectoriesList"))
        {
            try
            {

            // Pushed as the IAlwaysLocalDirectoriesList interface. The list operations further
            // down act on this object itself, not on the value returned here.
            val = getAlwaysLocalDirectoriesList(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList.class, (com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections getMultipleConnections()

        if (msg.getMethodName().equals("getMultipleConnections"))
        {
            try
            {

            // Same single-try getter shape, pushing the result as IMultipleConnections.
            val = getMultipleConnections(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections.class, (com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile getIgnoreFileManagerDBFile()

        if (msg.getMethodName().equals("getIgnoreFileManagerDBFile"))
        {
            try
            {

            // The Class argument here is IIgnoreFileManagerDBFile, not IFileManagerDBFile. A
            // mismatch between the Class, the cast and the getter would fail at the cast or push
            // the wrong type.
            val = getIgnoreFileManagerDBFile(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile.class, (com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.ICacheSettings getCacheSettings()

        if (msg.getMethodName().equals("getCacheSettings"))
        {
            try
            {

            // Same single-try getter shape, pushing the result as ICacheSettings.
            val = getCacheSettings(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ICacheSettings.class, (com.bridelin.client.drive.service.config.user.dirman.ICacheSettings) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getAutolockSettings()

        if (msg.getMethodName().equals("getAutolockSettings"))
        {
            try
            {

            // Same single-try getter shape, pushing the result as IAutolockSettings.
            val = getAutolockSettings(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings.class, (com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota getShowFakeQuota()

        if (msg.getMethodName().equals("getShowFakeQuota"))
        {
            try
            {

            // Same single-try getter shape, pushing the result as IShowFakeQuota.
            val = getShowFakeQuota(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota.class, (com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList getAlwaysLocalFilesList()

        if (msg.getMethodName().equals("getAlwaysLocalFilesList"))
        {
            try
            {

            // Same single-try getter shape, pushing the result as IAlwaysLocalFilesList.
            val = getAlwaysLocalFilesList(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList.class, (com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getProtocolSettings()

        if (msg.getMethodName().equals("getProtocolSettings"))
        {
            try
            {

            // This is the last plain getter. The branches after it handle list-node operations,
            // which take string or interface arguments and mostly declare JConfException.
            val = getProtocolSettings(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings.class, (com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

        if (msg.getMethodName().equals("findListElement_string"))
        {
            // The _string suffix tells this branch to read one string argument before the lookup.
            try
            {

            // The name is read with popStringVal and passed to findListElement. A JConfException
            // from the lookup becomes a MessageException, and on success the node is pushed as an
            // IGenericNode interface.
            try { val = findListElement(msg.getArgs().popStringVal()); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode) val); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

        if (msg.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {

            // The result is an array, so it is pushed with pushInterfaceArray, which takes the
            // element interface class rather than an array class.
            try { val = findListElementsByRegEx(msg.getArgs().popStringVal()); mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[]) val); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

        if (msg.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {

            // Same shape as the regex lookup, except that the popped string goes to
            // findListElementsByDesc.
            try { val = findListElementsByDesc(msg.getArgs().popStringVal()); mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[]) val); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()

        if (msg.getMethodName().equals("getElementsInArray"))
        {
            try
            {

            // getElementsInArray declares no checked exception, so unlike the other array branches
            // it has only the outer catch.
            val = getElementsInArray(); mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[]) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException

        if (msg.getMethodName().equals("addNewListElement"))
        {
            try
            {

            // Matched by the bare name, this branch serves the no-argument overload and pops
            // nothing from the message before the call.
            try { val = addNewListElement(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode) val); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

        if (msg.getMethodName().equals("addNewListElement_string"))
        {
            try
            {

            // The _string suffix selects the overload that takes a name, which is popped as a
            // string before the call.
            try { val = addNewListElement(msg.getArgs().popStringVal()); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode) val); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public void removeListElement(com.bridelin.client.jconf.api.IGenericNode) throws com.bridelin.client.jconf.api.exception.JConfException

        if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {

            // The node argument is popped as an IGenericNode interface through the session.
            // Because removeListElement is a void call, success returns the empty mrv.
            try { removeListElement(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class)); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode,com.bridelin.client.jconf.api.IConfigTransaction) throws com.bridelin.client.jconf.api.exception.JConfException

        if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {

            // Arguments are popped in declaration order, node first and then transaction, so the
            // caller must push them in that same order. The new instance is pushed typed as
            // IDirmanSettings_T.
            try { val = createTransactionalInstance(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class, (com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T) val); } catch (com.bridelin.client.jconf.api.exception.JConfException e) { MessageException me = new MessageException(); me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); me.setInfo(e.getMessage()); retVal = me; }
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }

        // public com.bridelin.client.jconf.api.IGenericNode getGenericNode()

        if (msg.getMethodName().equals("getGenericNode"))
        {
            try
            {

            // Single-try getter returning the underlying node, pushed as an IGenericNode
            // interface.
            val = getGenericNode(); mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode) val);
            } catch (Throwable t) { retVal = getMessageForIPCException(t);}
            return (Message) retVal;
        }
 
        // Any name not matched above is passed to the base Servant dispatcher. That includes a
        // known method sent with a different suffix, such as setValue without _Object.
        return super.invoke(msg);
    }

    // public java.lang.Object getValue()

    public Object getValue()
    {
        // Forwards to the wrapped target. Whatever it throws propagates to the getValue branch,
        // where the outer catch turns it into a reply.
        return getIPCWrappedObject().getValue();
    }

    // public void setValue(java.lang.Object) throws com.bridelin.client.jconf.api.exception.JConfException

    public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // A JConfException from the target propagates to invoke, which maps it to a
        // MessageException carrying the exception's message.
        getIPCWrappedObject().setValue(value);
    }

    // public com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException

    public com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Declares JConfException so that the getParent branch in invoke can catch and map it.
        return getIPCWrappedObject().getParent();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings getAppFiltersSettings()

    public com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings getAppFiltersSettings()
    {
        // This getter and the plain getters that follow only call the matching method on the
        // wrapped target. Anything the target returns, including null, is handed back to invoke as
        // is.
        return getIPCWrappedObject().getAppFiltersSettings();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue getMaxQuotaValue()

    public com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue getMaxQuotaValue()
    {
        return getIPCWrappedObject().getMaxQuotaValue();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing getAppsThatKeepFileClosedWhileEditing()

    public com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing getAppsThatKeepFileClosedWhileEditing()
    {
        return getIPCWrappedObject().getAppsThatKeepFileClosedWhileEditing();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout getManualLockTimeout()

    public com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout getManualLockTimeout()
    {
        return getIPCWrappedObject().getManualLockTimeout();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout getNoDownloadAfterUserStopTimeout()

    public com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout getNoDownloadAfterUserStopTimeout()
    {
        return getIPCWrappedObject().getNoDownloadAfterUserStopTimeout();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile getFileManagerDBFile()

    public com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile getFileManagerDBFile()
    {
        return getIPCWrappedObject().getFileManagerDBFile();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList getAlwaysLocalDirectoriesList()

    public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList getAlwaysLocalDirectoriesList()
    {
        // Returns the wrapped target's directory-list object as is, which invoke then pushes as an
        // interface.
        return getIPCWrappedObject().getAlwaysLocalDirectoriesList();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections getMultipleConnections()

    public com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections getMultipleConnections()
    {
        return getIPCWrappedObject().getMultipleConnections();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile getIgnoreFileManagerDBFile()

    public com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile getIgnoreFileManagerDBFile()
    {
        return getIPCWrappedObject().getIgnoreFileManagerDBFile();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.ICacheSettings getCacheSettings()

    public com.bridelin.client.drive.service.config.user.dirman.ICacheSettings getCacheSettings()
    {
        return getIPCWrappedObject().getCacheSettings();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getAutolockSettings()

    public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getAutolockSettings()
    {
        return getIPCWrappedObject().getAutolockSettings();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota getShowFakeQuota()

    public com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota getShowFakeQuota()
    {
        return getIPCWrappedObject().getShowFakeQuota();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList getAlwaysLocalFilesList()

    public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList getAlwaysLocalFilesList()
    {
        return getIPCWrappedObject().getAlwaysLocalFilesList();
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getProtocolSettings()

    public com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getProtocolSettings()
    {
        return getIPCWrappedObject().getProtocolSettings();
    }

    // public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

    public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The name string arrives already popped from the message by invoke. This method only
        // passes it on.
        return getIPCWrappedObject().findListElement(name);
    }

    // public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The regular expression is passed to the target unchanged. Matching and any
        // JConfException it raises come from the target.
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    // public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Same pass-through as the regex lookup, with the description string.
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    // public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()

    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {
        // Returns the target's array as is. invoke pushes it with pushInterfaceArray.
        return getIPCWrappedObject().getElementsInArray();
    }

    // public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The no-argument overload. invoke reaches it only through the exact name
        // addNewListElement.
        return getIPCWrappedObject().addNewListElement();
    }

    // public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String) throws com.bridelin.client.jconf.api.exception.JConfException

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The named overload, reached only through addNewListElement_string.
        return getIPCWrappedObject().addNewListElement(name);
    }

    // public void removeListElement(com.bridelin.client.jconf.api.IGenericNode) throws com.bridelin.client.jconf.api.exception.JConfException

    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // node is the interface value invoke popped through the session. It is passed on unchanged
        // for the target to remove.
        getIPCWrappedObject().removeListElement(node);
    }

    // public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode,com.bridelin.client.jconf.api.IConfigTransaction) throws com.bridelin.client.jconf.api.exception.JConfException

    public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // node and transaction reach the target in the same order invoke popped them.
        return getIPCWrappedObject().createTransactionalInstance(node, transaction);
    }

    // public com.bridelin.client.jconf.api.IGenericNode getGenericNode()

    public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {
        // Returns the wrapped target's generic node for invoke to push as an IGenericNode
        // interface.
        return getIPCWrappedObject().getGenericNode();
    }


}
