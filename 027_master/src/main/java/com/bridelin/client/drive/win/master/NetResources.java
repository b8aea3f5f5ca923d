package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.util.ArrayList;

/**
 * Wire form is an int count followed by that many NetResource encodings.
 */
public class NetResources extends ArrayList<NetResource>
{
	/**
	 * Encode Data into OutBuffer
	 * @throws SDLException 
	 */
	public void encode(SDLOutBuffer encoder) throws SDLException
	{
		// Encode the number of elements
		encoder.encodeInt(this.size());

		// Encode each element
		for (NetResource netResource : this)
		{
			netResource.encode(encoder);
		}
	}

	/**
	 * Decode Data from InBuffer
	 * @throws SDLException 
	 */
	public void decode(SDLInBuffer decoder) throws SDLException
	{
		// Appends to whatever the list already holds. A count of zero or below adds nothing.
		int count;

		// Get the number of elements
		count = decoder.decodeInt();

		// Read each element
		for (int i = 0; i < count; ++i)
		{
			NetResource netResource = new NetResource();
			netResource.decode(decoder);
			this.add(netResource);
		}
	}
}
