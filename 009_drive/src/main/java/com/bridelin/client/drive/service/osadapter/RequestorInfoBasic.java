/*
 * Base requestor description built from a process id, which maps the RequestorInfo name and id
 * onto the process name and id.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.fs.api.ProcessInfo;
import com.bridelin.client.drive.fs.api.RequestorInfo;

public abstract class RequestorInfoBasic implements ProcessInfo, RequestorInfo {

    protected long processId;

    public RequestorInfoBasic(long processId) {
        this.processId = processId;
    }

    public String getName() {
        return getProcessName();
    }

    public long getId() {
        return getProcessId();
    }

    public long getProcessId() {
        return processId;
    }

    @Override
    public String toString() {
        // The name comes from getProcessName, and the pid from the stored field.
        return "(RequestorInfo: Process="+getProcessName()+"; pid="+processId+")";
    }

}
