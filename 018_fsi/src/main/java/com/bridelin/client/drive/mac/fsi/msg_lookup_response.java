/*
 * Reply to a lookup holding a long id and an int status. encode writes the id first and decode
 * reads it first, so getData output fed to the byte constructor restores both values.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_lookup_response {
    public long id;
    public int status;

	public msg_lookup_response() {
	}
	public msg_lookup_response(byte[] buff) throws SDLException {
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
	 * The order must match encode. Reading status before id would consume the id's bytes as the
	 * status.
	 */
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		status = ib.decodeInt();
	}
}
