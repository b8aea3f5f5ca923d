/*
 * Receives IPC method calls aimed at a BridelinDriveControl object and forwards each one to the
 * wrapped implementation. invoke compares the call's key against a fixed set of strings; a key is
 * a method name followed by its parameter types. It then pops the arguments in declaration order
 * and calls the public method of the same name, which delegates to getIPCWrappedObject(), and
 * pushes the result onto a MessageReturnValue. Volume and MountResult results are pushed as
 * interfaces tied to this servant's session. Any Throwable is replaced by the message
 * getMessageForIPCException builds, and keys that match nothing go to Servant.invoke.
 */
package com.bridelin.client.drive.agent.services.api.servants;

import com.bridelin.client.drive.agent.services.api.MountResult;
import com.bridelin.client.drive.agent.services.api.Volume;
import com.bridelin.client.drive.agent.services.api.BridelinDriveControl;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * Server-side IPC adapter for BridelinDriveControl. It creates, finds, mounts and unmounts volumes
 * for a remote caller and returns Volume and MountResult objects as session-bound interfaces.
 */
public class BridelinDriveControlServant<T extends BridelinDriveControl> extends Servant<BridelinDriveControl>
{

   /**
    * The servant keeps no fields of its own; the session, wrapped object and id are handed to
    * Servant unchanged.
    */
   public BridelinDriveControlServant(Session session, BridelinDriveControl wrappedIPCObject, Long objectId)
   {
      super(session, wrappedIPCObject, objectId);
   }
   
      
                  
   
                                             
   /**
    * Parameter order here fixes the pop order in invoke: five strings then an int. The key
    * createVolume_string_string_string_string_string_int, and the five popStringVal calls followed
    * by popIntVal, must change together with this signature.
    */
   public Volume createVolume(String volumeName ,String url ,String userName ,String mountPath ,String sharingLevel ,int mountFlags)
   {
         return getIPCWrappedObject().createVolume(volumeName ,url ,userName ,mountPath ,sharingLevel ,mountFlags);
   }
   
                  
   
                                             
   public Volume getVolume(String volumeName)
   {
         return getIPCWrappedObject().getVolume(volumeName);
   }
   
                  
   
                                             
   /**
    * The volume arrives from the caller as an interface reference, which invoke resolves with
    * popInterface against this servant's session before it reaches this method.
    */
   public boolean removeVolume(Volume volume)
   {
         return getIPCWrappedObject().removeVolume(volume);
   }
   
                  
   
                                             
   public String resolveLocalFilePathByUrl(String url ,String username ,String auth)
   {
         return getIPCWrappedObject().resolveLocalFilePathByUrl(url ,username ,auth);
   }
   
                  

                                             
   public boolean isClientRunning()
   {
         return getIPCWrappedObject().isClientRunning();
   }
   
                  

                                             
   public boolean isIttachAvailable()
   {
         return getIPCWrappedObject().isIttachAvailable();
   }
   
                  
   
                                             
   /**
    * The int mountFlags sits seventh among ten parameters, so the key lists six string types, then
    * int, then three strings, and invoke must pop in exactly that pattern.
    */
   public MountResult mountVolumeExt(String volumeName ,String url ,String userName ,String password ,String mountPath ,String sharingLevel ,int mountFlags ,String workingDir ,String auth ,String startupMode)
   {
         return getIPCWrappedObject().mountVolumeExt(volumeName ,url ,userName ,password ,mountPath ,sharingLevel ,mountFlags ,workingDir ,auth ,startupMode);
   }
   
                  
   
                                             
   /**
    * unmountDrive and forceUnmountDrive take the same volumeName and mountPath pair; only the
    * method-name part of their keys tells the two calls apart.
    */
   public boolean unmountDrive(String volumeName ,String mountPath)
   {
         return getIPCWrappedObject().unmountDrive(volumeName ,mountPath);
   }
   
                  
   
                                             
   public boolean forceUnmountDrive(String volumeName ,String mountPath)
   {
         return getIPCWrappedObject().forceUnmountDrive(volumeName ,mountPath);
   }
   
                  
   
                                             
   public boolean isVolumeBusy(String volumeName ,String mountPath)
   {
         return getIPCWrappedObject().isVolumeBusy(volumeName ,mountPath);
   }
   
                  

                                             
   public int getDriveVersion()
   {
         return getIPCWrappedObject().getDriveVersion();
   }
   


   public Message invoke( MessageMethodCall message )
   {
      // returnObject starts out pointing at this empty return message. A branch that completes
      // normally therefore sends back msgRetVal with the pushed result, while a failure swaps in
      // the error message instead.
      MessageReturnValue   msgRetVal       = new MessageReturnValue();
      MessageException     msgException    = null;
      int length = -1;
      Object returnObject = msgRetVal;

      
      // Keys must match exactly and case-sensitively. Each parameter adds an underscore and its
      // type name, so a call with the right name but a different argument list falls through to
      // the base class.
      if (message.getMethodName().equals("createVolume_string_string_string_string_string_int"))
      {
         try
         {
            // Java evaluates arguments left to right, so the first popStringVal fills volumeName,
            // the next url, and so on down to popIntVal for mountFlags; reordering these lines
            // would shift every value into the wrong parameter.
            Volume returnValue = createVolume(
          message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popIntVal()                             );
   
            // The Volume goes back as an interface bound to the session, matching the popInterface
            // call that removeVolume uses when such a reference comes back in.
            msgRetVal.getArgs().pushInterface(getIPCSession(), Volume.class,returnValue);
         }
         catch (Throwable t)
         {
            // Any Throwable from popping, from the wrapped call or from pushing lands here;
            // msgRetVal, possibly half filled, is dropped and the IPC error message is returned in
            // its place.
            returnObject = getMessageForIPCException(t); 
         }      
         finally
         {
            // A return inside finally ends the branch with returnObject on both paths and would
            // also discard a throwable raised inside the catch block. Once a key has matched, no
            // later test is reached.
            return (Message)returnObject; 
         }         
      }

      
      
      if (message.getMethodName().equals("getVolume_string"))
      {
         try
         {
            Volume returnValue = getVolume(
          message.getArgs().popStringVal()                             );
   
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

      
      
      // Interface-typed parameters appear in the key under their fully qualified class name rather
      // than a short type word, so moving Volume to another package changes this string.
      if (message.getMethodName().equals("removeVolume_com.bridelin.client.drive.agent.services.api.Volume"))
      {
         try
         {
            boolean returnValue = removeVolume(
          message.getArgs().popInterface(getIPCSession(), Volume.class)                             );
   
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

      
      
      if (message.getMethodName().equals("resolveLocalFilePathByUrl_string_string_string"))
      {
         try
         {
            // The three strings are popped into url, username and auth in that order.
            String returnValue = resolveLocalFilePathByUrl(
          message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()                             );
   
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

      
      
      // Methods without parameters use their bare name as key, with no underscore suffix.
      if (message.getMethodName().equals("isClientRunning"))
      {
         try
         {
            boolean returnValue = isClientRunning();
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

      
      
      if (message.getMethodName().equals("isIttachAvailable"))
      {
         try
         {
            boolean returnValue = isIttachAvailable();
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

      
      
      // For a call to mountVolumeExt the ten pops yield volumeName, url, userName, password,
      // mountPath and sharingLevel. They then yield the int mountFlags, then workingDir, auth and
      // startupMode.
      if (message.getMethodName().equals("mountVolumeExt_string_string_string_string_string_string_int_string_string_string"))
      {
         try
         {
            MountResult returnValue = mountVolumeExt(
          message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popIntVal()               ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()                             );
   
            // MountResult is pushed with pushInterface and this session, the same way as the
            // Volume results above.
            msgRetVal.getArgs().pushInterface(getIPCSession(), MountResult.class,returnValue);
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

      
      
      if (message.getMethodName().equals("unmountDrive_string_string"))
      {
         try
         {
            boolean returnValue = unmountDrive(
          message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()                             );
   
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

      
      
      if (message.getMethodName().equals("forceUnmountDrive_string_string"))
      {
         try
         {
            boolean returnValue = forceUnmountDrive(
          message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()                             );
   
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

      
      
      if (message.getMethodName().equals("isVolumeBusy_string_string"))
      {
         try
         {
            boolean returnValue = isVolumeBusy(
          message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()                             );
   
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

      
      
      // getDriveVersion is the only int result in this class, so this is the only branch here that
      // uses pushIntVal.
      if (message.getMethodName().equals("getDriveVersion"))
      {
         try
         {
            int returnValue = getDriveVersion();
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

      
      
      // Unrecognised keys, including correct names with a wrong parameter list, are left to
      // Servant.invoke.
      return super.invoke( message ); 
   }
      
   /**
    * The cast is unchecked because of erasure. The constructor takes any BridelinDriveControl, so a
    * wrong T only fails where the result is used as T.
    */
   @SuppressWarnings("unchecked")
   public T getIPCWrappedObject()
   {
      return (T)super.getIPCWrappedObject();
   }
}
