/*
 * Carries one int status: encode writes it to an SDLOutBuffer, decode reads it back, and getData
 * or the byte-array constructor wrap those steps in a fresh buffer.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgStatusResponse
{
	public int status;

	/**
	 * Leaves status at the Java default of 0.
	 */
	public MsgStatusResponse()
	{
	}
	
	public MsgStatusResponse(byte[] data) throws SDLException
	{
		// Set Data Inbuffer
		SDLInBuffer decoder = new SDLInBuffer();
		decoder.setData(data);
		this.decode(decoder);
	}

	public byte[] getData() throws SDLException
	{
		// Encode the Data
		SDLOutBuffer encoder = new SDLOutBuffer();
		this.encode(encoder);

		return encoder.getData();
	}

	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		encoder.encodeInt(this.status);
	}

	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.status = decoder.decodeInt();
	}
}
