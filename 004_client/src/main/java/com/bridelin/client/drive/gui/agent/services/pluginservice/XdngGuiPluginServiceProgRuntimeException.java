/*
 * Runtime exception for plugin service errors, built on XdngGuiProgrammingRuntimeException, with
 * constructors taking a message, a cause, or both.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.gui.exception.XdngGuiProgrammingRuntimeException;

public class XdngGuiPluginServiceProgRuntimeException extends XdngGuiProgrammingRuntimeException {

    
    public XdngGuiPluginServiceProgRuntimeException(String msg){
        super(msg);
    }
    
    
    public XdngGuiPluginServiceProgRuntimeException(Throwable t){
        super(t);
    }
    
    
    public XdngGuiPluginServiceProgRuntimeException(String msg, Throwable t){
        super(msg, t);
    }
    
    
    
}
