/*
 * Receives IPC calls for a FileSystemOperations object and forwards remove, copy and rename to the
 * wrapped implementation. For each matching key, invoke pops an FsOperationContext with
 * popStructure and then the path strings, calls the delegating method and pushes its boolean
 * result. An AgentException from the wrapped object is sent back as a MessageException that names
 * that exception class and carries its message. Any other Throwable goes through
 * getMessageForIPCException, and unknown keys go to Servant.invoke.
 */
package com.bridelin.client.drive.agent.services.api.servants;

import com.bridelin.client.drive.agent.services.api.FileSystemOperations;
import com.bridelin.client.drive.agent.services.api.FsOperationContext;
import com.bridelin.client.drive.gui.agent.AgentException;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class FileSystemOperationsServant<T extends FileSystemOperations> extends Servant<FileSystemOperations>
{

   public FileSystemOperationsServant(Session session, FileSystemOperations wrappedIPCObject, Long objectId)
   {
      super(session, wrappedIPCObject, objectId);
   }
   
      
                  
   
                                                            /**
                                                             * Declares AgentException so the checked exception
                                                             * from the wrapped object reaches invoke, which
                                                             * reports it to the caller under its own name
                                                             * instead of as a generic IPC failure.
                                                             */
                                                            public boolean remove(FsOperationContext opContext ,String path) throws AgentException
                                               {
                                     	   return getIPCWrappedObject().remove(opContext ,path);
                     }
          
                  
   
                                                            public boolean copy(FsOperationContext opContext ,String srcPath ,String destPath) throws AgentException
                                               {
                                     	   return getIPCWrappedObject().copy(opContext ,srcPath ,destPath);
                     }
          
                  
   
                                                            public boolean rename(FsOperationContext opContext ,String srcPath ,String destPath) throws AgentException
                                               {
                                     	   return getIPCWrappedObject().rename(opContext ,srcPath ,destPath);
                     }
          

   public Message invoke( MessageMethodCall message )
   {
      MessageReturnValue   msgRetVal       = new MessageReturnValue();
      MessageException     msgException    = null;
      int length = -1;
      Object returnObject = msgRetVal;

      // The context parameter is keyed by its fully qualified class name, and each path parameter
      // by the word string.
      if (message.getMethodName().equals("remove_com.bridelin.client.drive.agent.services.api.FsOperationContext_string"))
      {
         try
         {
            // The context is read with popStructure and this session, so it arrives as a structure
            // rather than an interface reference. It is popped before the path because it is the
            // first parameter.
            boolean returnValue = remove(
          message.getArgs().popStructure(this.getIPCSession(),
          FsOperationContext.class)          ,                      
                        message.getArgs().popStringVal()                             );
   
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (AgentException iex)
         {
            // The AgentException clause has to come before the Throwable one, since Java rejects a
            // subclass catch placed after its superclass catch; with this order the caller
            // receives the specific exception type.
            msgException = new MessageException();
            // The interface name is written out as a string, so it must be kept in step with the
            // real package and name of AgentException.
            msgException.setInterfaceName("com.bridelin.client.drive.gui.agent.AgentException");
            msgException.setInfo(iex.getMessage());
            // Only the interface name and the message text are set on this reply.
            returnObject = msgException;           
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
      
      
      
      if (message.getMethodName().equals("copy_com.bridelin.client.drive.agent.services.api.FsOperationContext_string_string"))
      {
         try
         {
            // For copy the first string popped becomes srcPath and the second destPath, following
            // left-to-right argument evaluation.
            boolean returnValue = copy(
          message.getArgs().popStructure(this.getIPCSession(),
          FsOperationContext.class)          ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()                             );
   
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (AgentException iex)
         {
            msgException = new MessageException();
            msgException.setInterfaceName("com.bridelin.client.drive.gui.agent.AgentException");
            msgException.setInfo(iex.getMessage());
            returnObject = msgException;           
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
      
      
      
      // rename has the same parameter shape as copy, so only the method-name part of the key
      // separates the two.
      if (message.getMethodName().equals("rename_com.bridelin.client.drive.agent.services.api.FsOperationContext_string_string"))
      {
         try
         {
            boolean returnValue = rename(
          message.getArgs().popStructure(this.getIPCSession(),
          FsOperationContext.class)          ,                      
                        message.getArgs().popStringVal()            ,                      
                        message.getArgs().popStringVal()                             );
   
            msgRetVal.getArgs().pushBooleanVal(returnValue);
         }
         catch (AgentException iex)
         {
            msgException = new MessageException();
            msgException.setInterfaceName("com.bridelin.client.drive.gui.agent.AgentException");
            msgException.setInfo(iex.getMessage());
            returnObject = msgException;           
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
      
      
      
      // Keys that match none of the three branches are handled by Servant.invoke.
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
