/*
 * Holds one long pid that is sent by value with each file operation.
 */
package com.bridelin.client.drive.agent.services.api;

import com.bridelin.client.ipc.Structure;

public class FsOperationContext implements Structure {

    public long pid;

    public FsOperationContext() {
    }
}
