/*
 * Forbids uploading an empty temp-named file when it is closed, and only while a configured
 * application binary is running. The create hook is overridden so that temp names are not flagged
 * local at creation.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppFilterZeroLength extends AppFilterTempFileByRegex {

    public AppFilterZeroLength(AppFilterInfo appFilterInfo) {
        super(appFilterInfo);
    }
    
    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {
        // Returning true without touching createCtx disables the base class's local marking of
        // temp-named files.
        return true;
    }
    
    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            try {
                if (isLocalByFileName(n.getName())) {
                    if (n.getSize() == 0) {
                        // Upload is forbidden outright rather than postponed, unlike
                        // AppFilterDelayZeroLength. A non-empty temp file is not touched.
                        closeCtx.setUploadAllowed(Boolean.FALSE);
                        if (!closeCtx.isProcessed()) {
                            closeCtx.setProcessed(this);
                        }
                    }
                }
            } catch (FsApiException ex) {
                // If the size lookup fails, the context stays unclaimed and upload permission is
                // not changed.
                Logger.getLogger(AppFilterZeroLength.class.getName()).log(Level.WARNING, "Unable to get file size.", ex);
            }
        }            
    }
}
