/*
 * Serializes a message of a remote name string followed by two ints, formatFlags and then
 * aveCharPerLine. decode reads them back in the same order through SDLInBuffer.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgFormatNetworkName {

  public MsgFormatNetworkName() {}

  /**
   * Decodes immediately, so the object is fully populated when the constructor returns. If
   * decoding fails, the constructor throws SDLException.
   */
  public MsgFormatNetworkName(byte[] data) throws SDLException {
    SDLInBuffer sdl = new SDLInBuffer();
    sdl.setData(data);
    decode(sdl);
  }

  /**
   * Each call builds a new output buffer, so the bytes reflect the field values at the moment of
   * the call.
   */
  public byte[] getData() throws SDLException {
    SDLOutBuffer sdl = new SDLOutBuffer();
    encode(sdl);
    return sdl.getData();
  }

  // ------------------------------------------------------------------------
  // encoding and decoding methods for pack structures
  // ------------------------------------------------------------------------
  public void encode(SDLOutBuffer sdl) throws SDLException {
    sdl.encodeString(remoteName);
    // Both ints follow the string. Swapping them in encode but not in decode would silently
    // exchange their values, because both are plain ints.
    sdl.encodeInt(formatFlags);
    sdl.encodeInt(aveCharPerLine);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    remoteName = sdl.decodeString();
    formatFlags = sdl.decodeInt();
    aveCharPerLine = sdl.decodeInt();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String remoteName = new String();
  public int formatFlags;
  public int aveCharPerLine;
}
