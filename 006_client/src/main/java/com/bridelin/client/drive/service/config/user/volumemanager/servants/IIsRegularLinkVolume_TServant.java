/*
 * Dispatches remote calls on the transactional form of the link-volume setting,
 * IIsRegularLinkVolume_T, using the same scheme as the non-transactional servant. invoke matches
 * the method name string, pops arguments, forwards to a method that casts the wrapped object and
 * calls it, and pushes the result onto a fresh MessageReturnValue. Nodes travel as
 * ITransactionalGenericNode references and the parent as IVolumeSettings_T, so clients keep
 * working inside the same transaction. JConfException is reported as a MessageException, other
 * Throwables go through getMessageForIPCException, and unmatched names fall through to the base
 * Servant.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject; the base Servant sees the object as
 * IIsRegularLinkVolume_T.
 */
public class IIsRegularLinkVolume_TServant<T extends IIsRegularLinkVolume_T> extends Servant<IIsRegularLinkVolume_T>
{
    public IIsRegularLinkVolume_TServant(Session session, IIsRegularLinkVolume_T ipcObj, Long objectId)
    {
        super(session, ipcObj, objectId);
    }

    // ==============================================================================================
    // Functions which the IIsRegularLinkVolume_TServant is authorized to invoke on the IIsRegularLinkVolume_T object
    // ==============================================================================================
    
	/* BOOLEAN */
    public boolean getValue()
    {
        // Reads the value as seen through the wrapped transactional object; this method declares
        // no checked exception.
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).getValue();
                
	}    
	/* VOID */
    public void setValue(boolean val) throws JConfException                
    {
        ((IIsRegularLinkVolume_T)getIPCWrappedObject()).setValue(val);
	}
	/* <INTERFACE> com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T */
    public IVolumeSettings_T getParent() throws JConfException
    {
        // The parent comes back as the transactional settings type, and invoke returns it as an
        // interface reference rather than a copy.
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).getParent();
                
	}
	/* <INTERFACE> com.bridelin.client.jconf.api.ITransactionalGenericNode */
    public ITransactionalGenericNode findListElement(String searchKey) throws JConfException 
    {
        // Results are transactional nodes, so edits made through them go through the wrapped
        // transactional object rather than the plain node.
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).findListElement(searchKey);
	}
	/* <ARRAY> com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public ITransactionalGenericNode[] findListElementsByRegEx(String searchKey) throws JConfException
	{
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).findListElementsByRegEx(searchKey);
	}
	/* <ARRAY> com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public ITransactionalGenericNode[] findListElementsByDesc(String searchString) throws JConfException
	{
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).findListElementsByDesc(searchString);
	}
	/* <ARRAY> com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public ITransactionalGenericNode[] getElementsInArray()
	{
        // No JConfException is declared, so the matching invoke branch has only the generic error
        // handler.
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).getElementsInArray();
	}
	/* <INTERFACE> com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).addNewListElement();
	}
	/* <INTERFACE> com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException
	{
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).addNewListElement(elementName);
	}
	/**
	 * Takes a transactional node; through invoke this is a reference the caller got earlier,
	 * resolved again with popInterface.
	 */
	public void removeListElement(ITransactionalGenericNode element )throws JConfException
	{
        ((IIsRegularLinkVolume_T)getIPCWrappedObject()).removeListElement(element);
	}
    /* <INTERFACE> com.bridelin.client.jconf.api.ITransactionalGenericNode */
    public ITransactionalGenericNode getGenericNode()
    {
        // Returns the transactional generic node for this setting; invoke sends it as an
        // ITransactionalGenericNode reference.
        return ((IIsRegularLinkVolume_T)getIPCWrappedObject()).getGenericNode();
    }

    @Override
    public Message invoke(MessageMethodCall mrm)
    {
        Message rvm = null;

        // One return message per call; error paths replace rvm, so its final value is the whole
        // reply.
        MessageReturnValue mrv = new MessageReturnValue();
        rvm = mrv;
        MessageException me = null;
         
        Object[] methodArgs = null;
        
        // Keys follow the same format as the non-transactional servant: method name, then an
        // underscore and a token for each parameter.
        if(mrm.getMethodName().equals("getValue"))
        {
            try
            {
                // A failure in getValue means nothing is pushed, and the reply becomes the error
                // message.
                mrv.getArgs().pushBooleanVal(getValue());
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
            
        }
        
        if(mrm.getMethodName().equals("setValue_boolean"))
        {
            try
            {
                try
                {
                    // A void call replies with an empty return message when it succeeds.
                    setValue(mrm.getArgs().popBooleanVal());
                }
                catch(JConfException e){
                    // A JConfException becomes a reply with only the exception class name and
                    // message, which lets the client tell configuration errors apart from IPC
                    // errors.
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                // Catches everything else, including errors while popping the boolean argument, so
                // invoke returns a reply instead of throwing.
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
            
        if(mrm.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    // Marshalled as IVolumeSettings_T, matching the declared return type of
                    // getParent here.
                    mrv.getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, getParent());
                }
                catch(JConfException e){
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        if(mrm.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    // Pop, look up, push: the key is taken off the argument stack before the call
                    // and the result is pushed after it.
                    mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, findListElement(mrm.getArgs().popStringVal()));
                }
                catch(JConfException e){
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        if(mrm.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    // Each element of the returned array is sent as a transactional interface
                    // reference.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, findListElementsByRegEx(mrm.getArgs().popStringVal()));
                }
                catch(JConfException e){
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        if(mrm.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, findListElementsByDesc(mrm.getArgs().popStringVal()));
                }
                catch(JConfException e){
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        if(mrm.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                // Single try level, since getElementsInArray throws no checked exception.
                mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, getElementsInArray());
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        if(mrm.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    // Chosen when the key has no "_string" suffix; the named overload is handled
                    // in the next branch.
                    mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, addNewListElement());
                }
                catch(JConfException e){
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        if(mrm.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, addNewListElement(mrm.getArgs().popStringVal()));
                }
                catch(JConfException e){
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        // The key names ITransactionalGenericNode, not IGenericNode, so clients must use the
        // transactional key when removing an element through this servant.
        if(mrm.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                try
                {
                    removeListElement(mrm.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
                }
                catch(JConfException e){
                    me = new MessageException();
                    rvm = me;
                    me.setInterfaceName(JConfException.class.getName());
                    me.setInfo(e.getMessage());
                }
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        if (mrm.getMethodName().equals("getGenericNode"))
        {
            try
            {
                // Sent back as a transactional node reference with no JConfException handling, as
                // getGenericNode declares none.
                mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, getGenericNode());
            }
            catch(Throwable ipcProcessingError)
            {
                rvm = getMessageForIPCException(ipcProcessingError);
            }
            return rvm;
        }
        
        // -------[ Unknown method: delegate to the base servant ]-------------
        return super.invoke(mrm);
    }

    @Override
    @SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
        // The cast is unchecked because of erasure; a wrong T would only fail where the caller
        // uses the result as its concrete type.
        T t = (T) super.getIPCWrappedObject();
        return t;
    }

}
