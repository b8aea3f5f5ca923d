/*
 * Response message carrying an int status and a raw byte payload, passed through encodeByteBuffer
 * and decodeByteBuffer without any interpretation here.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_getxattr_response
{
	public int status;
	/**
	 * No default is assigned, so a message built with the no-argument constructor holds null here
	 * until data is set or decoded.
	 */
	public byte[] data;

	public msg_getxattr_response()
	{}
	
	public msg_getxattr_response(byte[] b)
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
		out.encodeByteBuffer(data);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		status = in.decodeInt();
		data = in.decodeByteBuffer();
	}
}
