/*
 * Declares the remove, copy and rename operations on paths for use over IPC. Each call carries an
 * FsOperationContext and answers with a boolean, and failures may surface as AgentException.
 */
package com.bridelin.client.drive.agent.services.api;

import com.bridelin.client.drive.gui.agent.AgentException;
import com.bridelin.client.ipc.Remotable;

public interface FileSystemOperations extends Remotable {

    public static final String IPC_ROOT_NAME = "FileSystem";

    public boolean remove(FsOperationContext opContext, String path) throws AgentException;

    public boolean copy(FsOperationContext opContext, String srcPath, String destPath) throws AgentException;

    public boolean rename(FsOperationContext opContext, String srcPath, String destPath) throws AgentException;

}
