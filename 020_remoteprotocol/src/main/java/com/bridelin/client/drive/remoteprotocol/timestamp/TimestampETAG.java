/*
 * Holds an entity tag string as a Timestamp. The persisted form is the tag itself, and two
 * instances are equal only when their tags match exactly.
 */
package com.bridelin.client.drive.remoteprotocol.timestamp;

public final class TimestampETAG implements Timestamp
{
	private String etag;
	
	/**
	 * The empty starting tag lets the factory create this reflectively and then set the tag.
	 */
	public TimestampETAG()
	{
		etag = "";
	}
	
	public TimestampETAG(String etag)
	{
		this.etag = etag;
	}

	@Override
	public boolean compare(Timestamp timestamp)
	{
		if (!(timestamp instanceof TimestampETAG))
			return false;
		
		TimestampETAG timestampETAG = (TimestampETAG)timestamp;
		
		if (timestampETAG.etag.equals(this.etag))
			return true;
		
		return false;
	}
	
	public String getETAG()
	{
		return etag;
	}

	@Override
	public String getPersistedData()
	{
		return etag;
	}

	@Override
	public void setPersistedData(String initStr)
	{
		etag = initStr;
	}
	
}
