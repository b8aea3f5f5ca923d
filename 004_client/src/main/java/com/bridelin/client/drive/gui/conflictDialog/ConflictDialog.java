/*
 * Shows a small Swing window that either asks the user how to resolve a file conflict or shows a
 * short notice with a Dismiss button. Conflict dialogs use one shared "critical" instance: each
 * fetch through getCriticalDialogInstance or createDialog hides its six buttons and strips their
 * listeners, so that a DialogDesigner can fill in the text, buttons and listeners. A click on a
 * resolve button reaches performAction. On the event thread, performAction asks for a save path or
 * a discard confirmation, hands the choice to ResolvingEventQueue, and closes the window when the
 * queue returns no next dialog. Notice dialogs are separate, disposable instances with an optional
 * auto-close timer. The text pane can hold underlined link runs that run a Runnable when clicked.
 */
package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.gui.CustomizedFrame;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.statusmonitor.ResolvingEventQueue;
import com.bridelin.client.drive.service.config.user.IConfirmDisconnect;
import com.bridelin.client.drive.service.config.user.IConfirmations;
import com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.utils.JConfUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * The frame is its own ActionListener so that the Swing Timer created in setAutoCloseTimer can
 * call actionPerformed, which closes the window.
 */
public class ConflictDialog extends CustomizedFrame implements ActionListener {

    private static final Logger logger = Logger.getLogger(ConflictDialog.class.getName());
    /**
     * Instance of dialog
     */
    private static ConflictDialog DIALOG_INSTANCE = null;
    /**
     * Holds a single placeholder until customInitComponents replaces it with the six real buttons,
     * so after construction every index check compares against a length of 6.
     */
    private JButton dialogButtons[] = {new JButton()};
    /**
     * Margin from the screen edges for the non-critical default position
     */
    private static int DIALOG_HEIGHT = 125;
    private static int DIALOG_WIDTH = 400;
    private ResolvingFsEvent event = null;
    /**
     * Chooses between a centred default position and CustomizedFrame's stored position; it must be
     * set before customInitComponents reads it.
     */
    private boolean critical = false;
    /**
     * Null whenever no timer is running, because stopAutoCloseTimer both stops it and clears this
     * reference.
     */
    private Timer autoCloseTimer = null;
    /**
     * True only for dialogs built by infoDialog; close() disposes such windows instead of hiding
     * them.
     */
    private boolean disposable = false;

    /**
     * Resolves the given event with the given resolution type when the button is pressed
     */
    public static class ResolveButtonActionListener implements ActionListener {

        private ConflictDialog dialog;
        private ResolvingFsEvent event;
        private ResolvingEventQueue eventQueue;
        private ResolvingEventQueue.ResolutionType resolutionType;
        private final boolean multipleEvents;

        /**
         * Binds one button to one event and one resolution type; every click hands all five values
         * unchanged to performAction.
         */
        public ResolveButtonActionListener(ConflictDialog dlg, ResolvingFsEvent event, ResolvingEventQueue eventQueue,
                ResolvingEventQueue.ResolutionType type, boolean multipleEvents) {
            this.dialog = dlg;
            this.event = event;
            this.eventQueue = eventQueue;
            this.resolutionType = type;
            this.multipleEvents = multipleEvents;
        }

        /**
         * Returns at once, because performAction only queues its work with invokeLater.
         */
        public void actionPerformed(ActionEvent e) {
            performAction(dialog, event, eventQueue, resolutionType, multipleEvents);
        }
    }

    /**
     * Marks a run of text pane characters as a clickable link and carries the Runnable to run when
     * that run is clicked.
     */
    private static class LinkTextAttributes extends SimpleAttributeSet {

        /**
         * Plain Object instances serve as keys and marker value; Object.equals compares identity,
         * so no other attribute in the document can match them by accident.
         */
        public static final Object IdKey = new Object();
        public static final Object LinkTextId = new Object();
        public static final Object ActionKey = new Object();

        public LinkTextAttributes(Runnable action) {
            addAttribute(IdKey, LinkTextId);
            addAttribute(ActionKey, action);
            // Link colour comes from the look-and-feel's text selection background, and every link
            // is also underlined.
            addAttribute(StyleConstants.CharacterConstants.Foreground,
                    javax.swing.UIManager.getDefaults().getColor("TextPane.selectionBackground"));
            addAttribute(StyleConstants.CharacterConstants.Underline, true);
        }
    }

    /** Creates new form ConflictDialog */
    private ConflictDialog() {
        // A dialog built without an argument is non-critical.
        this(false);
    }

    /** Creates new form ConflictDialog */
    private ConflictDialog(boolean crit) {
        // The title starts empty; setInformationText later sets it to the application name.
        super("", FRAME_NAME);

        // The buttons and text pane must exist before the listeners below and customInitComponents
        // can use them.
        initComponents();
        // Set before customInitComponents, which chooses the window position from isCritical().
        setCritical(crit);

        // These text pane listeners are added only once, here; customInitComponents removes button
        // listeners only, so link hover and click keep working when the shared instance is reused.
        textPane.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                onMouseClickedTextPane(e);
            }
        });
        textPane.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent e) {
                onMouseOverTextPane(e);
            }
        });

        customInitComponents();
    }

    /**
     * Returns the shared critical dialog without creating one, so the result is null before the
     * first getCriticalDialogInstance call and again after that dialog is disposed.
     */
    public static ConflictDialog getExistingCriticalDialogInstance() {
        return DIALOG_INSTANCE;
    }

    /**
     * Get instance of dialog
     */
    public static ConflictDialog getCriticalDialogInstance() {
        // Creation is locked on the class so that two threads asking at once cannot build two
        // shared instances.
        synchronized (ConflictDialog.class) {
            if (DIALOG_INSTANCE == null) {
                DIALOG_INSTANCE = new ConflictDialog(true);
            } else {
                // A reused instance is reset here: every button is hidden and has no listeners, so
                // the caller must set up the buttons again.
                DIALOG_INSTANCE.customInitComponents();
            }
            return DIALOG_INSTANCE;
        }
    }

    /**
     * Resets the window for a new use, and also runs once at construction.
     */
    private void customInitComponents() {
        // Index map used by setButtonText, getButton and addButtonActionListener: 0 btnOne, 1
        // btnTwo, 2 btnThree, 3 btnOneAll, 4 btnTwoAll, 5 btnThreeAll.
        dialogButtons = new JButton[6];
        dialogButtons[0] = btnOne;
        dialogButtons[1] = btnTwo;
        dialogButtons[2] = btnThree;
        dialogButtons[3] = btnOneAll;
        dialogButtons[4] = btnTwoAll;
        dialogButtons[5] = btnThreeAll;
        //remove all previous action listeners
        for (int i = 0; i < dialogButtons.length; i++) {
            ActionListener als[] = dialogButtons[i].getActionListeners();
            for (int j = 0; j < als.length; j++) {
                dialogButtons[i].removeActionListener(als[j]);
            }
        }
        setAlwaysOnTop(false);
        if (isCritical()) {
            //set default position if critical
            setLocation(getCriticalDefaultPosition());
        } else {
            //enable to use previous position
            enableStoringPosition();
        }
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        Resources.setItemsMnemonics(this);

        // Gives the read-only text pane the panel colour, so the message looks like a label rather
        // than an input field.
        textPane.setBackground(UIManager.getDefaults().getColor("Panel.background"));

        // Ends with every button hidden and free of listeners; clearAllButtons removes listeners a
        // second time, which does no harm.
        clearAllButtons();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Lays out a grid: row 0 holds the text pane across all three columns; row 1 holds three
        // panels, each stacking an "All" button above its single-event button.
        java.awt.GridBagConstraints gridBagConstraints;

        textPane = new javax.swing.JTextPane();
        leftPanel2 = new javax.swing.JPanel();
        btnTwoAll = new javax.swing.JButton();
        btnTwo = new javax.swing.JButton();
        rightPanel = new javax.swing.JPanel();
        btnThreeAll = new javax.swing.JButton();
        btnThree = new javax.swing.JButton();
        leftPanel1 = new javax.swing.JPanel();
        btnOne = new javax.swing.JButton();
        btnOneAll = new javax.swing.JButton();

        // Critical dialogs ignore the window's close button; infoDialog switches its own instances
        // to DISPOSE_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setBackground(new java.awt.Color(255, 255, 255));
        // Size is kept between 380x120 and 400x500, and the user cannot resize the window.
        setMaximumSize(new java.awt.Dimension(400, 500));
        setMinimumSize(new java.awt.Dimension(380, 120));
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        textPane.setEditable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // Only the text pane takes spare space (weights 1.0), so the buttons keep their preferred
        // sizes below it.
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 5, 10);
        getContentPane().add(textPane, gridBagConstraints);

        leftPanel2.setPreferredSize(new java.awt.Dimension(71, 52));

        btnTwoAll.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        // Placeholder captions; setButtonText replaces them before any button is shown.
        btnTwoAll.setText("jButton2");
        btnTwoAll.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTwoAllActionPerformed(evt);
            }
        });

        btnTwo.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        btnTwo.setText("jButton5");
        btnTwo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTwoActionPerformed(evt);
            }
        });

        GroupLayout leftPanel2Layout = new GroupLayout(leftPanel2);
        leftPanel2.setLayout(leftPanel2Layout);
        leftPanel2Layout.setHorizontalGroup(
                leftPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(btnTwoAll).addComponent(btnTwo));
        // linkSize gives both buttons in a column the same width, that of the wider one.
        leftPanel2Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[]{btnTwo, btnTwoAll});
        leftPanel2Layout.setVerticalGroup(
                leftPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(leftPanel2Layout.createSequentialGroup().addComponent(btnTwoAll).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnTwo)));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        getContentPane().add(leftPanel2, gridBagConstraints);

        btnThreeAll.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        btnThreeAll.setText("jButton3");
        btnThreeAll.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnThreeAllActionPerformed(evt);
            }
        });

        btnThree.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        btnThree.setText("jButton6");
        btnThree.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnThreeActionPerformed(evt);
            }
        });

        GroupLayout rightPanelLayout = new GroupLayout(rightPanel);
        rightPanel.setLayout(rightPanelLayout);
        rightPanelLayout.setHorizontalGroup(
                rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(btnThreeAll).addComponent(btnThree));
        rightPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[]{btnThree, btnThreeAll});
        rightPanelLayout.setVerticalGroup(
                rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(rightPanelLayout.createSequentialGroup().addComponent(btnThreeAll).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnThree)));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        // The right column is anchored east without fill, so its buttons sit flush with the right
        // edge.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 10);
        getContentPane().add(rightPanel, gridBagConstraints);

        btnOne.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        btnOne.setText("jButton4");
        btnOne.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOneActionPerformed(evt);
            }
        });

        btnOneAll.setFont(new java.awt.Font("Lucida Grande", 0, 11));
        btnOneAll.setText("jButton1");
        btnOneAll.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOneAllActionPerformed(evt);
            }
        });

        GroupLayout leftPanel1Layout = new GroupLayout(leftPanel1);
        leftPanel1.setLayout(leftPanel1Layout);
        leftPanel1Layout.setHorizontalGroup(
                leftPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(btnOneAll).addComponent(btnOne));
        leftPanel1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[]{btnOne, btnOneAll});
        leftPanel1Layout.setVerticalGroup(
                leftPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(leftPanel1Layout.createSequentialGroup().addComponent(btnOneAll).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnOne)));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        getContentPane().add(leftPanel1, gridBagConstraints);

        // Packs to the preferred size, which the minimum of 380x120 may enlarge.
        pack();
    }//GEN-END:initComponents

    /**
     * These empty handlers run only through the listeners added in initComponents, which
     * customInitComponents removes.
     */
    private void btnOneActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnOneActionPerformed
    }//GEN-LAST:event_btnOneActionPerformed

    private void btnThreeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnThreeActionPerformed
    }//GEN-LAST:event_btnThreeActionPerformed

    private void btnOneAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnOneAllActionPerformed
    }//GEN-LAST:event_btnOneAllActionPerformed

    private void btnThreeAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnThreeAllActionPerformed
    }//GEN-LAST:event_btnThreeAllActionPerformed

    private void btnTwoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnTwoActionPerformed
    }//GEN-LAST:event_btnTwoActionPerformed

    private void btnTwoAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnTwoAllActionPerformed
    }//GEN-LAST:event_btnTwoAllActionPerformed

    /**
     * Set button names
     * @param button number of button in dialog
     * @param text String to set to button
     */
    public void setButtonText(int button, String text) {
        // Only indexes of 6 or more are ignored; a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (button < dialogButtons.length) {
            if (text == null) {
                // A null text hides the button but leaves its caption and enabled state as they
                // were.
                dialogButtons[button].setVisible(false);
            } else {
                dialogButtons[button].setText(text);
                // Invalidating makes the next layout pass size the button for its new caption.
                dialogButtons[button].invalidate();
                dialogButtons[button].setVisible(true);
                // Enabling here makes a button clickable again even if enableButtons(false)
                // disabled it earlier.
                dialogButtons[button].setEnabled(true);
            }
        }
    }

    /**
     * Returns null for an index of 6 or more, so callers must check for null before using the
     * button.
     */
    public JButton getButton(int button) {
        JButton ret = null;

        if (button < dialogButtons.length) {
            ret = dialogButtons[button];
        }

        return ret;
    }

    /**
     * Clear all buttons
     */
    public void clearAllButtons() {
        // Hides each button through setButtonText(i, null) and drops all of its listeners, leaving
        // the dialog with nothing clickable until the buttons are set up again.
        for (int i = 0; i < dialogButtons.length; i++) {
            setButtonText(i, null);
            for (ActionListener al : dialogButtons[i].getActionListeners()) {
                dialogButtons[i].removeActionListener(al);
            }
        }
    }

    /**
     * Enable buttons that are visible
     * @param enable true - enable, false - disable
     */
    public void enableButtons(boolean enable) {
        // Hidden buttons are skipped, so they keep whatever enabled state they had; setButtonText
        // enables them again when they are shown.
        for (JButton button : dialogButtons) {
            if (button.isVisible()) {
                button.setEnabled(enable);
            }
        }
    }

    /**
     * Add action listener to concrete button
     * @param button int index of button to add listener
     * @param actionListener ActionListener to add
     */
    public void addButtonActionListener(int button, ActionListener actionListener) {
        // Listeners add up on each call until clearAllButtons or customInitComponents removes
        // them; an index of 6 or more is ignored without any message.
        if (button < dialogButtons.length) {
            dialogButtons[button].addActionListener(actionListener);
        }
    }

    /**
     * Set text to inform user
     * @param text String conatining information
     */
    public void setInformationText(String text) {
        // Replaces the whole text, links included, with plain-styled text; links must therefore be
        // appended after this call, not before.
        textPane.setText("");
        try {
            textPane.getStyledDocument().insertString(0, text, new SimpleAttributeSet());
        } catch (BadLocationException ex) {
            Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Every call also resets the window title to the application name.
        setTitle(Resources.getAppName());
    }

    /**
     * Adds a link at the current end of the text; a BadLocationException is logged and not
     * rethrown.
     */
    public void appendLinkText(String text, Runnable action) {
        try {
            final StyledDocument doc = textPane.getStyledDocument();
            final int offset = doc.getLength();
            insertLinkText(offset, text, action);
        } catch (BadLocationException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Throws IllegalArgumentException only when text and action are both null; otherwise the text
     * is inserted at offset with link attributes that carry the action.
     */
    public void insertLinkText(int offset, String text, Runnable action) throws BadLocationException {
        if (text == null && action == null) {
            throw new IllegalArgumentException("text and action cannot be null");
        }
        final StyledDocument doc = textPane.getStyledDocument();
        doc.insertString(offset, text, new LinkTextAttributes(action));
    }

    /**
     * Maps a mouse point to a document offset, takes the character element at that offset, and
     * returns its attributes only if they carry the link marker; otherwise it returns null.
     */
    private AttributeSet getLinkTextAttributes(Point pt) {
        AttributeSet ret = null;

        final Element el = textPane.getStyledDocument().getCharacterElement(textPane.viewToModel(pt));
        final AttributeSet att = el.getAttributes();
        final Object value = att.getAttribute(LinkTextAttributes.IdKey);
        // The marker is compared with equals, which for a plain Object means identity with the
        // shared LinkTextId instance.
        if (value != null && value.equals(LinkTextAttributes.LinkTextId)) {
            ret = att;
        }
        return ret;
    }

    /**
     * Shows the hand cursor while the pointer is over link text and the default cursor elsewhere;
     * this runs on every mouse move.
     */
    public void onMouseOverTextPane(MouseEvent ev) {
        if (getLinkTextAttributes(ev.getPoint()) != null) {
            textPane.setCursor(new Cursor(Cursor.HAND_CURSOR));
        } else {
            textPane.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Only a single left click counts; a double click has a click count of 2 and runs nothing.
     */
    public void onMouseClickedTextPane(MouseEvent ev) {
        if (SwingUtilities.isLeftMouseButton(ev) && ev.getClickCount() == 1) {
            final AttributeSet att = getLinkTextAttributes(ev.getPoint());
            if (att != null) {
                ((Runnable) att.getAttribute(LinkTextAttributes.ActionKey)).run();
            }
            // The click is consumed whether or not it hit a link.
            ev.consume();
        }
    }

    public boolean isCritical() {
        return critical;
    }

    /**
     * Declared final because the constructor calls it, so a subclass override cannot run on a
     * half-built object.
     */
    public final void setCritical(boolean critical) {
        this.critical = critical;
    }

    @Override
    public Point getDefaultPosition() {
        if (isCritical()) {
            return getCriticalDefaultPosition();
        } else {
            return getNoncriticalDefaultPosition();

        }
    }

    /**
     * Centres on the full screen using the current window size; for example, a 1920x1080 screen
     * and a 400x125 window give x = 1520/2 = 760 and y = 955/2 = 477 (integer division).
     */
    private Point getCriticalDefaultPosition() {
        Point point = new Point();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        point.x = (screen.width - getWidth()) / 2;
        point.y = (screen.height - getHeight()) / 2;
        return point;
    }

    /**
     * DIALOG_HEIGHT (125) serves as the margin from both the right and bottom edges; for example,
     * on a 1920x1080 screen a 400x125 window lands at x = 1920-400-125 = 1395 and y = 1080-125-125
     * = 830.
     */
    public Point getNoncriticalDefaultPosition() {
        Point point = new Point();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        point.x = screen.width - getWidth() - DIALOG_HEIGHT;
        point.y = screen.height - getHeight() - DIALOG_HEIGHT;
        return point;
    }

    /**
     * Uses the shared critical dialog as parent, which may be null if none exists.
     */
    public static boolean confirmDiscard() {
        return confirmDiscard(getExistingCriticalDialogInstance());
    }

    public static boolean confirmDisconnect() {
        return confirmDisconnect(getExistingCriticalDialogInstance());
    }

    /**
     * Asks only when the user setting is present and true; otherwise it returns true, so the
     * discard goes ahead without a prompt.
     */
    public static boolean confirmDiscard(JFrame parent) {
        final IConfirmations confirmations = getConfirmations();
        IShowConflictDiscardConfirmation confirmation = confirmations != null ? confirmations.getShowConflictDiscardConfirmation() : null;
        if ((confirmation != null) && confirmation.getValue()) {
            InfoDialog.ConfirmationResp resp = showConfirmationDialog(parent, Resources.getString(Resources.StringId.msgConfirmDiscard), true);
            // Ticking "do not show again" turns the setting off, so later calls return true
            // without asking; if saving fails, it is only logged, and the answer still counts.
            if (resp.doNotShowAgain) {
                try {
                    confirmation.setValue(false);
                } catch (JConfException ex) {
                    Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // index of the "Yes" option
            return resp.resp == 1;
        } else {
            return true;
        }
    }

    /**
     * Returns true without asking when the setting cannot be read or is off; otherwise the answer
     * decides, and "Yes" (index 1) returns true.
     */
    public static boolean confirmDisconnect(JFrame parent) {
        final IConfirmations confirmations = getConfirmations();
        IConfirmDisconnect confirmation = confirmations != null ? confirmations.getConfirmDisconnect() : null;
        if ((confirmation == null) || !confirmation.getValue()) {
            return true;
        }
        // The "do not show again" checkbox is offered only when JConfUtil.hasLock reports false
        // for the setting's node.
        InfoDialog.ConfirmationResp resp = showConfirmationDialog(parent, Resources.getString(Resources.StringId.msgConfirmDisconnect), !JConfUtil.hasLock(confirmation.getGenericNode()));
        if (resp.doNotShowAgain) {
            try {
                confirmation.setValue(false);
            } catch (JConfException ex) {
                Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // index of the "Yes" option
        return resp.resp == 1;
    }

    /**
     * Walks the service chain to the current user's confirmation settings; a ServiceException or a
     * null at any step is logged and turns into a null result, which both confirm methods treat as
     * "do not ask".
     */
    private static IConfirmations getConfirmations() {
        IConfirmations result = null;
        try {
            result = ServiceAdapterProvider.getInstance().
                    getServiceProvider().
                    getService().
                    getUsers().getCurrentUser().getSettings().getUiSettings().getConfirmations();
        } catch (ServiceException ex) {
            Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, "Unable to get Confirmations from the massconfig", ex);
        } catch (NullPointerException ex) {
            Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, "Unable to get Confirmations from the massconfig", ex);
        }
        return result;
    }

    /**
     * Option order puts "No" at index 0 and "Yes" at index 1, and "No" is the default; the checks
     * for resp == 1 in callers depend on this order.
     */
    private static InfoDialog.ConfirmationResp showConfirmationDialog(JFrame parent, String message, boolean showCheckBox) {
        final Object[] options = {Resources.StringId.txtNo, Resources.StringId.txtYes};
        return InfoDialog.showConfirmationDialog(parent, message, Resources.getAppName(), null, options, options[0], showCheckBox);
    }

    /**
     * Returns the chosen target, or null if the user cancels; when multipleEvents is true, the
     * target is a folder.
     */
    public static File saveAs(Component parent, boolean multipleEvents, String selectedFile) {
        File savePath = null;
        boolean fileExists;
        boolean finish = false;

        String fileName = selectedFile;
        // A null suggestion becomes an empty file name, so the chooser starts with nothing filled
        // in.
        if (fileName == null) {
            fileName = "";
        }

        JFileChooser chooser = new JFileChooser();
        // For several events the user picks a folder; only directories can be chosen, and the "All
        // files" filter is removed.
        if (multipleEvents) {
            chooser.setDialogTitle(Resources.getString(Resources.StringId.titleSaveToFolder));
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setAcceptAllFileFilterUsed(false);
        } else {
            chooser.setSelectedFile(new File(fileName));
        }

        // Shows the chooser again until the user cancels, picks a target that needs no overwrite
        // prompt, or agrees to overwrite.
        do {
            fileExists = false;
            if (chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
                savePath = chooser.getSelectedFile();

                if (multipleEvents) {
                    // In folder mode, a selected path that does not exist is replaced by its
                    // parent directory; both branches end the loop, because fileExists stays
                    // false.
                    if (!savePath.exists() && (savePath.getParentFile() != null)) {
                        savePath = savePath.getParentFile();
                        finish = true;
                    }
                } else {
                    // In single-file mode, only an existing regular file triggers the overwrite
                    // prompt.
                    if ((savePath != null) && savePath.exists() && savePath.isFile()) {
                        fileExists = true;
                    }
                }
                // Answering "No" (index 0), or any answer other than 1, leaves finish false, so
                // the chooser opens again.
                if (fileExists) {
                    Object[] options = {Resources.StringId.txtNo, Resources.StringId.txtYes};
                    int returnValue = InfoDialog.showInfoDialog(parent,
                            Resources.getString(Resources.StringId.msgOverwriteFile, savePath.getName()),
                            Resources.getAppName(),
                            JOptionPane.OK_CANCEL_OPTION,
                            null, options, options[0]);
                    // index of the "Yes" option
                    finish = (returnValue == 1);
                } else {
                    finish = true;
                }
            } else {
                // Cancelling or closing the chooser returns null, which performAction treats as
                // "do nothing".
                savePath = null;
                finish = true;
            }
        } while (!finish);
        return savePath;
    }

    /**
     * Reports a failed resolution in an error box whose parent is the shared critical dialog,
     * which may be null.
     */
    public static void resolveFailed(boolean multipleEvents, String selectedFile, ResolvingEventQueue.ResolutionType resolutionType) {
        String title = "";
        String messageText = "";

        String fileName = selectedFile;
        if (fileName == null) {
            fileName = "";
        }
        if (resolutionType == ResolvingEventQueue.ResolutionType.SAVE_AS) {
            title = Resources.getString(Resources.StringId.titleSaveError);
            // Passes 2 for several events and 1 for one as the count argument of the message, next
            // to the file name; a null name is passed as an empty string.
            messageText = Resources.getString(Resources.StringId.msgCouldNotSaveFile, fileName,
                    multipleEvents ? 2 : 1);
        } else {
            title = Resources.getString(Resources.StringId.titleResolutionError);
            messageText = Resources.getString(Resources.StringId.msgCouldNotResolve, fileName,
                    multipleEvents ? 2 : 1);
        }

        InfoDialog.showMessage(getExistingCriticalDialogInstance(),
                messageText,
                title,
                JOptionPane.ERROR_MESSAGE);

    }

    /**
     * Carries out one button choice on the event thread: it asks the user for any extra input,
     * then calls the queue. The returned dialog decides whether this window stays open.
     */
    public static void performAction(final ConflictDialog dialog, final ResolvingFsEvent event, final ResolvingEventQueue eventQueue,
            final ResolvingEventQueue.ResolutionType resolutionType, final boolean multipleEvents) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // Starts as true, so if the user cancels, declines, or an exception escapes the
                // queue call, the finally block enables the buttons again and restores the cursor.
                boolean keepDialogVisible = true;
                try {
                    ConflictDialog nextDialog = null;
                    boolean performAction;
                    // Disables the visible buttons and shows a wait cursor, so a second click
                    // cannot start another resolution while this one runs.
                    dialog.enableButtons(false);
                    dialog.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

                    File savePath = null;
                    // Save As first needs a target path; the event's source node name is offered
                    // as the suggested file name.
                    if (resolutionType == ResolvingEventQueue.ResolutionType.SAVE_AS) {
                        savePath = saveAs(dialog, multipleEvents, event.getSourceNodeName());
                        if (savePath != null) {
                            dialog.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
                            nextDialog = eventQueue.performAction(event, savePath, resolutionType, multipleEvents);
                            // A null next dialog means the queue has nothing more to show, so this
                            // window closes; a non-null one keeps it open with its buttons enabled
                            // again.
                            keepDialogVisible = nextDialog != null;
                        }
                    } else {
                        performAction = true;
                        if (resolutionType == ResolvingEventQueue.ResolutionType.DISCARD) {
                            // Only Discard asks for confirmation, and only when the user setting
                            // allows it; every other type goes straight to the queue with no path.
                            performAction = confirmDiscard(dialog);
                        }
                        if (performAction) {
                            dialog.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
                            nextDialog = eventQueue.performAction(event, null, resolutionType, multipleEvents);
                            keepDialogVisible = nextDialog != null;
                        }
                    }
                    // close() defers hiding or disposing with invokeLater, so it happens after
                    // this task and its finally block end.
                    if (!keepDialogVisible) {
                        dialog.close();
                    }
                } finally {
                    if (keepDialogVisible) {
                        dialog.enableButtons(true);
                        dialog.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                    }
                }
            }
        });
    }

    /**
     * Builds a notice dialog from an InfoEvent; types 3 and 1 get a formatted message and an
     * auto-close timer, and any other type shows the noText message with no timer.
     */
    public static ConflictDialog infoDialogForEvent(InfoEvent event, WindowAdapter closeListener) {
        Resources.StringId textFormated = Resources.StringId.noText;
        Object[] args = new Object[0];
        ConflictDialog dialog;

        switch (event.getType()) {
            case 3: // file locked by a different user
                String nameOfDoc = null;
                String userName = null;
                String[] stringData = event.getStringData();
                // Expects exactly two strings (document name, then user name); any other shape
                // passes two nulls into the message.
                if (stringData != null && stringData.length == 2) {
                    nameOfDoc = stringData[0];
                    userName = stringData[1];
                }
                dialog = infoDialog(
                        Resources.getString(Resources.StringId.msgInfoLockedByDifferentUser, nameOfDoc, userName),
                        closeListener);
                try {
                    // The configured popup time is multiplied by 1000 for the timer, which counts
                    // milliseconds; for example, 5 gives 5000 ms. A read failure is logged, and
                    // the dialog then simply stays open.
                    dialog.setAutoCloseTimer(
                            1000 * ServiceAdapterProvider.getInstance().getServiceProvider().getService().
                            getGlobalSettings().getNotificationWindowPopupTime().getValue());
                } catch (ServiceException ex) {
                    logger.log(Level.WARNING, "Unable to read from config", ex);
                }
                break;
            case 1: // server time lag
                // Long.MIN_VALUE marks "no data": unless exactly one long is supplied, the message
                // stays noText with no arguments, though the timer is still set.
                long timeDifference = Long.MIN_VALUE;
                long[] longData = event.getLongData();
                if (longData != null && longData.length == 1) {
                    timeDifference = longData[0];
                }
                if (timeDifference != Long.MIN_VALUE) {
                    textFormated = Resources.StringId.msgInfoServerTimeLag;
                    args = new Object[1];
                    // Passes the absolute difference divided by 60 using integer division; for
                    // example, -125 and 125 both give 2.
                    args[0] = Math.abs(timeDifference) / 60;
                }
                dialog = infoDialog(Resources.getString(textFormated, args), closeListener);
                try {
                    dialog.setAutoCloseTimer(
                            1000 * ServiceAdapterProvider.getInstance().getServiceProvider().getService().
                            getGlobalSettings().getNotificationWindowPopupTime().getValue());
                } catch (ServiceException ex) {
                    logger.log(Level.WARNING, "Unable to read from config", ex);
                }
                break;
            default:
                dialog = infoDialog(Resources.getString(textFormated, args), closeListener);
        }
        return dialog;
    }

    public static ConflictDialog infoDialog(String message) {
        return infoDialog(message, null);
    }

    /**
     * Every call builds a new non-critical, disposable instance instead of the shared one, showing
     * only button index 2 (btnThree) as Dismiss.
     */
    public static ConflictDialog infoDialog(String message, WindowAdapter closeListener) {
        final ConflictDialog dialog = new ConflictDialog(false);
        dialog.setDisposable(true);
        dialog.setButtonText(0, null);
        dialog.setButtonText(1, null);
        dialog.setButtonText(2, Resources.getString(Resources.StringId.btnDismiss));
        // Dismiss closes the window, and because the dialog is disposable, it is disposed, not
        // just hidden.
        dialog.addButtonActionListener(2, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                dialog.close();
            }
        });
        // Overrides DO_NOTHING_ON_CLOSE from initComponents, so the window's own close button also
        // disposes this dialog.
        dialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        if (closeListener != null) {
            // The listener is attached before the window is shown, so it also sees the
            // windowClosed event that dispose() triggers.
            dialog.addWindowListener(closeListener);
        }
        dialog.setButtonText(3, null);
        dialog.setButtonText(4, null);
        dialog.setButtonText(5, null);
        Resources.StringId textFormated = Resources.StringId.noText;
        Object[] args = new Object[0];
        dialog.setInformationText(message);
        Resources.setItemsMnemonics(dialog);
        // Packs again after the message is set, so the window grows to fit the text within its
        // size limits.
        dialog.pack();

        return dialog;
    }

    private boolean isDisposable() {
        return disposable;
    }

    private void setDisposable(boolean disposable) {
        this.disposable = disposable;
    }

    /**
     * Stops any auto-close timer at once, then hides or disposes later through invokeLater; the
     * shared critical dialog is only hidden, so it can be shown again.
     */
    private void close() {
        stopAutoCloseTimer();
        if (isDisposable()) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    dispose();
                }
            });
        } else {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    setVisible(false);
                }
            });
        }
    }

    @Override
    public void dispose() {
        stopAutoCloseTimer();
        // Clears the shared reference, so the next getCriticalDialogInstance builds a new dialog
        // instead of returning a disposed one.
        if (this == DIALOG_INSTANCE) { // ConflictDialog is singleton
            DIALOG_INSTANCE = null;
        }
        super.dispose();
    }

    /**
     * Called by the auto-close Timer; close() stops and drops the timer, so it fires only once
     * even though a Swing Timer repeats by default.
     */
    public void actionPerformed(ActionEvent e) {
        close();
    }

    public void stopAutoCloseTimer() {
        if (autoCloseTimer != null) {
            autoCloseTimer.stop();
            autoCloseTimer = null;
        }
    }

    /**
     * The timeout is in milliseconds; any earlier timer is stopped first, so at most one timer is
     * running at a time.
     */
    public void setAutoCloseTimer(int timeout) {
        stopAutoCloseTimer();
        autoCloseTimer = new Timer(timeout, this);
        autoCloseTimer.start();
    }

    /**
     * Returns null when the designer chosen for this event does not handle it; otherwise it resets
     * the shared dialog and lets the designer fill in its text and buttons.
     */
    public static ConflictDialog createDialog(ResolvingFsEvent event, boolean multipleEvents, ResolvingEventQueue eventQueue) {
        ConflictDialog dlg = null;

        DialogDesigner designer = DialogDesignersManager.getInstance().getDesigner(event);
        if (designer.isEventHandled(event)) {
            dlg = ConflictDialog.getCriticalDialogInstance();
            designer.prepareDialog(dlg, event, multipleEvents, eventQueue);
        }

        return dlg;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnOne;
    private javax.swing.JButton btnOneAll;
    private javax.swing.JButton btnThree;
    private javax.swing.JButton btnThreeAll;
    private javax.swing.JButton btnTwo;
    private javax.swing.JButton btnTwoAll;
    private javax.swing.JPanel leftPanel1;
    private javax.swing.JPanel leftPanel2;
    private javax.swing.JPanel rightPanel;
    private javax.swing.JTextPane textPane;
    // End of variables declaration//GEN-END:variables
    public static final String FRAME_NAME = "ConflictDialog";
}
