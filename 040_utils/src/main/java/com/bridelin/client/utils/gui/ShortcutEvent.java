/*
 * Mutable holder for a shortcut's key code and modifier flags, passed to
 * ShortcutListener.shortcutPressed; both fields stay zero until their setters run.
 */
package com.bridelin.client.utils.gui;

public class ShortcutEvent
{
    private int keyCode;
    private int modifierFlags;

    public int getKeyCode()
    {
        return keyCode;
    }

    public void setKeyCode(int keyCode)
    {
        this.keyCode = keyCode;
    }

    public int getModifierFlags()
    {
        return modifierFlags;
    }

    public void setModifierFlags(int modifierFlags)
    {
        this.modifierFlags = modifierFlags;
    }
}
