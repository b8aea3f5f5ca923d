/*
 * Holds three int identifiers (process, thread and session) and converts them to and from bytes
 * through the SDL buffers. encode writes them in a fixed order and decode reads them back in that
 * order. Other messages embed this type by calling encode and decode on their own buffer, so its
 * bytes sit inline inside theirs.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class CallerContext {

  public CallerContext() {}

  /**
   * The array is parsed during construction, so any SDLException raised by the buffer comes out of
   * the constructor.
   */
  public CallerContext(byte[] data) throws SDLException {
    SDLInBuffer sdl = new SDLInBuffer();
    sdl.setData(data);
    decode(sdl);
  }

  public byte[] getData() throws SDLException {
    SDLOutBuffer sdl = new SDLOutBuffer();
    encode(sdl);
    return sdl.getData();
  }

  // ------------------------------------------------------------------------
  // encoding and decoding methods for pack structures
  // ------------------------------------------------------------------------
  public void encode(SDLOutBuffer sdl) throws SDLException {
    sdl.encodeInt(processId);
    sdl.encodeInt(threadId);
    sdl.encodeInt(sessionId);
  }

  /**
   * Reads the ints in the order encode writes them. Reordering one method without the other breaks
   * round-tripping.
   */
  public void decode(SDLInBuffer sdl) throws SDLException {
    processId = sdl.decodeInt();
    threadId = sdl.decodeInt();
    sessionId = sdl.decodeInt();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public int processId;
  public int threadId;
  public int sessionId;
}
