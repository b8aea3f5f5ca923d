package com.bridelin.client.drive.service.usermanager.proxies;

import com.bridelin.client.drive.service.usermanager.UserHandler;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Proxy object.
 */
public class UserHandlerProxy extends ProxyObject implements UserHandler {


    /**
     * Every call made through this proxy is sent with Id as its servant id.
     */
    public UserHandlerProxy(Session Session, Long Id) {
        super(Session, Id);
    }

    public void setPreferredServerLanguage(java.lang.String param1,java.lang.String param2)
    {
      // The check runs before any message is built, so a disconnected session fails at once.
      // IPCException is unchecked, since methods without a throws clause raise it.
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method void setPreferredServerLanguage(String language, String country). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      // Unlike the other methods, this wire name encodes the argument types. It must match the
      // name the remote side dispatches on.
      outgoingMsg.setMethodName("setPreferredServerLanguage_string_string");
      try
      {
          // Arguments are pushed in declaration order, language then country, which the remote
          // side must pop in the same order. A failed push is only logged, and the call is still
          // sent.
          outgoingMsg.getArgs().pushStringVal(param1);
          outgoingMsg.getArgs().pushStringVal(param2);
      }
      catch(MessageTransportException e)
      {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
      }
      // This addresses the call to the remote object this proxy was created for.
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }

      // A recipient is registered for each call and always released in the finally block,
      // including when a remote exception is rethrown.
      Recipient r = registerRecipientIPC();
      MessageException exception = null;
      try
      {
        // A null answer is accepted, and the void call then just returns.
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              // Only a remote IPCException is rethrown, carrying just its info text. Any other
              // exception name falls through and the call returns normally.
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          // An interruption while waiting for the answer reaches callers as an unchecked
          // IPCException.
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;
    }

public java.lang.String getUserCacheLocation()
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method String getUserCacheLocation(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("getUserCacheLocation");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      // This stays "" when there is no answer, when the answer is of another type, or when popping
      // fails. A caller cannot tell these cases from a real empty string.
      String result = "";
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //a return value message carries the result, reparse message to right type
          if(answ.getType() == MessageType.ReturnValue)
          {
              try
              {
                  // The string is popped from the answer's arguments. A transport failure is only
                  // logged, and the fallback "" is returned.
                  result = ((MessageReturnValue)answ).getArgs().popStringVal();
              }
              catch(MessageTransportException e)
              {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
              }
          }else//this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;

      return result;
    }

  public java.lang.String getUserConfigFileLocation()
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method String getUserConfigFileLocation(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("getUserConfigFileLocation");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      String result = "";
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //a return value message carries the result, reparse message to right type
          if(answ.getType() == MessageType.ReturnValue)
          {
              try
              {
                  result = ((MessageReturnValue)answ).getArgs().popStringVal();
              }
              catch(MessageTransportException e)
              {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
              }
          }else//this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;

      return result;
    }

public com.bridelin.client.drive.service.config.user.IUserSettings getSettings()
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings getSettings(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("getSettings");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      // Interface results fall back to null rather than "", under the same conditions as the
      // string getters.
      com.bridelin.client.drive.service.config.user.IUserSettings result = null;
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //a return value message carries the result, reparse message to right type
          if(answ.getType() == MessageType.ReturnValue)
          {
              try
              {
                  // The cast relies on popInterface honoring the class argument. A mismatch throws
                  // ClassCastException here, which the MessageTransportException handler does not
                  // catch.
                  result = ((MessageReturnValue)answ).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
              }
              catch(MessageTransportException e)
              {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
              }
          }else//this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;

      return result;
    }

public com.bridelin.client.drive.service.volumemanager.VolumeManager getVolumeManager()
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeManager getVolumeManager(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("getVolumeManager");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      com.bridelin.client.drive.service.volumemanager.VolumeManager result = null;
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //a return value message carries the result, reparse message to right type
          if(answ.getType() == MessageType.ReturnValue)
          {
              try
              {
                  // Same cast rule as getSettings: a wrong type escapes as ClassCastException.
                  result = ((MessageReturnValue)answ).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeManager.class);
              }
              catch(MessageTransportException e)
              {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
              }
          }else//this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;

      return result;
    }

public void stop() throws com.bridelin.client.drive.service.exception.ServiceException
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method void stop(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("stop");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          // stop also maps a remote ServiceException. Only the info text crosses, so a key section
          // inside it is kept verbatim, but the remote cause and stack trace are not.
          if(exception.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
                  throw  new com.bridelin.client.drive.service.exception.ServiceException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;
    }

public void saveUserSettings() throws java.io.IOException, com.bridelin.client.jconf.api.exception.StopLoadingStoringException
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method void saveUserSettings(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("saveUserSettings");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          // Exception names are matched exactly, so a remote subclass of IOException falls through
          // and the method returns as if the save succeeded.
          if(exception.getInterfaceName().equals("java.io.IOException"))
                  throw  new java.io.IOException(exception.getInfo());
          // StopLoadingStoringException is rebuilt from the info text alone, matched by exact name
          // like IOException above.
          if(exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.StopLoadingStoringException"))
                  throw  new com.bridelin.client.jconf.api.exception.StopLoadingStoringException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;
    }

public java.lang.String getCustomUserConfigDirLocation()
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method String getCustomUserConfigDirLocation(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("getCustomUserConfigDirLocation");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      String result = "";
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //a return value message carries the result, reparse message to right type
          if(answ.getType() == MessageType.ReturnValue)
          {
              try
              {
                  // This has the same fallback as getUserCacheLocation: "" on no answer, another
                  // answer type, or a failed pop.
                  result = ((MessageReturnValue)answ).getArgs().popStringVal();
              }
              catch(MessageTransportException e)
              {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
              }
          }else//this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;

      return result;
    }

public com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi getUserContextApi()
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi getUserContextApi(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("getUserContextApi");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi result = null;
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //a return value message carries the result, reparse message to right type
          if(answ.getType() == MessageType.ReturnValue)
          {
              try
              {
                  // Same cast rule as getSettings applies to UserContextApi.
                  result = ((MessageReturnValue)answ).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi.class);
              }
              catch(MessageTransportException e)
              {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
              }
          }else//this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;

      return result;
    }

public com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar getGuiRegistrar()
    {
      if(!getIPCSession().isConnected())
          throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar getGuiRegistrar(). Client is not connected.");

     MessageMethodCall outgoingMsg = new MessageMethodCall();
      outgoingMsg.setMethodName("getGuiRegistrar");
      outgoingMsg.setServantId(getIPCId());
      //check if there is recipient who will receive the answer
      Long recipien = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipien != null)
      {
         outgoingMsg.setReceiverRecipientId(recipien);
      }
      Recipient r = registerRecipientIPC();
      com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar result = null;
      MessageException exception = null;
      try
      {
        Message answ = r.sendMessage(outgoingMsg);
        //if there is something returned from call
        if(answ != null)
        {
          //a return value message carries the result, reparse message to right type
          if(answ.getType() == MessageType.ReturnValue)
          {
              try
              {
                  // Same cast rule as getSettings applies to GuiCallbackRegistrar.
                  result = ((MessageReturnValue)answ).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar.class);
              }
              catch(MessageTransportException e)
              {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
              }
          }else//this message is returned by exception and has Exception method call type
          if(answ.getType() == MessageType.Exception)
          {
              //exception
              exception = (MessageException) answ;
              if(exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                  throw  new IPCException(exception.getInfo());
          }
        }
      }
      catch(InterruptedException e)
      {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
          //rethrow as IPCException
          throw new IPCException(e);
      }
      finally
      {
        unregisterRecipientIPC(r);
      }
      if(getIPCId() == -1)
          ;

      return result;
    }

}
