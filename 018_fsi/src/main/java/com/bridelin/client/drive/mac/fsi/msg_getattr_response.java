/*
 * Response message pairing an int status with one fileinfo entry, whose nested encoding follows
 * the status directly.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_getattr_response
{
	public int status;
	public fileinfo info = new fileinfo();

	public msg_getattr_response()
	{}
	
	public msg_getattr_response(byte[] b)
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
		info.encode(out);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		status = in.decodeInt();
		// The info object created with the message is refilled in place, and its Date fields are
		// replaced by the decoded values.
		info.decode(in);
	}
}
