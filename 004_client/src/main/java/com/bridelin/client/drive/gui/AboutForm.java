package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.constants.VersionInfo;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.utils.SysUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutForm extends CustomizedFrame {

    private final static Logger logger = Logger.getLogger(AboutForm.class.getName());
    /**
     * Cached window returned by getInstance.
     */
    static private AboutForm instance;
    private JLabel applicationNameLabel;
    private JLabel copyrightLabel;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel mainPanel;
    private JButton moreInfoButton;
    private JLabel versionLabel;

    /**
     * Creates the window on the first call and returns that same object on later calls, including
     * after Escape has hidden it.
     */
    public static AboutForm getInstance() {
        if (instance == null) {
            instance = new AboutForm();
        }
        return instance;
    }

    public AboutForm() {
        initComponents();
        customInitComponents();
    }

    private void customInitComponents(){
        // Escape only hides the frame rather than disposing it, so the cached instance keeps its
        // components and can be shown again.
        this.addKeyListener(new KeyAdapter() {
			@Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    AboutForm.this.setVisible(false);
                }
            }
		});
        
        Resources.setItemsMnemonics(this);

        // These positions replace the x/y given by setBounds in initComponents while keeping the
        // widths and heights set there; they stick because jPanel3 has a null layout that never
        // repositions its children.
        Color textColor = VersionInfo.AboutBoxDialogParameters.getLabelTextColor();
        versionLabel.setLocation(VersionInfo.AboutBoxDialogParameters.getVersionLabelPosition());
        versionLabel.setForeground(textColor);
        versionLabel.setFont(new Font("Lucida Grande", Font.PLAIN, VersionInfo.AboutBoxDialogParameters.getVersionLabelFontSize()));
        copyrightLabel.setLocation(VersionInfo.AboutBoxDialogParameters.getCopyrightLabelPosition());
        copyrightLabel.setForeground(textColor);
        applicationNameLabel.setLocation(VersionInfo.AboutBoxDialogParameters.getApplicationNameLabelPosition());
        applicationNameLabel.setForeground(textColor);
        applicationNameLabel.setFont(new Font("Lucida Grande", Font.PLAIN, VersionInfo.AboutBoxDialogParameters.getApplicationNameLabelFontSize()));
        moreInfoButton.setLocation(VersionInfo.AboutBoxDialogParameters.getMoreInfoButtonPosition());
        
        // Packs a second time so the frame reflects the font and position changes made after
        // initComponents' pack.
        this.pack();
    }

    /**
     * Joins major, minor and build with dots and appends the modified suffix with no separator,
     * for example 3, 1, 250 and "" give "3.1.250". A non-empty service pack text "SP" with number
     * 2 adds " SP2", and a non-empty build name "beta" then adds " beta", giving "3.1.250 SP2
     * beta".
     */
    private String getVersion() {
        String version = VersionInfo.getVersionMajor() + "." + VersionInfo.getVersionMinor() + "." + VersionInfo.getVersionBuildNumber() + VersionInfo.getVersionModified();
        if (VersionInfo.getVersionServicePackText().length() > 0) {
            version += " " + VersionInfo.getVersionServicePackText() + VersionInfo.getVersionServicePackNumber();
        }
        if (VersionInfo.getVersionBuildName().length() > 0) {
            version += " " + VersionInfo.getVersionBuildName();
        }
        
        return version;
    }

    /**
     * The evaluation text is appended after a space only when the resource is non-empty; otherwise
     * the full application name is used alone.
     */
    private String getProductName() {
        String productName;
        productName = Resources.getString(Resources.StringId.txtFullAppName);
        final String eval = Resources.getString(Resources.StringId.txtAppEval);
        if (eval.length() > 0) {
            productName += " " + eval;
        }
        return productName;
    }

    private void initComponents() {

        // mainPanel draws the about-box background image; the panels above it are non-opaque so
        // the image shows through.
        mainPanel = new BackgroundPanel(Resources.getIcon(Resources.ImageId.aboutBoxBackground));
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        moreInfoButton = new javax.swing.JButton();
        applicationNameLabel = new javax.swing.JLabel();
        versionLabel = new javax.swing.JLabel();
        copyrightLabel = new javax.swing.JLabel();

        // Closing with the window button disposes the frame, whereas Escape only hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(Resources.getString(Resources.StringId.titleAbout, Resources.getAppName()));
        setResizable(false);

        // Fixed 307 x 363 size on mainPanel and jPanel1, matched by setResizable(false), so the
        // content stays the size of the background area.
        mainPanel.setMaximumSize(new java.awt.Dimension(307, 363));
        mainPanel.setMinimumSize(new java.awt.Dimension(307, 363));
        mainPanel.setPreferredSize(new java.awt.Dimension(307, 363));

        jPanel1.setMaximumSize(new java.awt.Dimension(307, 363));
        jPanel1.setMinimumSize(new java.awt.Dimension(307, 363));
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(307, 363));

        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new java.awt.Dimension(307, 364));
        // With no layout manager, children of jPanel3 appear only where setBounds or setLocation
        // place them.
        jPanel3.setLayout(null);

        moreInfoButton.setText(Resources.getString(Resources.StringId.txtAboutMoreInfo));
        // Kept non-focusable, so a click does not move keyboard focus away from the frame that
        // carries the Escape key listener.
        moreInfoButton.setFocusable(false);
        moreInfoButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        moreInfoButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                moreInfoButtonActionPerformed(evt);
            }
		});
        jPanel3.add(moreInfoButton);
        moreInfoButton.setBounds(30, 300, 150, 19);

        applicationNameLabel.setText(getProductName());
        jPanel3.add(applicationNameLabel);
        applicationNameLabel.setBounds(30, 230, 290, 14);

        versionLabel.setText(Resources.getString(Resources.StringId.txtVersionInfo, getVersion()));
        jPanel3.add(versionLabel);
        versionLabel.setBounds(30, 250, 290, 14);

        copyrightLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        copyrightLabel.setText(Resources.getString(Resources.StringId.txtCopyright));
        jPanel3.add(copyrightLabel);
        copyrightLabel.setBounds(30, 270, 290, 15);

        // Each GroupLayout level (content pane, mainPanel, jPanel1) holds a single child at
        // preferred size horizontally and a fixed height of 365.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 307, GroupLayout.PREFERRED_SIZE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 365, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 365, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, 365, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }

    /**
     * Any exception along the settings lookup chain, such as a missing intermediate object, is
     * logged as a warning and leaves url null, so nothing opens. A string that is not a valid URI
     * is logged as severe and likewise opens nothing.
     */
    private void moreInfoButtonActionPerformed(ActionEvent evt) {
        String url = null;
        
        try {
            url = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getEditionInfo().getMoreInfoURL().getValue();
        }
        catch (Exception ex) {
            logger.log(Level.WARNING, "More info URL was now found.", ex);
            url = null;
        }
        
    if (url != null) {
            try {
                SysUtils.openWebPage(new URI(url));
            }
            catch (URISyntaxException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }
}
