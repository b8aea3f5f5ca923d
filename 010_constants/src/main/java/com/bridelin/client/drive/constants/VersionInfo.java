/*
 * Supplies fixed build and branding values through static getters: the edition id, version parts,
 * product and company names, folder names, key names for a key-value configuration file, and About
 * box layout values in a nested class. The string fields are constants fixed at compile time. The
 * layout objects are created once when the class loads. Other classes here build paths and
 * registry keys from the folder getters, so a change to those values moves files and keys.
 */
package com.bridelin.client.drive.constants;

import java.awt.Color;
import java.awt.Point;

public class VersionInfo {
  
  /**
   * The trailing note requires a lowercase value, and any new edition id must keep to that.
   */
  private static final String editionId = "acmesoft";           // Always lowercase
  
  private static final String versionMajor = "1";
  private static final String versionMinor = "7";
  
  private static final String versionBuildNumber = "17115";
  private static final String versionModified = "";
  
  private static final String versionServicePackText = "";     // Optional
  private static final String versionServicePackNumber = "";   // Optional
  
  private static final String versionBuildName = "";           // Optional
  
  private static final String productName = "Acmesoft Drive";
  private static final String longProductName = "Acmesoft Drive";
  private static final String shortProductName  = "Drive";
  
  /**
   * WindowsDefs joins companyFolder and productFolder into registry key paths, and the macro
   * expander returns these three for %COMPANY_FOLDER%, %SHORT_COMPANY_FOLDER% and
   * %PRODUCT_FOLDER%.
   */
  private static final String companyFolder = "Acmesoft";
  private static final String shortCompanyFolder = "Acmesoft";
  private static final String productFolder = "Drive";
  
  /**
   * Key names used in the key-value configuration file. The getter for the log path key sits
   * further down, apart from the language and country getters.
   */
  private static final String keyvalueConfigFilename     = "kvconfig";
  private static final String keyForLanguage             = "language";
  private static final String keyForCountry              = "country";
  private static final String keyForLogPath              = "logpath";
  
  
  /* product keyvalue config file entries */
  public static String getKeyValueConfigFilename() {return keyvalueConfigFilename;}
    
  public static String getKeyForLanguage() {return keyForLanguage;}
  public static String getKeyForCountry() {return keyForCountry;}
  
  /* product edition id */
  public static final String getEditionId() {
    return editionId;
  }

  /* product version entries */
  public static final String getVersionMajor() {
    return versionMajor;
  }
  public static final String getVersionMinor() {
    return versionMinor;
  }
  public static final String getVersionBuildNumber() {
    return versionBuildNumber;
  }
  public static final String getVersionModified() {
    return versionModified;
  }
  public static final String getVersionServicePackText() {
    return versionServicePackText;
  }
  public static final String getVersionServicePackNumber() {
    return versionServicePackNumber;
  }
  public static final String getVersionBuildName() {
    return versionBuildName;
  }
  public static final String getProductName() {
    return productName;
  }
  public static final String getLongProductName() {
    return longProductName;
  }
  public static final String getShortProductName() {
    return shortProductName;
  }
  
  public static final String getCompanyFolder() {return companyFolder;}
  public static final String getShortCompanyFolder() {return shortCompanyFolder;}
  public static final String getProductFolder() {return productFolder;}
  
  public static final String getKeyForLogPath() {return keyForLogPath;}
  
  /**
   * About box layout: label and button origins stacked at x 10, with y rising from 220 to 287,
   * plus a shared text colour and two font sizes.
   */
  public static class AboutBoxDialogParameters {
  
    private static Point appNameLabelPos = new Point(10, 220);
    private static Point versionLabelPos = new Point(10, 238);
    private static Point copyrightLabelPos = new Point(10, 256);
    private static Point moreInfoButtonPos = new Point(10, 287);
  
    private static Color textColor = Color.black;
  
    private static int appNameLabelFontSize = 13;
    private static int versionLabelFontSize = 13;
  
    /**
     * Returns the shared Point itself. A caller that changes it moves the label for every later
     * caller, and the same holds for the other position getters.
     */
    public static Point getApplicationNameLabelPosition() {
      return appNameLabelPos;
    }

    public static Point getVersionLabelPosition() {
      return versionLabelPos;
    }
  
    public static Point getCopyrightLabelPosition() {
      return copyrightLabelPos;
    }
  
    public static Point getMoreInfoButtonPosition() {
      return moreInfoButtonPos;
    }
  
    public static Color getLabelTextColor() {
      return textColor;
    }
  
    public static int getApplicationNameLabelFontSize() {
      return appNameLabelFontSize;
    }
  
    public static int getVersionLabelFontSize() {
      return versionLabelFontSize;
    }
  }
}
