/*
 * Serializes a message of a string, localPath, followed by an int, infoLevel, through the SDL
 * buffers. decode reads them back in that order.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetUniversalName {

  public MsgGetUniversalName() {}

  /**
   * Parses at construction. SDLException comes out of the constructor.
   */
  public MsgGetUniversalName(byte[] data) throws SDLException {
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
    // The string comes before the int here, and decode follows the same order.
    sdl.encodeString(localPath);
    sdl.encodeInt(infoLevel);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    localPath = sdl.decodeString();
    infoLevel = sdl.decodeInt();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String localPath = new String();
  /**
   * Defaults to zero until decode assigns it or a caller sets it.
   */
  public int infoLevel;
}
