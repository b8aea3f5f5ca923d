/*
 * Request that names an entry by a parent id and a name, plus an fscontext, serialized as long,
 * string, then context. A byte array from getData rebuilds the same fields through the byte
 * constructor.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_lookup {
    public long parent_id;
    public String name = new String();
    public fscontext ctx = new fscontext();

	public msg_lookup() {
	}
	public msg_lookup(byte[] buff) throws SDLException {
		SDLInBuffer ib = new SDLInBuffer();
		ib.setData(buff);
		decode(ib);
	}

	public byte[] getData() throws SDLException {
		SDLOutBuffer ob = new SDLOutBuffer();
		encode(ob);
		
		return ob.getData();
	}
	
	/**
	 * decode below reads in exactly this order. Changing the order in one method alone shifts
	 * every later field and misreads the context.
	 */
	public void encode(SDLOutBuffer ob) throws SDLException {
		ob.encodeLong(parent_id);
		ob.encodeString(name);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		parent_id = ib.decodeLong();
		name = ib.decodeString();
		ctx.decode(ib);
	}
}
