/*
 * File system context that hands out its parts by name through getContext: the opened-file
 * context, the operation context, a create-file context set after construction, and the requestor
 * as process information. It also exposes the volume the operation targets.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.fs.api.FsContextDefault;
import com.bridelin.client.drive.fs.api.FsCreateFileContext;
import com.bridelin.client.drive.fs.api.ProcessInfo;
import com.bridelin.client.drive.fs.api.Volume;

public class FsContextBasic extends FsContextDefault {

    protected OpenedFileInstanceContextBasic fileInstanceContext;
    protected FileOperationContextBasic fileOperationContext;
    /**
     * Null until setCreateFileContext is called, so getContext returns null for its name before
     * then.
     */
    private FsCreateFileContext createFileContext;

    protected Volume volume;


    public FsContextBasic (
            OpenedFileInstanceContextBasic fileInstanceContext,
            FileOperationContextBasic fileOperationContext,
            Volume volume) {
        this.fileInstanceContext = fileInstanceContext;
        this.fileOperationContext = fileOperationContext;
        this.createFileContext = null;
        this.volume = volume;
    }

    public Volume getVolume() {
        return volume;
    }
   
    @Override
    public Object getContext(String ctxName) {
        // Names match exactly and are case-sensitive; an unknown name returns null, and a null
        // name throws NullPointerException. The process context is the file instance's requestor,
        // whose RequestorInfoBasic type also implements ProcessInfo, so the cast holds.
        if (ctxName.compareTo("ProcessContext") == 0)
            return (ProcessInfo)fileInstanceContext.getRequestor();
        else
        if (ctxName.compareTo("FileInstanceContext") == 0)
            return fileInstanceContext;
        else
        if (ctxName.compareTo("FileOperationContext") == 0)
            return fileOperationContext;
        else
        if (ctxName.compareTo("FsCreateFileContext") == 0)
            return createFileContext;
        else
            return null;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // The hash code tells instances apart in log output.
        str.append("(Hash= "+this.hashCode()+"; ");
        if(fileInstanceContext != null) {
            str.append("fileInstanceContext: "+fileInstanceContext+"; ");
        }
        if(fileOperationContext != null) {
            str.append("fileOperationContext: "+fileOperationContext+"; ");
        }
        if(volume != null) {
            str.append(volume);
        } else {
            str.append("Volume: uninitialized");
        }
        str.append(")");
        return str.toString();
    }

    public void setCreateFileContext(FsCreateFileContext createFileContext) {
        this.createFileContext = createFileContext;
    }
}
