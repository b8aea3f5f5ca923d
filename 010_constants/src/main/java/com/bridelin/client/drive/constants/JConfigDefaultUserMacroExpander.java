/*
 * Maps one macro token, given whole with its percent signs, to a concrete string. The sources are
 * product and company folder names from VersionInfo, folder paths from SysUtils, the current user
 * name from Constants, or the value of an environment variable for tokens of the form
 * %SYSENV_NAME%. expandMacro compares the token with each constant by exact, case-sensitive
 * equality and takes the first match. The instance holds no state, so one expander can serve any
 * number of calls. An unmatched token yields the empty string, while an environment lookup that
 * finds nothing yields null.
 */
package com.bridelin.client.drive.constants;

import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.utils.SysUtils;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class expands macros into user-specific values.
 */
public class JConfigDefaultUserMacroExpander implements IJConfigMacroExpander {
  
  /**
   * Shared by all instances. It reports missing environment variables at WARNING and unrecognised
   * tokens at INFO, with the name filled into the {0} placeholder.
   */
  private static final Logger logger = Logger.getLogger(JConfigDefaultUserMacroExpander.class.getName());
  
  /**
   * No branch of expandMacro compares against this token, so passing it reaches the final else and
   * returns the empty string.
   */
  public static final String LANGUAGE_CODE_MACRO           = "%LANGUAGE_CODE%";
  public static final String DOCUMENTS_MACRO               = "%DOCUMENTS%";
  public static final String APPLICATION_DATA_MACRO        = "%APPLICATION_DATA%";
  public static final String LOCAL_APPLICATION_DATA_MACRO  = "%LOCAL_APPLICATION_DATA%";
  public static final String COMMON_APPDATA_MACRO          = "%COMMON_APPDATA%";
  public static final String DESKTOP_MACRO                 = "%DESKTOP%";
  public static final String COMMON_DESKTOP_MACRO          = "%COMMON_DESKTOP%";
  public static final String USER_HOME_MACRO               = "%USER_HOME%";
  public static final String TEMP_MACRO                    = "%TEMP%";
  public static final String PROGRAM_FILES_MACRO           = "%PROGRAM_FILES%";
  public static final String COMMON_PROGRAM_FILES_MACRO    = "%COMMON_PROGRAM_FILES%";
  public static final String STARTUP_MACRO                 = "%STARTUP%";
  public static final String COMMON_STARTUP_MACRO          = "%COMMON_STARTUP%";
  public static final String LOG_MACRO                     = "%LOG%";
  public static final String USERS_MACRO                   = "%USERS%";
  public static final String USERNAME_MACRO                = "%USERNAME%";
  public static final String PRODUCT_FOLDER_MACRO          = "%PRODUCT_FOLDER%";
  public static final String COMPANY_FOLDER_MACRO          = "%COMPANY_FOLDER%";
  public static final String SHORT_COMPANY_FOLDER_MACRO    = "%SHORT_COMPANY_FOLDER%";
  /**
   * Only a prefix, not a full token: any token that starts with it and ends in % names an
   * environment variable, so no single constant covers these macros.
   */
  public static final String PREFIX_OF_SYS_ENV_MACRO       = "%SYSENV_";
  
  
  public JConfigDefaultUserMacroExpander() {
  }

  
  /**
   * Expects the complete token with both percent signs, such as "%TEMP%"; a bare "TEMP" matches
   * nothing. The equals calls are made on the constants, so a null macro passes them, but it then
   * throws NullPointerException at startsWith.
   */
  public String expandMacro(String macro) {
    // Stays empty when no branch matches, so an unknown token gives "" rather than null.
    String result = "";
    
    if (PRODUCT_FOLDER_MACRO.equals(macro)) {
      result = VersionInfo.getProductFolder();
    }
    else if (COMPANY_FOLDER_MACRO.equals(macro)) {
      result = VersionInfo.getCompanyFolder();
    }
    else if (SHORT_COMPANY_FOLDER_MACRO.equals(macro)) {
      result = VersionInfo.getShortCompanyFolder();
    }
    else if (DOCUMENTS_MACRO.equals(macro)) {
      // Each folder macro maps onto the SpecialFolderId of the same name. The path returned, and
      // the effect of the true argument, are left to SysUtils.
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.DOCUMENTS, true);
    }
    else if (APPLICATION_DATA_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.APPLICATION_DATA, true);
    }
    else if (LOCAL_APPLICATION_DATA_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.LOCAL_APPLICATION_DATA, true);
    }
    else if (COMMON_APPDATA_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_APPDATA, true);
    }
    else if (DESKTOP_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.DESKTOP, true);
    }
    else if (COMMON_DESKTOP_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_DESKTOP, true);
    }
    else if (USER_HOME_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.USER_HOME, true);
    }
    else if (TEMP_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.TEMP, true);
    }
    else if (PROGRAM_FILES_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.PROGRAM_FILES, true);
    }
    else if (COMMON_PROGRAM_FILES_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_PROGRAM_FILES, true);
    }
    else if (STARTUP_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.STARTUP, true);
    }
    else if (COMMON_STARTUP_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_STARTUP, true);
    }
    else if (LOG_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.LOG, true);
    }
    else if (USERS_MACRO.equals(macro)) {
      result = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.USERS, true);
    }
    else if (USERNAME_MACRO.equals(macro)) {
      result = Constants.getCurrentUserName();
    }
    else if (macro.startsWith(PREFIX_OF_SYS_ENV_MACRO) 
             && macro.endsWith("%")) {
      
      // "%SYSENV_NAME%" expands to the value of the environment variable NAME
      String sysEnvVarName = macro.substring(PREFIX_OF_SYS_ENV_MACRO.length(), macro.length() - 1);
      
      // For "%SYSENV_PATH%", the name taken just above runs from index 8, past the eight-character
      // prefix, to index 12, dropping the final %, which gives "PATH".
      Map<String,String> env = System.getenv();
      // The lookup is exact on the name as written in the token. Map.get returns null when the
      // variable is not set.
      String sysEnvVarValue = env.get(sysEnvVarName);
      if (sysEnvVarValue == null) {
        logger.log(Level.WARNING, "The system environment variable {0} was not found. Returning null.", sysEnvVarName);
      }
      
      // A missing variable is passed on as null, unlike an unmatched token, so callers must handle
      // both null and the empty string.
      result = sysEnvVarValue;
    }
    else {
      // Only logged; an unknown token never causes an exception here.
      logger.log(Level.INFO, "No suitable substitution for: {0} was found", macro);
    }
    
    return result;
  }
}
