/*
 * Creation context that lets a filter mark the new node as local; the flag stays null until set.
 */
package com.bridelin.client.drive.fs.filters;

public class CreateNodeContext extends AppFilterContextBase {
    private Boolean nodeLocalFlag;

    public CreateNodeContext() {
    }

    public Boolean getNodeLocalFlag() {
        return nodeLocalFlag;
    }

    public void setNodeLocalFlag(Boolean isLocal) {
        this.nodeLocalFlag = isLocal;
    }
}
