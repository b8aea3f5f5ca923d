/*
 * Serializes a response with one string, formattedName, through the SDL buffers. The byte array
 * constructor decodes it, and getData encodes it into a new output buffer on each call.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgFormatNetworkNameResponse {

  public MsgFormatNetworkNameResponse() {}

  /**
   * Parses the given bytes at once. An SDLException from the buffer leaves the constructor.
   */
  public MsgFormatNetworkNameResponse(byte[] data) throws SDLException {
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
    // This is the only field, so the message body is this single string encoding.
    sdl.encodeString(formattedName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    // Replaces the empty default with the decoded value.
    formattedName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String formattedName = new String();
}
