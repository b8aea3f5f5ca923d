/*
 * Extends NodeApi with a single directory-only operation that can fail with ServiceException.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.service.exception.ServiceException;

public interface DirectoryApi extends NodeApi {

    public void invalidateDirlists() throws ServiceException;
}
