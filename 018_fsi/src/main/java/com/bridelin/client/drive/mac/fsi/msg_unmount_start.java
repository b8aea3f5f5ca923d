/*
 * Unmount-start request made of a short force value followed by an fscontext. getData encodes both
 * in that order, and the byte constructor decodes them back.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_unmount_start {

	public msg_unmount_start() {
	}
	public msg_unmount_start(byte[] buff) throws SDLException {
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
		// force is written with encodeShort and read with decodeShort. Widening the type on one
		// side only would shift the context's bytes.
		ob.encodeShort(force);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		force = ib.decodeShort();
		ctx.decode(ib);
	}

    public short force;
    public fscontext ctx = new fscontext();
}
