/*
 * Serializes a response of three ints (majorVersion, minorVersion and buildNumber), written and
 * read in that order through the SDL buffers.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetModuleInfoResponse {

  public MsgGetModuleInfoResponse() {}

  /**
   * Parses the bytes at once. Any SDLException comes out of the constructor.
   */
  public MsgGetModuleInfoResponse(byte[] data) throws SDLException {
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
    // The three same-typed ints rely purely on position. Swapping two lines in encode without
    // decode would exchange those values silently.
    sdl.encodeInt(majorVersion);
    sdl.encodeInt(minorVersion);
    sdl.encodeInt(buildNumber);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    majorVersion = sdl.decodeInt();
    minorVersion = sdl.decodeInt();
    buildNumber = sdl.decodeInt();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public int majorVersion;
  public int minorVersion;
  public int buildNumber;
}
