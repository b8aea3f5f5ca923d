/*
 * Runtime exception for plugin service errors, built on XdngGuiRuntimeException, with constructors
 * taking a message, a cause, or both.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.gui.exception.XdngGuiRuntimeException;

public class XdngGuiPluginServiceRuntimeException extends XdngGuiRuntimeException {

    
    public XdngGuiPluginServiceRuntimeException(String msg){
        super(msg);
    }
    
    
    public XdngGuiPluginServiceRuntimeException(Throwable t){
        super(t);
    }
    
    
    public XdngGuiPluginServiceRuntimeException(String msg, Throwable t){
        super(msg, t);
    }
    
    
}
