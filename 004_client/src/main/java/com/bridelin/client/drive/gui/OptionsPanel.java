/*
 * Builds and runs the preferences tab of the client window, which covers cache size, clearing the
 * cache on disconnect, interface language, slow-operation notification delay, proxy settings, the
 * status monitor and log handling. The constructor fetches the shared service, builds the
 * controls, fills them from the current user's settings and only then attaches change listeners.
 * applyChanges validates the text fields, writes changed values into the user's settings and the
 * preferred locale, then saves the user settings; revertChanges reloads the editable fields from
 * the stored values. Clearing the cache runs on its own thread behind a progress dialog. Proxy
 * edits go through a configuration transaction that can be retried. Log reporting lazily builds
 * one Report that later clicks reuse.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.fs.api.ClearingCacheWasNotCompletedException;
import com.bridelin.client.drive.gui.config.JConfExceptionTranslator;
import com.bridelin.client.drive.gui.dialog.ProgressModalDialog;
import com.bridelin.client.drive.gui.dialog.ProxySettingsDialog;
import com.bridelin.client.drive.gui.exception.XdngGuiException;
import com.bridelin.client.drive.gui.logging.MasterLogger;
import com.bridelin.client.drive.gui.reporting.Report;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.ImageId;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.utils.SysUtils;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class OptionsPanel extends TabJPanel implements ComponentDisabler{


    /**
     * Both tab constants are resolved once when the class loads, so the title and icon reflect the
     * language active at that moment and are not recomputed after a later locale change.
     */
    public static final String  PANEL_NAME = Resources.getString(StringId.txtPreferences);
    public static final ImageIcon PANEL_ICON = Resources.getIcon(ImageId.options);

    /**
     * Singleton frame opened by the show-monitor button.
     */
    private StatusMonitorFrame statusMonitorFrame;
    /**
     * Service handle fetched once in the constructor; cache, proxy, log and save calls go through
     * it, while the notification delay and reporting helpers fetch the service from
     * ServiceAdapterProvider on each call.
     */
    private Service service;

    private static final Logger logger = Logger.getLogger(OptionsPanel.class.getName());

    /**
     * Created on the first send-logs click and then reused, so the reporting settings read at that
     * moment stay in effect for later reports from this panel.
     */
    Report reportSender = null;

    /**
     * Maps configuration field names to the string ids of the matching on-screen labels, used when
     * turning a JConfException into a user message; country, language and variant all map to the
     * language label, so any of them is reported as a language problem.
     */
    private static final JConfExceptionTranslator JCONF_EXCEPTION_TRANSLATOR = new JConfExceptionTranslator(
            new HashMap<String,Resources.StringId>(){{
                put("cacheSize"                    , Resources.StringId.txtCacheSize);
                put("country"                      , Resources.StringId.txtLanguage);
                put("language"                     , Resources.StringId.txtLanguage);
                put("variant"                      , Resources.StringId.txtLanguage);
                put("clearCacheOnServerDisconnect" , Resources.StringId.txtClearCacheAfterDisconnect);
            }}
            );
    /** Creates new form OptionsPanel */
    public OptionsPanel() {
        statusMonitorFrame = StatusMonitorFrame.getInstance();
        service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        // initComponents creates the controls, so it must come before customInitComponents, which
        // fills them; the service fetched above must already be set because loading the cache
        // settings reads it.
        initComponents();
        customInitComponents();
        // Listeners are attached last, so the values written while loading, such as the combo box
        // selection, do not reach them; the apply button was already disabled in
        // customInitComponents.
        registerChangeListeners();
        ActionEvent e = null;
    }

    private void customInitComponents(){
        // The status monitor combo box is hidden, so the monitor is reached through the button
        // alone.
        showMonitorComboBox.setVisible(false);
        cacheSizeLabel.setVisible(true);
        cacheSizeUnitsLabel.setVisible(true);

        applyButton.setVisible(true);
        // The apply button starts visible but disabled.
        applyButton.setEnabled(false);
        clearCacheCheckBox.setVisible(true);
        clearNowButton.setVisible(true);
        cacheSizeJTextField.setVisible(true);
        cacheSettingsLabel.setVisible(true);
        cacheSettingsSeparator.setVisible(true);
        languageComboBox.setVisible(true);
        languageLabel.setVisible(true);
        userSettingsLabel.setVisible(true);
        userSettingsSeparator.setVisible(true);

        // Each available locale is wrapped in Locales so the combo box shows a display name rather
        // than the raw locale code.
        Locale[] locales = Resources.getAvailableLanguagesLocales();
        // Removes the single null placeholder the combo box was created with in initComponents.
        languageComboBox.removeAllItems();

        ArrayList<Locales> loc = new ArrayList<Locales> ();
        for(Locale locale : locales){
            loc.add(new Locales(locale));
        }

        // Sorts by the text the user sees, ignoring case: "English" comes before "français" even
        // though plain compareTo would place lowercase letters after every capital.
        Collections.sort(loc, new Comparator<Locales>() {

            @Override
            public int compare(Locales o1, Locales o2) {
                o1.toString();
                return (o1.toString().compareToIgnoreCase(o2.toString()));
            }
        });
        for(Locales locale : loc){
            // On Windows the system-locale entry is left out of the list; elsewhere it appears
            // under its resource label.
            if( SysUtils.isWin() && locale.getLocale().equals(Resources.SYSTEM_LOCALE) )
                continue;
            languageComboBox.addItem(locale);
        }

        // Each loader writes only its own controls, so the order among these three calls does not
        // matter.
        loadLanguageSettings();
        loadCacheSettings();
        loadNotificationDelaySettings();
        Resources.setItemsMnemonics(this);
    }

    protected void loadLanguageSettings(){
        // Selects a fresh wrapper of the stored locale; DefaultComboBoxModel accepts an object
        // that is not in the list, so the box shows it by its toString text and getSelectedItem
        // returns this wrapper until the user picks an entry.
        languageComboBox.getModel().setSelectedItem(new Locales(Resources.getPreferredLanguageLocale()));
    }

    /**
     * Reads the cache size and the clear-on-disconnect flag from the current user's cache
     * settings. If reading the size throws, the checkbox line is skipped and keeps its previous
     * state, while the field falls back to 512.
     */
    protected void loadCacheSettings(){
        try {
            // The size is shown as plain integer text; applyChanges parses it back with
            // Integer.parseInt.
            cacheSizeJTextField.setText( String.valueOf( service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getCacheSize().getValue() ) );
            clearCacheCheckBox.setSelected(service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getClearCacheOnServerDisconnect().getValue());
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE,null,ex);
            cacheSizeJTextField.setText("512"); //TODO: setup default from resource?
        }
    }

    protected void loadNotificationDelaySettings(){
        // A failed read shows "0" because readNotificationDelayValue returns 0 in that case.
        displayNotificationDelayTextField.setText( String.valueOf( readNotificationDelayValue() ) );
    }

    private void registerChangeListeners() {
        // Key events watch the two text fields, an action event watches the checkbox and an item
        // event watches the language box; setText fires no key events, so reloading the fields in
        // revertChanges does not trigger the text-field listeners.
        cacheSizeJTextField.addKeyListener(getKeyPressedListener(true));
        clearCacheCheckBox.addActionListener(getCheckForActionListener(false));
        languageComboBox.addItemListener(getCheckForChangesItemListener(true));
        displayNotificationDelayTextField.addKeyListener(getKeyPressedListener(false));
    }

    @Override
    protected JButton getApplyButton() {
        return applyButton;
    }

    @Override
    protected void revertChanges() {
        // Reloads cache, language and delay from the stored values, discarding edits that were not
        // applied.
        loadCacheSettings();
        loadLanguageSettings();
        loadNotificationDelaySettings();
    }

    @Override
    protected boolean applyChanges() {
        // Validates and writes each setting in turn: cache size, notification delay,
        // clear-on-disconnect flag, then language, and each value is written only when it differs
        // from the stored one. A block writes as soon as its value passes, so when a later check
        // fails the earlier values are already set on the settings objects but saveUserSettings is
        // not reached. Returns false when input is rejected or a JConfException occurs.
        try {
            // Stored values are read up front for the comparisons below; a ServiceException here
            // goes to the outer catch before any field is validated.
            int cacheSizeSaved = service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getCacheSize().getValue();
            int notificationDelaySaved = readNotificationDelayValue();

            // cache size
            try{
                int cacheSizeSet = Integer.parseInt(cacheSizeJTextField.getText());
                // Sizes below 8 are rejected: "4" shows the range message, moves focus to the
                // field and returns false, while "8" passes.
                if (cacheSizeSet < 8) {
                    InfoDialog.showMessage(cacheSizeJTextField,
                            Resources.getString(StringId.msgErrorWrongCacheSizeRange),
                            Resources.getString(StringId.msgTitleErrorWrongValue),
                            JOptionPane.INFORMATION_MESSAGE);
                    cacheSizeJTextField.requestFocus();
                    return false;
                }
                // Unchanged sizes are not written back, e.g. saved 512 and typed "512" skip the
                // setter.
                if(cacheSizeSaved != cacheSizeSet)
                    service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getCacheSize().setValue(cacheSizeSet);
            } catch (java.lang.NumberFormatException ex) {
                // Non-numeric text such as "abc", an empty field and values beyond int range such
                // as "3000000000" all land here through Integer.parseInt.
                InfoDialog.showMessage(cacheSizeJTextField,
                        Resources.getString(StringId.msgErrorWrongCacheSizeFormat),
                        Resources.getString(StringId.msgTitleErrorWrongValue),
                        JOptionPane.INFORMATION_MESSAGE);
                cacheSizeJTextField.requestFocus();
                return false;
            }

            // notification delay
            try{
                // Same scheme for the delay, but range and format errors share one message.
                int notificationDelaySet = Integer.parseInt(displayNotificationDelayTextField.getText());
                // Only positive delays pass, so from here saveNotificationDelayValue only receives
                // values of at least 1 and always stores the show flag as true.
                if (notificationDelaySet < 1) {
                    InfoDialog.showMessage(displayNotificationDelayTextField,
                            Resources.getString(StringId.msgErrorWrongDisplayNotifDelay),
                            Resources.getString(StringId.msgTitleErrorWrongValue),
                            JOptionPane.INFORMATION_MESSAGE);
                    displayNotificationDelayTextField.requestFocus();
                    return false;
                }
                // If the stored delay could not be read, readNotificationDelayValue gave 0, so any
                // accepted input differs from it and is written.
                if(notificationDelaySaved != notificationDelaySet)
                    saveNotificationDelayValue(notificationDelaySet);
            } catch (java.lang.NumberFormatException ex) {
                InfoDialog.showMessage(displayNotificationDelayTextField,
                        Resources.getString(StringId.msgErrorWrongDisplayNotifDelay),
                        Resources.getString(StringId.msgTitleErrorWrongValue),
                        JOptionPane.INFORMATION_MESSAGE);
                displayNotificationDelayTextField.requestFocus();
                return false;
            }

            // clear cache

            boolean automaticClearingCacheSaved = service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getClearCacheOnServerDisconnect().getValue();
            // The checkbox value is compared with the stored flag and written only when they
            // differ.
            boolean automaticClearingSet = clearCacheCheckBox.isSelected();

            if( automaticClearingCacheSaved != automaticClearingSet ){
                service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getClearCacheOnServerDisconnect().setValue(automaticClearingSet);
            }

            // language

            Locale localeSaved = Resources.getPreferredLanguageLocale();
            // The cast holds because the box only ever holds Locales wrappers, including the one
            // set by loadLanguageSettings.
            Locale localeSet = ((Locales)languageComboBox.getSelectedItem()).getLocale();

            // Locale.equals compares language, country and variant, so "en" and "en_GB" count as
            // different.
            if( ! localeSaved.equals(localeSet) ){
                try {
                    // On failure the combo box is set back to the stored locale and the method
                    // returns before the user settings are saved.
                    Resources.setPreferredLanguageLocale(localeSet);
                }catch (JConfException ex){
                    logger.log(Level.WARNING,"Unable to save locale to mass config, locale will not be changed",ex);
                    InfoDialog.showMessage(this, JCONF_EXCEPTION_TRANSLATOR.translateJConfExToHuman(ex),
                            Resources.getString(StringId.msgTitleErrorSavePropertiesFailed), JOptionPane.ERROR_MESSAGE);
                    languageComboBox.getModel().setSelectedItem(new Locales(Resources.getPreferredLanguageLocale()));
                    return false;
                }
            }

            // One save covers the cache, delay and flag values written above; the locale went
            // through Resources.setPreferredLanguageLocale instead.
            service.getUsers().getCurrentUser().saveUserSettings();
            return true;
        } catch (IOException ex) {
                // These three failure types are logged and still return true, whereas a
                // JConfException below shows the translated message and returns false.
                logger.log(Level.SEVERE,null,ex);
                return true;
          } catch (StopLoadingStoringException ex) {
                logger.log(Level.SEVERE,null,ex);
                return true;
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE,"Unable to set cache size value",ex);
            return true;
        } catch (JConfException ex) {
            // Reached by a JConfException from the setters or the save, not from the language
            // step, which handles its own.
            logger.log(Level.SEVERE,"Unable to set cache size value",ex);
            InfoDialog.showMessage(this, JCONF_EXCEPTION_TRANSLATOR.translateJConfExToHuman(ex),
                    Resources.getString(StringId.msgTitleErrorSavePropertiesFailed), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Empty override; this panel needs no action for this hook.
     */
    @Override
    protected void doNothing() {
        //No action required.
    }

    /**
     * Reads the slow operations notification delay (0 means the notification is disabled)
     * @return delay value
     */
    private int readNotificationDelayValue() {
        // The caller receives this 0 when the read fails, and loadNotificationDelaySettings then
        // shows "0".
        int notificationDelay = 0;
            try {
                notificationDelay = ServiceAdapterProvider.getInstance ( ).getServiceProvider ( ).getService ( ).getUsers ( ).getCurrentUser ( ).getSettings ().getUiSettings ().getActivityNotificationSettings ().getSlowOperations ().getNotificationDelay ().getValue ();
            } catch (ServiceException ex) {
                logger.log ( Level.SEVERE,null,ex );
            }
        return notificationDelay;
    }

    /**
     * Writes the delay first, then a show flag derived from it: 5 gives delay 5 and flag true, 0
     * gives delay 0 and flag false. Nothing is saved to disk here; applyChanges does that
     * afterwards with saveUserSettings.
     */
    private void saveNotificationDelayValue( int value ) throws JConfException, ServiceException {
        boolean showNotification = value != 0;
        ServiceAdapterProvider.getInstance ( ).getServiceProvider ( ).getService ( ).getUsers ( ).getCurrentUser ( ).getSettings ().getUiSettings ().getActivityNotificationSettings ().getSlowOperations ().getNotificationDelay ().setValue(value);
        ServiceAdapterProvider.getInstance ( ).getServiceProvider ( ).getService ( ).getUsers ( ).getCurrentUser ( ).getSettings ().getUiSettings ().getActivityNotificationSettings ().getSlowOperations ().getShowNotification ().setValue(showNotification);
    }

    /**
     * Combo box item that pairs a Locale with the label the user sees; it does not override
     * equals, so two wrappers of the same locale are different objects.
     */
    class Locales{
        private Locale loc = null;
        public Locales (Locale loc){
            this.loc = loc;
        }
        public Locale getLocale(){
            return this.loc;
        }
        /**
         * toString supplies both the text shown in the list and the sort key used in
         * customInitComponents.
         */
        @Override
        public  String toString(){
            String retVal = "";
            // The system-locale entry shows the comboSystemLanguage resource text instead of a
            // language name.
            if( loc.equals(Resources.SYSTEM_LOCALE) ){
                retVal = Resources.getString(StringId.comboSystemLanguage);
            }else{
                String locales = loc.getLanguage();
                // Other locales are named in their own language: "de" gives "Deutsch", and with
                // country "AT" the text becomes "Deutsch (Österreich)".
                retVal = loc.getDisplayLanguage(loc);
                if(loc.getCountry()!=null && !loc.getCountry().equals("")){
                    locales = locales + "_"+loc.getCountry();
                    retVal = retVal + " ("+loc.getDisplayCountry(loc)+")";
                }
            }
            return retVal;
        }
    }

    /**
     * Creates every control, sets its text from Resources, wires each action handler and lays out
     * the panel with GroupLayout; controls that customInitComponents later hides or changes are
     * still created and placed here.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        showMonitorComboBox = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        showMonitorButton = new javax.swing.JButton();
        cacheSizeLabel = new javax.swing.JLabel();
        cacheSettingsLabel = new javax.swing.JLabel();
        cacheSizeUnitsLabel = new javax.swing.JLabel();
        clearCacheCheckBox = new javax.swing.JCheckBox();
        applyButton = new javax.swing.JButton();
        clearNowButton = new javax.swing.JButton();
        userSettingsLabel = new javax.swing.JLabel();
        userSettingsSeparator = new javax.swing.JSeparator();
        // Built with a one-element array holding null; customInitComponents clears it before
        // adding the locale wrappers.
        languageComboBox = new javax.swing.JComboBox<>(new Object[1]);
        languageLabel = new javax.swing.JLabel();
        proxySettingsButton = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        cacheSizeJTextField = new javax.swing.JTextField();
        showLogsJButton = new javax.swing.JButton();
        clearLogsJButton = new javax.swing.JButton();
        cacheSettingsSeparator = new javax.swing.JSeparator();
        displayNotificationPanel = new javax.swing.JPanel();
        displayNotificationDelayLabel = new javax.swing.JLabel();
        displayNotificationDelayTextField = new javax.swing.JTextField();
        timeUnitsLabel = new javax.swing.JLabel();
        sendLogsButton = new javax.swing.JButton();

        setOpaque(false);

        showMonitorComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showMonitorComboBoxActionPerformed(evt);
            }
        });

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setLabelFor(showMonitorComboBox);
        jLabel1.setText(Resources.getString(StringId.txtStatusMonitor));

        showMonitorButton.setText(Resources.getString(StringId.btnShowMonitor));
        showMonitorButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showMonitorButtonActionPerformed(evt);
            }
        });

        cacheSizeLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        cacheSizeLabel.setLabelFor(cacheSizeJTextField);
        cacheSizeLabel.setText(Resources.getString(StringId.txtCacheSize));

        // Section headings are drawn in mid grey (128, 128, 128) to set them apart from the
        // control labels.
        cacheSettingsLabel.setForeground(new java.awt.Color(128, 128, 128));
        cacheSettingsLabel.setText(Resources.getString(StringId.txtCacheSettings));

        cacheSizeUnitsLabel.setText(Resources.getString(StringId.txtMB));

        clearCacheCheckBox.setText(Resources.getString(StringId.txtClearCacheAfterDisconnect));
        clearCacheCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        clearCacheCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearCacheCheckBoxActionPerformed(evt);
            }
        });

        applyButton.setText(Resources.getString(StringId.btnApply));
        applyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyButtonActionPerformed(evt);
            }
        });

        clearNowButton.setText(Resources.getString(StringId.btnClearCacheNow));
        clearNowButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearNowButtonActionPerformed(evt);
            }
        });

        userSettingsLabel.setForeground(new java.awt.Color(128, 128, 128));
        userSettingsLabel.setText(Resources.getString(StringId.txtUserSettings));

        languageComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                languageComboBoxActionPerformed(evt);
            }
        });

        languageLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        languageLabel.setLabelFor(languageComboBox);
        languageLabel.setText(Resources.getString(StringId.txtLanguage));

        proxySettingsButton.setText(Resources.getString(StringId.btnChangeProxySettings));
        proxySettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                proxySettingsButtonActionPerformed(evt);
            }
        });

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText(Resources.getString(StringId.txtProxySettings));

        cacheSizeJTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cacheSizeJTextFieldActionPerformed(evt);
            }
        });

        showLogsJButton.setText(Resources.getString(StringId.btnShowLogs));
        showLogsJButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showLogsJButtonActionPerformed(evt);
            }
        });

        clearLogsJButton.setText(Resources.getString(StringId.btnClearLogs));
        clearLogsJButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearLogsJButtonActionPerformed(evt);
            }
        });

        displayNotificationPanel.setOpaque(false);

        displayNotificationDelayLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        displayNotificationDelayLabel.setLabelFor(displayNotificationDelayTextField);
        displayNotificationDelayLabel.setText(Resources.getString(StringId.txtDisplayNotificationSettingPart1));

        displayNotificationDelayTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                displayNotificationDelayTextFieldActionPerformed(evt);
            }
        });

        timeUnitsLabel.setText(Resources.getString(StringId.txtDisplayNotificationSettingPart2));

        // The notification row is its own panel holding the Part1 label, a 47-pixel field and the
        // Part2 units label on one baseline, so the text reads around the field.
        javax.swing.GroupLayout displayNotificationPanelLayout = new javax.swing.GroupLayout(displayNotificationPanel);
        displayNotificationPanel.setLayout(displayNotificationPanelLayout);
        displayNotificationPanelLayout.setHorizontalGroup(
            displayNotificationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(displayNotificationPanelLayout.createSequentialGroup()
                .addComponent(displayNotificationDelayLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(displayNotificationDelayTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 47, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(timeUnitsLabel)
                .addContainerGap(255, Short.MAX_VALUE))
        );
        displayNotificationPanelLayout.setVerticalGroup(
            displayNotificationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(displayNotificationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(displayNotificationDelayLabel)
                .addComponent(displayNotificationDelayTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(timeUnitsLabel))
        );

        sendLogsButton.setText(Resources.getString(StringId.btnSendLogs));
        sendLogsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sendLogsButtonActionPerformed(evt);
            }
        });

        // Main layout: a left column of right-aligned labels, several with a preferred width of
        // 113 pixels, beside a right column of controls; the log buttons sit in a separate block
        // indented by 127 pixels, and the apply button is right-aligned.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(languageLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(userSettingsLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 113, Short.MAX_VALUE)
                                    .addComponent(jLabel9, javax.swing.GroupLayout.DEFAULT_SIZE, 113, Short.MAX_VALUE)
                                    .addComponent(cacheSizeLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 113, Short.MAX_VALUE)
                                    .addComponent(cacheSettingsLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(userSettingsSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                                    .addComponent(cacheSettingsSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                                    .addComponent(languageComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 225, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(cacheSizeJTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(cacheSizeUnitsLabel))
                                    .addComponent(clearCacheCheckBox)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                            .addComponent(showMonitorButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(proxySettingsButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(showMonitorComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(clearNowButton)))
                            .addComponent(applyButton, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(displayNotificationPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(127, 127, 127)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(sendLogsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 165, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(showLogsJButton, javax.swing.GroupLayout.PREFERRED_SIZE, 155, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(clearLogsJButton, javax.swing.GroupLayout.PREFERRED_SIZE, 165, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Gives the apply and clear-now buttons the same width; the next call does the same for
        // the two log buttons.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {applyButton, clearNowButton});

        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {clearLogsJButton, showLogsJButton});

        // Vertical order from top to bottom: monitor row, proxy row, cache heading, size row,
        // checkbox, clear-now button, user heading, language row, notification row, log buttons
        // and send-logs button, then a gap of at least 16 pixels that grows to push apply to the
        // bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(showMonitorButton)
                    .addComponent(showMonitorComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(proxySettingsButton)
                    .addComponent(jLabel9))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(cacheSettingsLabel)
                    .addComponent(cacheSettingsSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cacheSizeLabel)
                    .addComponent(cacheSizeJTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cacheSizeUnitsLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearCacheCheckBox)
                .addGap(6, 6, 6)
                .addComponent(clearNowButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(userSettingsLabel)
                    .addComponent(userSettingsSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(28, 28, 28)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(languageLabel)
                    .addComponent(languageComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(displayNotificationPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(showLogsJButton)
                    .addComponent(clearLogsJButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sendLogsButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
                .addComponent(applyButton)
                .addContainerGap())
        );
    }//GEN-END:initComponents

    /**
     * Sets a fixed enable pattern: the cache checkbox, headings, separators, size labels, proxy
     * label, monitor combo box and apply button are disabled, while clear-now, the language box
     * and its label, the monitor button and its label are enabled. The two text fields and the
     * proxy and log buttons are left as they are.
     */
    public void setComponentsToDefaultEnableState() {
        clearCacheCheckBox.setEnabled(false);
        clearNowButton.setEnabled(true);
        jLabel1.setEnabled(true);
        cacheSizeLabel.setEnabled(false);
        cacheSettingsLabel.setEnabled(false);
        cacheSizeUnitsLabel.setEnabled(false);
        userSettingsLabel.setEnabled(false);
        languageLabel.setEnabled(true);
        jLabel9.setEnabled(false);
        cacheSettingsSeparator.setEnabled(false);
        userSettingsSeparator.setEnabled(false);
        languageComboBox.setEnabled(true);
        applyButton.setEnabled(false);
        showMonitorButton.setEnabled(true);
        showMonitorComboBox.setEnabled(false);
    }

    /**
     * Asks for confirmation before clearing the cache of unmounted trees; the options are No at
     * index 0 and Yes at index 1 with No as the default, so only a return of 1 starts the work and
     * any other value does nothing.
     */
    private void clearNowButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearNowButtonActionPerformed
        Object[] options = { StringId.txtNo, StringId.txtYes };
        int retVal = InfoDialog.showInfoDialog(clearNowButton, Resources.getString(StringId.msgClearingCacheConfirmation),
                Resources.getString(StringId.msgTitleConfirmation), JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

        if (retVal == 1){          
            // The clear runs on its own thread so the Swing event thread stays free to show and
            // paint the progress dialog.
            Thread thread = new Thread(){

                // Shared by the show and hide runnables, which both run on the Swing event thread
                // and touch it only while holding the dialog's lock.
                private boolean finished = false;

                private final JDialog dialog = new ProgressModalDialog(MainForm.getInstance(),
                        Resources.getString(StringId.txtClearingCache));

                @Override
                public void run(){
                    // Show is queued before the clear starts, and hide is queued after it ends,
                    // both on success and after a ServiceException.
                    showDialog();
                    try{
                        service.getUsers().getCurrentUser().getVolumeManager().clearUnmountedTreesCache();
                        hideDialog();
                    } catch (ServiceException ex){
                        hideDialog();
                        // A ClearingCacheWasNotCompletedException carried as the cause gets its
                        // own message with the application name; any other cause shows the generic
                        // error followed by the see-logs text.
                        if( ex.getCause() instanceof ClearingCacheWasNotCompletedException ){
                            InfoDialog.showMessage(clearNowButton,
                                    Resources.getString(StringId.msgClearingCacheNotCompleted, Resources.getAppName()),
                                    Resources.getString(StringId.msgTitleClearingCacheFailed),
                                    JOptionPane.INFORMATION_MESSAGE);
                        }else{
                            InfoDialog.showMessage(clearNowButton,
                                    Resources.getString(StringId.msgClearingCacheError) +
                                            Resources.getString(StringId.msgErrorSeeLogFiles),
                                            Resources.getString(StringId.msgTitleClearingCacheFailed),
                                            JOptionPane.INFORMATION_MESSAGE);
                        }
                    }
                }

                private void showDialog(){
                    SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run(){
                            synchronized (dialog){
                                // If hideDialog has already run, finished is true and the dialog
                                // is not shown again.
                                if ( ! finished )
                                    dialog.setVisible(true);
                            }
                        }});
                }

                private void hideDialog(){
                    SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run(){
                            synchronized (dialog){
                                // Sets finished under the same lock, so a show runnable that
                                // checks it afterwards skips the dialog.
                                dialog.setVisible(false);
                                finished = true;
                            }
                        }});
                }
            };
            thread.start();
        }
    }//GEN-LAST:event_clearNowButtonActionPerformed

    private void applyButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_applyButtonActionPerformed
        // Delegates to the inherited applyChangesAndResetFlags with this panel.
        applyChangesAndResetFlags(OptionsPanel.this);
    }//GEN-LAST:event_applyButtonActionPerformed

    /**
     * Left empty; the monitor combo box is hidden.
     */
    private void showMonitorComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showMonitorComboBoxActionPerformed
    }//GEN-LAST:event_showMonitorComboBoxActionPerformed

    /**
     * Left empty; edits to this control are picked up by the listener added in
     * registerChangeListeners.
     */
    private void clearCacheCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearCacheCheckBoxActionPerformed
    }//GEN-LAST:event_clearCacheCheckBoxActionPerformed

    private void languageComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_languageComboBoxActionPerformed
    }//GEN-LAST:event_languageComboBoxActionPerformed

    private void showMonitorButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showMonitorButtonActionPerformed
        // Setting the state to NORMAL after showing also restores the frame if it was iconified.
        statusMonitorFrame.setVisible(true);
        statusMonitorFrame.setState(Frame.NORMAL);
    }//GEN-LAST:event_showMonitorButtonActionPerformed

    /**
     * Aborts the transaction if there is one; failures other than code 7011 are logged.
     * @param transaction
     */
    void abortTransaction(IConfigTransaction transaction){
        // A null transaction is skipped, and any JConfException from the abort is caught here, so
        // callers carry on after a failed abort.
        if(transaction != null){
            try {
                transaction.abortTransaction();
            } catch (JConfException ex) {
                if(ex.getCode() != ForbiddenActionJConfException.transactionNotStarted)
                    logger.log(Level.SEVERE,null,ex);
            }
        }
    }

    /**
     * Edits the current user's first proxy entry inside a configuration transaction: the dialog
     * works on a transactional clone, and changes reach the stored settings only when the
     * transaction is committed.
     */
    private void proxySettingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_proxySettingsButtonActionPerformed

        IConfigTransaction transaction = null;
        IProxySettings[] proxySettingsList;
        try{
            proxySettingsList = service.getUsers().getCurrentUser().getSettings().getProxyList().getElementsInArray();
            // An empty list is handled like a read failure; the same resource text serves as
            // message and title, and 0 is JOptionPane.ERROR_MESSAGE.
            if ( proxySettingsList.length == 0 ){
                InfoDialog.showMessage ( this, Resources.getString ( StringId.msgErrorProxyRetrieveFailed, Resources.getAppName() ), Resources.getString ( StringId.msgErrorProxyRetrieveFailed, Resources.getAppName() ), 0 );
                return;
            }
        } catch (ServiceException ex){
            InfoDialog.showMessage ( this, Resources.getString ( StringId.msgErrorProxyRetrieveFailed, Resources.getAppName() ), Resources.getString ( StringId.msgErrorProxyRetrieveFailed, Resources.getAppName() ), 0 );
            return;
        } catch (JConfException ex){
            InfoDialog.showMessage ( this, Resources.getString ( StringId.msgErrorProxyRetrieveFailed, Resources.getAppName() ), Resources.getString ( StringId.msgErrorProxyRetrieveFailed, Resources.getAppName() ), 0 );
            return;
        }

        // Only the first entry is edited; any further entries are left unchanged.
        IProxySettings proxySettings = proxySettingsList[0];

        IProxySettings_T proxySettingsClone = null;

        // The root pane's parent must be a Frame, otherwise the cast throws ClassCastException.
        ProxySettingsDialog proxyEditForm =
                new ProxySettingsDialog((Frame) getRootPane().getParent(),
                Resources.getString(StringId.titleProxySettings), true);
        boolean retry = false;
        boolean firstAttempt = true;
        // Each pass opens a new transaction with a fresh clone; the loop repeats only after a
        // failed commit has set retry.
        do {
            retry = false;
            try{
                // If creating or starting the transaction fails, the error is shown and the
                // handler returns.
                transaction = proxySettings.getGenericNode().createTransaction();
                transaction.startTransaction(IConfigTransaction.DEFAULT_TRANSACTION_STRATEGY);
                ITransactionalGenericNode proxySettingsCloneGN =
                        transaction.get(proxySettings.getGenericNode().getPath(null));
                proxySettingsClone = proxySettings.createTransactionalInstance(
                        proxySettingsCloneGN, transaction);

            } catch(JConfException ex){
                InfoDialog.showMessage ( this, Resources.getString ( StringId.txtErrorDetailedInfo ) + ex.getInfo (), Resources.getString ( StringId.msgVolumeEditFailed ), 0 );
                return;
            }
            // The form is filled from the clone only on the first pass, so after a failed commit
            // the dialog reopens with what the user typed, and setValues writes those entries into
            // the new clone.
            if (firstAttempt)
                proxyEditForm.setupComponents(proxySettingsClone);
            proxyEditForm.setVisible(true);
            // keep showing the dialog until the confirmed values are accepted
            while (proxyEditForm.isConfirmed() && ! proxyEditForm.setValues(proxySettingsClone)) {
                proxyEditForm.setVisible(true);
            }

            // Cancelling leaves isConfirmed false, which leads to the abort branch.
            if (proxyEditForm.isConfirmed()) {
                try {
                    // On commit failure the transaction is aborted, the error shown and retry set,
                    // so the loop opens a new transaction carrying the form's entries.
                    transaction.commitChanges();
                } catch(JConfException ex){
                    abortTransaction(transaction);
                    InfoDialog.showMessage ( this, Resources.getString ( StringId.txtErrorDetailedInfo ) + ex.getInfo (), Resources.getString ( StringId.msgVolumeEditFailed ), 0 );
                    firstAttempt = false;
                    retry = true;
                }
                try {
                    // The user settings are saved after the commit attempt; failures here are only
                    // logged.
                    service.getUsers().getCurrentUser().saveUserSettings();
                } catch (IOException ex) {
                    logger.log(Level.SEVERE,null,ex);
                } catch (StopLoadingStoringException ex) {
                    logger.log(Level.SEVERE,null,ex);
                } catch (ServiceException ex) {
                    logger.log(Level.SEVERE,null,ex);
                }
            } else {
                try{
                    // Cancel discards the clone's changes by aborting the transaction.
                    transaction.abortTransaction();
                } catch (JConfException ex) {
                    logger.log(Level.SEVERE,null,ex);
                }
            }
        } while ( retry );
    }//GEN-LAST:event_proxySettingsButtonActionPerformed

    private void cacheSizeJTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cacheSizeJTextFieldActionPerformed
    }//GEN-LAST:event_cacheSizeJTextFieldActionPerformed

    private void showLogsJButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showLogsJButtonActionPerformed
        String logPath = null;
        try {
            // If the log directory cannot be read, logPath stays null and is still handed to
            // SysUtils.openDefaultFileManager.
            logPath = service.getUsers().getCurrentUser().getSettings().getLogDirectory().getValue();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE,null,ex);
        }
        SysUtils.openDefaultFileManager(logPath);
    }//GEN-LAST:event_showLogsJButtonActionPerformed

    private void clearLogsJButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearLogsJButtonActionPerformed
        try {
            // Failures in clearing and reinitialising the logs are shown in an error dialog that
            // includes the exception.
            MasterLogger.clearAndReinitialiseLogsFromProperties();
        } catch (XdngGuiException ex) {
            Object[] options = {StringId.btnOk};
            InfoDialog.showInfoDialog(this,
                    Resources.getString(StringId.msgErrorUnknown),
                    ex,
                    StringId.statError, JOptionPane.ERROR_MESSAGE, null,
                    options, options[0]);
        }
    }//GEN-LAST:event_clearLogsJButtonActionPerformed

    private void displayNotificationDelayTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_displayNotificationDelayTextFieldActionPerformed
    }//GEN-LAST:event_displayNotificationDelayTextFieldActionPerformed

    private void sendLogsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sendLogsButtonActionPerformed
        // The Report is built only on the first click; if reading the global reporting settings
        // fails, the error is shown and reportSender stays null, so the next click tries again.
        if(reportSender == null){
            IReporting settings = null;
            try {
                settings = ServiceAdapterProvider.getInstance ( ).getServiceProvider ( ).getService ( ).getGlobalSettings ( ).getReporting ( );
            } catch (ServiceException ex) {
                logger.log ( Level.SEVERE,null,ex );
                Object[] options = {StringId.btnOk};
                InfoDialog.showInfoDialog ( this, Resources.getString ( StringId.msgErrorUnknown ), ex, StringId.statError, 0, null, options, options[0] );
                return;
            }
            // Copies the upload target, credentials, email recipients and both disable flags from
            // the reporting settings; as in the proxy handler, the parent must be a Frame.
            Report.initParams params = new Report.initParams();
            params.parent = (Frame) getRootPane().getParent();
            params.uploadUrl = settings.getUploadUrl().getValue();
            params.password = settings.getPassword().getValue();
            params.userName = settings.getUsername().getValue();
            params.disableUpload = settings.getDisableSend().getValue();
            params.emailRecipients = settings.getEmailRecipient().getValue();
            params.disableSendEmailAutomatically = settings.getDisableEmailCreation().getValue();
            reportSender = new Report(params);
        }
        // A click while a report is still in progress is ignored.
        if(!reportSender.inProgress())
            reportSender.report();
    }//GEN-LAST:event_sendLogsButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton applyButton;
    private javax.swing.JLabel cacheSettingsLabel;
    private javax.swing.JSeparator cacheSettingsSeparator;
    /**
     * Holds the cache size as integer text; applyChanges rejects values below 8.
     */
    private javax.swing.JTextField cacheSizeJTextField;
    private javax.swing.JLabel cacheSizeLabel;
    private javax.swing.JLabel cacheSizeUnitsLabel;
    private javax.swing.JCheckBox clearCacheCheckBox;
    private javax.swing.JButton clearLogsJButton;
    private javax.swing.JButton clearNowButton;
    private javax.swing.JLabel displayNotificationDelayLabel;
    /**
     * Holds the notification delay as integer text; applyChanges rejects values below 1.
     */
    private javax.swing.JTextField displayNotificationDelayTextField;
    private javax.swing.JPanel displayNotificationPanel;
    /**
     * Label of the status monitor row.
     */
    private javax.swing.JLabel jLabel1;
    /**
     * Label of the proxy settings row.
     */
    private javax.swing.JLabel jLabel9;
    /**
     * Raw type; it holds only Locales wrappers, which applyChanges relies on when it casts the
     * selection.
     */
    private javax.swing.JComboBox languageComboBox;
    private javax.swing.JLabel languageLabel;
    private javax.swing.JButton proxySettingsButton;
    private javax.swing.JButton sendLogsButton;
    private javax.swing.JButton showLogsJButton;
    private javax.swing.JButton showMonitorButton;
    /**
     * Hidden by customInitComponents and disabled by setComponentsToDefaultEnableState; its action
     * handler is empty.
     */
    private javax.swing.JComboBox showMonitorComboBox;
    private javax.swing.JLabel timeUnitsLabel;
    private javax.swing.JLabel userSettingsLabel;
    private javax.swing.JSeparator userSettingsSeparator;
    // End of variables declaration//GEN-END:variables

}
