/*
 * Keeps a snapshot of one file-system event for the status monitor, copying every field on
 * construction and on each later update, and it also records enqueue time, time of first progress
 * and time of last update. While the event's status is not terminal, the item keeps the event and
 * forwards abort, discard and the capability checks to it. Once a terminal status arrives, or
 * markAsFailed is called, the reference is dropped: the item reports finished, and those checks
 * return false. Upload and download items also supply the description text and the rule for
 * showing a progress window.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.FsSubEvent;

/**
 * Stores status of one file system operation.
 */
public class StatusItem implements FsEvent {
	/**
	 * Non-null only while the latest status is not terminal; the delegating methods at the end
	 * dereference it without a check, so they need an unfinished item.
	 */
	private FsEvent event;
	
	private long eventProgress;
	private long eventTotal;
	private int eventStatus;
	private int eventType;
	private String eventVolumeName;
	private String eventSourceNodeName;
	private String eventDestinationNodeName;
	private String eventSourceNodePath;
	private String eventDestinationNodePath;
	private long eventSourceLastModifyDate;
	private long eventDestionationLastModifyDate;
	private long eventId;
	private String eventError;
	private long enqueueTime;
	private long lastUpdateTime;
	/**
	 * Stays 0 until an update reports non-zero progress; 0 means "not started" for
	 * secondsElapsedSinceStart.
	 */
	private long startTime;
	private boolean finished;
	private String description;
	/**
	 * Set by callers through setNotificationDisplayed and read by needToDisplayProgressWindow.
	 */
	private boolean notificationWasDisplayed;
	
	public StatusItem(FsEvent _event)
	{
		// The fields are reset first, then update fills them from the event, so _event must not be
		// null.
		event = null;
		
		eventProgress = 0;
		eventTotal = 0;
		eventStatus = 0;
		eventType = 0;
		eventVolumeName = "";
		eventSourceNodeName = "";
		eventDestinationNodeName = "";
		eventSourceNodePath = "";
		eventDestinationNodePath = "";
		eventSourceLastModifyDate = 0;
		eventDestionationLastModifyDate = 0;
		eventId = 0;
		eventError = "";
		// Captured before the first update, so lastUpdateTime ends a little later than enqueueTime
		// once update runs.
		enqueueTime = System.currentTimeMillis();
		lastUpdateTime = enqueueTime;
		startTime = 0;
		finished = false;
		description = null;
		notificationWasDisplayed = false;
		
		update(_event);
	}
	
	public void update(FsEvent _event)
	{
		// Checks the incoming event's progress before it is copied, and sets the start time only
		// once: a later update back to 0 does not clear it.
		if (startTime == 0 && _event.getProgress() != 0)
			startTime = System.currentTimeMillis();
		
		setValues(_event);
        
        lastUpdateTime = System.currentTimeMillis();
	}
	
	public long getProgress()
	{
		return eventProgress;
	}
	
	/**
	 * Built once and cached. Only upload and download produce text. For any other type it stays
	 * null, and the switch runs again on each call.
	 */
	public String getDescription()
	{
		if (description == null) {
            switch (getType()) {
				case InternalFsEvent.TYPE_UPLOAD:
                    description = Resources.getString(Resources.StringId.txtStatusStoring);
                    break;
				case InternalFsEvent.TYPE_DOWNLOAD:
                    description = Resources.getString(Resources.StringId.txtStatusRetrieving);
                    break;
			}
            if (description != null) {
                description += " \"" + getSourceNodeName() + "\"";
            }
        }
		return description;
	}

	/**
	 * Example: 250 of 1000 gives 25.0; a total of 0 gives NaN or Infinity from the floating-point
	 * division rather than an exception.
	 */
	public double getProgressPercent() {
		return (double)getProgress() / getTotal() * 100;
	}
	
	public long getTotal() {
		return eventTotal;
	}
	
	public int getStatus() {
		return eventStatus;
	}
	
	public int getType() {
		return eventType;
	}
	
	public String getVolumeName() {
		return eventVolumeName;
	}
	
	public String getSourceNodeName() {
		return eventSourceNodeName;
	}
	
	public String getDestinationNodeName() {
		return eventDestinationNodeName;
	}
	
	public String getSourceNodePath() {
		return eventSourceNodePath;
	}
	
	public String getDestinationNodePath() {
		return eventDestinationNodePath;
	}
	
	public long getSourceLastModifyDate() {
		return eventSourceLastModifyDate;
	}
	
	public long getDestionationLastModifyDate() {
		return eventDestionationLastModifyDate;
	}
	
	public long getId() {
		return eventId;
	}
	
	public String getError() {
		return eventError;
	}
	
	/**
	 * Does nothing once the item is finished, because the event reference has been cleared.
	 */
	public void abort() {
		if (event != null)
			event.abort();
	}

    public void discard() {
        if (event != null)
            event.discard();
    }

	public long getEnqueuedTime() {
		return enqueueTime;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public long getStartTime() {
		return startTime;
	}

	/**
	 * Whole seconds, truncated: 2,999 ms after start gives 2, and -1 means no progress has been
	 * seen yet.
	 */
	public int secondsElapsedSinceStart()
	{
		if (startTime > 0)
		{
			int time = (int)((System.currentTimeMillis() - startTime) / 1000);
			
			return time;
		}
		else
		{
			return -1;
		}
	}

    /**
     * The same two types for which getDescription builds text.
     */
    public boolean isProgressWindowAvailable() {
		boolean val;
        switch (getType()) {
            case InternalFsEvent.TYPE_UPLOAD:
            case InternalFsEvent.TYPE_DOWNLOAD:
                val = true;
                break;
            default:
                val = false;
                break;
        }
        return val;
    }

    /**
     * True for the nine listed operation types and false for any other type.
     */
    public boolean isDatalossCriticalOperation() {
        boolean val;
        switch (getType()) {
            case InternalFsEvent.TYPE_UPLOAD:
            case InternalFsEvent.TYPE_DOWNLOAD:
            case InternalFsEvent.TYPE_SETATTR:
            case InternalFsEvent.TYPE_MOVE:
            case InternalFsEvent.TYPE_DELETE:
            case InternalFsEvent.TYPE_COPY:
            case InternalFsEvent.TYPE_LOCK:
            case InternalFsEvent.TYPE_UNLOCK:
            case InternalFsEvent.TYPE_MKDIR:
                val = true;
                break;
            default:
                val = false;
                break;
        }
        return val;
    }

	/**
	 * Only upload and download qualify. The operation must also have started more than the given delay
	 * ago, must not be above 90% unless a window was already shown, and must total at least 100000
	 * bytes. The -1 returned before start never exceeds a non-negative delay.
	 */
	public boolean needToDisplayProgressWindow(final int displayNotificationDelay) {
		boolean val = isProgressWindowAvailable();
		if (val) {
			int time = secondsElapsedSinceStart();
			// The comparison is strict: with a delay of 3, an operation that started 3.9 s ago
			// gives 3 and does not qualify yet, while one that started 4 s ago does.
			val = time > displayNotificationDelay;

			/* Do not display window if the window was not shown yet and
			 * the operation is already more than 90% done
			 */
			if (val && (!notificationWasDisplayed && (getProgressPercent() > 90))) {
				val = false;
			}

			/* Do not display the window for operations with total transfer of less than 100000 bytes.
			 */
			if (val && (getTotal() < 100000)) {
				val = false;
			}
		}
		return val;
	}

	public void setNotificationDisplayed(boolean dialogWasDisplayed) {
		notificationWasDisplayed = dialogWasDisplayed;
	}

	public boolean isNotificationDisplayed()
	{
		return notificationWasDisplayed;
	}
	
	/**
	 * This check and the four after it forward to the event while the item is live, and return
	 * false once it has finished.
	 */
	public boolean isAbortEnabled() {
		if (event!= null)
			return event.isAbortEnabled();
		else
			return false;
	}

	public boolean isRetryEnabled() {
		if (event!= null)
			return event.isRetryEnabled();
		else
			return false;
	}

    public boolean isSaveAsEnabled() {
        if (event!= null)
            return event.isSaveAsEnabled();
        else
            return false;
    }

    public boolean isDiscardEnabled() {
		if (event!= null)
            return event.isDiscardEnabled();
		else
			return false;
	}

	public boolean isOverwriteEnabled() {
		if (event != null)
			return event.isOverwriteEnabled();
		else
			return false;
	}

	public boolean isFinished() {
		return finished;
	}
	
	public FsEvent getEvent() {
		return event;
	}
	
	/**
	 * Copies every value, so the getters keep working after the event reference is dropped;
	 * setFinished comes last and reads the same status that was just stored.
	 */
	private void setValues(FsEvent _event)
	{
		eventProgress						= _event.getProgress();
		eventTotal							= _event.getTotal();
		eventStatus							= _event.getStatus();
		eventType							= _event.getType();
		eventVolumeName						= _event.getVolumeName();
		eventSourceNodeName					= _event.getSourceNodeName();
		eventDestinationNodeName			= _event.getDestinationNodeName();
		eventSourceNodePath					= _event.getSourceNodePath();
		eventDestinationNodePath			= _event.getDestinationNodePath();
		eventSourceLastModifyDate			= _event.getSourceLastModifyDate();
		eventDestionationLastModifyDate		= _event.getDestionationLastModifyDate();
		eventId								= _event.getId();
		eventError							= _event.getError();

		setFinished(_event);
	}
	
	/**
	 * Decides from the incoming event, not the stored fields: a later update carrying a
	 * non-terminal status sets finished back to false and takes up the event again.
	 */
	private void setFinished(FsEvent _event)
	{
		final int status = _event.getStatus();

		// terminal statuses: the event is released once it reaches one of them
		if (	status == InternalFsEvent.STATUS_FINISHED_SUCCESS ||
				status == InternalFsEvent.STATUS_FINISHED_FAILED ||
				status == InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED ||
				status == InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE ||
				status == InternalFsEvent.STATUS_FINISHED_ABORTED ||
				status == InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS ||
				status == InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT ||
				status == InternalFsEvent.STATUS_FINISHED_ERROR ||
				status == InternalFsEvent.STATUS_FINISHED_MULTIPLE_FAILED ||
				status == InternalFsEvent.STATUS_FINISHED_FORBIDDEN ||
				status == InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED ||
				status == InternalFsEvent.STATUS_FINISHED_NOT_FOUND ||
				status == InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED ) {

			finished = true;
			event = null;
		}
		else {
			finished = false;
			event = _event;
		}
	}
	
	/**
	 * The error status is in the terminal set, so this item ends up in the same state as one that
	 * received it from an event.
	 */
	public void markAsFailed() {
		// Only the status changes here; progress, names and the other fields keep their last
		// copied values.
		eventStatus = InternalFsEvent.STATUS_FINISHED_ERROR; 
		finished = true;
		event = null;
	}
	
	/**
	 * Needs an unfinished item, since event is null after a terminal status.
	 */
	public boolean isSourceVolumeHandler(VolumeHandler vh) {
		return event.isSourceVolumeHandler(vh);
	}
	
	/**
	 * Only finished successfully and aborted count as success. Any other terminal status makes
	 * isFailed return true.
	 */
	public boolean isSuccessful() {
		boolean ret = false;
		
		if (	eventStatus == InternalFsEvent.STATUS_FINISHED_SUCCESS ||  
				eventStatus == InternalFsEvent.STATUS_FINISHED_ABORTED)
			ret = true;
		
		return ret;
	}
	
	/**
	 * An unfinished item is neither failed nor successful; for example, an upload that is still in
	 * progress returns false from both.
	 */
	public boolean isFailed() {
		boolean ret = false;
			
		if (isFinished())
			ret = !isSuccessful();
		
		return ret;
	}
	
	/**
	 * This method and the ones below forward straight to the event, so, like
	 * isSourceVolumeHandler, they need an item that has not finished.
	 */
	public FsSubEvent[] subEvents() {
		return event.subEvents();
	}

	public boolean finishedSuccessfully() {
		return event.finishedSuccessfully();
	}
	
	public boolean finishedWithError() {
		return event.finishedWithError();
	} 

	public boolean isResolvable() {
		return event.isResolvable();
	} 
	
	public String getServerResponse() {
		return event.getServerResponse();
	} 
	
	public String getServerResponseMineType() {
		return event.getServerResponseMineType();
	} 

	public boolean isPerformedSynchronously() {
		return event.isPerformedSynchronously();			
	}
}
