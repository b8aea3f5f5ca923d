/*
 * Event whose source is the Application; a null source makes EventObject throw
 * IllegalArgumentException.
 */
package com.bridelin.client.drive.gui.utils;

public class ApplicationEvent extends java.util.EventObject {
    public ApplicationEvent(Application source) {
        super(source);
    }

}
