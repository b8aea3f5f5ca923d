/*
 * Response message made only of an int status, encoded and decoded as one value; the byte-array
 * constructor decodes at once, so any SDLException from decoding is thrown by the constructor
 * itself.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_delete_response
{
	public int status;

	public msg_delete_response()
	{}
	
	public msg_delete_response(byte[] b)
		throws SDLException
	{
		SDLInBuffer in = new SDLInBuffer();
		in.setData(b);
		decode(in);
	}
	
	public byte[] getData()
		throws SDLException
	{
		SDLOutBuffer out = new SDLOutBuffer();
		encode(out);
		return out.getData();
	}
	
	public void encode(SDLOutBuffer out) 
		throws SDLException
	{
		out.encodeInt(status);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		status = in.decodeInt();
	}
}
