package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Structure;

/**
 * Type holds one MIT_ value, while State takes MIS_ bit values. The entries in childrens form a
 * submenu, and each one is encoded with the same layout as this descriptor.
 */
public class UIControlDescriptor implements Structure
{
    // Specify type of UI (string, bitmap, etc.) Refer UIControlDescriptorConst
    public int Type;
    
    // If the toolbar button or menu item is checked or not.
    public int State;
    
    // Specifies caption of menu item
    public String Text;
    
    // Specifies bitmap description if menu item is to bitmap
    public ResourceId Bitmap;           // Used for (unknown) State of the toolbar button or menu item.
    public ResourceId CheckedBitmap;    // Used for checked state of the toolbar button or menu item.
    public ResourceId UncheckedBitmap;  // Used for unchecked state of the toolbar button or menu item.
                                            
    // Command which is sent to plugin when user clicks the menu
    public CommandContext commandContext;
    
    // Describes children of this menu item
    public UIControlDescriptor[] childrens;
    
}
