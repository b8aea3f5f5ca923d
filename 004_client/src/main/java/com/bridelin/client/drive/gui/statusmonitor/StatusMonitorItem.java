/*
 * One status monitor row: description and status text, an integer completed part, a finished flag
 * set without argument, and a waiting flag.
 */
package com.bridelin.client.drive.gui.statusmonitor;

public interface StatusMonitorItem {
	public String getDescription();

	public void setDescription(String description);

	public String getStatus();

	public void setStatus(String status);

	public int getCompletedPart();

	public void setCompletedPart(int completedPart);

	public boolean isFinished();

	public void setFinished();

	public boolean isWaiting();

	public void setWaiting(boolean isWaiting);
}
