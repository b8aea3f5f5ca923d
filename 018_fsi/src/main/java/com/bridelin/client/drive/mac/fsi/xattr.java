/*
 * Holds one name string and converts it to and from SDL-encoded bytes with the same constructor
 * and getData pattern as the message classes.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class xattr 
{
	public String name;
	
	public xattr()
	{
		// name starts non-null, so a new object can be encoded before decode or an assignment sets
		// it.
		name = new String();
	}
	
	public xattr(byte[] buf) throws SDLException
	{
		this();
		
		SDLInBuffer decoder = new SDLInBuffer();
		decoder.setData(buf);
		decode(decoder);
	}
	
	public byte[] getData() throws SDLException
	{
		SDLOutBuffer encoder = new SDLOutBuffer();
		encode(encoder);
		return encoder.getData();
	}
	
	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		encoder.encodeString( name );
	}
	
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		name = decoder.decodeString();
	}
}
