package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.BridelinURL;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Edit server URL dialog
 *
 */
public class ServerUrlEditDialog extends CustomizedDialog<ServerUrlEditDialog.StringWrapper> {

    /**
     * Returned by getName, so every instance reports this fixed name.
     */
    private static String WINDOW_NAME = "ServerUrlEditDialog"; // NOI18N
    /**
     * MIN_HEIGHT also serves as the maximum height in customInitComponent, so the window's height
     * is pinned while its width may grow from MIN_WIDTH.
     */
    private static final int MIN_WIDTH = 380;
    private static final int MIN_HEIGHT = 150;

    private String serverUrl;

    /**
     * Mutable holder so that setValues can hand the edited URL back through the object it is
     * given, which a plain String could not do.
     */
    public static class StringWrapper {
        private String string;
        
        public StringWrapper(String s) {
            string = s;
        }
        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }
    }

    private static final Logger logger = Logger.getLogger(ServerUrlEditDialog.class.getName());
    /**
     * Folder part after encoding in setValues; it is written and read only there.
     */
    private String encodedServerFolder;
    /**
     * Set only by the ServiceEditDialog constructor. With the Frame constructor it stays null, and
     * setValues skips the change notice.
     */
    private ServiceEditDialog parent = null;


    /**
     * Creates the dialog with a frame as owner.
     */
    public ServerUrlEditDialog(Frame parent, boolean modal) {
        super(parent, modal);
        // Only builds the widgets; the fields stay empty until setupComponents supplies a URL.
        initComponents();
    }

    /**
     * Creates the dialog with the service edit dialog as owner.
     */
    public ServerUrlEditDialog(ServiceEditDialog parent, boolean modal) {
        super(parent, modal);
        this.parent = parent;
        initComponents();
    }

    private void customInitComponent() {
        // set title
        setTitle(Resources.getString(Resources.StringId.titleEditServerUrl));

        // A null or empty URL leaves both fields blank and skips parsing.
        if (serverUrl != null && !serverUrl.equals("")) {
            try {
                if (!serverUrl.contains("://") && !serverUrl.contains(":\\")) { // scheme not found
                    serverUrl  = "http://" + serverUrl; // NOI18N
                }
                BridelinURL url = new BridelinURL(serverUrl);
                txtServer.setText(url.getServerScheme() + "://" + url.getServerAuthority());
                txtServerFolder.setText(ServiceEditDialog.getDecodedPathOfServerUrl(serverUrl));
            } catch (URISyntaxException ex) {
                // On a parse failure the fields keep their current text and the user sees the
                // malformed-URL message with the example format.
                logger.log(Level.WARNING, null, ex);
                InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgServeUrlIsMalformed, Resources.getString(Resources.StringId.egServerUrl)), Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            }
        }

        // block vertical resizing and set minimal width
        setMaximumSize(new Dimension(Integer.MAX_VALUE, MIN_HEIGHT));
        setMinimumSize(new Dimension(MIN_WIDTH, MIN_HEIGHT));
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabel4 = new JLabel();
        lblServerHost = new JLabel();
        lblServerFolder = new JLabel();
        txtServer = new JTextField();
        txtServerFolder = new JTextField();
        btnCancel = new JButton();
        btnOK = new JButton();
        egServerUrl = new JLabel();

        jLabel4.setText("jLabel4"); // NOI18N

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setModal(true);

        lblServerHost.setLabelFor(txtServer);
        lblServerHost.setText(Resources.getString(Resources.StringId.labelServerURL)); // NOI18N

        lblServerFolder.setLabelFor(txtServerFolder);
        lblServerFolder.setText(Resources.getString(Resources.StringId.txtServerFolder)); // NOI18N

        btnCancel.setText(Resources.getString(Resources.StringId.btnCancel)); // NOI18N
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        btnOK.setText(Resources.getString(Resources.StringId.btnOk)); // NOI18N
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnOKActionPerformed(evt);
            }
        });

        egServerUrl.setFont(new Font("Lucida Grande", 0, 11));
        egServerUrl.setText(Resources.getString(Resources.StringId.egServerUrl)); // NOI18N

        // Both text fields stretch horizontally (preferred 354, max Short.MAX_VALUE). The buttons
        // are pushed right by a flexible gap of at least 232.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblServerFolder)
                            .addComponent(lblServerHost))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtServer, GroupLayout.DEFAULT_SIZE, 354, Short.MAX_VALUE)
                            .addComponent(txtServerFolder, GroupLayout.DEFAULT_SIZE, 354, Short.MAX_VALUE)
                            .addComponent(egServerUrl)))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap(232, Short.MAX_VALUE)
                        .addComponent(btnCancel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnOK)))
                .addContainerGap())
        );
        // Fields keep their preferred height; only the gap above the buttons (minimum 18) can grow
        // vertically.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtServer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblServerHost))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(egServerUrl)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblServerFolder)
                    .addComponent(txtServerFolder, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnCancel)
                    .addComponent(btnOK))
                .addContainerGap())
        );

        // Sizes the dialog to its preferred size before customInitComponent applies the minimum
        // and maximum sizes.
        pack();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        dismissDialog();
    }

    private void btnOKActionPerformed(ActionEvent evt) {
        submitDialog();
    }

    @Override
    public boolean setValues(StringWrapper object) {
        // The parent is flagged before any validation, so an entry that is then rejected still
        // marks the URL as changed.
        if(parent != null){
            parent.setUrlOrUsernameOrSavePasswordStateChanged(true);
        }
        String schemaHost = StringUtils.safeTrimString(txtServer.getText());
        // trim trailing slashes if any

        // replace slashes from "back" to "forward"
        schemaHost = StringUtils.normalizePathOrUrl(schemaHost);
        schemaHost = StringUtils.ensureNoTrailingSlash(schemaHost);

        String serverFolder = txtServerFolder.getText();
        // replace slashes from "back" to "forward"
        serverFolder = StringUtils.normalizePathOrUrl(serverFolder);
        serverFolder = StringUtils.ensureLeadingSlash(serverFolder);

        // matches principal properties of the form #{name:value}
        final String princPropertyRegex = "#\\{.+?:.+?\\}";

        // The lazy quantifiers make each match stop at the first closing brace, so
        // "#{a:b}/x/#{c:d}" yields two properties rather than one span.
        Matcher m = Pattern.compile(princPropertyRegex).matcher(serverFolder);

        // Add all bridelin principal properties which were found by RegExp to List of strings
        List<String> princPropsList = new ArrayList<String>();
        // Matches are collected left to right, so property i is the one that follows parts[i] in
        // the original string.
        while (m.find()) {
            princPropsList.add(m.group());
        }

        // Split serverFolder string by RegExp and put it into array of strings
        String[] parts = serverFolder.split(princPropertyRegex, -1);
        StringBuilder encodedPathContainingPrincProps = new StringBuilder();

        // Append each encoded path part followed by its principal property (if any),
        // so that the principal properties themselves stay unencoded
        for (int i = 0; i < parts.length; i++ ) {
            // '/' is not in the encoded set, so path separators survive. Braces and '#' outside a
            // property are escaped, which keeps literal text from looking like a property.
            parts[i] = URLUtils.encode(parts[i], ";&+?,<>#%\"{}|\\^[]`=");
            encodedPathContainingPrincProps.append(parts[i]);
            // The last part has no property after it, which this size check accounts for.
            if (princPropsList.size() > i) {
                encodedPathContainingPrincProps.append(princPropsList.get(i));
            }
        }

        encodedServerFolder = encodedPathContainingPrincProps.toString();

        // decode #U symbol
        final String encodedXodUserShortcut  = URLUtils.encode("#U", ";&+?,<>#%\"{}|\\^[]`");
        if(encodedServerFolder != null && encodedServerFolder.contains(encodedXodUserShortcut)) {
            encodedServerFolder = encodedServerFolder.replace(encodedXodUserShortcut, "#U"); // NOI18N
        }

        try {
            String resultEncodedUrl = schemaHost + encodedServerFolder;

            BridelinURL urlTest = new BridelinURL(resultEncodedUrl);
            // A URL without a scheme or host is routed into the catch block, so it gets the same
            // malformed-URL message as a parse failure.
            if (urlTest == null || urlTest.getServerScheme() == null || urlTest.getServerHost() == null) {
                throw new URISyntaxException(resultEncodedUrl, "Invalid server URL"); // NOI18N
            }
            // check port range
            final int port = urlTest.getServerPort();
            if ((port <= 0 || port > 65535) && port != -1) {
                InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgPortIsInvalidPortRange), Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // The field and the wrapper are updated only on this success path.
            serverUrl = resultEncodedUrl;
            object.setString(serverUrl);
            return true;
        } catch (URISyntaxException ex) {
            // Logged at SEVERE here, while the same failure during setup is logged at WARNING.
            logger.log(Level.SEVERE, null, ex);
            InfoDialog.showMessage(this, Resources.getString(Resources.StringId.msgServeUrlIsMalformed, Resources.getString(Resources.StringId.egServerUrl)), Resources.getString(Resources.StringId.msgVolumeEditFailed), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    @Override
    public void setupComponents(StringWrapper url) {
        // Must run after construction. It stores the URL first because customInitComponent reads
        // serverUrl to fill the fields.
        this.serverUrl = url.getString();
        customInitComponent();
        // Mnemonics are assigned after the title and field texts are set.
        Resources.setItemsMnemonics(this);
    }

    @Override
    public void clearComponents() {
        // Empties only the fields; serverUrl keeps its last value.
        txtServer.setText("");
        txtServerFolder.setText("");
    }

    @Override
    public void initTextFieldPatterns(StringWrapper object) {
        // nothing to do here
    }

    @Override
    public String getName() {
        // Overrides Component.getName, so a name set through setName is not returned.
        return WINDOW_NAME;
    }


    private JButton btnCancel;
    private JButton btnOK;
    private JLabel egServerUrl;
    private JLabel jLabel4;
    private JLabel lblServerFolder;
    private JLabel lblServerHost;
    private JTextField txtServer;
    private JTextField txtServerFolder;

}
