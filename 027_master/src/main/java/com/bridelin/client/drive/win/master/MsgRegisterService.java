package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Wire layout is masterTransport, then logonSessionId as a long. Decode reads in the same order,
 * so swapping either line alone misreads the stream.
 */
public class MsgRegisterService
{
	// String
	public String masterTransport;
	
	// long
	public long logonSessionId;

	/**
	 * Constructor
	 */
	public MsgRegisterService()
	{
		// logonSessionId needs no setup here because Java starts it at 0.
		this.masterTransport = new String();
	}

	/**
	 * Additional Constructor (used when Message is received as byte stream)
	 * @param data
	 * @throws SDLException
	 */
	public MsgRegisterService(byte[] data) throws SDLException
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
		encoder.encodeString(this.masterTransport);
		encoder.encodeLong(this.logonSessionId);
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.masterTransport = decoder.decodeString();
		this.logonSessionId = decoder.decodeLong();
	}
}
