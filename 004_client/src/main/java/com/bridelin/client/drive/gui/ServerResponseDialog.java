/*
 * Shows the server's response to the user: it builds an InfoDialog descriptor with a single close
 * option, a title and an explanatory message, fills its detailed part with the response body and
 * content type taken from the event, and then calls create.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * This class is used in order to communicate server response to user.
 */
public class ServerResponseDialog extends InfoDialog
{
    public ServerResponseDialog(ResolvingFsEvent event, Component parent)
    {
        // The shared fields are set first, and only then are the event's response fields added.
        final Descriptor dsc = createDescriptor(parent);
        dsc.detailedMessage = event.getServerResponse();
        dsc.detailedMsgContentType = event.getServerResponseMineType();
        create(dsc);
    }

    private Descriptor createDescriptor(Component parent)
    {
        Descriptor dsc = new InfoDialog.Descriptor();
        dsc.parent = parent;
        // Holds the StringId constant itself, not a resolved string as title and message do.
        Object[] options = new Object[]{Resources.StringId.btnClose};
        dsc.options = options;
        dsc.title = Resources.getString(Resources.StringId.txtServerResponse);
        dsc.message = Resources.getString(Resources.StringId.msgServerResponseExplanation);
        dsc.messageType = JOptionPane.INFORMATION_MESSAGE;
        // The details cannot be hidden and always show in a 150-pixel-high area.
        dsc.allowHideDetails = false;
        dsc.detailedMsgHeightPx = 150;
        return dsc;
    }

}
