/*
 * Truncate request with a long id, a long size and an fscontext, serialized in that order. decode
 * mirrors encode, and the two constructors cover the empty and from-bytes cases.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_trunc {
	public msg_trunc() {
	}
	public msg_trunc(byte[] buff) throws SDLException {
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
		// size is a long here, and decode must read it with decodeLong. Since id is also a long,
		// swapping the two in one method alone would pass silently.
		ob.encodeLong(size);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		size = ib.decodeLong();
		ctx.decode(ib);
	}

    public long id;
    public long size;
    public fscontext ctx = new fscontext();
}
