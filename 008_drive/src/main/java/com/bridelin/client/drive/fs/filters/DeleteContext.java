/*
 * Delete context in which filters can allow re-creation of the deleted node within a timeout, and
 * can mark access as denied.
 */
package com.bridelin.client.drive.fs.filters;

public class DeleteContext extends AppFilterContextBase {
    private boolean enableRecreate = false;
    private long timeout = 0;
    private boolean accessDenied;

    public boolean isEnableRecreate() {
        return enableRecreate;
    }

    /**
     * The flag and timeout are always set together; they default to false and 0.
     */
    public void setEnableRecreate(boolean newVal, long newTimeout) {
        this.enableRecreate = newVal;
        this.timeout = newTimeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public boolean isAccessDenied() {
        return this.accessDenied;
    }

    public void setAccessDenied(boolean isDenied) {
        this.accessDenied = isDenied;
    }
}
