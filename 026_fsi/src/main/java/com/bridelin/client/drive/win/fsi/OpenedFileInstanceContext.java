package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * 
 * Context kept for an opened file instance; wraps a CommonFileContext
 * 
 */
public class OpenedFileInstanceContext
{
	
	/**
	 * commonContext is already built by its field initializer, so a default instance encodes the
	 * defaults of CommonFileContext.
	 */
	public OpenedFileInstanceContext(	)
	{
	} 
	
	
	/**
	 * decode data into this structure
	 * @param data
	 * @throws SDLException
	 */
	public OpenedFileInstanceContext(byte[] data)
	throws SDLException
	{
		// The field initializer runs before this body, so decode fills the commonContext created
		// at construction.
		SDLInBuffer inBuf = new SDLInBuffer();
		inBuf.setData(data);
		decode(inBuf);
	}
	
	/**
	 * get this structure as a data array 
	 * @return the data array
	 * @throws SDLException
	 */
	public byte [] getData()
	throws SDLException
	{
		SDLOutBuffer out = new SDLOutBuffer();
		encode(out);
		return out.getData();
	}
	
	/**
	 * insert ourselves into the SDL outBuffer
	 * @param out
	 * @throws SDLException
	 */
	public void encode(SDLOutBuffer out) 
	throws SDLException
	{
		// Encoded form is exactly that of CommonFileContext; nothing is added around it.
		commonContext.encode(out);
	}

	public void decode(SDLInBuffer inBuf)
	throws SDLException
	{
		commonContext.decode(inBuf);		
	}
	
	public CommonFileContext commonContext = new CommonFileContext();

}
