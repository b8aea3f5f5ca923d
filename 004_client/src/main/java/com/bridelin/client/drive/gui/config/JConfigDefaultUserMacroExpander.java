/*
 * Turns a whole macro token, percent signs included, into its text. A single method compares the
 * token against each constant in turn. Tokens can resolve to the current locale, product or
 * company folder names, special system folder paths from SysUtils, or the current user name. A
 * token of the form %SYSENV_name% yields the value of that environment variable, or null if it is
 * not set. Any token that matches nothing is logged and returned unchanged, so it stays visible in
 * the expanded text.
 */
package com.bridelin.client.drive.gui.config;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.VersionInfo;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.utils.SysUtils;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default Xdrive JConfig user macro expander. 
 */
public class JConfigDefaultUserMacroExpander implements IJConfigMacroExpander
{
    /**
     * Used only for two cases: an environment variable that is not set, and a token that matches
     * no macro.
     */
    private static final Logger logger = Logger.getLogger(JConfigDefaultUserMacroExpander.class.getName());
    
    /////////////////////// Macro names /////////////////////////////////
    
    public static final String LANGUAGE_CODE_MACRO            = "%LANGUAGE_CODE%";
    
    /**
     * Every folder macro from here to USERNAME_MACRO, except USERNAME_MACRO itself, is passed to
     * SysUtils.getPathToSpecialFolder with the matching SpecialFolderId and the flag true.
     */
    public static final String DOCUMENTS_MACRO                = "%DOCUMENTS%";
    public static final String APPLICATION_DATA_MACRO         = "%APPLICATION_DATA%";
    public static final String LOCAL_APPLICATION_DATA_MACRO   = "%LOCAL_APPLICATION_DATA%";
    public static final String COMMON_APPDATA_MACRO           = "%COMMON_APPDATA%";
    public static final String DESKTOP_MACRO                  = "%DESKTOP%";
    public static final String COMMON_DESKTOP_MACRO           = "%COMMON_DESKTOP%";
    public static final String USER_HOME_MACRO                = "%USER_HOME%";
    public static final String TEMP_MACRO                     = "%TEMP%";
    public static final String PROGRAM_FILES_MACRO            = "%PROGRAM_FILES%";
    public static final String COMMON_PROGRAM_FILES_MACRO     = "%COMMON_PROGRAM_FILES%";
    public static final String STARTUP_MACRO                  = "%STARTUP%";
    public static final String COMMON_STARTUP_MACRO           = "%COMMON_STARTUP%";
    public static final String LOG_MACRO                      = "%LOG%";
    public static final String USERS_MACRO                    = "%USERS%";
    public static final String USERNAME_MACRO                 = "%USERNAME%";

    /**
     * These three take their values from VersionInfo, not from the file system.
     */
    public static final String PRODUCT_FOLDER_MACRO             = "%PRODUCT_FOLDER%";
    public static final String COMPANY_FOLDER_MACRO             = "%COMPANY_FOLDER%";
    public static final String SHORT_COMPANY_FOLDER_MACRO       = "%SHORT_COMPANY_FOLDER%";
    
    /**
     * A token counts as an environment macro only if it starts with this prefix and also ends with
     * "%". For example, "%SYSENV_PATH%" names PATH, while "%SYSENV_PATH" falls through to the
     * unknown-macro branch.
     */
    public static final String PREFIX_OF_SYS_ENV_MACRO        = "%SYSENV_";
    
    ///////////////////// Macro names [end] /////////////////////////////

    public String expandMacro(String macro) 
    {
    	//*************** JCT Macros ******************  
    	// Expand LANGUAGE_CODE_MACRO
    	if( LANGUAGE_CODE_MACRO.equals(macro) )
    	{
    		// Locale.toString joins the language and country with an underscore, such as "en_US",
    		// or gives just the language when there is no country.
    		return Resources.getCurrentLanguageLocale().toString();
    	}
    	else if(PRODUCT_FOLDER_MACRO.equals(macro))
        {
            return VersionInfo.getProductFolder();
        }
        else if(COMPANY_FOLDER_MACRO.equals(macro))
        {
            return VersionInfo.getCompanyFolder();
        }
        else if(SHORT_COMPANY_FOLDER_MACRO.equals(macro))
        {
            return VersionInfo.getShortCompanyFolder();
        }
        else if(DOCUMENTS_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.DOCUMENTS, true);
        }
        else if(APPLICATION_DATA_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.APPLICATION_DATA, true);
        }
        else if(LOCAL_APPLICATION_DATA_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.LOCAL_APPLICATION_DATA, true);
        }
        else if(COMMON_APPDATA_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_APPDATA, true);
        }
        else if(DESKTOP_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.DESKTOP, true);
        }
        else if(COMMON_DESKTOP_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_DESKTOP, true);
        }
        else if(USER_HOME_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.USER_HOME, true);
        }
        else if(TEMP_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.TEMP, true);
        }
        else if(PROGRAM_FILES_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.PROGRAM_FILES, true);
        }
        else if(COMMON_PROGRAM_FILES_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_PROGRAM_FILES, true);
        }
        else if(STARTUP_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.STARTUP, true);
        }
        else if(COMMON_STARTUP_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_STARTUP, true);
        }
        else if(LOG_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.LOG, true);
        }
        else if(USERS_MACRO.equals(macro))
        {
            return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.USERS, true);
        }
        else if(USERNAME_MACRO.equals(macro))
        {
            // The only macro in this list that is not a path or folder name.
            return Constants.getCurrentUserName();
        }
        else if((macro.startsWith(PREFIX_OF_SYS_ENV_MACRO)) && (macro.endsWith("%")))
        {
            // expanding environment variable embedded in the macro name
            int slen = PREFIX_OF_SYS_ENV_MACRO.length();
            int elen = macro.length();
            // This cuts off the prefix and the trailing percent sign. For "%SYSENV_TEMP%" (length
            // 13), slen is 8 and the substring runs from 8 to 12, giving "TEMP". For "%SYSENV_%"
            // the name is empty. A null macro fails every equals check and throws
            // NullPointerException at the startsWith call above.
            String sysEnvVarName = macro.substring(slen, elen-1);
            
            // The whole environment map is read on each call, so a change to the process
            // environment would be seen without restarting.
            Map<String, String> env = System.getenv();
            String sysEnvVarValue = env.get(sysEnvVarName);
            
            if(sysEnvVarValue == null)
            {
                // The {0} placeholder is filled with the variable name by the logger's
                // MessageFormat.
                logger.log(Level.WARNING, "The system environment variable {0} was not found. Returning null.", sysEnvVarName);
            }
            
            // Unlike the unknown-macro case, this path can return null, so callers must handle a
            // null result for %SYSENV_...% tokens.
            return sysEnvVarValue;
        }
        else
        {
            // Logged as SEVERE, yet expansion goes on.
            logger.log(Level.SEVERE, "No suitable substitution for: {0} was found", macro);
            // The token comes back as it was, so the caller cannot tell "no such macro" from a
            // macro whose value equals its own name.
            return macro;
        }
        
    }
}
