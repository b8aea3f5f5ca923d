/*
 * Request message with an id and the caller's fscontext, encoded as a long followed by the
 * context; decode reverses that order and refills the ctx object created with the message.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_listxattr
{
	public long id;
	public fscontext ctx = new fscontext();

	public msg_listxattr()
	{}
	
	public msg_listxattr(byte[] b)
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
		ctx.encode(out);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		id = in.decodeLong();
		ctx.decode(in);
	}
}
