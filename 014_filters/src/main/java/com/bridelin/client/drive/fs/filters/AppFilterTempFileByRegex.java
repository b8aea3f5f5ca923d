/*
 * Base filter that recognizes temporary files by matching lowercased names against regex patterns
 * from the configuration. It acts only when the checker built from the configured application
 * binaries reports a match. On create it flags temp-named nodes local, and on open it asks for a
 * check before opening if a timeout is configured. All other hooks pass through and return true.
 * Subclasses reuse checkProcessCtx, isLocalByFileName and appFilterInfo to build their own close,
 * rename and delete rules.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.TempFileRegexPattern;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppFilterTempFileByRegex implements AppFilter {
    
    private static final Logger logger = Logger.getLogger(AppFilterTempFileByRegex.class.getName());
    
    /**
     * Protected so that subclasses can read their own delay and upload settings from it.
     */
    protected final AppFilterInfo appFilterInfo;
    private String applicationDescription = null;
    private ProcessChecker applicationBinariesChecker;

    /**
     * Patterns are kept in configuration order, and null pattern values are skipped. If reading
     * the configuration throws, the list may stay empty, and then no name counts as temp.
     */
    private ArrayList<String> tempFileRegexPatterns = new ArrayList<String>();
    
    public AppFilterTempFileByRegex(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        try {
            applicationDescription = appFilterInfo.getApplicationDescription().getValue();
            applicationBinariesChecker = MultipleProcessesChecker.createApplicationBinariesChecker(appFilterInfo);
            TempFileRegexPattern[] tempFileRegexPatternArray = appFilterInfo.getTempFileRegexPatterns().getElementsInArray();
            for (TempFileRegexPattern tempFileRegexPattern : tempFileRegexPatternArray) {
                String tempFileRegexPatternValue = tempFileRegexPattern.getValue();
                if (tempFileRegexPatternValue != null) {
                    tempFileRegexPatterns.add(tempFileRegexPatternValue);
                }
            }
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, "Could not initialize simpleTempFileMarker filter", ex);
        }
    }
    
    protected boolean checkProcessCtx(FsContext fsCtx) {
        // true means a configured application binary matches and the filter should act; subclasses
        // call this before changing any context.
        return applicationBinariesChecker.checkProcess(fsCtx);
    }
    
    protected boolean isLocalByFileName(String fileName) {
        boolean retVal = false;
        // Names are lowercased before matching, and matches() must cover the whole name. For
        // example, the pattern ".*\.tmp" matches "Report.TMP" because it becomes "report.tmp". The
        // loop stops at the first matching pattern, and an empty list gives false.
        String lowerFileName = fileName.toLowerCase();
        for (String tempFileRegexPattern : tempFileRegexPatterns) {
            retVal = lowerFileName.matches(tempFileRegexPattern);
            if (retVal) {
                break;
            }
        }
        return retVal;
    }
    
    @Override
    public void preOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
        // The process check comes last, so it runs only for unclaimed opens with a configured
        // timeout. Unlike the generic filter, there is no file-type or local test here.
        if (!openCtx.isProcessed() &&
                this.appFilterInfo.getCheckBeforeOpenTimeout().getGenericNode().getValue() != null &&
                checkProcessCtx(fsCtx)
                ) {
            openCtx.setCheckBeforeOpen(true);
            openCtx.setCheckBeforeOpenTimeout(this.appFilterInfo.getCheckBeforeOpenTimeout().getValue());
            openCtx.setProcessed(this);
        }
    }
    
    @Override
    public void postOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
    }
    
    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
    }
    
    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
    }
    
    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent,
            Node newNode, CreateFileContext createCtx) {
        // Non-temp names are left unclaimed for other handling, and the operation is never
        // refused.
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx) && isLocalByFileName(newNode.getName())) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setProcessed(this);
        }
        return true;
    }
    
    @Override
    public boolean preCreateDirectory(FsContext fsCtx,
            Directory parent,
            Directory newDir, CreateNodeContext createCtx) {
        return true;
    }
    
    @Override
    public void postCreateNode(FsContext fsCtx, Node n,
            CreateFileContext createCtx) {
    }
    
    @Override
    public void postCreateDirectory(FsContext fsCtx,
            Node n,
            CreateNodeContext createCtx) {
    }
    
    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) {
        return true;
    }
    
    @Override
    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource, String oldName, RenameContext renameCtx) {
        return true;
    }
    
    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        return true;
    }
    
    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;
    }
    
}
