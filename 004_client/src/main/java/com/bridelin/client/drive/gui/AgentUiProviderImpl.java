/*
 * Implements AgentUiProvider by opening Swing dialogs for Intellittach settings and results,
 * version lists and long-operation errors. Intellittach and version-list dialogs are looked up in
 * the shared FileSpecificDialogManager by path and dialog class. A new dialog is created and
 * registered only when none is registered, otherwise the registered one is shown.
 * registerLongOperationErrorHandler attaches a one-shot listener to a MultipleNodesOperation. That
 * listener shows an error message built from the given string id and the failed node's name, then
 * detaches itself when the operation finishes.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.agent.AgentUiProvider;
import com.bridelin.client.drive.gui.agent.IntellittachParams;
import com.bridelin.client.drive.gui.agent.VersionListParams;
import com.bridelin.client.drive.gui.agent.services.pluginservice.MultipleNodesOperation;
import com.bridelin.client.drive.gui.agent.services.pluginservice.MultipleNodesOperationListener;
import com.bridelin.client.drive.gui.agent.services.pluginservice.NodeWrapper;
import com.bridelin.client.drive.gui.dialog.IntellittachDialog;
import com.bridelin.client.drive.gui.dialog.IntellittachResultDialog;
import com.bridelin.client.drive.gui.dialog.VersionListDialog;
import com.bridelin.client.drive.gui.resources.Resources;

import javax.swing.JOptionPane;

public class AgentUiProviderImpl implements AgentUiProvider {

    /**
     * Shared manager instance; dialogs registered here are visible to every AgentUiProviderImpl,
     * so separately created providers still find each other's dialogs.
     */
    private FileSpecificDialogManager versioningDialogManager = FileSpecificDialogManager.getInstance();
    
    @Override
    public IntellittachParams getIntellittachSettings(IntellittachParams intellittachParams) {
        // When no dialog is registered for these paths, a new one is created, registered before
        // showing, and its result parameters are read once showDialog returns.
        FileSpecificDialog dialog = versioningDialogManager.getDialog(intellittachParams.paths, IntellittachDialog.class);
        
        if (dialog == null) {
            // create new Intellittach dialog for selected path
            dialog = IntellittachDialog.createIntellittach(intellittachParams);
            versioningDialogManager.addDialog(intellittachParams.paths, dialog, IntellittachDialog.class);
            dialog.showDialog();
            
            return ((IntellittachDialog)dialog).getResultParams();
        } 
        else {
            // show existing dialog with path
            dialog.showDialog();
            // When a dialog for these paths is already registered, that dialog is shown again. The
            // caller's own parameters come back with cancelIntellitachCreate set to true,
            // signalling that this call produced no new settings.
            intellittachParams.cancelIntellitachCreate = true;
            return intellittachParams;
        }
    }

    @Override
    public void showIntellittachResult(IntellittachParams intellittachParams) {
        IntellittachResultDialog.showIntellittachResult(intellittachParams);
    }

    @Override
    public void showVersionList(VersionListParams versionListParams) {
        // Same lookup as for Intellittach, keyed by the single systemPath, but no result is
        // returned; either the new or the registered dialog is shown.
        FileSpecificDialog dialog = versioningDialogManager.getDialog(versionListParams.systemPath, VersionListDialog.class);
        
        if (dialog == null) {
            // create new version list dialog for selected path
            dialog = VersionListDialog.createShowVersionList(versionListParams);
            versioningDialogManager.addDialog(versionListParams.systemPath, dialog, VersionListDialog.class);
        } 
        
        dialog.showDialog();
    }

    /**
     * Listener that carries an opaque userData value and reacts only to the end of an operation.
     */
    private class MultipleNodeOperationGuard implements MultipleNodesOperationListener {

        private Object userData = null;

        public MultipleNodeOperationGuard(Object userData) {
            this.userData = userData;
        }

        @Override
        public void operationStarted(MultipleNodesOperation caller) {
        }
        
        @Override
        public void operationFinished(MultipleNodesOperation caller, MultipleNodesOperation.FinishStatus status, NodeWrapper node) {
            // Only the Error status triggers a message; every other finish status is ignored apart
            // from detaching.
            if (status == MultipleNodesOperation.FinishStatus.Error) {
                longOperationFinisedWithError(node, userData);
            }

            // Removes itself on any finish, so each registration reports at most one finish.
            caller.removeListener(this);
        }
        
    }

    @Override
    public void registerLongOperationErrorHandler(MultipleNodesOperation operation, Resources.StringId errorMsg) {
        // The string id is stored as the untyped userData and checked again by type in
        // longOperationFinisedWithError.
        operation.addListener(new MultipleNodeOperationGuard(errorMsg));
    }
 
    private void longOperationFinisedWithError(NodeWrapper node, Object userData) {
        // Rejects any userData that is not a Resources.StringId with IllegalStateException.
        if (!(userData instanceof Resources.StringId)) { throw new IllegalStateException("userData has to be Resources.StringId class"); }
        
        // The message text is the string for the given id formatted with the failed node's name,
        // and the title is the statError string.
        InfoDialog.showMessage(null,
        Resources.getString((Resources.StringId)userData, node.getName()), Resources.getString(Resources.StringId.statError), JOptionPane.OK_OPTION);
    }
}
