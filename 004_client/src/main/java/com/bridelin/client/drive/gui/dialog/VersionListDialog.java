/*
 * Shows a window with a sortable table of one file's stored versions and lets the user save the
 * selected versions to disk. createShowVersionList builds it from VersionListParams: the version
 * array feeds VersionListTableModel, and the download assistant does the saving. showDialog runs
 * on the event thread. It installs the sorter and renderer, centres the window and shows it, or
 * only raises it if it is already visible. Save As turns the selected rows into Versions, asks for
 * a target through saveAs, and hands the prepared VersionData list to the assistant. Close tells
 * the registered close listener and hides the window.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.CustomizedFrame;
import com.bridelin.client.drive.gui.FileSpecificDialog;
import com.bridelin.client.drive.gui.FileSpecificDialogCloseListener;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.agent.VersionData;
import com.bridelin.client.drive.gui.agent.VersionDownloadAssistant;
import com.bridelin.client.drive.gui.agent.VersionListParams;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.LayoutStyle;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * A CustomizedFrame, not a modal dialog; it meets FileSpecificDialog through closeDialog and
 * setCloseListener.
 */
public class VersionListDialog extends CustomizedFrame implements FileSpecificDialog
{
    static private final Logger logger = Logger.getLogger(VersionListDialog.class.getName());
    
    /** Creates new form VersionListDialog */
    public VersionListDialog(String title, VersionListParams versionListParams)
    {
        super(title);
        this.versionListParams = versionListParams;
        // The model must exist before initComponents, which attaches it to the table; it keeps the
        // params' array itself, so rows follow that array's order.
        this.versionListTableModel = new VersionListTableModel(versionListParams.versionList);
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        lblAvailableVersions = new javax.swing.JLabel();
        versionListScrollPane = new javax.swing.JScrollPane();
        versionListTable = new javax.swing.JTable();
        buttonsPanel = new javax.swing.JPanel();
        btnSaveAs = new javax.swing.JButton();
        btnClose = new javax.swing.JButton();

        // The title-bar close disposes the window, while the Close button goes through
        // dismissDialog, which only hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        lblAvailableVersions.setText(Resources.getString(Resources.StringId.txtAvailableVersions));

        // The model gives every column a Version; the text shown comes from the renderer that
        // setupComponents installs later.
        versionListTable.setModel(versionListTableModel);
        versionListScrollPane.setViewportView(versionListTable);

        btnSaveAs.setText(Resources.getString(Resources.StringId.btnSaveAs));
        btnSaveAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveAsActionPerformed(evt);
            }
        });

        btnClose.setText(Resources.getString(Resources.StringId.btnClose));
        btnClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCloseActionPerformed(evt);
            }
        });

        GroupLayout buttonsPanelLayout = new GroupLayout(buttonsPanel);
        buttonsPanel.setLayout(buttonsPanelLayout);
        buttonsPanelLayout.setHorizontalGroup(
            buttonsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, buttonsPanelLayout.createSequentialGroup()
                .addContainerGap(279, Short.MAX_VALUE)
                .addComponent(btnSaveAs)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnClose))
        );

        // Both buttons take the same width, that of the wider one.
        buttonsPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new Component[] {btnClose, btnSaveAs});

        buttonsPanelLayout.setVerticalGroup(
            buttonsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(btnClose)
                .addComponent(btnSaveAs))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(buttonsPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(versionListScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 535, Short.MAX_VALUE)
                    .addComponent(lblAvailableVersions, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 535, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblAvailableVersions)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(versionListScrollPane, GroupLayout.DEFAULT_SIZE, 186, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(buttonsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Sizes the window from the preferred sizes above, with the table area starting at 535 by
        // 186 pixels.
        pack();
    }// </editor-fold>//GEN-END:initComponents

private void btnCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCloseActionPerformed
    // Hiding is queued on the event thread, so the window is still visible when this handler
    // returns.
    dismissDialog();
}//GEN-LAST:event_btnCloseActionPerformed

private void btnSaveAsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveAsActionPerformed
    saveVersions();
}//GEN-LAST:event_btnSaveAsActionPerformed

    /**
     * Supplies the version array and the download assistant; saveVersions checks the assistant for
     * null before using it.
     */
    private VersionListParams versionListParams = null;
    /**
     * Set by setCloseListener; while it stays null, closing notifies nobody.
     */
    private FileSpecificDialogCloseListener closeListener = null;
    /**
     * Kept so that showDialog can remove the previous listener before adding a new one, leaving at
     * most one attached.
     */
    private HierarchyListener raiseListener = null;
    
    private VersionListTableModel versionListTableModel = null;

    /**
     * Joins a version name and the default extension, e.g. name report with extension txt suggests
     * report.txt.
     */
    private static final char EXTENSION_SEPARATOR = '.';
    
    /**
     * Asks where to save the given versions and returns their prepared VersionData, or null if the
     * user cancels. One version gets a file prompt with a suggested name; several get a folder
     * prompt. The prompt repeats until the user approves a target with no existing files, confirms
     * the overwrite, or cancels.
     */
    private List<VersionData> saveAs(Version[] versionList)
    {
        VersionDownloadAssistant vda = versionListParams.versionDownloadAssistant;
        // The array must not be empty, since the single-version branch reads index 0; saveVersions
        // returns early when nothing is selected.
        boolean multipleVersions = (versionList.length > 1);
        File savePath = null;
        String defaultFolder = vda.getVersionedFileParentFolder();
        String defaultExtension = vda.getVersionedFileExtension();
        JFileChooser chooser = new JFileChooser(defaultFolder);
        if(multipleVersions) {
            chooser.setDialogTitle(Resources.getString(Resources.StringId.titleSaveToFolder));
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setAcceptAllFileFilterUsed(false);
            // Preselects an entry named after the chooser's starting folder, built as a relative
            // File from only that folder's last name component.
            File currentDirectory = chooser.getCurrentDirectory();
            File selectedDirectory = null;
            if(null != currentDirectory) {
                selectedDirectory = new File(currentDirectory.getName());
            }
            if(null != selectedDirectory) {
                chooser.setSelectedFile(selectedDirectory);
            }
        } else {
            // When the assistant reports a null extension, no separator is added and the
            // suggestion is the bare version name.
            String versionName = versionList[0].Name;
            if(null != defaultExtension) {
                versionName += Character.toString(EXTENSION_SEPARATOR) + defaultExtension;
            }
            chooser.setSelectedFile(new File(versionName));
        }
        boolean finish = false;
        List<VersionData> versionDataList = null;
        do
        {
            boolean fileExists = false;
            // Reset on each pass, so cancelling after a declined overwrite returns null and not
            // the list from the earlier pass.
            versionDataList = null;
            if(chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
            {
                savePath = chooser.getSelectedFile();
                // In folder mode, a selected entry that does not exist falls back to its parent,
                // e.g. a missing folder/docs becomes folder; an existing selection is used as it
                // is.
                if(multipleVersions && !savePath.exists() && (savePath.getParentFile() != null)) {
                    savePath = savePath.getParentFile();
                }
                // The assistant gets the absolute target, a file for one version and a folder for
                // several, and reports for each version whether its file already exists.
                versionDataList = vda.prepareVersionFiles(versionList, savePath.getAbsolutePath());
                // One existing file among the prepared targets is enough to raise the warning.
                for(VersionData vd: versionDataList) {
                    if(vd.isFileAlreadyExists()) fileExists = true;
                }
                
                // show overwrite warning if needed
                if(fileExists)
                {
                    String s;
                    if(multipleVersions) {
                        s = Resources.getString(Resources.StringId.msgOverwriteMultipleVersions, savePath.getName());
                    } else {
                        s = Resources.getString(Resources.StringId.msgOverwriteFile, savePath.getName());
                    }
                    // Option 0 is No and is the default, so only index 1, Yes, ends the loop; No
                    // or dismissing the prompt reopens the chooser with the same settings.
                    Object[] options = { Resources.StringId.txtNo, Resources.StringId.txtYes };
                    int returnValue = InfoDialog.showInfoDialog(this, s,
                            Resources.getString(Resources.StringId.txtWarning), javax.swing.JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    finish = (returnValue == 1);
                }
                else
                {
                    finish = true;
                }
            }
            else
            {
                // Cancelling the chooser ends the loop with versionDataList still null.
                finish = true;
            }
        } while(!finish);
        
        return versionDataList;
    }
    
    private Version getVersion(int rowIndex)
    {
        // selected rows are view indexes; convert them before accessing the model
        return versionListTableModel.getVersionAt(versionListTable.convertRowIndexToModel(rowIndex));
    }
    
    /**
     * Maps view row indexes to Versions in selection order, one entry per selected row.
     */
    private Version[] getSelectedVersionList(int[] selectedRows)
    {
        List<Version> versionList = new LinkedList<Version>();
        for(int rowIndex: selectedRows)
        {
            versionList.add(getVersion(rowIndex));
        }
        return versionList.toArray(new Version[0]);
    }

    /**
     * Handles Save As. It does nothing when no row is selected or the chooser is cancelled, and
     * otherwise reports whether the assistant's saveVersions succeeded, with a message that gives
     * the number of selected versions.
     */
    private void saveVersions()
    {
        if(versionListParams.versionDownloadAssistant!=null)
        {
            int[] selectedRows = versionListTable.getSelectedRows();
            if(selectedRows.length == 0) return;
            Version[] versionList = getSelectedVersionList(selectedRows);
            List<VersionData> versionDataList = saveAs(versionList);
            if (versionDataList != null)
            {
                if(versionListParams.versionDownloadAssistant.saveVersions(versionDataList, true))
                {
                    InfoDialog.showMessage(this, Resources.getString(Resources.StringId.txtVersionsDownloadingMesage, versionList.length),
                            Resources.StringId.txtVersionsDownloading, javax.swing.JOptionPane.INFORMATION_MESSAGE);
                }
                else
                {
                    InfoDialog.showMessage(this, Resources.getString(Resources.StringId.txtVersionsDownloadingErrorMesage, versionList.length),
                            Resources.StringId.txtVersionsDownloading, javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        else
        {
            // With a null assistant, Save As does nothing the user can see apart from this log
            // entry.
            logger.log(Level.SEVERE, "VersionDownloadAssistant is set to null. Version list dialog was incorrectly initialised.");
        }
    }
    
    /**
     * Initialises the table sorter, cell renderer and mnemonics of this dialog.
     */
    public void setupComponents()
    {
        // set up table sorter
        TableRowSorter<VersionListTableModel> sorter = new TableRowSorter<VersionListTableModel>(versionListTableModel);
        // The version name column is ordered by date, not by the name text; size and author ties
        // also fall back to date, so rows with equal keys stay in time order.
        sorter.setComparator(VersionListTableModel.COLUMN_VERSION_NAME, versionListTableModel.new VersionDateComparator());
        sorter.setComparator(VersionListTableModel.COLUMN_DATE, versionListTableModel.new VersionDateComparator());
        sorter.setComparator(VersionListTableModel.COLUMN_SIZE, versionListTableModel.new VersionSizeComparator());
        sorter.setComparator(VersionListTableModel.COLUMN_AUTHOR, versionListTableModel.new VersionAuthorComparator());

        // set special cell renderer to format column values properly
        TableCellRenderer defaultRenderer = versionListTable.getDefaultRenderer(Version.class);
        // Wraps the table's existing Version renderer so the custom one can choose the field and
        // then delegate painting; all four columns use it because the model reports Version as
        // their class.
        versionListTable.setDefaultRenderer(Version.class, versionListTableModel.new VersionTableCellRenderer(defaultRenderer));
        
        // toggle twice to sort the version column in descending order
        sorter.toggleSortOrder(VersionListTableModel.COLUMN_VERSION_NAME);
        sorter.toggleSortOrder(VersionListTableModel.COLUMN_VERSION_NAME);
        
        // The sorter is attached only after its keys are set, so the table first appears with the
        // newest version on top.
        versionListTable.setRowSorter(sorter);
        
        // Mnemonics are set here on each run of setupComponents, not in the constructor.
        Resources.setItemsMnemonics(this);
    }

    protected void dismissDialog()
    {
        final VersionListDialog frame = this;
        // Queued on the event thread, so callers on other threads do not touch Swing directly; the
        // listener is told before the window is hidden.
        javax.swing.SwingUtilities.invokeLater(
                new Runnable(){
                    public void run() 
                    {
                        if(closeListener!=null) closeListener.dialogClosed(frame);
                        setVisible(false);
                    }
                }
            );
    }

    /**
     * Shows the window, or raises it if it is already visible; it can be called repeatedly, and
     * each call replaces the raise listener.
     */
    public void showDialog()
    {
        final VersionListDialog frame = this;
        // Removing first keeps repeated calls from stacking listeners; on the first call the field
        // is null and the removal does nothing.
        this.removeHierarchyListener(raiseListener);
        this.addHierarchyListener(raiseListener = new HierarchyListener()
        {
            public void hierarchyChanged(HierarchyEvent hierarchyEvent) 
            {
                // Reacts only when this frame's own showing state changes, not when a child's
                // does.
                if ((hierarchyEvent.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) == HierarchyEvent.SHOWING_CHANGED
                    && hierarchyEvent.getChanged().equals(frame))
                {
                    javax.swing.SwingUtilities.invokeLater(
                            new Runnable(){
                                public void run() 
                                {
                                    // The raise is queued and checked again because the event also
                                    // fires when the frame stops showing.
                                    if(isShowing())
                                    {
                                        // Hack to force the dialog cames up in front.
                                        setAlwaysOnTop(true);
                                        toFront();
                                        setAlwaysOnTop(false);
                                    }
                                }
                            }
                        );
                }
            }
        });

        javax.swing.SwingUtilities.invokeLater(
            new Runnable(){
                public void run() 
                {
                    // The visibility check runs on the event thread when the task executes, so two
                    // quick calls show the window once and then raise it.
                    if(!isVisible())
                    {
                        // Runs again whenever a hidden dialog is shown anew, so a new sorter
                        // resets any user sort to newest first.
                        setupComponents();
                        GuiUtils.centerWindowOn(frame, null);
                        setVisible(true);
                    }
                    else
                    {
                        // Hack to force the dialog cames up in front.
                        setAlwaysOnTop(true);
                        toFront();
                        setAlwaysOnTop(false);
                    }
                }
            }
        );
    }

    /**
     * Creates the VersionListDialog that allows user to select 
     * versions and save them.
     * 
     * @param   versionListParams    the version list and the VersionDownloadAssistant 
     * used to save the selected versions.
     */
    public static VersionListDialog createShowVersionList(VersionListParams versionListParams)
    {
        // The title is a localised string filled with the application name; the window is created
        // but stays hidden until showDialog.
        return new VersionListDialog(Resources.getString(Resources.StringId.txtVersionList, Resources.getAppName()), versionListParams);
    }

    /**
     * FileSpecificDialog entry point; closes the same way as the Close button.
     */
    public void closeDialog() { dismissDialog(); }
    public void setCloseListener(FileSpecificDialogCloseListener closeListener) { this.closeListener = closeListener; }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnClose;
    private javax.swing.JButton btnSaveAs;
    private javax.swing.JPanel buttonsPanel;
    private javax.swing.JLabel lblAvailableVersions;
    private javax.swing.JScrollPane versionListScrollPane;
    private javax.swing.JTable versionListTable;
    // End of variables declaration//GEN-END:variables
    
}
