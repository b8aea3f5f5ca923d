/*
 * Serves an IPostOpenDelay_T over IPC in the same pattern as IPostOpenDelayServant serves
 * IPostOpenDelay. invoke matches the incoming method name, pops the arguments, calls the matching
 * forwarding method and packs the result or error into the reply. Every method here that returns
 * or takes a node uses ITransactionalGenericNode instead of IGenericNode, and getParent yields
 * IAppFilterInfo_T. There is no createTransactionalInstance branch, so that name, like any other
 * unmatched one, goes to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPC servant that dispatches remote method calls to a wrapped IPostOpenDelay_T.
 */
public class IPostOpenDelay_TServant<T extends IPostOpenDelay_T> extends Servant<IPostOpenDelay_T> 
{
    /**
     * All three arguments are passed to Servant unchanged; the class keeps no state of its own.
     */
    public IPostOpenDelay_TServant (Session session, IPostOpenDelay_T objectToCreateServantFor, Long refnum)
    {
        super (session, objectToCreateServantFor, refnum);
    }

    
    /**
     * Each method from here to getGenericNode delegates to the same-named method of the wrapped
     * IPostOpenDelay_T; invoke calls them through this, so overriding one in a subclass changes
     * the remote result as well.
     */
    public int getValue ()
    {
        return this.getIPCWrappedObject ().getValue ();
    }

    public void setValue (int value) throws JConfException
    {
        this.getIPCWrappedObject ().setValue (value);
    }

    /**
     * The parent comes back as the transactional IAppFilterInfo_T rather than IAppFilterInfo.
     */
    public IAppFilterInfo_T getParent () throws JConfException
    {
        return this.getIPCWrappedObject ().getParent ();
    }

    public ITransactionalGenericNode findListElement (String elementName) throws JConfException
    {
        return this.getIPCWrappedObject ().findListElement (elementName);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx (String regEx) throws JConfException
    {
        return this.getIPCWrappedObject ().findListElementsByRegEx (regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc (String value) throws JConfException
    {
        return this.getIPCWrappedObject ().findListElementsByDesc (value);
    }

    public ITransactionalGenericNode[] getElementsInArray ()
    {
        return this.getIPCWrappedObject ().getElementsInArray ();
    }

    public ITransactionalGenericNode addNewListElement () throws JConfException
    {
        return this.getIPCWrappedObject ().addNewListElement ();
    }

    public ITransactionalGenericNode addNewListElement (String objectName) throws JConfException
    {
        return this.getIPCWrappedObject ().addNewListElement (objectName);
    }

    /**
     * Takes an ITransactionalGenericNode, so the remote call name must end in that type's fully
     * qualified name for invoke to reach this method.
     */
    public void removeListElement (ITransactionalGenericNode toRemove) throws JConfException
    {
        this.getIPCWrappedObject ().removeListElement (toRemove);
    }

    public ITransactionalGenericNode getGenericNode ()
    {
        return this.getIPCWrappedObject ().getGenericNode ();
    }

    /**
     * The unchecked cast narrows the base result to T; erasure keeps it from being checked here,
     * and this class only needs IPostOpenDelay_T members.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject ()
    {
        return (T) super.getIPCWrappedObject ();
    }

    /**
     * A successful branch returns rv, carrying a pushed result or nothing for void methods. A
     * failed branch returns the error message that replaced i_msg. Every matched branch returns
     * before the next name is tested.
     */
    public Message invoke (MessageMethodCall call) 
    {
        //create the return value
        MessageReturnValue rv = new MessageReturnValue ();
        //generate the invocation message which will be returned
        Message i_msg = rv;

        //do checks on the call to determine what it should do
        //check if trying to get value
        if (call.getMethodName ().equals ("getValue")) 
        {
            // No checked exception can come from getValue, so Java allows only the Throwable catch
            // in this branch.
            try 
            {
                //actually perform the call
                int r = this.getValue ();
                //return value if the call succeeds
                rv.getArgs ().pushIntVal (r);
            }
            catch (Throwable t) 
            {
                // The inherited getMessageForIPCException builds the reply for any failure that is
                // not a JConfException.
                i_msg = this.getMessageForIPCException (t);
            }
            return i_msg;
        }
        //check if trying to set value
        if (call.getMethodName ().equals ("setValue_int")) 
        {
            //actually perform the call
            try 
            {
                // Popping the int inside the try means an error while reading the argument is
                // caught as well.
                this.setValue (call.getArgs ().popIntVal ());
            } 
            catch(JConfException ex)
            {
                // A JConfException becomes a MessageException holding the exception's fully
                // qualified class name and message; nothing else from the exception is set on it.
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }
            return i_msg;
        }
        //check if trying to get getParent
        if (call.getMethodName ().equals ("getParent")) 
        {
            try 
            {
                // The transactional parent is pushed as an interface reference typed
                // IAppFilterInfo_T through the session.
                IAppFilterInfo_T r = this.getParent ();

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), IAppFilterInfo_T.class, r);

            } 
            catch(JConfException ex)
            {
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        //check if trying to get findListElement
        if (call.getMethodName ().equals ("findListElement_string")) 
        {
            try 
            {
                // The name is popped from the call and the match is pushed back typed as
                // ITransactionalGenericNode.
                ITransactionalGenericNode r = this.findListElement (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), ITransactionalGenericNode.class, r);

            } 
            catch(JConfException ex)
            {
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        //check if trying to get findListElementsByRegEx
        if (call.getMethodName ().equals ("findListElementsByRegEx_string")) 
        {
            try 
            {
                // Array results use pushInterfaceArray with ITransactionalGenericNode as the
                // element type.
                ITransactionalGenericNode[] r = this.findListElementsByRegEx (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterfaceArray (this.getIPCSession (), ITransactionalGenericNode.class, r);

            } 
            catch(JConfException ex)
            {
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        //check if trying to get findListElementsByDesc
        if (call.getMethodName ().equals ("findListElementsByDesc_string")) 
        {
            try 
            {
                ITransactionalGenericNode[] r = this.findListElementsByDesc (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterfaceArray (this.getIPCSession (), ITransactionalGenericNode.class, r);

            } 
            catch(JConfException ex)
            {
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        //check if trying to get getElementsInArray
        if (call.getMethodName ().equals ("getElementsInArray")) 
        {
            try 
            {
                // getElementsInArray declares no checked exception, so only Throwable is caught.
                ITransactionalGenericNode[] r = this.getElementsInArray ();

                //return value if successful
                rv.getArgs ().pushInterfaceArray (this.getIPCSession (), ITransactionalGenericNode.class, r);

            } 
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        //check if trying to get addNewListElement
        if (call.getMethodName ().equals ("addNewListElement")) 
        {
            try 
            {
                // The no-argument overload is matched by the bare name, while the one taking a
                // name string is matched by addNewListElement_string below.
                ITransactionalGenericNode r = this.addNewListElement ();

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), ITransactionalGenericNode.class, r);

            } 
            catch(JConfException ex)
            {
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        //check if trying to get addNewListElement
        if (call.getMethodName ().equals ("addNewListElement_string")) 
        {
            try 
            {
                ITransactionalGenericNode r = this.addNewListElement (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), ITransactionalGenericNode.class, r);

            } 
            catch(JConfException ex)
            {
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        //check if trying to get removeListElement
        if (call.getMethodName ().equals ("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) 
        {
            try 
            {
                // The node is popped through the session as an ITransactionalGenericNode before
                // being passed to removeListElement.
                this.removeListElement (call.getArgs ().popInterface (this.getIPCSession (), ITransactionalGenericNode.class));
            } 
            catch(JConfException ex)
            {
                MessageException me = new MessageException();
                me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                me.setInfo(ex.getMessage());
                i_msg = me;
            }
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }                
        // getGenericNode takes no arguments and throws no checked exception, so its name has no
        // suffix and its branch catches only Throwable.
        if (call.getMethodName ().equals ("getGenericNode")) 
        {
            try 
            {
                ITransactionalGenericNode r = this.getGenericNode ();

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), ITransactionalGenericNode.class, r);
            } 
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }       
        // Any name not matched above, createTransactionalInstance included, goes to
        // Servant.invoke.
        return super.invoke (call);
    }            
  
}
