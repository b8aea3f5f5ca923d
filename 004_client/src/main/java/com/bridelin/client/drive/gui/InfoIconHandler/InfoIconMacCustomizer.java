/*
 * Supplies the macOS tray icon files and leaves the popup menu and platform setup unchanged.
 */
package com.bridelin.client.drive.gui.InfoIconHandler;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.trayicon.TrayIconMouseClickEvent;
import com.bridelin.client.drive.trayicon.TrayIconPopupItem;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuEvent;
import com.bridelin.client.drive.trayicon.TrayIconResourceId;

import java.io.File;

public class InfoIconMacCustomizer implements InfoIconOsCustomizer
{

  /**
   * The standard menu is attached as built by the handler.
   */
  @Override
  public void updateContextMenu(TrayIconPopupItem root)
  {

  }

  /**
   * Joins the resource folder and a file name from Constants. ICON_BUSY gets the busy file, and
   * every other type gets the default file.
   */
  @Override
  public TrayIconResourceId getIconResource(InfoIconHandler.IconType type)
  {
    String resourcePath = Constants.getResourcePath() + File.separator;

    TrayIconResourceId iconResource = null;
    switch (type)
    {
      case ICON_BUSY:
        iconResource = new TrayIconResourceId(resourcePath + Constants.getBusyInfoIconFileName(), -1);
        break;

      case ICON_DEFAULT:
      default:
        iconResource = new TrayIconResourceId(resourcePath + Constants.getDefaultInfoIconFileName(), -1);
        break;
    }
    return iconResource;
  }

  @Override
  public void OnCommand(TrayIconPopupMenuEvent event)
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  @Override
  public void mouseClicked(TrayIconMouseClickEvent event)
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   * No macOS-specific setup is done after the handler registers its listeners.
   */
  @Override
  public void Initialize()
  {
  }

}
