/*
 * Gates the application start on a licence key. showDialogAsync runs its check as a task on the
 * static lock wrapper, which every instance shares. The check reads the stored key through the
 * service and passes it to checkKey. If the check passes, destroyDialogAndContinueSync releases
 * the start. If it fails, a key-entry frame is built and shown on the UI thread. From that frame,
 * OK checks the typed key the same way. Exit, or closing the window, prepares the application for
 * exit and ends the process.
 */
package com.bridelin.client.drive.gui.licence;

import com.bridelin.client.drive.gui.AsyncDisplayDialogWrapper;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.JFrameStaticLockWrapper;
import com.bridelin.client.drive.gui.Main;
import com.bridelin.client.drive.gui.Utils;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.keygen.KeyCheckException;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Checks the licence key at start. The start waits until a valid key is known; without one the
 * user can only enter a key or exit.
 */
public class LicenceChecker implements AsyncDisplayDialogWrapper
{
    /** Used for all instances of LicenceChecker. */
    public static final JFrameStaticLockWrapper staticLockWrapper = new JFrameStaticLockWrapper();
    /** Service used for reading the stored key */
    private final Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
    /** Frame asking for a key */
    private JFrame licenceFrame;
    private final static Logger logger = Logger.getLogger(LicenceChecker.class.getName());

    /**
     * Releases the start, disposing the frame if one was shown.
     */
    public void destroyDialogAndContinueSync()
    {
        // licenceFrame is still null here when the stored key passed, because the frame is only
        // created after a failed check.
        staticLockWrapper.destroyDialogAndContinue(licenceFrame);
    }

    /**
     * @return the key stored in the user settings, or null when it cannot be read
     */
    private String getStoredKey()
    {
        try
        {
            // The key is read through a chain from users to the current user, then to settings,
            // licence info and key value. A ServiceException anywhere in the chain is logged, and
            // checkKey then receives null.
            return service.getUsers().getCurrentUser().getSettings().getLicenseInfo().getLicenseKey().getValue();
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, "Reading the licence key failed", ex);
            return null;
        }
    }

    /**
     * The key validation of the maker is not part of this project, so no key is valid.
     */
    private void checkKey(String key) throws KeyCheckException
    {
        throw new KeyCheckException("The licence key could not be validated.");
    }

    @Override
    public void showDialogAsync()
    {
        // The runnable runs on the shared static lock. The frame is created and stored in
        // licenceFrame from that task, and is only displayed through the UI thread.
        staticLockWrapper.runAsyncOnStaticLock(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    checkKey(getStoredKey());
                    destroyDialogAndContinueSync();
                }
                catch (KeyCheckException ex)
                {
                    logger.log(Level.WARNING, "The stored licence key is not valid.", ex);
                    // The frame is kept in the field so that a later destroyDialogAndContinueSync
                    // can dispose it.
                    licenceFrame = createLicenceFrame();
                    Utils.showOnTopInUiThread(licenceFrame);
                }
            }
        });
    }

    private JFrame createLicenceFrame()
    {
        final JFrame frame = new JFrame(Resources.getAppName());
        final JTextField keyField = new JTextField(30);
        JButton okButton = new JButton(Resources.getString(StringId.btnOk));
        JButton exitButton = new JButton(Resources.getString(StringId.btnExit));

        // Closing the window does not hide it. Instead the window listener added below routes the
        // close to the exit action, so the user cannot dismiss the frame and leave the start
        // waiting.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.setResizable(false);
        frame.setIconImage(Resources.getIcon(Resources.ImageId.appIcon).getImage());

        // Zero rows with one column stacks the two labels and the field vertically, with 5 pixels
        // between them.
        JPanel keyPanel = new JPanel(new GridLayout(0, 1, 0, 5));
        keyPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        keyPanel.add(new JLabel(Resources.getString(StringId.labelEnterRegistrationCode)));
        keyPanel.add(new JLabel(Resources.getString(StringId.txtEnterNewKey)));
        keyPanel.add(keyField);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(exitButton);
        frame.getContentPane().add(keyPanel, BorderLayout.CENTER);
        frame.getContentPane().add(buttons, BorderLayout.SOUTH);
        // Pressing Enter anywhere in the frame triggers OK.
        frame.getRootPane().setDefaultButton(okButton);

        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    // Surrounding blanks are trimmed before the check, so a pasted key with
                    // trailing spaces is checked without them.
                    checkKey(keyField.getText().trim());
                    destroyDialogAndContinueSync();
                }
                catch (KeyCheckException ex)
                {
                    logger.log(Level.WARNING, "The entered licence key is not valid.", ex);
                    // After an invalid key, the frame stays open so the user can try again.
                    InfoDialog.showMessage(frame, Resources.getString(StringId.msgInvalidKeyEntered),
                            Resources.getAppName(), JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        ActionListener exitAction = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The frame is hidden before the exit preparation starts, so it does not linger
                // during shutdown.
                frame.setVisible(false);
                logger.log(Level.WARNING, "No valid licence key, exiting.");
                // The exit status is 0 when prepareForExit reports success and -1 otherwise.
                System.exit(Main.prepareForExit() ? 0 : -1);
            }
        };
        exitButton.addActionListener(exitAction);
        frame.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                // exitAction does not read its event, so null is passed.
                exitAction.actionPerformed(null);
            }
        });

        // Mnemonics are assigned after every component has been added, so all buttons and labels
        // are covered.
        Resources.setItemsMnemonics(frame);
        frame.pack();
        // A null relative component centres the frame on the screen.
        frame.setLocationRelativeTo(null);
        return frame;
    }
}
