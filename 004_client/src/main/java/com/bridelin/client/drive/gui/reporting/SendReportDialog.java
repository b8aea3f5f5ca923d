/*
 * Shows a text and up to three configurable action buttons plus Cancel, driven by a
 * SendReportDialogSetup. setupComponents stores the setup, fills in the text, and labels or hides
 * each button according to the setup's ButtonAction array. A click on button i looks up action i
 * in that same array and runs it through the setup's ReportUICallbacks, a save file chooser, or
 * submitDialog for Upload. Cancel and the window's close box both call dismissDialog.
 * setupComponents must run before any click, because the click handlers read the stored setup.
 */
package com.bridelin.client.drive.gui.reporting;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.dialog.CustomizedDialog;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.ImageId;
import com.bridelin.client.drive.gui.resources.Resources.StringId;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;

/**
 * GUI dialog which is used to let user choose some actions based on archive status.
 */
public class SendReportDialog extends CustomizedDialog<SendReportDialogSetup> {

    /**
     * Filters archive files.
     */
    private class archiveFilter extends FileFilter {

        private static final String extension = "zip";

        @Override
        public boolean accept(File f) {
            // Directories stay visible so the user can navigate. Files pass only if the name ends
            // in "zip", case-sensitively, so "report.ZIP" is hidden.
            return f.isDirectory() || f.getName().endsWith("zip");
        }

        @Override
        public String getDescription() {
            return Resources.getString(StringId.txtZipArchiveFileDescription);
        }
    }

    /**
     * Enum determines what action should be performed.
     */
    public enum ButtonAction {

        OpenArchive, // Open archive
        SaveAs, // Save archive somewhere
        OpenEmail, // Create email with attachment
        Upload, // Send archive to (back)end
    }

    /**
     * Null until setupComponents; every click handler and performSaveAs read it.
     */
    private SendReportDialogSetup setup = null;
    /**
     * Maps a position in the setup's ButtonAction array to a button. setupComponents indexes it by
     * action position, so a setup can hold at most three actions.
     */
    private JButton[] buttons = new JButton[3];

    private JButton btnCancel;
    private JButton button0;
    private JButton button1;
    private JButton button2;
    private JTextPane paneText;

    /**
     * initComponents creates the buttons, so it must run before they go into the array.
     * customInitComponents then adjusts the text pane it created.
     */
    public SendReportDialog(Frame parent) {
        super(parent, true);
        initComponents();

        buttons[0] = button0;
        buttons[1] = button1;
        buttons[2] = button2;

        customInitComponents();
    }

    private void customInitComponents() {

        paneText.setBorder(null);
        // With no border and the panel's background, the read-only text pane reads as a plain
        // label.
        paneText.setBackground(UIManager.getDefaults().getColor("Panel.background"));

        // Needed because the default close operation is DO_NOTHING_ON_CLOSE; without it, the close
        // box would have no effect.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                dismissDialog();
            }
        });

    }

    private void initComponents() {
        button2 = new JButton();
        button1 = new JButton();
        btnCancel = new JButton();
        button0 = new JButton();
        paneText = new JTextPane();

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        setTitle(Resources.getString(StringId.lblReportSendTitle));
        setIconImage(Resources.getIcon(ImageId.appIcon).getImage());
        setResizable(false);
        // Placeholder labels; setButtonText replaces them or hides the button.
        button2.setText("button2");
        // Focus order runs button2, button1, button0, Cancel, matching the left-to-right row.
        button2.setNextFocusableComponent(button1);
        button2.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                button2ActionPerformed(evt);
            }
        });

        button1.setText("button1");
        button1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                button1ActionPerformed(evt);
            }
        });

        btnCancel.setText(Resources.getString(StringId.btnCancel));
        btnCancel.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        button0.setText("button0");
        button0.setNextFocusableComponent(btnCancel);
        button0.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                button0ActionPerformed(evt);
            }
        });

        paneText.setEditable(false);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The text spans the full width. The buttons sit in one row, right-aligned after a
        // stretchable gap, in the order button2, button1, button0, Cancel, so action 0 sits next
        // to Cancel.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(paneText).addGroup(layout.createSequentialGroup().addGap(0, 84, Short.MAX_VALUE).addComponent(button2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(button1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(button0).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnCancel))).addContainerGap()));
        // The text pane has a fixed height of 42 above the button row.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addComponent(paneText, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(btnCancel).addGap(0, 0, Short.MAX_VALUE)).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(button0, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(button1).addComponent(button2))).addContainerGap()));

        pack();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        dismissDialog();
    }

    /**
     * Clicks map by position: button0 runs entry 0 of the setup's array, button1 entry 1, and
     * button2 entry 2.
     */
    private void button0ActionPerformed(ActionEvent evt) {
        performButtonAction(setup.getButtons()[0]);
    }

    private void button1ActionPerformed(ActionEvent evt) {
        performButtonAction(setup.getButtons()[1]);
    }

    private void button2ActionPerformed(ActionEvent evt) {
        performButtonAction(setup.getButtons()[2]);
    }

    /**
     * Not supported, always returns false.
     */
    @Override
    public boolean setValues(SendReportDialogSetup object) {
        return false;
    }

    /**
     * A null action hides the slot, which is how a setup uses fewer than three buttons. A non-null
     * action makes the button visible again, so a button hidden by an earlier setup reappears.
     */
    private void setButtonText(ButtonAction action, int buttonIdx) {

        if (action != null) {
            buttons[buttonIdx].setVisible(true);
            switch (action) {
                case OpenEmail:
                    buttons[buttonIdx].setText(Resources.getString(StringId.btnReportCreateEmail));
                    break;
                case OpenArchive:
                    buttons[buttonIdx].setText(Resources.getString(StringId.btnReportOpen));
                    break;
                case SaveAs:
                    buttons[buttonIdx].setText(Resources.getString(StringId.btnSaveAs));
                    break;
                case Upload:
                    buttons[buttonIdx].setText(Resources.getString(StringId.btnReportSend));
                    break;
                default:
                    throw new IllegalArgumentException("unsupported button action");
            }
        } else {
            buttons[buttonIdx].setVisible(false);
        }
    }

    /**
     * The chooser starts on the setup's report file name. Nothing is saved if the user cancels,
     * and the chosen path is passed on as given, with no .zip appended.
     */
    private void performSaveAs() throws ReportException {

        JFileChooser dlg = new JFileChooser();
        dlg.setFileFilter(new archiveFilter());
        dlg.setSelectedFile(new File(setup.getReportFileName()));

        if (dlg.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            setup.getUICallbacks().saveArchiveTo(dlg.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * A ReportException from an action is logged and shown in an error box while the dialog stays
     * open, so the user can try another action. Only Upload calls submitDialog; the other actions
     * leave the dialog open.
     */
    private void performButtonAction(ButtonAction action) {

        try {

            switch (action) {
                case OpenEmail:
                    setup.getUICallbacks().openEmail();
                    break;
                case OpenArchive:
                    setup.getUICallbacks().openArchive();
                    break;
                case SaveAs:
                    performSaveAs();
                    break;
                case Upload:
                    submitDialog();
                    break;
                default:
                    throw new IllegalArgumentException("unsupported button action");
            }
        } catch (ReportException ex) {
            Logger.getLogger(SendReportDialog.class.getName()).log(Level.SEVERE, null, ex);
            Object[] options = {StringId.btnOk};
            InfoDialog.showInfoDialog(this, Resources.getString(StringId.msgErrorUnknown),
                    ex,
                    StringId.statError, JOptionPane.ERROR_MESSAGE, null, options, options[0]);
        }
    }

    @Override
    public void setupComponents(SendReportDialogSetup object) {

        if (object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }

        setup = object;

        paneText.setText(setup.getDialogText());

        ButtonAction[] actions = setup.getButtons();

        // Slots beyond the array's length keep whatever state they had; a null entry is how a
        // button gets hidden.
        for (int i = 0; i < actions.length; i++) {

            setButtonText(actions[i], i);
        }

        // Focus starts on button0, and mnemonics are assigned only after the final labels are set.
        // pack then resizes the dialog to fit the new texts.
        button0.requestFocus();
        Resources.setItemsMnemonics(this);

        pack();
    }

    /**
     * Not supported.
     */
    @Override
    public void clearComponents() {
    }

    /**
     *  Not supported.
     */
    @Override
    public void initTextFieldPatterns(SendReportDialogSetup param) {
    }
}
