/*
 * Reply to mkdir with a long id and an int status, written and read in that order. getData and the
 * byte constructor round-trip these two fields through encode and decode.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_mkdir_response {
    public long id;
    public int status;

	public msg_mkdir_response() {
	}
	public msg_mkdir_response(byte[] buff) throws SDLException {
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
		ob.encodeInt(status);
	}
	
	/**
	 * This order mirrors encode. Any change must be made on both sides at once.
	 */
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		status = ib.decodeInt();
	}
}
