package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns;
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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Client-side proxy for ITempFileRegexPatterns. It keeps no fields of its own. Each method turns
 * its call into a MessageMethodCall addressed to the server-side object with this proxy's IPC id,
 * then blocks until a reply arrives. The reply becomes a return value or an exception. When the
 * session is disconnected, every method throws IPCException before any recipient is registered or
 * any message is built.
 */
public class ITempFileRegexPatternsProxy extends ProxyObject implements ITempFileRegexPatterns {

    // Constructor
    public ITempFileRegexPatternsProxy(Session session, java.lang.Long id) {
        // id is the servant id on the server side. Every call this proxy sends is addressed with
        // it.
        super(session, id);
    }


    // Methods
    public java.lang.Object getValue()
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        // The method name is the key the call is dispatched on, and it must stay in step with the
        // name the server side expects. It has no suffix because getValue takes no arguments.
        methodCall.setMethodName("getValue");
        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient is set only when the current thread has an entry in the session's
        // thread-to-recipient map, keyed by Thread.getId(). Otherwise the field is left as
        // MessageMethodCall holds it.
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        Object returnVal = null;
        // The finally below unregisters the recipient on every path, including an interrupt. Each
        // call therefore removes the recipient it registered before returning or throwing.
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            // An interrupt while waiting is logged and rethrown wrapped in IPCException. Callers
            // see it as an IPC failure, not as InterruptedException. getValue declares no checked
            // exceptions, so IPCException must be unchecked.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                // Only a ReturnValue reply is decoded. An exception reply whose interface name is
                // not IPCException falls through, and null is returned.
                try
                {
                    // popObject decodes an untyped value using the session. If decoding fails, the
                    // error is only logged and returnVal stays null.
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popObject(getIPCSession());
                    
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    // Decode failures are logged under ProxyObject's logger name. Push failures in
                    // the other methods use this class's name, so the two kinds land in different
                    // loggers.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		// Returns null when the reply was null, when it was an exception other than IPCException,
		// or when it could not be decoded. A caller cannot tell these apart from a real null
		// value.
		return returnVal;		
	}

	/**
	 * Sends v as an untyped object. A reply naming IPCException or JConfException is rethrown as
	 * that type, and every other reply lets the method return normally.
	 */
	public void setValue(java.lang.Object v) throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        // Parameterised calls carry a suffix naming the argument type, here "_Object" for the
        // single Object argument. Renaming it changes the key sent to the servant.
        methodCall.setMethodName("setValue_Object");
        
        // call the correct push for the variable in the args
        try
        {
			// A push failure is only logged. The call is still sent, carrying whatever arguments
			// were pushed before the failure.
			methodCall.getArgs().pushObject(getIPCSession(), v);
        }
        
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }

        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            // Interrupts surface as IPCException here too, never as the declared JConfException.
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // Only exception replies are inspected, because there is no value to decode. A
        // return-value reply or a null reply ends the call normally.
        if(messageToReturn != null)
        {            
            // cast and throw exception
		    if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return;	
	}

	/**
	 * Returns the parent as an IAppFilterInfo decoded from the reply. It returns null when the
	 * reply carries no value, names an unmapped exception, or fails to decode.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent() throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent(). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        methodCall.setMethodName("getParent");
        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo returnVal = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    // popInterface is given the expected interface so the reply is decoded as
                    // IAppFilterInfo. The cast succeeds only if the decoded object implements it.
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * Looks up a single pattern by desc, sent with pushStringVal. Null is returned both when
	 * nothing comes back and when decoding fails.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern findListElement(java.lang.String desc) throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern findListElement(String desc). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        // As with the other string lookups, the "_string" suffix marks the single String parameter
        // pushed below.
        methodCall.setMethodName("findListElement_string");
        
        // call the correct push for the variable in the args
        try
        {
			methodCall.getArgs().pushStringVal(desc);
        }
        
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }

        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern returnVal = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    // The single result is decoded with popInterface, not popInterfaceArray,
                    // matching the non-array return type.
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * Sends str as a plain string. This proxy does no regex matching itself, so any pattern syntax
	 * is interpreted only by the receiving side.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern[] findListElementsByRegEx(java.lang.String str) throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern[] findListElementsByRegEx(String desc). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        // The key differs from findListElementsByDesc only by name. The argument encoding is the
        // same pushStringVal.
        methodCall.setMethodName("findListElementsByRegEx_string");
        
        // call the correct push for the variable in the args
        try
        {
			methodCall.getArgs().pushStringVal(str);
        }
        
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }

        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern returnVal[] = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    // popInterfaceArray decodes every element as ITempFileRegexPattern. On a
                    // decode failure the whole array stays null, so callers must handle null, not
                    // only an empty array.
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * Has the same wire shape as findListElementsByRegEx, one string argument and an array result.
	 * Only the method key tells the servant which search to run.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern[] findListElementsByDesc(java.lang.String desc) throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern[] findListElementsByDesc(String desc). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        methodCall.setMethodName("findListElementsByDesc_string");
        
        // call the correct push for the variable in the args
        try
        {
			methodCall.getArgs().pushStringVal(desc);
        }
        
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }

        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern returnVal[] = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * Returns all elements as an array and pushes no arguments. Null comes back on a null reply,
	 * on an unmapped exception, or on a decode failure.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern[] getElementsInArray() throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern[] getElementsInArray(). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        methodCall.setMethodName("getElementsInArray");
        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern returnVal[] = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * Creates the new element through the servant and returns it decoded as ITempFileRegexPattern.
	 * It returns null when the reply carries none.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern addNewListElement() throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern addNewListElement(). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        methodCall.setMethodName("addNewListElement");
        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern returnVal = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * guid is pushed as given, with no check here. Handling of null, empty or repeated guids is
	 * left entirely to the receiving side.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern addNewListElement(java.lang.String guid) throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern addNewListElement(String guid). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        // The "_string" suffix is the only thing separating this overload from the no-argument
        // addNewListElement. Both calls go to the same servant id, so the key alone picks the
        // overload.
        methodCall.setMethodName("addNewListElement_string");
        
        // call the correct push for the variable in the args
        try
        {
			methodCall.getArgs().pushStringVal(guid);
        }
        
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }

        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern returnVal = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * pattern is pushed as an ITempFileRegexPattern interface value along with the session. No
	 * return value is read, and only IPCException and JConfException replies are mapped.
	 */
	public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern pattern) throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern t). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        // An interface-typed parameter is encoded in the key by its fully qualified interface
        // name. Moving or renaming ITempFileRegexPattern therefore changes the key this proxy
        // sends.
        methodCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern");
        
        // call the correct push for the variable in the args
        try
        {
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern.class, pattern);
        }
        
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }

        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // As in setValue, a normal reply carries nothing to decode. Only exception replies change
        // the outcome.
        if(messageToReturn != null)
        {            
            // cast and throw exception
		    if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return;	
	}

	/**
	 * Sends node and transaction and returns the ITempFileRegexPatterns_T decoded from the reply.
	 * It returns null on a null reply, an unmapped exception, or a decode failure.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws JConfException
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        // The key lists both parameter types in declaration order, node first and then
        // transaction. It must agree with the push order below.
        methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        
        // call the correct push for the variable in the args
        try
        {
			// Arguments are pushed in declaration order, node before transaction. Swapping these
			// two pushes changes which value arrives in which position.
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, transaction);
        }
        
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }

        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T returnVal = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    // The result is decoded against ITempFileRegexPatterns_T, not
                    // ITempFileRegexPatterns. The class passed here must match the declared return
                    // type for the cast to hold.
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
                
                else if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

	/**
	 * Declares no checked exceptions, so only IPCException replies are mapped. A reply naming
	 * JConfException is not thrown, and the method returns null instead.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {
        // make sure the client is still connected
		if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        
		// create a method call
        MessageMethodCall methodCall = new MessageMethodCall();
        
        methodCall.setMethodName("getGenericNode");
        
        // store the ID on the SERVER side of the object that we are talking with
        methodCall.setServantId(getIPCId());
        
		/// get recipient id and set it
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientID != null)
            methodCall.setReceiverRecipientId(recipientID);
        
		// add a new recipient to the queue
        Recipient recip = registerRecipientIPC();
                
        // Send the call Return the results
        Message messageToReturn = null;
        com.bridelin.client.jconf.api.IGenericNode returnVal = null;
        try
        {
            // passes control to message dispatcher and waits for response
            messageToReturn = recip.sendMessage(methodCall);
        }

        catch(InterruptedException ie)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        }

        finally
        {
            // unregister the recipient
            unregisterRecipientIPC(recip);
        }
            
        
        // assuming the above code executes properly take the MessageReturnValue and send back
        // the results from the message
        if(messageToReturn != null)
        {            
            // cast message to return value if return value message
		    if(messageToReturn.getType() == MessageType.ReturnValue)
		    {
                try
                {
                    // The node is decoded against IGenericNode. A decode failure is logged and
                    // leaves the result null.
                    returnVal = ((MessageReturnValue)messageToReturn).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }

                catch(com.bridelin.client.ipc.transport.MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }

		    }		
            // else cast and throw exception
		    else if(messageToReturn.getType() == MessageType.Exception)
		    {
			    // check if exception type is IPCException
			    if(((MessageException)messageToReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(((MessageException)messageToReturn).getInfo());
		    }		
        }	

        if(getIPCId() == -1)
            this.getClass();

		return returnVal;		
	}

}
