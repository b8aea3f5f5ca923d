package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Wire message of three strings. Encode and decode must write and read them in the same order,
 * since only position tells the fields apart.
 */
public class MsgGetUniversalNameResponse
{
	// String
	public String universalName;

	// String
	public String connectionName;

	// String
	public String remainingPath;

	/**
	 * Constructor
	 */
	public MsgGetUniversalNameResponse()
	{
		// Empty strings rather than null, so a response sent without filling every field still
		// encodes three strings.
		this.universalName = new String();
		this.connectionName = new String();
		this.remainingPath = new String();
	}

	/**
	 * Additional Constructor (used when Message is received as byte stream)
	 * @param data
	 * @throws SDLException
	 */
	public MsgGetUniversalNameResponse(byte[] data) throws SDLException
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
		encoder.encodeString(this.universalName);
		encoder.encodeString(this.connectionName);
		encoder.encodeString(this.remainingPath);
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.universalName = decoder.decodeString();
		this.connectionName = decoder.decodeString();
		this.remainingPath = decoder.decodeString();
	}
}
