/*
 * Exposes an IPreRenameFileDelay_T object, the transactional form whose node results are
 * ITransactionalGenericNode and whose parent is an IAppFilterInfo_T, to remote callers. invoke
 * takes a method call message, matches its method name, pops any arguments, calls the matching
 * forwarding method and pushes the result into a return-value message. Each forwarding method
 * passes straight through to getIPCWrappedObject(). A JConfException becomes a MessageException
 * carrying the exception's class name and message, other Throwables go through
 * getMessageForIPCException, and unmatched names fall to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The base Servant is parameterised with IPreRenameFileDelay_T, and T only narrows what
 * getIPCWrappedObject() returns to subclasses.
 */
public class IPreRenameFileDelay_TServant<T extends IPreRenameFileDelay_T> extends Servant<IPreRenameFileDelay_T>{

    /**
    @param WrappedObj The object being wrapped for remoting
    @param servantId The id of this specific servant
    **/

    public IPreRenameFileDelay_TServant(Session session, IPreRenameFileDelay_T WrappedObj, Long servantId)
    {
      super(session, WrappedObj, servantId);
    }


    /**
     * Every method from here to getGenericNode forwards unchanged to the wrapped object. invoke
     * calls these rather than the wrapped object, so overriding one in a subclass also changes the
     * remote result.
     */
    public int getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(int value) throws JConfException
    {
        getIPCWrappedObject().setValue(value );
    }

    /**
     * The parent comes back as IAppFilterInfo_T, and invoke pushes it under that interface class.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The node methods return ITransactionalGenericNode where the non-transactional servant
     * returns IGenericNode, and there is no createTransactionalInstance here.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String listOrDescElementName) throws JConfException
    {
        return getIPCWrappedObject().findListElement(listOrDescElementName );
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex );
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc );
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String elementName) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(elementName );
    }

    public void removeListElement(ITransactionalGenericNode element) throws JConfException
    {
        getIPCWrappedObject().removeListElement(element );
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }



    /**
      This is the main method that actually forwards calls and is used to interface with the object itself.
    **/

  @Override
  public Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
  {
    // rc holds a successful result; on any caught exception reply is replaced, and rc is dropped.
    MessageReturnValue rc = new MessageReturnValue();
    Message reply = rc;

              // The name must match exactly, including any underscore type suffix, e.g.
              // setValue_int below; a near miss falls through to super.invoke.
              if( call.getMethodName().equals("getValue") )
             {
                try
                {
                    int value = this.getValue();
                    // The int result is pushed as a plain value, with no session or interface
                    // class.
                    rc.getArgs().pushIntVal(value);
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                // Returning here stops the remaining checks and the call to super.invoke.
                return reply;
              }

              // setValue is void, so on success rc goes back with no values pushed.
              if( call.getMethodName().equals("setValue_int") )
             {
                try
                {
	                try
                    {
                        // A failure in popping the int that is not a JConfException passes the
                        // inner catch and reaches the outer Throwable handler.
                        int value = call.getArgs().popIntVal();
                	    this.setValue(value);
                    }
                    catch (com.bridelin.client.jconf.api.exception.JConfException e )
                    {
                        // Only the class name and the exception's message are copied into the
                        // MessageException.
                        reply = new MessageException();
                        ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)reply).setInfo(e.getMessage());
                    }
                }
                    catch (Throwable e)
                    {
                    // The outer catch also covers failures in popping arguments, pushing results,
                    // or building the MessageException above.
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              if( call.getMethodName().equals("getParent") )
             {
                try
                {
	                try
                    {
                        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T value = this.getParent();
                	    // The parent is pushed with the session and the IAppFilterInfo_T class.
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class,  value);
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
                        // The string is passed to findListElement with no check here.
                        java.lang.String listOrDescElementName = call.getArgs().popStringVal();
                	    com.bridelin.client.jconf.api.ITransactionalGenericNode value = this.findListElement(listOrDescElementName);
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,  value);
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
                	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = this.findListElementsByRegEx(regex);
                	    // Arrays use pushInterfaceArray with the element class
                	    // ITransactionalGenericNode.
                	    rc.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,  value);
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
                	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = this.findListElementsByDesc(desc);
                	    rc.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,  value);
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

              // getElementsInArray declares no checked exception, so only the Throwable catch
              // applies.
              if( call.getMethodName().equals("getElementsInArray") )
             {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = this.getElementsInArray();
                    rc.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,  value);
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

              // The bare name selects the no-argument overload; the _string form pops an element
              // name first.
              if( call.getMethodName().equals("addNewListElement") )
             {
                try
                {
	                try
                    {
                	    com.bridelin.client.jconf.api.ITransactionalGenericNode value = this.addNewListElement();
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,  value);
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
                        // elementName is popped before the call and passed on as it arrived.
                        java.lang.String elementName = call.getArgs().popStringVal();
                	    com.bridelin.client.jconf.api.ITransactionalGenericNode value = this.addNewListElement(elementName);
                	    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,  value);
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

              // The suffix names ITransactionalGenericNode, so this name differs from the
              // removeListElement name used by the non-transactional servant.
              if( call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode") )
             {
                try
                {
	                try
                    {
                        // The element is read from the call through the session under the
                        // ITransactionalGenericNode interface before removal.
                        com.bridelin.client.jconf.api.ITransactionalGenericNode element = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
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

              // As with getValue, only the Throwable catch applies, because getGenericNode
              // declares no checked exception.
              if( call.getMethodName().equals("getGenericNode") )
             {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode value = this.getGenericNode();
                    rc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,  value);
                }
                    catch (Throwable e)
                    {
                    reply = getMessageForIPCException(e);
                }
                return reply;
              }

      // Unmatched names are handed to the base Servant, and its reply is returned unchanged.
      reply = super.invoke(call);
      return reply;
  }






        /**
         * Returns the wrapped object as T with an unchecked cast, for use by the forwarding
         * methods and subclasses.
         */
        @Override
        public T getIPCWrappedObject() { return (T) super.getIPCWrappedObject(); }
}
