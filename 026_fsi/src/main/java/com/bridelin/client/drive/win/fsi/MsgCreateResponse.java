/*
 * Serializes an id, a short action code and a full FileInfo record in that order, with the nested
 * record last.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgCreateResponse
{
    public long id;
    public short action;
    public FileInfo file;

    public MsgCreateResponse()
    {
        // file must exist because decode fills it in place rather than assigning a new record.
        file = new FileInfo();
    }

    public MsgCreateResponse(byte[] data) throws SDLException
    {
        this();
        SDLInBuffer buffer = new SDLInBuffer();
        buffer.setData(data);
        decode(buffer);
    }

    public byte[] getData() throws SDLException
    {
        SDLOutBuffer buffer = new SDLOutBuffer();
        encode(buffer);
        return buffer.getData();
    }

    public void encode(SDLOutBuffer buffer) throws SDLException
    {
        buffer.encodeLong(id);
        buffer.encodeShort(action);
        // The nested record writes itself, so any change to FileInfo's layout changes this
        // message's layout too.
        file.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        id = buffer.decodeLong();
        action = buffer.decodeShort();
        file.decode(buffer);
    }
}
