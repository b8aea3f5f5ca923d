/*
 * Customizes the tray icon on Windows. It maps icon types to icon files, keeps the standard menu
 * and ignores clicks and commands the handler passes on. At setup it listens for balloon tip
 * events and, on Windows Vista or later when the current user's setting allows, shows the tray
 * icon visibility tip. When the user closes that tip, the setting is switched off, so later setups
 * skip the tip.
 */
package com.bridelin.client.drive.gui.InfoIconHandler;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.trayicon.TrayIcon;
import com.bridelin.client.drive.trayicon.TrayIconBalloontipEvent;
import com.bridelin.client.drive.trayicon.TrayIconBalloontipListener;
import com.bridelin.client.drive.trayicon.TrayIconException;
import com.bridelin.client.drive.trayicon.TrayIconMouseClickEvent;
import com.bridelin.client.drive.trayicon.TrayIconPopupItem;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuEvent;
import com.bridelin.client.drive.trayicon.TrayIconResourceId;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.OsVersion;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InfoIconWinCustomizer implements InfoIconOsCustomizer, TrayIconBalloontipListener
{
  @Override
  public void updateContextMenu(TrayIconPopupItem root)
  {

  }

  /**
   * ICON_BUSY maps to the busy file and every other type to the default file, both under the
   * resource folder.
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

  /**
   * Popup commands the handler does not process are ignored.
   */
  @Override
  public void OnCommand(TrayIconPopupMenuEvent event)
  {
  }

  /**
   * Clicks the handler does not process are ignored.
   */
  @Override
  public void mouseClicked(TrayIconMouseClickEvent event)
  {
  }

  /**
   * The listener is registered before the tip is shown, so that a close by the user is caught. The
   * display time is the user's setting multiplied by 1000, so a setting of 10 becomes 10000. A
   * tray failure, or a service failure while reading the settings, is logged and the method
   * returns normally.
   */
  @Override
  public void Initialize()
  {
    TrayIcon.getTrayIcon().addBalloontipListener(this);
    try
    {
      if ((OsVersion.getCurrent().compareWith(OsVersion.getVersionOf(OsVersion.Version.WIN_VISTA)) >= 0) && ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getSettings().getUiSettings().getTrayIconSettings().getShowIconVisibilityTip().getValue() )
      {
        try
        {
          Resources.getString(Resources.StringId.txtTrayIconAlwaysShowTip, Resources.getAppName());
          TrayIcon.getTrayIcon().showBalloonTip(Resources.getString(Resources.StringId.txtTip), Resources.getString(Resources.StringId.txtTrayIconAlwaysShowTip, Resources.getAppName()), ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getSettings().getUiSettings().getTrayIconSettings().getIconVisibilityTipTime().getValue() * 1000);
        }
        catch (TrayIconException ex)
        {
          Logger.getLogger(InfoIconWinCustomizer.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
    }
    catch (ServiceException ex)
    {
      Logger.getLogger(InfoIconWinCustomizer.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  @Override
  public void balloontipEvent(TrayIconBalloontipEvent event)
  {
    // Only a close by the user turns the setting off; other balloon events leave it as it is. A
    // failure while writing the setting is logged and not rethrown.
    if (event.getEventType() == TrayIconBalloontipEvent.BalloonEventType.BALLOON_USER_CLOSE)
    {
      try
      {
        ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getSettings().getUiSettings().getTrayIconSettings().getShowIconVisibilityTip().setValue(false);
      }
      catch (JConfException ex)
      {
        Logger.getLogger(InfoIconWinCustomizer.class.getName()).log(Level.SEVERE, null, ex);
      }
      catch (ServiceException ex)
      {
        Logger.getLogger(InfoIconWinCustomizer.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
  }
}
