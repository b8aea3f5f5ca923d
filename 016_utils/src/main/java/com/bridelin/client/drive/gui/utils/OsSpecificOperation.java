/*
 * Hook for asking the platform to bring application windows forward.
 */
package com.bridelin.client.drive.gui.utils;

public interface OsSpecificOperation {
    void requestForeground(boolean allWindows);
}
