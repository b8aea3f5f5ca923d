/*
 * Writes a load/store-capable node to an output stream. Problems go to registered error handlers;
 * StopLoadingStoringException ends storing.
 */
package com.bridelin.client.jconf.api.loadstore;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;

import java.io.OutputStream;

public interface  IGenericNodeStorer {
    void store(ILoadStoreCapableGenericNode node, OutputStream out) throws StopLoadingStoringException;

    /**
     * enables logging
     */
    void setDebug(boolean debug);

    void addErrorHandler(ILoaderStorerErrorListener eh);
}
