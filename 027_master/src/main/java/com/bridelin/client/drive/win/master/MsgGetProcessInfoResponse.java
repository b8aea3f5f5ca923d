/*
 * Serializes a response of a long processId followed by a string, processImageFullPath, through
 * the SDL buffers. decode reads them back in the same order.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetProcessInfoResponse {

  public MsgGetProcessInfoResponse() {}

  /**
   * Decodes at construction, so both fields are set before the object is returned.
   */
  public MsgGetProcessInfoResponse(byte[] data) throws SDLException {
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
    // Written as a long to match decode. Changing the width on one side shifts where the string is
    // read from.
    sdl.encodeLong(processId);
    sdl.encodeString(processImageFullPath);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    processId = sdl.decodeLong();
    processImageFullPath = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public long processId;
  /**
   * Defaults to an empty string, so encode on a new instance does not pass null.
   */
  public String processImageFullPath = new String();
}
