/*
 * Data carried by a loading-stop exception: an error code, such as the constants in
 * ILoaderStorerErrorListener, and an info object that can be replaced later.
 */
package com.bridelin.client.jconf.api.loadstore;

public interface IStopLoadingExceptionTag {
    int getErrorCode();
    Object getInfo();

    void setInfo(Object o);
}
