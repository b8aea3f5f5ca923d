/*
 * Turns a JConfException into text for the user. For a mass-config edit lock, it pulls the locked
 * node's name from the exception info with Config.extractNodeNameFromJConfException. It then swaps
 * that name for a localized label from the table passed in and builds a resource message. Any
 * other code returns the raw info.
 */
package com.bridelin.client.drive.gui.config;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.MassLockJConfException;
import com.bridelin.client.utils.StringUtils;

import java.util.Map;

public class JConfExceptionTranslator {

    /**
     * Maps node names to resource ids. Keys are compared with the extracted name ignoring case.
     */
    private final Map<String, Resources.StringId> table;
    
    public JConfExceptionTranslator(Map<String, Resources.StringId> nodeNameTranslTable) {
        table = nodeNameTranslTable;
    }
    
    public String translateJConfExToHuman(JConfException ex) {
        String info = ex.getInfo();
        int code = ex.getCode();

        switch (code) {
            case MassLockJConfException.massConfigEditLocked: {
                String lockedItemName = tranlsateNameOfTheNode(ex);
                info = Resources.getString(Resources.StringId.msgErrorItemIsLocked, lockedItemName);
                break;
            }
        }
        return info;
    }

    /**
     * For example, the info "Item 'Bridelin/bridelinUI/windowPosition' is locked" extracts
     * "windowPosition", which is then matched against the table keys. When nothing is extracted or
     * no key matches, the name stays "unknown".
     */
    private String tranlsateNameOfTheNode(JConfException ex) {
        String translatedName = "unknown";

        String fieldName = Config.extractNodeNameFromJConfException(ex);
        if (fieldName != null) {
            for (Map.Entry<String, Resources.StringId> pair : table.entrySet()) {
                if (fieldName.equalsIgnoreCase(pair.getKey())) {
                    Resources.MnemonicString m = Resources.getMnemonicString(pair.getValue());
                    translatedName = m.getString();
                    // A null resource string becomes empty. Otherwise the string is passed to
                    // StringUtils.trimString with the characters colon, space and tab.
                    translatedName = (translatedName==null) ? "" : StringUtils.trimString(translatedName, ": \t");
                    break;
                }
            }
        }
        return translatedName;
    }
}
