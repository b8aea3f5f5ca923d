package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

/**
 * 
 * struct RequestorInfo
	{
		l		ProcessId
		l		ThreadId
		l		SessionId
	};
	
 *
 */
public class RequestorInfo 
{

	public int processId ;
	public int threadId ;
	public int sessionId ;
	
	public RequestorInfo()
	{
	}
	public RequestorInfo(byte [] data)
	throws SDLException
	{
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
		// Three ints in the order of the struct above. Decode must read them in this same order,
		// or the ids land in the wrong fields.
		out.encodeInt(processId);
		out.encodeInt(threadId);
		out.encodeInt(sessionId);
	}

	public void decode(SDLInBuffer inBuf)
	throws SDLException
	{
		// Mirrors encode: processId, threadId, sessionId.
		processId = inBuf.decodeInt();
		threadId = inBuf.decodeInt();
		sessionId = inBuf.decodeInt();
	}

}
