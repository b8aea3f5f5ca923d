package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Wire layout is rootId as a long, flags as an int, then journalDirectory and volumeTransport.
 * Decode must mirror encode exactly.
 */
public class MsgVolumeMountResponse
{
	public long rootId;

	/**
	 * Bit set. master.MOUNT_FLAG_CASE_SENSITIVE is the only mount flag master defines.
	 */
	public int flags;

	public String journalDirectory;

	public String volumeTransport;

	/**
	 * Constructor
	 */
	public MsgVolumeMountResponse()
	{
		// rootId and flags start at 0, so an unfilled response reports no flags set.
		this.journalDirectory = new String();
		this.volumeTransport = new String();
	}

	/**
	 * Additional Constructor (used when Message is received as byte stream)
	 * @param data
	 * @throws SDLException
	 */
	public MsgVolumeMountResponse(byte[] data) throws SDLException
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
		encoder.encodeLong(this.rootId);
		encoder.encodeInt(this.flags);
		encoder.encodeString(this.journalDirectory);
		encoder.encodeString(this.volumeTransport);
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.rootId = decoder.decodeLong();
		this.flags = decoder.decodeInt();
		this.journalDirectory = decoder.decodeString();
		this.volumeTransport = decoder.decodeString();
	}
}
