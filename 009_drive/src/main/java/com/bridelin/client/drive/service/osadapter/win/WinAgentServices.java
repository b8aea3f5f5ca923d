/*
 * Supplies agent services on Windows from the current user of the process. The user identifier and
 * the user name both come from SysUtils.getCurrentUser, so they are equal. The home, config path
 * and mount point methods throw UnsupportedOperationException.
 */
package com.bridelin.client.drive.service.osadapter.win;

import com.bridelin.client.drive.agent.AgentServices;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.utils.SysUtils;

public class WinAgentServices implements AgentServices {

    private long token;

    WinAgentServices(long token) {
        this.token = token;
    }

    public String getUserIdentifier() {
        return SysUtils.getCurrentUser();
    }

    public String getUserName() {
        return SysUtils.getCurrentUser();
    }

    public String getUserHome() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUserConfigFilePath() {
        throw new UnsupportedOperationException("Not supported yet.");

    }

    public String createMountPointPath(VolumeHandler vh) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
