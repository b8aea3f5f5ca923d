/*
 * Wraps a single NetResources structure and hands both encoding and decoding to it. This message
 * adds no field of its own, so its bytes are that structure's bytes.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgEnumNetResourcesResponse {

  public MsgEnumNetResourcesResponse() {}

  /**
   * Decodes at construction into the netResources instance made by the field initializer, which
   * has already run.
   */
  public MsgEnumNetResourcesResponse(byte[] data) throws SDLException {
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
    // A change to the layout belongs in NetResources, since this message writes nothing before or
    // after it.
    netResources.encode(sdl);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    netResources.decode(sdl);
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public NetResources netResources = new NetResources();
}
