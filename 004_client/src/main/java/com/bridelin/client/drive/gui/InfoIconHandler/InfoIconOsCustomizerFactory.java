/*
 * Picks the tray icon customizer for the running platform, testing Windows first and then macOS;
 * on any other platform it returns null.
 */
package com.bridelin.client.drive.gui.InfoIconHandler;

import com.bridelin.client.utils.SysUtils;

public class InfoIconOsCustomizerFactory
{

  public static InfoIconOsCustomizer create()
  {
    InfoIconOsCustomizer customizer = null; 
    if(SysUtils.isWin())
    {
      customizer = new InfoIconWinCustomizer();
    }
    else if(SysUtils.isMac())
    {
      customizer = new InfoIconMacCustomizer();
    }
    return customizer;
  }

}
