/*
 * Serves remote calls on an IIsRegularLinkVolume object that is held in-process: invoke receives a
 * MessageMethodCall and picks a branch by exact string match on the method name. Each branch pops
 * any arguments from the call message and runs the matching forwarding method, which casts the
 * wrapped object and calls it. The result is pushed onto a MessageReturnValue built for that call.
 * A JConfException becomes a MessageException carrying the exception class name and its message.
 * Any other Throwable is turned into a reply by getMessageForIPCException, and names that match no
 * branch go to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume;
import com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter T only narrows what getIPCWrappedObject returns to subclasses; the base
 * Servant is always parameterised with IIsRegularLinkVolume itself.
 */
public class IIsRegularLinkVolumeServant<T extends IIsRegularLinkVolume> extends Servant<IIsRegularLinkVolume>
{
    public IIsRegularLinkVolumeServant(Session session, IIsRegularLinkVolume ipcObj, Long objectId)
    {
        super(session, ipcObj, objectId);
    }

    // ==============================================================================================
    // Functions which the IIsRegularLinkVolumeServant is authorized to invoke on the IIsRegularLinkVolume object
    // ==============================================================================================
    
	/* BOOLEAN */
    public boolean getValue()
    {
        // Declares no checked exception, so invoke wraps this call only in the generic Throwable
        // handler and has no JConfException branch for it.
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).getValue();
                
	}    
	/* VOID */
    public void setValue(boolean val) throws JConfException                
    {
        ((IIsRegularLinkVolume)getIPCWrappedObject()).setValue(val);
	}
	/* <INTERFACE> com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings */
    public IVolumeSettings getParent() throws JConfException
    {
        // The parent is returned as a live object; invoke sends it back as an IVolumeSettings
        // interface reference tied to the IPC session rather than as a value.
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).getParent();
                
	}
	/* <INTERFACE> com.bridelin.client.jconf.api.IGenericNode */
    public IGenericNode findListElement(String searchKey) throws JConfException 
    {
        // The search key comes straight from the remote caller's string argument; lookup rules and
        // the result on no match are left to the wrapped object.
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).findListElement(searchKey);
	}
	/* <ARRAY> com.bridelin.client.jconf.api.IGenericNode */
	public IGenericNode[] findListElementsByRegEx(String searchKey) throws JConfException
	{
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).findListElementsByRegEx(searchKey);
	}
	/* <ARRAY> com.bridelin.client.jconf.api.IGenericNode */
	public IGenericNode[] findListElementsByDesc(String searchString) throws JConfException
	{
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).findListElementsByDesc(searchString);
	}
	/* <ARRAY> com.bridelin.client.jconf.api.IGenericNode */
	public IGenericNode[] getElementsInArray()
	{
        // Like getValue and getGenericNode, this throws no JConfException, so its invoke branch
        // has a single try level.
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).getElementsInArray();
	}
	/* <INTERFACE> com.bridelin.client.jconf.api.IGenericNode */
	public IGenericNode addNewListElement() throws JConfException
	{
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).addNewListElement();
	}
	/* <INTERFACE> com.bridelin.client.jconf.api.IGenericNode */
	public IGenericNode addNewListElement(String elementName) throws JConfException
	{
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).addNewListElement(elementName);
	}
	/**
	 * When called through invoke, the element is a reference the caller received earlier, resolved
	 * back through popInterface with the session.
	 */
	public void removeListElement(IGenericNode element )throws JConfException
	{
        ((IIsRegularLinkVolume)getIPCWrappedObject()).removeListElement(element);
	}
    /* <INTERFACE> com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T */
    public IIsRegularLinkVolume_T createTransactionalInstance(ITransactionalGenericNode transactionalParent, IConfigTransaction transaction)
        throws JConfException
    {
        // Both arguments reach here as interface references resolved by invoke in the order they
        // were popped; the new transactional view comes back as an IIsRegularLinkVolume_T
        // reference.
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).createTransactionalInstance(transactionalParent, transaction);
    }
    
    /* <INTERFACE> com.bridelin.client.jconf.api.IGenericNode */
    public IGenericNode getGenericNode()
    {
        return ((IIsRegularLinkVolume)getIPCWrappedObject()).getGenericNode();
    }

    @Override
    public Message invoke(MessageMethodCall mrm)
    {
        // The reply defaults to the return-value message; every error path swaps in a different
        // message object, so whatever rvm holds when a branch returns is the full reply.
        Message rvm = null;

        // A new return-value message is built for each call, so values pushed by one call never
        // leak into another.
        MessageReturnValue mrv = new MessageReturnValue();
        rvm = mrv;
        MessageException me = null;
         
        Object[] methodArgs = null;
        
        // Dispatch keys are the method name, followed by an underscore and a token for each
        // parameter when there are any, e.g. setValue(boolean) is "setValue_boolean"; the string a
        // client sends must match exactly.
        if(mrm.getMethodName().equals("getValue"))
        {
            try
            {
                // The boolean is pushed only after getValue returns, so a failure leaves the
                // return message empty and it is then replaced anyway.
                mrv.getArgs().pushBooleanVal(getValue());
            }
            catch(Throwable ipcProcessingError)
            {
                // Anything thrown here, including failures inside the argument stack, is turned
                // into an error reply, so invoke itself does not throw for this branch.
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
                    // Nothing is pushed for a void method, so success replies with an empty
                    // MessageReturnValue.
                    setValue(mrm.getArgs().popBooleanVal());
                }
                catch(JConfException e){
                    // Only the exception class name and message text travel back; the stack trace
                    // and any cause are not carried in the reply.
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
            
        if(mrm.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    // If getParent throws a JConfException, the push never runs and the reply is
                    // the MessageException instead.
                    mrv.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, getParent());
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
                    // Order matters: the string is popped first, then the lookup runs, then its
                    // result is pushed as an IGenericNode reference.
                    mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, findListElement(mrm.getArgs().popStringVal()));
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
                    // Arrays of nodes use pushInterfaceArray, so each element goes back as an
                    // interface reference rather than a copied node.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, findListElementsByRegEx(mrm.getArgs().popStringVal()));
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
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, findListElementsByDesc(mrm.getArgs().popStringVal()));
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
                // No JConfException handler is needed here because getElementsInArray declares
                // none.
                mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, getElementsInArray());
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
                    // The no-argument and string overloads share a name and are told apart only by
                    // the "_string" suffix in the key.
                    mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, addNewListElement());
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
                    mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, addNewListElement(mrm.getArgs().popStringVal()));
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
        
        // Interface parameters appear in the key by fully qualified type name, so renaming or
        // moving IGenericNode would require changing this string and every client that sends it.
        if(mrm.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                try
                {
                    removeListElement(mrm.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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
        
        if(mrm.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    // Java evaluates method arguments left to right, so the first value popped
                    // becomes the transactional parent and the second the transaction; callers
                    // must push them in that order.
                    mrv.getArgs().pushInterface(getIPCSession(), IIsRegularLinkVolume_T.class, createTransactionalInstance(mrm.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), mrm.getArgs().popInterface(getIPCSession(), IConfigTransaction.class)));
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
                // Like getElementsInArray, this branch has only the generic Throwable handler, as
                // getGenericNode declares no JConfException.
                mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, getGenericNode());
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
        // Because of type erasure this cast is not checked at run time, so a mismatch would only
        // surface as a ClassCastException where the caller uses the result as its concrete type.
        T t = (T) super.getIPCWrappedObject();
        return t;
    }

}
