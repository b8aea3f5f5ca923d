/*
 * Runs one incoming remote method call. It finds the target servant by id in the session's servant
 * manager, lets the servant produce the reply, and sends that reply back to the caller. While the
 * call runs, the worker thread's id is mapped to the caller's recipient id in a map the session
 * shares. A missing servant or any thrown error still produces a reply, so the caller is never
 * left without an answer.
 */
package com.bridelin.client.ipc.tasks;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MethodCallTask extends Task<MessageMethodCall>
{

    private static final Logger logger = Logger.getLogger(MethodCallTask.class.getName());

    public MethodCallTask(Session session, MessageMethodCall message)
    {
        super(session, message);
    }

    public void run()
    {
        Message msgResponse = null;
        try
        {
            Message msgMethodResponse = null;

            // The current thread id keys the session-wide map, which links this worker thread to
            // the recipient that issued the call while the servant is running.
            Long threadId = Thread.currentThread().getId();
            Map<Long, Long> threadsRecipients = getSession().getThreadsRecipients();
            threadsRecipients.put(threadId, getMessage().getSenderRecipientId());

            logger.log(Level.INFO, "Runing new task from message: {0}", getMessage());
            Servant servant = getSession().getServantManager().getServant(getMessage().getServantId());

            // An unknown servant id is not thrown as an error. The caller receives an exception
            // message naming IPCException, with the requested id in its info text.
            if(servant == null)
            {
                logger.log(Level.SEVERE, "Requested servant was not found. Servant id: {0}", getMessage().getServantId());

                MessageException msgException = new MessageException();
                msgException.setInterfaceName("com.bridelin.client.ipc.IPCException");
                msgException.setInfo("Requested servant was not found. Servant id: " + getMessage().getServantId());
                msgMethodResponse = msgException;
            } else
            {
                logger.log(Level.INFO, "Invoke requested method on servant");

                msgMethodResponse = servant.invoke(getMessage());
                // The reply's sender is set to the recipient this call was addressed to, so the
                // answer comes from the same endpoint the caller targeted.
                msgMethodResponse.setSenderRecipientId(getMessage().getReceiverRecipientId());
            }
            msgResponse = msgMethodResponse;
            // The entry is removed only on this normal path, after the reply has been chosen.
            threadsRecipients.remove(threadId);
        } catch(Throwable ex)
        {
            msgResponse = createExceptionMessage(ex);
        } finally
        {
            // Whichever message was produced, including one from createExceptionMessage, it is
            // addressed to the original sender before being sent.
            msgResponse.setReceiverRecipientId(getMessage().getSenderRecipientId());
            logger.log(Level.INFO, "Task is sending reply message: {0}", msgResponse);
            getSession().sendMessage(msgResponse);
        }
    }

}
