/*
 * Represents an already finished, successful informational file-system event about a source node,
 * carrying only a name, a path, a settable status and a per-instance id. Every other FsEvent query
 * answers with a fixed value: -1 for progress and total, empty destination and error text, zero
 * dates, no abort, retry, discard, save-as or overwrite options, and no sub-events. Status is the
 * only field changed after construction, and getStatus returns whatever setStatus last stored.
 */
package com.bridelin.client.drive.gui.models.volumes;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.FsSubEvent;

import java.util.concurrent.atomic.AtomicInteger;

public class ConnectInfoEvent implements FsEvent {

	/**
	 * Shared by all instances; incrementAndGet gives each new event the next id, so the first
	 * event gets -9998 and the next -9997, with no two instances sharing an id even when built on
	 * different threads.
	 */
	static AtomicInteger idCounter = new AtomicInteger(-9999);
	int status;
	final int id = idCounter.incrementAndGet();
	String sourceNodeName;
	String sourceNodePath;

	public void setStatus(int status) {

		this.status = status;
	}

	public ConnectInfoEvent(String sourceNodeName, String sourceNodePath) {

		this.sourceNodeName = sourceNodeName;
		this.sourceNodePath = sourceNodePath;
	}

	@Override
	public long getProgress() {

		return -1;
	}

	@Override
	public long getTotal() {

		return -1;
	}

	@Override
	public int getStatus() {

		return status;
	}

	@Override
	public int getType() {

		// info event type
		return 9998;
	}

	@Override
	public String getSourceNodeName() {

		return sourceNodeName;
	}

	@Override
	public String getDestinationNodeName() {

		return "";
	}

	@Override
	public String getSourceNodePath() {

		return sourceNodePath;
	}

	@Override
	public String getDestinationNodePath() {

		return "";
	}

	@Override
	public long getSourceLastModifyDate() {

		return 0;
	}

	@Override
	public long getDestionationLastModifyDate() {

		return 0;
	}

	@Override
	public long getId() {

		return id;
	}

	@Override
	public String getError() {

		return "";
	}

	@Override
	public boolean isAbortEnabled() {

		return false;
	}

	@Override
	public boolean isRetryEnabled() {

		return false;
	}

	@Override
	public boolean isSaveAsEnabled() {

		return false;
	}

	@Override
	public void abort() {
	}

	@Override
	public boolean isDiscardEnabled() {

		return false;
	}

	@Override
	public boolean isOverwriteEnabled() {

		return false;
	}

	@Override
	public void discard() {
	}

	@Override
	public String getVolumeName() {

		return "";
	}

	@Override
	public boolean isSourceVolumeHandler(VolumeHandler vh) {

		return false;
	}

	@Override
	public boolean finishedSuccessfully() {

		return true;
	}

	@Override
	public boolean finishedWithError() {

		return false;
	}

	@Override
	public boolean isResolvable() {

		return false;
	}

	/**
	 * Returns null rather than an empty array, so code iterating sub-events must check for null
	 * first.
	 */
	@Override
	public FsSubEvent[] subEvents() {

		return null;
	}

	@Override
	public boolean isFinished() {

		return true;
	}

	@Override
	public String getServerResponse() {

		return null;
	}

	@Override
	public String getServerResponseMineType() {

		return null;
	}

	@Override
	public boolean isPerformedSynchronously() {

		return true;
	}
}
