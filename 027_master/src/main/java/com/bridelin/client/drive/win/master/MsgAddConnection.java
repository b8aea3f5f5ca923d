/*
 * Serializes a message made of a CallerContext, a NetResource, an int flags field, two
 * flag-and-string pairs (user name, then password) and a connection name string, in that exact
 * order. The nested structures write into the same SDL buffer as this message, so their bytes come
 * before the flat fields. getData and the byte array constructor are inverse paths over encode and
 * decode.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgAddConnection {

  public MsgAddConnection() {}

  public MsgAddConnection(byte[] data) throws SDLException {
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
    sdl.encodeInt(flags);
    // Each presence flag is written just before its string, and the string is written whatever the
    // flag holds, so the field sequence does not depend on the flags.
    sdl.encodeInt(userNamePresent);
    sdl.encodeString(userName);
    sdl.encodeInt(passwordPresent);
    sdl.encodeString(password);
    sdl.encodeString(connectionName);
  }

  public void decode(SDLInBuffer sdl) throws SDLException {
    // Field initializers run before the byte array constructor's body, so callerCtx and
    // netResource already exist when decode fills them.
    callerCtx.decode(sdl);
    netResource.decode(sdl);
    flags = sdl.decodeInt();
    userNamePresent = sdl.decodeInt();
    userName = sdl.decodeString();
    passwordPresent = sdl.decodeInt();
    password = sdl.decodeString();
    connectionName = sdl.decodeString();
  }

  // ------------------------------------------------------------------------
  // public attributes corresponding to pack variables
  // ------------------------------------------------------------------------
  public CallerContext callerCtx = new CallerContext();
  public NetResource netResource = new NetResource();
  public int flags;
  public int userNamePresent;
  public String userName = new String();
  public int passwordPresent;
  public String password = new String();
  public String connectionName = new String();
}
