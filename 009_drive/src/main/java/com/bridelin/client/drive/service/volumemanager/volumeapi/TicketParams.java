package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Structure;

/**
 * Ticket parameters passed by value; the fields and defaults are those of the drive core's
 * {@link com.bridelin.client.drive.fs.api.TicketParams}.
 */
public class TicketParams extends com.bridelin.client.drive.fs.api.TicketParams implements Structure {
}
