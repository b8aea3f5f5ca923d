/*
 * Response message carrying a status and a set of configuration values: several ints, a long, two
 * strings and a trailing short. Encode and decode handle the nine fields in one fixed sequence.
 * Swapping the order of two adjacent int fields in only one method would raise no error; it would
 * silently exchange their values.
 */
package com.bridelin.client.drive.mac.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class msg_fsconfig_response
{
	public int status;

	public int uid;
	
	public int gid;
	public int umservice_pid;
	public long root;
	public int local_drive;
	public String mount_from = new String();
	public String volume_name = new String();

	public short allow_extended_attributes;

	public msg_fsconfig_response()
	{}
	
	public msg_fsconfig_response(byte[] b)
		throws SDLException
	{
		SDLInBuffer in = new SDLInBuffer();
		in.setData(b);
		decode(in);
	}
	
	public byte[] getData()
		throws SDLException
	{
		SDLOutBuffer out = new SDLOutBuffer();
		encode(out);
		return out.getData();
	}
	
	public void encode(SDLOutBuffer out) 
		throws SDLException
	{
		out.encodeInt(status);
		out.encodeInt(uid);
		out.encodeInt(gid);
		out.encodeInt(umservice_pid);
		out.encodeLong(root);
		out.encodeInt(local_drive);
		// The two strings come before the trailing short, so decode must read both strings before
		// it can reach allow_extended_attributes.
		out.encodeString(mount_from);
		out.encodeString(volume_name);
		out.encodeShort(allow_extended_attributes);
	}
	
	public void decode(SDLInBuffer in) 
		throws SDLException
	{
		status = in.decodeInt();
		uid = in.decodeInt();
		gid = in.decodeInt();
		umservice_pid = in.decodeInt();
		root = in.decodeLong();
		local_drive = in.decodeInt();
		mount_from = in.decodeString();
		volume_name = in.decodeString();
		allow_extended_attributes = in.decodeShort();
	}
}
