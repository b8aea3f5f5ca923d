/*
 * Serves an ICustom_T to remote callers over an IPC session. invoke matches the incoming name
 * against its branch strings, pops any arguments, calls the matching delegate and pushes the
 * result, which is typed with transactional interfaces such as ITransactionalGenericNode. The
 * public delegates forward straight to the wrapped object from getIPCWrappedObject, and the class
 * keeps no fields of its own. Errors take two routes. A JConfException becomes a MessageException
 * carrying that class name and its message. Any other Throwable, including one raised while
 * popping or pushing, goes to getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICustom_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IBridelin_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of ICustomServant, using the same dispatch scheme. It wraps an
 * ICustom_T and returns ITransactionalGenericNode, IGlobalSettings_T and IBridelin_T instead of the
 * plain types. There is no createTransactionalInstance entry here.
 */
public class ICustom_TServant<T extends ICustom_T> extends Servant<com.bridelin.client.drive.service.config.global.ICustom_T>
{

   /**
    * Accepts any ICustom_T rather than T, so the type a caller binds to T is not checked here; the
    * session, object and debugID all go to Servant.
    */
   public ICustom_TServant(Session session, ICustom_T ipcWrappedObject,  Long debugID )
   {
       super(session, ipcWrappedObject, debugID);

   }        

   /**
    * The value is returned as a plain Object; invoke answers "getValue" by pushing it with
    * pushObject.
    */
   public java.lang.Object getValue()
   {
       return getIPCWrappedObject().getValue();
   }

   /**
    * Any JConfException propagates as thrown; invoke maps it to a MessageException for the remote
    * caller.
    */
   public void setValue(java.lang.Object arg0) throws JConfException
   {
       getIPCWrappedObject().setValue(arg0);
   }

   /**
    * The parent comes back as IGlobalSettings_T, and invoke pushes it under that interface, not
    * under IGlobalSettings.
    */
   public IGlobalSettings_T getParent() throws JConfException
   {
       return getIPCWrappedObject().getParent();
   }

   /**
    * Dispatched as "getBridelin_T", unlike the plain servant's "getBridelin", so callers of the two
    * servants must use different names.
    */
   public IBridelin_T getBridelin_T()
   {
       return getIPCWrappedObject().getBridelin_T();
   }

   /**
    * The dispatch name "findListElement_string" is the same string the plain servant uses; the two
    * differ in pushing an ITransactionalGenericNode as the result.
    */
   public ITransactionalGenericNode findListElement(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().findListElement(arg0);
   }

   /**
    * Regex and description searches both return arrays, which invoke sends back with
    * pushInterfaceArray under ITransactionalGenericNode.class.
    */
   public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().findListElementsByRegEx(arg0);
   }

   public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().findListElementsByDesc(arg0);
   }

   public ITransactionalGenericNode[] getElementsInArray()
   {
       return getIPCWrappedObject().getElementsInArray();
   }

   /**
    * Over IPC this overload is "addNewListElement" with no suffix and pops no argument; the String
    * overload below is "addNewListElement_string".
    */
   public ITransactionalGenericNode addNewListElement() throws JConfException
   {
       return getIPCWrappedObject().addNewListElement();
   }

   public ITransactionalGenericNode addNewListElement(java.lang.String arg0) throws JConfException
   {
       return getIPCWrappedObject().addNewListElement(arg0);
   }

   /**
    * The parameter is ITransactionalGenericNode, so its dispatch name ends with that fully
    * qualified interface name; a call whose name ends with the IGenericNode name matches no branch
    * here.
    */
   public void removeListElement(ITransactionalGenericNode arg0) throws JConfException
   {
       getIPCWrappedObject().removeListElement(arg0);
   }

   /**
    * Returns the transactional node view; getGenericNode has no checked exception, so its invoke
    * branch catches only Throwable.
    */
   public ITransactionalGenericNode getGenericNode()
   {
       return getIPCWrappedObject().getGenericNode();
   }

    /**
     * Tests the method name against each literal in order with equals, so matching is
     * case-sensitive and exact. For example, "findListElementsByDesc_string" pops one String,
     * calls findListElementsByDesc and pushes the returned array; an unknown name reaches the
     * final else.
     */
    public Message invoke(MessageMethodCall callMessage)
   {
        // The reply defaults to the MessageReturnValue, which successful branches fill, or leave
        // empty for setValue and removeListElement; catch blocks overwrite the reference with an
        // error message.
        Message returnMessage = null;
        MessageReturnValue messageReturnValue = new MessageReturnValue();
        returnMessage = messageReturnValue;
        // Lets the JConfException catches set the interface name and info on the same object they
        // store in returnMessage.
        MessageException messageException = null;

        if(callMessage.getMethodName().equals( "getValue" ) )
        {
            // Because the push is inside the try, an error encoding the value is answered through
            // getMessageForIPCException like any failure in getValue.
            try
            {
                java.lang.Object returnVal = getValue();
                   messageReturnValue.getArgs().pushObject( getIPCSession(), returnVal );
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else if(callMessage.getMethodName().equals( "setValue_Object" ) )
        {
            try
            {
                   // The argument is read with popObject and the session before setValue runs; if
                   // reading fails, setValue is not called.
                   java.lang.Object param0 = callMessage.getArgs().popObject( getIPCSession() );
                   setValue( param0 );
            }
            catch (JConfException e)
            {
                // Catching JConfException ahead of Throwable preserves its class name in the
                // reply; the remote side gets the message text only, without the cause.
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
                IGlobalSettings_T returnVal = getParent();
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), IGlobalSettings_T.class, returnVal );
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

        else if(callMessage.getMethodName().equals( "getBridelin_T" ) )
        {
            try
            {
                // The result is pushed as IBridelin_T.class; a failure in the call or the push is
                // handled by the single Throwable clause.
                IBridelin_T returnVal = getBridelin_T();
                   messageReturnValue.getArgs().pushInterface( getIPCSession(), IBridelin_T.class, returnVal );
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
                   java.lang.String param0 = callMessage.getArgs().popStringVal();
                ITransactionalGenericNode returnVal = findListElement( param0 );
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), ITransactionalGenericNode.class, returnVal );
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
                ITransactionalGenericNode[] returnVal = findListElementsByRegEx( param0 );
                  messageReturnValue.getArgs().pushInterfaceArray( getIPCSession(), ITransactionalGenericNode.class, returnVal );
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
                ITransactionalGenericNode[] returnVal = findListElementsByDesc( param0 );
                  messageReturnValue.getArgs().pushInterfaceArray( getIPCSession(), ITransactionalGenericNode.class, returnVal );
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
                // getElementsInArray throws no checked exception, so Java permits no
                // JConfException clause in this branch.
                ITransactionalGenericNode[] returnVal = getElementsInArray();
                   messageReturnValue.getArgs().pushInterfaceArray( getIPCSession(), ITransactionalGenericNode.class, returnVal );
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
                ITransactionalGenericNode returnVal = addNewListElement();
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), ITransactionalGenericNode.class, returnVal );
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
                   // The String overload is chosen by the "_string" suffix of the method name, and
                   // its one argument is popped before the call.
                   java.lang.String param0 = callMessage.getArgs().popStringVal();
                ITransactionalGenericNode returnVal = addNewListElement( param0 );
                  messageReturnValue.getArgs().pushInterface( getIPCSession(), ITransactionalGenericNode.class, returnVal );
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

        else if(callMessage.getMethodName().equals( "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode" ) )
        {
            try
            {
                   // popInterface with ITransactionalGenericNode.class yields the node typed for
                   // removeListElement; nothing is pushed back afterwards.
                   com.bridelin.client.jconf.api.ITransactionalGenericNode param0 = callMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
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

        else if(callMessage.getMethodName().equals( "getGenericNode" ) )
        {
            try
            {
                ITransactionalGenericNode returnVal = getGenericNode();
                   messageReturnValue.getArgs().pushInterface( getIPCSession(), ITransactionalGenericNode.class, returnVal );
            }
            catch(Throwable e)
            {
                returnMessage = getMessageForIPCException(e);
            }
        }

        else
        {
            // Names not matched above fall through to Servant.invoke. That includes names meant
            // for ICustomServant, such as "getBridelin".
            returnMessage = super.invoke(callMessage);
        }
        // Returns the MessageReturnValue, an error message from a catch, or the result of
        // Servant.invoke, depending on the path taken.
        return returnMessage;

    }

    /**
     * Because T erases to ICustom_T, this unchecked cast performs no run-time test; a mismatch
     * with a narrower T shows up as a ClassCastException only where a caller uses the result as T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T getIPCWrappedObject()
    {
        return (T)super.getIPCWrappedObject();
    }

}
