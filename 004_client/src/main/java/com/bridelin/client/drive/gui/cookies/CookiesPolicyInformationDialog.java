/*
 * Shows the cookies policy as read-only HTML in a fixed-size frame and waits for the user to
 * accept or exit. Accept hides the frame, asks the owning display object to save acceptance and
 * then to continue startup; if saving fails the frame is shown again. Exit prepares the
 * application for shutdown and ends the process. The overridden setVisible ties tray icon
 * registration to visibility: showing registers this frame as a click or popup-menu listener, and
 * hiding removes it. A tray click or the tray menu's show command brings the frame back on top.
 */
package com.bridelin.client.drive.gui.cookies;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.Main;
import com.bridelin.client.drive.gui.Utils;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.trayicon.TrayIcon;
import com.bridelin.client.drive.trayicon.TrayIconException;
import com.bridelin.client.drive.trayicon.TrayIconMouseClickEvent;
import com.bridelin.client.drive.trayicon.TrayIconMouseClickListener;
import com.bridelin.client.drive.trayicon.TrayIconPopupItem;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuEvent;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuListener;
import com.bridelin.client.drive.trayicon.TrayIconResourceId;
import com.bridelin.client.utils.SysUtils;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

/**
 * Class for displaying GUI dialog with informing user about using of cookies and request to accept it or decline.
 * 
 *
 */
public class CookiesPolicyInformationDialog extends javax.swing.JFrame implements TrayIconMouseClickListener, TrayIconPopupMenuListener
{
    /** Instance of cookies policy manager. */
    private CookiesPolicyInfoDisplay cookiesInfoDisplay = null;
    /** Default logger for this class */
    private final static Logger logger = Logger.getLogger(CookiesPolicyInformationDialog.class.getName());
    /** editor pane for displaying of cookies policy. */
    JEditorPane ep = new JEditorPane();
    /**
     * Command id given to the tray popup item and matched again in OnCommand, so both places must
     * use the same value.
     */
    private static final int SHOW_APP_COMMAND = 1;

    /**
     * Private constructor for GUI designer
     * Creates new form CookiesPolicyInformationDialog
     */
    private CookiesPolicyInformationDialog()
    {
        // Leaves cookiesInfoDisplay null and the editor pane empty; main is the only caller shown.
        this.initComponents();
        Resources.setItemsMnemonics(this); // is used for GUI designer's constructor
        registerListeners();
    }

    /**
     * Constructs and fills dialog with controls and parameters.
     * @param cookiesInfoDisplay instance of cookies policy instance
     */
    public CookiesPolicyInformationDialog(CookiesPolicyInfoDisplay cookiesInfoDisplay)
    {
        // The editor pane is a field initializer, so it already exists when initComponents wraps
        // it in the scroll pane; pack inside initComponents sets the size that
        // setLocationRelativeTo(null) uses to center the frame on screen.
        this.initComponents();
        this.setLocationRelativeTo(null);
        registerListeners();

        // Stored for the button handlers; the policy URL below is read through the same object.
        this.cookiesInfoDisplay = cookiesInfoDisplay;
        Image image = null;
        ImageIcon icon = Resources.getIcon(Resources.ImageId.appIcon);
        // A missing app icon leaves the frame with the default window icon instead of failing.
        if (icon != null)
        {
            image = icon.getImage();
        }
        if (image != null)
        {
            this.setIconImage(image);
        }

        // Set title
        setTitle(Resources.getAppName());

        // Setup editor pane
        ep.setEditable(false);
        // The content type must be set before setText so the text is parsed as HTML and
        // getDocument returns an HTMLDocument, which the style rule below casts to.
        ep.setContentType("text/html");
        // The policy text template gets three arguments: app name, company name and policy URL;
        // the URL is an empty string when global settings cannot be read.
        ep.setText(Resources.getString(Resources.StringId.cookiesPolicyText,
                Resources.getAppName(), Resources.getString(Resources.StringId.txtCookiePolicyCompanyName),
                cookiesInfoDisplay.getCookiesPolicyURL()));
        // Matching the frame background makes the pane blend with the window; the rule below takes
        // the ARGB value from getRGB, for example 0xFF333333 gives "ff333333", drops the two alpha
        // digits and uppercases it to body { color:#333333; }.
        ep.setBackground(this.getBackground());
        // use the frame's foreground color as the HTML text color
        String backRule = "body { color:#"
                + Integer.toHexString(getForeground().getRGB()).substring(2).toUpperCase() + "; }";
        ((HTMLDocument) ep.getDocument()).getStyleSheet().addRule(backRule);
        // Without resetting the caret after setText the scroll pane may open scrolled away from
        // the start of the text.
        ep.setCaretPosition(0);
        //hyperlinkUpdate
        ep.addHyperlinkListener(new HyperlinkListener()
        {

            @Override
            public void hyperlinkUpdate(HyperlinkEvent e)
            {
                // Only clicks are handled; hover ENTERED and EXITED events are ignored.
                if (HyperlinkEvent.EventType.ACTIVATED.equals(e.getEventType()))
                {
                    try
                    {
                        // getURL is null when the link's href cannot form a URL, and such links do
                        // nothing.
                        if (e.getURL() != null)
                        {
                            // toURI throws for URLs that are not valid URIs; that case is only
                            // logged and no page opens.
                            SysUtils.openWebPage(e.getURL().toURI());
                        }
                    }
                    catch (URISyntaxException ex)
                    {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            }
        });


        // Mnemonics are applied after all buttons exist and have their texts.
        Resources.setItemsMnemonics(this);
    }

    /**
     * Method for register listeners to dialog.
     */
    private void registerListeners()
    {
        // Window listeners run before the frame's EXIT_ON_CLOSE handling ends the process, so the
        // tray listeners are removed first; closing this way skips Main.prepareForExit, unlike the
        // Exit button.
        this.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                CookiesPolicyInformationDialog.this.setTrayIconEnabled(false);
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        acceptButton = new javax.swing.JButton();
        exitButton = new javax.swing.JButton();
        // The scroll pane wraps the editor pane field created at construction, so the policy text
        // scrolls inside a fixed area.
        jScrollPane1 = new javax.swing.JScrollPane(ep);

        // Closing the window ends the whole application without saving acceptance.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);

        acceptButton.setText(Resources.getString(Resources.StringId.btnAccept));
        acceptButton.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                acceptButtonActionPerformed(evt);
            }
        });

        exitButton.setText(Resources.getString(Resources.StringId.btnExit));
        exitButton.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                exitButtonActionPerformed(evt);
            }
        });

        // Buttons sit right-aligned under the text with Accept before Exit; the scroll pane's
        // preferred size is 458 wide and 251 high and it may grow up to Short.MAX_VALUE.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(acceptButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(exitButton))
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 458, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(exitButton)
                .addComponent(acceptButton))
                .addContainerGap())
        );

        // pack computes the frame size from the layout; the public constructor relies on it before
        // centering.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Accept button event hadling for confirming of cookies policy information
     * @param evt
     */
    private void acceptButtonActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_acceptButtonActionPerformed
        // Goes through the overridden setVisible, so tray listeners are removed while saving.
        this.setVisible(false);
        try
        {
            cookiesInfoDisplay.setDialogAccepted(true);
            // Runs only after the setting was saved; on a save failure the dialog is shown again so
            // the user can retry or exit.
            cookiesInfoDisplay.destroyDialogAndContinueSync();
        }
        catch (CookiesPolicyInfoDisplayException ex)
        {
            logger.log(Level.SEVERE, null, ex);
            // Showing again registers the tray listeners again, so the user can retry Accept or
            // choose Exit.
            this.setVisible(true);
        }        
    }//GEN-LAST:event_acceptButtonActionPerformed

    /**
     * Exit application because user did not accepted using of cookies.
     * @param evt
     */
    private void exitButtonActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_exitButtonActionPerformed
        // Hiding first removes this frame's tray listeners before shutdown.
        this.setVisible(false);
        logger.log(Level.WARNING, "User did not accepted using of cookies.");
        // Exit status is 0 when Main.prepareForExit reports success and -1 otherwise.
        System.exit(Main.prepareForExit() ? 0 : -1);
    }//GEN-LAST:event_exitButtonActionPerformed

    @Override
    public void setVisible(boolean b)
    {
        // Tray state is updated before the frame's visibility changes; every show adds this frame
        // as a listener and every hide removes it.
        setTrayIconEnabled(b);
        super.setVisible(b);
    }

    /**
     * Update TrayIcon of application.
     * @param b is window visible?
     */
    private void setTrayIconEnabled(boolean b)
    {
        // Without tray support the frame works normally but cannot be reopened from the tray.
        if (!TrayIcon.isSupported())
        {
            return;
        }

        if (b)
        {
            try
            {
                // The icon path joins the resource directory and the info icon file name with the
                // platform separator.
                TrayIcon.getTrayIcon().setIcon(new TrayIconResourceId(Constants.getResourcePath() + File.separator
                        + Constants.getDefaultInfoIconFileName(), -1), Resources.getString(Resources.StringId.txtAppName));
            }
            catch (TrayIconException ex)
            {
                // A failure to set the icon is logged and listener registration still continues.
                Logger.getLogger(CookiesPolicyInformationDialog.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Platforms that report mouse clicks get a click listener; the others get a popup menu
            // with a single show-application item.
            if (TrayIcon.getTrayIcon().isMouseClickSupported())
            {
                TrayIcon.getTrayIcon().addMouseClickListener(this);
            }
            else
            {
                TrayIcon.getTrayIcon().addPopupMenuListener(this);
                // Set tray icon popup menu
                TrayIconPopupItem root = new TrayIconPopupItem();
                // The item's command id is SHOW_APP_COMMAND, which OnCommand checks.
                root.addSubmenuItem(new TrayIconPopupItem(Resources.getString(
                        Resources.StringId.txtTrayIconShowApp), 4,
                        SHOW_APP_COMMAND));
                try
                {
                    TrayIcon.getTrayIcon().setPopupMenu(root);
                }
                catch (TrayIconException ex)
                {
                    Logger.getLogger(CookiesPolicyInformationDialog.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else
        {
            // Removal repeats the isMouseClickSupported check, so it undoes the same kind of
            // listener that showing added.
            if (TrayIcon.getTrayIcon().isMouseClickSupported())
            {
                TrayIcon.getTrayIcon().removeMouseClickListener(this);
            }
            else
            {
                TrayIcon.getTrayIcon().removePopupMenuListener(this);
            }
        }
    }

    /**
     * @param args the command line arguments 
     */
    public static void main(String args[])
    {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try
        {
            // The first installed look and feel named Nimbus is used; if none matches, the default
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName()))
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex)
        {
            // Each look-and-feel failure is only logged and the frame still opens with the default
            // look.
            java.util.logging.Logger.getLogger(CookiesPolicyInformationDialog.class.getName()).log(
                    java.util.logging.Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex)
        {
            java.util.logging.Logger.getLogger(CookiesPolicyInformationDialog.class.getName()).log(
                    java.util.logging.Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            java.util.logging.Logger.getLogger(CookiesPolicyInformationDialog.class.getName()).log(
                    java.util.logging.Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex)
        {
            java.util.logging.Logger.getLogger(CookiesPolicyInformationDialog.class.getName()).log(
                    java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                // Uses the private constructor, so no display object is attached and the policy
                // text is empty.
                new CookiesPolicyInformationDialog().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton acceptButton;
    private javax.swing.JButton exitButton;
    private javax.swing.JScrollPane jScrollPane1;

    // End of variables declaration//GEN-END:variables
    @Override
    public void mouseClicked(TrayIconMouseClickEvent event)
    {
        // Only click type 1 brings the frame back; other click types are ignored.
        if (event.getClickType() == 1)
        {
            Utils.showOnTopInUiThread(this);
        }
    }

    @Override
    public void OnCommand(TrayIconPopupMenuEvent event)
    {
        // Any other command id from the tray menu is ignored.
        if (event.getCommandId() == SHOW_APP_COMMAND)
        {
            Utils.showOnTopInUiThread(this);
        }
    }
}
