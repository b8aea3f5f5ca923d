/*
 * Receives IPC calls for a Volume object and forwards them to the wrapped implementation. invoke
 * matches the call key, pops a string argument for setPassword and setCookie, runs the delegating
 * method and pushes any result onto a MessageReturnValue. mount, unmount, forceUnmount and
 * setPassword push nothing, so a successful call to any of them returns an empty reply. Any
 * Throwable is converted by getMessageForIPCException, and keys that match no branch go to
 * Servant.invoke.
 */
package com.bridelin.client.drive.agent.services.api.servants;

import com.bridelin.client.drive.agent.services.api.Volume;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class VolumeServant<T extends Volume> extends Servant<Volume>
{

   /**
    * Holds no fields of its own; the session, wrapped volume and id go to Servant unchanged.
    */
   public VolumeServant(Session session, Volume wrappedIPCObject, Long objectId)
   {
      super(session, wrappedIPCObject, objectId);
   }
   
      
                  
   
   /**
    * Returns nothing, so the caller learns of failure only when the wrapped call throws and invoke
    * converts the throwable.
    */
   public void setPassword(String password)
   {
         getIPCWrappedObject().setPassword(password);
   }
   
                  

                                             
   /**
    * Unlike setPassword, this reports a boolean, which invoke pushes back to the caller.
    */
   public boolean setCookie(String cookie)
   {
         return getIPCWrappedObject().setCookie(cookie);
   }
   
                  

                                             
   /**
    * mount, unmount and forceUnmount are void and take no arguments; their outcome reaches the
    * caller only as an empty reply or an error message.
    */
   public void mount()
   {
         getIPCWrappedObject().mount();
   }
   
                  

                                             
   public void unmount()
   {
         getIPCWrappedObject().unmount();
   }
   
                  

                                             
   public void forceUnmount()
   {
         getIPCWrappedObject().forceUnmount();
   }
   
                  

                                             
   public String getMountPath()
   {
         return getIPCWrappedObject().getMountPath();
   }
   
                  

                                             
   public int getPendingOperations()
   {
         return getIPCWrappedObject().getPendingOperations();
   }
   
                  

                                             
   public boolean isMounted()
   {
         return getIPCWrappedObject().isMounted();
   }
   
                  

                                             
   public boolean isChangingConnectionState()
   {
         return getIPCWrappedObject().isChangingConnectionState();
   }
   
                  

                                             
   public String getName()
   {
         return getIPCWrappedObject().getName();
   }
   
                  

                                             
   public String getServerUrl()
   {
         return getIPCWrappedObject().getServerUrl();
   }
   
                  

                                             
   public String getUsername()
   {
         return getIPCWrappedObject().getUsername();
   }
   
                  

                                             
   public boolean isTemporary()
   {
         return getIPCWrappedObject().isTemporary();
   }
   
                  

                                             
   public String getSharingLevel()
   {
         return getIPCWrappedObject().getSharingLevel();
   }
   
                  

                                             
   public boolean isBusy()
   {
         return getIPCWrappedObject().isBusy();
   }
   


   public Message invoke( MessageMethodCall message )
   {
      // returnObject starts as this reply, so void branches that push nothing still return it as
      // an empty success message.
      MessageReturnValue   msgRetVal       = new MessageReturnValue();
      MessageException     msgException    = null;
      int length = -1;
      Object returnObject = msgRetVal;

      // setPassword and setCookie are the only methods here that take an argument, so only they
      // have a type suffix in their key.
      if (message.getMethodName().equals("setPassword_string"))
      {
         try
         {
            // No value is pushed after setPassword, so the reply is the empty msgRetVal unless the
            // call threw.
            setPassword(
          message.getArgs().popStringVal()                             );
         }
         catch (Throwable t)
         {
            // A throwable from popping the argument or from the wrapped call replaces the reply
            // with the IPC error message.
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            // Returning from finally ends the branch on both paths, so no later key is tested once
            // this one matched.
            return (Message)returnObject; 
         }         
      }
      
      
      
      if (message.getMethodName().equals("setCookie_string"))
      {
         try
         {
            boolean returnValue = setCookie(
          message.getArgs().popStringVal()                             );
            // The boolean from setCookie is the only value this branch sends; a throw before this
            // push leaves msgRetVal unsent.
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      // Methods without arguments are keyed by their bare name.
      if (message.getMethodName().equals("mount"))
      {
         try
         {
            // Nothing is pushed, so success is signalled by an empty reply.
            mount();
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("unmount"))
      {
         try
         {
            unmount();
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("forceUnmount"))
      {
         try
         {
            // forceUnmount follows the same empty-reply pattern as unmount; only the key differs.
            forceUnmount();
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("getMountPath"))
      {
         try
         {
            String returnValue = getMountPath();
            msgRetVal.getArgs().pushStringVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("getPendingOperations"))
      {
         try
         {
            // getPendingOperations is the one int-valued branch, hence pushIntVal rather than the
            // boolean or string push.
            int returnValue = getPendingOperations();
            msgRetVal.getArgs().pushIntVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("isMounted"))
      {
         try
         {
            boolean returnValue = isMounted();
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("isChangingConnectionState"))
      {
         try
         {
            boolean returnValue = isChangingConnectionState();
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      // getName, getServerUrl, getUsername and getSharingLevel each push the String the wrapped
      // volume returns, with no conversion in between.
      if (message.getMethodName().equals("getName"))
      {
         try
         {
            String returnValue = getName();
            msgRetVal.getArgs().pushStringVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("getServerUrl"))
      {
         try
         {
            String returnValue = getServerUrl();
            msgRetVal.getArgs().pushStringVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("getUsername"))
      {
         try
         {
            String returnValue = getUsername();
            msgRetVal.getArgs().pushStringVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("isTemporary"))
      {
         try
         {
            boolean returnValue = isTemporary();
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("getSharingLevel"))
      {
         try
         {
            String returnValue = getSharingLevel();
            msgRetVal.getArgs().pushStringVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("isBusy"))
      {
         try
         {
            // isBusy takes no arguments here, while BridelinDriveControlServant answers
            // isVolumeBusy_string_string with a volume name and mount path.
            boolean returnValue = isBusy();
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (Throwable t)
         {
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            return (Message)returnObject; 
         }         
      }

      
      
      // Keys not matched above, including a known name with the wrong parameter suffix, go to
      // Servant.invoke.
      return super.invoke( message ); 
   }
      
   /**
    * The cast to T is unchecked because of erasure; a mismatched T only fails where the result is
    * used as T.
    */
   @SuppressWarnings("unchecked")
   public T getIPCWrappedObject()
   {
      return (T)super.getIPCWrappedObject();
   }
}
