/*
 * Declares callbacks for hiding, unhiding, activating and deactivating an application, each paired
 * as a "will be" notice and a completed notice.
 */
package com.bridelin.client.drive.gui.utils;

import java.util.EventListener;

public interface ApplicationListener extends EventListener{
    void applicationWillBeHidden(ApplicationEvent e);
    void applicationHid(ApplicationEvent e);
    void applicationWillBeUnhidden(ApplicationEvent e);
    void applicationUnhid(ApplicationEvent e);

    void applicationWillBeActivated(ApplicationEvent e);
    void applicationActivated(ApplicationEvent e);
    void applicationWillBeDeactivated(ApplicationEvent e);
    void applicationDeactivated(ApplicationEvent e);
}
