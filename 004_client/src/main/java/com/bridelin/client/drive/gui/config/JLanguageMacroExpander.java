package com.bridelin.client.drive.gui.config;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JLanguageMacroExpander implements IJConfigMacroExpander {

    private final static Logger logger = Logger.getLogger(JLanguageMacroExpander.class.getName());

    /**
     * The match is exact and case-sensitive because equals is used.
     */
    public static final String LANGUAGE_CODE_MACRO = "%LANGUAGE_CODE%";


    /**
     * Expands the language code macro to the current language of the GUI;
     * any other macro expands to an empty string.
     */
    @Override
    public String expandMacro(String macro) {
        String result = "";

        if (LANGUAGE_CODE_MACRO.equals(macro)) {
            // Uses the locale's toString form, for example "en_US" for US English.
            result = Resources.getCurrentLanguageLocale().toString();
        } else {
            // An unknown macro is only logged at INFO and expands to an empty string without
            // raising an error.
            logger.log(Level.INFO, "No suitable substitution for: {0} was found", macro);
        }
        return result;
    }


}
