/*
 * Converts a Timestamp to a tagged string and back. toPersistedString writes the prefix, the
 * class's simple name, '=' and the type's own payload. fromPersistedString reverses this: it
 * resolves the name inside this package, creates the class through its no-arg constructor, and
 * passes it the payload.
 */
package com.bridelin.client.drive.remoteprotocol.timestamp;

import java.text.ParseException;

public class TimestampFactory
{
	private static String timestampPrefix = "timestamp;";
	private static String timestampPackageName = TimestampFactory.class.getPackage().getName();
	
	public static Timestamp fromPersistedString(String timestampString) throws ParseException
	{
		// Uses the first '=', so the payload may contain more of them; for example
		// timestamp;TimestampETAG=a=b gives type TimestampETAG and payload a=b.
		int endOfTypeNameIndex = timestampString.indexOf("=");
		if (!timestampString.startsWith(timestampPrefix) || endOfTypeNameIndex == -1)
			throw new IllegalArgumentException("Specified string is not a timestamp");
		
		String typeName = timestampPackageName + "." + timestampString.substring(timestampPrefix.length(), endOfTypeNameIndex);
		Object newInstance = null;
		try
		{
			// Needs a public no-arg constructor; any failure to load or create the class becomes
			// an IllegalArgumentException.
			newInstance = Class.forName(typeName).newInstance();
		} catch (Exception e)
		{
			throw new IllegalArgumentException("Can't create specified timestamp type",e);
		}
		
		if (!(newInstance instanceof Timestamp))
			throw new IllegalArgumentException("Specified string does not contain valid timestamp type");
		
		Timestamp timestamp = (Timestamp)newInstance;
		timestamp.setPersistedData(timestampString.substring(endOfTypeNameIndex + 1));
		
		return timestamp;
	}
	
	public static String toPersistedString(Timestamp timestamp)
	{
		// Only the simple name is stored, so only types in this package can be read back by
		// fromPersistedString.
		return timestampPrefix + timestamp.getClass().getSimpleName() + "=" + timestamp.getPersistedData();
	}
}
