/*
 * Shows a single Swing window that reports a failed file-system event and lets the user choose how
 * to resolve it. The upload, move and delete builders relabel up to six buttons and attach
 * listeners that route each choice through performAction to a ResolvingEventQueue. The queue
 * either returns the next dialog to show or null, in which case this window is closed. Conflict
 * windows share one static instance, reset on each reuse and cleared on dispose. Plain info
 * windows are separate instances that are disposed on close and can close themselves from a timer.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.CustomizedFrame;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * Besides being the window, it is the ActionListener for its own auto-close Timer, so each timer
 * tick calls close.
 */
public class ConflictDialog extends CustomizedFrame implements ActionListener {

    /**
     * Shared logger, used by the static builders that have no instance at hand.
     */
    private static Logger logger = Logger.getLogger(ConflictDialog.class.getName());

    /**
     * The one reusable conflict window, guarded by the class lock in getCriticalDialogInstance and
     * reset to null by dispose so that the next request builds a fresh window.
     */
    private static ConflictDialog DIALOG_INSTANCE = null;
    public static final String FRAME_NAME = "ConflictDialog";

    /**
     * The one-element placeholder is never used, because the constructor always runs
     * customInitComponents, which replaces it with the six real buttons in the order btnOne,
     * btnTwo, btnThree, btnOneAll, btnTwoAll, btnThreeAll (indexes 0 to 5).
     */
    private JButton[] dialogButtons = {new JButton()};
    /**
     * Used as the gap from the screen edges in getNoncriticalDefaultPosition.
     */
    private static int DIALOG_HEIGHT = 125;
    private static int DIALOG_WIDTH = 400;

    private ResolvingFsEvent event = null;

    /**
     * Chooses where the window is placed: critical windows are centred on the screen on every
     * reuse, while others let the base frame store and restore their position.
     */
    private boolean critical = false;

    /**
     * Non-null only while an auto-close countdown is running; stopAutoCloseTimer stops it and
     * clears it back to null.
     */
    private Timer autoCloseTimer = null;

    /**
     * True only for info windows, so close disposes them instead of hiding them for reuse.
     */
    private boolean disposable = false;


    /**
     * May return null when no conflict window has been created yet or the last one was disposed;
     * unlike getCriticalDialogInstance it never creates or resets a window.
     */
    public static ConflictDialog getExistingCriticalDialogInstance() {
        return DIALOG_INSTANCE;
    }
    
    /**
     * Creating and resetting under the class lock keeps two callers from building two shared
     * windows. A reused window goes through customInitComponents, so the listeners from the
     * previous event are dropped before the caller adds new ones.
     */
    public static ConflictDialog getCriticalDialogInstance() {
        synchronized(ConflictDialog.class) {
            if (DIALOG_INSTANCE == null) {
                DIALOG_INSTANCE = new ConflictDialog(true);
            } else {
                DIALOG_INSTANCE.customInitComponents();
            }
            return DIALOG_INSTANCE;
        }
    }

    private ConflictDialog() {
        this(false);
    }

    /**
     * initComponents must run first, because customInitComponents reads the button fields it
     * creates and setCritical must already be set when customInitComponents chooses between
     * centring and position storage.
     */
    private ConflictDialog(boolean critical) {
        super("", FRAME_NAME);

        this.initComponents();

        this.setCritical(critical);
        
        this.customInitComponents();


    }

    /**
     * Runs on construction and on every reuse of the shared window. It returns all six buttons to
     * a listener-free state and places the window again for its current mode.
     */
    private void customInitComponents() {
        dialogButtons = new JButton[]{btnOne, btnTwo, btnThree, btnOneAll, btnTwoAll, btnThreeAll};

        //remove listeners which was left from previous reuse of this dialog
        for (int i = 0; i < dialogButtons.length; i++) {
            // This also removes the listeners added in initComponents, so the empty generated
            // handlers are never reached and a button does nothing until a builder calls
            // addButtonActionListener.
            ActionListener[] listeners = dialogButtons[i].getActionListeners();
            for (int j = 0; j < listeners.length; j++) {
                dialogButtons[i].removeActionListener(listeners[j]);
            }
        }

        // showOnTop sets always-on-top on Windows, so this clears it again before the window is
        // shown for the next event.
        this.setAlwaysOnTop(false);
        
        if (this.isCritical()) {
            // Centring needs the current window size, which initComponents has already fixed
            // through pack.
            this.setLocation(this.getCriticalDefaultPosition());
        } else {
            this.enableStoringPosition();
        }


        this.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        // Mnemonics are derived from the current labels, so the builders call this again after
        // they relabel the buttons.
        Resources.setItemsMnemonics(this);

    }

    /**
     * Builds the layout. The left panel holds btnOneAll and btnTwoAll on the upper row and btnOne
     * and btnTwo below them, and the right panel holds btnThreeAll above btnThree, so each bulk
     * button sits above its single-event partner. linkSize gives each pair one width. The window
     * ignores the title-bar close button, so a conflict can only be left through one of the
     * buttons; infoDialog switches this to dispose.
     */
    @SuppressWarnings("unchecked")
// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
private void initComponents() {

        jPanel1 = new JPanel();
        txtInfo = new JTextArea();
        leftPanel = new JPanel();
        btnOneAll = new JButton();
        btnTwoAll = new JButton();
        btnTwo = new JButton();
        btnOne = new JButton();
        spacerPanel = new JPanel();
        rightPanel = new JPanel();
        btnThreeAll = new JButton();
        btnThree = new JButton();

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setBackground(new Color(255, 255, 255));
        setResizable(false);

        jPanel1.setOpaque(false);
        jPanel1.setVerifyInputWhenFocusTarget(false);

        txtInfo.setColumns(20);
        txtInfo.setEditable(false);
        txtInfo.setFont(new Font("Lucida Grande", 0, 11));
        txtInfo.setLineWrap(true);
        txtInfo.setWrapStyleWord(true);
        txtInfo.setFocusable(false);
        txtInfo.setOpaque(false);
        txtInfo.setRequestFocusEnabled(false);

        btnOneAll.setFont(new Font("Lucida Grande", 0, 11));
        btnOneAll.setText("jButton1");
        btnOneAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnOneAllActionPerformed(evt);
            }
        });

        btnTwoAll.setFont(new Font("Lucida Grande", 0, 11));
        btnTwoAll.setText("jButton2");
        btnTwoAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnTwoAllActionPerformed(evt);
            }
        });

        btnTwo.setFont(new Font("Lucida Grande", 0, 11));
        btnTwo.setText("jButton5");
        btnTwo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnTwoActionPerformed(evt);
            }
        });

        btnOne.setFont(new Font("Lucida Grande", 0, 11));
        btnOne.setText("jButton4");
        btnOne.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnOneActionPerformed(evt);
            }
        });

        GroupLayout leftPanelLayout = new GroupLayout(leftPanel);
        leftPanel.setLayout(leftPanelLayout);
        leftPanelLayout.setHorizontalGroup(leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(leftPanelLayout.createSequentialGroup()
                .addComponent(btnOneAll)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnTwoAll))
            .addGroup(leftPanelLayout.createSequentialGroup()
                .addComponent(btnOne)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnTwo))
        );

        leftPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {btnOne, btnOneAll});

        leftPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {btnTwo, btnTwoAll});

        leftPanelLayout.setVerticalGroup(leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(leftPanelLayout.createSequentialGroup()
                .addGroup(leftPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnOneAll)
                    .addComponent(btnTwoAll))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(leftPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnOne)
                    .addComponent(btnTwo)))
        );

        GroupLayout spacerPanelLayout = new GroupLayout(spacerPanel);
        spacerPanel.setLayout(spacerPanelLayout);
        spacerPanelLayout.setHorizontalGroup(spacerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 17, Short.MAX_VALUE)
        );
        spacerPanelLayout.setVerticalGroup(spacerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 14, Short.MAX_VALUE)
        );

        btnThreeAll.setFont(new Font("Lucida Grande", 0, 11));
        btnThreeAll.setText("jButton3");
        btnThreeAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnThreeAllActionPerformed(evt);
            }
        });

        btnThree.setFont(new Font("Lucida Grande", 0, 11));
        btnThree.setText("jButton6");
        btnThree.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnThreeActionPerformed(evt);
            }
        });

        GroupLayout rightPanelLayout = new GroupLayout(rightPanel);
        rightPanel.setLayout(rightPanelLayout);
        rightPanelLayout.setHorizontalGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnThreeAll)
            .addComponent(btnThree)
        );

        rightPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {btnThree, btnThreeAll});

        rightPanelLayout.setVerticalGroup(rightPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(rightPanelLayout.createSequentialGroup()
                .addComponent(btnThreeAll)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnThree))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(txtInfo, GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(leftPanel, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rightPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txtInfo, GroupLayout.DEFAULT_SIZE, 51, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rightPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(leftPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(20, 20, 20))
        );

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Empty generated handlers. The listeners that call them are removed by customInitComponents
     * during construction, so they never run.
     */
    private void btnOneActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnOneActionPerformed
}//GEN-LAST:event_btnOneActionPerformed

    private void btnTwoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnTwoActionPerformed
}//GEN-LAST:event_btnTwoActionPerformed

    private void btnThreeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnThreeActionPerformed
}//GEN-LAST:event_btnThreeActionPerformed

    private void btnOneAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnOneAllActionPerformed
}//GEN-LAST:event_btnOneAllActionPerformed

    private void btnTwoAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnTwoAllActionPerformed
}//GEN-LAST:event_btnTwoAllActionPerformed

    private void btnThreeAllActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnThreeAllActionPerformed
}//GEN-LAST:event_btnThreeAllActionPerformed

    /**
     * The index selects from dialogButtons (0 to 2 single, 3 to 5 bulk). An index past the end is
     * ignored, but a negative one is not checked and would throw. Null hides the button. Any text
     * shows and enables it, so a button that was hidden or disabled in a previous use comes back
     * ready.
     */
    public void setButtonText(int button, String text) {
        if (button < dialogButtons.length) {
            if (text == null) {
                dialogButtons[button].setVisible(false);
            } else {
                dialogButtons[button].setText(text);
                dialogButtons[button].invalidate();
                dialogButtons[button].setVisible(true);
                dialogButtons[button].setEnabled(true);
            }
        }
    }
    
    public void enableButtons(boolean enable) {
        // Hidden buttons are skipped, so disabling and then re-enabling during an action never
        // changes their enabled state.
        for (JButton button : dialogButtons) {
            if (button.isVisible()) {
                button.setEnabled(enable);
            }
        }
    }

    /**
     * Listeners accumulate until the next customInitComponents. Adding twice to the same index
     * between resets makes one click run both listeners.
     */
    public void addButtonActionListener(int button, ActionListener actionListener) {
        if (button < dialogButtons.length) {
            dialogButtons[button].addActionListener(actionListener);
        }
    }

    /**
     * When multipleEvents is true, a second line saying that several files are affected is added
     * under the caller's text. The title is reset on each call because the shared window is
     * relabelled for every event.
     */
    public void setInformationText(String text, boolean multipleEvents) {
        
        if (multipleEvents) {
            text = text + '\n' + Resources.getString(Resources.StringId.msgErrorMultipleFilesEvent);
        }

        this.txtInfo.setText(text);
        this.setTitle(Resources.getAppName());
        // The wrapped text area may need a different height; the builders follow this with pack to
        // resize the window.
        this.txtInfo.invalidate();
    }

    public boolean isCritical() {
        return this.critical;
    }

    public final void setCritical(boolean critical) {
        this.critical = critical;
    }

    public Point getDefaultPosition() {
        if(this.isCritical()) {
            return this.getCriticalDefaultPosition();
        } else {
            return this.getNoncriticalDefaultPosition();
        }
    }

    /**
     * Centres the current window size on the primary screen; for a 1920x1080 screen and a 400x125
     * window the result is (760, 477), with integer division dropping the half pixel.
     */
    private Point getCriticalDefaultPosition() {
        Point point = new Point();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        point.x = (screen.width - this.getWidth()) / 2;
        point.y = (screen.height - this.getHeight()) / 2;
        return point;
    }

    /**
     * Places the window toward the bottom-right corner, offset by DIALOG_HEIGHT on both axes; for
     * a 1920x1080 screen and a 400x125 window this gives (1395, 830).
     */
    public Point getNoncriticalDefaultPosition() {
        Point point = new Point();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        point.x = screen.width - this.getWidth() - DIALOG_HEIGHT;
        point.y = screen.height - this.getHeight() - DIALOG_HEIGHT;
        return point;
    }
    /**
     * Uses the shared conflict window as parent, which is null if none exists.
     */
    public static boolean confirmDiscard() {
        return confirmDiscard(getExistingCriticalDialogInstance());
    }
    
    /**
     * Returns true when the discard may go ahead. The answer is true without asking when the user
     * has turned the confirmation off, and also when reading that setting throws, because
     * showConfirmation starts as false.
     */
    public static boolean confirmDiscard(JFrame parent) {

        //resolve if should be confirmation showed
        boolean showConfirmation = false;
        try {
            showConfirmation = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getSettings().getUiSettings().getConfirmations().getShowConflictDiscardConfirmation().getValue();
        } catch (ServiceException ex) {
            Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (!showConfirmation) {
            return true;
        }

        // Option order matters: index 0 is No and is also the default, so the return check below
        // tests for 1.
        Object[] options = {Resources.StringId.txtNo, Resources.StringId.txtYes};
        InfoDialog.ConfirmationResp resp = InfoDialog.showConfirmationDialog(parent,
                Resources.getString(Resources.StringId.msgConfirmDiscard),
                Resources.getAppName(),
                null,
                options, options[0]);

        // The "do not show again" choice is saved whatever the answer was. A failed save is only
        // logged, so the prompt will appear again next time.
        if (resp.doNotShowAgain) {
            try {
                ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getSettings().getUiSettings().getConfirmations().getShowConflictDiscardConfirmation().setValue(false);
            } catch (JConfException ex) {
                Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ServiceException ex) {
                Logger.getLogger(ConflictDialog.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return resp.resp == 1; //if "Yes" has been selected (1)
    }

    /**
     * Returns the chosen target, or null if the user cancels. For several events it asks for a
     * folder; for one event it asks for a file, starting from selectedFile (null is treated as an
     * empty name). It keeps reopening the chooser until the user cancels, picks a path that needs
     * no overwrite, or agrees to overwrite an existing file.
     */
    public static File saveAs(Component parent, boolean multipleEvents, String selectedFile) {
        File savePath = null;

        boolean finish = false;

        String fileName = selectedFile;
        if (fileName == null) {
            fileName = "";
        }

        JFileChooser chooser = new JFileChooser();
        if (multipleEvents) {
            chooser.setDialogTitle(Resources.getString(Resources.StringId.titleSaveToFolder));
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setAcceptAllFileFilterUsed(false);
        } else {
            chooser.setSelectedFile(new File(fileName));
        }

        do {
            boolean fileExists = false;

            if (chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {

                savePath = chooser.getSelectedFile();
                if (multipleEvents) {
                    // A typed folder name that does not exist is replaced by its parent folder. An
                    // existing folder is kept and leads to finish through the else branch below,
                    // because fileExists stays false for several events.
                    if (!savePath.exists() && savePath.getParentFile() != null) {
                        savePath = savePath.getParentFile();
                        finish = true;
                    }
                } else {
                    // Only an existing regular file triggers the overwrite prompt; a new name or a
                    // directory is accepted at once.
                    if (savePath != null && savePath.exists() && savePath.isFile()) {
                        fileExists = true;
                    }
                }

                if (fileExists) {
                    Object[] options = {Resources.StringId.txtNo, Resources.StringId.txtYes};
                    int returnValue = InfoDialog.showInfoDialog(parent,
                            Resources.getString(Resources.StringId.msgOverwriteFile, savePath.getName()),
                            Resources.getAppName(),
                            JOptionPane.WARNING_MESSAGE,
                            null,
                            options, options[0]);
                    // Answering No leaves finish false, so the loop shows the chooser again
                    // instead of returning.
                    finish = returnValue == 1; /*if "Yes" has been selected (1)*/
                } else {
                    finish = true;
                }

            } else {
                // Cancelling clears any path chosen in an earlier pass, so a cancel after refusing
                // an overwrite still returns null.
                savePath = null;
                finish = true;
            }

        } while (!finish);

        return savePath;
    }

    /**
     * Shows an error for a failed resolution. SAVE_AS has its own title and text, and every other
     * type uses a generic resolution error. The count 2 or 1 passed to the resource string selects
     * between wording for several files and for one file, and the null-checked file name fills the
     * message.
     */
    public static void resolveFailed(boolean multipleEvents, String selectedFile, ResolvingEventQueue.ResolutionType resolutionType) {
        String title, text;
        title = text = "";

        String fileName = selectedFile;
        if (fileName == null) {
            fileName = "";
        }

        if (resolutionType == ResolvingEventQueue.ResolutionType.SAVE_AS) {
            title = Resources.getString(Resources.StringId.titleSaveError);
            text = Resources.getString(Resources.StringId.msgCouldNotSaveFile,
                    fileName,
                    multipleEvents ? 2 : 1);
        } else {
            title = Resources.getString(Resources.StringId.titleResolutionError);
            text = Resources.getString(Resources.StringId.msgCouldNotResolve,
                    fileName,
                    multipleEvents ? 2 : 1);
        }
        

        // Uses the shared conflict window as owner, which may be null if it has already been
        // disposed.
        InfoDialog.showMessage(ConflictDialog.getExistingCriticalDialogInstance(),
                text,
                title,
                javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Runs the chosen resolution later on the Swing event thread. It disables the buttons and
     * shows a wait cursor while the queue works. The window closes only when the queue returns no
     * next dialog. Otherwise, including after a cancelled save, a refused discard or an exception,
     * the finally block re-enables the buttons and restores the cursor.
     */
    public static void performAction(final ConflictDialog dialog, final ResolvingFsEvent event, final ResolvingEventQueue eventQueue, final ResolvingEventQueue.ResolutionType resolutionType, final boolean multipleEvents) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // Starts as true so that any early exit, such as a cancelled chooser or an
                // exception from the queue, leaves the window usable rather than closed.
                boolean keepDialogVisible = true;
                try {
                    com.bridelin.client.drive.gui.conflictDialog.ConflictDialog nextDialog = null;

                    dialog.enableButtons(false);
                    dialog.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

                    File savePath = null;
                    if (resolutionType == ResolvingEventQueue.ResolutionType.SAVE_AS) {

                        // A null path means the user cancelled, so the queue is not called and the
                        // window stays open.
                        savePath = ConflictDialog.saveAs(dialog, multipleEvents, event.getSourceNodeName());
                        if (savePath != null) {
                            // The wait cursor is set again after the modal chooser has closed,
                            // just before the queue call.
                            dialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                            nextDialog = eventQueue.performAction(event, savePath, resolutionType, multipleEvents);
                            // The returned object is the other package's ConflictDialog type. Only
                            // its null check matters here: non-null keeps this window open.
                            keepDialogVisible = nextDialog != null;
                        }
                    } else {
                        boolean performAction = true;

                        if (resolutionType == ResolvingEventQueue.ResolutionType.DISCARD) {
                            // Only DISCARD asks for confirmation; OVERWRITE, RETRY and ABORT go
                            // straight to the queue with no save path.
                            performAction = ConflictDialog.confirmDiscard(dialog);
                        }

                        if (performAction) {
                            dialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                            nextDialog = eventQueue.performAction(event, null, resolutionType, multipleEvents);
                            keepDialogVisible = nextDialog != null;
                        }
                    }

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

    /*
     * sets dialog text and buttons according to the event status
     */
    public static ConflictDialog uploadConflictDialog(final ResolvingFsEvent event,
            final boolean multipleEvents,
            final ResolvingEventQueue eventQueue) {

        // Gets the shared window already cleared of old listeners, so each button below carries
        // only the listener added here.
        final ConflictDialog dialog = ConflictDialog.getCriticalDialogInstance();

        //SET first button
        int status = event.getStatus();
        // Content and precondition conflicts offer Overwrite as the first action. The other
        // statuses below offer Retry instead, and the insufficient-storage case adds a line about
        // storage.
        if (status == InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT || status == InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED) {
            
            dialog.setInformationText(
                    Resources.getString(Resources.StringId.msgErrorUploadingNodeFailed,
                     event.getSourceNodeName())
                     + "\n\n" + Resources.getString(Resources.StringId.msgInformationForDiscard),
                    multipleEvents);
            dialog.setButtonText(0, Resources.getString(Resources.StringId.btnOverwrite));
            dialog.addButtonActionListener(0, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.OVERWRITE, false);
                }
            });

            // Each bulk button (index 3, 4 or 5) is shown only when several events are pending. It
            // calls the same resolution with multipleEvents set to true; otherwise it is hidden
            // with null text.
            if (multipleEvents) {
                dialog.setButtonText(3, Resources.getString(Resources.StringId.btnOverwriteAll));
                dialog.addButtonActionListener(3, new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.OVERWRITE, true);
                    }
                });
            } else {
                dialog.setButtonText(3, null);
            }

        } else if (status == InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE) {
            
            dialog.setInformationText(Resources.getString(Resources.StringId.msgErrorUploadingNodeFailed, event.getSourceNodeName()) + "\n\n"
                    + Resources.getString(Resources.StringId.msgErrorInsufficientStorage) + "\n\n"
                                              + Resources.getString(Resources.StringId.msgInformationForDiscard),
                    multipleEvents);
            
            dialog.setButtonText(0, Resources.getString(Resources.StringId.btnRetry));

            dialog.addButtonActionListener(0, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, false);
                }
            });
            if (multipleEvents) {
                dialog.setButtonText(3, Resources.getString(Resources.StringId.btnRetryAll));
                dialog.addButtonActionListener(3, new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, true);
                    }
                });
            } else {
                dialog.setButtonText(3, null);
            }
            
        } else if (status == InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS
                || status == InternalFsEvent.STATUS_FINISHED_FAILED
                || status == InternalFsEvent.STATUS_FINISHED_FORBIDDEN) {
            
            dialog.setInformationText(Resources.getString(Resources.StringId.msgErrorUploadingNodeFailed, event.getSourceNodeName()) + "\n\n"
                    + Resources.getString(Resources.StringId.msgInformationForDiscard),
                    multipleEvents);
            
            dialog.setButtonText(0, Resources.getString(Resources.StringId.btnRetry));

            dialog.addButtonActionListener(0, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, false);
                }
            });
            if (multipleEvents) {
                dialog.setButtonText(3, Resources.getString(Resources.StringId.btnRetryAll));
                dialog.addButtonActionListener(3, new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, true);
                    }
                });
            } else {
                dialog.setButtonText(3, null);
            }

        } else {
            // An unknown status still gets a usable window. The warning records the status number,
            // and the texts and buttons match the generic failure branch.
            logger.log(Level.WARNING, "\n Error code {0} does not match any of defined upload error codes, default dialog will be used \n", status);
            
            dialog.setInformationText(Resources.getString(Resources.StringId.msgErrorUploadingNodeFailed, event.getSourceNodeName()) + "\n\n"
                    + Resources.getString(Resources.StringId.msgInformationForDiscard),
                    multipleEvents);
            
            dialog.setButtonText(0, Resources.getString(Resources.StringId.btnRetry));

            dialog.addButtonActionListener(0, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, false);
                }
            });
            if (multipleEvents) {
                dialog.setButtonText(3, Resources.getString(Resources.StringId.btnRetryAll));
                dialog.addButtonActionListener(3, new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, true);
                    }
                });
            } else {
                dialog.setButtonText(3, null);
            }
        }

        //SET second button
        dialog.setButtonText(1, Resources.getString(Resources.StringId.btnSaveAs));
        dialog.addButtonActionListener(1, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.SAVE_AS, false);
            }
        });

        if (multipleEvents) {
            dialog.setButtonText(4, Resources.getString(Resources.StringId.btnSaveAsAll));
            dialog.addButtonActionListener(4, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.SAVE_AS, true);
                }
            });
        } else {
            dialog.setButtonText(4, null);
        }

        //SET third button
        
        dialog.setButtonText(2, Resources.getString(Resources.StringId.btnDiscard));
        dialog.addButtonActionListener(2, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.DISCARD, false);
            }
        });
        if (multipleEvents) {
            dialog.setButtonText(5, Resources.getString(Resources.StringId.btnDiscardAll));
            dialog.addButtonActionListener(5, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.DISCARD, true);
                }
            });
        } else {
            dialog.setButtonText(5, null);
        }

        // Relabelled buttons and new text change the preferred size, so the window is packed again
        // before it is shown.
        dialog.pack();

        // Mnemonics are recomputed from the new labels set above.
        Resources.setItemsMnemonics(dialog);
        
        return dialog;
    }

    /**
     * Shared button setup for move and delete failures on an already-texted window: Retry and
     * Cancel, with Cancel sending ABORT, and their bulk variants only for several events. Save As
     * and its bulk variant are hidden, so two or four buttons remain visible.
     */
    public static ConflictDialog moveOrDeleteConflictDialog(final ConflictDialog dialog, final ResolvingFsEvent event, final boolean multipleEvents, final ResolvingEventQueue eventQueue) {

        //SET first button
        dialog.setButtonText(0, Resources.getString(Resources.StringId.btnRetry));
        dialog.addButtonActionListener(0, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, false);
            }
        });
        if (multipleEvents) {
            dialog.setButtonText(3, Resources.getString(Resources.StringId.btnRetryAll));
            dialog.addButtonActionListener(3, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.RETRY, true);
                }
            });
        } else {
            dialog.setButtonText(3, null);
        }

        //SET second button
        dialog.setButtonText(1, null);
        dialog.setButtonText(4, null);

        //SET third button
        dialog.setButtonText(2, Resources.getString(Resources.StringId.btnCancel));
        dialog.addButtonActionListener(2, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.ABORT, false);
            }
        });
        if (multipleEvents) {
            dialog.setButtonText(5, Resources.getString(Resources.StringId.btnCancelAll));
            dialog.addButtonActionListener(5, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ConflictDialog.performAction(dialog, event, eventQueue, ResolvingEventQueue.ResolutionType.ABORT, true);
                }
            });
        } else {
            dialog.setButtonText(5, null);
        }

        dialog.pack();

        Resources.setItemsMnemonics(dialog);
        
        return dialog;
    }

    /**
     * Sets the delete failure text on the shared window and then applies the move and delete
     * buttons.
     */
    public static ConflictDialog deleteConflictDialog(final ResolvingFsEvent event, final boolean multipleEvents, final ResolvingEventQueue eventQueue) {

        final ConflictDialog dialog = ConflictDialog.getCriticalDialogInstance();

        dialog.setInformationText(Resources.getString(Resources.StringId.msgErrorDeletingNodeFailed, event.getSourceNodeName()), multipleEvents);

        return moveOrDeleteConflictDialog(dialog, event, multipleEvents, eventQueue);
    }
    
    /**
     * The same as deleteConflictDialog but with the move failure text.
     */
    public static ConflictDialog moveConflictDialog(final ResolvingFsEvent event, final boolean multipleEvents, final ResolvingEventQueue eventQueue) {

        final ConflictDialog dialog = ConflictDialog.getCriticalDialogInstance();

        dialog.setInformationText(Resources.getString(Resources.StringId.msgErrorMovingNodeFailed, event.getSourceNodeName()), multipleEvents);

        return moveOrDeleteConflictDialog(dialog, event, multipleEvents, eventQueue);
    }
    
    /**
     * Builds a non-critical info window for an InfoEvent. Type 1 with exactly one long value
     * reports a server time lag of the absolute value divided by 60 using integer division, so
     * -150 gives 2. Type 1 also closes itself after the configured popup time. Other types, or
     * type 1 without usable data, show the noText message.
     */
    public static ConflictDialog infoDialogForEvent(InfoEvent event) {
        Resources.StringId textFormated = Resources.StringId.noText;
        Object[] args = new Object[0];
        ConflictDialog dialog;

        switch (event.getType()) {
            case 1:
                // Long.MIN_VALUE marks missing or malformed data, so the message falls back to
                // noText.
                long timeDifference = Long.MIN_VALUE;
                long[] data = event.getLongData();
                if (data != null && data.length == 1) {
                    timeDifference = data[0];
                }

                if (timeDifference != Long.MIN_VALUE) {
                    textFormated = Resources.StringId.msgInfoServerTimeLag;
                    args = new Object[]{Math.abs(timeDifference) / 60};
                }
                dialog = infoDialog(Resources.getString(textFormated, args));

                try {
                    // Swing Timer delays are in milliseconds, so the setting is multiplied by
                    // 1000. If it cannot be read, the window simply stays open until dismissed.
                    dialog.setAutoCloseTimer(ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getNotificationWindowPopupTime().getValue()*1000);
                } catch (ServiceException ex) {
                    logger.log(Level.WARNING, "Unable to read from config", ex);
                }
                break;
            default:
                dialog = infoDialog(Resources.getString(textFormated, args));
        }
       
        return dialog;
    }
    
    public static ConflictDialog infoDialog(final String message) {
        // A new window each time, not the shared one, so info messages never replace a pending
        // conflict. Being disposable, it is destroyed on close instead of hidden.
        final ConflictDialog dialog = new ConflictDialog(false);
        dialog.setDisposable(true);

        // Only the Dismiss button at index 2 stays visible; all other buttons are hidden.
        dialog.setButtonText(0, null);
        dialog.setButtonText(1, null);

        dialog.setButtonText(2, Resources.getString(Resources.StringId.btnDismiss));
        dialog.addButtonActionListener(2, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                dialog.close();
            }
        });
        // Unlike conflict windows, the title-bar close button works here and disposes the window.
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.setButtonText(3, null);
        dialog.setButtonText(4, null);
        dialog.setButtonText(5, null);

        Resources.StringId textFormated = Resources.StringId.noText;
        Object[] args = new Object[0];


        dialog.setInformationText(message, false);

        Resources.setItemsMnemonics(dialog);
        
        return dialog;
    }

    private boolean isDisposable() {
        return disposable;
    }

    private void setDisposable(boolean disposable) {
        this.disposable = disposable;
    }

    /**
     * Stops any countdown first so that a pending tick cannot call close again. The hide or
     * dispose is queued on the event thread. Info windows are disposed. The shared conflict window
     * is only hidden, so getCriticalDialogInstance can reuse it.
     */
    private void close() {
        stopAutoCloseTimer();

        if (this.isDisposable()) {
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

    /**
     * Clearing the static reference makes the next getCriticalDialogInstance call build a new
     * window instead of returning one that has been disposed. Info windows are never the shared
     * instance, so disposing them leaves it alone.
     */
    public void dispose() {
        stopAutoCloseTimer();
        if (this == DIALOG_INSTANCE) {
            DIALOG_INSTANCE = null;
        }
        super.dispose();
    }

    /**
     * Called by the auto-close Timer. A Swing Timer repeats by default, but close stops and drops
     * it, so it fires once.
     */
    public void actionPerformed(ActionEvent e) {
        close();
    }

    public void stopAutoCloseTimer() {
        if (this.autoCloseTimer != null) {
            this.autoCloseTimer.stop();
            this.autoCloseTimer = null;
        }
    }
    
    /**
     * Stops any earlier countdown first, so only one timer can close the window. The timeout is in
     * milliseconds.
     */
    public void setAutoCloseTimer(int timeout) {
        stopAutoCloseTimer();
        
        autoCloseTimer = new Timer(timeout, this);
        autoCloseTimer.start();
    }

    

    // Variables declaration - do not modify//GEN-BEGIN:variables
private JButton btnOne;
/**
 * Fields created by initComponents. dialogButtons refers to the same six button objects, so a
 * setButtonText call by index changes these components.
 */
private JButton btnOneAll;
private JButton btnThree;
private JButton btnThreeAll;
private JButton btnTwo;
private JButton btnTwoAll;
private JPanel jPanel1;
private JPanel leftPanel;
private JPanel rightPanel;
private JPanel spacerPanel;
private JTextArea txtInfo;
// End of variables declaration//GEN-END:variables

    public void showOnTop(final Component parent) {

        // On Windows the window is raised, pinned on top, centred on parent and shown. On other
        // systems this method only asks the application to flash the window and does not make it
        // visible.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                if (SysUtils.isWin()) {
                    // show the dialog on top of other windows
                    toFront();
                    setAlwaysOnTop(true);
                    GuiUtils.centerWindowOn(ConflictDialog.this, parent);
                    setVisible(true);
                } else {
                    Application.getInstance().flashWindow(ConflictDialog.this);
                    
                }
            }
        });
    }

}
