package com.bridelin.client.drive.win.lt;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Header of an IOCTL envelope: the plain header, then the buffer size the driver needs for its
 * reply. The driver is not in the project, so this field order cannot be checked against it here.
 */
public class HeaderIoctl
{
	public Header header = new Header();
	public int NeededBufferSize;

	public HeaderIoctl()
	{
	}

	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		this.header.encode(encoder);
		encoder.encodeInt(this.NeededBufferSize);
	}

	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.header.decode(decoder);
		this.NeededBufferSize = decoder.decodeInt();
	}
}
