/*
 * Client-side proxy that forwards calls on IFastOperations_T to a remote servant over an IPC
 * session and turns each reply back into a Java value or exception. Every remote method follows
 * the same sequence. It refuses to run when the session is disconnected, then builds a
 * MessageMethodCall carrying the remote method name and the servant id, and tags it with the
 * calling thread's recipient id when one exists. It sends the call through a recipient registered
 * for that call alone and unregisters it afterwards. A ReturnValue reply is decoded into the
 * declared return type, while an Exception reply is rethrown locally only when its interface name
 * matches a class this method knows. The session and servant id live in the ProxyObject base and
 * are read by every method, so the proxy keeps no state of its own.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T;
import com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T;
import com.bridelin.client.drive.service.config.user.IFastOperations_T;
import com.bridelin.client.drive.service.config.user.IOperationCount_T;
import com.bridelin.client.drive.service.config.user.ISampleInterval_T;
import com.bridelin.client.drive.service.config.user.IShowNotification_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All per-call data is local to each method; the only shared inputs are getIPCSession and
 * getIPCId, both set once through the constructor.
 */
public class IFastOperations_TProxy extends ProxyObject implements IFastOperations_T
{
  /**
   * anIPCId is the servant id stamped on every outgoing call via setServantId, and anIPCSession is
   * the connection whose isConnected flag gates each call.
   */
  public IFastOperations_TProxy(Session anIPCSession, Long anIPCId)
  {
    super(anIPCSession, anIPCId);
  }

  /**
   * Fetches the servant's value as a plain Object, decoded by popObject with the session so that
   * the reply's payload decides the runtime type. Only a remote IPCException is rethrown. A null
   * reply, a decode failure or any other exception reply all end with null being returned.
   */
  public Object getValue()
  {
    // Stays null unless a ReturnValue reply is decoded without a MessageTransportException.
    Object resultValue1 = null;
    // Checked before any message is built, so a disconnected session fails at once. This method
    // declares no checked exceptions, so the IPCException thrown here must be unchecked for the
    // throw to compile.
    if(!getIPCSession().isConnected())
    {
      // The text spells out the Java signature; for this method it reads "Can't call method Object
      // getValue(). Client is not connected."
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "Object" + " " + "getValue" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    // Calls without arguments are addressed by the bare method name; calls with parameters add a
    // type suffix, as in setValue below.
    invokeCall2.setMethodName("getValue");
    // Routes the call to the servant this proxy stands for.
    invokeCall2.setServantId(getIPCId());
    // Keyed by the current thread's id. For example, if the thread id is 12 and the session map
    // holds 12 -> 5L, the call is tagged with receiver recipient 5. A thread with no entry gets
    // null, and the call goes out with no receiver id.
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    // Registered outside the try, so a failure inside registerRecipientIPC leaves nothing to
    // unregister. Once it succeeds, the finally block releases it on every exit from the send.
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      // The catch below compiles only because sendMessage declares InterruptedException; the reply
      // message it returns is what all later branches inspect.
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      // The interrupt is logged at SEVERE under the ProxyObject logger and rethrown as an
      // IPCException wrapping it, so callers see the same unchecked type as for a lost connection.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      // Runs whether sendMessage returns or throws, so the recipient is already released by the
      // time the reply is decoded.
      unregisterRecipientIPC(myRecipient5);
    }
    // A null reply skips every branch, and the method returns its initial null.
    if(resultMessage4 != null)
    {
      // Only a ReturnValue reply carries data; MessageType is compared by identity, as is usual
      // for enum constants.
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          resultValue1 = ((MessageReturnValue) resultMessage4).getArgs().popObject(getIPCSession());
        }
        catch(MessageTransportException error7)
        {
          // A decode failure is logged and not rethrown, so control falls through and the method
          // returns null.
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        // Reply types other than ReturnValue and Exception match neither branch and also lead to a
        // null return.
        if(resultMessage4.getType() == MessageType.Exception)
        {
          // Matching is done on the fully qualified name string, not on a class object, so the
          // literal must track the exception class's real package and name.
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            // The local exception is built only from the reply's info value.
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Sends v to the servant as the new value. Success is simply the lack of an exception, and
   * unlike getValue this method also maps a remote JConfException.
   */
  public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "void" + " " + "setValue" + "(" + "Object" + " " +  "v" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    // Wire names for calls with parameters are the method name, an underscore and a type token, so
    // this call is sent as setValue_Object.
    invokeCall2.setMethodName("setValue_Object");
    try
    {
      // Marshalled with pushObject and the session, the write-side counterpart of popObject in
      // getValue.
      invokeCall2.getArgs().pushObject(getIPCSession(), v);
    }
    catch(MessageTransportException error0)
    {
      // A marshalling failure is logged under this class's runtime logger name rather than
      // ProxyObject's, and the call is still built and sent.
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, error0);
    }
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      // A void call has nothing to decode, so a ReturnValue reply just ends the method normally.
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          // The two exception names are checked in order, IPCException first and then
          // JConfException. Any other name is ignored and the method returns as if it had
          // succeeded.
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            // Fits the throws clause of setValue, so a remote configuration error reaches the
            // caller as a JConfException carrying the servant's info.
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
  }

  /**
   * Asks the servant for its parent and returns it as an IActivityNotificationSettings_T
   * reference. Remote IPCException and JConfException are rethrown, and every other failure path
   * returns null.
   */
  public IActivityNotificationSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
  {
    IActivityNotificationSettings_T resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      // The signature in the message uses the fully qualified return type, for example
      // "...IActivityNotificationSettings_T getParent()...".
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T" + " " + "getParent" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("getParent");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // popInterface is given the expected interface class, so the reply is decoded into a
          // reference of that type through the session rather than as a raw Object.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), IActivityNotificationSettings_T.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            // Mapped here because getParent declares JConfException; the child getters that follow
            // declare nothing and do not map it.
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Fetches an IShowNotification_T reference from the servant. The method declares no checked
   * exceptions, so IPCException is the only remote error it can raise.
   */
  public IShowNotification_T getShowNotification_T()
  {
    IShowNotification_T resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IShowNotification_T" + " " + "getShowNotification_T" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("getShowNotification_T");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // Decoded with the IShowNotification_T class token; a failure is logged and leaves null.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), IShowNotification_T.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        // Any exception reply whose name is not IPCException, including a JConfException name,
        // falls through to a null return.
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Built the same way as getShowNotification_T; the only differences are the remote name
   * getOperationCount_T and the IOperationCount_T token given to popInterface.
   */
  public IOperationCount_T getOperationCount_T()
  {
    IOperationCount_T resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IOperationCount_T" + " " + "getOperationCount_T" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("getOperationCount_T");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // The IOperationCount_T class token tells popInterface which interface type to produce
          // from the reply.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), IOperationCount_T.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        // As in the other child getters, only the IPCException name is mapped.
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Fetches an ISampleInterval_T reference under the remote name getSampleInterval_T, with the
   * same error handling as the other child getters.
   */
  public ISampleInterval_T getSampleInterval_T()
  {
    ISampleInterval_T resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.ISampleInterval_T" + " " + "getSampleInterval_T" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("getSampleInterval_T");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // Decoded with the ISampleInterval_T token; the value stays null if decoding fails.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), ISampleInterval_T.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Fetches an IDismissExpirationTime_T reference under the remote name
   * getDismissExpirationTime_T. As with the other child getters, only IPCException is mapped.
   */
  public IDismissExpirationTime_T getDismissExpirationTime_T()
  {
    IDismissExpirationTime_T resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T" + " " + "getDismissExpirationTime_T" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("getDismissExpirationTime_T");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // Decoded with the IDismissExpirationTime_T token.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), IDismissExpirationTime_T.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Looks up one list element by desc and returns it as an ITransactionalGenericNode. A null
   * reply, a decode failure or an unmapped exception reply all produce null, the same value
   * returned when no element comes back.
   */
  public ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    ITransactionalGenericNode resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      // For this method the message reads "...ITransactionalGenericNode findListElement(String
      // desc). Client is not connected."
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode" + " " + "findListElement" + "(" + "String" + " " +  "desc" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    // The string parameter gives the lowercase token "string", unlike the Object token in
    // setValue_Object.
    invokeCall2.setMethodName("findListElement_string");
    try
    {
      // Strings are pushed with pushStringVal, which, unlike pushObject and pushInterface, takes
      // no session.
      invokeCall2.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException error0)
    {
      // A failed push is logged and the call is still sent.
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, error0);
    }
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // Decoded as a single node; compare the array decoding in the two find methods that
          // follow.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            // A remote JConfException name becomes a local JConfException, matching the throws
            // clause.
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Sends desc under the name findListElementsByRegEx_string and returns the nodes the servant
   * sends back as an array. How desc is matched is decided by the servant.
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    ITransactionalGenericNode[] resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[]" + " " + "findListElementsByRegEx" + "(" + "String" + " " +  "desc" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("findListElementsByRegEx_string");
    try
    {
      invokeCall2.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException error0)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, error0);
    }
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // popInterfaceArray decodes the reply as an ITransactionalGenericNode array. The result
          // stays null, not empty, whenever no ReturnValue arrives or decoding fails.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            // Same two-way mapping as findListElement, checked in the same order.
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Built the same way as findListElementsByRegEx; only the wire name
   * findListElementsByDesc_string differs, so any change to one request's handling should be made
   * to both.
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    ITransactionalGenericNode[] resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[]" + " " + "findListElementsByDesc" + "(" + "String" + " " +  "desc" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("findListElementsByDesc_string");
    try
    {
      invokeCall2.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException error0)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, error0);
    }
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // Array decoding uses the same popInterfaceArray call and token as the regex lookup.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Fetches an array of nodes from the servant without sending any arguments.
   */
  public ITransactionalGenericNode[] getElementsInArray()
  {
    ITransactionalGenericNode[] resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[]" + " " + "getElementsInArray" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("getElementsInArray");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // A null result here means no usable ReturnValue arrived, not an empty list.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        // JConfException is not mapped here because this method declares no checked exceptions.
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Overload without arguments, sent under the bare name addNewListElement. The String overload
   * below is sent as addNewListElement_string, so the two overloads reach the servant under
   * different names.
   */
  public ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
  {
    ITransactionalGenericNode resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode" + " " + "addNewListElement" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("addNewListElement");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // The node the servant returns comes back as a typed reference through popInterface.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            // Errors reported by the servant while adding are rethrown as JConfException.
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Overload that also sends guid as a string argument; its reply and exception handling are the
   * same as the overload without arguments.
   */
  public ITransactionalGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    ITransactionalGenericNode resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode" + " " + "addNewListElement" + "(" + "String" + " " +  "guid" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("addNewListElement_string");
    try
    {
      // guid is the only argument and is pushed before the call is addressed and sent.
      invokeCall2.getArgs().pushStringVal(guid);
    }
    catch(MessageTransportException error0)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, error0);
    }
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // Decoded exactly as in the overload without arguments.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

  /**
   * Sends the node el back to the servant under a remove call. It returns nothing, so only an
   * exception reply changes the outcome.
   */
  public void removeListElement(ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "void" + " " + "removeListElement" + "(" + "com.bridelin.client.jconf.api.ITransactionalGenericNode" + " " +  "el" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    // The type token here is the fully qualified interface name, unlike the short Object and
    // string tokens used elsewhere in this class.
    invokeCall2.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    try
    {
      // Marshals el as an ITransactionalGenericNode reference through the session, the write-side
      // counterpart of popInterface.
      invokeCall2.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
    }
    catch(MessageTransportException error0)
    {
      // If marshalling fails, the failure is logged and the remove call is still sent.
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, error0);
    }
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      // A void call has nothing to decode.
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
          else if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          {
            // JConfException is checked second, after IPCException, as in every method that maps
            // both.
            throw new JConfException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
  }

  /**
   * Fetches an ITransactionalGenericNode from the servant without arguments. The method declares
   * no checked exceptions, so only the IPCException name is recognized in an exception reply.
   */
  public ITransactionalGenericNode getGenericNode()
  {
    ITransactionalGenericNode resultValue1 = null;
    if(!getIPCSession().isConnected())
    {
      throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode" + " " + "getGenericNode" + "(" + ")" + ". Client is not connected.");
    }
    MessageMethodCall invokeCall2 = new MessageMethodCall();
    invokeCall2.setMethodName("getGenericNode");
    invokeCall2.setServantId(getIPCId());
    Long receiverRecipientId3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId3 != null)
    {
      invokeCall2.setReceiverRecipientId(receiverRecipientId3);
    }
    Recipient myRecipient5 = registerRecipientIPC();
    Message resultMessage4 = null;
    try
    {
      resultMessage4 = myRecipient5.sendMessage(invokeCall2);
    }
    catch (InterruptedException error6)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error6);
      throw new com.bridelin.client.ipc.IPCException(error6);
    }
    finally
    {
      unregisterRecipientIPC(myRecipient5);
    }
    if(resultMessage4 != null)
    {
      if(resultMessage4.getType() == MessageType.ReturnValue)
      {
        try
        {
          // Uses the same popInterface decoding as the find and add methods; on failure it returns
          // null.
          resultValue1 =((MessageReturnValue) resultMessage4).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch(MessageTransportException error7)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, error7);
         }
      }
      else
      {
        if(resultMessage4.getType() == MessageType.Exception)
        {
          if(((MessageException) resultMessage4).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          {
            // Rethrown as IPCException with the reply's info, the one remote error this getter can
            // raise.
            throw new IPCException(((MessageException) resultMessage4).getInfo());
          }
        }
      }
    }
    if(getIPCId() == -1)
    {
    }
    return(resultValue1);
  }

}
