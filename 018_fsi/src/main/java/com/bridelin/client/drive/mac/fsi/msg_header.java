/*
 * Fixed header of five int fields, written and read in the order sync, id, echo, status,
 * payload_size. Unlike the payload classes it holds no strings or nested structures, so its
 * encoding is just those five ints.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_header
{
	public int sync;
	public int id;
	public int echo;
	public int status;
	public int payload_size;

	public msg_header()
	{}
	
	public msg_header(byte[] b)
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
		out.encodeInt(sync);
		out.encodeInt(id);
		out.encodeInt(echo);
		out.encodeInt(status);
		out.encodeInt(payload_size);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		sync = in.decodeInt();
		id = in.decodeInt();
		echo = in.decodeInt();
		status = in.decodeInt();
		payload_size = in.decodeInt();
	}
}
