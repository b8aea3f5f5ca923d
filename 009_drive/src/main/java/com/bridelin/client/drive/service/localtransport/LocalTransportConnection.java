package com.bridelin.client.drive.service.localtransport;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * One connection of the local transport.
 */
public interface LocalTransportConnection {

    public InputStream getInputStream();

    public OutputStream getOutputStream();

    public void close();
}
