/*
 * Request message with a parent id, a name, a mode and the caller's fscontext, serialized in
 * exactly that order as a long, a string, an int and then the context's fields.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_create
{
	public long parent_id;
	public String name = new String();
	public int mode;
	public fscontext ctx = new fscontext();

	public msg_create()
	{}
	
	public msg_create(byte[] b)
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
		out.encodeLong(parent_id);
		out.encodeString(name);
		out.encodeInt(mode);
		// The context goes last in both encode and decode; a change to either method must be
		// mirrored in the other.
		ctx.encode(out);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		parent_id = in.decodeLong();
		name      = in.decodeString();
		mode      = in.decodeInt();
		ctx.decode(in);
	}
}
