package com.bridelin.client.drive.service.usermanager.guicallback.callbacks;

import com.bridelin.client.ipc.Remotable;

/**
 * Base for all GUI callback interfaces.
 * 
 */
public interface GuiCallback extends Remotable{
}
