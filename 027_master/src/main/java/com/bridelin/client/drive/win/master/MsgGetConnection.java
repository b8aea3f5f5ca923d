/*
 * Serializes a message with a single string, localName. It is encoded through SDLOutBuffer and
 * decoded from SDLInBuffer.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetConnection {

  public MsgGetConnection() {}

  /**
   * Decodes the array in the constructor, so the field is filled before the object is returned.
   */
  public MsgGetConnection(byte[] data) throws SDLException {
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
    // This is the only field. A new field must be added at the same position in both encode and
    // decode.
    sdl.encodeString(localName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    localName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String localName = new String();
}
