/*
 * Carries the reply to an extended-attribute listing as an int status followed by an xattrlist,
 * converted to and from SDL bytes. getData and the byte constructor are inverse paths through
 * encode and decode.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_listxattr_response {
    public int status;
    public xattrlist attrs = new xattrlist();

	public msg_listxattr_response() {
	}
	public msg_listxattr_response(byte[] buff) throws SDLException {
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
		// The list writes itself after the status. decode reads the status first for that reason,
		// so the two methods must change together.
		attrs.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		status = ib.decodeInt();
		attrs.decode(ib);
	}
}
