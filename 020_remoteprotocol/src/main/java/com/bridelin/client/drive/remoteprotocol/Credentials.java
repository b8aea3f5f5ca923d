/*
 * Empty marker type; concrete credentials such as TicketCredentials carry the actual data.
 */
package com.bridelin.client.drive.remoteprotocol;

public interface Credentials {
}
