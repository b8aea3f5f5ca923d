/*
 * Request to remove one extended attribute, identified by a long id and a name string, plus an
 * fscontext. The fields are serialized long, string, context, and decode mirrors encode.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_removexattr {
    public long id;
    public String name = new String();
    public fscontext ctx = new fscontext();

	public msg_removexattr() {
	}
	public msg_removexattr(byte[] buff) throws SDLException {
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
		ob.encodeString(name);
		ctx.encode(ob);
	}
	
	/**
	 * The order follows encode exactly. The context is read last because it consumes its own
	 * fields from the remainder of the buffer.
	 */
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		name = ib.decodeString();
		ctx.decode(ib);
	}
}
