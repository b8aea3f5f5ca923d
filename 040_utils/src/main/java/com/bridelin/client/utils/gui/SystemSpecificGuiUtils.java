/*
 * Platform shortcut registration; GuiUtils picks a Mac or Windows implementation when it loads and
 * forwards calls to it.
 */
package com.bridelin.client.utils.gui;

import java.awt.Window;

public interface SystemSpecificGuiUtils
{
    void unregisterShortcut(int keyCode, int modifierFlags);

    void registerShortcutListener(int keyCode, int modifierFlags, Window window, ShortcutListener shortcutListener);
}
