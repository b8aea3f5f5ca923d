/*
 * Exposes an ICustom to remote callers over an IPC session. invoke reads the method name from an
 * incoming MessageMethodCall, pops that method's arguments from the call, runs the matching public
 * method and pushes any result into a MessageReturnValue. Apart from invoke and
 * getIPCWrappedObject, the public methods are one-line delegates to the wrapped object, so the
 * behaviour callers see lives there. A JConfException is answered with a MessageException that
 * names its class. Other Throwables go through getMessageForIPCException, and unmatched names go
 * to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICustom;
import com.bridelin.client.drive.service.config.global.ICustom_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IBridelin;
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
 * Servant is bound to ICustom while T may be any ICustom subtype; the getIPCWrappedObject override
 * at the end is what presents the wrapped object as T.
 */
public class ICustomServant<T extends ICustom> extends Servant<com.bridelin.client.drive.service.config.global.ICustom>
{

   /**
    * The wrapped object is typed ICustom, not T, so nothing here checks it against the T a caller
    * later assumes; all three arguments are handed to Servant unchanged.
    */
   public ICustomServant(Session session, ICustom ipcWrappedObject,  Long debugID )
   {
       super(session, ipcWrappedObject, debugID);

   }        

   /**
    * Returns Object, so invoke pushes it with pushObject rather than the pushInterface call it
    * uses for the interface-typed results.
    */
   public java.lang.Object getValue()
   {
       return getIPCWrappedObject().getValue();
   }

   /**
    * A JConfException from the wrapped object propagates unchanged; invoke turns it into a
    * MessageException for the remote caller.
    */
   public void setValue(java.lang.Object arg0) throws JConfException
   {
       getIPCWrappedObject().setValue(arg0);
   }

   public IGlobalSettings getParent() throws JConfException
   {
       return getIPCWrappedObject().getParent();
   }

   public IBridelin getBridelin()
   {
       return getIPCWrappedObject().getBridelin();
   }

   /**
    * Reached remotely as "findListElement_string": the suffix records the one String parameter,
    * which invoke reads with popStringVal.
    */
   public IGenericNode findListElement(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().findListElement(arg0);
   }

   /**
    * Array results like this one are sent back with pushInterfaceArray, with one element type
    * given for the whole array.
    */
   public IGenericNode[] findListElementsByRegEx(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().findListElementsByRegEx(arg0);
   }

   public IGenericNode[] findListElementsByDesc(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().findListElementsByDesc(arg0);
   }

   public IGenericNode[] getElementsInArray()
   {
       return getIPCWrappedObject().getElementsInArray();
   }

   /**
    * Over IPC the two overloads are told apart only by name: "addNewListElement" reaches this one
    * and "addNewListElement_string" reaches the String overload below.
    */
   public IGenericNode addNewListElement() throws JConfException
   {
       return getIPCWrappedObject().addNewListElement();
   }

   public IGenericNode addNewListElement(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().addNewListElement(arg0);
   }

   /**
    * Reached under a name that ends with the fully qualified IGenericNode name; invoke resolves
    * the argument through popInterface with the session before this runs.
    */
   public void removeListElement(IGenericNode arg0) throws JConfException
   {
       getIPCWrappedObject().removeListElement(arg0);
   }

   /**
    * Passes the transactional node and transaction straight through; the ICustom_T the wrapped
    * object builds is pushed back as an interface of that type.
    */
   public ICustom_T createTransactionalInstance(ITransactionalGenericNode arg0, IConfigTransaction arg1) throws JConfException
   {
       return getIPCWrappedObject().createTransactionalInstance(arg0, arg1);
   }

   public IGenericNode getGenericNode()
   {
       return getIPCWrappedObject().getGenericNode();
   }

    /**
     * Compares the method name with each branch's string by exact equality, in order. The name
     * encodes the parameter types, so a call named "setValue_Object" runs setValue, while a bare
     * "setValue" matches no branch and falls to super.invoke. Each branch pops its arguments,
     * calls the method above and pushes its result.
     */
    public Message invoke(MessageMethodCall callMessage)
   {
        // returnMessage starts as the MessageReturnValue, so a branch that succeeds returns it
        // holding one pushed value, or none for the void methods; the catch blocks replace it with
        // an error message.
        Message returnMessage = null;
        MessageReturnValue messageReturnValue = new MessageReturnValue();
        returnMessage = messageReturnValue;
        // Typed handle used by the JConfException catches to fill in the same MessageException
        // they assign to returnMessage.
        MessageException messageException = null;

        if(callMessage.getMethodName().equals( "getValue" ) )
        {
            // The push is inside the try as well, so a failure while encoding the result is
            // reported the same way as a failure inside getValue.
            try
            {
                java.lang.Object returnVal = getValue();
                   messageReturnValue.getArgs().pushObject( getIPCSession(), returnVal );
            }
            catch(Throwable e)
            {
                // getValue declares no checked exception, and Java rejects a catch for a checked
                // exception the try cannot throw, so this branch has only the general clause.
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "setValue_Object" ) )
        {
            try
            {
                   java.lang.Object param0 = callMessage.getArgs().popObject( getIPCSession() );
                   setValue( param0 );
            }
            catch (JConfException e)
            {
                // The JConfException clause comes before the Throwable one so this exception keeps
                // its own class name in the reply; only its message text is copied into the info
                // field, not its cause or stack trace.
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "getParent" ) )
        {
            try
            {
                IGlobalSettings returnVal = getParent();
                  // The result is pushed with IGlobalSettings.class as the interface type, the
                  // declared return type of getParent.
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), IGlobalSettings.class, returnVal );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "getBridelin" ) )
        {
            // getBridelin, like getValue, throws no checked exception, so a single Throwable
            // clause covers both the call and the push.
            try
            {
                IBridelin returnVal = getBridelin();
                   messageReturnValue.getArgs().pushInterface( getIPCSession(), IBridelin.class, returnVal );
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "findListElement_string" ) )
        {
            try
            {
                   // The argument is popped before the call, so an error while reading it skips
                   // findListElement and is reported through the catch clauses below.
                   java.lang.String param0 = callMessage.getArgs().popStringVal();
                IGenericNode returnVal = findListElement( param0 );
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), IGenericNode.class, returnVal );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "findListElementsByRegEx_string" ) )
        {
            try
            {
                   java.lang.String param0 = callMessage.getArgs().popStringVal();
                IGenericNode[] returnVal = findListElementsByRegEx( param0 );
                  messageReturnValue.getArgs().pushInterfaceArray( getIPCSession(), IGenericNode.class, returnVal );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "findListElementsByDesc_string" ) )
        {
            try
            {
                   java.lang.String param0 = callMessage.getArgs().popStringVal();
                IGenericNode[] returnVal = findListElementsByDesc( param0 );
                  messageReturnValue.getArgs().pushInterfaceArray( getIPCSession(), IGenericNode.class, returnVal );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "getElementsInArray" ) )
        {
            try
            {
                IGenericNode[] returnVal = getElementsInArray();
                   messageReturnValue.getArgs().pushInterfaceArray( getIPCSession(), IGenericNode.class, returnVal );
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "addNewListElement" ) )
        {
            try
            {
                // This branch pops nothing: the bare name "addNewListElement" maps to the
                // no-argument overload.
                IGenericNode returnVal = addNewListElement();
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), IGenericNode.class, returnVal );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "addNewListElement_string" ) )
        {
            try
            {
                   java.lang.String param0 = callMessage.getArgs().popStringVal();
                IGenericNode returnVal = addNewListElement( param0 );
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), IGenericNode.class, returnVal );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "removeListElement_com.bridelin.client.jconf.api.IGenericNode" ) )
        {
            try
            {
                   // popInterface is given the session and IGenericNode.class so the argument
                   // comes back typed as IGenericNode for removeListElement.
                   com.bridelin.client.jconf.api.IGenericNode param0 = callMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                  removeListElement( param0 );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction" ) )
        {
            try
            {
                   // The two pops run in parameter order, transactional node first and transaction
                   // second; swapping them would ask for each value under the wrong interface
                   // type.
                   com.bridelin.client.jconf.api.ITransactionalGenericNode param0 = callMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
                   com.bridelin.client.jconf.api.IConfigTransaction param1 = callMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class );
                ICustom_T returnVal = createTransactionalInstance( param0,  param1 );
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), ICustom_T.class, returnVal );
            }
            catch (JConfException e)
            {
                returnMessage = messageException = new MessageException();
                messageException.setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException");
                messageException.setInfo(e.getMessage());
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "getGenericNode" ) )
        {
            try
            {
                // getGenericNode also declares no checked exception, hence no JConfException
                // clause in this branch.
                IGenericNode returnVal = getGenericNode();
                   messageReturnValue.getArgs().pushInterface( getIPCSession(), IGenericNode.class, returnVal );
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else
        {
            // Reached by any name not listed above, including one whose parameter suffix differs
            // from these strings; whatever Servant.invoke returns is passed back unchanged.
            returnMessage = super.invoke(callMessage);
        }
        return returnMessage;

    }

    /**
     * T erases to ICustom, so this cast does no check at run time; if T names a narrower type, a
     * ClassCastException can only arise where a caller uses the result as that type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T getIPCWrappedObject()
    {
        return (T)super.getIPCWrappedObject();
    }

}
