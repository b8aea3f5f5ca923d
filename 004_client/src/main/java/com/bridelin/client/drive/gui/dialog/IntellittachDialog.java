/*
 * Collects the choice between a link and a ticket for one IntellittachParams object and writes it
 * back into that same object. setupComponents shows the ticket controls only when the server
 * supports tickets and preselects the type; the help and change-permissions buttons appear only
 * for non-empty URLs. OK stores the selected type and clears cancelIntellitachCreate; Cancel, the
 * window close box and closeDialog all set that flag instead. Both paths then tell the optional
 * close listener that the dialog is closed. The dialog has no owner and is not modal.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.FileSpecificDialog;
import com.bridelin.client.drive.gui.FileSpecificDialogCloseListener;
import com.bridelin.client.drive.gui.agent.IntellittachParams;
import com.bridelin.client.drive.gui.agent.IntellittachParams.IntellitachType;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.utils.SysUtils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Asks whether a link or a ticket is created for the selected files. showDialog blocks until the
 * dialog is closed; the answer is then read with getResultParams.
 */
public class IntellittachDialog extends CustomizedDialog<IntellittachParams> implements FileSpecificDialog
{
    /**
     * Used only by openUrl, to log a URL that does not parse.
     */
    private static final Logger logger = Logger.getLogger(IntellittachDialog.class.getName());

    /**
     * The caller's object; submitDialog and dismissDialog write the answer into it, and
     * getResultParams returns this same object.
     */
    private final IntellittachParams params;
    /**
     * Null until setCloseListener is called; informCloseListener then does nothing.
     */
    private FileSpecificDialogCloseListener closeListener = null;

    private JRadioButton btnLink;
    private JRadioButton btnTicket;
    private JButton btnTicketOptions;
    private JButton btnHelp;
    private JButton btnChangePermissions;
    private JButton btnOk;
    private JButton btnCancel;

    private IntellittachDialog(IntellittachParams params)
    {
        // Null owner and false for modal: the dialog is not tied to any frame.
        super((java.awt.Frame) null, Resources.getString(StringId.lblIntellittach), false);
        this.params = params;
        initComponents();
    }

    private void initComponents()
    {
        // The close box takes the same path as Cancel, so cancelIntellitachCreate is set and the
        // listener is informed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e)
            {
                cancel();
            }
        });
        setIconImage(Resources.getIcon(Resources.ImageId.appIcon).getImage());
        setResizable(false);

        btnLink = new JRadioButton(Resources.getString(StringId.btnLink));
        btnTicket = new JRadioButton(Resources.getString(StringId.btnTicket));
        // The group keeps Link and Ticket mutually exclusive.
        ButtonGroup typeGroup = new ButtonGroup();
        typeGroup.add(btnLink);
        typeGroup.add(btnTicket);
        btnTicketOptions = new JButton(Resources.getString(StringId.btnTicketOptions));
        btnHelp = new JButton(Resources.getString(StringId.btnHelp));
        btnChangePermissions = new JButton(Resources.getString(StringId.btnChangePermissions));
        btnOk = new JButton(Resources.getString(StringId.btnOk));
        btnCancel = new JButton(Resources.getString(StringId.btnCancel));

        // One column with as many rows as components added.
        JPanel typePanel = new JPanel(new GridLayout(0, 1));
        typePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        typePanel.add(new JLabel(Resources.getString(StringId.lblChooseIntellittachType)));
        typePanel.add(btnLink);
        typePanel.add(btnTicket);
        JPanel optionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        optionsPanel.add(btnTicketOptions);
        optionsPanel.add(btnChangePermissions);
        typePanel.add(optionsPanel);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnHelp);
        buttons.add(btnOk);
        buttons.add(btnCancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(typePanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);

        // Ticket Options is enabled only while Ticket is selected; setSelected fires no action
        // events, so setupComponents sets the first state itself.
        ActionListener typeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                btnTicketOptions.setEnabled(btnTicket.isSelected());
            }
        };
        btnLink.addActionListener(typeListener);
        btnTicket.addActionListener(typeListener);
        btnTicketOptions.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Passes the same params object this dialog writes its answer into.
                TicketOptionsDialog.getTicketOptions(params, null);
            }
        });
        btnHelp.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // openUrl ignores a null or empty URL; setupComponents also hides the button in
                // that case.
                openUrl(params.intellittachHelpPageUrl);
            }
        });
        btnChangePermissions.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                openUrl(params.changePermissionsUrl);
            }
        });
        btnOk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                submitDialog();
            }
        });
        btnCancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancel();
            }
        });
        // Enter triggers OK.
        getRootPane().setDefaultButton(btnOk);
    }

    /**
     * Shared by the Cancel button, the close box and closeDialog.
     */
    private void cancel()
    {
        dismissDialog();
    }

    @Override
    protected boolean submitDialog()
    {
        // Example: serverSupportsTickets false with type TICKET gives ticket false in
        // setupComponents, Link stays selected and OK stores LINK.
        params.intellittachType = btnTicket.isSelected() ? IntellitachType.TICKET : IntellitachType.LINK;
        params.cancelIntellitachCreate = false;
        // Params are written before super.submitDialog runs, so anything it triggers already sees
        // the chosen type; the listener is informed whatever it returns.
        boolean finished = super.submitDialog();
        informCloseListener();
        return finished;
    }

    @Override
    protected void dismissDialog()
    {
        // Set before super.dismissDialog, so the caller reading the params afterwards sees the
        // cancellation.
        params.cancelIntellitachCreate = true;
        super.dismissDialog();
        informCloseListener();
    }

    private void informCloseListener()
    {
        if (closeListener != null)
        {
            closeListener.dialogClosed(this);
        }
    }

    /**
     * A null or empty URL opens nothing; a URL that fails to parse after localizeUrl is logged at
     * WARNING and nothing opens.
     */
    private void openUrl(String url)
    {
        if (url == null || url.isEmpty())
        {
            return;
        }
        try
        {
            SysUtils.openWebPage(new URI(Resources.localizeUrl(url)));
        } catch (URISyntaxException ex)
        {
            logger.log(Level.WARNING, null, ex);
        }
    }

    /**
     * Only builds the dialog; setupComponents is not called here.
     */
    public static IntellittachDialog createIntellittach(IntellittachParams intellittachParams)
    {
        return new IntellittachDialog(intellittachParams);
    }

    public IntellittachParams getResultParams()
    {
        return params;
    }

    @Override
    public void showDialog()
    {
        showDialog2(params, true);
    }

    @Override
    public void closeDialog()
    {
        // Closing from outside counts as a cancel: the flag is set and the listener is informed.
        cancel();
    }

    @Override
    public void setCloseListener(FileSpecificDialogCloseListener fileSpecificDialogCloseListener)
    {
        this.closeListener = fileSpecificDialogCloseListener;
    }

    @Override
    public boolean setValues(IntellittachParams object)
    {
        // Reads nothing from the components; the answer is written in submitDialog instead.
        return false;
    }

    @Override
    public void setupComponents(IntellittachParams object)
    {
        // Ticket is preselected only when the server supports tickets and the params already ask
        // for one; otherwise Link is.
        boolean ticket = object.serverSupportsTickets && object.intellittachType == IntellitachType.TICKET;
        btnTicket.setVisible(object.serverSupportsTickets);
        btnTicketOptions.setVisible(object.serverSupportsTickets);
        btnTicketOptions.setEnabled(ticket);
        btnTicket.setSelected(ticket);
        btnLink.setSelected(!ticket);
        // Help shows only for a non-empty URL; the same holds for Change Permissions below.
        btnHelp.setVisible(object.intellittachHelpPageUrl != null && !object.intellittachHelpPageUrl.isEmpty());
        btnChangePermissions.setVisible(object.changePermissionsUrl != null && !object.changePermissionsUrl.isEmpty());
        Resources.setItemsMnemonics(this);
        // Packed after the visibility changes, so the size fits only the buttons that show.
        pack();
    }

    @Override
    public void clearComponents()
    {
    }

    @Override
    public void initTextFieldPatterns(IntellittachParams object)
    {
    }
}
