/*
 * A Swing dialog that asks the user to pick one username from a list, built on CustomizedDialog's
 * submit and dismiss flow. setupComponents fills the list from the wrapper's usernames and
 * preselects the first row. Ok, a double-click or the base class's Enter binding submits, and
 * setValues then copies the selected row back into the wrapper. None also submits, but first sets
 * a flag that callers read through isNoneSelected; once set, the flag stays true for the life of
 * the instance.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.guicallbackprovider.it.UsernameSelectionWrapper;
import com.bridelin.client.drive.gui.models.credentials.CredentialsListModel;

import javax.swing.JOptionPane;
import javax.swing.ListModel;

public class CredentialsSelectorDialog extends CustomizedDialog<UsernameSelectionWrapper> {

    /**
     * Set only by the None button; submitting, dismissing and setupComponents leave it unchanged.
     */
    private boolean noneSelected;

    /**
     * Creates new form CredentialsSelectorDialog
     */
    public CredentialsSelectorDialog() {
        // Chains through the three-argument constructor so initComponents runs once, with no
        // parent, no title and no modality.
        this(null, null, false);
    }

    public CredentialsSelectorDialog(java.awt.Frame parent, boolean modal) {
        this(parent, null, modal);
    }

    public CredentialsSelectorDialog(java.awt.Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        lstCredentialsList = new javax.swing.JList();
        btnOk = new javax.swing.JButton();
        lblInstructions = new javax.swing.JLabel();
        btnNone = new javax.swing.JButton();

        // A fixed five-string model; setupComponents swaps it for one built from the wrapper's
        // usernames, so these strings appear only when the dialog is shown without that call, as
        // main does.
        lstCredentialsList.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        lstCredentialsList.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lstCredentialsListMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(lstCredentialsList);

        btnOk.setText("Ok");
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        lblInstructions.setText("Please, select an account for opening the link:");

        btnNone.setText("None");
        btnNone.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNoneActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lblInstructions, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 197, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(btnOk, javax.swing.GroupLayout.DEFAULT_SIZE, 84, Short.MAX_VALUE)
                            .addComponent(btnNone, 0, 0, Short.MAX_VALUE))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addComponent(lblInstructions)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(btnNone)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnOk)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        int idx = lstCredentialsList.getSelectedIndex();
        // An index of -1 means no row is selected; the warning leaves the dialog open so the user
        // can choose.
        if (idx == -1) {
            JOptionPane.showMessageDialog(this, "You must select an username", "No username selected", JOptionPane.WARNING_MESSAGE);
        } else {
            submitDialog();
        }
    }

    private void lstCredentialsListMouseClicked(java.awt.event.MouseEvent evt) {
        int idxRow = lstCredentialsList.getSelectedIndex();
        if (idxRow != -1) {
            // A single click only changes the selection; the second click of a double-click
            // submits, and only when a row is selected.
            if (evt.getClickCount() == 2) {
                submitDialog();
            }
        }
    }

    private void btnNoneActionPerformed(java.awt.event.ActionEvent evt) {
        // The flag is set before submitting so that it is already true once the dialog hides and a
        // waiting caller resumes. This class registers no text-field patterns, so submitDialog's
        // check passes and the dialog closes.
        noneSelected = true;
        submitDialog();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Standalone launcher on the event thread; it never calls setupComponents, so the fixed
        // strings are listed.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new CredentialsSelectorDialog().setVisible(true);
            }
        });
    }

    private javax.swing.JButton btnNone;
    private javax.swing.JButton btnOk;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblInstructions;
    private javax.swing.JList lstCredentialsList;

    @Override
    public boolean setValues(UsernameSelectionWrapper usernamesWrapper) {
        // The cast requires the list model to hold String elements; with no selection the wrapper
        // receives null. A None choice still copies the preselected row, so only isNoneSelected
        // tells the two apart.
        String username = (String) lstCredentialsList.getSelectedValue();
        usernamesWrapper.setSelectedUsername(username);
        return true;
    }

    @Override
    public void setupComponents(UsernameSelectionWrapper usernamesWrapper) {
        ListModel model = new CredentialsListModel(usernamesWrapper.getUsernames());
        // Preselecting row 0 lets Ok or Enter submit at once; on an empty list JList ignores an
        // index that is not below the model size, so nothing is selected.
        lstCredentialsList.setModel(model);
        lstCredentialsList.setSelectedIndex(0);
    }

    @Override
    public void clearComponents() {
    }

    @Override
    public void initTextFieldPatterns(UsernameSelectionWrapper object) {
    }

    /**
     * Replaces the default instruction text set in initComponents.
     */
    public void setInstructionLabel(String instructionText) {
        lblInstructions.setText(instructionText);
    }

    public boolean isNoneSelected() {
        return noneSelected;
    }
}
