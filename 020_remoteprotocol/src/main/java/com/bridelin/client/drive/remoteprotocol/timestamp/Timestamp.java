/*
 * A comparable marker that can be written to a string and restored from one.
 */
package com.bridelin.client.drive.remoteprotocol.timestamp;

import java.text.ParseException;

public interface Timestamp
{
	public boolean compare(Timestamp timestamp);
	public String getPersistedData();
	public void setPersistedData(String initStr) throws ParseException;
}
