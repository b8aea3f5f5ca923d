/*
 * Serializes a message with one string, remoteName, using SDLOutBuffer to encode it and
 * SDLInBuffer to decode it.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetConnectionPerformance {

  public MsgGetConnectionPerformance() {}

  /**
   * Decodes at construction, so the field is set before the object is returned. SDLException comes
   * out of the constructor.
   */
  public MsgGetConnectionPerformance(byte[] data) throws SDLException {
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
    // This is the only field. Any addition must go into both encode and decode at the same
    // position.
    sdl.encodeString(remoteName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    remoteName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String remoteName = new String();
}
