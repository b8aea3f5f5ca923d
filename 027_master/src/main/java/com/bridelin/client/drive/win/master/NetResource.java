package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * Four ints, then four strings on the wire. The int fields take the NetResource Scope, Type,
 * DisplayType and Usage constants in master.
 */
public class NetResource
{
	// int
	public int scope;

	public int type;

	public int displayType;

	public int usage;

	// String
	public String localName;

	public String remoteName;

	public String comment;

	public String provider;

	/**
	 * Constructor
	 */
	public NetResource()
	{
		// Strings start empty rather than null. The ints start at 0, which is NP_RESOURCETYPE_ANY
		// and NP_RESOURCEDISPLAYTYPE_GENERIC but matches no scope or usage constant.
		this.localName = new String();
		this.remoteName = new String();
		this.comment = new String();
		this.provider = new String();
	}

	/**
	 * Additional Constructor (used when Message is received as byte stream)
	 * @param data
	 * @throws SDLException
	 */
	public NetResource(byte[] data) throws SDLException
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
		// This order is the wire format, shared with decode and with every message that embeds a
		// NetResource.
		encoder.encodeInt(this.scope);
		encoder.encodeInt(this.type);
		encoder.encodeInt(this.displayType);
		encoder.encodeInt(this.usage);
		encoder.encodeString(this.localName);
		encoder.encodeString(this.remoteName);
		encoder.encodeString(this.comment);
		encoder.encodeString(this.provider);
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		this.scope = decoder.decodeInt();
		this.type = decoder.decodeInt();
		this.displayType = decoder.decodeInt();
		this.usage = decoder.decodeInt();
		this.localName = decoder.decodeString();
		this.remoteName = decoder.decodeString();
		this.comment = decoder.decodeString();
		this.provider = decoder.decodeString();
	}
}
