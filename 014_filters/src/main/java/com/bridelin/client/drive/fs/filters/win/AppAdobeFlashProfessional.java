/*
 * Keeps the filtered process's attribute-only opens from being auto-locked, then hands every open
 * to the safe-save base handling. Only opens passing the process check are inspected.
 */
package com.bridelin.client.drive.fs.filters.win;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilterSafeSave;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.win.fsi.MsgCreate;
import com.bridelin.client.drive.win.fsi.fsi;

/**
 * A filter class for Adobe Flash Professional.
 * @see AppFilterSafeSave
 */
public class AppAdobeFlashProfessional extends AppFilterSafeSave {

    public AppAdobeFlashProfessional(AppFilterInfo appFilterInfo) {
        super(appFilterInfo);
    }


    @Override
    public void preOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
        if (checkProcessCtx(fsCtx)) {
            // The create message is fetched from the context under its class name.
            MsgCreate fsiCreate = (MsgCreate) fsCtx.getContext(MsgCreate.class.getName());
            // desiredAccess == 0x00000080 = FILE_READ_ATTRIBUTES
            // desiredAccess == 0x00100080 = FILE_READ_ATTRIBUTES + SYNCHRONIZE
            if (fsiCreate.desiredAccess == fsi.ACCESS_TYPE_FILE_READ_ATTRIBUTES || fsiCreate.desiredAccess == 0x0010_0080) {
                // Attribute-only opens by this application skip auto-locking.
                openCtx.setAutolockForbidden(true);
            }
        }
        // Runs after the flag is set, so the base handling sees it.
        super.preOpen(fsCtx, node, openCtx);
    }
    
}
