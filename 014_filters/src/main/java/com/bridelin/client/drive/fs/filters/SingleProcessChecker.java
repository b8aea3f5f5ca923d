/*
 * Matches exactly one process name, ignoring case; compareToIgnoreCase returning 0 means equal,
 * and a null candidate gives false.
 */
package com.bridelin.client.drive.fs.filters;

public class SingleProcessChecker extends ProcessChecker {
    String processName;

    public SingleProcessChecker(String processName) {
        this.processName = processName;
    }

    @Override
    protected boolean checkProcessName(String processNameToCheck) {
        return (processNameToCheck != null) && (processNameToCheck.compareToIgnoreCase(processName) == 0);
    }

}
