/*
 * Open request made of a long id, an int mode and an fscontext, serialized in that order. The byte
 * constructor decodes a buffer that getData or a peer produced with the same layout.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_open {
	public msg_open() {
	}
	public msg_open(byte[] buff) throws SDLException {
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
		ob.encodeInt(mode);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		mode = ib.decodeInt();
		ctx.decode(ib);
	}

    public long id;
    public int mode;
    /**
     * Although declared after the methods, this initializer runs before any constructor body. That
     * guarantees ctx exists when the byte constructor calls decode.
     */
    public fscontext ctx = new fscontext();
}
