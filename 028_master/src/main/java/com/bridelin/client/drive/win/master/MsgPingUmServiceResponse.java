/*
 * Ping response with the same single int token layout as MsgPingUmService; getData and the
 * byte-array constructor convert it through encode and decode.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgPingUmServiceResponse {

    public int token;

    public MsgPingUmServiceResponse() {
    }
    
    public MsgPingUmServiceResponse(byte[] data) throws SDLException {
        SDLInBuffer sdlib = new SDLInBuffer();
        sdlib.setData(data);
        decode(sdlib);
    }
    
    public byte[] getData() throws SDLException {
        SDLOutBuffer sdlob = new SDLOutBuffer();
        encode(sdlob);
        return sdlob.getData();
    }

    /**
     * Writes only the token, so the encoded form holds exactly one int as encodeInt lays it out,
     * and decode must read back that one int.
     */
    public void encode(SDLOutBuffer sdlob) throws SDLException {
        sdlob.encodeInt(token);
    }

    public void decode(SDLInBuffer sdlib) throws SDLException {
        token = sdlib.decodeInt();
    }

}
