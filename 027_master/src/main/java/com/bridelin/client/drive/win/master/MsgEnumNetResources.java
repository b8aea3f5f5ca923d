/*
 * Serializes a message of three ints (scope, type and usage), then a presence flag, then a
 * NetResource, through the SDL buffers. The NetResource is written and read in full after its
 * flag, so the flag's value does not change the layout.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgEnumNetResources {

  public MsgEnumNetResources() {}

  public MsgEnumNetResources(byte[] data) throws SDLException {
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
    sdl.encodeInt(scope);
    sdl.encodeInt(type);
    sdl.encodeInt(usage);
    sdl.encodeInt(netResourcePresent);
    // Encoded even when netResourcePresent is zero. The default instance created at the field
    // keeps this call from dereferencing null.
    netResource.encode(sdl);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    scope = sdl.decodeInt();
    type = sdl.decodeInt();
    usage = sdl.decodeInt();
    netResourcePresent = sdl.decodeInt();
    // Decoded right after the flag, whatever the flag holds, to match encode.
    netResource.decode(sdl);
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public int scope;
  public int type;
  public int usage;
  public int netResourcePresent;
  public NetResource netResource = new NetResource();
}
