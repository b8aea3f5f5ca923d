/*
 * Exposes an IProgramVersion object to remote callers over the IPC layer. invoke receives a
 * MessageMethodCall and compares its method name against a fixed set of signature strings. For a
 * match it pops the arguments, runs the matching wrapper method and packs the result or error into
 * a reply Message. Each wrapper method fetches the wrapped object through getIPCWrappedObject and
 * forwards the call unchanged, so this class keeps no state beyond what Servant holds. A
 * JConfException comes back as a MessageException naming that type, other throwables go through
 * getMessageForIPCException, and unlisted names fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo;
import com.bridelin.client.drive.service.config.global.IProgramVersion;
import com.bridelin.client.drive.service.config.global.IProgramVersion_T;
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
 * T lets a subclass bind a narrower IProgramVersion subtype, which getIPCWrappedObject then
 * returns, while the Servant base is declared with IProgramVersion itself.
 */
public class IProgramVersionServant<T extends IProgramVersion> extends Servant<IProgramVersion>
{
    /**
     * All three arguments go straight to the Servant constructor; nothing is stored in this class.
     */
    public IProgramVersionServant(Session sess, IProgramVersion wrappedObject, Long sessionId)
    {
        super(sess, wrappedObject, sessionId);
    }
    
    
    /**
     * Dispatch compares the method name exactly and case-sensitively. Parameter types are appended
     * after underscores, "string" for a String and the fully qualified interface name otherwise,
     * so addNewListElement and addNewListElement_string reach different overloads. Each matched
     * branch returns, so at most one branch runs per call.
     */
    public Message invoke(MessageMethodCall methodCall)
    {
        Message msgToReturn      = null; 
        int status   = -1;
        boolean success  = false;
        // One reply object serves whichever branch matches; void calls such as setValue and
        // removeListElement return it with no values pushed.
        MessageReturnValue returnValue = new MessageReturnValue();
        // Only filled when a JConfException is caught.
        MessageException exception = null;        
        
        // getValue declares no JConfException, so this branch maps every failure through
        // getMessageForIPCException.
        if (methodCall.getMethodName().equals("getValue"))
        {
            try
            {
                 String  result = getValue();                 
                 // Example: if the wrapped object's value is "x", the reply carries the single
                 // string "x".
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
                 // The call's one string argument is popped and passed through. Popping runs
                 // inside the try, so a decoding failure also reaches the Throwable handler.
                 setValue(methodCall.getArgs().popStringVal());                 
                 msgToReturn = returnValue;
            }
            catch (JConfException jcex)
            {
                 // This handler must stay before the Throwable one, since Java rejects a catch for
                 // a subtype placed after its supertype. The caller gets the exception's type as a
                 // string and its message as info, not the exception object: a JConfException with
                 // message "m" becomes a MessageException with this interface name and info "m".
                 exception = new MessageException();
                 exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 exception.setInfo(jcex.getMessage());
                 msgToReturn = exception;
            }
            catch (Throwable ipce)
            {
                // Any other failure, including runtime exceptions and errors from the wrapped
                // object or from argument decoding, is turned into a reply by the inherited
                // getMessageForIPCException.
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        if (methodCall.getMethodName().equals("getParent"))
        {
            try
            {
                 IEditionInfo  result = getParent();                 
                 // The parent is pushed as an IEditionInfo interface bound to this servant's IPC
                 // session, not as a plain value.
                 returnValue.getArgs().pushInterface(this.getIPCSession(), IEditionInfo.class, result);                 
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
                 // Example: a call named findListElement_string with argument "x" pops "x", runs
                 // findListElement("x") and pushes the returned IGenericNode.
                 IGenericNode  result = findListElement(methodCall.getArgs().popStringVal());                 
                 returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);                 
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
                 // Arrays go through pushInterfaceArray, which is given the session and the
                 // IGenericNode type so that each element is sent as that interface.
                 IGenericNode []  result = findListElementsByRegEx(methodCall.getArgs().popStringVal());                 
                 returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, result);                 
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
                 IGenericNode []  result = findListElementsByDesc(methodCall.getArgs().popStringVal());                 
                 returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, result);                 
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
                 // As with getValue and getGenericNode, there is no JConfException handler here
                 // because getElementsInArray declares none.
                 IGenericNode []  result = getElementsInArray();                 
                 returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, result);                 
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
                 // A call sent without the _string suffix lands here and uses the no-argument
                 // overload, even if the caller meant to supply a name.
                 IGenericNode  result = addNewListElement();                 
                 returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);                 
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
                 IGenericNode  result = addNewListElement(methodCall.getArgs().popStringVal());                 
                 returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);                 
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
            
        if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                 // The element to remove arrives as an interface reference, decoded against this
                 // session as IGenericNode, which matches the fully qualified type in the method
                 // name.
                 removeListElement(methodCall.getArgs().popInterface(this.getIPCSession(), IGenericNode.class));                 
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
            
        if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                 // Java evaluates arguments left to right, so the first pop supplies the
                 // ITransactionalGenericNode and the second the IConfigTransaction. Swapping these
                 // pops would swap the values the caller sent.
                 IProgramVersion_T  result = createTransactionalInstance(methodCall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class), methodCall.getArgs().popInterface(this.getIPCSession(), IConfigTransaction.class));                 
                 // The result is pushed typed as IProgramVersion_T, not IProgramVersion.
                 returnValue.getArgs().pushInterface(this.getIPCSession(), IProgramVersion_T.class, result);                 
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
                 IGenericNode  result = getGenericNode();                 
                 returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, result);                 
                 msgToReturn = returnValue;
            }
            catch (Throwable ipce)
            {
                msgToReturn = getMessageForIPCException(ipce);
            }
            return(msgToReturn);
        }
            
        // Unmatched names, including a misspelled or differently suffixed signature, are handed to
        // Servant.invoke as they are.
        return(super.invoke(methodCall));
    }  
    
  
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        // The cast is unchecked: T erases to IProgramVersion, so at runtime it verifies nothing
        // beyond that bound. A wrapped object that does not fit a narrower T fails only where the
        // result is used as that type.
        return((T)super.getIPCWrappedObject());
    }
    
    
    /**
     * Each wrapper below fetches the wrapped object anew and forwards its arguments, its result
     * and any JConfException unchanged. invoke calls these wrappers rather than the wrapped
     * object, so a subclass that overrides one changes what remote callers get.
     */
    public String getValue()
    {
        return(getIPCWrappedObject().getValue());
    }
    
    public void setValue(String value) throws JConfException
    {
        // The wrapped object's JConfException propagates to invoke, which turns it into a
        // MessageException.
        getIPCWrappedObject().setValue(value);
    }
    
    public IEditionInfo getParent() throws JConfException
    {
        return(getIPCWrappedObject().getParent());
    }
    
    /**
     * The string is passed as-is; how it is matched, and what comes back when nothing matches, is
     * decided by the wrapped object.
     */
    public IGenericNode findListElement(String elementDescOrName) throws JConfException
    {
        return(getIPCWrappedObject().findListElement(elementDescOrName));
    }
    
    /**
     * How the pattern is interpreted is up to the wrapped object; invoke sends whatever array
     * comes back.
     */
    public IGenericNode [] findListElementsByRegEx(String regEx) throws JConfException
    {
        return(getIPCWrappedObject().findListElementsByRegEx(regEx));
    }
    
    public IGenericNode [] findListElementsByDesc(String descToMatch) throws JConfException
    {
        return(getIPCWrappedObject().findListElementsByDesc(descToMatch));
    }
    
    public IGenericNode [] getElementsInArray()
    {
        return(getIPCWrappedObject().getElementsInArray());
    }
    
    /**
     * The no-argument variant, reached only through the bare addNewListElement name.
     */
    public IGenericNode addNewListElement() throws JConfException
    {
        return(getIPCWrappedObject().addNewListElement());
    }
    
    public IGenericNode addNewListElement(String elementName) throws JConfException
    {
        return(getIPCWrappedObject().addNewListElement(elementName));
    }
    
    /**
     * The node comes from popInterface in invoke and is forwarded without checks.
     */
    public void removeListElement(IGenericNode listElement) throws JConfException
    {
        getIPCWrappedObject().removeListElement(listElement);
    }
    
    public IProgramVersion_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException
    {
        // The two arguments are forwarded in the order invoke popped them.
        return(getIPCWrappedObject().createTransactionalInstance(node, transaction));
    }
    
    public IGenericNode getGenericNode()
    {
        // Declares no checked exception, so its invoke branch has a single Throwable handler.
        return(getIPCWrappedObject().getGenericNode());
    }
    
}
