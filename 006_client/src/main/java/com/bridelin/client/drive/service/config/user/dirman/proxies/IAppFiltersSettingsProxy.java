/*
 * Forwards every IAppFiltersSettings call over an IPC session to a remote servant and turns the
 * reply back into a local value or exception. Each method follows the same path: it checks the
 * session is connected, builds a MessageMethodCall named after the target method and its parameter
 * types, and pushes any arguments. It then addresses the call to this proxy's servant id, sends it
 * through a recipient that is registered just for the call and released afterwards, and unpacks
 * the ReturnValue or Exception reply. Methods share no state of their own beyond the session and
 * id held by ProxyObject, and no call order is required between them.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T;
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
 * Holds no fields of its own, so every method is independent and builds a fresh message per call.
 * Methods declared with JConfException rethrow both IPC and JConf failures from the servant;
 * getValue and getGenericNode, which do not declare it, map only IPCException.
 */
public class IAppFiltersSettingsProxy extends ProxyObject implements IAppFiltersSettings
{
  /**
   * The session and id go straight to ProxyObject; every method below sends through
   * getIPCSession() and addresses its message with getIPCId().
   */
  public IAppFiltersSettingsProxy(Session sess, Long id)
  {
    super(sess, id);
  }

  /**
   * Returns whatever object the servant sends back, popped as a plain Object. It returns null when
   * no reply arrives, when unpacking fails, or when the servant raises any exception other than
   * IPCException.
   */
  public Object getValue()
  {
    // Failing fast here means no message or recipient is created when the session is down, so
    // nothing has to be released.
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    Object retValue=null;
    // Methods without parameters are sent under their bare name; ones with parameters append the
    // parameter type names, as setValue_Object further down shows.
    msg.setMethodName("getValue");
    msg.setServantId(getIPCId());
    // The session keeps a map from thread id to recipient id; when the calling thread has an
    // entry, its recipient id is stamped on the message, otherwise the receiver field is left
    // unset.
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    // The recipient is obtained right before sending and must be handed back in the finally block
    // below, whatever happens during the send.
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      // sendMessage blocks the calling thread until a reply message or a null comes back.
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      // An interrupted wait is logged under the ProxyObject logger and surfaces to the caller as
      // an unchecked IPCException wrapping the InterruptedException.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      // Running in finally means the recipient is released both after a normal reply and after the
      // interrupt path above.
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    // A null reply skips both branches and the method returns null.
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // The single return value is popped from the reply's argument list; the session is
          // passed so remote references can be resolved against it.
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popObject(getIPCSession());
        }
        catch (MessageTransportException ex)
        {
          // An unpacking failure is only logged, so retValue stays null and the caller gets null
          // rather than an exception.
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        // The servant's exception is matched by its interface name string; only an exact match is
        // rethrown, with the remote info text as the message. Any other name falls through to the
        // null return.
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Sends v to the servant and waits for the reply even though there is no return value, so
   * servant-side failures still reach the caller. A ReturnValue reply or a null reply is simply
   * ignored.
   */
  public void setValue(Object v) throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    // The suffix names the parameter type, giving the name setValue_Object for this one-argument
    // call.
    msg.setMethodName("setValue_Object");
    // If packing v fails, the error is logged under this class's runtime logger and the message is
    // still sent without the argument.
    try
    {
      (msg.getArgs()).pushObject(getIPCSession(),v);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    // Only Exception replies matter here; an exception with any other interface name than the two
    // below ends the method normally.
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          // JConfException is checked as a second name, so a JConf failure on the servant becomes
          // the checked exception this method declares.
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
  }

  /**
   * Asks the servant for the parent settings node and returns it as an IDirmanSettings reference,
   * or null when nothing usable comes back.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent() throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent(). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings retValue=null;
    msg.setMethodName("getParent");
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // popInterface reads the reply as a reference typed by the given interface class, bound
          // to this session.
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Sends guid as a string and returns the matching IAppFilterInfo, or null when the servant
   * returns none, unpacking fails, or an unmapped exception arrives. The not-connected message
   * names the parameter desc, not guid.
   */
  public IAppFilterInfo findListElement(String guid) throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IAppFilterInfo retValue=null;
    // The _string suffix marks the single String parameter.
    msg.setMethodName("findListElement_string");
    try
    {
      (msg.getArgs()).pushStringVal(guid);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterface(getIPCSession(), IAppFilterInfo.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Passes regEx to the servant as an ordinary string; any pattern matching happens on the far
   * side. The result is an array of IAppFilterInfo references, or null on the same conditions as
   * the other lookups.
   */
  public IAppFilterInfo[] findListElementsByRegEx(String regEx) throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IAppFilterInfo[] retValue=null;
    msg.setMethodName("findListElementsByRegEx_string");
    try
    {
      (msg.getArgs()).pushStringVal(regEx);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // popInterfaceArray unpacks the whole reply into an array of IAppFilterInfo references
          // for this session.
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterfaceArray(getIPCSession(), IAppFilterInfo.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Same shape as findListElementsByRegEx, but the string is sent under
   * findListElementsByDesc_string, so the servant runs its lookup by description.
   */
  public IAppFilterInfo[] findListElementsByDesc(String desc) throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IAppFilterInfo[] retValue=null;
    msg.setMethodName("findListElementsByDesc_string");
    try
    {
      (msg.getArgs()).pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterfaceArray(getIPCSession(), IAppFilterInfo.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Takes no arguments and returns every element the servant reports as an array, or null if
   * nothing usable comes back.
   */
  public IAppFilterInfo[] getElementsInArray() throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IAppFilterInfo[] retValue=null;
    msg.setMethodName("getElementsInArray");
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterfaceArray(getIPCSession(), IAppFilterInfo.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Asks the servant to create a new list element and returns a reference to it.
   */
  public IAppFilterInfo addNewListElement() throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo addNewListElement(). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IAppFilterInfo retValue=null;
    // With no suffix this name is how the servant call differs from the guid overload below, which
    // is sent as addNewListElement_string.
    msg.setMethodName("addNewListElement");
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterface(getIPCSession(), IAppFilterInfo.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Sends guid so the servant creates the element under that value, then returns the new element's
   * reference, or null when no usable reply arrives.
   */
  public IAppFilterInfo addNewListElement(java.lang.String guid) throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IAppFilterInfo retValue=null;
    msg.setMethodName("addNewListElement_string");
    try
    {
      (msg.getArgs()).pushStringVal(guid);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterface(getIPCSession(), IAppFilterInfo.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Passes the element t back to the servant as an interface reference so the servant can remove
   * it; only an exception reply is acted on.
   */
  public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo t) throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo t). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    // The suffix is the fully qualified parameter type, unlike the short suffixes such as _string
    // used elsewhere.
    msg.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo");
    // If pushing t fails, the error is logged and the call still goes out without it.
    try
    {
      (msg.getArgs()).pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, t);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
  }

  /**
   * Sends both node and t to the servant and returns the IAppFiltersSettings_T reference it hands
   * back, or null when unpacking fails or nothing usable arrives.
   */
  public IAppFiltersSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IAppFiltersSettings_T retValue=null;
    // The name lists ITransactionalGenericNode before IConfigTransaction, in the same order the
    // arguments are pushed just below.
    msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    // Both pushes share one try, so if pushing node fails, t is never pushed and the message goes
    // out with no arguments.
    try
    {
      (msg.getArgs()).pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
      (msg.getArgs()).pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // The reply is unpacked as a transactional settings reference typed by
          // IAppFiltersSettings_T.
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterface(getIPCSession(), IAppFiltersSettings_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
        else if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    return retValue;
  }

  /**
   * Returns the servant's IGenericNode as a session-bound reference. Because the method declares
   * no JConfException, a JConf failure on the servant is not rethrown and the caller receives
   * null.
   */
  public IGenericNode getGenericNode()
  {
    if (!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall msg = new MessageMethodCall();
    Message recivedMessage = null;
    IGenericNode retValue=null;
    msg.setMethodName("getGenericNode");
    msg.setServantId(getIPCId());
    Long i_receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (i_receiverRecipientId != null)
    {
      msg.setReceiverRecipientId(i_receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    recivedMessage=null;
    try
    {
      recivedMessage=recipient.sendMessage(msg);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    retValue=null;
    if (recivedMessage!=null)
    {
      if (recivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          retValue=(((MessageReturnValue)recivedMessage).getArgs()).popInterface(getIPCSession(), IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (recivedMessage.getType()==MessageType.Exception)
      {
        // Only IPCException is mapped; every other remote exception name leaves retValue null.
        if (((MessageException)recivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)recivedMessage).getInfo());
        }
      }
    }
    // retValue stays null unless a ReturnValue reply was unpacked without error.
    return retValue;
  }
}
