/*
 * Exposes an IPostOpenDelay object to remote callers over IPC. invoke takes a MessageMethodCall
 * and matches its method name against a fixed set of strings. It pops any arguments from the call,
 * runs the matching public method of this class, and returns either a MessageReturnValue holding
 * the result or an error message. Each public method forwards to the object passed to the
 * constructor, which is handed to Servant and reached through getIPCWrappedObject. Overloads are
 * told apart by a suffix naming their parameter types, and any name not matched here is handed to
 * the base Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay_T;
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
 * IPC servant that dispatches remote method calls to a wrapped IPostOpenDelay.
 */
public class IPostOpenDelayServant<T extends IPostOpenDelay> extends Servant<IPostOpenDelay> 
{
    /**
     * The session, wrapped object and refnum all go straight to Servant; this class declares no
     * fields of its own.
     */
    public IPostOpenDelayServant (Session session, IPostOpenDelay objectToCreateServantFor, Long refnum)
    {
        super (session, objectToCreateServantFor, refnum);
    }

    
    /**
     * From here through getGenericNode, each method calls the same-named method on the wrapped
     * object and returns its result or lets its exception propagate; invoke calls these methods on
     * this rather than on the wrapped object, so a subclass overriding one also changes what
     * remote callers get.
     */
    public int getValue ()
    {
        return this.getIPCWrappedObject ().getValue ();
    }

    public void setValue (int value) throws JConfException
    {
        this.getIPCWrappedObject ().setValue (value);
    }

    public IAppFilterInfo getParent () throws JConfException
    {
        return this.getIPCWrappedObject ().getParent ();
    }

    public IGenericNode findListElement (String elementName) throws JConfException
    {
        return this.getIPCWrappedObject ().findListElement (elementName);
    }

    public IGenericNode[] findListElementsByRegEx (String regEx) throws JConfException
    {
        return this.getIPCWrappedObject ().findListElementsByRegEx (regEx);
    }

    public IGenericNode[] findListElementsByDesc (String value) throws JConfException
    {
        return this.getIPCWrappedObject ().findListElementsByDesc (value);
    }

    public IGenericNode[] getElementsInArray ()
    {
        return this.getIPCWrappedObject ().getElementsInArray ();
    }

    public IGenericNode addNewListElement () throws JConfException
    {
        return this.getIPCWrappedObject ().addNewListElement ();
    }

    /**
     * invoke reaches the no-argument overload through the name addNewListElement and this one
     * through addNewListElement_string.
     */
    public IGenericNode addNewListElement (String objectName) throws JConfException
    {
        return this.getIPCWrappedObject ().addNewListElement (objectName);
    }

    public void removeListElement (IGenericNode toRemove) throws JConfException
    {
        this.getIPCWrappedObject ().removeListElement (toRemove);
    }

    /**
     * The result is an IPostOpenDelay_T, the interface that IPostOpenDelay_TServant serves; invoke
     * sends it back as an interface reference rather than as a plain value.
     */
    public IPostOpenDelay_T createTransactionalInstance (ITransactionalGenericNode parentTGN, IConfigTransaction tran) throws JConfException
    {
        return this.getIPCWrappedObject ().createTransactionalInstance (parentTGN,tran);
    }

    public IGenericNode getGenericNode ()
    {
        return this.getIPCWrappedObject ().getGenericNode ();
    }

    /**
     * Narrows the base getter's result to T; the compiler cannot check this cast because of
     * erasure, hence the suppressed warning, and the methods in this class use only IPostOpenDelay
     * members anyway.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject ()
    {
        return (T) super.getIPCWrappedObject ();
    }

    /**
     * rv is created up front and i_msg starts as rv, so a branch that succeeds returns rv with any
     * result pushed onto its args, while a failing branch replaces i_msg with an error message.
     * For example, setValue_int pops one int, passes it to setValue and, with nothing pushed,
     * returns rv with empty args.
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
            // getValue declares no checked exception, so only a Throwable catch is possible; Java
            // rejects a catch of JConfException when the try block cannot throw it.
            try 
            {
                //actually perform the call
                int r = this.getValue ();
                //return value if the call succeeds
                rv.getArgs ().pushIntVal (r);
            }
            catch (Throwable t) 
            {
                // Any failure here, including a runtime exception from the wrapped object, is
                // turned into a reply by the inherited getMessageForIPCException and returned in
                // place of rv.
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
                // The argument is popped inside the try, so a failure while reading it from the
                // call is also caught, by the Throwable branch.
                this.setValue (call.getArgs ().popIntVal ());
            } 
            catch(JConfException ex)
            {
                // JConfException is caught before Throwable so it gets its own reply, a
                // MessageException that carries only the exception's fully qualified class name
                // and its message text, the two fields set here.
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
                // The parent is pushed as an interface reference typed IAppFilterInfo, using this
                // servant's session.
                IAppFilterInfo r = this.getParent ();

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), IAppFilterInfo.class, r);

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
                // Pops the element name from the call's args and pushes the found node back as an
                // IGenericNode interface reference.
                IGenericNode r = this.findListElement (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), IGenericNode.class, r);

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
                // Array results go through pushInterfaceArray instead of pushInterface, with
                // IGenericNode as the element type.
                IGenericNode[] r = this.findListElementsByRegEx (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterfaceArray (this.getIPCSession (), IGenericNode.class, r);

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
                IGenericNode[] r = this.findListElementsByDesc (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterfaceArray (this.getIPCSession (), IGenericNode.class, r);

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
                // getElementsInArray, like getValue and getGenericNode, throws no checked
                // exception, so this branch has only the Throwable catch.
                IGenericNode[] r = this.getElementsInArray ();

                //return value if successful
                rv.getArgs ().pushInterfaceArray (this.getIPCSession (), IGenericNode.class, r);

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
                // This branch serves the no-argument overload; the overload taking a name has its
                // own branch because its call name carries the _string suffix.
                IGenericNode r = this.addNewListElement ();

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), IGenericNode.class, r);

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
                IGenericNode r = this.addNewListElement (call.getArgs ().popStringVal ());

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), IGenericNode.class, r);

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
        if (call.getMethodName ().equals ("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) 
        {
            try 
            {
                // The node to remove arrives as an interface reference and is popped through the
                // session as an IGenericNode; the matched name spells out that parameter's fully
                // qualified type.
                this.removeListElement (call.getArgs ().popInterface (this.getIPCSession (), IGenericNode.class));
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
        //check if trying to get createTransactionalInstance
        if (call.getMethodName ().equals ("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) 
        {
            try 
            {
                // Arguments are popped in declaration order, the ITransactionalGenericNode first
                // and the IConfigTransaction second; Java evaluates the two pop calls left to
                // right, so swapping them in the argument list would read the values in the wrong
                // order.
                IPostOpenDelay_T r = this.createTransactionalInstance (call.getArgs ().popInterface (this.getIPCSession (), ITransactionalGenericNode.class), call.getArgs ().popInterface (this.getIPCSession (), IConfigTransaction.class));

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), IPostOpenDelay_T.class, r);                   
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

        if (call.getMethodName ().equals ("getGenericNode")) 
        {
            try 
            {
                IGenericNode r = this.getGenericNode ();

                //return value if successful
                rv.getArgs ().pushInterface (this.getIPCSession (), IGenericNode.class, r);
            } 
            catch (Throwable t) 
            {
                i_msg = this.getMessageForIPCException (t);
            }

            return i_msg;                
        }       
        // Names not handled above, including ones with a different suffix, go to Servant.invoke.
        return super.invoke (call);
    }            
  
}
