/*
 * Exposes an IPreRenameFileDelay object to remote callers over the IPC layer. A method call
 * message arrives at invoke, which matches its method name string, pops any arguments from the
 * call, runs the matching forwarding method and pushes the result into a return-value message. The
 * forwarding methods add no logic; each passes straight through to getIPCWrappedObject(). A
 * JConfException from the wrapped object becomes a MessageException naming that exception type,
 * any other Throwable is converted by the base Servant, and names not matched here fall through to
 * the base class.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass get its own wrapped type back from getIPCWrappedObject(), while the base
 * Servant is always parameterised with IPreRenameFileDelay itself.
 */
public class IPreRenameFileDelayServant<T extends IPreRenameFileDelay> extends Servant<IPreRenameFileDelay>{

    /**
    @param WrappedObj The object being wrapped for remoting
    @param servantId The id of this specific servant
    **/

    public IPreRenameFileDelayServant(Session session, IPreRenameFileDelay WrappedObj, Long servantId)
    {
      super(session, WrappedObj, servantId);
    }


    /**
     * Each public method from here to getGenericNode forwards to the wrapped object with the same
     * arguments, result and exceptions. invoke reaches the wrapped object only through these
     * methods, so a subclass that overrides one also changes what remote callers get.
     */
    public int getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(int value) throws JConfException
    {
        getIPCWrappedObject().setValue(value );
    }

    public IAppFilterInfo getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement(String listOrDescElementName) throws JConfException
    {
        return getIPCWrappedObject().findListElement(listOrDescElementName );
    }

    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex );
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc );
    }

    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String elementName) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(elementName );
    }

    public void removeListElement(IGenericNode element) throws JConfException
    {
        getIPCWrappedObject().removeListElement(element );
    }

    /**
     * The wrapped object builds the transactional counterpart from the given transactional parent
     * and transaction; remotely this is the only call here whose result is an
     * IPreRenameFileDelay_T.
     */
    public IPreRenameFileDelay_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(parent, trans);
    }

    public IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }



    /**
      This is the main method that actually forwards calls and is used to interface with the object itself.
    **/

  @Override
  public Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
  {
    // rc is the success reply: a branch that succeeds pushes its result into rc's argument list
    // and returns it, while a failure replaces reply with an exception message, and rc is then
    // dropped.
    MessageReturnValue rc = new MessageReturnValue();
    Message reply = rc;

              // Names are matched exactly. A method without parameters is sent by its bare name,
              // and one with parameters has its parameter types appended after underscores, e.g.
              // addNewListElement_string versus addNewListElement.
              if( call.getMethodName().equals("getValue") )
             {
                try
                {
                    // getValue declares no checked exception, so this branch has only the
                    // Throwable catch; a RuntimeException from the wrapped object is converted by
                    // getMessageForIPCException.
                    int value = this.getValue();
                    rc.getArgs().pushIntVal(value);
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                // Every matched branch returns at once, so later name checks and super.invoke
                // never run for that call.
                return reply;
              }

              // setValue is void, so on success rc goes back with no values pushed; the caller
              // learns only that the call finished or which exception it raised.
              if( call.getMethodName().equals("setValue_int") )
             {
                try
                {
	                try
                    {
                        // The int is popped before the call. Any exception the pop throws, unless
                        // it is a JConfException, skips the inner catch and lands in the outer
                        // Throwable catch.
                        int value = call.getArgs().popIntVal();
                	    this.setValue(value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        // Only the exception's fully qualified class name and its message text are
                        // copied into the MessageException.
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    // The outer catch takes everything else: failures while popping arguments or
                    // pushing the result, and anything thrown while building the MessageException
                    // above.
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              // getParent declares JConfException, so it gets the same two-level catch as
              // setValue; the result is an IAppFilterInfo rather than a node.
              if( call.getMethodName().equals("getParent") )
             {
                try
                {
	                try
                    {
                        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo value = this.getParent();
                	    // Interface-typed results are pushed together with the session and the
                	    // declared interface class, not as plain values.
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class,  value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              if( call.getMethodName().equals("findListElement_string") )
             {
                try
                {
	                try
                    {
                        // No check is made on the string; whatever popStringVal returns goes
                        // straight to findListElement.
                        java.lang.String listOrDescElementName = call.getArgs().popStringVal();
                	    com.bridelin.client.jconf.api.IGenericNode value = this.findListElement(listOrDescElementName);
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,  value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              if( call.getMethodName().equals("findListElementsByRegEx_string") )
             {
                try
                {
	                try
                    {
                        java.lang.String regex = call.getArgs().popStringVal();
                	    com.bridelin.client.jconf.api.IGenericNode[] value = this.findListElementsByRegEx(regex);
                	    // Array results go through pushInterfaceArray with the element interface
                	    // class, so each element is pushed as an IGenericNode.
                	    rc.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,  value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              if( call.getMethodName().equals("findListElementsByDesc_string") )
             {
                try
                {
	                try
                    {
                        java.lang.String desc = call.getArgs().popStringVal();
                	    com.bridelin.client.jconf.api.IGenericNode[] value = this.findListElementsByDesc(desc);
                	    rc.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,  value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              // Like getValue, getElementsInArray declares no checked exception, so only the
              // Throwable catch applies.
              if( call.getMethodName().equals("getElementsInArray") )
             {
                try
                {
                    com.bridelin.client.jconf.api.IGenericNode[] value = this.getElementsInArray();
                    rc.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,  value);
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              // The bare name picks the no-argument overload; addNewListElement_string below pops
              // a name first and picks the other one.
              if( call.getMethodName().equals("addNewListElement") )
             {
                try
                {
	                try
                    {
                	    com.bridelin.client.jconf.api.IGenericNode value = this.addNewListElement();
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,  value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              if( call.getMethodName().equals("addNewListElement_string") )
             {
                try
                {
	                try
                    {
                        java.lang.String elementName = call.getArgs().popStringVal();
                	    com.bridelin.client.jconf.api.IGenericNode value = this.addNewListElement(elementName);
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,  value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              // The suffix is the parameter type's fully qualified class name, so renaming or
              // moving IGenericNode changes the name a caller must send.
              if( call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode") )
             {
                try
                {
	                try
                    {
                        // The node argument is read back from the call through the session as an
                        // IGenericNode before it is passed to removeListElement.
                        com.bridelin.client.jconf.api.IGenericNode element = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                	    this.removeListElement(element);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              // With two parameters the name carries two type suffixes in declaration order, the
              // transactional parent first and the transaction second.
              if( call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction") )
             {
                try
                {
	                try
                    {
                        // The pops follow the parameter order, parent then trans; swapping these
                        // two lines would read each argument with the other one's interface class.
                        com.bridelin.client.jconf.api.ITransactionalGenericNode parent = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                        com.bridelin.client.jconf.api.IConfigTransaction trans = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
                	    // The IPreRenameFileDelay_T result is pushed with its own interface class,
                	    // so the caller receives it under the transactional type.
                	    com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T value = this.createTransactionalInstance(parent,trans);
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T.class,  value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              // getGenericNode declares no checked exception, so as with getValue only the
              // Throwable catch applies.
              if( call.getMethodName().equals("getGenericNode") )
             {
                try
                {
                    com.bridelin.client.jconf.api.IGenericNode value = this.getGenericNode();
                    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,  value);
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

      // Names not matched above go to super.invoke, whose reply is returned unchanged; rc is
      // unused on this path.
      reply = super.invoke(call);
      return reply;
  }






        /**
         * Narrows the base getter's return type to T with an unchecked cast, which lets the
         * forwarding methods and subclasses use the wrapped object as T.
         */
        @Override
        public T getIPCWrappedObject() { return (T) super.getIPCWrappedObject(); }
}
