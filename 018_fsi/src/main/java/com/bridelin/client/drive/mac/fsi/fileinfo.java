/*
 * Holds one file-system entry's metadata and converts it to and from the SDL buffer format. The
 * byte-array constructor and getData wrap decode and encode around a fresh buffer, so new
 * fileinfo(x.getData()) rebuilds an equal entry. filelist and msg_getattr_response nest entries
 * through these same encode and decode calls, so the field order must stay identical in both
 * methods.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.util.Date;

public class fileinfo 
{
	public String name = new String();
	public long id;
	public long parent_id;
	public int type;
	

	public long size;
	public short flags;
	
	public Date access_date = new Date();
	public Date create_date = new Date();
	public Date modify_date = new Date();
	
	public fileinfo()
	{}
	
	public fileinfo(byte[] b)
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
		out.encodeString(name);
		out.encodeLong(id);
		out.encodeLong(parent_id);
		out.encodeInt(type);
		out.encodeLong(size);
		out.encodeShort(flags);
	
		out.encodeDate(access_date);
		out.encodeDate(create_date);
		out.encodeDate(modify_date);
	}
	
	/**
	 * Reads fields in the order encode wrote them and replaces each one, including the three Date
	 * objects, so the dates set at construction are discarded.
	 */
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		name = in.decodeString();
		id = in.decodeLong();
		parent_id = in.decodeLong();
		type = in.decodeInt();
		size = in.decodeLong();
		flags = in.decodeShort();
		access_date = in.decodeDate();
		create_date = in.decodeDate();
		modify_date = in.decodeDate();
	}
	
}
