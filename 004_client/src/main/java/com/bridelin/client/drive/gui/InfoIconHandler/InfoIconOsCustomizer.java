/*
 * Defines how InfoIconHandler hands off icon files, popup menu additions, unhandled clicks and
 * commands, and final setup to platform code.
 */
package com.bridelin.client.drive.gui.InfoIconHandler;

import com.bridelin.client.drive.trayicon.TrayIconMouseClickEvent;
import com.bridelin.client.drive.trayicon.TrayIconPopupItem;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuEvent;
import com.bridelin.client.drive.trayicon.TrayIconResourceId;

public interface InfoIconOsCustomizer {
  /**
   * Set to 100, which lies above the handler's own command ids 1 to 5.
   */
  public static final int COMMAND_BASE = 100;
  
  void updateContextMenu(TrayIconPopupItem root);

  TrayIconResourceId getIconResource(InfoIconHandler.IconType type);

  void OnCommand(TrayIconPopupMenuEvent event);

  void mouseClicked(TrayIconMouseClickEvent event);

  void Initialize(); 
}
