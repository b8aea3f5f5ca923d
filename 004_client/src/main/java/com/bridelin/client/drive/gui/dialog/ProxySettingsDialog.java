/*
 * Swing dialog that edits the proxy part of the user settings: whether to use no proxy,
 * auto-detection or an explicit server and port, plus an optional username and a stored password.
 * setupComponents copies an IProxySettings_T into the widgets and asks CredentialsFactory whether
 * a password is already stored. If one is, it shows a fixed mask instead of the real password.
 * Key, focus and checkbox listeners keep several flags up to date. setValues later reads these
 * flags to write the settings back and to save, move or delete the stored password. Any failure
 * makes setValues mark the dialog unconfirmed and return false.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.config.JConfExceptionTranslator;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.config.support.misc.PortInvalidException;
import com.bridelin.client.drive.service.config.support.proxy.exception.ProxyItemInvalidException;
import com.bridelin.client.drive.service.config.support.volume.exception.ProxyServerInvalidException;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.CredentialsCallbackData;
import com.bridelin.client.utils.credentials.CredentialsFactory;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.gui.GuiUtils;
import com.bridelin.client.utils.passwordstorage.PasswordStorageException;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Filled in by the CustomizedDialog contract: setupComponents loads values, setValues writes them
 * back, and clearComponents empties the text fields.
 */
public class ProxySettingsDialog extends CustomizedDialog<IProxySettings_T> {

    /**
     * Shared by all instances; every catch block in this class reports through it rather than
     * rethrowing, except where setValues rethrows a failed password save.
     */
    private static Logger logger = Logger.getLogger(ProxySettingsDialog.class.getName());

    /** Used to mask a real password */
    private static String DUMMY_PASSWORD = "***********";

    /**
     * True once a key release leaves the password field holding something other than the mask of a
     * stored password; setValues then saves the typed text instead of reusing the stored one.
     * setupComponents resets it to false.
     */
    private boolean proxyPasswordChanged = false;

    /** Length of the actual password, we do not store it for security purposes */
    private int lastPasswordLength = 0;
    
    /**
     * Whether setupComponents found a stored password for the loaded server, port and username.
     * When true, the field shows DUMMY_PASSWORD and an unchanged mask is not treated as a new
     * password.
     */
    private boolean wasSavePassword;
    
    /**
     * Set by any key press in the host, port or username fields, and by any click on the
     * save-password checkbox, including keys that do not edit the text. In setValues it decides
     * whether the stored password must be copied to a new server, port or username key, or saved
     * again.
     */
    private boolean serverOrPortOrUsernameOrSavePasswordStateChanged = false;

    /**
     * Filled once by addUpDownActionToJRadioButtons; its order (no proxy, auto-detect, explicit
     * proxy) is the order the arrow-key actions step through.
     */
    private List<JRadioButton> proxyConfigurationRadioBottonsList = new ArrayList<JRadioButton>();
    
    /**
     * Read from the global settings once at construction. When true, the username field is blank
     * and disabled, and the password widgets are disabled or hidden.
     */
    private boolean disableSavingUsername;
    /**
     * When true, setupComponents skips the stored-password lookup and setValues skips all
     * credential storage. The password widgets stay disabled and the checkbox stays hidden.
     */
    private boolean disableSavingPassword;
    
    /**
     * Maps configuration item names to the label resource shown to the user, so a JConfException
     * raised while writing values can be reported with the field's visible name.
     */
    private static final JConfExceptionTranslator JCONF_EXCEPTION_TRANSLATOR = new JConfExceptionTranslator(
        new HashMap<String, Resources.StringId>() {

            {
                put("proxyUsage", Resources.StringId.txtProxyUsage);
                put("proxyPort", Resources.StringId.txtPort);
                put("proxyServer", Resources.StringId.txtProxyServer);
                put("proxyUsername", Resources.StringId.txtUsername);
            }
        });

    
    /**
     * The setup steps run in a fixed order: widgets are created first, the custom wiring uses
     * them, and pack must size the window before it can be centred on the owner.
     */
    public ProxySettingsDialog(Frame owner, String title,
                               boolean modal) {

        super(owner, title, modal);
        // Creates every widget field; customInitComponents and all handlers would hit null fields
        // if this ran later.
        initComponents();
        customInitComponents();
        // Centring relies on the size computed by pack, so these two calls cannot be swapped.
        pack();
        GuiUtils.centerWindowOn(this, owner);
        
    }

    /**
     * Adds the radio buttons to one group and binds arrow keys. Also caches the two disable flags,
     * which setupComponents and setProxySettingsAreaEnabled read on every call.
     */
    private void customInitComponents() {
        
        // Each flag is read from the service once; a ServiceException there leaves the flag false.
        disableSavingUsername = isDisabledSavingUsername();
        disableSavingPassword = isDisabledSavingPassword();        
        
        // Radio buttons group
        buttonGroup.add(rbDoNotUseProxy);
        // In one ButtonGroup, selecting one radio button deselects the other two.
        buttonGroup.add(rbAutoDetect);
        buttonGroup.add(rbUseProxySettings);
        
        //Up and down arrows for JRadioBottons actionListener, behavior of JRadioBottons as in native apps
        addUpDownActionToJRadioButtons(rbDoNotUseProxy,
                rbAutoDetect,
                rbUseProxySettings);
        
        // Set mnemonics for dialog items
        Resources.setItemsMnemonics(this);
        
    }
    
    /**
     * Returns the index of the first selected button in the list, so the arrow actions know where
     * to start moving from.
     */
    private int getRBSelected(List<JRadioButton> buttons){
        for (int i = 0; i < buttons.size(); i++){
            if (buttons.get(i).isSelected())
                return i;
        }
        // With nothing selected the result is index 0, so an arrow press then moves as if the
        // first button were selected.
        return 0;
    }
    
    /**
     * Bound to the Down key by addUpDownActionToJRadioButtons. Moves selection to the next button
     * in list order and stops at the last one. Example: auto-detect at index 1 becomes explicit
     * proxy at index 2; pressing Down again at index 2 does nothing.
     */
    Action upArrowAction = new AbstractAction() {
        
        @Override
        public void actionPerformed(ActionEvent e) {
            // The index is re-read on every key press, so selection changes made with the mouse
            // are respected.
            int rbSelection = getRBSelected(proxyConfigurationRadioBottonsList);
            if (rbSelection < proxyConfigurationRadioBottonsList.size()-1){
                rbSelection++;
                proxyConfigurationRadioBottonsList.get(rbSelection).setSelected(true);
                proxyConfigurationRadioBottonsList.get(rbSelection).requestFocusInWindow();
                // doClick fires the button's action listener, which enables or disables the proxy
                // fields just as a mouse click would; setSelected alone would not run it.
                proxyConfigurationRadioBottonsList.get(rbSelection).doClick();
            }   
        }};
    
    /**
     * Bound to the Up key. Moves selection to the previous button in list order and stops at index
     * 0, so pressing Up on "do not use proxy" does nothing.
     */
    Action downArrowAction = new AbstractAction() {
        
        @Override
        public void actionPerformed(ActionEvent e) {
            // Same lookup as the other action; the focus and doClick steps below keep focus and
            // the proxy fields in step with the new selection.
            int rbSelection = getRBSelected(proxyConfigurationRadioBottonsList);
            if (rbSelection > 0){
                rbSelection--;
                proxyConfigurationRadioBottonsList.get(rbSelection).setSelected(true);
                proxyConfigurationRadioBottonsList.get(rbSelection).requestFocusInWindow();
                proxyConfigurationRadioBottonsList.get(rbSelection).doClick();
            }
        }};
    /**
     * Adds the radio buttons to the list and binds the arrow keys
     * to move the selection between them.
     *
     * @param radiobuttons
     */
    private void addUpDownActionToJRadioButtons(JRadioButton ... radiobuttons) {
        // Each button is added to the shared list in argument order, which fixes the order the
        // arrow actions walk through.
        for (JRadioButton jRadioButton : radiobuttons) {
            proxyConfigurationRadioBottonsList.add(jRadioButton);
            // The binding uses the component's default input map, so it works only while that
            // radio button has focus. The Down key is mapped to the action that moves forward
            // through the list, and Up to the one that moves back.
            jRadioButton.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "upArrowAction");
            jRadioButton.getActionMap().put("upArrowAction", upArrowAction);
            jRadioButton.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "downArrowAction");
            jRadioButton.getActionMap().put("downArrowAction", downArrowAction);
        }
    }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        // The handlers below only forward to the private ...ActionPerformed, ...KeyPressed and
        // ...Focus methods further down, which hold the dialog's logic.
        buttonGroup = new ButtonGroup();
        proxyServerLabel = new JLabel();
        proxyHostTextField = new JTextField();
        jLabel2 = new JLabel();
        proxyPortTextField = new JTextField();
        proxyUsernameTextField = new JTextField();
        savePasswordCheckBox = new JCheckBox();
        proxyUsernameLabel = new JLabel();
        proxyPasswordLabel = new JLabel();
        proxyPasswordField = new JPasswordField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jSeparator1 = new JSeparator();
        jPanel1 = new JPanel();
        rbDoNotUseProxy = new JRadioButton();
        rbUseProxySettings = new JRadioButton();
        rbAutoDetect = new JRadioButton();

        // Closing the window disposes it; the OK and Cancel buttons go through submitDialog and
        // dismissDialog instead.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setModal(true);
        setResizable(false);

        proxyServerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        proxyServerLabel.setLabelFor(proxyHostTextField);
        proxyServerLabel.setText(Resources.getString(StringId.txtProxyServer));

        // Routes focus loss to a handler that does nothing.
        proxyHostTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                proxyHostTextFieldFocusLost(evt);
            }
        });
        // Any key press in the host field marks the server/port/username state as changed, which
        // later makes setValues save or move the stored password.
        proxyHostTextField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                proxyHostTextFieldKeyPressed(evt);
            }
        });

        jLabel2.setText(":");

        // Default port shown until setupComponents or clearComponents replaces it.
        proxyPortTextField.setText("8080");
        // Key presses in the port field count as a change to the password's storage key.
        proxyPortTextField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                proxyPortTextFieldKeyPressed(evt);
            }
        });

        // Username is part of the key the password is stored under, so edits here also set the
        // change flag.
        proxyUsernameTextField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                proxyUsernameTextFieldKeyPressed(evt);
            }
        });

        savePasswordCheckBox.setText(Resources.getString(StringId.txtSavePassword));
        savePasswordCheckBox.setMargin(new Insets(0, 0, 0, 0));
        // Toggling the checkbox sets the change flag; setValues then either saves the password or
        // deletes the stored one.
        savePasswordCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                savePasswordCheckBoxActionPerformed(evt);
            }
        });
        // On focus gain the password text is selected; on focus loss the mask is put back if a
        // stored password was never replaced.
        savePasswordCheckBox.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                savePasswordCheckBoxFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                savePasswordCheckBoxFocusLost(evt);
            }
        });

        proxyUsernameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        proxyUsernameLabel.setLabelFor(proxyUsernameTextField);
        proxyUsernameLabel.setText(Resources.getString(StringId.txtUsername));

        proxyPasswordLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        proxyPasswordLabel.setLabelFor(proxyPasswordField);
        proxyPasswordLabel.setText(Resources.getString(StringId.txtPassword));

        // Selecting all on focus makes the first keystroke replace the whole mask instead of
        // adding to it.
        proxyPasswordField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                proxyPasswordFieldFocusGained(evt);
            }
        });
        // Uses keyReleased so the field content already includes the keystroke when the length is
        // checked.
        proxyPasswordField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                proxyPasswordFieldKeyReleased(evt);
            }
        });

        jButton1.setText(Resources.getString(StringId.btnOk));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText(Resources.getString(StringId.btnCancel));
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // Titled border around the three proxy usage radio buttons.
        jPanel1.setBorder(BorderFactory.createTitledBorder(Resources.getString(StringId.txtProxyUsage)));
        jPanel1.setEnabled(false);

        rbDoNotUseProxy.setText(Resources.getString(StringId.txtDontUseProxy));
        rbDoNotUseProxy.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rbDoNotUseProxyActionPerformed(evt);
            }
        });

        rbUseProxySettings.setText(Resources.getString(StringId.txtUseProxySettings));
        rbUseProxySettings.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rbUseProxySettingsActionPerformed(evt);
            }
        });

        rbAutoDetect.setText(Resources.getString(StringId.txtAutoDetectProxy));
        rbAutoDetect.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rbAutoDetectActionPerformed(evt);
            }
        });

        // Stacks the three radio buttons vertically inside the titled panel.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rbDoNotUseProxy)
                    .addComponent(rbAutoDetect)
                    .addComponent(rbUseProxySettings))
                .addContainerGap(116, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(rbDoNotUseProxy)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(rbAutoDetect)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(rbUseProxySettings))
        );

        // Main layout from top to bottom: usage panel, host and port row, separator, username,
        // password, checkbox, then the OK and Cancel buttons.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 368, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(proxyServerLabel, GroupLayout.Alignment.LEADING)
                            .addComponent(proxyPasswordLabel, GroupLayout.Alignment.LEADING)
                            .addComponent(proxyUsernameLabel, GroupLayout.Alignment.LEADING))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(savePasswordCheckBox)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(proxyHostTextField, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(proxyPortTextField, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(proxyUsernameTextField, GroupLayout.Alignment.LEADING)
                                .addComponent(proxyPasswordField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 270, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jButton1)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(jButton2)))))
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Makes OK and Cancel the same width whatever their translated labels.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {jButton1, jButton2});

        // Vertical order matches the horizontal groups; rows with a label and a field are
        // baseline-aligned.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(proxyServerLabel)
                    .addComponent(proxyHostTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(proxyPortTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addGap(27, 27, 27)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(proxyUsernameLabel)
                    .addComponent(proxyUsernameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(proxyPasswordLabel)
                    .addComponent(proxyPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(savePasswordCheckBox)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton2)
                    .addComponent(jButton1))
                .addContainerGap(19, Short.MAX_VALUE))
        );

        // Gives screen readers the same name as the panel's visible border title.
        jPanel1.getAccessibleContext().setAccessibleName(Resources.getString(StringId.txtProxyUsage));
    }// </editor-fold>


    /**
     * Has no effect; editing the host is already tracked by the key handler.
     */
    private void proxyHostTextFieldFocusLost(FocusEvent evt) {
        //Fired Focus lost, we don't have to do anything
    }

    /**
     * Cancel closes the dialog through the base class without writing values.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        dismissDialog();
    }

    /**
     * OK hands over to the base class's submitDialog.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        submitDialog();
    }

    /**
     * Only the explicit proxy option enables the server, port and credential fields.
     */
    private void rbUseProxySettingsActionPerformed(ActionEvent evt) {
        setProxySettingsAreaEnabled(true);
    }

    /**
     * Auto-detect needs no manual server, so the proxy fields are disabled.
     */
    private void rbAutoDetectActionPerformed(ActionEvent evt) {
        setProxySettingsAreaEnabled(false);
    }

    /**
     * With no proxy in use the proxy fields are disabled, but their text is kept.
     */
    private void rbDoNotUseProxyActionPerformed(ActionEvent evt) {
        setProxySettingsAreaEnabled(false);
    }

    /**
     * Selects the password text when focus reaches the checkbox.
     */
    private void savePasswordCheckBoxFocusGained(FocusEvent evt) {
        proxyPasswordField.selectAll();
    }

    /**
     * Puts the mask back when the checkbox loses focus, but only if a stored password exists and
     * no real edit was made.
     */
    private void savePasswordCheckBoxFocusLost(FocusEvent evt) {
        // Both conditions are needed: with no stored password there is nothing to mask, and after
        // an edit the typed text must be kept.
        if (!proxyPasswordChanged && wasSavePassword) { // If setting proxy password and it was saved and not changed set dummy password
            setPasswordText(DUMMY_PASSWORD);
        }
    }

    /**
     * Any key press, including navigation keys, marks the port as changed.
     */
    private void proxyPortTextFieldKeyPressed(KeyEvent evt) {
        serverOrPortOrUsernameOrSavePasswordStateChanged = true;
    }

    private void proxyHostTextFieldKeyPressed(KeyEvent evt) {
        serverOrPortOrUsernameOrSavePasswordStateChanged = true;
    }

    private void proxyUsernameTextFieldKeyPressed(KeyEvent evt) {
        serverOrPortOrUsernameOrSavePasswordStateChanged = true;
    }

    /**
     * Fires on every click, so checking and then unchecking still leaves the flag set.
     */
    private void savePasswordCheckBoxActionPerformed(ActionEvent evt) {
        serverOrPortOrUsernameOrSavePasswordStateChanged = true;
    }
    
    /**
     * on focus select the whole password
     * @param evt 
     */
    private void proxyPasswordFieldFocusGained(FocusEvent evt) {
        // Selecting the whole content lets a new password replace the mask in one go.
        proxyPasswordField.selectAll();
    }

    /**
     * Check if some symbol is deleted and save password checkbox must unselect
     *
     * @param evt
     */
    private void proxyPasswordFieldKeyReleased(KeyEvent evt) {
        // If the field still holds exactly the mask of a stored password, the stored password
        // counts as unchanged; for example, retyping the last masked character leaves the old one
        // in use.
        if (wasSavePassword && DUMMY_PASSWORD.equals(String.valueOf(proxyPasswordField.getPassword()))) {
            proxyPasswordChanged = false;
            return;
        }
        // Any other content counts as a new password from here on.
        proxyPasswordChanged = true;

        // The checkbox follows the password length: a non-empty field whose length has changed
        // ticks it, and an empty field unticks it.
        if (proxyPasswordField.getPassword() != null
                && proxyPasswordField.getPassword().length > 0) {
            // we dont need to read the real password here
            // store only the length of the password
            int pswdLen = proxyPasswordField.getPassword().length;
            // Only the length is compared, never the text. Because setPasswordText stores
            // Integer.MAX_VALUE after showing the mask, the first edit always differs; for
            // example, typing one character after the 11-character mask gives length 12 and ticks
            // the box.
            if (lastPasswordLength != pswdLen) {
                savePasswordCheckBox.setSelected(true);
                lastPasswordLength = pswdLen;
            }
        } else {
            // An emptied field means there is no password to save, so the checkbox is cleared and
            // the stored length reset.
            lastPasswordLength = 0;
            savePasswordCheckBox.setSelected(false);
        }

    }

    /**
     * Writes the widget state back into proxySettings. Returns true on success, or false after
     * showing an error and marking the dialog unconfirmed.
     */
    @Override
    public boolean setValues(IProxySettings_T proxySettings) {
        try {
            // Each radio button maps to a usage string that setupComponents recognises. In the two
            // non-proxy branches, server, port, username and stored credentials are left
            // untouched.
            if (rbAutoDetect.isSelected()) {
                proxySettings.getProxyUsage_T().setValue("AUTO_DETECT");
            } else if (rbDoNotUseProxy.isSelected()) {
                proxySettings.getProxyUsage_T().setValue("DONT_USE_PROXY");
            } else {
                // Explicit proxy: server, port and username are overwritten, and the stored
                // password may be saved, moved or removed.
                proxySettings.getProxyUsage_T().setValue("USE_PROXY");
                //url of old proxy settings, used to read the stored password
                String proxyURLOld = proxySettings.getProxyServer_T().getValue() + ":" + proxySettings.getProxyPort_T().getValue();
                String proxyUsernameOld = proxySettings.getProxyUsername_T().getValue();
                //proxy server
                proxySettings.getProxyServer_T().setValue(proxyHostTextField.getText());

                // Port text is parsed by hand, so non-numeric input stops here before any
                // credential work.
                int port = 0;
                try {
                    port = Integer.parseInt(proxyPortTextField.getText());
                } catch (NumberFormatException numberFormatException) {
                    // Caught at the end of this method, where the user is shown the
                    // invalid-port-range message.
                    throw new ProxyItemInvalidException(Resources.getString(StringId.msgPortIsInvalidPortRange));
                }
                proxySettings.getProxyPort_T().setValue(port);

                //username
                String proxyUsername = proxyUsernameTextField.getText();
                proxySettings.getProxyUsername_T().setValue(proxyUsername);
                
                // When saving passwords is disabled, no stored credential is read, written or
                // removed.
                if (!disableSavingPassword) {
                    CredentialsCallbackData credentialData = new CredentialsCallbackData();
                    Credentials credentials = new Credentials();
                    credentials.setUsername(proxyUsername);

                    credentialData.setCredentials(credentials);
                    // Whether the saved password is marked permanent follows the checkbox.
                    credentialData.setPermanentPassword(!disableSavingPassword && savePasswordCheckBox.isSelected());
                    // The stored password's key is the new server:port, built from the parsed port
                    // so that, for example, "proxy" and "08080" give "proxy:8080".
                    String proxyURL = proxyHostTextField.getText() + ":" + port;

                    credentialData.setUrl(proxyURL);
                    // A new factory per call; the same factory is used to read, save or remove the
                    // password below.
                    CredentialsFactory factory = new CredentialsFactory(null);
                    //password
                    if (savePasswordCheckBox.isSelected()) {

                        //read current password
                        if (!proxyPasswordChanged) {  // if password save and not changed 
                            // The password was not retyped but its key changed, so the old stored
                            // password is read under the old key and then saved under the new one.
                            // For example, moving from host a:8080 to b:8080 copies the password
                            // stored for a:8080 to b:8080.
                            if (serverOrPortOrUsernameOrSavePasswordStateChanged) {//if username or server or port changed 
                                //Read the password stored for the old settings
                                credentialData.getCredentials().setUsername(proxyUsernameOld);
                                credentialData.setUrl(proxyURLOld);
                                // Stays false if obtainPassword throws, so both failure paths end
                                // with a null password.
                                boolean passwordRead = false;
                                try {
                                    passwordRead = factory.obtainPassword(false, credentialData);
                                } catch (PasswordStorageException ex) {
                                    logger.log(Level.SEVERE, "Unable to read password", ex);
                                } catch (MalformedURLException ex) {
                                    logger.log(Level.SEVERE, "Unable to read password", ex);
                                }
                                // A failed read is reported by obtainPassword as false. Without
                                // the password the save below fails, and the user is asked
                                // whether to continue without it.
                                if (!passwordRead) {
                                    // Clears any partial value so that no old password is saved
                                    // under the new key.
                                    credentialData.getCredentials().setPassword(null);
                                }
                                // Points the credential data back at the new username and URL, so
                                // the save below stores it under the new key.
                                credentialData.getCredentials().setUsername(proxyUsername);
                                credentialData.setUrl(proxyURL);
                            }
                        } else {// password changed or first save
                            // A changed or first-time password is taken from the field as typed,
                            // so the mask is never saved.
                            Password newPassword = new Password(String.valueOf(proxyPasswordField.getPassword()));
                            credentialData.getCredentials().setPassword(newPassword);
                        }
                        //saving procedure
                        if (serverOrPortOrUsernameOrSavePasswordStateChanged || proxyPasswordChanged) {
                            // Labels for the save-failure dialog; index 0 is Cancel and index 1 is
                            // OK, which is also the default.
                            Object[] options = {StringId.btnCancel, StringId.btnOk};
                            try {
                                // Runs only when the key or the password changed, so pressing OK
                                // with nothing edited leaves the stored password alone.
                                factory.savePassword(credentialData);
                            } catch (MalformedURLException ex) {
                                // A malformed URL on save is logged at INFO and the dialog still
                                // succeeds.
                                logger.log(Level.INFO, null, ex);
                            } catch (PasswordStorageException ex) {
                                logger.log(Level.SEVERE, "Unable to save password", ex);
                                // The user chooses whether to go on without a stored password. The
                                // other settings have already been written to proxySettings at
                                // this point.
                                int returnValue = InfoDialog.showInfoDialog(this,
                                        Resources.getString(StringId.msgErrorSavingProxyPasswordFailed, Resources.getAppName()),
                                        Resources.getString(StringId.statError),
                                        JOptionPane.YES_NO_OPTION,
                                        null,
                                        options,
                                        options[1]);
                                // Index 0 is the Cancel option: the exception is rethrown, and the
                                // outer catch makes this method return false. Any other answer
                                // continues and returns true.
                                if (returnValue == 0) {
                                    throw ex;
                                }
                            }
                        }
                    } else {//password save checkbox is not selected remove all stored credensials for proxy
                        //Check if obsolete password exists - delete it
                        //Delete obsolete credentials
                        try {
                            // With the box unticked, a password stored under the new username and
                            // server:port is looked up and removed. Failures are only logged, so
                            // the dialog still returns true.
                            if (factory.obtainPassword(false, credentialData)) {
                                factory.removePassword(credentialData);
                            }
                        } catch (MalformedURLException ex) {
                            logger.log(Level.INFO, null, ex);
                        } catch (PasswordStorageException ex) {
                            logger.log(Level.SEVERE, "Unable to delete password", ex);
                        }
                    }
                }
            }
        } catch (PasswordStorageException ex) {
            // Reached only when the user cancelled after a failed save; that dialog already
            // informed the user, so no further message is shown.
            setConfirmed(false);
            return false;
        } catch (PortInvalidException ex) {
            // Each handler below shows a message, clears the confirmed state and returns false.
            // The dialog then stays open instead of closing with partly written settings.
            logger.log(Level.INFO, null, ex);
            InfoDialog.showMessage(this,
                    Resources.getString(StringId.msgPortIsInvalidPortRange),
                    Resources.getString(StringId.msgTitleErrorProxyEditFailed),
                    JOptionPane.OK_OPTION);
            setConfirmed(false);
            return false;
        } catch (ProxyServerInvalidException ex) {
            logger.log(Level.INFO, null, ex);
            InfoDialog.showMessage(this,
                    Resources.getString(StringId.msgErrorWrongServer),
                    Resources.getString(StringId.msgTitleErrorProxyEditFailed),
                    JOptionPane.OK_OPTION);
            setConfirmed(false);
            return false;
        } catch (ProxyItemInvalidException ex) {
            // Also catches the port parse failure raised above, which is why its message is the
            // port-range text.
            logger.log(Level.INFO, null, ex);
            InfoDialog.showMessage(this,
                    Resources.getString(StringId.msgPortIsInvalidPortRange),
                    Resources.getString(StringId.msgTitleErrorProxyEditFailed),
                    JOptionPane.OK_OPTION);
            setConfirmed(false);
            return false;
        } catch (JConfException ex) {
            // The translator turns the failing item name into its visible label using the map
            // defined at the top of the class.
            logger.log(Level.SEVERE, null, ex);
            InfoDialog.showMessage(this,
                    Resources.getString(StringId.txtErrorDetailedInfo) + JCONF_EXCEPTION_TRANSLATOR.translateJConfExToHuman(ex),
                    Resources.getString(StringId.msgTitleErrorProxyEditFailed),
                    JOptionPane.OK_OPTION);
            setConfirmed(false);
            return false;
        }
        // Mnemonics are applied again after a successful write.
        Resources.setItemsMnemonics(this);
        return true;
    }

    /**
     * Enable components of proxy settings when user checks Use Proxy Settings
     * radio button
     *
     * @param val
     */
    void setProxySettingsAreaEnabled(boolean val) {
        // Server and port follow the usage choice alone; the credential fields also depend on the
        // two disable flags read at construction.
        proxyHostTextField.setEnabled(val);
        proxyPortTextField.setEnabled(val);
        proxyServerLabel.setEnabled(val);
        // A disabled username keeps the field disabled even when the explicit proxy option is
        // selected.
        proxyUsernameTextField.setEnabled(val && !disableSavingUsername);
        proxyUsernameLabel.setEnabled(val && !disableSavingUsername);
        // The password needs both flags clear, because without a username there is no key to store
        // it under.
        proxyPasswordField.setEnabled(val && !disableSavingPassword && !disableSavingUsername);
        proxyPasswordLabel.setEnabled(val && !disableSavingPassword && !disableSavingUsername);
        // Enabled state follows the usage choice, while visibility below follows the disable
        // flags, so the checkbox can be enabled yet hidden.
        savePasswordCheckBox.setEnabled(val);
        savePasswordCheckBox.setVisible(!disableSavingPassword && !disableSavingUsername);
    }

    /**
     * Loads proxySettings into the widgets and sets wasSavePassword, the mask and the checkbox
     * from what is stored. It must run before setValues, which relies on the flags it sets.
     */
    @Override
    public void setupComponents(IProxySettings_T proxySettings) {
        // Setup initial values
        String proxyUsage = proxySettings.getProxyUsage_T().getValue();

        // A missing usage value is treated as no proxy.
        if (proxyUsage == null) {
            proxyUsage = "DONT_USE_PROXY";
        }

        // Any value other than the two known strings selects the explicit proxy option.
        if (proxyUsage.equals("DONT_USE_PROXY")) {
            rbDoNotUseProxy.setSelected(true);
            setProxySettingsAreaEnabled(false);
        } else if (proxyUsage.equals("AUTO_DETECT")) {
            rbAutoDetect.setSelected(true);
            setProxySettingsAreaEnabled(false);
        } else {
            rbUseProxySettings.setSelected(true);
            setProxySettingsAreaEnabled(true);
        }

        // Server and port are shown whatever the usage choice, so switching to explicit proxy
        // reveals the saved values.
        proxyHostTextField.setText(proxySettings.getProxyServer_T().getValue());
        // String concatenation turns the port value into text for the field.
        proxyPortTextField.setText("" + proxySettings.getProxyPort_T().getValue());

        //Show the username only if saving it is allowed
        String userName = "";
        // With username saving disabled the field stays empty, but the password lookup below still
        // uses the stored username.
        if (!disableSavingUsername) {
            userName = proxySettings.getProxyUsername_T().getValue();
        }
        proxyUsernameTextField.setText(userName);
        
        // Builds the same username and server:port key that setValues saves under, so a password
        // saved there is found here.
        CredentialsCallbackData credentialData = new CredentialsCallbackData();
        Credentials credentials = new Credentials();
        credentials.setUsername(proxySettings.getProxyUsername_T().getValue());
        credentialData.setCredentials(credentials);
        // Lookup uses the permanent flag; the checkbox is later set from the result, not from this
        // value.
        credentialData.setPermanentPassword(true);

        // A missing server leaves the URL null instead of building a "null:port" key.
        String url = proxySettings.getProxyServer_T().getValue();
        if (url == null){
            credentialData.setUrl(null);
        }else{
            credentialData.setUrl(proxySettings.getProxyServer_T().getValue() + ":" + proxySettings.getProxyPort_T().getValue());
        }

        // Like setValues, this creates its own factory for the lookup.
        CredentialsFactory factory = new CredentialsFactory(null);
        
        // When saving passwords is disabled, wasSavePassword keeps its default false and the field
        // keeps its text.
        if (!disableSavingPassword) {
            boolean result = false;

            try {
                // The flag passed to obtainPassword is set when there is no username or no server;
                // obtainPassword then still runs and its result is used as usual.
                boolean skipKeyChain = false;
                //if username or server not exists in db then skip keychain check.
                if(credentialData.getCredentials().getUsername() == null || credentialData.getUrl() == null){
                    skipKeyChain = true;
                }

                // Exceptions are only logged; result then stays false and the dialog shows an
                // empty password.
                result = factory.obtainPassword(skipKeyChain, credentialData);
            } catch (MalformedURLException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (PasswordStorageException ex) {
                logger.log(Level.SEVERE, null, ex);
            }

            // A found password is never shown; the mask stands in for it and wasSavePassword lets
            // the handlers recognise the mask later.
            if (result) {
                wasSavePassword = true;
                setPasswordText(DUMMY_PASSWORD);
            } else {
                wasSavePassword = false;
                setPasswordText("");
            }
            // The checkbox starts out ticked exactly when a stored password was found.
            savePasswordCheckBox.setSelected(wasSavePassword);
        }
        // Setting the text from code fires no key event, so this reset makes the mask count as
        // unchanged.
        proxyPasswordChanged = false;
    }
    
    /**
     * 
     * @return true if disabled saving password, else false
     */
    private boolean isDisabledSavingPassword() {
        // Defaults to false, so saving passwords stays allowed if the service cannot be reached.
        boolean val = false;
        try {
            // Reads the global setting from the service; any step that throws ServiceException
            // falls back to the default.
            val = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getDisableSavingPassword().getValue();
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Unable to read from config", ex);
        }
        // The returned value is cached in disableSavingPassword by customInitComponents.
        return val;
    }
    
    /**
     * 
     * @return true if disabled saving user name, else false
     */
    private boolean isDisabledSavingUsername() {
        // Same pattern as isDisabledSavingPassword, defaulting to allowing usernames to be saved.
        boolean val = false;
        try {
            val = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getDisableSavingUsername().getValue();
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Unable to read from config", ex);
        }
        return val;
    }

    /**
     * Clear all components
     */
    @Override
    public void clearComponents() {
        // Empties the four text fields only; the radio buttons, the checkbox and the change flags
        // keep their state.
        proxyHostTextField.setText("");
        setPasswordText("");
        proxyPortTextField.setText("");
        proxyUsernameTextField.setText("");
    }

    @Override
    public void initTextFieldPatterns(IProxySettings_T proxySettings) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Every programmatic change of the password field goes through here so that lastPasswordLength
     * stays consistent with it.
     */
    private void setPasswordText(String password) {
        proxyPasswordField.setText(password);
        // The mask sets the length to Integer.MAX_VALUE, a length no typed password reaches, so
        // the first real edit always changes the length and ticks the save checkbox. Any other
        // text stores its actual length, for example 0 for "".
        if (password.equals(DUMMY_PASSWORD)){
        	lastPasswordLength = Integer.MAX_VALUE;
        } else {
        	lastPasswordLength = password.length();
        }
    }
    // Variables declaration - do not modify
    private ButtonGroup buttonGroup;
    /**
     * Widget fields are created in initComponents; all handlers above assume they are non-null.
     */
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JSeparator jSeparator1;
    private JTextField proxyHostTextField;
    private JPasswordField proxyPasswordField;
    private JLabel proxyPasswordLabel;
    private JTextField proxyPortTextField;
    private JLabel proxyServerLabel;
    private JLabel proxyUsernameLabel;
    private JTextField proxyUsernameTextField;
    private JRadioButton rbAutoDetect;
    private JRadioButton rbDoNotUseProxy;
    private JRadioButton rbUseProxySettings;
    private JCheckBox savePasswordCheckBox;
    // End of variables declaration
}
