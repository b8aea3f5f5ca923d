/*
 * Response message with an int status followed by a filelist, which itself carries a count and
 * that many fileinfo encodings.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_dirlist_response
{
	public int status;
	public filelist files = new filelist();

	public msg_dirlist_response()
	{}
	
	public msg_dirlist_response(byte[] b)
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
		files.encode(out);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		status = in.decodeInt();
		// Decoding appends to files, so decoding twice into the same object gathers the entries
		// from both buffers.
		files.decode(in);
	}
}
