package com.bridelin.client.drive.win.lt;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Header in front of every message of the local transport to the Windows driver. BodySizeNeg is
 * the bitwise complement of BodySize. The driver is not in the project, so this field order cannot
 * be checked against it here.
 */
public class Header
{
	public int Signature;
	public int MessageId;
	public int Status;
	public int BodySize;
	public int BodySizeNeg;

	public Header()
	{
	}

	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		encoder.encodeInt(this.Signature);
		encoder.encodeInt(this.MessageId);
		encoder.encodeInt(this.Status);
		encoder.encodeInt(this.BodySize);
		encoder.encodeInt(this.BodySizeNeg);
	}

	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.Signature = decoder.decodeInt();
		this.MessageId = decoder.decodeInt();
		this.Status = decoder.decodeInt();
		this.BodySize = decoder.decodeInt();
		this.BodySizeNeg = decoder.decodeInt();
	}
}
