/*
 * Wraps one NetResource and hands encoding and decoding to it, so this message's layout equals
 * that structure's layout.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgGetConnectionName {

  public MsgGetConnectionName() {}

  /**
   * The netResource field is initialized before this body runs, so decode has an object to fill.
   */
  public MsgGetConnectionName(byte[] data) throws SDLException {
    SDLInBuffer sdl = new SDLInBuffer();
    sdl.setData(data);
    decode(sdl);
  }

  /**
   * Each call starts a new output buffer and returns its bytes.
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
