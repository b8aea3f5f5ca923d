/*
 * Fallback OsSpecificOperation whose requestForeground ignores its flag and does nothing.
 */
package com.bridelin.client.drive.gui.utils.defaultimpl;

import com.bridelin.client.drive.gui.utils.OsSpecificOperation;

public class DefaultOsSpecificOperation  implements OsSpecificOperation {

    public void requestForeground(boolean allWindows) {
        // Nothing to do by default.
    }
}
