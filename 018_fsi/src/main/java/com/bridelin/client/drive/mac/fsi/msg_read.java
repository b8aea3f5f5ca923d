/*
 * Read request giving a long id, a long offset, an int size and an fscontext. encode writes them
 * in that order and decode reads them back in the same sequence.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_read {
    public long id;
    public long offset;
    public int size;
    public fscontext ctx = new fscontext();

	public msg_read() {
	}
	public msg_read(byte[] buff) throws SDLException {
		SDLInBuffer ib = new SDLInBuffer();
		ib.setData(buff);
		decode(ib);
	}

	public byte[] getData() throws SDLException {
		SDLOutBuffer ob = new SDLOutBuffer();
		encode(ob);
		
		return ob.getData();
	}
	
	public void encode(SDLOutBuffer ob) throws SDLException {
		ob.encodeLong(id);
		// offset uses the long encoder while size uses the int encoder. The decoder must call the
		// matching decodeLong and decodeInt, or the field widths disagree and everything after
		// them is misread.
		ob.encodeLong(offset);
		ob.encodeInt(size);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		offset = ib.decodeLong();
		size = ib.decodeInt();
		ctx.decode(ib);
	}

}
