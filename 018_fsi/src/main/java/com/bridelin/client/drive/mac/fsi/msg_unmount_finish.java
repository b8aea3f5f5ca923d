/*
 * Unmount-finish message that carries an int status and then an fscontext. encode writes the two
 * in that order and decode reads them back the same way, linking getData to the byte constructor.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_unmount_finish {

	public msg_unmount_finish() {
	}
	public msg_unmount_finish(byte[] buff) throws SDLException {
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
		ob.encodeInt(status);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		status = ib.decodeInt();
		// The status must be read before ctx, because the context consumes the bytes that follow
		// it.
		ctx.decode(ib);
	}

    public int status;
    /**
     * This initializer runs before any constructor body, so ctx exists when decode is called.
     */
    public fscontext ctx = new fscontext();
}
