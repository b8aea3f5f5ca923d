/*
 * Rename request with a long id, a long target_dir, a new_name string and an fscontext, serialized
 * in that order. getData and the byte constructor round-trip all four through encode and decode.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_rename {
	public msg_rename() {
	}
	public msg_rename(byte[] buff) throws SDLException {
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
		// id and target_dir are both longs. Swapping their order in only one method would still
		// decode without error but silently exchange the two values.
		ob.encodeLong(id);
		ob.encodeLong(target_dir);
		ob.encodeString(new_name);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		target_dir = ib.decodeLong();
		new_name = ib.decodeString();
		ctx.decode(ib);
	}

    public long id;
    public long target_dir;
    public String new_name = new String();
    /**
     * This initializer runs before the constructor body despite its position, so ctx is ready for
     * decode.
     */
    public fscontext ctx = new fscontext();
}
