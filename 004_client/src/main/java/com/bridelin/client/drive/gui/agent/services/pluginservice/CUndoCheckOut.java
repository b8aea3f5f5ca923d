package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;
import com.bridelin.client.drive.gui.AgentUiProviderFactory;
import com.bridelin.client.drive.gui.resources.Resources;

import java.util.logging.Logger;

/**
 * Undo the check out of a resource.
 *
 */
public class CUndoCheckOut extends Command {
    private static final Logger logger = Logger.getLogger(CUndoCheckOut.class.getName());

    /**
     * The unique identifier for command context.
     */
    private static final int ID = 10;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public CommandContext invoke(CommandContext context) {
        // This command runs in two rounds: the first call asks the user for confirmation, and the
        // second call, with status 5, acts on the reply.
        CommandContextWrapper contextWrapper = new CommandContextWrapper(context);

        // status 5: the user has answered the message box
        if(context.Status == CommandContextConst.ST_MSG_BOX_RESP){
            // -1 means no msg_response property was sent; a non-numeric value makes parseInt throw
            // NumberFormatException.
            int response = contextWrapper.getMessageBoxResponse();
            if(response == -1){
                contextWrapper.setToError("Invalid Message box response");
            }else if(response == CommandContextConst.MSB_B_YES){
                // Undo check out
                MultipleNodesOperation.ProgressDialogParam dlgParam = new MultipleNodesOperation.ProgressDialogParam();
                dlgParam.title = Resources.getString(Resources.StringId.ctmUndoCheckout);
                MultipleNodesOperation operation = new  MultipleNodesOperation(context.PathArray, dlgParam) {
                    @Override
                    protected boolean performOpOnNode(NodeWrapper node) {
                        // Nodes that are not versioned or not checked out are skipped but still
                        // count as success, so a mixed selection does not fail.
                        if (node.isVersioned() && node.isCheckedOut()){
                            node.undoCheckOut();
                        }
                        return true;
                    }
                };
                // Registered before the thread is started in the call below, so the handler is in
                // place for the whole run.
                AgentUiProviderFactory.getAgentGuiProvider().registerLongOperationErrorHandler(
                        operation, Resources.StringId.msgErrorUndoCheckingOutFailed);

                // The status becomes Started, or Ok once the thread has finished when
                // cmd_synchronous is "true".
                runThreadSynchronouslyIfConfigured(operation, contextWrapper);
                
            }else{
                // Any other response leaves the check out state untouched and reports Ok.
                contextWrapper.setToOk();
            }
        }else{
            // First round: the status becomes a message box request, and the style value is passed
            // through as given.
            contextWrapper.setToMessageBoxReq(
                    Resources.getString(Resources.StringId.txtWarning),
                    Resources.getString(Resources.StringId.msgUndoCheckout),
                    386);
        }

        // toContext is needed so the message and error properties set on the wrapper reach the
        // returned context.
        return contextWrapper.toContext();
    }

    /**
     * Create a new context request describing undo check out of a resource.
     * @param versioningContext context for the node
     * @return New context request for undo check out operation.
     */
    public static CommandContext createContext(VersioningCreateContext versioningContext) {
        if (versioningContext == null) {
            throw new IllegalArgumentException("versioningContext cannot be null");
        }

        // Stays null when the conditions below fail, meaning the command does not apply to this
        // selection.
        CommandContext commandContext = null;
        // context has to be valid for versioning and for the check out state change, the version state must not be
        // Disabled and one of the non-Normal check out states has to be set
        if (versioningContext.isVersioningAllowed() &&
            versioningContext.isCheckoutStateChangeAllowed() &&
            versioningContext.getVersionState() != VersioningCreateContext.VersionState.Disabled &&
            versioningContext.getCheckOutState() != VersioningCreateContext.CheckOutState.Normal) {

            CommandContextWrapper contextWrapper = new CommandContextWrapper();
            contextWrapper.initialize(ID);
            contextWrapper.addPath(versioningContext.getPathItems());
            commandContext = contextWrapper.toContext();
        }
        return commandContext;
    }
}
