/*
 * Watches files that an enabled application opens for read/write with read-only sharing, and
 * changes how their upload is handled when they are closed. postOpen starts a record in the shared
 * files map, postRead and postWrite count I/O on recorded files, and preClose decides the outcome.
 * A read/write close after both reads and writes, which moved the modification date, postpones the
 * upload on last close. A later write close from the same thread that puts the original date back
 * cancels that postponed upload and forbids the upload. preOpen prunes handled records, and all
 * map access goes through synchronized methods.
 */
package com.bridelin.client.drive.fs.filters.win;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.WindowsRequestorInfo;
import com.bridelin.client.drive.fs.filters.AppFilterContent;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.ContentContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.MultipleProcessesChecker;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.ProcessChecker;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.fs.filters.SingleProcessChecker;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.win.fsi.MsgCreate;
import com.bridelin.client.drive.win.fsi.fsi;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tracks files that the enabled applications open for read/write, postpones the upload
 * on their close and cancels it when the file is closed again with its original date.
 */
public class WriteBackFilter implements AppFilterContent {

    /**
     * Per-file record that holds the modification date at first open, the date seen at the
     * detected save, the requestor of that close, and read and write counters. recordAge is set at
     * creation and reset when the save is detected, and pruning measures age from it.
     */
    class FileContext {
	Date recordAge;
	Date lastModifiedOriginal;
	Date lastModifiedUpdated;
	WindowsRequestorInfo requestor;
	int writeCounter;
	int readCounter;
	boolean closed;

	/**
	 * Captures the file's current modification date as the baseline that preClose compares
	 * against. Both counters start at zero.
	 */
	FileContext(File file, OpenContext openCtx) throws FsApiException {
	    this.recordAge = new Date();
	    this.lastModifiedOriginal = file.getLastModifiedDate();
	    this.lastModifiedUpdated = null;
	    this.requestor = null;
	}

	void updateRequestorInfo(WindowsRequestorInfo requestor) {
	    this.requestor = requestor;
	}

    }

    /**
     * Tracked files keyed by File. An entry lives from postOpen until preClose removes it or
     * cleanupMap prunes it once handled.
     */
    Map<File, FileContext> files = new HashMap<File, FileContext>();

    private static final Logger logger = Logger.getLogger(AppFilterMsExcel.class.getName());

    private ProcessChecker processChecker;

    /**
     * Age in seconds, used by cleanupMap, after which a handled record is dropped.
     */
    private static final int MAP_CLEANUP_TRESHOLD = 10;

    /**
     * Upload delay in milliseconds set on the close that is detected as a save.
     */
    static final long POSTPONE_UPLOAD = 2000; //2s

    /**
     * Creates the filter for the applications enabled in the given configuration.
     */
    public WriteBackFilter(AppFilterInfo appFilterInfo) {
	// If the enabled applications cannot be read from the configuration, the filter falls back to
	// a checker for one fixed process name, so it still does something.
	try {
	    processChecker = MultipleProcessesChecker.createEnabledApplicationsChecker(appFilterInfo);
	} catch (JConfException ex) {
	    //hardcoded fallback
	    Logger.getLogger(WriteBackFilter.class.getName()).log(Level.SEVERE, "Cannot initialize WriteBackFilter from config. The EnabledAppliations cannot be retrieved.", ex);
	    processChecker = new SingleProcessChecker("excel.exe");
	}
    }

    private boolean checkProcessCtx(FsContext fsCtx) {
	return processChecker.checkProcess(fsCtx);
    }

    /**
     * Removes only records whose save was already detected and whose recordAge is older than ten
     * seconds. Records still waiting for a read/write close are kept however old they are.
     */
    private synchronized void cleanupMap(Map<File, FileContext> map) {
	if (map.isEmpty()) {
	    return;
	}

	Iterator<Map.Entry<File, FileContext>> entries = map.entrySet().iterator();

	Calendar dateMinusTreshold = Calendar.getInstance();

	dateMinusTreshold.add(Calendar.SECOND, -MAP_CLEANUP_TRESHOLD);

	Date currentDate = new Date();
	Date treshold = dateMinusTreshold.getTime();

	// drop handled records older than the threshold
	while (entries.hasNext()) {
	    Map.Entry<File, FileContext> entry = entries.next();

	    if (entry.getValue().lastModifiedUpdated != null) {
		// For example, a handled record stamped 15 s ago falls before the threshold of now minus
		// 10 s and is removed. One stamped 5 s ago stays.
		if (treshold.after(entry.getValue().recordAge))
		    entries.remove();
	    }
	}
    }

    public void preOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
	// Pruning on every open keeps the map from growing with handled records that never get their
	// second close.
	cleanupMap(files);
	return;
    }

    /**
     * Starts tracking a file opened for read/write with read-only sharing by an enabled application.
     */
    public synchronized void postOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
	WindowsRequestorInfo requestor = null;

	if (!checkProcessCtx(fsCtx)) {
	    return;
	}

	if (!(node instanceof File)) {
	    return;
	}

	requestor = (WindowsRequestorInfo) FsContextHelper.getFileInstanceContext(fsCtx).getRequestor();
	MsgCreate fsiCreate = (MsgCreate) fsCtx.getContext(MsgCreate.class.getName());
	// This is an exact match, so a share mode that adds write or delete sharing to read sharing
	// does not qualify.
	boolean shareAccessReadOnly = fsiCreate.shareAccess == fsi.SHARE_ACCESS_FILE_SHARE_READ;
	if (openCtx.getMode() == Node.OpenMode.READWRITE && shareAccessReadOnly) {
	    try {
		// On a repeated open the first record is kept, so the baseline date stays the one from the
		// first open.
		if (!files.containsKey((File) node)) {
		    files.put((File) node, new FileContext((File) node, openCtx));
		}
	    } catch (FsApiException ex) {
		Logger.getLogger(AppFilterMsExcel.class.getName()).log(Level.SEVERE, null, ex);
	    }
	}

    }

    /**
     * Postpones the upload on the read/write close of a tracked file and cancels it
     * on a later write close that leaves the original modification date.
     */
    public synchronized void preClose(FsContext fsCtx, Node node, CloseContext closeCtx) {

	FileContext fileCtx = files.get((File) node);

	// Closes of untracked nodes are ignored.
	if (fileCtx == null) {
	    return;
	}

	WindowsRequestorInfo requestor = null;

	// remove from list on exception
	boolean removeInfo = false;

	try {
	    // Returning here skips the removal step below, so a close from another process leaves the
	    // record in place.
	    if (!checkProcessCtx(fsCtx)) {
		return;
	    }

	    requestor = (WindowsRequestorInfo) FsContextHelper.getFileOperationContext(fsCtx).getRequestor();

	    /*
	     * close of a file opened for read/write
	     */
	    if (closeCtx.getMode() == Node.OpenMode.READWRITE) {
		// A read/write close drops the record by default, unless it is recognised as a save below.
		removeInfo = true;

		// Needs at least one read and one write, a date set by the FSD, and no earlier detection
		// on this record.
		if (fileCtx.readCounter > 0 && fileCtx.writeCounter > 0 && closeCtx.isLastModifiedDateSetByFsd() && fileCtx.lastModifiedUpdated == null) {

		    // The save is accepted if the date moved past the baseline. It is also accepted if the
		    // baseline was already later than the record's creation and the current date is not
		    // earlier than that creation.
		    if (node.getLastModifiedDate().after(fileCtx.lastModifiedOriginal) || (fileCtx.lastModifiedOriginal.after(fileCtx.recordAge)
			    && node.getLastModifiedDate().compareTo(fileCtx.recordAge) >= 0)) {
			removeInfo = false;
			// If another filter already took this close, the delay is only raised to at least 2000
			// ms, never lowered.
			if( closeCtx.isProcessed()){
			    if (closeCtx.getPostponeUploadOnLastClose() == null || closeCtx.getPostponeUploadOnLastClose() < POSTPONE_UPLOAD) {
				closeCtx.setPostponeUploadOnLastClose(POSTPONE_UPLOAD);
			    }
			}else{
			    closeCtx.setProcessed(this);
			    closeCtx.setPostponeUploadOnLastClose(POSTPONE_UPLOAD);
			}
			
			// indicates we detected operation and action has to be done after close,
			// also indicates node (file modified) and requestor information
			fileCtx.lastModifiedUpdated = node.getLastModifiedDate();
			fileCtx.recordAge = new Date();
			fileCtx.updateRequestorInfo(requestor);
		    }
		}
	    }

	    /*
	     * later close for write of an already handled file
	     */
	    if (closeCtx.getMode() == Node.OpenMode.WRITE && fileCtx.lastModifiedUpdated != null) {
		// A handled record survives any write close, except the cancelling close matched below.
		removeInfo = false;

		// Only a close from the thread that made the detected save counts, and only when it puts
		// the baseline date back. requestor was stored with lastModifiedUpdated, so it is set
		// here.
		if (node.getLastModifiedDate().equals(fileCtx.lastModifiedOriginal) && fileCtx.requestor.getThreadId() == requestor.getThreadId()) {
		    removeInfo = true;

		    if (!closeCtx.isProcessed()) {
			// prevent another filter process
			closeCtx.setProcessed(this);
		    }

		    // indicate to app to cancel repeated operation
		    closeCtx.setRequestedPostponedUploadCancelation(true);
		    // After cancelling, the record is removed, so the file is handled again the next time
		    // it is opened.
		    closeCtx.setUploadAllowed(false);
		}
	    }

	} catch (FsApiException ex) {
	    // trace exception
	    removeInfo = true;
	    Logger.getLogger(WriteBackFilter.class.getName()).log(Level.SEVERE, null, ex);
	}

	// Failures while reading dates or requestors also drop the record, so a broken record is not
	// kept.
	if (removeInfo) {
	    // remove record from the list
	    files.remove((File) node);
	}

    }

    public void postClose(FsContext fsCtx, Node node, CloseContext closeCtx) {
    }

    /**
     * The create, rename and delete hooks take no part in tracking, and each returns true without
     * side effects.
     */
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {
	return true;
    }

    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx) {
	return true;
    }

    public void postCreateNode(FsContext fsCtx, Node node, CreateFileContext createCtx) {
    }

    public void postCreateDirectory(FsContext fsCtx, Node node, CreateNodeContext createCtx) {
    }

    public boolean preRename(FsContext fsCtx, Node node, Directory target, String newName, RenameContext renameCtx) {
	return true;
    }

    public boolean postRename(FsContext fsCtx, Node node, Directory oldSource, String oldName, RenameContext renameCtx) {
	return true;
    }

    public boolean preDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx) {
	return true;
    }

    public boolean postDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx) {
	return true;
    }

    /**
     * Counts writes only on tracked files. A nonzero count is one of the conditions preClose
     * needs.
     */
    public synchronized void postWrite(FsContext fsCtx, File file, ContentContext contentCtx) {
	FileContext fileCtx = files.get(file);

	if (fileCtx != null) {
	    fileCtx.writeCounter++;
	}
    }

    /**
     * Counts reads on tracked files for the same preClose check.
     */
    public synchronized void postRead(FsContext fsCtx, File file, ContentContext contentCtx) {
	FileContext fileCtx = files.get(file);

	if (fileCtx != null) {
	    fileCtx.readCounter++;
	}
    }

}
