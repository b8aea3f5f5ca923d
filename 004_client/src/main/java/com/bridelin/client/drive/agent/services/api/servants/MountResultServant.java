/*
 * Receives IPC calls for a MountResult object and forwards them to the wrapped implementation.
 * Every method here takes no arguments, so invoke compares bare method names, calls the matching
 * getter and pushes the value. Strings go out with pushStringVal, booleans with pushBooleanVal,
 * and the Volume with pushInterface bound to this servant's session. Any Throwable is answered
 * with getMessageForIPCException, and names that match nothing go to Servant.invoke.
 */
package com.bridelin.client.drive.agent.services.api.servants;

import com.bridelin.client.drive.agent.services.api.MountResult;
import com.bridelin.client.drive.agent.services.api.Volume;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class MountResultServant<T extends MountResult> extends Servant<MountResult>
{

   public MountResultServant(Session session, MountResult wrappedIPCObject, Long objectId)
   {
      super(session, wrappedIPCObject, objectId);
   }
   
      
                  

                                             
   public String getWorkDir()
   {
         return getIPCWrappedObject().getWorkDir();
   }
   
                  

                                             
   public boolean wasReusedConnected()
   {
         return getIPCWrappedObject().wasReusedConnected();
   }
   
                  

                                             
   /**
    * This is the only getter here whose result is not a plain value; invoke sends it with
    * pushInterface rather than a value push.
    */
   public Volume getVolume()
   {
         return getIPCWrappedObject().getVolume();
   }
   
                  

                                             
   public boolean isSuccess()
   {
         return getIPCWrappedObject().isSuccess();
   }
   
                  

                                             
   public String getErrorMsg()
   {
         return getIPCWrappedObject().getErrorMsg();
   }
   


   public Message invoke( MessageMethodCall message )
   {
      // returnObject begins as this empty reply, so it is what a successful branch returns after
      // the push; only a caught throwable replaces it.
      MessageReturnValue   msgRetVal       = new MessageReturnValue();
      MessageException     msgException    = null;
      int length = -1;
      Object returnObject = msgRetVal;

      
      if (message.getMethodName().equals("getWorkDir"))
      {
         try
         {
            String returnValue = getWorkDir();
            // The work directory string is pushed exactly as the wrapped object returned it; this
            // code substitutes no default.
            msgRetVal.getArgs().pushStringVal(returnValue);
         }
         catch (Throwable t)
         {
            // A throwable from the getter or from the push replaces the reply with the IPC error
            // message.
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            // The return inside finally ends the branch with returnObject whether or not the call
            // threw.
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("wasReusedConnected"))
      {
         try
         {
            boolean returnValue = wasReusedConnected();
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

      
      
      if (message.getMethodName().equals("getVolume"))
      {
         try
         {
            Volume returnValue = getVolume();
            // Uses the same pushInterface call with this session and Volume.class that
            // BridelinDriveControlServant uses for its Volume results.
            msgRetVal.getArgs().pushInterface(getIPCSession(), Volume.class,returnValue);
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

      
      
      if (message.getMethodName().equals("isSuccess"))
      {
         try
         {
            boolean returnValue = isSuccess();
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

      
      
      if (message.getMethodName().equals("getErrorMsg"))
      {
         try
         {
            String returnValue = getErrorMsg();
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

      
      
      // Unmatched names fall through to the base Servant.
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
