package com.bridelin.client.drive.service.localtransport;

import java.io.IOException;

/**
 * Server end of the local transport to the file-system driver.
 */
public interface LocalTransportServer {

    public void bind(String ltAddr) throws IOException;

    /**
     * Waits for the next connection. Once closed, it returns null or throws.
     */
    public LocalTransportConnection accept() throws IOException;

    public void close();
}
