/*
 * Provides the common base for handlers of incoming messages, each run as a Runnable. It holds the
 * session the message arrived on and the message itself, and subclasses read both in run to build
 * and send a reply. createExceptionMessage gives all of them one way to turn any throwable into an
 * error message for the peer.
 */
package com.bridelin.client.ipc.tasks;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Task<T extends Message> implements Runnable
{

    private T message;

    private Session session;

    private static final Logger logger = Logger.getLogger(Task.class.getName());


    public Task(Session session, T message)
    {
        // A null message is rejected at construction, so subclasses can read from getMessage in
        // run without checking for null.
        if(message == null)
        {
            throw new RuntimeException();
        }

        logger.log(Level.INFO, "New {0} created", getClass().getName());
        this.session = session;
        this.message = message;
    }

    protected T getMessage()
    {
        return message;
    }

    protected Session getSession()
    {
        return session;
    }

    /**
     * The interface name is the throwable's canonical class name, and the info is its full printed
     * stack trace. Anonymous and local exception classes have no canonical name, so for them the
     * interface name is null.
     */
    protected Message createExceptionMessage(Throwable ex)
    {
        MessageException exceptionMessage = new MessageException();
        exceptionMessage.setInterfaceName(ex.getClass().getCanonicalName());

        ByteArrayOutputStream callStackBuffer = new ByteArrayOutputStream();
        ex.printStackTrace(new PrintStream(callStackBuffer));
        exceptionMessage.setInfo(callStackBuffer.toString());

        return exceptionMessage;

    }
}
