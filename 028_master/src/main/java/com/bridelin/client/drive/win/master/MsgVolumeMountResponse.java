/*
 * Volume mount result holding a root id, flags, a timeout and two strings, converted to and from
 * bytes by encode and decode in one fixed field order.
 */
package com.bridelin.client.drive.win.master;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgVolumeMountResponse {

    public long rootId;
    public int flags;
    public int responseTimeout;
    /**
     * These start as empty strings rather than null, so a default-built instance already holds
     * non-null strings before encode runs.
     */
    public String journalDirectory = new String();
    public String volumeTransport = new String();
    
    public MsgVolumeMountResponse() {
    }

    public MsgVolumeMountResponse(byte[] data)
    throws SDLException {
        SDLInBuffer sdlib = new SDLInBuffer();
        sdlib.setData(data);
        decode(sdlib);
    }
    
    public byte[] getData()
    throws SDLException {
        SDLOutBuffer sdlob = new SDLOutBuffer();
        encode(sdlob);
        return sdlob.getData();
    }

    /**
     * The field order here is the wire order: decode reads long, int, int, string, string in the
     * same sequence, and reordering either side shifts every later field.
     */
    public void encode(SDLOutBuffer sdlob)
    throws SDLException {
        sdlob.encodeLong(rootId);
        sdlob.encodeInt(flags);
        sdlob.encodeInt(responseTimeout);
        sdlob.encodeString(journalDirectory);
        sdlob.encodeString(volumeTransport);
    }

    public void decode(SDLInBuffer sdlib)
    throws SDLException {
        rootId = sdlib.decodeLong();
        flags = sdlib.decodeInt();
        responseTimeout = sdlib.decodeInt();
        journalDirectory = sdlib.decodeString();
        volumeTransport = sdlib.decodeString();
    }

}
