package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Structure;

// To get path specific information tip
public class InfoTip implements Structure
{
    // true - if infoTip is available
    // If false, infotip need not be displayed.	
    public boolean IsAvailable;
    // Info tip to be displayed in Windows explorer
    public String  InfoTipText;
}
