/*
 * Shows a modal dialog where the user edits the ticket options held in an IntellittachParams
 * object: read-only or read-write permission, an unlimited lifetime or one set as a number plus a
 * time unit, an optional ticket password with confirmation, and whether to keep these settings.
 * getTicketOptions builds the dialog, calls setupComponents to copy the object's values into the
 * controls, then shows the dialog and blocks until it is hidden. OK runs submitDialog, which
 * checks the password fields and only then writes every control back into the same object. Cancel
 * or closing the window leaves the object as it was. The object sits in a field that loading,
 * combo filling and saving all read, so setupComponents must run before any of them.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.agent.IntellittachParams;
import com.bridelin.client.drive.gui.agent.IntellittachParams.TicketTimeUnit;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.ImageId;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

/**
 * The constructor only builds and lays out empty controls. Nothing reflects the ticket options
 * until setupComponents is called with the parameter object.
 */
public class TicketOptionsDialog extends CustomizedDialog<IntellittachParams>
{
    /** Creates new form TicketOptionsDialog */
    public TicketOptionsDialog(java.awt.Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {

        // The two button groups are created here, but the radio buttons join them only in
        // setupComponents. Until then the permission and lifetime buttons are not mutually
        // exclusive.
        buttonGroupPermissions = new ButtonGroup();
        buttonGroupLifetime = new ButtonGroup();
        lblPermissions = new JLabel();
        btnReadWrite = new JRadioButton();
        btnReadOnly = new JRadioButton();
        lblLifetime = new JLabel();
        btnLimitedTo = new JRadioButton();
        jSpinnerTimeout = new JSpinner();
        jComboBoxTimeUnit = new JComboBox<TimeoutPeriodItem>();
        btnUnlimited = new JRadioButton();
        checkboxPasswordEnabledTicket = new JCheckBox();
        lblTicketPassword = new JLabel();
        jPasswordField = new JPasswordField();
        lblConfirmTicketPassword = new JLabel();
        jPasswordFieldConfirm = new JPasswordField();
        btnAlwaysUseSettings = new JCheckBox();
        btnOk = new JButton();
        btnCancel = new JButton();

        // Closing the window through its frame disposes it without calling submitDialog, so the
        // parameter object keeps its incoming values, as with Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("frame");
        setResizable(false);

        lblPermissions.setHorizontalAlignment(SwingConstants.RIGHT);
        lblPermissions.setText(Resources.getString(StringId.lblPermissions));

        btnReadWrite.setText(Resources.getString(StringId.btnReadWrite));

        btnReadOnly.setText(Resources.getString(StringId.btnReadOnly));

        lblLifetime.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLifetime.setText(Resources.getString(StringId.lblLifetime));

        btnLimitedTo.setText(Resources.getString(StringId.btnLimitedTo));
        btnLimitedTo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnLimitedToActionPerformed(evt);
            }
        });

        // Starts at 1, has a minimum of 1, no maximum and a step of 1, so the value is always an
        // Integer of at least 1. submitDialog depends on this when it casts the value to Integer.
        jSpinnerTimeout.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

        btnUnlimited.setText(Resources.getString(StringId.btnUnlimited));
        btnUnlimited.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnUnlimitedActionPerformed(evt);
            }
        });

        checkboxPasswordEnabledTicket.setText(Resources.getString(StringId.lblPasswordEnabledTicket));
        checkboxPasswordEnabledTicket.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                checkboxPasswordEnabledTicketActionPerformed(evt);
            }
        });

        lblTicketPassword.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTicketPassword.setText(Resources.getString(StringId.lblTicketPassword));
        lblTicketPassword.setToolTipText("");

        // The placeholder text never reaches the user, because every branch of setupComponents
        // calls either fillTicketPasswordTextFields or clearTicketPasswordTextFields.
        jPasswordField.setText("jPasswordField1");

        lblConfirmTicketPassword.setHorizontalAlignment(SwingConstants.RIGHT);
        lblConfirmTicketPassword.setText(Resources.getString(StringId.lblConfirmTicketPassword));

        jPasswordFieldConfirm.setText("jPasswordField2");

        btnAlwaysUseSettings.setText(Resources.getString(StringId.lblAlwaysUseSettings));

        btnOk.setText(Resources.getString(StringId.btnOk));
        btnOk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnOkActionPerformed(evt);
            }
        });

        btnCancel.setText(Resources.getString(StringId.btnCancel));
        btnCancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnCancelActionPerformed(evt);
            }
        });

        // Horizontally there is a right-aligned label column, a control column placed after an
        // unrelated gap, and the OK/Cancel pair aligned to the trailing edge below them. The
        // spinner and the two check boxes have fixed preferred widths.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(lblTicketPassword, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lblPermissions, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lblConfirmTicketPassword, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lblLifetime, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(btnReadWrite, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(btnReadOnly))
                                .addComponent(btnUnlimited, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(btnLimitedTo)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jSpinnerTimeout, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jComboBoxTimeUnit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addComponent(checkboxPasswordEnabledTicket, GroupLayout.PREFERRED_SIZE, 305, GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnAlwaysUseSettings, GroupLayout.PREFERRED_SIZE, 282, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jPasswordField)
                                .addComponent(jPasswordFieldConfirm)))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(btnOk)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(btnCancel)))
                    .addContainerGap())
        );
        // Linking sizes gives OK and Cancel the same width, and read-write and read-only the same
        // width, whatever their localized texts are.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {btnCancel, btnOk});
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {btnReadOnly, btnReadWrite});

        // Vertically the rows are stacked top to bottom: permissions, limited lifetime with
        // spinner and unit, unlimited, password check box, the two password rows, the
        // keep-settings check box, then the buttons. The 18-pixel gaps separate the groups.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.CENTER)
                        .addComponent(lblPermissions)
                        .addComponent(btnReadWrite)
                        .addComponent(btnReadOnly))
                    .addGap(18, 18, 18)
                    .addGroup(layout.createParallelGroup(Alignment.CENTER, false)
                        .addComponent(lblLifetime)
                        .addComponent(btnLimitedTo)
                        .addComponent(jSpinnerTimeout, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jComboBoxTimeUnit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnUnlimited)
                    .addGap(18, 18, 18)
                    .addComponent(checkboxPasswordEnabledTicket)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblTicketPassword, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lblConfirmTicketPassword)
                        .addComponent(jPasswordFieldConfirm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnAlwaysUseSettings)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(btnCancel)
                        .addComponent(btnOk))
                    .addContainerGap())
        );

        // Packing sizes the dialog to the layout's preferred size. Because setResizable(false) was
        // set above, that size is then fixed.
        pack();
    }// </editor-fold>

    /**
     * Both lifetime radio buttons route to updateComponents, so the spinner and the unit box are
     * enabled only while the limited choice is selected.
     */
    private void btnLimitedToActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_btnLimitedToActionPerformed
        updateComponents();
}//GEN-LAST:event_btnLimitedToActionPerformed

    private void btnUnlimitedActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_btnUnlimitedActionPerformed
        updateComponents();
}//GEN-LAST:event_btnUnlimitedActionPerformed

    /**
     * Re-evaluates only the password fields and labels, which follow the check box state.
     */
    private void checkboxPasswordEnabledTicketActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_checkboxPasswordEnabledTicketActionPerformed
         enablePasswordTextFieldsIfChecked();
}//GEN-LAST:event_checkboxPasswordEnabledTicketActionPerformed

    /**
     * If validation fails, submitDialog returns false and leaves the dialog open, so the user can
     * correct the passwords.
     */
    private void btnOkActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_btnOkActionPerformed
        submitDialog();
    }//GEN-LAST:event_btnOkActionPerformed

    private void btnCancelActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_btnCancelActionPerformed
         dismissDialog();
}//GEN-LAST:event_btnCancelActionPerformed

    /**
     * For the timeout period combo box.
     */
    private class TimeoutPeriodItem
    {
        private String timeUnitName;
        private TicketTimeUnit timeUnit;

        /**
         * The display name is resolved from resources once, when the item is built. toString
         * returns it so the combo box shows the localized unit while submitDialog reads timeUnit.
         */
        public TimeoutPeriodItem(StringId nameId, TicketTimeUnit timeUnit)
        {
            this.timeUnitName = Resources.getString(nameId);
            this.timeUnit = timeUnit;
        }

        @Override
        public String toString()
        {
            return timeUnitName;
        }
    }

    /**
     * Appends one unit to the combo box and selects it if it matches the unit stored in
     * intellittachParams, so that field must already be set. If no unit matches, the default combo
     * model keeps the first added item selected.
     */
    private void addTimeoutPeriodItem(StringId nameId, TicketTimeUnit timeUnit)
    {
        TimeoutPeriodItem item = new TimeoutPeriodItem(nameId, timeUnit);
        jComboBoxTimeUnit.addItem(item);
        if (intellittachParams.ticketTimeUnit == timeUnit)
        {
            jComboBoxTimeUnit.setSelectedItem(item);
        }
    }

    /**
     * Sets the enabled state of the lifetime controls and the password controls from the current
     * selections. setupComponents calls it last because setSelected does not fire ActionListeners.
     */
    private void updateComponents()
    {
        jSpinnerTimeout.setEnabled(btnLimitedTo.isSelected());
        jComboBoxTimeUnit.setEnabled(btnLimitedTo.isSelected());
        enablePasswordTextFieldsIfChecked();
    }

    /**
     * The labels are disabled together with the fields, so the whole password block greys out
     * while the check box is unchecked.
     */
    private void enablePasswordTextFieldsIfChecked()
    {
        jPasswordField.setEnabled(checkboxPasswordEnabledTicket.isSelected());
        jPasswordFieldConfirm.setEnabled(checkboxPasswordEnabledTicket.isSelected());
        lblTicketPassword.setEnabled(checkboxPasswordEnabledTicket.isSelected());
        lblConfirmTicketPassword.setEnabled(checkboxPasswordEnabledTicket.isSelected());
    }

    /**
     * Meant to run once per dialog, before it is shown. A second call would append another five
     * time units to the combo box and add the buttons to their groups again.
     */
    @Override
    public void setupComponents(IntellittachParams intellittachParams)
    {
        this.intellittachParams = intellittachParams;
        this.setIconImage(Resources.getIcon(ImageId.appIcon).getImage());
        Resources.setItemsMnemonics(this);

        this.intellittachParams = intellittachParams;

        // Joining the groups here makes each pair mutually exclusive. The setSelected calls below
        // then clear the other button in the pair.
        buttonGroupPermissions.add(btnReadWrite);
        buttonGroupPermissions.add(btnReadOnly);
        buttonGroupLifetime.add(btnLimitedTo);
        buttonGroupLifetime.add(btnUnlimited);

        if (intellittachParams.ticketReadOnly)
        {
            btnReadOnly.setSelected(true);
        }
        else
        {
            btnReadWrite.setSelected(true);
        }

        // The order of these calls sets the order of the combo box list, from the largest unit to
        // the smallest.
        addTimeoutPeriodItem(StringId.txtYears, TicketTimeUnit.YEARS);
        addTimeoutPeriodItem(StringId.txtWeeks, TicketTimeUnit.WEEKS);
        addTimeoutPeriodItem(StringId.txtDays, TicketTimeUnit.DAYS);
        addTimeoutPeriodItem(StringId.txtHours, TicketTimeUnit.HOURS);
        addTimeoutPeriodItem(StringId.txtMinutes, TicketTimeUnit.MINUTES);

        // A stored timeout of 0 is out of range for the spinner, so it is replaced by the model's
        // minimum. For example, 0 becomes 1, while a stored 5 is kept as 5.
        int spinnerValue = intellittachParams.ticketTimeout;
        // min value is 1
        if (spinnerValue == 0)
        {
            if (jSpinnerTimeout.getModel() instanceof SpinnerNumberModel)
            {
                SpinnerNumberModel model = (SpinnerNumberModel) jSpinnerTimeout.getModel();
                if (model.getMinimum() instanceof Integer)
                    spinnerValue = (Integer) model.getMinimum();
            }
        }
        jSpinnerTimeout.setValue(spinnerValue);

        // Only one of the two lifetime buttons is set. The shared button group deselects the
        // other.
        if (intellittachParams.ticketTimeoutUnlimited)
        {
            btnUnlimited.setSelected(true);
        }
        else
        {
            btnLimitedTo.setSelected(true);
        }

        if (intellittachParams.serverSupportsPasswordProtectedTickets)
        {
            // set the check box selection based on them configurable option and disable it if will not be able to 
            // change it (e.g. password protected tickets always)

            checkboxPasswordEnabledTicket.setSelected(intellittachParams.configPasswordProtectedTickets);
            // The check box shows the configured default and stays editable only when the
            // configuration allows a change. When change is not allowed, the user sees the policy
            // but cannot alter it.
            checkboxPasswordEnabledTicket.setEnabled(intellittachParams.configPasswordProtectedTicketsChangeAllowed);
            // The stored passwords are loaded whenever protection is on or can be switched on. For
            // example, configured off with change allowed still fills the fields, while off with
            // no change allowed clears them.
            if ((intellittachParams.configPasswordProtectedTickets) ||
                    (intellittachParams.configPasswordProtectedTicketsChangeAllowed))
            {
                fillTicketPasswordTextFields();
            }
            else
            {
                clearTicketPasswordTextFields();
            }
        }
        else
        {
            // Without server support, password protection is forced off and locked, and the fields
            // are emptied.
            checkboxPasswordEnabledTicket.setSelected(false);
            checkboxPasswordEnabledTicket.setEnabled(false);
            clearTicketPasswordTextFields();
        }

        // Brings the enabled states in line with the selections just made, since setting them in
        // code did not run the button handlers.
        updateComponents();
    }

    /**
     * Copies both stored strings into the fields. A null value leaves the field empty.
     */
    private void fillTicketPasswordTextFields()
    {
        jPasswordField.setText(intellittachParams.ticketPassword);
        jPasswordFieldConfirm.setText(intellittachParams.ticketPasswordConfirm);
    }

    private void clearTicketPasswordTextFields()
    {
        jPasswordField.setText(null);
        jPasswordFieldConfirm.setText(null);
    }

    /**
     * Returns the same object passed to setupComponents. It has been changed only if the user
     * confirmed with OK and validation passed.
     */
    public IntellittachParams getIntellittachParams()
    {
        return intellittachParams;
    }

    /**
     * Compares the password and confirmation fields character by character.
     * @return True if both fields hold the same password
     */
    private boolean passwordsEquals()
    {
        boolean equals = true;

        // getPassword returns a new char array on each call, so the zeroing below wipes these
        // copies and leaves the text in the fields unchanged.
        char[] password = jPasswordField.getPassword();
        char[] passwordConfirm = jPasswordFieldConfirm.getPassword();
        // Arrays of different length fail without a character loop. For example, "abc" against
        // "ab" fails here, and "abc" against "abd" fails at index 2.
        if (password.length == passwordConfirm.length)
        {
            for (int i = 0; i < password.length; i++)
            {
                if (password[i] != passwordConfirm[i])
                {
                    equals = false;
                    break;
                }
            }
        }
        else
        {
            equals = false;
        }

        // this array content is very sensitive.
        // we'll clear it.
        for (int i = 0; i < password.length; i++)
        {
            password[i] = 0;
        }
        // Both arrays are cleared after the comparison on every path, whether it matched or not.
        for (int i = 0; i < passwordConfirm.length; i++)
        {
            passwordConfirm[i] = 0;
        }

        return equals;
    }

    /**
     * Passes with no check when the password check box is unchecked. Otherwise it fails with an
     * error message if the first field is empty, or if the two fields differ.
     */
    private boolean checkPassword()
    {
        boolean passwordValid = true;
        if (checkboxPasswordEnabledTicket.isSelected())
        {
            // Only the first field is tested for emptiness. A filled first field with an empty
            // confirmation reaches passwordsEquals and fails there on length, showing the mismatch
            // message.
            if (jPasswordField.getPassword().length == 0)
            {
                passwordValid = false;
                InfoDialog.showMessage(this, StringId.txtEmptyTicketPasswordError, Resources.getAppName(), JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                passwordValid = passwordsEquals();
                if (!passwordValid)
                {
                    InfoDialog.showMessage(this, StringId.txtTicketPasswordDoesNotMatchError,
                            Resources.getAppName(), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        return passwordValid;
    }

    /**
     * Submit the dialog actions and close it.
     * Submission validates the data in the form fields and
     * updates the data objects with data typed in the form fields.
     * @return True if/only if the submission was successful
     */
    @Override
    protected boolean submitDialog()
    {
        // All writes happen only after validation passes, so a rejected submission leaves every
        // field of intellittachParams as it was.
        if (checkPassword())
        {
            intellittachParams.ticketReadOnly = btnReadOnly.isSelected();
            intellittachParams.ticketTimeout = (Integer) jSpinnerTimeout.getValue();
            // A selected item is present because setupComponents always adds five units and the
            // default model selects the first one.
            intellittachParams.ticketTimeUnit = ((TimeoutPeriodItem) jComboBoxTimeUnit.getSelectedItem()).timeUnit;
            intellittachParams.ticketTimeoutUnlimited = btnUnlimited.isSelected();
            intellittachParams.ticketIsPasswordProtected = checkboxPasswordEnabledTicket.isSelected();
            // Both fields are read whether or not the check box is selected, and an empty field
            // becomes null instead of an empty string.
            intellittachParams.ticketPassword = (jPasswordField.getPassword().length == 0) ?  null : new String(jPasswordField.getPassword());
            intellittachParams.ticketPasswordConfirm = (jPasswordFieldConfirm.getPassword().length == 0) ?  null : new String(jPasswordFieldConfirm.getPassword());
            intellittachParams.saveTicketOptions = btnAlwaysUseSettings.isSelected();
            // Hiding the modal dialog returns control to the setVisible(true) call in
            // getTicketOptions.
            setVisible(false);
            return (true);
        }
        return (false);
    }

    /**
     * Close the dialog without applying any of the changes made by the user.
     */
    @Override
    protected void dismissDialog()
    {
        // Only hides the dialog. No values are written back, so the caller gets the parameter
        // object unchanged.
        setVisible(false);
    }

    /**
     * Reports success without reading the argument. This dialog loads its values through
     * setupComponents instead.
     */
    @Override
    public boolean setValues(IntellittachParams object)
    {
        return true;
    }

    @Override
    public void clearComponents()
    {
    }

    @Override
    public void initTextFieldPatterns(IntellittachParams object)
    {
    }

    /**
     * Runs the whole dialog cycle and returns the instance that was passed in. The caller cannot
     * tell OK from Cancel by the return value, only by whether the fields changed.
     */
    public static IntellittachParams getTicketOptions(IntellittachParams intellittachParams, java.awt.Frame parent)
    {
        // The title string comes from resources and is formatted with the application name.
        TicketOptionsDialog dialog = new TicketOptionsDialog(parent,
                Resources.getString(StringId.lblTicketOptions, Resources.getAppName()), true);
        dialog.setupComponents(intellittachParams);
        GuiUtils.centerWindowOn(dialog, parent);
        dialog.setAlwaysOnTop(true);
        // For a modal dialog this call blocks until submitDialog or dismissDialog hides it, or the
        // window is closed.
        dialog.setVisible(true);
        // Disposing frees the window resources. The parameter object is held apart from the
        // window, so it stays readable afterward.
        dialog.dispose();

        return dialog.getIntellittachParams();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ButtonGroup buttonGroupLifetime;
    private ButtonGroup buttonGroupPermissions;
    private JCheckBox btnAlwaysUseSettings;
    private JButton btnCancel;
    private JRadioButton btnLimitedTo;
    private JButton btnOk;
    private JRadioButton btnReadOnly;
    private JRadioButton btnReadWrite;
    private JRadioButton btnUnlimited;
    private JComboBox jComboBoxTimeUnit;
    private JPasswordField jPasswordField;
    private JPasswordField jPasswordFieldConfirm;
    private JSpinner jSpinnerTimeout;
    private JLabel lblLifetime;
    private JLabel lblPermissions;
    private JCheckBox checkboxPasswordEnabledTicket;
    private JLabel lblTicketPassword;
    private JLabel lblConfirmTicketPassword;
    // End of variables declaration//GEN-END:variables
    private IntellittachParams intellittachParams;
}
