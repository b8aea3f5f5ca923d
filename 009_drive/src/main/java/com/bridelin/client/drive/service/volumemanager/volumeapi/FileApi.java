/*
 * File form of a volume node, adding manual locking with a timeout, unlocking and a lock-state
 * check.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.service.exception.ServiceException;

public interface FileApi extends NodeApi {

    public void lockManually(long timeout) throws ServiceException;

    public void unlockManually() throws ServiceException;

    public boolean isLocked();
}
