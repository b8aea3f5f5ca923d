package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.exception.XdngGuiException;

/**
 * This interface provide hooks for system specific code customization.
 */
public interface SystemSpecificCustomizer
{
    /**
     * Checks software prerequisites for correct application functioning.
     *  
     * @return true if all is OK, false if something wrong.
     * @throws XdngGuiException 
     */
    boolean checkPrerequisites() throws XdngGuiException;
    
    /**
     * The first hook-method to define system specific UI settings.
     * @throws XdngGuiException 
     */
    void preInit() throws XdngGuiException;
    
    /**
     * The last hook-method to modify final UI and application attributes.
     * @throws XdngGuiException
     */
    void postInit() throws XdngGuiException;

    /**
     * Method that is called when the application is ready to quit.
     * @throws XdngGuiException
     */
    void postQuit() throws XdngGuiException;
}
