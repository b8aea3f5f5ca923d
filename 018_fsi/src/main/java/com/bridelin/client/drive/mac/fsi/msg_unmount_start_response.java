/*
 * Reply to unmount-start with a single int status. The message round-trips through encode and
 * decode via getData and the byte constructor.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_unmount_start_response {

	public msg_unmount_start_response() {
	}
	public msg_unmount_start_response(byte[] buff) throws SDLException {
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
	 * This reads an int to match encode. No other field follows in this message.
	 */
	public void decode(SDLInBuffer ib) throws SDLException {
		status = ib.decodeInt();
	}

    public int status;
}
