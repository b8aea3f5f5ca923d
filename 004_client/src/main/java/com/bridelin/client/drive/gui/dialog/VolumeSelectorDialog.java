package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.guicallbackprovider.it.VolumeSelectionWrapper;
import com.bridelin.client.drive.gui.models.volumes.SelectVolumesTableModel;
import com.bridelin.client.drive.gui.models.volumes.VolumeHandlingHelper;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.table.ITUsableVolumesJTable;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * This dialog is used to choose the <code>Volume</code> that should be navigated in or that should be synced.<br>
 * This dialog has different <code>Action</code>s. These <code>Action</code>s determine what should happen after
 * the user confirms a <code>Volume</code> in this dialog.<br>
 * <b>The user can choose between 3 major operations:</b><br>
 * <li>shows the browser view - this is selectable completely independent from the selection of a <code>Volume</code>
 * in the table</li>
 * <li>creates a temporary service using the selected <code>Volume</code></li>
 * <li>finds a service associated with the selected <code>Volume</code></li><br>
 * The "Open in browser view" option doesn't require selecting any <code>Volume</code>.
 * To show this the table is just read-only disabled.
 */
public class VolumeSelectorDialog extends CustomizedDialog<VolumeSelectionWrapper> implements TableModelListener {

    /**
     * These minimums are enforced by the resize listener, not by the window's minimum size, so the
     * dialog can briefly be smaller before it snaps back.
     */
    static final int MIN_WIDTH = 450;
    static final int MIN_HEIGHT = 300;
    private static final Logger logger = Logger.getLogger(VolumeSelectorDialog.class.getName());
    // Actions: 1 = use the selected volume, 2 = create a temporary service, 3 = open in browser view
    private int action = 0;
    /**
     * Holds the view row selected before the table was disabled, or -1 for none. It is used to
     * restore the selection when action 1 is chosen again.
     */
    private int selectedRowInDisabledTable = -1;
    private JButton addServiceButton;
    private JButton btnOK;
    private ButtonGroup buttonGroup;
    private JRadioButton createTemporaryRB;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JLabel lblInstructions;
    private JRadioButton openInBrowserRB;
    private JTable tabVolumes;
    private JRadioButton useSelectedVolumeRB;

    /**
     * Creates a new non-modal <code>VolumeSelectorDialog</code> without a parent window.
     */
    public VolumeSelectorDialog() {
        this(null, null, false);
    }

    /**
     * Create a new <code>VolumeSelectorDialog</code> with default title (<code>null</code>).
     *
     * @see #VolumeSelectorDialog(Frame, String, boolean)
     */
    public VolumeSelectorDialog(Frame parent, boolean modal) {
        this(parent, null, modal);
    }

    /**
     * Creates a new <code>VolumeSelectorDialog</code>. The title is afterwards replaced by the app. name.<br>
     *
     * @param parent the <code>Frame</code>, from which the dialog is displayed.
     * @param title the title for this dialog.
     * @param modal if <code>true</code> the user can't access other app. windows while this dialog is open.
     */
    public VolumeSelectorDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        initComponents();
        initCustomCallbacks();
        initCustomState(parent);
    }

    /**
     * Initialise custom callbacks, such as listeners.
     */
    private void initCustomCallbacks() {
        initComponentListener();
        initTableModel();
        initRBs();
    }

    /**
     * Separating method for state initialisation. It sets default values, such as title,
     * mnemonics and centers the dialog window on the parent window.
     *
     * @param parent the parent that caused this dialog to be opened.
     */
    private void initCustomState(Frame parent) {
        setEnableEscapeKey(false);
        setTitle(Resources.getAppName());
        Resources.setItemsMnemonics(this);
        GuiUtils.centerWindowOn(this, parent);
        tabVolumes.setRowSelectionAllowed(true);

        // The click fires the listener added in initRBs, so this must run after
        // initCustomCallbacks. Since action starts at 0, the click always sets it to 1. The table
        // is already enabled, so its state is left alone.
        useSelectedVolumeRB.doClick();
    }

    /**
     * Register the JTable with the <code>SelectVolumesTableModel</code>.<br>
     * Also register this dialog as <code>TableModelListener</code>, which selects and scrolls to
     * changed rows.
     */
    private void initTableModel() {
        // Only a SelectVolumesTableModel is given the table. This dialog listens to the model
        // whatever its type.
        if (tabVolumes.getModel() instanceof SelectVolumesTableModel) {
            ((SelectVolumesTableModel) tabVolumes.getModel()).registerJTable(tabVolumes);
        }
        tabVolumes.getModel().addTableModelListener(this);
    }

    /**
     * Adds a new listener to the dialog, that resizes the dialog, if it is set smaller than
     * the dialog's minimum values.
     */
    private void initComponentListener() {
        addComponentListener(new ComponentListener() {

            @Override
            public void componentResized(ComponentEvent e) {
                // Enforces MIN_WIDTH and MIN_HEIGHT after any resize, e.g. 400x350 becomes
                // 450x350. The setSize call fires this listener once more, but then nothing is
                // below the minimum, so it does not loop.
                int width = getWidth();
                int height = getHeight();
                boolean resize = false;

                if (width < MIN_WIDTH) {
                    resize = true;
                    width = MIN_WIDTH;
                }
                if (height < MIN_HEIGHT) {
                    resize = true;
                    height = MIN_HEIGHT;
                }
                if (resize) {
                    setSize(width, height);
                }
            }

            @Override
            public void componentMoved(ComponentEvent e) {
            }

            @Override
            public void componentShown(ComponentEvent e) {
            }

            @Override
            public void componentHidden(ComponentEvent e) {
            }
        });
    }

    private void initRBs() {
        // The codes match the action field: 3 opens the browser view and 2 creates a temporary
        // service, and neither uses the table. Only 1 enables volume selection.
        addUsingActionListener(openInBrowserRB, 3, false);
        addUsingActionListener(createTemporaryRB, 2, false);
        addUsingActionListener(useSelectedVolumeRB, 1, true);
    }

    /**
     * Adds specific ActionListener to the defined JRadioButton - each specific user choice changes, what
     * should happen after dialog submission and whether the table is enabled.
     *
     * @param button the <code>AbstractButton</code> that should have a specific ActionListener.
     * @param action action that determines the purpose of this <code>VolumeSelectorDialog</code>.
     * @param enableVolumeSelection sets to true, if the action expects, that some <code>Volume</code> will be
     * 		  selected in table.
     */
    private void addUsingActionListener(AbstractButton button, final int action, final boolean enableVolumeSelection) {
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                changeSelectionState(action, enableVolumeSelection);
            }
        });
    }

    private void changeSelectionState(int actionNew, boolean enableTable) {
        // Clicking the already active radio button does nothing, so a remembered row is not
        // overwritten.
        if (action != actionNew) {
            action = actionNew;

            // Moving between actions 2 and 3 keeps the table disabled. It does not call
            // enableVolumeSelection again, so the row saved when leaving action 1 is kept.
            if (tabVolumes.isEnabled() != enableTable) {
                enableVolumeSelection(enableTable);
            }
        }
    }

    /**
     * Enables or disables the service table; a disabled table keeps no selection, which is
     * restored when it is enabled again.
     */
    private void enableVolumeSelection(boolean enable) {
        if (enable) {
            // -1 means no row was selected when the table was disabled, so nothing is restored.
            if (selectedRowInDisabledTable != -1 && selectedRowInDisabledTable < tabVolumes.getRowCount()) {
                tabVolumes.setRowSelectionInterval(selectedRowInDisabledTable, selectedRowInDisabledTable);
            }
        } else {
            // Stores a view row index, or -1 when nothing is selected. It must be read before
            // clearSelection, which would make it -1.
            selectedRowInDisabledTable = tabVolumes.getSelectedRow();
            tabVolumes.clearSelection();
        }

        // The add button is enabled and disabled together with the table, so services can only be
        // added while a volume is being chosen.
        tabVolumes.setEnabled(enable);
        addServiceButton.setEnabled(enable);

        tabVolumes.repaint();
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        int type = e.getType();
        int firstRow = e.getFirstRow();
        // Only inserted rows, or changes whose event names column 0, move the selection. Events
        // for all columns report column -1 and only repaint.
        if (type == TableModelEvent.INSERT) {
            scrollToRowEDT(firstRow);
        } else if (e.getColumn() == 0) {
            scrollToRowEDT(firstRow);
        }

        tabVolumes.repaint();
    }

    /**
     * To ensure fully painted table, scroll to the specified row.
     */
    private void scrollToRowEDT(final int row) {
        // Deferred to the event queue so the row is selected and scrolled after the current model
        // event has finished. This also works when tableChanged is called off the event thread.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // A disabled table keeps no selection.
                if (!tabVolumes.isEnabled()) {
                    return;
                }
                // Converts the event's model index to a view index, which differs from it when the
                // table is sorted or filtered.
                int modelRow = tabVolumes.convertRowIndexToView(row);
                tabVolumes.setRowSelectionInterval(modelRow, modelRow);
                scrollToCurrentRow();
                tabVolumes.repaint();
            }
        });
    }

    /**
     * Scroll the table to currently selected row.
     */
    private void scrollToCurrentRow() {
        // Column 0 is enough: scrolling is only needed vertically to bring the row into view.
        Rectangle rect = tabVolumes.getCellRect(tabVolumes.getSelectedRow(), 0, true);
        tabVolumes.scrollRectToVisible(rect);
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup = new ButtonGroup();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tabVolumes = new ITUsableVolumesJTable();
        lblInstructions = new JLabel();
        addServiceButton = new JButton();
        btnOK = new JButton();
        openInBrowserRB = new JRadioButton();
        createTemporaryRB = new JRadioButton();
        useSelectedVolumeRB = new JRadioButton();

        // Together with the escape key being switched off in initCustomState, the dialog is left
        // only by submitting it with OK or a double click.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setMinimumSize(new java.awt.Dimension(400, 230));
        jPanel1.setPreferredSize(new java.awt.Dimension(450, 300));

        jScrollPane1.setPreferredSize(new java.awt.Dimension(350, 200));

        tabVolumes.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tabVolumesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tabVolumes);

        lblInstructions.setText(Resources.getString(Resources.StringId.titleVolumeSelect)); //gettext-mark

        addServiceButton.setFont(new java.awt.Font("Tahoma", 1, 13));
        addServiceButton.setText("+"); //gettext-mark
        addServiceButton.setFocusable(false);
        addServiceButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        addServiceButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addServiceButtonaddServiceActionPerformed(evt);
            }
        });

        btnOK.setText(Resources.getString(Resources.StringId.btnOk)); //gettext-mark
        btnOK.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOKActionPerformed(evt);
            }
        });

        buttonGroup.add(openInBrowserRB);
        openInBrowserRB.setText(Resources.getString(Resources.StringId.btnOpenInBrowser)); //gettext-mark

        buttonGroup.add(createTemporaryRB);
        createTemporaryRB.setText(Resources.getString(Resources.StringId.btnCreateTemporary, Resources.getAppName())); //gettext-mark

        buttonGroup.add(useSelectedVolumeRB);
        useSelectedVolumeRB.setText(Resources.getString(Resources.StringId.btnOpenInVolume, Resources.getAppName())); //gettext-mark

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(lblInstructions,
                            GroupLayout.Alignment.LEADING,
                            GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)
                        .addComponent(jScrollPane1,
                            GroupLayout.Alignment.LEADING,
                            GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(openInBrowserRB)
                                .addComponent(createTemporaryRB)
                                .addComponent(useSelectedVolumeRB)
                                .addComponent(addServiceButton,
                                    GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 338, Short.MAX_VALUE)
                            .addComponent(btnOK)))
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(lblInstructions)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(openInBrowserRB)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(createTemporaryRB)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(useSelectedVolumeRB)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE)
                    .addGap(18, 18, 18)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(btnOK)
                        .addComponent(addServiceButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 548, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnOKActionPerformed(ActionEvent evt) {
        // If some volume handler has to be selected and no row is selected, then alert user
        // who tries to submit this dialog
        // To open in browser there is no constraint on choosing any row in table
        if (action == 1 && tabVolumes.getSelectedRow() == -1) {
            InfoDialog.showMessage(this,
                    Resources.getString(Resources.StringId.msgYouMustSelectVolume), //gettext-mark
                    Resources.getString(Resources.StringId.titleVolumeSelect), //gettext-mark
                    JOptionPane.WARNING_MESSAGE);
        } else {
            submitDialog();
        }
    }

    private void tabVolumesMouseClicked(MouseEvent evt) {
        // Submit the dialog after the user double clicks on table, which is enabled
        // and the current action assumes choosing some desired volume.
        if (action == 1 && tabVolumes.getSelectedRow() != -1
                && evt.getClickCount() == 2)
            submitDialog();
    }

    private void addServiceButtonaddServiceActionPerformed(ActionEvent evt) {
        try {
            // The root pane's parent is this dialog, and its parent is the owner window. That
            // window is cast to Frame and used as the parent for adding a service.
            VolumeHandlingHelper.addService((Frame) getRootPane().getParent().getParent());
        } catch (IndexOutOfBoundsException ex) {
            // An IndexOutOfBoundsException from adding a service is only logged at FINE level. The
            // dialog stays open and unchanged.
            logger.log(Level.FINE, ex.getMessage());
        }
    }

    /**
     * Walks the owner chain starting with w itself and returns the first Frame. Returns null when
     * w is null or no owner is a Frame.
     */
    static Frame getFirstOwnerFrame(Window w) {
        for (; w != null; w = w.getOwner()) {
            if (w instanceof Frame) {
                return (Frame) w;
            }
        }
        return null;
    }

    @Override
    public boolean setValues(VolumeSelectionWrapper volumesWrapper) {
        // Returns false and leaves the wrapper untouched when the dialog was not confirmed.
        if (isConfirmed()) {
            if (action == 1) {
                SelectVolumesTableModel model = (SelectVolumesTableModel) tabVolumes.getModel();
                if (model != null) {
                    // The selected index is a view index and must be converted before the model is
                    // asked for its handler. OK and double click both require a selected row in
                    // action 1, so a confirmed dialog in this mode has one.
                    final int idx = tabVolumes.convertRowIndexToModel(tabVolumes.getSelectedRow());
                    VolumeHandler selectedVolumeHandler = model.getVolumeHandlerForRow(idx);
                    volumesWrapper.setSelectedVolumeHandler(selectedVolumeHandler);

                    // Stop listening on volume manager events
                    model.unregisterFromVolumeManager();
                }
            } else if (tabVolumes.getModel() instanceof SelectVolumesTableModel) {
                // Stop listening on volume manager events
                ((SelectVolumesTableModel) tabVolumes.getModel()).unregisterFromVolumeManager();
            }
            // The action code is stored for every confirmed choice, so the caller can tell the
            // browser view (3) and the temporary service (2) apart from a chosen volume (1).
            volumesWrapper.setAction(action);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setupComponents(VolumeSelectionWrapper volumesWrapper) {
        VolumeHandler usableVhs[] = volumesWrapper.getUsableVolumeHandlers();
        // Now add all usable services into the table. They represent individual Volume Stores.
        ((SelectVolumesTableModel) tabVolumes.getModel()).setVolumeStorageHandlers(usableVhs);

        // Sizes the dialog to the layout's preferred size after the rows are filled in. If that
        // comes out below the minimum, the resize listener enlarges it.
        pack();
    }

    @Override
    public void clearComponents() {
    }

    @Override
    public void initTextFieldPatterns(VolumeSelectionWrapper object) {
    }

    public void setInstructionLabel(String instructionText) {
        lblInstructions.setText(instructionText);
    }
}
