/*
 * Request message naming one id plus the caller's fscontext, laid out as a long followed by the
 * context's fields; getData builds a fresh array through encode, and the byte-array constructor
 * reverses it through decode.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_dirlist
{
	public long id;
	public fscontext ctx = new fscontext();

	public msg_dirlist()
	{}
	
	public msg_dirlist(byte[] b)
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
