package com.bridelin.client.drive.fs.api;

/**
 * Ticket parameters class.
 *
 */
public class TicketParams {
    /**
     * full server path
     */
    public String volumePath;

    /**
     * true = readOnly
     */
    public boolean readOnly;

    /**
     * true = unlimited timeout
     */
    public boolean unlimitedTimeuot;

    public int timeout;

    /**
     * optional
     */
    public String password;

    /**
     * Default constructor.
     */
    public TicketParams() {
        // Defaults give a read-only ticket with an empty path, a limited timeout of 0 and no
        // password.
        volumePath = "";
        readOnly = true;
        unlimitedTimeuot = false;
        timeout = 0;
        password = null;
    }
}
