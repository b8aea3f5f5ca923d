/*
 * A list of fileinfo entries, serialized as an int count followed by each entry's own encoding; an
 * empty list writes only a count of 0.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.util.ArrayList;

public class filelist extends ArrayList<fileinfo>
{
	
	public void encode(SDLOutBuffer out) 
		throws SDLException
	{
		out.encodeInt(size());
		
		for (fileinfo f : this)
			f.encode(out);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		// Entries are appended after any already in the list, and a count of zero or less adds
		// none.
		int sz = in.decodeInt();
	
		for (int ii = 0; ii < sz; ii++)
		{
			fileinfo f = new fileinfo();
			f.decode(in);
			add(f);
		}
	
	}
}
/* 
   { size : Integer;
     info : array[0..1] of fileinfo } filelist;
     */
