/*
 * Request that sets attributes on the object named by a long id. It serializes mask, uid and gid
 * as ints, then access, create and modify dates, then an fscontext. decode reads everything back
 * in the same order.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_setattr {

	public msg_setattr() {
	}
	public msg_setattr(byte[] buff) throws SDLException {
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
		// encode always writes every field whatever mask holds, so each date must be non-null when
		// getData is called.
		ob.encodeLong(id);
		ob.encodeInt(mask);
		ob.encodeInt(uid);
		ob.encodeInt(gid);
		ob.encodeDate(access_date);
		ob.encodeDate(create_date);
		ob.encodeDate(modify_date);
		ctx.encode(ob);
	}
	
	public void decode(SDLInBuffer ib) throws SDLException {
		id = ib.decodeLong();
		mask = ib.decodeInt();
		// uid and gid are adjacent ints, and the three dates below are also adjacent values of one
		// type. Reordering any of them in one method alone silently swaps values instead of
		// failing.
		uid = ib.decodeInt();
		gid = ib.decodeInt();
		access_date = ib.decodeDate();
		create_date = ib.decodeDate();
		modify_date = ib.decodeDate();
		ctx.decode(ib);
	}

    public long id;
    public int mask;
    public int uid;
    public int gid;
    /**
     * new Date() sets each default to the moment of construction. An unset date is therefore sent
     * as that time, not as an empty value.
     */
    public java.util.Date access_date = new java.util.Date();
    public java.util.Date create_date = new java.util.Date();
    public java.util.Date modify_date = new java.util.Date();
    public fscontext ctx = new fscontext();
}
