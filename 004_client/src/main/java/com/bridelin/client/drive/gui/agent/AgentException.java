/*
 * Checked exception that carries a message, a cause or both; the file system operations wrap
 * ServiceExceptions in it.
 */
package com.bridelin.client.drive.gui.agent;

public class AgentException extends Exception {

    public AgentException(String msg) {
        super(msg);
    }

    public AgentException(Throwable cause) {
        super(cause);
    }

    public AgentException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
