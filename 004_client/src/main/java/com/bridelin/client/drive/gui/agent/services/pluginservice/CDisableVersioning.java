package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;
import com.bridelin.client.drive.gui.AgentUiProviderFactory;
import com.bridelin.client.drive.gui.resources.Resources;

import java.util.logging.Logger;

/**
 * --------------------------------------------------------------------
 *
 * The Disable Versioning command turns versioning off on the selected nodes,
 * after the user confirms it in a message box.
 *
 * --------------------------------------------------------------------
 */
public class CDisableVersioning extends Command
{
    /** Registered ID */
    private final static int ID = 7;

    private static final Logger logger = Logger.getLogger(CDisableVersioning.class.getName());

    @Override
    public int getId()
    {
        return ID;
    }

    /**
     * @param context
     * @return a Command Context
     */
    @Override
    public CommandContext invoke(CommandContext context)
    {
        // The command runs in two rounds. The first call returns a confirmation request. The
        // caller then invokes again with Status 5 and the user's answer, and only that second call
        // changes nodes.
        final CommandContextWrapper contextWrapper = new CommandContextWrapper(context);
        // status 5: the context carries the answer to the confirmation message box
        if (context.Status == CommandContextConst.ST_MSG_BOX_RESP) {
            int response = contextWrapper.getMessageBoxResponse();
            // A response of -1 is treated as invalid and reported as an error. No node is touched.
            if (response == -1)
                contextWrapper.setToError("Invalid Message box response");
            else if (response == CommandContextConst.MSB_B_YES) {
                MultipleNodesOperation.ProgressDialogParam dlgParam = new MultipleNodesOperation.ProgressDialogParam();
                dlgParam.title = Resources.getString(Resources.StringId.ctmDisableVersioning);

                MultipleNodesOperation operation = new MultipleNodesOperation(context.PathArray, dlgParam) {
                    @Override
                    protected boolean performOpOnNode(NodeWrapper node)
                    {
                        // Nodes that are not versioned are skipped, and every node returns true.
                        if (node.isVersioned())
                            node.setVersioningEnable(false);

                        return true;
                    }
                };
                // The handler is registered before the run starts, so failures during it show the
                // disable-versioning failure message.
                AgentUiProviderFactory.getAgentGuiProvider().registerLongOperationErrorHandler(operation,
                        Resources.StringId.msgErrorDisablingVersioningFailed);
                runThreadSynchronouslyIfConfigured(operation, contextWrapper);
            }
            else // any other response needs no action
            	contextWrapper.setToOk();
        }
        else
            // ask the user to confirm first; 386 holds the message box flags
            contextWrapper.setToMessageBoxReq(Resources.getString(Resources.StringId.txtWarning),
                    Resources.getString(Resources.StringId.msgDisableVersioning),
                    386);
        // All branches return this wrapper. Its state is the confirmation request, the error, OK,
        // or whatever the run left in it.
        return contextWrapper.toContext();
    }

    /**
     * Create a DisableVersioning command with the specified VersioningCreateContext
     * 
     * @param versioningContext defines the nodes to disable versioning on
     * @return a configured CommandContext as required by CDisableVersioning 
     */
    static public CommandContext createContext(VersioningCreateContext versioningContext)
    {
        if (versioningContext == null)
            throw new IllegalArgumentException("versioningContext cannot be null");

        CommandContext commandContext = null;

        // This checks isVersioningStateChangeAllowed, where check-in and check-out check
        // isCheckoutStateChangeAllowed. It applies to any state except Disabled, and returns null
        // otherwise.
        if (versioningContext.isVersioningAllowed() && versioningContext.isVersioningStateChangeAllowed()
                && versioningContext.getVersionState() != VersioningCreateContext.VersionState.Disabled) {
            CommandContextWrapper contextWrapper = new CommandContextWrapper();
            contextWrapper.initialize(ID);
            contextWrapper.addPath(versioningContext.getPathItems());

            commandContext = contextWrapper.toContext();
        }

        return commandContext;
    }
}
