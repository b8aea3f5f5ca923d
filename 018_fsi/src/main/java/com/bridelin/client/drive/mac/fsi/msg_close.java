/*
 * Request message carrying an id, a mode and the caller's fscontext, written as a long, an int and
 * then the context's three ints; decode reads them in that same order.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_close
{
	public long id;
	public int mode;
	public fscontext ctx = new fscontext();

	public msg_close()
	{}
	
	public msg_close(byte[] b)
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
		out.encodeInt(mode);
		ctx.encode(out);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		id   = in.decodeLong();
		mode = in.decodeInt();
		// Decodes into the existing ctx object rather than replacing it, which is why ctx is
		// created at construction.
		ctx.decode(in);
	}
}
