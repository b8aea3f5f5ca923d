/*
 * Base for filter contexts recording whether a filter claimed the operation and which one;
 * setProcessed sets the flag permanently and replaces the filter.
 */
package com.bridelin.client.drive.fs.filters;

public abstract class AppFilterContextBase {
    private boolean processed = false;

    private AppFilter processedBy = null;

    public void setProcessed(AppFilter af) {
        processed = true;
        processedBy = af;
    }

    public final boolean isProcessed() {
        return processed;
    }

    public final AppFilter getAppFilter() {
        return processedBy;
    }
    
}
