/*
 * Callback passed to registerShortcutListener that receives a ShortcutEvent with the key code and
 * modifiers.
 */
package com.bridelin.client.utils.gui;

public interface ShortcutListener
{
    void shortcutPressed(ShortcutEvent event);
}
