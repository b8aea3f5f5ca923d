/*
 * Response message holding a long id and an int status, encoded in that order, so the id is
 * written first whatever the status holds; decode must read them in the same sequence.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_create_response
{
	public long id;
	public int status;

	public msg_create_response()
	{}
	
	public msg_create_response(byte[] b)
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
		out.encodeLong(id);
		out.encodeInt(status);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		id = in.decodeLong();
		status = in.decodeInt();
	}
}
