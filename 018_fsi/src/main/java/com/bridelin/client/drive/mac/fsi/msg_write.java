/*
 * Holds one write request (id, offset, size, payload bytes and an fscontext) and turns it into
 * SDL-encoded bytes and back; getData and the byte-array constructor wrap encode and decode in
 * fresh SDL buffers.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_write
{
	public long id;
	public long offset;
	public int size;
	public byte[] data;
	public fscontext ctx;
	
	public msg_write()
	{
		// ctx must exist before decode runs, because decode fills it in place through ctx.decode
		// rather than creating it.
		ctx = new fscontext();
	}
	
	public msg_write(byte[] buf) throws SDLException
	{
		this();
		
		SDLInBuffer decoder = new SDLInBuffer();
		decoder.setData(buf);
		decode(decoder);
	}
	
	public byte[] getData() throws SDLException
	{
		SDLOutBuffer encoder = new SDLOutBuffer();
		encode(encoder);
		return encoder.getData();
	}
	
	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		// decode reads the fields in this same order (id, offset, size, data, ctx), so any change
		// must be made in both methods.
		encoder.encodeLong(id);
		encoder.encodeLong(offset);
		encoder.encodeInt(size);
		encoder.encodeByteBuffer(data);
		ctx.encode(encoder);
	}
	
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		id = decoder.decodeLong();
		offset = decoder.decodeLong();
		size = decoder.decodeInt();
		data = decoder.decodeByteBuffer();
		ctx.decode(decoder);
	}
}
