/*
 * Carries the single int status answering a write, decoding it at once in the byte-array
 * constructor and encoding it into a fresh buffer in getData.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_write_response 
{
	public int status;
	
	public msg_write_response()
	{
	}
	
	public msg_write_response(byte[] buf) throws SDLException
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
		encoder.encodeInt(status);
	}

	public void decode(SDLInBuffer decoder) throws SDLException 
	{
		status = decoder.decodeInt();
	}
}
