/*
 * Serializes a message of a CallerContext, a NetResource and an int force value. The two nested
 * structures are written into the same buffer before the int, and decode reads everything back in
 * the same order.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgDelConnection {

  public MsgDelConnection() {}

  public MsgDelConnection(byte[] data) throws SDLException {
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
    callerCtx.encode(sdl);
    netResource.encode(sdl);
    // Written last, after both nested structures, so decode must read those completely before it
    // reaches this int.
    sdl.encodeInt(force);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    callerCtx.decode(sdl);
    netResource.decode(sdl);
    force = sdl.decodeInt();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public CallerContext callerCtx = new CallerContext();
  public NetResource netResource = new NetResource();
  public int force;
}
