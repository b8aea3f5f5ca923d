/*
 * Client-side stub that forwards each IUsername call over an IPC session to a remote servant
 * identified by this proxy's IPC id. Each method follows the same sequence. It refuses to run if
 * the session is disconnected, then builds a MessageMethodCall named after the remote method and
 * pushes its arguments in order. It tags the call with the servant id and, when the current thread
 * has one, a receiver recipient id. It sends the call through a Recipient registered for that call
 * alone and unregisters it afterwards. Finally it decodes the reply: a ReturnValue is unpacked
 * into the result, and an Exception is rethrown locally when its interface name is one of the
 * mapped exception types.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.drive.service.config.global.IUsername;
import com.bridelin.client.drive.service.config.global.IUsername_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no fields of its own. The session and servant id live in ProxyObject, and interface-typed
 * results are rebuilt against that same session.
 */
public class IUsernameProxy extends ProxyObject implements IUsername
	{

     public IUsernameProxy(Session session, Long ipcId)
		 {
       // ProxyObject receives both values. ipcId becomes the servant id stamped on every outgoing
       // call, so it must name the remote object this proxy stands for.
       super(session,ipcId);
     }
	 
	/**
	 * Fetches the remote string value. result keeps its initial value when the reply is null,
	 * cannot be decoded, or is an Exception whose interface name is not IPCException. This method
	 * declares no checked exception, so a remote JConfException is not rethrown here.
	 */
	public java.lang.String getValue()
	  {
	    String result="";
    
    // This check runs before any message is built. IPCException is thrown here without a throws
    // clause, so it is unchecked and can reach callers of every method, including those that
    // declare only JConfException.
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "String getValue(). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    // The remote side selects the method by this name. Methods without parameters use the bare
    // name; methods with parameters append each parameter type, e.g. setValue(String) is sent as
    // setValue_string.
    mmc.setMethodName("getValue");

    

    

    // Addresses the call to the remote object this proxy represents, using the id given to the
    // constructor.
    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    // The session keeps a map from thread id to recipient id. When it holds an entry for the
	    // current thread's id, that id is written into the call as the receiver recipient;
	    // otherwise the field is left unset.
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        // A Recipient is registered for this one call and released in the finally block below. It
        // is therefore freed whether sendMessage returns normally or is interrupted, and before
        // any remote exception is rethrown.
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            // sendMessage declares InterruptedException, so the calling thread may wait here for
            // the reply. The returned reply message may be null.
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    // Interruption is logged under the ProxyObject logger and surfaces to the
				    // caller as an unchecked IPCException wrapping the original exception.
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        // A null reply skips all decoding, and the method returns result's initial value.
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // The reply arguments are read with the pop call that matches the
						      // declared return type. A decode failure is only logged, so the
						      // initial value is returned.
						      result=((MessageReturnValue)returnMessage).getArgs().popStringVal();

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    // An Exception reply is rethrown only when its interface name equals the
                    // IPCException class name, with the remote info text as its message. Any other
                    // remote exception falls through, and the initial value is returned.
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
  

                  }
              }
          }

	    return result;
	
    }
	
	/**
	 * Sends the new value as one string argument under the name setValue_string. The method
	 * returns nothing, so the reply is checked only for Exception messages, which are mapped to
	 * IPCException or JConfException by interface name; any other reply is ignored.
	 */
	public void setValue(java.lang.String v) throws JConfException
	  {

	    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "void setValue(String v). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("setValue_string");

    try {
        // If pushing the argument fails, the error is only logged and the call is still sent with
        // whatever the argument list holds at that point.
        mmc.getArgs().pushStringVal(v);

    }catch (MessageTransportException e)
        {
          // Argument-side errors are logged under this object's runtime class name, whereas send
          // and reply errors use the ProxyObject logger.
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
         }

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            // There is no ReturnValue branch here because the method is void; a successful reply
            // is simply discarded.
            if (returnMessage.getType()==MessageType.Exception)
              {
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  {
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                  }
                      // This test runs only after the IPCException test. The two names are
                      // different strings, so at most one of the two throws can match a given
                      // reply.
                      if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        {
                          throw new JConfException(((MessageException)returnMessage).getInfo());
                        }

              }
          }

    }
	
	/**
	 * Asks the remote object for its parent and returns it as an IReporting. The result is null
	 * when the reply is missing, cannot be decoded, or carries an exception name other than the
	 * two mapped ones.
	 */
	public com.bridelin.client.drive.service.config.global.IReporting getParent() throws JConfException
	  {
	    IReporting result=null;

	    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IReporting getParent(). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("getParent");

    

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // popInterface is given this proxy's session and the IReporting
						      // type, so the returned object is built for the same IPC session
						      // that made the call.
						      result=((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(),IReporting.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
                      // Unlike getValue, this method declares JConfException and also rethrows it
                      // when the reply names it.
                      if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        {
                          throw new JConfException(((MessageException)returnMessage).getInfo());
                        }

                  }
              }
          }

	    return result;

	  
    }
	
	/**
	 * Looks up a single list element by a descriptive string, sent as findListElement_string. It
	 * returns the element as an IGenericNode, or null when the reply holds no decodable value.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws JConfException
	  {

	    IGenericNode result=null;
    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("findListElement_string");

    try {
        // desc is pushed as the only argument. No null or empty check is made here; the value goes
        // to pushStringVal as given.
        mmc.getArgs().pushStringVal(desc);

    }catch (MessageTransportException e)
        {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
         }

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // The element is decoded as a single IGenericNode through this
						      // proxy's session.
						      result=((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
                      if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        {
                          throw new JConfException(((MessageException)returnMessage).getInfo());
                        }
                    

                  }
              }
          }



    return result;

	  }	
	
	/**
	 * Sends the pattern string under findListElementsByRegEx_string and returns the matching
	 * elements as an IGenericNode array. The result stays null, not an empty array, when no value
	 * is decoded.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
	  {


	IGenericNode result[]=null;
    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("findListElementsByRegEx_string");

    try {
        // regEx is sent as a plain string argument. The pattern is not compiled or checked on this
        // side, so any matching happens remotely.
        mmc.getArgs().pushStringVal(regEx);

    }catch (MessageTransportException e)
        {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
         }

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // popInterfaceArray decodes a whole array of IGenericNode for this
						      // session, whereas the single-element methods use popInterface.
						      result=((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
                      if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        {
                          throw new JConfException(((MessageException)returnMessage).getInfo());
                        }
                    

                  }
              }
          }



    return result;

	    
    }
	
	/**
	 * Performs the same exchange as findListElementsByRegEx but under the name
	 * findListElementsByDesc_string, passing desc. The two methods differ here only in the remote
	 * method name, so how desc is matched is decided by the remote side.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException
	  {




	IGenericNode result[]=null;
    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("findListElementsByDesc_string");

    try {
        mmc.getArgs().pushStringVal(desc);

    }catch (MessageTransportException e)
        {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
         }

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // Decoded as an IGenericNode array, exactly as in
						      // findListElementsByRegEx; null is returned if decoding fails.
						      result=((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
                      if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        {
                          throw new JConfException(((MessageException)returnMessage).getInfo());
                        }
                    

                  }
              }
          }



    return result;

		}

	    
	/**
	 * Fetches the elements as an IGenericNode array and sends no arguments. Like getValue, it
	 * declares no checked exception and maps only IPCException from the reply, so any other remote
	 * exception yields null.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	  {

	    IGenericNode result[]=null;
    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("getElementsInArray");

    

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // The array is decoded through the session. A
						      // MessageTransportException is logged and leaves result null.
						      result=((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
  

                  }
              }
          }

	    return result;

	    
    }
	
	/**
	 * Asks the remote list to add an element and returns the new element as an IGenericNode. The
	 * bare name addNewListElement keeps this no-argument overload apart from
	 * addNewListElement_string on the remote side.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException
	  {

    IGenericNode result=null;
    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("addNewListElement");

    

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // The new element comes back as an interface value bound to this
						      // session; it is null if the reply cannot be decoded.
						      result=((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
                      if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        {
                          throw new JConfException(((MessageException)returnMessage).getInfo());
                        }
                    

                  }
              }
          }



    return result;

		}

	    
	/**
	 * Overload that sends guid as its one string argument under addNewListElement_string.
	 * Otherwise it behaves like the no-argument form, including returning null on an undecodable
	 * reply.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws JConfException
	  {

	IGenericNode result=null;
    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("addNewListElement_string");

    try {
        // guid goes to the remote side unchanged; this method does not check its format.
        mmc.getArgs().pushStringVal(guid);

    }catch (MessageTransportException e)
        {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
         }

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      result=((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
                      if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        {
                          throw new JConfException(((MessageException)returnMessage).getInfo());
                        }
                    

                  }
              }
          }



    return result;

	    
    }
	
	/**
	 * Sends el to the remote side as an interface argument and returns nothing. Only Exception
	 * replies have an effect, and they are mapped to IPCException or JConfException.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException
	  {
	    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    // The parameter type is spelled with its full class name in the method name, so the suffix
    // here is the whole IGenericNode class name rather than a short type word such as string.
    mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");

    try {
        // el is pushed as an interface value through the session, with IGenericNode as its
        // declared type, rather than as a string or number.
        mmc.getArgs().pushInterface(getIPCSession(),IGenericNode.class,el);

    }catch (MessageTransportException e)
        {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
         }

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.Exception)
              {
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  {
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                  }
                  if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                      throw new JConfException(((MessageException)returnMessage).getInfo());
                    }
                    

              }
          }

	  }	

	 /**
	  * Passes a transactional node and a configuration transaction to the remote object and
	  * returns the resulting IUsername_T. Both arguments are pushed as interface values through
	  * the session, and the result is decoded with popInterface as IUsername_T. Both IPCException
	  * and JConfException replies are rethrown.
	  */
	 public com.bridelin.client.drive.service.config.global.IUsername_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException
	    {
	      IUsername_T result=null;
    
     

	      if (!getIPCSession().isConnected())
          {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IUsername_T createTransactionalInstance(" + 
                  "com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
          }
    
    
        MessageMethodCall mmc=new MessageMethodCall();
        Message returnMessage=null;

        // Both parameter types appear in the name in declaration order, each with its full class
        // name and joined by underscores.
        mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

        try {
             // node is pushed before t, matching the parameter order in the method name. Both
             // pushes share one try block, so if the first fails the second is skipped, and the
             // call is still sent.
             mmc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,node);
             mmc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class,t);

           }catch (MessageTransportException e)
             {
                 Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
             }

    

         mmc.setServantId(this.getIPCId());

         Long recipientId = null;
	     recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

          if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
         Recipient recipient=this.registerRecipientIPC();

         try
          {
           returnMessage=recipient.sendMessage(mmc);
          }

         catch (InterruptedException e)
           {
		    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{
         this.unregisterRecipientIPC(recipient);}
         if (returnMessage!=null)
          {
           if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					  {
					    // The returned instance is decoded as IUsername_T against this session. It
					    // is null when the reply is missing, cannot be decoded, or is an unmapped
					    // exception.
					    result=((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(),IUsername_T.class);

				       }catch (MessageTransportException e)
					       {
				          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						   }
              }
           else
            {
             if (returnMessage.getType()==MessageType.Exception)
               {
                 if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                      throw new IPCException(((MessageException)returnMessage).getInfo());
                    }
                  if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                      throw new JConfException(((MessageException)returnMessage).getInfo());
                    }

               }
              }
            }

	    return result;

	    
		
	  }	
	
	/**
	 * Fetches the IGenericNode for this remote object and sends no arguments. It declares no
	 * checked exception, so, as in getValue, only IPCException is mapped; a remote JConfException
	 * or an undecodable reply yields null.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	    {
	    IGenericNode result=null;
    
    if (!getIPCSession().isConnected())
      {
        throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
      }
    
    
    MessageMethodCall mmc=new MessageMethodCall();
    Message returnMessage=null;

    mmc.setMethodName("getGenericNode");

    

    

    mmc.setServantId(this.getIPCId());

       Long recipientId = null;
	    recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null)
            {
                mmc.setReceiverRecipientId(recipientId);
            }
        Recipient recipient=this.registerRecipientIPC();

        try
          {
            returnMessage=recipient.sendMessage(mmc);
          }

        catch (InterruptedException e)
          {
				    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);

		  }
          finally{this.unregisterRecipientIPC(recipient);}
        if (returnMessage!=null)
          {
            if (returnMessage.getType()==MessageType.ReturnValue)
              {
                try
					      {
						      // Decoded as a single IGenericNode through this proxy's session, as
						      // in findListElement.
						      result=((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);

					      }catch (MessageTransportException e)
					        {
				            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
						    }
              }
            else
              {
                if (returnMessage.getType()==MessageType.Exception)
                  {
                    if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                      {
                        throw new IPCException(((MessageException)returnMessage).getInfo());
                      }
  

                  }
              }
          }

	    return result;

		}

	    

	
}
