/*
 * Decides whether a process name appears in a fixed list of names, ignoring case, and builds such
 * lists from one of three application lists in an AppFilterInfo. Each factory reads its list's
 * elements once, copies their string values into a new array and passes that array to the
 * constructor. After that, the checker's names do not depend on the configuration object. The
 * inherited checkProcess supplies the process name and calls checkProcessName only when that name
 * is not null.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.ApplicationBinary;
import com.bridelin.client.drive.service.config.user.dirman.DisabledApplication;
import com.bridelin.client.drive.service.config.user.dirman.EnabledApplication;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MultipleProcessesChecker extends ProcessChecker {
    /**
     * Names to accept. Order and duplicates do not change the result, and an empty array makes
     * every check return false.
     */
    String[] processes;
    
    public MultipleProcessesChecker(String[] processes) {
        this.processes = processes;
    }

    @Override
    protected boolean checkProcessName(String processNameToCheck) {
        // Linear scan that stops at the first case-insensitive match. For a list {"A.EXE",
        // "b.exe"}, "a.exe" returns true after one step and "c.exe" returns false after both.
        boolean result = false;

        if (processNameToCheck != null) {
            for (String processName : processes) {
                if (processNameToCheck.equalsIgnoreCase(processName)) {
                    result = true;
                    break;
                }
            }
        }
            
        return result;
    }
 
    /**
     * The three factories share one copy pattern: element i's getValue() goes to index i, so a
     * list of three entries gives a three-slot array. Any JConfException from reading the
     * configuration propagates to the caller.
     */
    public static MultipleProcessesChecker createEnabledApplicationsChecker(AppFilterInfo appFilterInfo) throws JConfException {
        MultipleProcessesChecker instance = null;
        EnabledApplication[] enabledApplications = appFilterInfo.getEnabledApplications().getElementsInArray();
        String[] enabledApplicationsCopy = new String[enabledApplications.length];

        for (int i = 0; i < enabledApplications.length; i++) {
            enabledApplicationsCopy[i] = enabledApplications[i].getValue();
        }
            
        instance = new MultipleProcessesChecker(enabledApplicationsCopy);

        return instance;
    }

    public static MultipleProcessesChecker createDisabledApplicationsChecker(AppFilterInfo appFilterInfo) throws JConfException {
        MultipleProcessesChecker instance = null;
        DisabledApplication[] disabledApplications = appFilterInfo.getDisabledApplications().getElementsInArray();
        String[] disabledApplicationsCopy = new String[disabledApplications.length];

        for (int i = 0; i < disabledApplications.length; i++) {
            disabledApplicationsCopy[i] = disabledApplications[i].getValue();
        }
            
        instance = new MultipleProcessesChecker(disabledApplicationsCopy);

        return instance;
    }

    public static MultipleProcessesChecker createApplicationBinariesChecker(AppFilterInfo appFilterInfo) throws JConfException {
        MultipleProcessesChecker instance = null;
        ApplicationBinary[] applicationBinaries = appFilterInfo.getApplicationBinaries().getElementsInArray();
        String[] applicationBinariesCopy = new String[applicationBinaries.length];

        for (int i = 0; i < applicationBinaries.length; i++) {
            applicationBinariesCopy[i] = applicationBinaries[i].getValue();
        }
            
        instance = new MultipleProcessesChecker(applicationBinariesCopy);

        return instance;
    }
}
