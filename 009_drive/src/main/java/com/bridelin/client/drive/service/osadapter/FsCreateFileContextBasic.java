/*
 * Holds two flags set at construction that describe a file creation: whether an open and close
 * follow it, and whether the file is opened only to read attributes.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.fs.api.FsCreateFileContext;

public class FsCreateFileContextBasic implements FsCreateFileContext {
    
    boolean followedByOpenClose = false;
    boolean openedOnlyForReadAttribs = false;

    public FsCreateFileContextBasic(boolean followedByOpenClose,
        boolean openedOnlyForReadAttribs) {
        this.followedByOpenClose = followedByOpenClose;
        this.openedOnlyForReadAttribs = openedOnlyForReadAttribs;
    }

    public boolean isFollowedByOpenClose() {
        return followedByOpenClose;
    }

    public boolean isOpenedOnlyForReadAttribs() {
        return openedOnlyForReadAttribs;
    }

}
