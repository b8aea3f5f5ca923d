/*
 * Serializes a response of one string, connectionName, using SDLOutBuffer to encode it and
 * SDLInBuffer to decode it.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetConnectionNameResponse {

  public MsgGetConnectionNameResponse() {}

  /**
   * Parses at construction. The field holds the decoded string afterwards, or the constructor
   * throws SDLException.
   */
  public MsgGetConnectionNameResponse(byte[] data) throws SDLException {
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
    // This is the only field. decode reads the same single string back.
    sdl.encodeString(connectionName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    connectionName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String connectionName = new String();
}
