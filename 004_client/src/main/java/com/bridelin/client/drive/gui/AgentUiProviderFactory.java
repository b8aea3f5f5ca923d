/*
 * Returns a fresh AgentUiProviderImpl on every call; nothing is cached.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.agent.AgentUiProvider;

public class AgentUiProviderFactory {
    
    public static AgentUiProvider getAgentGuiProvider() {
        return new AgentUiProviderImpl();
    }        
}
