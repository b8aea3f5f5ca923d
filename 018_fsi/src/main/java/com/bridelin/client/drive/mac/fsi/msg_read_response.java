/*
 * Reply to a read carrying an int status and a byte array of data. encode and decode handle the
 * status before the bytes, and the two constructors feed either direction.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_read_response {
    public int status;
    /**
     * Stays null until decode runs or a caller assigns it. The no-argument constructor does not
     * allocate it.
     */
    public byte[] data;

	public msg_read_response() {
	}
	public msg_read_response(byte[] buff) throws SDLException {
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
		ob.encodeByteBuffer(data);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		status = ib.decodeInt();
		data = ib.decodeByteBuffer();
	}

}
