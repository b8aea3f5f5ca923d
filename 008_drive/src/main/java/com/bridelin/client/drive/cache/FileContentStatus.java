package com.bridelin.client.drive.cache;

/**
 * Each constant has a fixed int code that round-trips through toInt and fromInt. Changing a code
 * changes how values that were already stored are read back.
 */
public enum FileContentStatus
{
	valid( 1 ),	// File is up-to-date
	dirty( 2 ),	// File was modified recently, need to upload it
	content_synced( 3 ), // File was just synced
	missing( 4 ), // File is not on disk at all
	indeterminate( 5 ), 
	downloadInProgress( 6 ),
	conflict( 7 );
	
	
	private final int value;

	private FileContentStatus( int value )
	{
		this.value = value;
	}
	
	
	public final int toInt()
	{
		return value;
	}


	/**
	 * Any code outside 1..7 maps to missing. An unknown stored value therefore reads as "content
	 * not on disk" instead of raising an error.
	 */
	public static final FileContentStatus fromInt( final int value )
	{
		if (value == valid.value)
		{
			return valid;
		}
		if (value == missing.value)
		{
			return missing;
		}
		if (value == dirty.value)
		{
			return dirty;
		}
		if (value == content_synced.value)
		{
			return content_synced;
		}
		if (value == indeterminate.value)
		{
			return indeterminate;
		}
		if (value == downloadInProgress.value)
		{
			return downloadInProgress;
		}
		if (value == conflict.value)
		{
			return conflict;
		}
		
		return missing;			
	}

}
