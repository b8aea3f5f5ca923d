package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Wire message with one string, netRootName. Encode and decode alone define its layout and must
 * stay in step.
 */
public class MsgVolumeMount
{
	// String
	public String netRootName;

	/**
	 * Constructor
	 */
	public MsgVolumeMount()
	{
		// Empty string rather than null, so a request built without setting the name still encodes
		// one string.
		this.netRootName = new String();
	}

	/**
	 * Additional Constructor (used when Message is received as byte stream)
	 * @param data
	 * @throws SDLException
	 */
	public MsgVolumeMount(byte[] data) throws SDLException
	{
		SDLInBuffer decoder;

		// Set Data Inbuffer
		decoder = new SDLInBuffer();
		decoder.setData(data);

		// Decode the data
		this.decode(decoder);
	}

	/**
	 * Get the byte Data from this message
	 * @throws SDLException 
	 */
	public byte[] getData() throws SDLException
	{
		SDLOutBuffer encoder;

		// Encode the Data
		encoder = new SDLOutBuffer();
		this.encode(encoder);

		return encoder.getData();
	}

	/**
	 * Encode Data into OutBuffer
	 * @throws SDLException 
	 */
	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		encoder.encodeString(this.netRootName);
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.netRootName = decoder.decodeString();
	}
}
