/*
 * Integer codes stored in RemoteAttribute.Action, distinguishing no action, setting an attribute
 * and removing it.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Remotable;

/**
 * Values of RemoteAttribute.Action, as in {@link com.bridelin.client.drive.remoteprotocol.RemoteAttribute}.
 */
public interface RemoteAttributeConst extends Remotable {

    public static final int NO_ACTION = 0;
    public static final int ACTION_SET = 1;
    public static final int ACTION_REMOVE = 2;
}
