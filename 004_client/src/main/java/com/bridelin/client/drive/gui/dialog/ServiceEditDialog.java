package com.bridelin.client.drive.gui.dialog;

import static javax.swing.GroupLayout.Alignment.BASELINE;
import static javax.swing.GroupLayout.Alignment.LEADING;
import static javax.swing.GroupLayout.Alignment.TRAILING;
import static javax.swing.GroupLayout.DEFAULT_SIZE;
import static javax.swing.GroupLayout.PREFERRED_SIZE;
import static javax.swing.LayoutStyle.ComponentPlacement.RELATED;
import static javax.swing.LayoutStyle.ComponentPlacement.UNRELATED;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.NoTextFieldSpecifiedInDialog;
import com.bridelin.client.drive.gui.config.JConfExceptionTranslator;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings;
import com.bridelin.client.drive.service.config.support.volume.exception.CustomerServerURLInvalidException;
import com.bridelin.client.drive.service.config.support.volume.exception.EmptyNameException;
import com.bridelin.client.drive.service.config.support.volume.exception.EmptyVolumeNameInvalidException;
import com.bridelin.client.drive.service.config.support.volume.exception.InvalidVolumeNameException;
import com.bridelin.client.drive.service.config.support.volume.exception.InvalidVolumeNameLengthException;
import com.bridelin.client.drive.service.config.support.volume.exception.ServerURLInvalidException;
import com.bridelin.client.drive.service.config.support.volume.exception.UniqueVolumeNameException;
import com.bridelin.client.drive.service.config.support.volume.exception.VolumeItemInvalidException;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.exception.VolumeIsAlreadyStartedException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.BridelinURL;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.CredentialsCallbackData;
import com.bridelin.client.utils.credentials.CredentialsFactory;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.IPassword;
import com.bridelin.client.utils.gui.GuiUtils;
import com.bridelin.client.utils.passwordstorage.PasswordStorageException;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements the CustomizedDialog hooks setupComponents, setValues, clearComponents,
 * initTextFieldPatterns and getDefaultPosition for IVolumeSettings_T, and its confirm and cancel
 * buttons hand off to the inherited submitDialog and dismissDialog.
 */
public class ServiceEditDialog extends CustomizedDialog<IVolumeSettings_T> {

    /**
     * URLs starting with this prefix are skipped by every password lookup, save and removal in
     * this dialog, so local file volumes get no credential entries.
     */
    public static final String FILE_PROTOCOL                = "file://";

    /**
     * Mask put in the password field when a stored password exists; the stored password itself is
     * not placed in the field. setValues treats a field still showing the mask, with
     * passwordChanged false, as "keep the stored password", never as the password text.
     */
    private static String DUMMY_PASSWORD                 = "***********";

    /**
     * Returned by getName, so the window's name stays this constant whatever setName is given.
     */
    private static String WINDOW_NAME                    = "ServiceEditDialog";

    private static Logger logger                         = Logger.getLogger(ServiceEditDialog.class.getName());

    /**
     * Set to true by key releases in the URL and username fields and by clicks on the save box;
     * setValues then re-reads the password stored under the old URL and username and saves it
     * again under the new ones.
     */
    private boolean urlOrUsernameOrSavePasswordStateChanged = false;

    /**
     * Builds the text of the read-only server folder label: the folder path of the URL with
     * percent-escapes decoded, while any #{...:...} segment is copied through undecoded. Every
     * failure returns the malformed-URL message wrapped in angle brackets, so the label shows the
     * error instead of a path.
     */
    protected static String getDecodedPathOfServerUrl(String encodedServerURL) {
        String path = "";
        // Built up front because four separate exits return this same text.
        String errorMessage = "<" + Resources.getString(Resources.StringId.msgServeUrlIsMalformed,
                        Resources.getString(Resources.StringId.egServerUrl)) + ">";

        // a URL with non-ASCII characters is reported as malformed
        if (!URLUtils.isPureAscii(encodedServerURL)) {
            return errorMessage;
        }

        // BridelinURL parses the URL and getServerFolderPath gives its encoded folder part, e.g.
        // "/MyHomeSpace/Shared%20Items" for a URL on some host.
        try {
            BridelinURL tempURL = new BridelinURL(encodedServerURL);
            path = tempURL.getServerFolderPath();
        } catch (URISyntaxException ex) {
            if (encodedServerURL != null && encodedServerURL.contains("://")
                            && encodedServerURL.substring(encodedServerURL.indexOf("://") + 3).contains("/")) {
                return errorMessage;
            }
        }

        try {
            /**
             * Server folder field should be decoded of url i.e.
             * "http://server.example/MyHomeSpace/Shared Items/H%C3%A9rco" ("/MyHomeSpace/Shared Items/H%C3%A9rco") should be
             * "/MyHomeSpace/Shared Items/Hérco"
             **/
            // we need to decode everything except all suspected principal properties,
            // i.e. everything between "#{" and "}" that contains ":" in it
            String princPropertyRegex = "#\\{.+?:.+?\\}";

            // The lazy ".+?" quantifiers make each match stop at the first closing brace after a
            // colon, so "#{a:b}/x/#{c:d}" yields two matches, not one spanning both.
            Matcher m = Pattern.compile(princPropertyRegex).matcher(path);
            List<String> princPropsList = new ArrayList();
            while (m.find()) {
                princPropsList.add(m.group());
            }

            // now we split path by the principal properties so we can decode the rest separately
            String[] parts = path.split(princPropertyRegex, -1);

            // The split parts and the matches alternate in the original path, part 0, match 0,
            // part 1, match 1 and so on, and parts outnumber matches by one. The loop below
            // rebuilds the path in that order, decoding only the parts. Example:
            // "/A%20B/#{u:name}/C" gives parts "/A%20B/" and "/C" and one match, and the result is
            // "/A B/#{u:name}/C".
            StringBuilder decodedPathContainingPrincProps = new StringBuilder();
            // now we merge it together but decoding split parts
            for (int i = 0; i < parts.length; i++) {
                // URLDecoder also turns "+" into a space, and a "%" not followed by two hex digits
                // throws IllegalArgumentException, which the generic catch below turns into the
                // error message.
                parts[i] = URLDecoder.decode(parts[i], "UTF-8");
                decodedPathContainingPrincProps.append(parts[i]);
                // The guard keeps the final part, which has no match after it, from reading past
                // the match list.
                if (princPropsList.size() > i) {
                    decodedPathContainingPrincProps.append(princPropsList.get(i));
                }
            }

            return decodedPathContainingPrincProps.toString();
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is a standard charset, so this branch exists to satisfy the checked exception.
            return errorMessage;
        } catch (Exception ex) { // it can be also PatternSyntaxException - we don't expect it but let's handle it to be sure
            // Reached for decoding errors such as a stray "%", giving the same message as an
            // unsupported encoding.
            return errorMessage;
        }

    }

    /**
     * Public so callers can set or clear the flag that makes setValues move the stored password to
     * the new URL and username.
     */
    public void setUrlOrUsernameOrSavePasswordStateChanged(boolean urlOrUsernameOrSavePasswordStateChanged) {
        this.urlOrUsernameOrSavePasswordStateChanged = urlOrUsernameOrSavePasswordStateChanged;
    }

    /**
     * Combo model that hands the combo translated display names through getElementAt and
     * getSelectedItem while keeping the ISharingLevelSettings objects behind them. setSelectedItem
     * accepts either a settings object or a translated string, the form the combo passes back when
     * the user picks an entry, and getSelectedSharingLevel gives setValues the object itself.
     */
    class SharingLevelComboBoxModel  extends AbstractListModel implements ComboBoxModel {

        /**
         * Raw level names that translate maps to localized text; names outside these four are
         * shown unchanged.
         */
        private static final String SHARING_LEVEL_NONE = "None";

        private static final String SHARING_LEVEL_LIGHT = "Light";

        private static final String SHARING_LEVEL_MEDIUM = "Medium";

        private static final String SHARING_LEVEL_HEAVY = "Heavy";

        /**
         * Sorted by item order at construction and not replaced afterwards; indexes into this
         * array are the combo indexes.
         */
        private ISharingLevelSettings[] items;

        /**
         * Holds an ISharingLevelSettings or null, never a display string, because every assignment
         * stores an element of items or a settings object passed in.
         */
        private Object selectedItem = null;

        /**
         * Maps a raw level name to its resource string; null and unknown names pass through as
         * they are, so a custom level displays its raw name.
         */
        private String translate(String name) {
            if (name != null) {
                if (name.equals(SHARING_LEVEL_HEAVY)) {
                    return Resources.getString(Resources.StringId.txtHeavy);
                } else if (name.equals(SHARING_LEVEL_LIGHT)) {
                    return Resources.getString(Resources.StringId.txtLight);
                } else if (name.equals(SHARING_LEVEL_MEDIUM)) {
                    return Resources.getString(Resources.StringId.txtMedium);
                } else if (name.equals(SHARING_LEVEL_NONE)) {
                    return Resources.getString(Resources.StringId.txtNone);
                }
            }
            return name;
        }

        /**
         * The array must not be null. It is sorted in place, so the caller's array is reordered,
         * and the lowest-ordered level starts selected. With no items the selection stays null,
         * and getSelectedItem then returns null.
         */
        public SharingLevelComboBoxModel(ISharingLevelSettings[] items) {
            this.items = orderItems(items);
            // items.length equals this.items.length here, since orderItems sorts the same array
            // and returns it.
            if (items.length > 0) {
                this.selectedItem = this.items[0];
            }
        }

        /**
         * Sorts in place by ascending getItemOrder value. Arrays.sort on objects is stable, so
         * levels with equal order keep their incoming relative order.
         */
        private ISharingLevelSettings[] orderItems(ISharingLevelSettings[] items) {
            Arrays.sort(items, new Comparator<ISharingLevelSettings>() {

                public int compare(ISharingLevelSettings o1, ISharingLevelSettings o2) {
                    return o1.getItemOrder().getValue() - o2.getItemOrder().getValue();
                }
            });
            return items;
        }

        /**
         * Fires a change only when the new object differs from the current one, so reselecting the
         * same level triggers no event. A String goes through the translated-name lookup, and any
         * other type, null included, is ignored.
         */
        public void setSelectedItem(Object anItem) {
            if (anItem instanceof  ISharingLevelSettings) {
                if ((selectedItem != null && !selectedItem.equals(anItem)) || selectedItem == null && anItem != null) {
                    selectedItem = anItem;
                    fireContentsChanged(this, -1, -1);
                }
            }
            else if (anItem instanceof  String) {
                setSelectedItemByTranslatedName((String) anItem);
            }
        }

        /**
         * Compares against each item's generic node GUID. The loop does not stop at a match, so
         * when several items share a GUID the last one ends up selected, with a change event fired
         * per match.
         */
        private boolean setSelectedItemByGUID(String guid) {
            boolean found = false;
            if(guid != null && guid.length() > 0) {
                for (int i = 0; i < items.length; i++) {
                    if(guid.equals(items[i].getGenericNode().getGuid())) {
                        this.selectedItem = items[i];
                        fireContentsChanged(this, -1, -1);
                        found = true;
                    }
                }
            }
            return found;
        }

        /**
         * Matches against translated names, which is the form getElementAt hands to the combo, so
         * a string coming back from the combo finds its item. Null or empty input leaves the
         * selection unchanged.
         */
        public void setSelectedItemByTranslatedName(String name) {
            if(name != null && name.length() > 0) {
                for (int i = 0; i < items.length; i++) {
                    if(name.equals(translate(items[i].getName().getValue()))) {
                        this.selectedItem = items[i];
                        fireContentsChanged(this, -1, -1);
                    }
                }
            }
        }

        /**
         * Matches raw configuration names such as "Medium", not translated ones; returns false
         * when nothing matched, so the caller can try another lookup.
         */
        public boolean setSelectedItemByName(String name) {
            boolean found = false;
            if(name != null && name.length() > 0) {
                for (int i = 0; i < items.length; i++) {
                    if(name.equals(items[i].getName().getValue())) {
                        this.selectedItem = items[i];
                        fireContentsChanged(this, -1, -1);
                        found = true;
                    }
                }
            }
            return found;
        }

        /**
         * The stored sharing level may hold either a raw name or a GUID, so names are tried first
         * and the GUID lookup runs only when no name matched.
         */
        public boolean setSelectedItemByNameOrGuid(String name) {
            boolean set = this.setSelectedItemByName(name);
            if(!set) set = this.setSelectedItemByGUID(name);
            return set;
        }

        /**
         * Returns the translated name rather than the object, so the combo displays and compares
         * strings; use getSelectedSharingLevel for the settings object.
         */
        public Object getSelectedItem() {
            if (selectedItem == null) {
                return null;
            }
            return translate(((ISharingLevelSettings)selectedItem).getName().getValue());
        }

        public int getSize() {
            return items.length;
        }

        /**
         * Out-of-range indexes give null rather than an exception.
         */
        public Object getElementAt(int index) {
            if (index >= 0 && index < items.length) {
                return translate(items[index].getName().getValue());
            }
            return null;
        }

        /**
         * Same bounds rule as getElementAt, but returns the settings object instead of its display
         * name.
         */
        public ISharingLevelSettings getSharingLevelAt(int index) {
            if (index >= 0 && index < items.length) {
                return items[index];
            }
            return null;
        }

        /**
         * Cast is safe because selectedItem holds only settings objects or null.
         */
        public ISharingLevelSettings getSelectedSharingLevel() {
            return (ISharingLevelSettings)this.selectedItem;
        }
        
    }

    /**
     * Passes a null owner and title; initComponents later calls setModal(true), so the dialog ends
     * up modal whatever flag a constructor receives.
     */
    public ServiceEditDialog() {
        this(null, null, false);
    }

    public ServiceEditDialog(Frame owner, boolean modal) {
        this(owner, null, modal);
    }

    /**
     * Order matters: customInitComponents works on the widgets that initComponents creates, and
     * pack then sizes the window to the result.
     */
    private void init() {
        initComponents();
        customInitComponents();
        pack();
    }

    public ServiceEditDialog(Dialog owner, boolean modal) {
        super(owner, null, modal);
        // Stored before init because customInitComponents centers the window on this owner.
        ownerComponent = owner;
        init();
    }

    public ServiceEditDialog(java.awt.Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        ownerComponent = owner;
        init();
    }

    //This function disables all controls of service edit dialog
    public void disableAllEditableComponents() { 
        // Only assigned here; the field starts out true.
        componentsEnabled = false;
        // Starts at the root pane so the recursion reaches the content pane and every nested
        // panel, disabling labels and buttons as well as inputs.
        enableComponentsInPanel(getRootPane(), false);

        //but cancel button should stay enable for the user to be able to cancel editting operation
        //advanced options button must be enabled too because user might be interested in viewing advanced options (even if read only)
        cancelButton.setEnabled(true);
        // Re-enabled after the recursive pass, which switched these two buttons off along with
        // everything else.
        advancedOptionsButton.setEnabled(true);

        //Change title of dialog to indicate it is NOT possible to change settings of the volume
        setTitle(Resources.getString(Resources.StringId.titleNotConfigurableVolume));
    }

    //if bFlag is true than components are enabled, else they are disabled
    private void enableComponentsInPanel(Component component, boolean bFlag)  {
        // Sets each direct child's enabled state, then recurses into children that are panels,
        // dialogs, root panes or layered panes; other containers, such as a combo's internals, are
        // not descended into.
        if (component != null) {
            Component[] children = null;
            if (component instanceof JPanel) {
                children = ((JPanel)component).getComponents();
            } 
            if (component instanceof JDialog) {
                children = ((JDialog)component).getComponents();
            }
            if (component instanceof JRootPane) {
                children = ((JRootPane)component).getComponents();
            }
            if (component instanceof JLayeredPane) {
                children = ((JLayeredPane)component).getComponents();
            }

            // A component that is none of the four container types, or has no children, leaves
            // children null or empty and ends the recursion here.
            if (children != null && children.length > 0) {
                for (Component child : children) {
                    child.setEnabled(bFlag);
                    if (child instanceof JPanel || child instanceof JDialog || 
                        child instanceof JRootPane || child instanceof JLayeredPane) {
                        enableComponentsInPanel(child, bFlag);
                    }
                }
            }
        }
    }

    @Override
    public void clearComponents() {
        // Rebuilt first so that setSelectedIndex(0) below selects the level with the lowest item
        // order.
        setupSharingLevelComboBox();

        bypassProxyCheckBox.setSelected(false);
        autoMountPathCheckBox.setSelected(true);
        mountPathTextField.setText("");
        setPasswordText("");
        savePasswordCheckBox.setSelected(false);
        serverURLTextField.setText("");
        serviceNameTextField.setText("");
        // Index 0 of the sharing combo is the lowest-ordered level; index 0 of the startup combo
        // is the disconnected mode.
        sharingLevelComboBox.setSelectedIndex(0);
        startupModeComboBox.setSelectedIndex(0);
        userNameTextField.setText("");
        confirmButton.setText(Resources.getString(Resources.StringId.btnAdd));
        // setSelected does not fire an ActionEvent, so the enabled state of the mount path field
        // and drive combo has to be refreshed by hand.
        updateAutoMountPathDependents();
    }

    /**
     * Creates every widget, wires each listener to a handler method below and lays out the basic
     * panel in the center and the advanced panel at the south of jPanel5, with the button row at
     * the south of the content pane. Pixel sizes given in the layout calls are fixed widths and
     * heights in pixels.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel5 = new JPanel();
        basicOptionsPanel = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        passwordField = new JPasswordField();
        passwdLabel = new JLabel();
        serviceNameTextField = new JTextField();
        serverURLTextField = new JTextField();
        savePasswordCheckBox = new JCheckBox();
        userNameLabel = new JLabel();
        userNameTextField = new JTextField();
        serverFolderLabel = new JLabel();
        jLabel8 = new JLabel();
        jSeparator1 = new JSeparator();
        btnEdit = new JButton();
        advancedOptionsButton = new JButton();
        serverFolderTextField = new JLabelWithToolTip();
        advancedOptionsPanel = new JPanel();
        bypassProxyCheckBox = new JCheckBox();
        startupModeLabel = new JLabel();
        startupModeComboBox = new JComboBox();
        sharingLevelLabel = new JLabel();
        sharingLevelComboBox = new JComboBox();
        autoMountPathCheckBox = new JCheckBox();
        mountPathTextField = new JTextField();
        mountPathLabel = new JLabel();
        driveLabel = new JLabel();
        driveComboBox = new JComboBox();
        openFileManagerCheckBox = new JCheckBox();
        disableFolderFilePreviewCheckBox = new JCheckBox();
        disableFolderFilePreviewTextPane = new JTextPane();
        buttonsPanel = new JPanel();
        confirmButton = new JButton();
        cancelButton = new JButton();

        // Closing the window disposes it; setModal(true) overrides whatever modal flag the
        // constructor passed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setModal(true);
        setResizable(false);
        jPanel5.setLayout(new java.awt.BorderLayout());

        basicOptionsPanel.setOpaque(false);
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setLabelFor(serverURLTextField);
        jLabel2.setText(Resources.getString(Resources.StringId.txtFullURL));
        jLabel2.setPreferredSize(new java.awt.Dimension(90, 16));
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setLabelFor(serviceNameTextField);
        jLabel1.setText(Resources.getString(Resources.StringId.labelVolumeName));
        jLabel1.setPreferredSize(new java.awt.Dimension(90, 16));
        passwordField.setPreferredSize(new java.awt.Dimension(150, 22));
        // Gaining focus selects the whole text so typing replaces the mask; losing focus may put
        // the mask back, see passwordFieldFocusLost.
        passwordField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent evt) {
                    passwordFieldFocusGained(evt);
                }
                public void focusLost(FocusEvent evt) {
                    passwordFieldFocusLost(evt);
                }
            });

        // keyReleased runs after the field's text has changed, so the handler sees the updated
        // password length.
        passwordField.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent evt) {
                    passwordFieldKeyReleased(evt);
                }
            });

        passwdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        passwdLabel.setLabelFor(passwordField);
        passwdLabel.setText(Resources.getString(Resources.StringId.txtPassword));
        passwdLabel.setPreferredSize(new java.awt.Dimension(90, 16));
        // Both the volume name and URL fields are checked by the inherited checkTextField when
        // focus leaves them.
        serviceNameTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent evt) {
                    checkTextFieldFocusLost(evt);
                }
            });

        serverURLTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent evt) {
                    checkTextFieldFocusLost(evt);
                }
            });

        // Parses the URL after each key to pick username and password out of its user-info part.
        serverURLTextField.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent evt) {
                    serverURLTextFieldKeyReleased(evt);
                }
            });

        savePasswordCheckBox.setText(Resources.getString(Resources.StringId.txtSavePassword));
        savePasswordCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        savePasswordCheckBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    savePasswordCheckBoxActionPerformed(evt);
                }
            });

        userNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        userNameLabel.setLabelFor(userNameTextField);
        userNameLabel.setText(Resources.getString(Resources.StringId.txtUsername));
        userNameLabel.setPreferredSize(new java.awt.Dimension(90, 16));
        // Typing in the username field marks the credentials as changed so the stored password can
        // be moved.
        userNameTextField.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent evt) {
                    userNameTextFieldKeyReleased(evt);
                }
            });

        serverFolderLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        serverFolderLabel.setText(Resources.getMnemonicString(Resources.StringId.txtServerFolder).getDisabledString());
        jLabel8.setLabelFor(advancedOptionsButton);
        jLabel8.setText(Resources.getString(Resources.StringId.txtAdvancedOptions));
        btnEdit.setText(Resources.getString(Resources.StringId.txtEdit));
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnEditActionPerformed(evt);
                }
            });

        // The right-pointing arrow shows the collapsed state; the border is drawn only while the
        // button has focus, see the listener in customInitComponents.
        advancedOptionsButton.setIcon(Resources.getIcon(Resources.ImageId.DisclosureArrowRight));
        advancedOptionsButton.setBorderPainted(false);
        advancedOptionsButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    advancedOptionsButtonActionPerformed(evt);
                }
            });

        serverFolderTextField.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        GroupLayout basicOptionsPanelLayout = new GroupLayout(basicOptionsPanel);
        basicOptionsPanel.setLayout(basicOptionsPanelLayout);
        basicOptionsPanelLayout.setHorizontalGroup(basicOptionsPanelLayout.createParallelGroup(LEADING).addGroup(basicOptionsPanelLayout.createSequentialGroup().addContainerGap().addGroup(basicOptionsPanelLayout.createParallelGroup(LEADING).addGroup(basicOptionsPanelLayout.createSequentialGroup().addGroup(basicOptionsPanelLayout.createParallelGroup(TRAILING, false).addComponent(passwdLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addComponent(userNameLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabel1, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabel2, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addComponent(serverFolderLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(RELATED).addGroup(basicOptionsPanelLayout.createParallelGroup(LEADING).addComponent(serverFolderTextField, PREFERRED_SIZE, 575, PREFERRED_SIZE).addComponent(savePasswordCheckBox).addComponent(serviceNameTextField, DEFAULT_SIZE, 583, Short.MAX_VALUE).addGroup(TRAILING, basicOptionsPanelLayout.createSequentialGroup().addGroup(basicOptionsPanelLayout.createParallelGroup(TRAILING).addComponent(serverURLTextField, LEADING, DEFAULT_SIZE, 446, Short.MAX_VALUE).addComponent(userNameTextField, LEADING, DEFAULT_SIZE, 446, Short.MAX_VALUE).addComponent(passwordField, DEFAULT_SIZE, 502, Short.MAX_VALUE)).addPreferredGap(RELATED).addComponent(btnEdit)))).addGroup(basicOptionsPanelLayout.createSequentialGroup().addComponent(advancedOptionsButton, PREFERRED_SIZE, 16, PREFERRED_SIZE).addGap(5, 5, 5).addComponent(jLabel8).addPreferredGap(RELATED).addComponent(jSeparator1, DEFAULT_SIZE, 566, Short.MAX_VALUE))).addContainerGap()));
        basicOptionsPanelLayout.setVerticalGroup(basicOptionsPanelLayout.createParallelGroup(LEADING).addGroup(basicOptionsPanelLayout.createSequentialGroup().addContainerGap().addGroup(basicOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(serviceNameTextField, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(jLabel1, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)).addPreferredGap(RELATED).addGroup(basicOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(serverURLTextField, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(jLabel2, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(btnEdit)).addPreferredGap(RELATED).addGroup(basicOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(serverFolderLabel).addComponent(serverFolderTextField, PREFERRED_SIZE, 22, PREFERRED_SIZE)).addPreferredGap(RELATED).addGroup(basicOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(userNameTextField, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(userNameLabel, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)).addPreferredGap(RELATED).addGroup(basicOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(passwordField, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(passwdLabel, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)).addPreferredGap(RELATED).addComponent(savePasswordCheckBox).addPreferredGap(RELATED).addGroup(basicOptionsPanelLayout.createParallelGroup(TRAILING).addGroup(basicOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(jLabel8, DEFAULT_SIZE, 17, Short.MAX_VALUE).addComponent(advancedOptionsButton, PREFERRED_SIZE, 15, PREFERRED_SIZE)).addComponent(jSeparator1, PREFERRED_SIZE, 10, PREFERRED_SIZE)).addContainerGap()));
        jPanel5.add(basicOptionsPanel, "Center");

        advancedOptionsPanel.setOpaque(false);
        // The advanced panel's fixed preferred height is what toggleAdvancedOptionsPanel adds or
        // removes when the panel is shown or hidden.
        advancedOptionsPanel.setPreferredSize(new java.awt.Dimension(699, 290));
        bypassProxyCheckBox.setText(Resources.getString(Resources.StringId.chkBypassProxyServes));
        bypassProxyCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        startupModeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        startupModeLabel.setLabelFor(startupModeComboBox);
        startupModeLabel.setText(Resources.getString(Resources.StringId.txtStartupMode));
        startupModeLabel.setPreferredSize(new java.awt.Dimension(90, 16));
        startupModeComboBox.setMinimumSize(new java.awt.Dimension(160, 20));
        startupModeComboBox.setPreferredSize(new java.awt.Dimension(160, 20));
        startupModeComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    startupModeComboBoxActionPerformed(evt);
                }
            });

        sharingLevelLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        sharingLevelLabel.setLabelFor(sharingLevelComboBox);
        sharingLevelLabel.setText(Resources.getString(Resources.StringId.txtSharingLevel));
        sharingLevelLabel.setPreferredSize(new java.awt.Dimension(90, 16));
        sharingLevelComboBox.setMinimumSize(new java.awt.Dimension(160, 20));
        sharingLevelComboBox.setPreferredSize(new java.awt.Dimension(160, 20));
        autoMountPathCheckBox.setText(Resources.getString(Resources.StringId.chkTxtAutomaticMountPath));
        autoMountPathCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        autoMountPathCheckBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    autoMountPathCheckBoxActionPerformed(evt);
                }
            });

        mountPathLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        mountPathLabel.setLabelFor(mountPathTextField);
        mountPathLabel.setText(Resources.getString(Resources.StringId.txtMountPath));
        driveLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        driveLabel.setLabelFor(driveComboBox);
        driveLabel.setText(Resources.getString(Resources.StringId.txtDrive));
        // Placeholder entries; setupMountButtons replaces this model with free drive letters on
        // Windows and hides the combo elsewhere.
        driveComboBox.setModel(new DefaultComboBoxModel(new String[] {"Item 1", "Item 2", "Item 3", "Item 4"}));
        driveComboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    driveComboBoxActionPerformed(evt);
                }
            });

        openFileManagerCheckBox.setText(Resources.getString(Resources.StringId.txtOpenFinderWindowUponConnect));
        openFileManagerCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        openFileManagerCheckBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    openFileManagerCheckBoxActionPerformed(evt);
                }
            });

        disableFolderFilePreviewCheckBox.setText(Resources.getString(Resources.StringId.chkDisableFolderAndFilePreview));
        disableFolderFilePreviewCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        disableFolderFilePreviewCheckBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    disableFolderFilePreviewChanged(evt);
                }
            });

        disableFolderFilePreviewTextPane.setBorder(null);
        disableFolderFilePreviewTextPane.setEditable(false);
        disableFolderFilePreviewTextPane.setText(Resources.getString(Resources.StringId.disableFolderAndFilePreviewInfo));
        disableFolderFilePreviewTextPane.setEnabled(false);
        GroupLayout advancedOptionsPanelLayout = new GroupLayout(advancedOptionsPanel);
        advancedOptionsPanel.setLayout(advancedOptionsPanelLayout);
        // The info text pane is placed 135 pixels in, under the checkbox column rather than the
        // label column.
        advancedOptionsPanelLayout.setHorizontalGroup(advancedOptionsPanelLayout.createParallelGroup(LEADING).addGroup(advancedOptionsPanelLayout.createSequentialGroup().addGroup(advancedOptionsPanelLayout.createParallelGroup(LEADING).addGroup(advancedOptionsPanelLayout.createSequentialGroup().addContainerGap().addGroup(advancedOptionsPanelLayout.createParallelGroup(TRAILING, false).addComponent(driveLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addComponent(mountPathLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE).addComponent(startupModeLabel, DEFAULT_SIZE, 96, Short.MAX_VALUE).addComponent(sharingLevelLabel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(UNRELATED).addGroup(advancedOptionsPanelLayout.createParallelGroup(LEADING).addComponent(bypassProxyCheckBox).addComponent(driveComboBox, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(autoMountPathCheckBox, DEFAULT_SIZE, 599, Short.MAX_VALUE).addGroup(advancedOptionsPanelLayout.createParallelGroup(TRAILING, false).addComponent(openFileManagerCheckBox, DEFAULT_SIZE, 571, Short.MAX_VALUE).addComponent(sharingLevelComboBox, LEADING, PREFERRED_SIZE, 160, PREFERRED_SIZE).addComponent(startupModeComboBox, LEADING, PREFERRED_SIZE, 160, PREFERRED_SIZE)).addComponent(disableFolderFilePreviewCheckBox).addComponent(mountPathTextField, PREFERRED_SIZE, 478, PREFERRED_SIZE))).addGroup(advancedOptionsPanelLayout.createSequentialGroup().addGap(135, 135, 135).addComponent(disableFolderFilePreviewTextPane, PREFERRED_SIZE, 471, PREFERRED_SIZE))).addContainerGap()));
        advancedOptionsPanelLayout.setVerticalGroup(advancedOptionsPanelLayout.createParallelGroup(LEADING).addGroup(advancedOptionsPanelLayout.createSequentialGroup().addComponent(openFileManagerCheckBox, PREFERRED_SIZE, 23, PREFERRED_SIZE).addGap(18, 18, 18).addGroup(advancedOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(startupModeLabel, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(startupModeComboBox, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)).addPreferredGap(UNRELATED).addComponent(bypassProxyCheckBox).addPreferredGap(UNRELATED).addGroup(advancedOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(sharingLevelComboBox, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(sharingLevelLabel, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)).addPreferredGap(UNRELATED).addComponent(autoMountPathCheckBox).addPreferredGap(UNRELATED).addGroup(advancedOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(mountPathTextField, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE).addComponent(mountPathLabel)).addPreferredGap(UNRELATED).addGroup(advancedOptionsPanelLayout.createParallelGroup(BASELINE).addComponent(driveLabel).addComponent(driveComboBox, PREFERRED_SIZE, DEFAULT_SIZE, PREFERRED_SIZE)).addGap(16, 16, 16).addComponent(disableFolderFilePreviewCheckBox).addPreferredGap(RELATED).addComponent(disableFolderFilePreviewTextPane, PREFERRED_SIZE, 31, PREFERRED_SIZE).addGap(34, 34, 34)));
        jPanel5.add(advancedOptionsPanel, java.awt.BorderLayout.SOUTH);

        getContentPane().add(jPanel5, "Center");

        buttonsPanel.setOpaque(false);
        confirmButton.setText(Resources.getString(Resources.StringId.btnAdd));
        // The confirm button's text is switched between Add and OK by clearComponents and
        // setupComponents; both cases go through submitDialog.
        confirmButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    editButtonActionPerformed(evt);
                }
            });

        cancelButton.setText(Resources.getString(Resources.StringId.btnCancel));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    cancelButtonActionPerformed(evt);
                }
            });

        GroupLayout buttonsPanelLayout = new GroupLayout(buttonsPanel);
        buttonsPanel.setLayout(buttonsPanelLayout);
        // The leading container gap pushes both buttons to the right edge, and linkSize below
        // gives them equal widths.
        buttonsPanelLayout.setHorizontalGroup(buttonsPanelLayout.createParallelGroup(LEADING).addGroup(TRAILING, buttonsPanelLayout.createSequentialGroup().addContainerGap(507, Short.MAX_VALUE).addComponent(confirmButton).addPreferredGap(RELATED).addComponent(cancelButton).addGap(12, 12, 12)));
        buttonsPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {cancelButton, confirmButton});
        buttonsPanelLayout.setVerticalGroup(buttonsPanelLayout.createParallelGroup(LEADING).addGroup(buttonsPanelLayout.createSequentialGroup().addContainerGap().addGroup(buttonsPanelLayout.createParallelGroup(BASELINE).addComponent(confirmButton).addComponent(cancelButton)).addContainerGap()));
        getContentPane().add(buttonsPanel, java.awt.BorderLayout.SOUTH);

        // Packs once here; init packs again after customInitComponents has changed visibilities.
        pack();
    }//GEN-END:initComponents

  /**
   * Registered only on JTextField sources, so the cast holds. A failed check prints the stack
   * trace and does not block the focus change.
   */
  private void checkTextFieldFocusLost(FocusEvent evt) {//GEN-FIRST:event_checkTextFieldFocusLost
      try {
          checkTextField((JTextField) evt.getSource());
      } catch (NoTextFieldSpecifiedInDialog ex) {
          ex.printStackTrace();
      }

    }//GEN-LAST:event_checkTextFieldFocusLost

    /**
     * Used for the server folder label, which has a fixed width, so a long path still shows in
     * full in the tooltip.
     */
    class JLabelWithToolTip extends JLabel {

            // overwriting setText for displaying whole path in tooltip
            @Override
            public void setText(String text) {
                super.setText(text);
                // The tooltip mirrors the text, including null or empty text.
                setToolTipText(text);
            }

    }

  /**
   * Runs once from init, after initComponents. Later steps depend on earlier ones:
   * setupMountButtons decides which mount controls are visible before the advanced panel is
   * collapsed and packed.
   */
  private void customInitComponents() {


        // Sets platform visibility of the mount controls before the panel is collapsed, so the
        // height computed there matches what is shown.
        setupMountButtons();
        showAdvancedPanel = false;
        serverFolderTextField.setBackground(UIManager.getDefaults().getColor("Label.background"));
        // showAdvancedPanel is false here, so the dialog opens with the advanced panel hidden.
        toggleAdvancedOptionsPanel(showAdvancedPanel);

        // volume name field gets the focus first
        serviceNameTextField.requestFocus();
        serviceNameTextField.selectAll();

        // The startup combo gets two entries whose indexes equal the StartupModeEnum values: 0 for
        // DISCONNECTED and 1 for ONLINE. setValues relies on that when it maps the selected index
        // through fromInt.
        startupModeComboBox.removeAllItems();
        startupModeComboBox.addItem(Resources.getString(Resources.StringId.comboTxtDisconnected));
        startupModeComboBox.addItem(Resources.getString(Resources.StringId.comboTxtOnline));

        // disabling passwords+usernames if saving has been disabled
        boolean disableSavingUsername = isDisabledSavingUsername();
        boolean disableSavingPassword = isDisabledSavingPassword();

        userNameTextField.setEnabled(!disableSavingUsername);
        userNameLabel.setEnabled(!disableSavingUsername);
        // The password is tied to the username: if usernames may not be saved, the password field
        // and save box are disabled or hidden as well.
        passwordField.setEnabled(!disableSavingPassword && !disableSavingUsername);
        passwdLabel.setEnabled(!disableSavingPassword && !disableSavingUsername);
        savePasswordCheckBox.setVisible(!disableSavingPassword && !disableSavingUsername);

        // The shell preview option is shown on Windows only; elsewhere its checkbox stays hidden
        // but keeps its state, which setValues still compares.
        disableFolderFilePreviewCheckBox.setVisible(SysUtils.isWin());
        disableFolderFilePreviewTextPane.setVisible(SysUtils.isWin());

        // Fires on every edit, including setText from setupComponents and the Edit button, so the
        // folder label and tooltip follow the URL field without extra calls.
        serverURLTextField.getDocument().addDocumentListener(new DocumentListener() {

            private void updateTextInServerFolder() {
                String serverUrl = ServiceEditDialog.this.getTrimmedFullUrlFromTextField();
                // Text with a "://" scheme or a ":\" drive path gets its decoded folder path;
                // anything else, e.g. "server.example/share", clears the label.
                if(serverUrl.contains(":\\") || serverUrl.contains("://")) {
                    ServiceEditDialog.this.serverFolderTextField.setText(ServiceEditDialog.this.getDecodedPathOfServerUrl(serverUrl));
                } else {
                    ServiceEditDialog.this.serverFolderTextField.setText("");
                }
                // The tooltip shows the full trimmed URL, which may be wider than the field.
                ServiceEditDialog.this.serverURLTextField.setToolTipText(ServiceEditDialog.this.getTrimmedFullUrlFromTextField());
            }

            public void insertUpdate(DocumentEvent e) {
                updateTextInServerFolder();
            }

            public void removeUpdate(DocumentEvent e) {
                updateTextInServerFolder();
            }

            public void changedUpdate(DocumentEvent e) {
                updateTextInServerFolder();
            }
        });

        // The button is drawn without a border, so the border is switched on while it has focus to
        // give keyboard users a visible focus mark.
        advancedOptionsButton.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                if (e.getComponent() instanceof JButton) {
                    ((JButton) e.getComponent()).setBorderPainted(true);
                    ((JButton) e.getComponent()).repaint();

                }
            }

            public void focusLost(FocusEvent e) {
                if (e.getComponent() instanceof JButton) {
                    ((JButton) e.getComponent()).setBorderPainted(false);
                    ((JButton) e.getComponent()).repaint();
                }
            }
        });

        // Centering happens last, after the sizes set above are in place.
        GuiUtils.centerWindowOn(this, ownerComponent);
    }

    /**
     * The URL is trimmed before every use, so leading or trailing spaces typed by the user never
     * reach parsing or the stored settings.
     */
    private String getTrimmedFullUrlFromTextField() {
        return StringUtils.safeTrimString(serverURLTextField.getText());
    }

    /**
     * Function returns preferred position of Dialog window
     * @return the java.awt.Point
     */
    @Override
    public Point getDefaultPosition() {
        // Uses the parent's top-left corner, or the screen origin when there is no parent.
        return getParent() != null ? getParent().getLocation() : new Point(0, 0);
    }

    // fills in username and password from the user info part of the typed URL
    private void serverURLTextFieldKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_serverURLTextFieldKeyReleased
        // Any key counts as a change, including keys that leave the text as it was.
        setUrlOrUsernameOrSavePasswordStateChanged(true);

        URL url = null;
        try {
            BridelinURL fullURL = new BridelinURL(getTrimmedFullUrlFromTextField());
            // Shortcuts in the URL are replaced with the text "test" so java.net.URL can parse it;
            // any exception, such as an unknown protocol, leaves url null and nothing is filled
            // in.
            url = new URL(fullURL.getFullURLWithReplacedShortcuts("test"));
        } catch (Exception e) {
        }

        if (url != null && url.getUserInfo() != null) {
            String userInfo[] = url.getUserInfo().split(":");
            // do not fill in username if saving username has been disabled
            if (!isDisabledSavingUsername()) {
                userNameTextField.setText(userInfo[0]);
            }

            // A user-info part without a colon fills the username only; the password field is left
            // as it was.
            if (userInfo.length > 1 && !isDisabledSavingPassword()) {
                setPasswordText(userInfo[1]);
            }
        }
    }//GEN-LAST:event_serverURLTextFieldKeyReleased

    /**
     * Rebuilds the mount controls, then moves focus to whichever manual control is visible once
     * automatic mode is turned off.
     */
    private void autoMountPathCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_autoMountPathCheckBoxActionPerformed
        // On Windows this rebuilds the drive list, so the selection goes back to the first free
        // letter on each toggle.
        setupMountButtons();
        if (!autoMountPathCheckBox.isSelected()) {
            if (mountPathTextField.isVisible()) {
                mountPathTextField.requestFocus();
            } else if (driveComboBox.isVisible()) {
                driveComboBox.requestFocus();
            }
        }
    }//GEN-LAST:event_autoMountPathCheckBoxActionPerformed

    private void editButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_editButtonActionPerformed
        submitDialog();
    }//GEN-LAST:event_editButtonActionPerformed

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        dismissDialog();
    }//GEN-LAST:event_cancelButtonActionPerformed

    private void startupModeComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_startupModeComboBoxActionPerformed
    }//GEN-LAST:event_startupModeComboBoxActionPerformed

    private void openFileManagerCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_openFileManagerCheckBoxActionPerformed
    }//GEN-LAST:event_openFileManagerCheckBoxActionPerformed

    private void passwordFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_passwordFieldFocusGained
        // Selecting the whole text lets the first key replace the mask instead of appending to it.
        passwordField.selectAll();
    }//GEN-LAST:event_passwordFieldFocusGained

    private void passwordFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_passwordFieldFocusLost
        // Puts the mask back when a stored password exists and the user made no real edit, so
        // leaving the field after a stray click shows the mask again.
        if(!passwordChanged && wasSavePassword) {
            setPasswordText(DUMMY_PASSWORD);
        }
    }//GEN-LAST:event_passwordFieldFocusLost

    /**
     * Opens the URL editor on the current URL through a string wrapper. setValues on that dialog
     * writes the edit into the wrapper, and a false result reopens the dialog so the user can
     * correct it. The loop relies on setVisible returning only once the user has closed the
     * editor.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
            ServerUrlEditDialog serverUrlEditDialog = new ServerUrlEditDialog(this, true);
            // The wrapper starts with the trimmed URL from the field and is the only channel
            // through which the edited URL comes back.
            final ServerUrlEditDialog.StringWrapper stringWrapper = new ServerUrlEditDialog.StringWrapper(getTrimmedFullUrlFromTextField());
            boolean firstAttempt = true, retry = false;
            do {
                retry = false;

                if (firstAttempt) {
                    serverUrlEditDialog.setupComponents(stringWrapper);
                    GuiUtils.centerWindowOn(serverUrlEditDialog, this);
                }
                serverUrlEditDialog.setVisible(true);

                // Repeats while the user confirms a URL that the editor's setValues rejects;
                // cancelling ends the loop with isConfirmed false.
                while (serverUrlEditDialog.isConfirmed()) {
                    if (serverUrlEditDialog.setValues(stringWrapper)) {
                        break;
                    }
                    serverUrlEditDialog.setVisible(true);
                }
                // A cancelled edit leaves the URL field and folder label untouched.
                if (serverUrlEditDialog.isConfirmed()) {
                    // setText also fires the document listener, which refreshes the folder label
                    // and tooltip.
                    serverURLTextField.setText(stringWrapper.getString());
                    serverFolderTextField.setText(getDecodedPathOfServerUrl(StringUtils.safeTrimString(stringWrapper.getString())));
                    
                }
            } while (retry);
    }//GEN-LAST:event_btnEditActionPerformed

  private void userNameTextFieldKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_userNameTextFieldKeyReleased
        // A username edit means the stored password, if kept, has to be saved again under the new
        // name.
        setUrlOrUsernameOrSavePasswordStateChanged(true);
    }//GEN-LAST:event_userNameTextFieldKeyReleased

  private void savePasswordCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_savePasswordCheckBoxActionPerformed
        // Toggling the box either way sets the flag; setValues then reads the box to choose
        // between saving and removing.
        setUrlOrUsernameOrSavePasswordStateChanged(true);

    }//GEN-LAST:event_savePasswordCheckBoxActionPerformed

  private void advancedOptionsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_advancedOptionsButtonActionPerformed

        // The icon arrow points down while the panel is open and right while it is closed.
        showAdvancedPanel = !showAdvancedPanel;
        if (showAdvancedPanel) {
            advancedOptionsButton.setIcon(Resources.getIcon(Resources.ImageId.DisclosureArrowDown));
        } else {
            advancedOptionsButton.setIcon(Resources.getIcon(Resources.ImageId.DisclosureArrowRight));
        }

        toggleAdvancedOptionsPanel(showAdvancedPanel);
    }//GEN-LAST:event_advancedOptionsButtonActionPerformed

  private void driveComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_driveComboBoxActionPerformed
  }//GEN-LAST:event_driveComboBoxActionPerformed

private void disableFolderFilePreviewChanged(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_disableFolderFilePreviewChanged
}//GEN-LAST:event_disableFolderFilePreviewChanged

/**
 * Any key release that leaves something other than the mask marks the password as typed. A
 * change in length ticks the save box, and an empty field unticks it. After the mask,
 * lastPasswordLength is Integer.MAX_VALUE, so the first keystroke always ticks it. Keys that keep
 * the length, such as arrows, leave a manual untick alone.
 */
private void passwordFieldKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_passwordFieldKeyReleased
        // The mask together with a stored password means no real edit; returning early keeps
        // lastPasswordLength at Integer.MAX_VALUE and leaves the save box alone.
        if (wasSavePassword && DUMMY_PASSWORD.equals(String.valueOf(passwordField.getPassword()))) {
            passwordChanged = false;
            return;
        }
        // From here on the field holds user-typed text, so setValues will save it rather than move
        // the old one.
        passwordChanged = true;
        if(passwordField.getPassword() != null && passwordField.getPassword().length>0) {           
            int pswdLen = passwordField.getPassword().length;
            // Example: after setPasswordText("abc") the length is 3; typing "d" gives 4, which
            // differs, so the box is ticked and 4 recorded.
            if(lastPasswordLength != pswdLen) {
                savePasswordCheckBox.setSelected(true);
                lastPasswordLength = pswdLen;
            }
        }  else {
            // An emptied field unticks the save box, so confirming with an empty password removes
            // the stored one.
            lastPasswordLength = 0;
            savePasswordCheckBox.setSelected(false);
        }
}//GEN-LAST:event_passwordFieldKeyReleased

    /**
     * Chooses mount controls from the os.name property: Mac shows a path field, Windows a drive
     * combo of free letters, and other systems hide all mount controls including the automatic
     * checkbox. It ends by syncing enabled states with the checkbox.
     */
    public void setupMountButtons() {


        // os.name is read on each call; a system whose name contains neither "Mac OS X" nor
        // "Windows" falls through to the hide-everything branch.
        if (System.getProperty("os.name").contains("Mac OS X")) {
            autoMountPathCheckBox.setVisible(true);
            driveComboBox.setVisible(false);
            driveLabel.setVisible(false);

            mountPathTextField.setVisible(true);
            mountPathLabel.setVisible(true);

        } else if (System.getProperty("os.name").contains("Windows")) {



            autoMountPathCheckBox.setVisible(true);


            mountPathTextField.setVisible(false);
            mountPathLabel.setVisible(false);

            driveComboBox.setVisible(true);
            driveLabel.setVisible(true);
            // A new model is built on each call, so free letters are re-listed and the earlier
            // selection is lost.
            driveComboBox.setModel(new DefaultComboBoxModel(getFreeDiskLetters()));

        } else {
            // With the checkbox hidden, its current state still decides in setValues whether a
            // mount point is written.
            autoMountPathCheckBox.setVisible(false);

            mountPathTextField.setVisible(false);
            mountPathLabel.setVisible(false);

            driveComboBox.setVisible(false);
            driveLabel.setVisible(false);
        }

        updateAutoMountPathDependents();
    }
    
    private void updateAutoMountPathDependents() { //components depending on the auto mount path checkbox are enabled only when it is not selected
        mountPathTextField.setEnabled(!autoMountPathCheckBox.isSelected());
        driveComboBox.setEnabled(!autoMountPathCheckBox.isSelected());
    }

    /**
     * Lists drive letters from C to Z that are not currently file system roots, as "E:"-style
     * strings. Example: roots C:\ and D:\ give the 22 entries "E:" to "Z:". A and B are never
     * offered.
     */
    private String[] getFreeDiskLetters() {
        File[] rootList = File.listRoots();
        // The capacity is only a size hint: 26 letters minus the roots in use.
        ArrayList<String> labels = new ArrayList<String>(26 - rootList.length);
        int i = 0;
        boolean alreadyUsed = false;
        String rootPath = null;


        // driveLetter is incremented at the bottom of the body rather than in the header.
        for (char driveLetter = 'C'; driveLetter <= 'Z';) {
            rootPath = driveLetter + ":";

            // The empty-bodied loop compares rootList[i] in its update clause and stops at the
            // first root whose uppercased path starts with the letter and colon, e.g. "C:\" for
            // "C:".
            for (alreadyUsed = false, i = 0; !alreadyUsed && i < rootList.length; alreadyUsed = rootList[i].getPath().toUpperCase().
                startsWith(rootPath), i++) {
            }

            if (!alreadyUsed) {
                labels.add(rootPath);
            }

            driveLetter++;
        }

        // Passing a zero-length array lets toArray allocate one of the right size.
        return labels.toArray(new String[]{});
    }

    /**
     * Writes the fields into volumeSettings in order; setValue calls on the settings can throw
     * validation exceptions, caught below. Each catch shows a message where needed, calls
     * setConfirmed(false) and returns false. Values written before the failing step stay in
     * volumeSettings.
     */
    @Override
    public boolean setValues(IVolumeSettings_T volumeSettings) {
        try {
            // Server

            String serverURL = getTrimmedFullUrlFromTextField();
            String serverURLOld = volumeSettings.getServer_T().getValue();

            // The new URL is written before validation of later fields, while serverURLOld keeps
            // the previous value for moving the stored password.
            volumeSettings.getServer_T().setValue(serverURL);

            // VolumeName
            String serviceName = serviceNameTextField.getText();
            // On Mac a volume name containing "home" or "file" anywhere, ignoring case, is
            // refused; e.g. "MyFiles" lowercases to "myfiles", which matches. The exception
            // carries the fixed character list shown in the message, and the Mac branch of that
            // catch adds the forbidden-words text.
            if(SysUtils.isMac() && (serviceName.toLowerCase().matches(".*home.*|.*file.*"))) {
                throw new InvalidVolumeNameException("\\/':*?\"~<>|");
            }
            volumeSettings.getName_T().setValue(serviceName);
            // UserName
            String userName = userNameTextField.getText();
            String userNameOld = volumeSettings.getUsername_T().getValue();
            // userNameOld is kept so the password stored under the old name can be found.
            volumeSettings.getUsername_T().setValue(userName);

            // MountPoint

            //automatic mount path means no default mount point
            if(autoMountPathCheckBox.isSelected()) {
                volumeSettings.getDefaultMountPoint_T().setValue(null);
            } else { //Find which field is visible - field representing path of mount point
                String mountPath = null;

                // On Mac the text field is visible and its text is used; on Windows the drive
                // combo's selection, e.g. "E:", is used while it is enabled. Neither case leaves
                // mountPath null, which is then written as is.
                if (mountPathTextField.isVisible()) {
                    mountPath = mountPathTextField.getText();

                } else if (driveComboBox.isEnabled()) {
                    mountPath = (String) driveComboBox.getModel().getSelectedItem();
                }

                volumeSettings.getDefaultMountPoint_T().setValue(mountPath);
            }

            // The selected index maps straight to the enum: 0 gives "DISCONNECTED", 1 gives
            // "ONLINE", and no selection, index -1, gives "UNKNOWN".
            volumeSettings.getAutoConnectAfterStart_T().setValue(StartupModeEnum.fromInt(startupModeComboBox.getSelectedIndex()).name());
            volumeSettings.getOpenFileManagerUponConnection_T().setValue(openFileManagerCheckBox.isSelected());
            // password

            // only if saving password was not disabled
            if (!isDisabledSavingPassword()) {
                CredentialsFactory factory = new CredentialsFactory(null);
                CredentialsCallbackData credentialData = new CredentialsCallbackData();
                Credentials credentials = new Credentials();
                credentials.setUsername(userName);
                credentialData.setUrl(serverURL);
                credentialData.setCredentials(credentials);
                // Built from the field's characters even when they are the mask; it is used only
                // when passwordChanged is true.
                IPassword password = new Password(passwordField.getPassword());

                // Three paths: box ticked and password unchanged moves the old password if URL,
                // username or box changed; box ticked with a new password stores it; box unticked
                // removes any stored password.
                if (savePasswordCheckBox.isSelected()) {
                    if (!passwordChanged) { // if user did not change store password, it's still the same as it was stored

                        if (urlOrUsernameOrSavePasswordStateChanged) {
                            // obtain the password stored under the previous username and URL so it can be
                            // saved under the new ones

                            credentialData.getCredentials().setUsername(userNameOld);
                            // The lookup uses the old pair because the password was stored under
                            // it; the new pair is put back right after.
                            credentialData.setUrl(serverURLOld);

                            try {
                                if(credentialData.getUrl() != null && !credentialData.getUrl().startsWith(FILE_PROTOCOL)){
                                    // A failed read is reported by obtainPassword as false. Without
                                    // the password the save below fails, and the user is asked
                                    // whether to continue without it.
                                    if (!factory.obtainPassword(false, credentialData)) { // just call obtain to have password in cridential data
                                        // Clearing the password makes the save below fail rather
                                        // than store nothing under the new pair.
                                        credentialData.getCredentials().setPassword(null);
                                    }
                                }                                
                            } catch (PasswordStorageException ex) {
                                logger.log(Level.SEVERE, "Unable to read stored password", ex);
                                // A read error is handled like a missing password: logged, and the
                                // save below fails.
                                credentialData.getCredentials().setPassword(null);
                            }

                            // The new username and URL are restored so the save below stores the
                            // password under them.
                            credentialData.getCredentials().setUsername(userName); // set new username
                            credentialData.setUrl(serverURL);
                        }
                    } else {
                        // A user-typed password replaces the credentials' password outright; no
                        // lookup is needed.
                        credentialData.getCredentials().setPassword(password);
                    }

                    // When nothing changed, the stored entry is left as it is and no save happens.
                    if (passwordChanged || urlOrUsernameOrSavePasswordStateChanged) {
                        // Option index 0 is cancel and index 1 is OK, the default; the return
                        // value below is compared against those indexes.
                        Object options[] = {Resources.StringId.btnCancel, Resources.StringId.btnOk};
                        try {
                            // passwords are not stored for file:// URLs
                            if(credentialData.getUrl() != null && !credentialData.getUrl().startsWith(FILE_PROTOCOL)){
                                factory.savePassword(credentialData);
                                if (credentialData.getUrl().contains("#U")) {                            
                                    String urlWithShortcust = credentialData.getUrl();
                                    String url = BridelinURL.substShortcutsByText(credentialData.getUrl(), "#U", credentialData.getCredentials().getUsername());
                                    credentialData.setUrl(url);

                                    factory.savePassword(credentialData);

                                    credentialData.setUrl(urlWithShortcust);
                                }
                            }
                            
                        } catch (PasswordStorageException ex) {
                            logger.log(Level.SEVERE, "Unable to save password", ex);
                            int returnValue = InfoDialog.showInfoDialog(this, Resources.getString(Resources.StringId.msgErrorSavingPasswordFailed,
                                Resources.getAppName()), Resources.getString(Resources.StringId.txtWarning), JOptionPane.WARNING_MESSAGE,
                                null, options, options[1]);
                            // Choosing cancel rethrows, and the outer catch ends setValues with
                            // false; any other choice continues without the saved password.
                            if (returnValue == 0) { //cancel - user decided NOT to continue the operation because of passwordStorage problems
                                throw ex;
                            }
                        }

                    }
                } else { // do not stored password so remove it
                    try {
                        if(credentialData.getUrl() != null && !credentialData.getUrl().startsWith(FILE_PROTOCOL)){
                            // A removal is attempted only when a password was found under the
                            // current URL and username.
                            if(factory.obtainPassword(false, credentialData)) {
                                factory.removePassword(credentialData);                        
                            }
                        }
                    } catch (PasswordStorageException ex) {
                        logger.log(Level.SEVERE, "Unable to delete password", ex);
                    }
                }
            }


            // sharing level
            ISharingLevelSettings sharingLevel = ((SharingLevelComboBoxModel) sharingLevelComboBox.getModel()).getSelectedSharingLevel();
            // A missing selection or a null level name falls back to the name "Heavy", logged as a
            // warning.
            String name = null;
            if(sharingLevel != null)
                name = sharingLevel.getName().getValue();
            if(name == null) {
                name = "Heavy";
                logger.log(Level.WARNING, "No selected sharing level or has null name. Setting HEAVY as the default.");
            }
            String guid = sharingLevel != null ? sharingLevel.getGenericNode().getGuid() : null;
            String maybeGuid = volumeSettings.getSharingLevel_T().getValue();
            // The stored value may be a GUID. When it equals the selected level's GUID it is kept;
            // otherwise the level's name is written. Example: stored GUID g of "Medium" and Medium
            // still selected keeps g; picking "Light" writes "Light".
            if(guid == null || !guid.equals(maybeGuid)) {
                volumeSettings.getSharingLevel_T().setValue(name);
            }
            
            volumeSettings.getBypassProxy_T().setValue(bypassProxyCheckBox.isSelected());

            //Update settings about Shell preview. Here we set them only if they were changed.
            if (wasDisableFileFolderSetAtTheBegining != disableFolderFilePreviewCheckBox.isSelected()) {
                volumeSettings.getPreventShellFilePreview_T().setValue(disableFolderFilePreviewCheckBox.isSelected());
                volumeSettings.getPreventShellFolderPreview_T().setValue(disableFolderFilePreviewCheckBox.isSelected());
            }

            // Reached only when every setter and the password handling completed without a caught
            // exception.
            return true;
        } catch (PasswordStorageException ex) {
            // Reached when the user chose cancel in the password-save warning, which already
            // informed them, so no further message is shown here.
            setConfirmed(false);
            return false;
        } catch (MalformedURLException ex) {
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgServeUrlIsMalformed, Resources.getString(Resources.StringId.egServerUrl)),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (CustomerServerURLInvalidException ex) {
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgCustomerServeUrlIsMalformed, Resources.getAppName()),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (ServerURLInvalidException ex) {
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgServeUrlIsMalformed, Resources.getString(Resources.StringId.egServerUrl)),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (EmptyNameException ex) {
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgEmptyUserName),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (VolumeIsAlreadyStartedException ex) {
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgVolumeIsConnectedChangeValuesDisabled),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (InvalidVolumeNameException ex) {
            // The invalid characters carried by the exception are put into the message; on Mac a
            // note about forbidden words follows.
            StringBuilder sb = new StringBuilder(Resources.getString(Resources.StringId.
                msgErrorInvalidCharactersInVolumeName, ex.getInvalidCharacters()));
            if(SysUtils.isMac()) {
                sb.append(" ").append(Resources.getString(Resources.StringId.msgErrorInvalidWordsInVolumeName));
            }
            InfoDialog.showMessage(this, sb.toString(), Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (InvalidVolumeNameLengthException ex) {
            // The message includes the maximum length from Constants.
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgVolumeNameIsTooLong, Constants.getMaxVolumeNameLength()),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (EmptyVolumeNameInvalidException ex) {
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgErrorEmptyVolumeName),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (UniqueVolumeNameException ex) {
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgErrorUniqueVolumeName),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (VolumeItemInvalidException ex) {
            // Generic validation failures show the exception's own info after a detail prefix.
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.txtErrorDetailedInfo) + ex.getInfo(),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        } catch (JConfException ex) {
            // Configuration errors are logged, then translated to a field-specific message through
            // JCONF_EXCEPTION_TRANSLATOR.
            Logger.getLogger(ServiceEditDialog.class.getName()).log(Level.SEVERE, null, ex);
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.txtErrorDetailedInfo) +
                JCONF_EXCEPTION_TRANSLATOR.translateJConfExToHuman(ex),
                Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            setConfirmed(false);
            return false;
        }

    }

    @Override
    public void initTextFieldPatterns(IVolumeSettings_T object) {
    }

    /**
     * Rebuilt from the global settings on every call. If the lookup throws, the error is logged
     * and the model gets an empty array.
     */
    private void setupSharingLevelComboBox() {
        ISharingLevelSettings[] sharingLevels = null;
        try {
            Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
            sharingLevels = service.getGlobalSettings().getSharingLevelList().getElementsInArray();
        } catch (JConfException ex) {
            Logger.getLogger(ServiceEditDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ServiceException ex) {
            Logger.getLogger(ServiceEditDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (sharingLevels == null) {
            sharingLevels = new ISharingLevelSettings[0];
        }
        // A new model is set on each call, so any earlier selection is discarded; callers select a
        // level afterwards.
        sharingLevelComboBox.setModel(new SharingLevelComboBoxModel(sharingLevels));
    }

    /**
     * Startup modes stored in settings by constant name. toInt returns the explicit value, not the
     * ordinal: ONLINE is declared third but has value 1. The values of DISCONNECTED and ONLINE
     * match the two startup combo indexes.
     */
    public static enum StartupModeEnum {

        /**
         * Value 0 is combo index 0.
         */
        DISCONNECTED(0),
        OFFLINE(2),
        ONLINE(1),
	UNKNOWN(-1);

        /**
         * value is the number used for combo indexes and by fromInt.
         */
        private StartupModeEnum(int value) {
            this.value = value;
        }

        private final int value;

        /**
         * Used by setupComponents to turn a stored mode name back into a combo index.
         */
        public final int toInt() {
            return value;
        }

        /**
         * Any value other than 0, 1 or 2 maps to UNKNOWN instead of throwing.
         */
        public final static StartupModeEnum fromInt(int value) {
            if (value == DISCONNECTED.value) {
                return DISCONNECTED;
            } else if (value == OFFLINE.value) {
                return OFFLINE;
            } else if (value == ONLINE.value) {
                return ONLINE;
            }
            return UNKNOWN;
        }
    }

    /**
     * Maps a mode value to its display text and throws ServiceException for values outside the
     * three known modes.
     */
    private String convertStartupModeEnumToString(int val) throws ServiceException {
        if (val == StartupModeEnum.DISCONNECTED.value) {
            return Resources.getString(Resources.StringId.comboTxtDisconnected);
        } else if (val == StartupModeEnum.OFFLINE.value) {
            return Resources.getString(Resources.StringId.comboTxtOffline);
        } else if (val == StartupModeEnum.ONLINE.value) {
            return Resources.getString(Resources.StringId.comboTxtOnline);
        } else {
            throw new ServiceException("Unknown value of startup mode usage");
        }
    }

    /**
     * Loads a settings object into the widgets; null clears them for a new volume instead. Order
     * matters: the sharing model is rebuilt before a level is selected, and passwordChanged is
     * reset only after the password field has been filled, so the loaded mask does not count as an
     * edit.
     */
    @Override
    public void setupComponents(IVolumeSettings_T volumeSettings) {
        String serverURL = null;
        // The null branch at the end calls clearComponents, which sets the Add caption and default
        // values.
        if (volumeSettings != null) {
            setupSharingLevelComboBox();
            
            String sharingLevel = volumeSettings.getSharingLevel_T().getValue();
            // The stored value is tried as a name, then as a GUID; if both fail, the volume
            // handler's default level name is used when a handler is present.
            boolean set = ((SharingLevelComboBoxModel) sharingLevelComboBox.getModel()).setSelectedItemByNameOrGuid(sharingLevel);
            if( ! set ) {
                logger.log(Level.WARNING, "SharingLevel" + sharingLevel + " for volume " + volumeSettings.getName_T().getValue() + " has not been recognized.");
                // The instanceof test also rules out null.
                Object vh = volumeSettings.getVolumeHnd_T().getValue();
                if(vh != null && vh instanceof VolumeHandler) {
                    ((SharingLevelComboBoxModel) sharingLevelComboBox.getModel()).setSelectedItemByName(((VolumeHandler)vh).getDefaultSharingLevel());
                }
            }
            bypassProxyCheckBox.setSelected(false);
            String mountPoint = volumeSettings.getDefaultMountPoint_T().getValue();

            // No stored mount point means automatic mounting; mountPathTextField.setText(null)
            // then empties the field.
            autoMountPathCheckBox.setSelected(mountPoint == null);
            mountPathTextField.setText(mountPoint);

            // The drive combo is visible only on Windows; with a stored mount point its model
            // selects that value, e.g. "E:".
            if (driveComboBox.isVisible()) {
                driveComboBox.setEnabled(mountPoint != null);
                if (driveComboBox.isEnabled()) {
                    driveComboBox.getModel().setSelectedItem(mountPoint);
                }
            }
              
            // setText below fires the document listener, which refreshes the folder label and
            // tooltip.
            serverURL = StringUtils.safeTrimString(volumeSettings.getServer_T().getValue());
            serverURLTextField.setText(serverURL);
            String serviceName = volumeSettings.getName_T().getValue();

            serviceNameTextField.setText(serviceName);

            // A title passed to the constructor is kept; only an untitled dialog gets the
            // volume-name title.
            if (getTitle() == null) {
                setTitle(Resources.getString(Resources.StringId.txtEditVolume, serviceName));
            }


            // Index 0 is the default when the settings hold no startup mode.
            startupModeComboBox.setSelectedIndex(0);
            String userName = "";
            // do not show username in fields where saving was disabled
            if (!isDisabledSavingUsername()) {
                // With username saving disabled, the empty string is shown and also used as the
                // username for the password lookup.
                userName = volumeSettings.getUsername_T().getValue();
            }
            userNameTextField.setText(userName);
            confirmButton.setText(Resources.getString(Resources.StringId.btnOk));

            // The stored value is an enum constant name, e.g. "ONLINE", whose toInt, 1, is the
            // combo index.
            String value = volumeSettings.getAutoConnectAfterStart_T().getValue();
            if (value != null) {
                startupModeComboBox.setSelectedIndex(
                    StartupModeEnum.valueOf(value).toInt());
            }

            // The stored value is passed to setSelected without a null check.
            openFileManagerCheckBox.setSelected(volumeSettings.getOpenFileManagerUponConnection_T().getValue());


            // only if saving password was not disabled
            if (!isDisabledSavingPassword()) {
                if (serverURL != null) {

                    CredentialsCallbackData credentialData = new CredentialsCallbackData();
                    Credentials credentials = new Credentials();
                    credentials.setUsername(userName);
                    credentialData.setCredentials(credentials);
                    // Marks the lookup as being for a permanently stored password.
                    credentialData.setPermanentPassword(true);
                    credentialData.setUrl(serverURL);

                    CredentialsFactory factory = new CredentialsFactory(null);
                    try {
                        if(credentialData.getUrl() != null && !credentialData.getUrl().startsWith(FILE_PROTOCOL)){
                            // A found password sets wasSavePassword and shows the mask; the
                            // password itself stays in credentialData.
                            if (factory.obtainPassword(false, credentialData)) {
                                wasSavePassword = true;
                                setPasswordText(DUMMY_PASSWORD);
                            } else if (credentialData.getUrl().contains("#U")) {
                                String url = BridelinURL.substShortcutsByText(credentialData.getUrl(), "#U", credentialData.getCredentials().getUsername());
                                String urlWitShortcuts = credentialData.getUrl();
                                credentialData.setUrl(url);

                                if (factory.obtainPassword(false, credentialData)) {
                                    wasSavePassword = true;
                                    setPasswordText(DUMMY_PASSWORD);
                                }

                                // The raw URL is put back after the substituted lookup.
                                credentialData.setUrl(urlWitShortcuts);


                            } else {
                                // no password stored
                                wasSavePassword = false;
                                setPasswordText("");
                            }
                        }
                    } catch (MalformedURLException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    } catch (PasswordStorageException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
                // The save box mirrors whether a stored password was found.
                savePasswordCheckBox.setSelected(wasSavePassword);
            }
            // Reset after the field was filled, so a loaded mask is not taken for a user edit.
            passwordChanged = false;

            updateAutoMountPathDependents();

            bypassProxyCheckBox.setSelected(volumeSettings.getBypassProxy_T().getValue());
            
            // The box is ticked only when both preview flags are true.
            disableFolderFilePreviewCheckBox.setSelected((volumeSettings.getPreventShellFilePreview_T().getValue() &&
                                                            volumeSettings.getPreventShellFolderPreview_T().getValue()));
            // Baseline for setValues, which writes the preview flags only when the box differs
            // from this.
            wasDisableFileFolderSetAtTheBegining = disableFolderFilePreviewCheckBox.isSelected();
            
            initTextFieldPatterns(volumeSettings);

        } else {
            clearComponents();
        }

        // Runs for both the edit and the clear branches.
        Resources.setItemsMnemonics(this);
        if (serverURL != null) {
            // Set explicitly even though the URL's document listener has already set the same
            // text.
            serverFolderTextField.setText(getDecodedPathOfServerUrl(serverURL));
        }
    }

    /**
     * Adds the advanced panel's height to the basic and button panels when it is shown, sets that
     * size, switches visibility, then packs so the window fits the visible panels.
     */
    private void toggleAdvancedOptionsPanel(boolean showPanel) {

        // Uses the panels' current heights, which are zero before the first layout.
        int height = buttonsPanel.getHeight() +
            basicOptionsPanel.getHeight() + (showPanel ? advancedOptionsPanel.getHeight() : 0);
        setSize(getWidth(), height);
        advancedOptionsPanel.setVisible(showPanel);
        // pack recomputes the size from preferred sizes after the visibility change.
        pack();
    }

    /**
     * Returns the fixed window name, ignoring any name set through setName.
     */
    @Override
    public String getName() {
        return WINDOW_NAME;
    }
    /**
     * The window is centered on this component in customInitComponents.
     */
    private Component ownerComponent;

    /**
     * Queried fresh on each call, so a change in global settings applies the next time it is
     * asked; a ServiceException is logged and treated as saving allowed.
     */
    private boolean isDisabledSavingPassword() {
        boolean disableSavingPassword = false;
        try {
            disableSavingPassword = 
                ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getDisableSavingPassword().getValue();
        } catch (ServiceException ex) {
            // Only ServiceException is caught; other exceptions from the settings chain propagate
            // to the caller.
            logger.log(Level.WARNING, "Unable to read from config", ex);
        }
        return disableSavingPassword;
    }

    private boolean isDisabledSavingUsername() {
        boolean disableSavingUsername = false;
        try {
            disableSavingUsername =
                ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().
                getDisableSavingUsername().getValue();
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Unable to read from config", ex);
        }
        return disableSavingUsername;
    }

    private void setPasswordText(String password) {
        // Sets the text and records its length for passwordFieldKeyReleased, which ticks the save
        // box when a key changes the length.
        passwordField.setText(password);
        // Example: setPasswordText("abc") records 3; the mask records Integer.MAX_VALUE, so the
        // first key after it always gives a different length.
        if (password.equals(DUMMY_PASSWORD)) {
            // if we got dummy then probably was changed earlier
            lastPasswordLength = Integer.MAX_VALUE;
        } else {
            lastPasswordLength = password.length();
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton advancedOptionsButton;
    private JPanel advancedOptionsPanel;
    private JCheckBox autoMountPathCheckBox;
    private JPanel basicOptionsPanel;
    private JButton btnEdit;
    private JPanel buttonsPanel;
    private JCheckBox bypassProxyCheckBox;
    private JButton cancelButton;
    private JButton confirmButton;
    private JCheckBox disableFolderFilePreviewCheckBox;
    private JTextPane disableFolderFilePreviewTextPane;
    private JComboBox driveComboBox;
    private JLabel driveLabel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel8;
    private JPanel jPanel5;
    private JSeparator jSeparator1;
    private JLabel mountPathLabel;
    private JTextField mountPathTextField;
    private JCheckBox openFileManagerCheckBox;
    private JLabel passwdLabel;
    private JPasswordField passwordField;
    private JCheckBox savePasswordCheckBox;
    private JLabel serverFolderLabel;
    private JLabel serverFolderTextField;
    private JTextField serverURLTextField;
    private JTextField serviceNameTextField;
    private JComboBox sharingLevelComboBox;
    private JLabel sharingLevelLabel;
    private JComboBox startupModeComboBox;
    private JLabel startupModeLabel;
    private JLabel userNameLabel;
    private JTextField userNameTextField;
    // End of variables declaration//GEN-END:variables
    // whether the advanced options panel is shown
    private boolean showAdvancedPanel = false;
    /**
     * True after a key release leaves non-mask text in the password field; setupComponents resets
     * it to false.
     */
    private boolean passwordChanged;
    /**
     * Length seen at the last key release or setPasswordText call; Integer.MAX_VALUE after the
     * mask.
     */
    private int lastPasswordLength = 0;
    // we need this to properly store password
    private boolean wasSavePassword = false;       //decides if there is saved password in savedPasswords
    
    /**
     * Preview box state recorded by setupComponents; stays false for a new volume, so setValues
     * writes the flags only if the box was ticked.
     */
    private boolean wasDisableFileFolderSetAtTheBegining = false;
    /**
     * Set to false by disableAllEditableComponents.
     */
    private boolean componentsEnabled = true;

    /**
     * Maps configuration property names to the label resources of the matching fields, so a
     * configuration error message names the field the user sees.
     */
    private static final JConfExceptionTranslator JCONF_EXCEPTION_TRANSLATOR = new JConfExceptionTranslator(
                new HashMap<String, Resources.StringId>() {

                {
                    put("bypassProxy",
                        Resources.StringId.chkBypassProxyServes);
                    put("autoConnectAfterStart",
                        Resources.StringId.txtStartupMode);
                    put("defaultMountPoint",
                        Resources.StringId.txtMountPath);
                    put("name",
                        Resources.StringId.txtVolumeName);
                    put("openFileManagerUponConnection",
                        Resources.StringId.txtOpenFinderWindowUponConnect);
                    put("password",
                        Resources.StringId.txtPassword);
                    put("server",
                        Resources.StringId.txtFullURL);
                    put("sharingLevel",
                        Resources.StringId.txtSharingLevel);
                    put("username",
                        Resources.StringId.txtUsername);
                }
            });


}
