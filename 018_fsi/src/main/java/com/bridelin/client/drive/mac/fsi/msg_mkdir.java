/*
 * Request carrying a parent id, a name and an fscontext for creating a directory entry. The fields
 * travel as long, string, context, and decode mirrors encode.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_mkdir {
    public long parent;
    public String name = new String();
    public fscontext ctx = new fscontext();

	public msg_mkdir() {
	}
	public msg_mkdir(byte[] buff) throws SDLException {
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
	 * The context goes last because fscontext encodes its own fields into the same buffer. Placing
	 * it earlier would require the same move in decode.
	 */
	public void encode(SDLOutBuffer ob) throws SDLException {
		ob.encodeLong(parent);
		ob.encodeString(name);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		parent = ib.decodeLong();
		name = ib.decodeString();
		ctx.decode(ib);
	}
}
