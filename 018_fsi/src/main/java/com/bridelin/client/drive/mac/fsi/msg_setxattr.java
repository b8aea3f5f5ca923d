/*
 * Request that sets one extended attribute on an object. It carries a long id, a name string, a
 * byte array of data and an fscontext, and decode reads them in the same order that encode writes
 * them.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_setxattr {
	public msg_setxattr() {
	}
	public msg_setxattr(byte[] buff) throws SDLException {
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
		ob.encodeString(name);
		// data has no initializer and is null until assigned or decoded. Callers set it before
		// getData.
		ob.encodeByteBuffer(data);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		name = ib.decodeString();
		data = ib.decodeByteBuffer();
		ctx.decode(ib);
	}

    public long id;
    public String name = new String();
    public byte[] data;
    /**
     * Runs before the constructor body even though it is declared last, so decode can fill ctx.
     */
    public fscontext ctx = new fscontext();
}
