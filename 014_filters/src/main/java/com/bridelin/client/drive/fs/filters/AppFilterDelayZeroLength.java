/*
 * Postpones the upload of empty, temp-named files when they are closed, and only while one of the
 * configured application binaries is running. It reuses the temp-file patterns and process check
 * of its base class, but turns off that class's create-time local marking.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Asserts a delay before upload when saving zero-length file
 */
public class AppFilterDelayZeroLength extends AppFilterTempFileByRegex {

    private static final Logger logger = Logger.getLogger(AppFilterDelayZeroLength.class.getName());

    public AppFilterDelayZeroLength(AppFilterInfo appFilterInfo) {
        super(appFilterInfo);
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode,
                                 CreateFileContext createCtx) {
        // Returns true without touching createCtx, so temp-named files are no longer flagged local
        // at creation as the base class would do.
        return true;
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        try {
            // All four conditions must hold: the context is still unclaimed, an application binary
            // matches, the name matches a temp pattern, and the size is 0.
            if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)
                    && isLocalByFileName(n.getName())
                    && n.getSize() == 0) {
                closeCtx.setPostponeUploadOnLastClose(this.appFilterInfo.getPreCloseDelay().getValue());
                closeCtx.setProcessed(this);
            }
        } catch (FsApiException ex) {
            // A failed size lookup leaves closeCtx unclaimed and without a postponement.
            logger.log(Level.WARNING, "Unable to get file size.", ex);
        }
    }
}
