/*
 * Serialises a list of xattr entries as an int count followed by each entry's encoding, and reads
 * that layout back.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.util.ArrayList;

public class xattrlist extends ArrayList<xattr>
{
	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		encoder.encodeInt(this.size());
		
		for(xattr attr : this) {
			attr.encode(encoder);
		}
	}

	public void decode(SDLInBuffer decoder) throws SDLException
	{
		int size;
		
		size = decoder.decodeInt();
		
		// Entries are appended without clearing the list first, and a count of zero or less adds
		// nothing.
		for(int i=0; i<size; i++)
		{
			xattr attr = new xattr();
			attr.decode(decoder);
			this.add(attr);
		}
	}
}
