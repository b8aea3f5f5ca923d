package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Wire message holding only a NetResource. Its bytes are exactly the NetResource encoding, with no
 * prefix of its own.
 */
public class MsgNetResourceInformation
{
	// NetResource
	public NetResource netResource;

	/**
	 * Constructor
	 */
	public MsgNetResourceInformation()
	{
		this.netResource = new NetResource();
	}

	/**
	 * Additional Constructor (used when Message is received as byte stream)
	 * @param data
	 * @throws SDLException
	 */
	public MsgNetResourceInformation(byte[] data) throws SDLException
	{
		SDLInBuffer decoder;

		// Must exist before decode, because decode fills this object in place rather than creating
		// one.
		this.netResource = new NetResource();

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
		this.netResource.encode(encoder);
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.netResource.decode(decoder);
	}
}
