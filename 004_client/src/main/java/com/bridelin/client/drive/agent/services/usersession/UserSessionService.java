package com.bridelin.client.drive.agent.services.usersession;

import com.bridelin.client.ipc.Remotable;

/**
 * Remote interface: the proxy packs each call into a message and the servant unpacks and runs it.
 */
public interface UserSessionService extends Remotable {
	public final static String IPC_ROOT_NAME = "UserSessionService";

    /**
     * 
     * @param documentSystemPath document path on the local file system
     * @return status of opening the document
     */
	public int openDocument(String documentSystemPath);

}
