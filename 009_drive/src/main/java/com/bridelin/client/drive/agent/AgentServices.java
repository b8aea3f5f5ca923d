package com.bridelin.client.drive.agent;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

public interface AgentServices
{
	/**
	 * @return user name which runs agent
	 */
	public String getUserName();

	/**
	 * @return home of user which runs agent
	 */
	public String getUserHome();

	/**
	 * @return path to configuration file in user's home folder
	 */
	public String getUserConfigFilePath();

	public String createMountPointPath(VolumeHandler vh);
}
