package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * This data structure is passed to each message that requires to perform
 * some permission check. The information on user identifiers will be used
 * to ensure necessary access rights.
 *
 */
public class fscontext
{
	public int pid;  // user's process ID
	public int uid;
	public int ruid;

	public fscontext()
	{}
	
	public fscontext(byte[] b)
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
	
	/**
	 * Three ints in a fixed order: pid, uid, ruid. Every message that embeds a context depends on
	 * this order, so changing it breaks them all.
	 */
	public void encode(SDLOutBuffer out) 
		throws SDLException
	{
		out.encodeInt(pid);
		out.encodeInt(uid);
		out.encodeInt(ruid);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		pid = in.decodeInt();
		uid = in.decodeInt();
		ruid = in.decodeInt();
	}
}
/*
   { pid  : Integer;
     uid  : Integer;
     ruid : Integer } fscontext;
*/
