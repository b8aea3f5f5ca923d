/*
 * Marker contract for the platform master adapter, which runs in a thread pool.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.tools.RunnableInThreadPool;

public interface FsMasterAdapter extends RunnableInThreadPool {
    
}
