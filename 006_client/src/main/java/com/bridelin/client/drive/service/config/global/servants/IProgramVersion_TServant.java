/*
 * Serves an IProgramVersion_T object to remote IPC callers. invoke matches the call's method name,
 * pops any arguments, calls a wrapper that forwards to the wrapped object and packs the result or
 * failure into a reply Message. Nodes cross the boundary typed as ITransactionalGenericNode and
 * the parent as IEditionInfo_T, so the remote side sees transactional types throughout. There is
 * no createTransactionalInstance branch; that name, like any other unlisted one, falls through to
 * Servant.invoke. A JConfException becomes a MessageException with its type name and message, and
 * other throwables go through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IProgramVersion_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the type that getIPCWrappedObject returns, while the Servant base stays declared with
 * IProgramVersion_T.
 */
public class IProgramVersion_TServant<T extends IProgramVersion_T> extends Servant<IProgramVersion_T>
{
    public IProgramVersion_TServant(Session sess, IProgramVersion_T wrappedObject, Long sessionId)
    {
        // Session, wrapped object and session id go straight to Servant; this class adds no
        // fields.
        super(sess, wrappedObject, sessionId);
    }
    
    
    /**
     * Names carry their parameter types after underscores and must match exactly. Each matching
     * branch returns its reply at once, and any other name goes to the superclass.
     */
    public Message invoke(MessageMethodCall methodCall)
    {
        Message msgToReturn      = null; 
        int status   = -1;
        boolean success  = false;
        // Shared by all branches; for void calls it goes back empty as the success reply.
        MessageReturnValue returnValue = new MessageReturnValue();
        MessageException exception = null;        
        
        // getValue throws no JConfException, so only the generic Throwable mapping applies.
        if (methodCall.getMethodName().equals("getValue"))
        {
            try
            {
                 String  result = getValue();                 
                 // Example: a stored value "x" comes back as one pushed string "x".
                 returnValue.getArgs().pushStringVal(result);                 
                 msgToReturn = returnValue;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("setValue_string"))
        {
            try
            {
                 // The popped string goes straight to the wrapped object's setValue; popping
                 // inside the try means a decoding failure is also answered with an error reply.
                 setValue(methodCall.getArgs().popStringVal());                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 // Must precede the Throwable catch, since Java rejects a subtype handler after
                 // its supertype. The reply names the JConfException type and carries its message
                 // text: a JConfException with message "m" yields info "m".
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                // Everything that is not a JConfException, including runtime errors from the
                // wrapped object, is converted by the inherited getMessageForIPCException.
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("getParent"))
        {
            try
            {
                 IEditionInfo_T  result = getParent();                 
                 // The parent is sent typed as IEditionInfo_T, the transactional parent type, and
                 // bound to this servant's session.
                 returnValue.getArgs().pushInterface(this.getIPCSession(), IEditionInfo_T.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("findListElement_string"))
        {
            try
            {
                 ITransactionalGenericNode  result = findListElement(methodCall.getArgs().popStringVal());                 
                 // Example: findListElement_string with argument "x" runs findListElement("x") and
                 // pushes the result as an ITransactionalGenericNode interface.
                 returnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                 ITransactionalGenericNode []  result = findListElementsByRegEx(methodCall.getArgs().popStringVal());                 
                 // pushInterfaceArray is given the session and the ITransactionalGenericNode type,
                 // so each element of the array crosses the boundary as that interface.
                 returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                 ITransactionalGenericNode []  result = findListElementsByDesc(methodCall.getArgs().popStringVal());                 
                 returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                 // No JConfException handler, because getElementsInArray declares none.
                 ITransactionalGenericNode []  result = getElementsInArray();                 
                 returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("addNewListElement"))
        {
            try
            {
                 // Reached only by the bare name; the name-taking overload needs the
                 // addNewListElement_string signature.
                 ITransactionalGenericNode  result = addNewListElement();                 
                 returnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                 ITransactionalGenericNode  result = addNewListElement(methodCall.getArgs().popStringVal());                 
                 returnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                 // The signature names ITransactionalGenericNode, not IGenericNode, so callers
                 // using the non-transactional removeListElement name fall through to
                 // Servant.invoke.
                 removeListElement(methodCall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class));                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("getGenericNode"))
        {
            try
            {
                 // Returns the node typed as ITransactionalGenericNode; there is no JConfException
                 // branch since getGenericNode declares none.
                 ITransactionalGenericNode  result = getGenericNode();                 
                 returnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        // Anything not matched above, including createTransactionalInstance, is left to
        // Servant.invoke.
        return(super.invoke(methodCall));
    }  
    
  
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        // Unchecked: T erases to IProgramVersion_T, so the cast checks only that bound, and a
        // wrapped object that does not fit a narrower T fails only when used as that type.
        return((T)super.getIPCWrappedObject());
    }
    
    
    /**
     * Each wrapper re-reads the wrapped object and forwards the call as is. Because invoke goes
     * through these methods, an overriding subclass changes what remote callers see.
     */
    public String getValue()
    {
        return(getIPCWrappedObject().getValue());
    }
    
    public void setValue(String value) throws JConfException
    {
        // A JConfException from the wrapped object propagates to invoke, which answers with a
        // MessageException.
        getIPCWrappedObject().setValue(value);
    }
    
    public IEditionInfo_T getParent() throws JConfException
    {
        // Declares IEditionInfo_T, so the remote parent is also transactional.
        return(getIPCWrappedObject().getParent());
    }
    
    public ITransactionalGenericNode findListElement(String elementDescOrName) throws JConfException
    {
        // Lookup rules and the no-match result belong to the wrapped object.
        return(getIPCWrappedObject().findListElement(elementDescOrName));
    }
    
    public ITransactionalGenericNode [] findListElementsByRegEx(String regEx) throws JConfException
    {
        // The pattern is handed over untouched; its syntax is decided by the wrapped object.
        return(getIPCWrappedObject().findListElementsByRegEx(regEx));
    }
    
    public ITransactionalGenericNode [] findListElementsByDesc(String descToMatch) throws JConfException
    {
        return(getIPCWrappedObject().findListElementsByDesc(descToMatch));
    }
    
    public ITransactionalGenericNode [] getElementsInArray()
    {
        return(getIPCWrappedObject().getElementsInArray());
    }
    
    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return(getIPCWrappedObject().addNewListElement());
    }
    
    /**
     * The popped name is forwarded unchanged.
     */
    public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException
    {
        return(getIPCWrappedObject().addNewListElement(elementName));
    }
    
    public void removeListElement(ITransactionalGenericNode listElement) throws JConfException
    {
        // The node was decoded by popInterface in invoke and is forwarded without checks.
        getIPCWrappedObject().removeListElement(listElement);
    }
    
    public ITransactionalGenericNode getGenericNode()
    {
        return(getIPCWrappedObject().getGenericNode());
    }
    
}
