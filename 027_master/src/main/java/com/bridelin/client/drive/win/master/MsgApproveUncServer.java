/*
 * Serializes a message of a server call name string followed by two flag-and-string pairs,
 * principal first and then domain, through the SDL buffers. encode and decode walk the fields in
 * the same order, and that order is the whole layout. getData and the byte array constructor wrap
 * these two methods with new buffers.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgApproveUncServer {

  public MsgApproveUncServer() {}

  public MsgApproveUncServer(byte[] data) throws SDLException {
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
    sdl.encodeString(serverCallName);
    // The flag comes before its string, and both are written even when the flag is zero, so every
    // message carries the same field sequence.
    sdl.encodeInt(principalNamePresent);
    sdl.encodeString(principalName);
    sdl.encodeInt(domainNamePresent);
    sdl.encodeString(domainName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    serverCallName = sdl.decodeString();
    principalNamePresent = sdl.decodeInt();
    principalName = sdl.decodeString();
    domainNamePresent = sdl.decodeInt();
    domainName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public String serverCallName = new String();
  public int principalNamePresent;
  public String principalName = new String();
  public int domainNamePresent;
  public String domainName = new String();
}
