/*
 * Checks in every selected node that is versioned and currently checked out, as the command
 * registered under ID 9. createContext builds the request context for a selection, or returns null
 * when check-in does not apply. invoke later takes such a context, runs a progress-dialog
 * operation over its PathArray that checks in qualifying nodes one by one, and returns the
 * wrapper's context as the result.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.gui.AgentUiProviderFactory;
import com.bridelin.client.drive.gui.resources.Resources;

import java.util.logging.Logger;

/**
 * Check in
 *
 */
public class CCheckIn extends Command
{
    /** Registered ID */
    private final static int ID = 9;

    private static final Logger logger = Logger.getLogger(CCheckIn.class.getName());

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
        final CommandContextWrapper contextWrapper = new CommandContextWrapper(context);
        MultipleNodesOperation.ProgressDialogParam dlgParam = new MultipleNodesOperation.ProgressDialogParam();
        dlgParam.title = Resources.getString(Resources.StringId.ctmCheckIn);

        MultipleNodesOperation operation = new MultipleNodesOperation(context.PathArray, dlgParam) {
            @Override
            protected boolean performOpOnNode(NodeWrapper node)
            {
                // Unversioned nodes and nodes that are not checked out are skipped silently, and
                // the method returns true for every node, skipped or not.
                if (node.isVersioned())
                    if (node.isCheckedOut())
                        node.checkIn();

                return true;
            }
        };
        // The check-in failure message is registered against this operation before it is run.
        AgentUiProviderFactory.getAgentGuiProvider().registerLongOperationErrorHandler(operation, Resources.StringId.msgErrorCheckingInFailed);
        runThreadSynchronouslyIfConfigured(operation, contextWrapper);
        return contextWrapper.toContext();
    }

    /**
     * 
     * @param versioningContext
     * @return a configured CommandContext as required by CCheckIn
     */
    static public CommandContext createContext(VersioningCreateContext versioningContext)
    {
        if (versioningContext == null)
            throw new IllegalArgumentException("versioningContext cannot be null");

        CommandContext commandContext = null;

        // All four conditions must hold; for example, a selection whose check-out state is Normal
        // fails the last test, so no context is built.
        if (versioningContext.isVersioningAllowed() && versioningContext.isCheckoutStateChangeAllowed()
                && versioningContext.getVersionState() != VersioningCreateContext.VersionState.Disabled
                && versioningContext.getCheckOutState() != VersioningCreateContext.CheckOutState.Normal) {
            CommandContextWrapper contextWrapper = new CommandContextWrapper();
            contextWrapper.initialize(ID);
            contextWrapper.addPath(versioningContext.getPathItems());
            commandContext = contextWrapper.toContext();
        }

        // Null signals that check-in does not apply to this selection, so callers must test for
        // it.
        return commandContext;
    }
}
