package com.bridelin.client.drive.service.proxies;

import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.ServiceProblemReporter;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserManager;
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
import com.bridelin.client.jconf.api.IGenericNode;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceProxy extends ProxyObject implements Service
{
	/**
	 * p_servantId names the remote object that all calls from this proxy are addressed to.
	 */
	public ServiceProxy(Session p_ipcSession, Long p_servantId)
	{
		super(p_ipcSession, p_servantId);
	}

	/**
	 * Sends a remote stop and waits for it to finish; only IPCException and ServiceException
	 * raised remotely are rethrown here.
	 */
	public void stop() throws ServiceException
	{
		// The connection is checked before any message is built, so a disconnected session fails
		// fast without registering a recipient.
		if ( getIPCSession().isConnected() == false ) {
			//can't call: not connected
			throw new IPCException("Can't call method void stop(). Client is not connected.");
		}
		//create methodCall
		MessageMethodCall call = new MessageMethodCall();
		// This name must match the method name the servant side dispatches on.
		call.setMethodName("stop");

		
		//add a servant id
		call.setServantId(getIPCId());		

		//if off this thread a message has been received and an exception occured because of that
		//get id of recipient and set it to the methodCall's recipient id
		Long tmpId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		// The lookup is keyed by the current thread id; if nothing is found, the receiver id is
		// left unset.
		if ( tmpId != null ) {
			call.setReceiverRecipientId(tmpId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();
		

		//prepare to receive the result
		Message message = null;
		
		//send a method call, wait for return value
		try {
			// This blocks until the reply arrives; the recipient must be registered before the
			// send so the reply has somewhere to land.
			message = recipient.sendMessage(call);
			
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			// Interruption while waiting is wrapped in the unchecked IPCException, so callers see
			// no InterruptedException.
			throw new IPCException(ex);
		} finally {
			//unregister a recipient
			unregisterRecipientIPC(recipient);
		}
		
		// A null reply, or an exception with any other interface name, ends the call normally with
		// no error.
		if ( message != null ) {
			//analyze result
			if ( message.getType() == MessageType.Exception ) {
				//exception
				if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
					// Remote exceptions are matched by their fully qualified interface name, so
					// renaming either exception class breaks this mapping.
					throw new IPCException(((MessageException)message).getInfo());
				} else if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") ) {
					throw new ServiceException(((MessageException)message).getInfo());
				}
			}
		}
		//method has void return type
		if ( getIPCId() != -1 ) {
		}
	}
	
	/**
	 * Returns a proxy for the remote settings, read from the reply as an interface, or null when
	 * no usable reply comes back.
	 */
	public IGlobalSettings getGlobalSettings() throws ServiceException
	{
		if ( getIPCSession().isConnected() == false ) {
			//can't call: not connected
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getGlobalSettings(). Client is not connected.");
		}
		//create methodCall
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("getGlobalSettings");

		
		//add a servant id
		call.setServantId(getIPCId());		

		//if off this thread a message has been received and an exception occured because of that
		//get id of recipient and set it to the methodCall's recipient id
		Long tmpId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( tmpId != null ) {
			call.setReceiverRecipientId(tmpId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();
		
		//return result
		IGlobalSettings res = null;

		//prepare to receive the result
		Message message = null;
		
		//send a method call, wait for return value
		try {
			message = recipient.sendMessage(call);
			
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			//unregister a recipient
			unregisterRecipientIPC(recipient);
		}
		
		// If the reply is null, not a return value, or an unmapped exception, res stays null and
		// null is returned.
		if ( message != null ) {
			//analyze result
			if ( message.getType() == MessageType.ReturnValue ) {				
				//return value
				try {
					// If the interface cannot be read from the reply, the error is only logged and
					// null is returned.
					res = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IGlobalSettings.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if ( message.getType() == MessageType.Exception ) {
				//exception
				if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
					throw new IPCException(((MessageException)message).getInfo());
				} else if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") ) {
					throw new ServiceException(((MessageException)message).getInfo());
				}
			}
		}
		//obtain return value
		//return value on interface type
		if ( getIPCId() != -1 ) {
		}
		// Null here means no settings could be obtained, not that the remote side sent none.
		return res;
	}
    
	/**
	 * Same call pattern as getGlobalSettings, but the reply is read as a UserManager.
	 */
	public UserManager getUsers() throws ServiceException
	{
		if ( getIPCSession().isConnected() == false ) {
			//can't call: not connected
			throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.UserManager getUsers(). Client is not connected.");
		}
		//create methodCall
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("getUsers");

		
		//add a servant id
		call.setServantId(getIPCId());		

		//if off this thread a message has been received and an exception occured because of that
		//get id of recipient and set it to the methodCall's recipient id
		Long tmpId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( tmpId != null ) {
			call.setReceiverRecipientId(tmpId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();
		
		//return result
		UserManager res = null;

		//prepare to receive the result
		Message message = null;
		
		//send a method call, wait for return value
		try {
			message = recipient.sendMessage(call);
			
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			//unregister a recipient
			unregisterRecipientIPC(recipient);
		}
		
		if ( message != null ) {
			//analyze result
			if ( message.getType() == MessageType.ReturnValue ) {				
				//return value
				try {
					// A failed read is logged and leaves res null.
					res = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), UserManager.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if ( message.getType() == MessageType.Exception ) {
				//exception
				if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
					throw new IPCException(((MessageException)message).getInfo());
				} else if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") ) {
					throw new ServiceException(((MessageException)message).getInfo());
				}
			}
		}
		//obtain return value
		//return value on interface type
		if ( getIPCId() != -1 ) {
		}
		return res;
	}

	/**
	 * Passes the node as an interface argument tied to this session rather than as a plain value.
	 */
	public void loadCustomConfigModule(String defConfigFile,IGenericNode customRoot) throws ServiceException
	{
		if ( getIPCSession().isConnected() == false ) {
			//can't call: not connected
			throw new IPCException("Can't call method void loadCustomConfigModule(String defConfigFile, com.bridelin.client.jconf.api.IGenericNode customRoot). Client is not connected.");
		}
		//create methodCall
		MessageMethodCall call = new MessageMethodCall();
		// The method name carries the parameter types as a suffix, so overloads with the same name
		// stay distinct; the pushes below must keep this order.
		call.setMethodName("loadCustomConfigModule_string_com.bridelin.client.jconf.api.IGenericNode");
		try
		{
			// Arguments are pushed in parameter order, string first and then the node, matching
			// the type suffix in the method name.
			call.getArgs().pushStringVal(defConfigFile);
			// If marshalling fails here, the error is only logged and the call is still sent with
			// whatever arguments were pushed.
			call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, customRoot);
			} catch (MessageTransportException ex) {
				//should not happen.
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		
		//add a servant id
		call.setServantId(getIPCId());		

		//if off this thread a message has been received and an exception occured because of that
		//get id of recipient and set it to the methodCall's recipient id
		Long tmpId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( tmpId != null ) {
			call.setReceiverRecipientId(tmpId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();
		

		//prepare to receive the result
		Message message = null;
		
		//send a method call, wait for return value
		try {
			message = recipient.sendMessage(call);
			
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			//unregister a recipient
			unregisterRecipientIPC(recipient);
		}
		
		if ( message != null ) {
			//analyze result
			if ( message.getType() == MessageType.Exception ) {
				//exception
				if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
					throw new IPCException(((MessageException)message).getInfo());
				} else if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") ) {
					throw new ServiceException(((MessageException)message).getInfo());
				}
			}
		}
		//method has void return type
		if ( getIPCId() != -1 ) {
		}
	}

	public void saveCustomConfigModule(String storeConfigFile,IGenericNode appRoot) throws ServiceException
	{
		if ( getIPCSession().isConnected() == false ) {
			//can't call: not connected
			throw new IPCException("Can't call method void saveCustomConfigModule(String storeConfigFile, com.bridelin.client.jconf.api.IGenericNode appRoot). Client is not connected.");
		}
		//create methodCall
		MessageMethodCall call = new MessageMethodCall();
		// Same naming scheme as loadCustomConfigModule: the name, then one suffix per parameter
		// type.
		call.setMethodName("saveCustomConfigModule_string_com.bridelin.client.jconf.api.IGenericNode");
		try
		{
			call.getArgs().pushStringVal(storeConfigFile);
			call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, appRoot);
			} catch (MessageTransportException ex) {
				//should not happen.
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		
		//add a servant id
		call.setServantId(getIPCId());		

		//if off this thread a message has been received and an exception occured because of that
		//get id of recipient and set it to the methodCall's recipient id
		Long tmpId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( tmpId != null ) {
			call.setReceiverRecipientId(tmpId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();
		

		//prepare to receive the result
		Message message = null;
		
		//send a method call, wait for return value
		try {
			message = recipient.sendMessage(call);
			
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			//unregister a recipient
			unregisterRecipientIPC(recipient);
		}
		
		if ( message != null ) {
			//analyze result
			if ( message.getType() == MessageType.Exception ) {
				//exception
				if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
					throw new IPCException(((MessageException)message).getInfo());
				} else if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") ) {
					throw new ServiceException(((MessageException)message).getInfo());
				}
			}
		}
		//method has void return type
		if ( getIPCId() != -1 ) {
		}
	}

	/**
	 * level travels as a plain int after the file name and the node.
	 */
	public void updateCustomConfigModule(String updateConfigFile,IGenericNode appRoot,int level) throws ServiceException
	{
		if ( getIPCSession().isConnected() == false ) {
			//can't call: not connected
			throw new IPCException("Can't call method void updateCustomConfigModule(String updateConfigFile, com.bridelin.client.jconf.api.IGenericNode appRoot, int level). Client is not connected.");
		}
		//create methodCall
		MessageMethodCall call = new MessageMethodCall();
		// Suffix order is string, node, int, which is also the order of the three pushes below.
		call.setMethodName("updateCustomConfigModule_string_com.bridelin.client.jconf.api.IGenericNode_int");
		try
		{
			call.getArgs().pushStringVal(updateConfigFile);
			call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, appRoot);
			// The int goes last, after the node, to match the suffix order.
			call.getArgs().pushIntVal(level);
			} catch (MessageTransportException ex) {
				//should not happen.
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		
		//add a servant id
		call.setServantId(getIPCId());		

		//if off this thread a message has been received and an exception occured because of that
		//get id of recipient and set it to the methodCall's recipient id
		Long tmpId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( tmpId != null ) {
			call.setReceiverRecipientId(tmpId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();
		

		//prepare to receive the result
		Message message = null;
		
		//send a method call, wait for return value
		try {
			message = recipient.sendMessage(call);
			
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			//unregister a recipient
			unregisterRecipientIPC(recipient);
		}
		
		if ( message != null ) {
			//analyze result
			if ( message.getType() == MessageType.Exception ) {
				//exception
				if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
					throw new IPCException(((MessageException)message).getInfo());
				} else if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException") ) {
					throw new ServiceException(((MessageException)message).getInfo());
				}
			}
		}
		//method has void return type
		if ( getIPCId() != -1 ) {
		}
	}

	/**
	 * This method declares no checked exception, so only IPCException, which is unchecked, is
	 * mapped from a remote exception.
	 */
	public ServiceProblemReporter getServiceProblemReporter()
	{
		if ( getIPCSession().isConnected() == false ) {
			//can't call: not connected
			throw new IPCException("Can't call method com.bridelin.client.drive.service.ServiceProblemReporter getServiceProblemReporter(). Client is not connected.");
		}
		//create methodCall
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("getServiceProblemReporter");

		
		//add a servant id
		call.setServantId(getIPCId());		

		//if off this thread a message has been received and an exception occured because of that
		//get id of recipient and set it to the methodCall's recipient id
		Long tmpId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( tmpId != null ) {
			call.setReceiverRecipientId(tmpId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();
		
		//return result
		ServiceProblemReporter res = null;

		//prepare to receive the result
		Message message = null;
		
		//send a method call, wait for return value
		try {
			message = recipient.sendMessage(call);
			
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			//unregister a recipient
			unregisterRecipientIPC(recipient);
		}
		
		// Only a ReturnValue reply sets res; every other outcome apart from IPCException returns
		// null.
		if ( message != null ) {
			//analyze result
			if ( message.getType() == MessageType.ReturnValue ) {				
				//return value
				try {
					res = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), ServiceProblemReporter.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if ( message.getType() == MessageType.Exception ) {
				//exception
				if ( ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
					// A remote ServiceException is not mapped here; it falls through and the
					// method returns null.
					throw new IPCException(((MessageException)message).getInfo());
				}
			}
		}
		//obtain return value
		//return value on interface type
		if ( getIPCId() != -1 ) {
		}
		return res;
	}


}
