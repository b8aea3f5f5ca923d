/*
 * Credentials holding one ticket string, either given directly or taken from a URL.
 */
package com.bridelin.client.drive.remoteprotocol;

import com.bridelin.client.drive.remoteprotocol.webdav.WDResourceParameters;

public class TicketCredentials implements Credentials {

	private final String ticket;
	
	public TicketCredentials(String t)
	{
		this.ticket = t;
	}
	
	public String getTicket()
	{
		return ticket;
	}
        
    /**
     * Takes the first entry of WDResourceParameters.getTickets() for the URL and ignores any
     * further tickets.
     */
    public static TicketCredentials createTicketCredentialFromURL (String url)
    {
		WDResourceParameters rp = new WDResourceParameters(url);
		return new TicketCredentials(rp.getTickets().get(0));
    }
}
