/*
 * Adds content hooks to AppFilter for file writes and reads, receiving the offset, length and
 * bytes in a ContentContext.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsContext;

public interface AppFilterContent extends AppFilter {
    
    public void postWrite(final FsContext ctx, final File f, ContentContext cntCtx);

    public void postRead(final FsContext ctx, final File f, ContentContext cntCtx);
}
