/*
 * Remote contract for server-side features of one volume. It covers ticket support checks and
 * ticket creation, intellilink and permissions links, and versioning with check-out, check-in,
 * version listing and saving. Every method can fail with ServiceException.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Remotable;

/**
 * Server extensions of a volume: tickets, intellilinks, permissions and versions. The paths are
 * volume paths.
 */
public interface ExtendedServerCommands extends Remotable {

    public boolean supportsTickets() throws ServiceException;

    public boolean supportsPasswordProtectedTickets() throws ServiceException;

    public String makeTicket(TicketParams tiketParams) throws ServiceException;

    public String getIntellilink(String volumePath) throws ServiceException;

    public String getPerimissionsLink(String volumePath) throws ServiceException;

    public boolean supportsVersioning() throws ServiceException;

    public boolean isVersioned(String volumePath) throws ServiceException;

    public boolean isCheckedOut(String volumePath) throws ServiceException;

    public void enableVersioning(String volumePath) throws ServiceException;

    public void disableVersioning(String volumePath) throws ServiceException;

    public void checkOut(String volumePath) throws ServiceException;

    public void undoCheckOut(String volumePath) throws ServiceException;

    public void checkIn(String volumePath) throws ServiceException;

    /**
     * The implementation fills each Version with a name, size, author, a date stored as 0 when
     * missing, and a resource handle meant to be passed back to saveVersions.
     */
    public Version[] getVersionList(String volumePath) throws ServiceException;

    /**
     * The resources must be ones obtained from getVersionList, because the implementation casts
     * each to VersionResourceImpl.
     */
    public void saveVersions(String volumePath, VersionResource[] versionResourceList, String[] savePathList, boolean overwrite) throws ServiceException;
}
