/*
 * Serializes a message of two long values, processId and then threadId, through the SDL buffers,
 * writing and reading them in the same order.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetProcessInfo {

  public MsgGetProcessInfo() {}

  /**
   * Decodes at construction. SDLException comes out of the constructor.
   */
  public MsgGetProcessInfo(byte[] data) throws SDLException {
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
    // Uses encodeLong, unlike the encodeInt used for CallerContext's ids, so whatever reads these
    // bytes must decode longs here.
    sdl.encodeLong(processId);
    sdl.encodeLong(threadId);
  }

  /**
   * Must use decodeLong to match encode. Reading ints here would misalign every later field.
   */
  public void decode(SDLInBuffer sdl) throws SDLException {
    processId = sdl.decodeLong();
    threadId = sdl.decodeLong();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public long processId;
  public long threadId;
}
