/*
 * Serializes a response holding a connection name string followed by an int named remainingLinks,
 * using the SDL buffers in both directions. getData builds a new output buffer on each call.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgDelConnectionResponse {

  public MsgDelConnectionResponse() {}

  /**
   * Parses at construction. Any SDLException from the buffer comes out of the constructor.
   */
  public MsgDelConnectionResponse(byte[] data) throws SDLException {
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
    // The string comes before the int here, the reverse of MsgAddConnectionResponse. decode
    // mirrors this order, and anything that reads these bytes must do the same.
    sdl.encodeString(connectionName);
    sdl.encodeInt(remainingLinks);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    connectionName = sdl.decodeString();
    remainingLinks = sdl.decodeInt();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String connectionName = new String();
  public int remainingLinks;
}
