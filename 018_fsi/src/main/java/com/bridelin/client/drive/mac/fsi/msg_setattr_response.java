/*
 * Reply to setattr holding a single int status. It is written by encode and read by decode, so
 * getData and the byte constructor are inverses.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_setattr_response {

	public msg_setattr_response() {
	}
	public msg_setattr_response(byte[] buff) throws SDLException {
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
	}
	
	/**
	 * Only the status is read. Any bytes after it in the buffer are left unread.
	 */
	public void decode(SDLInBuffer ib) throws SDLException {
		status = ib.decodeInt();
	}

    public int status;
}
