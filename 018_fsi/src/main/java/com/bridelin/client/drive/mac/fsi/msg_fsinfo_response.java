/*
 * Response message with an int status and two long sizes, written and read as status, total_size,
 * free_size. No relation between the sizes is enforced, so a free_size above total_size, or
 * negative values, encode exactly as given.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_fsinfo_response
{
	public int status;

	public long total_size;
	public long free_size;

	public msg_fsinfo_response()
	{}
	
	public msg_fsinfo_response(byte[] b)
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
		out.encodeLong(total_size);
		out.encodeLong(free_size);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		status = in.decodeInt();
		total_size = in.decodeLong();
		free_size = in.decodeLong();
	}
}
