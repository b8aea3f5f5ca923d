/*
 * Holds branding and version values as private static final strings and exposes each one through a
 * static getter. CommonConsts and MacOSXConsts build directory names from the short company
 * folder, short product name, company folder and product name. They also pass on the key-value
 * config file name and its language, country and log path keys. The nested
 * AboutBoxDialogParameters class keeps AWT layout positions and a text colour for an about box.
 */
package com.bridelin.client.drive.constants;

public class VersionInfo {
    private static final String editionId = "blackboard";
    
    private static final String versionMajor = "1";
    
    private static final String versionMinor = "6";
    
    private static final String versionBuildNumber = "15804";
    
    private static final String versionModified = "";
    
    private static final String versionServicePackText = "SP";
    
    private static final String versionServicePackNumber = "2";
    
    private static final String versionBuildName = "";
    
    
    // ================= Product Names ================================================
    
    private static final String productName = "Blackboard Drive";
    
    private static final String longProductName = "Blackboard Drive";
    
    /**
     * Serves as the last folder of the common data directory, the macOS user data and config
     * directories, and the user log directory, so changing it moves every one of those locations.
     */
    private static final String shortProductName = "Drive";
    
    
    // ==================== Company Information ======================================
    
    private static final String companyFolder = "Blackboard";
    
    /**
     * Is appended before the short product name in each data path, and on its own under the log
     * special folder in getUserLogParentDirectory.
     */
    private static final String shortCompanyFolder = "Blackboard";
    
    private static final String productFolder = "Drive";
    
    // ==================== Key Value configuration ======================================
    
    private static final String keyvalueConfigFilename = "kvconfig";
    /**
     * These are the key names returned through CommonConsts.getKeyForLanguage, getKeyForCountry
     * and getKeyForLogPath for entries in the key-value config file.
     */
    private static final String keyForLanguage = "language";
    private static final String keyForCountry = "country";
    private static final String keyForLogPath = "logpath";
    /**
     * CommonConsts.getKVConfigPath appends this name to the platform's user config directory.
     */
    public static String getKeyValueConfigFilename() {
		return keyvalueConfigFilename;
	}
    public static String getKeyForLanguage() {
		return keyForLanguage;
	}
    public static String getKeyForCountry() {
		return keyForCountry;
	}
    
    /**
     * Version/Branding Data Accessors
     */
    public static final String getEditionId() {
        return editionId;
    }
    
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
    
    /**
     * The full company folder and product name feed the macOS installation path, while data
     * directories use the short forms.
     */
    public static final String getCompanyFolder() {
        return companyFolder;
    }
    
    public static final String getShortCompanyFolder() {
        return shortCompanyFolder;
    }
    
    public static final String getProductFolder() {
        return productFolder;
    }
    
    public static final String getKeyForLogPath() {
        return keyForLogPath;
    }
    
    /**
     * A class to store about box dialog parameters. 
     */
    public static class AboutBoxDialogParameters {
        
        private static java.awt.Point appNameLabelPos =
                new java.awt.Point(10, 220);
        
        private static java.awt.Point versionLabelPos    =
                new java.awt.Point(10, 238);
        
        private static java.awt.Point copyrightLabelPos =
                new java.awt.Point(10, 256);
        
        private static java.awt.Point moreInfoButtonPos =
                new java.awt.Point(10, 287);
        
        private static java.awt.Color textColor = java.awt.Color.black;
        
        /**
         * Each getter returns the shared static java.awt.Point itself, and Point is mutable, so a
         * caller that moves it changes the position every later caller sees.
         */
        public static java.awt.Point getApplicationNameLabelPosition() {
            return appNameLabelPos;
        }
        
        public static java.awt.Point getVersionLabelPosition() {
            return versionLabelPos;
        }
        
        public static java.awt.Point getCopyrightLabelPosition() {
            return copyrightLabelPos;
        }
        
        public static java.awt.Point getMoreInfoButtonPosition() {
            return moreInfoButtonPos;
        }
        
        public static java.awt.Color getLabelTextColor() {
            return textColor;
        }
    }
}
