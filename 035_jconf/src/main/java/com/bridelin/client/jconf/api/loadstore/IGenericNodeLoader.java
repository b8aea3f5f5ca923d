/*
 * Reads a node tree from a stream and checks stream signatures. Problems are reported to
 * registered error handlers, and StopLoadingStoringException ends the operation.
 */
package com.bridelin.client.jconf.api.loadstore;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;

import java.io.InputStream;

public interface IGenericNodeLoader {
    /**
     * Takes a second node as a source of roles, plus an integer options value for the loader.
     */
    ILoadStoreCapableGenericNode load(InputStream inputStream,
            ILoadStoreCapableGenericNode rolesSourceNode, int loaderOpt) throws StopLoadingStoringException;

    boolean validateSign(InputStream inputStream) throws StopLoadingStoringException;

    void addErrorHandler(ILoaderStorerErrorListener eh);

    ILoaderStorerErrorListener[] getErrorHandlers();
}
