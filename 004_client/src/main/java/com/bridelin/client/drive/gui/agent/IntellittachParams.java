/*
 * Mutable set of public fields describing an Intellittach request: the paths, whether a link or a
 * ticket is wanted, ticket options such as timeout, unit, read-only flag and password, server
 * capabilities, and the resulting path and link pairs.
 */
package com.bridelin.client.drive.gui.agent;

import java.util.ArrayList;

public class IntellittachParams {

    public static final int TIMEOUT_UNLIMITED = 0;

    /**
     * Non-static inner class, so each ResultItem needs an enclosing IntellittachParams instance to
     * be created.
     */
    public class ResultItem {

        public ResultItem(String path, String link) {
            this.path = path;
            this.link = link;
        }

        public String path = "";
        public String link = "";
    }

    public enum IntellitachType {

        LINK, TICKET
    }

    public enum TicketTimeUnit {

        MINUTES, HOURS, DAYS, WEEKS, YEARS
    }

    public boolean cancelIntellitachCreate = false;
    public boolean showIntellittachDialog = true;
    public IntellitachType intellittachType = IntellitachType.LINK;
    public ArrayList<String> paths = null;
    public String intellittachHelpPageUrl = "";
    public String changePermissionsUrl = "";
    public ArrayList<ResultItem> result = new ArrayList<ResultItem>();
    public boolean serverSupportsTickets = false;
    public boolean serverSupportsPasswordProtectedTickets = false;
    public boolean configPasswordProtectedTickets = false;
    public boolean configPasswordProtectedTicketsChangeAllowed = true;
    public boolean ticketReadOnly = false;
    /**
     * Defaults to TIMEOUT_UNLIMITED, which is 0; ticketTimeoutUnlimited below is a separate flag
     * that starts false.
     */
    public int ticketTimeout = TIMEOUT_UNLIMITED;
    public TicketTimeUnit ticketTimeUnit = TicketTimeUnit.MINUTES;
    public boolean ticketTimeoutUnlimited = false;
    public boolean ticketIsPasswordProtected = false;
    public boolean saveTicketOptions = false;
    public String ticketPassword = null;
    public String ticketPasswordConfirm = null;
}
