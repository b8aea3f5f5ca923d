/*
 * Ping request message holding one int token; the byte-array constructor fills it through decode,
 * and getData serializes it through encode, so both methods must handle the same single field.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgPingUmService {
    
    public int token;

    public MsgPingUmService() {
    }
    
    /**
     * Decoding runs inside the constructor, so any SDLException from decode propagates out, and
     * the caller never receives a partly built message.
     */
    public MsgPingUmService(byte[] data) throws SDLException {
        SDLInBuffer sdlib = new SDLInBuffer();
        sdlib.setData(data);
        decode(sdlib);
    }
    
    public byte[] getData() throws SDLException {
        SDLOutBuffer sdlob = new SDLOutBuffer();
        encode(sdlob);
        return sdlob.getData();
    }

    public void encode(SDLOutBuffer sdlob) throws SDLException {
        sdlob.encodeInt(token);
    }

    public void decode(SDLInBuffer sdlib) throws SDLException {
        token = sdlib.decodeInt();
    }

}
