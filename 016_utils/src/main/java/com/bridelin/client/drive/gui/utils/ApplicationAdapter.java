/*
 * Gives every ApplicationListener callback an empty body, so a subclass overrides only the events
 * it needs and silently ignores the others.
 */
package com.bridelin.client.drive.gui.utils;

/**
 * Declared abstract although no method is left abstract, so it can only be used by subclassing.
 */
public abstract class ApplicationAdapter implements com.bridelin.client.drive.gui.utils.ApplicationListener{
    public void applicationHid(ApplicationEvent e){}
    public void applicationUnhid(ApplicationEvent e){}

    public void applicationActivated(ApplicationEvent e){}
    public void applicationDeactivated(ApplicationEvent e){}
    public void applicationWillBeHidden(ApplicationEvent e){}
    public void applicationWillBeUnhidden(ApplicationEvent e){}
    public void applicationWillBeActivated(ApplicationEvent e){}
    public void applicationWillBeDeactivated(ApplicationEvent e){}
}
