/*
 * A feedback-only progress dialog: setupComponents applies the title, message, range and value
 * from a setup object, then either wires the cancel listener or hides the button. updateProgress
 * moves the bar, and close hides and disposes of the dialog on the event thread. setValues writes
 * nothing back and returns false.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.guicallbackprovider.it.DetailedProgressModalDialogSetup;
import com.bridelin.client.drive.gui.resources.Resources;

import javax.swing.SwingUtilities;

public class DetailedProgressModalDialog extends CustomizedDialog<DetailedProgressModalDialogSetup> {

    
    /**
     * Creates new form DetailedProgressModalDialog
     */
    public DetailedProgressModalDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    public DetailedProgressModalDialog(java.awt.Dialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        btnCancel = new javax.swing.JButton();
        Progress = new javax.swing.JProgressBar();

        // Closing from the title bar does nothing; the dialog goes away through close(), or
        // through the base class's Escape binding.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconImage(Resources.getIcon(Resources.ImageId.appIcon).getImage());
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        btnCancel.setText(Resources.getString(Resources.StringId.btnCancel));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        // The 350-pixel left inset pushes Cancel to the right edge, under the end of the bar.
        gridBagConstraints.insets = new java.awt.Insets(0, 350, 10, 10);
        getContentPane().add(btnCancel, gridBagConstraints);

        Progress.setName("progressBar"); // NOI18N
        // With a preferred width of 0 plus ipadx 400 and horizontal fill, the bar is about 400
        // pixels wide, with 10-pixel insets around it.
        Progress.setPreferredSize(new java.awt.Dimension(0, 25));
        Progress.setStringPainted(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 400;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        getContentPane().add(Progress, gridBagConstraints);

        pack();
    }

    private javax.swing.JProgressBar Progress;
    private javax.swing.JButton btnCancel;

    @Override
    public boolean setValues(DetailedProgressModalDialogSetup object) {
        // Nothing to set, the dialogs are just for feedback
        return false;
    }

    public void updateProgress(int value) {
        // A null string makes the string-painted bar show its default percentage text.
        updateProgress(value, null);
    }

    public void updateProgress(int value, final String string) {
        // JProgressBar keeps the value inside its minimum and maximum.
        Progress.setValue(value);
        Progress.setString(string);
    }

    @Override
    public void setupComponents(DetailedProgressModalDialogSetup object) {
        if(object == null){
            throw new IllegalArgumentException("parameter cannot be null");
        }
        if(object.getTitle() != null){
            setTitle(object.getTitle());
        }
        if (object.getMessage() != null) {
            Progress.setString(object.getMessage());
        }
        Progress.setValue(object.getValue());
        Progress.setMaximum(object.getMaxValue());
        Progress.setMinimum(object.getMinValue());
        // The setup's getter supplies the listener for Cancel; without one the button is hidden,
        // and nothing here makes it visible again.
        if(object.getCancelButtonEnabled() != null){
            btnCancel.addActionListener(object.getCancelButtonEnabled());
        }else{
            btnCancel.setVisible(false);
        }
        Resources.setItemsMnemonics(this);
        // Packs again because the title, the message and the button's visibility may have changed
        // the preferred size.
        pack();
    }

    @Override
    public void clearComponents() {
    }

    @Override
    public void initTextFieldPatterns(DetailedProgressModalDialogSetup object) {
        if(object == null){
            throw new IllegalArgumentException("parameter cannot be null");
        }
        // No patterns are registered; the call only reaches setValues, which does nothing.
        setValues(object);
    }

    public void close() {
        // Posted to the event thread so it can be called from a worker thread; dispose releases
        // the window's native resources after hiding.
        SwingUtilities.invokeLater(new Runnable(){

            public void run() {
                setVisible(false);
                dispose();
            }
            
        });
        
    }
}
