/*
 * Serializes a message with a single string, moduleName, through SDLOutBuffer and SDLInBuffer.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetModuleInfo {

  public MsgGetModuleInfo() {}

  /**
   * Decodes immediately, so the field is set when the constructor returns. SDLException comes out
   * of the constructor.
   */
  public MsgGetModuleInfo(byte[] data) throws SDLException {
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
    // This is the only field. decode reads the same one string back.
    sdl.encodeString(moduleName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    moduleName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String moduleName = new String();
}
