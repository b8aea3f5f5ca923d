/*
 * Serializes a response of four ints (flags, speed, delay and optDataSize), written and read in
 * that order through the SDL buffers.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetConnectionPerformanceResponse {

  public MsgGetConnectionPerformanceResponse() {}

  /**
   * Decodes at construction. An SDLException from the buffer comes out of the constructor.
   */
  public MsgGetConnectionPerformanceResponse(byte[] data)
      throws SDLException {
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
    // All four fields share one type, so a misordered encode or decode would still parse but would
    // assign values to the wrong fields.
    sdl.encodeInt(flags);
    sdl.encodeInt(speed);
    sdl.encodeInt(delay);
    sdl.encodeInt(optDataSize);
  }

  /**
   * Mirrors encode field for field. The int fields default to zero until decode assigns them.
   */
  public void decode(SDLInBuffer sdl) throws SDLException {
    flags = sdl.decodeInt();
    speed = sdl.decodeInt();
    delay = sdl.decodeInt();
    optDataSize = sdl.decodeInt();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public int flags;
  public int speed;
  public int delay;
  public int optDataSize;
}
