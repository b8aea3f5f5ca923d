/*
 * Wraps one NetResource and hands both encoding and decoding to it. The byte array constructor and
 * getData are inverse paths over those two methods.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetConnectionResponse {

  public MsgGetConnectionResponse() {}

  /**
   * netResource is created by its initializer before this body runs, so decode fills an existing
   * object.
   */
  public MsgGetConnectionResponse(byte[] data) throws SDLException {
    SDLInBuffer sdl = new SDLInBuffer();
    sdl.setData(data);
    decode(sdl);
  }

  /**
   * Each call uses a new output buffer.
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
    netResource.encode(sdl);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    netResource.decode(sdl);
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public NetResource netResource = new NetResource();
}
