/*
 * Serializes a response of an int status followed by a connection name string. The byte array
 * constructor decodes through SDLInBuffer, and getData encodes through SDLOutBuffer.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgAddConnectionResponse {

  public MsgAddConnectionResponse() {}

  /**
   * Parses at construction, so the fields hold decoded values when the constructor returns. Buffer
   * errors come out as SDLException.
   */
  public MsgAddConnectionResponse(byte[] data) throws SDLException {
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
    sdl.encodeInt(status);
    sdl.encodeString(connectionName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    status = sdl.decodeInt();
    connectionName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public int status;
  /**
   * Starts as an empty string rather than null, so getData on a new instance does not hand null to
   * encodeString.
   */
  public String connectionName = new String();
}
