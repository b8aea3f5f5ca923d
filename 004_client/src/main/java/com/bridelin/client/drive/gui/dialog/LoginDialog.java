/*
 * Dialog for one credentials request, reused for every request: setup fills the labels and fields
 * and resets the confirmed flag, OK or Cancel records the answer and hides the dialog, and the
 * caller then reads the name, the password and the save-password choice. Hiding rather than
 * disposing keeps the same instance ready for the next setup. The owner and modality come from the
 * constructor; when modal, setVisible(true) returns in the caller only once the dialog is hidden.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Dialog asking for a user name and password. LoginRequestHandler fills and reads it.
 */
public class LoginDialog extends JDialog {

    private final JLabel serverLabel = new JLabel();
    private final JLabel messageLabel = new JLabel();
    private final JTextField usernameField = new JTextField(20);
    private final JPasswordField passwordField = new JPasswordField(20);
    private final JCheckBox savePasswordBox = new JCheckBox(Resources.getString(StringId.txtSavePassword));
    private final JButton okButton = new JButton(Resources.getString(StringId.btnOk));
    private final JButton cancelButton = new JButton(Resources.getString(StringId.btnCancel));
    /**
     * Set only by the OK and Cancel buttons and reset by setup, so a dialog hidden any other way
     * reads as not confirmed.
     */
    private boolean confirmed = false;

    public LoginDialog(Frame owner, boolean modal) {
        super(owner, modal);
        initComponents();
    }

    private void initComponents() {
        // Hidden, not disposed, so the same instance can be set up and shown again.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setIconImage(Resources.getIcon(Resources.ImageId.appIcon).getImage());

        JPanel fields = new JPanel(new GridBagLayout());
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        // Grid rows: 0 server and 1 message across both columns, 2 user name and 3 password as
        // label and field, 4 the checkbox in the field column.
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        fields.add(serverLabel, c);
        c.gridy++;
        fields.add(messageLabel, c);
        c.gridwidth = 1;
        c.gridy++;
        fields.add(new JLabel(Resources.getString(StringId.txtUsername)), c);
        c.gridx = 1;
        fields.add(usernameField, c);
        c.gridx = 0;
        c.gridy++;
        fields.add(new JLabel(Resources.getString(StringId.txtPassword)), c);
        c.gridx = 1;
        fields.add(passwordField, c);
        c.gridy++;
        // gridx is still 1 here, so the checkbox lines up under the fields.
        fields.add(savePasswordBox, c);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                confirmed = true;
                // Hiding the modal dialog is what lets the caller's setVisible(true) return.
                setVisible(false);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                confirmed = false;
                setVisible(false);
            }
        });
        getRootPane().setDefaultButton(okButton);

        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        Resources.setItemsMnemonics(this);
    }

    /**
     * Fills the dialog before it is shown; a closed dialog counts as cancelled.
     */
    public void setup(String title, String url, String message, String username,
            boolean enableChangeUsername, boolean enableSavePassword, boolean savePassword) {
        setTitle(title);
        // A null URL shows the server label followed by a space only.
        serverLabel.setText(Resources.getString(StringId.txtServerAddress) + " " + (url != null ? url : ""));
        messageLabel.setText(message != null ? message : "");
        // The message row is hidden when there is no text, and pack then leaves it out of the
        // size.
        messageLabel.setVisible(message != null && !message.isEmpty());
        usernameField.setText(username != null ? username : "");
        usernameField.setEditable(enableChangeUsername);
        // Cleared on every request, so a password from the previous request is never shown.
        passwordField.setText("");
        savePasswordBox.setVisible(enableSavePassword);
        savePasswordBox.setSelected(savePassword);
        confirmed = false;
        // Packed after the visibility changes and centred on the owner.
        pack();
        setLocationRelativeTo(getOwner());
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public String getUsername() {
        return usernameField.getText();
    }

    public char[] getPassword() {
        return passwordField.getPassword();
    }

    public boolean isSavePasswordSelected() {
        // False when the box is hidden, even if selected; example: enableSavePassword false with
        // savePassword true still gives false.
        return savePasswordBox.isVisible() && savePasswordBox.isSelected();
    }
}
