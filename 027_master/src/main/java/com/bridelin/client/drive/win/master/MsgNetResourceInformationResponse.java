package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Wire layout is the NetResource fields followed by systemPath. A reader must consume the whole
 * NetResource before the string.
 */
public class MsgNetResourceInformationResponse
{
	// NetResource
	public NetResource netResource;

	// String
	public String systemPath;

	/**
	 * Constructor
	 */
	public MsgNetResourceInformationResponse()
	{
		this.netResource = new NetResource();
		this.systemPath = new String();
	}

	/**
	 * Additional Constructor (used when Message is received as byte stream)
	 * @param data
	 * @throws SDLException
	 */
	public MsgNetResourceInformationResponse(byte[] data) throws SDLException
	{
		SDLInBuffer decoder;

		// Created before decode, which reads into this existing object. If it were left null,
		// decode would throw NullPointerException.
		this.netResource = new NetResource();
		this.systemPath = new String();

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
		encoder.encodeString(this.systemPath);
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.netResource.decode(decoder);
		this.systemPath = decoder.decodeString();
	}
}
