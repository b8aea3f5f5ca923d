/*
 * Servant for a CommandContextConst object that declares no methods of its own, so every incoming
 * call is handed to the Servant base class.
 */
package com.bridelin.client.drive.agent.services.pluginservice.servants;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;

public class CommandContextConstServant<T extends CommandContextConst> extends com.bridelin.client.ipc.Servant <CommandContextConst>
 
{
    public CommandContextConstServant(com.bridelin.client.ipc.Session callerSession, CommandContextConst object, java.lang.Long id)
    {
        super(callerSession, object, id);
    }


    //dispatch methods
    @Override
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msg)
    {
 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
             com.bridelin.client.ipc.transport.messages.Message replyMsg = retMsg;

        {
         // Every call, whatever its name, goes to the base Servant's invoke, and that reply is
         // returned unchanged.
         return super.invoke(msg);
        }
    }
    @Override
    public T getIPCWrappedObject()
    {
      // Narrows the wrapped object to T with an unchecked cast.
      return (T) super.getIPCWrappedObject();
    } 
}
