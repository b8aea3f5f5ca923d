/*
 * A list of file records that serializes as an int count followed by each record in list order.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.util.ArrayList;

public class FileList extends ArrayList<FileInfo>
{
    public void encode(SDLOutBuffer buffer) throws SDLException
    {
        buffer.encodeInt(size());
        for (FileInfo file : this)
            file.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        // Appends after any entries already held rather than replacing them, and a count of zero
        // or below adds nothing. For a count of 2, it reads two FileInfo records back to back.
        int count = buffer.decodeInt();
        for (int i = 0; i < count; i++)
        {
            // A fresh FileInfo for each entry, so each list element is a separate object.
            FileInfo file = new FileInfo();
            file.decode(buffer);
            add(file);
        }
    }
}
