/*
 * Wraps a Date as a Timestamp. Two of them compare equal only when they hold the same millisecond
 * value. The persisted text is produced and parsed by one static formatter that every instance
 * shares.
 */
package com.bridelin.client.drive.remoteprotocol.timestamp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampDate implements Timestamp
{
	/**
	 * Pattern is day, month, two-digit year, time, milliseconds and zone offset; Locale.ENGLISH
	 * keeps the text the same whatever the default locale is.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd:MM:yy HH:mm:ss S Z", Locale.ENGLISH);
	private Date date;
	
	public TimestampDate()
	{
		// if there is no string date, a new date is created
		date = new Date();
	}
	
	public TimestampDate(Date date)
	{
		this.date = date;
	}

	@Override
	public boolean compare(Timestamp timestamp)
	{
		if (!(timestamp instanceof TimestampDate))
			return false;
		
		TimestampDate dateTimestamp = (TimestampDate)timestamp;
		
		// Date.compareTo returns 0 only for identical millisecond values, so any other Timestamp
		// type compares unequal.
		return (dateTimestamp.date.compareTo(date) == 0);
	}

	@Override
	public String getPersistedData()
	{
		return dateFormat.format(date);
	}

	@Override
	public void setPersistedData(String initStr) throws ParseException
	{
		date = dateFormat.parse(initStr);
	}
	
}
