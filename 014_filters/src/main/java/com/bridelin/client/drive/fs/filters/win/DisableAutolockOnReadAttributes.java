/*
 * Forbids autolock on opens that ask only for read-attributes access, when the requesting process
 * is one of the configured applications and the lowercased file name matches a configured regex.
 * The constructor builds the process checker and pattern list from AppFilterInfo once; preOpen is
 * the only hook with behaviour, and the others do nothing or return true so operations go on.
 */
package com.bridelin.client.drive.fs.filters.win;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilter;
import com.bridelin.client.drive.fs.filters.AppFilterTempFileByRegex;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.MultipleProcessesChecker;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.ProcessChecker;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.TempFileRegexPattern;
import com.bridelin.client.drive.win.fsi.MsgCreate;
import com.bridelin.client.drive.win.fsi.fsi;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DisableAutolockOnReadAttributes implements AppFilter {

    protected final AppFilterInfo appFilterInfo;
    private ProcessChecker applicationBinariesChecker;
    /**
     * Holds only non-null pattern values; when it is empty applyForFile is always false.
     */
    private ArrayList<String> fileRegexPatterns = new ArrayList<String>();

    private static final Logger logger = Logger.getLogger(AppFilterTempFileByRegex.class.getName());

    public DisableAutolockOnReadAttributes(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        // A JConfException is logged and construction completes with whatever was set before it.
        try {
            applicationBinariesChecker = MultipleProcessesChecker.createApplicationBinariesChecker(appFilterInfo);

            TempFileRegexPattern tempFileRegexPatternArray[] = appFilterInfo.getTempFileRegexPatterns().getElementsInArray();     //  retrieve regex patterns
            for (TempFileRegexPattern tempFileRegexPattern : tempFileRegexPatternArray) {
                final String tempFileRegexPatternValue = tempFileRegexPattern.getValue();
                if (tempFileRegexPatternValue != null)
                    fileRegexPatterns.add(tempFileRegexPatternValue);
            }
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, "Could not initialize simpleTempFileMarker filter", ex);
        }

    }

    /**
     * String.matches needs the whole lowercased name to match, so the pattern .*\.tmp accepts
     * FOO.TMP but not a.tmp.bak. Patterns are tried in order and the first hit ends the loop.
     */
    protected boolean applyForFile(String fileName) {
        boolean retVal = false;
        String lowerFileName = fileName.toLowerCase();
        for (String tempFileRegexPattern : fileRegexPatterns) {
            retVal =  lowerFileName.matches(tempFileRegexPattern);
            if (retVal) break;
        }
        return retVal;
    }

    /**
     * Returns true, if the process is one of applications
     * intercepted by this filter
     *
     * @return true - applicable for filtering
     */
    protected boolean checkProcessCtx(FsContext fsCtx) {
        return applicationBinariesChecker.checkProcess(fsCtx);
    }


    @Override
    public void preOpen(FsContext fc, Node node, OpenContext oc) {
        // The process check runs first, so names are matched only for configured applications.
        if (checkProcessCtx(fc) && applyForFile(node.getName())) {
            final MsgCreate fsiCreate = (MsgCreate) fc.getContext(MsgCreate.class.getName());
            // Equality, not a bit test: an open asking for read attributes plus any other right
            // keeps autolock.
            if (fsiCreate.desiredAccess == fsi.ACCESS_TYPE_FILE_READ_ATTRIBUTES)
                oc.setAutolockForbidden(true);
            // Marked processed for any matching process and file, even when autolock was left
            // allowed.
            oc.setProcessed(this);
        }
    }

    @Override
    public void postOpen(FsContext fc, Node node, OpenContext oc) {

    }

    @Override
    public void preClose(FsContext fc, Node node, CloseContext cc) {

    }

    @Override
    public void postClose(FsContext fc, Node node, CloseContext cc) {

    }

    @Override
    public boolean preCreateNode(FsContext fc, Directory directory, Node node, CreateFileContext cfc) {
        // Returns true so creation proceeds; this filter adds nothing.
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fc, Directory parent, Directory directory, CreateNodeContext cnc) {
        return true;
    }

    @Override
    public void postCreateNode(FsContext fc, Node node, CreateFileContext cfc) {

    }

    @Override
    public void postCreateDirectory(FsContext fc, Node node, CreateNodeContext cnc) {

    }

    @Override
    public boolean preRename(FsContext fc, Node node, Directory directory, String newName, RenameContext rc) {
        return true;
    }

    @Override
    public boolean postRename(FsContext fc, Node node, Directory directory, String oldName, RenameContext rc) {
        return true;
    }

    @Override
    public boolean preDelete(FsContext fc, Node node, DeleteContext dc) {
        // Returns true so the delete proceeds.
        return true;
    }

    @Override
    public boolean postDelete(FsContext fc, Node node, DeleteContext dc) {
        return true;
    }


}
