/*
 * Contract for a per-volume platform adapter that runs in a thread pool and accepts listeners for
 * adapter operations such as unmount.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.service.osadapter.event.FsAdapterOperationListener;
import com.bridelin.client.drive.tools.RunnableInThreadPool;

public interface FsAdapter extends RunnableInThreadPool {
    
    public void addListener(FsAdapterOperationListener listener);
    public void addListeners(FsAdapterOperationListener[] listeners);
}
