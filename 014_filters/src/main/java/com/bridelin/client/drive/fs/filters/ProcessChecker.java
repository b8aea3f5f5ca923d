/*
 * Template for process filters: checkProcess looks up the calling process name from the
 * FsContext's file instance context, returns false for a null name, and otherwise defers to the
 * subclass's checkProcessName.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;

public abstract class ProcessChecker {
    protected abstract boolean checkProcessName(String processNameToCheck);
    
    public boolean checkProcess(FsContext fsCtx) {
        final String procName = FsContextHelper.getProcessName(FsContextHelper.getFileInstanceContext(fsCtx));
       
        return (procName != null) && checkProcessName(procName);
    }
}
