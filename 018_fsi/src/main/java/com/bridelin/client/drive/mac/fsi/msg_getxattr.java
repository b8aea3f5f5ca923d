/*
 * Request message with an id, a name string and the caller's fscontext, serialized in that order;
 * decode refills the existing ctx rather than allocating a new one.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_getxattr
{
	public long id;
	public String name = new String();
	public fscontext ctx = new fscontext();

	public msg_getxattr()
	{}
	
	public msg_getxattr(byte[] b)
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
		// The name has variable length, so where the context sits in the encoded data shifts with
		// it.
		out.encodeString(name);
		ctx.encode(out);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		id = in.decodeLong();
		name = in.decodeString();
		ctx.decode(in);
	}
}
