/*
 * Adds two nullable rename flags to the deletion context; unlike OpenContext, both setters take
 * boxed Boolean values, so a caller can reset either flag to null.
 */
package com.bridelin.client.drive.fs.filters;

public class RenameContext extends DeleteContext {

    private Boolean renamedNodeLocalFlag;
    private Boolean autolockEnabled;

    public Boolean getRenamedNodeLocalFlag() {
        return renamedNodeLocalFlag;
    }

    public void setRenamedNodeLocalFlag(Boolean renamedNodeLocalFlag) {
        this.renamedNodeLocalFlag = renamedNodeLocalFlag;
    }

    public Boolean getAutolockEnabled() {
        return autolockEnabled;
    }

    public void setAutolockEnabled(Boolean autolockEnabled) {
        this.autolockEnabled = autolockEnabled;
    }
}
