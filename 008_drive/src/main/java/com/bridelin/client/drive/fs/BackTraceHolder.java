/*
 * A Throwable made only to capture the current call stack, with the thread in its message. Its
 * topmost frames are trimmed so the trace starts nearer the requester. initOriginalCaller hangs
 * such a holder, or any throwable, at the end of another exception's cause chain, so a later stack
 * trace also shows where an operation was started.
 */
package com.bridelin.client.drive.fs;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BackTraceHolder extends Throwable
{
    private static final Logger logger = Logger.getLogger(BackTraceHolder.class.getName());
    
    private BackTraceHolder(String text, int removeTraces)
    {
        super(text + ". " + Thread.currentThread());

        //drop the topmost removeTraces frames

        StackTraceElement[] stack = this.getStackTrace();

        // If removeTraces is at least the stack length, the full stack is kept. For example, with
        // length 5 and removeTraces 1, the new stack has 4 elements copied from stack[1] through
        // stack[4].
        if (stack.length - removeTraces > 0)
        {
            StackTraceElement[] newStack = new StackTraceElement[stack.length - removeTraces];

            for (int i = removeTraces; i < stack.length; i++)
            {

                newStack[i - removeTraces] = stack[i];
            }
            this.setStackTrace(newStack);
        }
    }

    public static BackTraceHolder getBackTraceHolder()
    {
        return new BackTraceHolder("This is call stack of the caller:", 1);
    }

    public static BackTraceHolder getBackTraceHolder(int x){
         return new BackTraceHolder("This is call stack of the caller:", x);
    }

    //attach originalCaller as cause of the innermost exception and return the given exception
    public static Throwable initOriginalCaller(Throwable exception, Throwable originalCaller)
    {
        if (originalCaller == null)
        {
            return exception;
        }
        if (exception == null)
        {
            // With a null exception, a new holder that drops two frames takes its place. That
            // holder, with originalCaller as its cause, is what gets returned.
            return initOriginalCaller(BackTraceHolder.getBackTraceHolder(2), originalCaller);
        }
        Throwable t = exception;

        //find last exception in the cause chain
        while (t.getCause() != null)
        {
            t = t.getCause();
        }

        // initCause throws IllegalStateException when the cause was already set, for example
        // through a constructor that takes a cause. That case is logged, and the exception is
        // returned without the original caller attached.
        try
        {
            //init OriginalCaller
            t.initCause(originalCaller);
        } catch(IllegalStateException ex)
        {
            logger.log(Level.SEVERE, null, ex);
        }

        return exception;
    }

}
