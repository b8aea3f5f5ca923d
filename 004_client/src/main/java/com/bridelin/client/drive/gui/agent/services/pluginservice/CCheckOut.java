/*
 * Checks out every selected node that is versioned and not yet checked out, as the command
 * registered under ID 8, with the opposite state test to the check-in command. createContext
 * yields a request context, or null when check-out does not apply. invoke runs a progress-dialog
 * operation over the context's PathArray, checks out qualifying nodes one by one and returns the
 * wrapper's context.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.gui.AgentUiProviderFactory;
import com.bridelin.client.drive.gui.resources.Resources;

import java.util.logging.Logger;

/**
 * Check out 
 *
 */
public class CCheckOut extends Command
{
    /** Registered ID */
    private final static int ID = 8;

    private static final Logger logger = Logger.getLogger(CCheckOut.class.getName());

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
        dlgParam.title = Resources.getString(Resources.StringId.ctmCheckOut);

        MultipleNodesOperation operation = new MultipleNodesOperation(context.PathArray, dlgParam) {
            @Override
            protected boolean performOpOnNode(NodeWrapper node)
            {
                // Only versioned nodes that are not already checked out are touched; the others
                // are skipped and still report true.
                if (node.isVersioned())
                    if (false == node.isCheckedOut())
                        node.checkOut();

                return true;
            }
        };
        // Registers the check-out failure message for this operation before it runs.
        AgentUiProviderFactory.getAgentGuiProvider().registerLongOperationErrorHandler(operation, Resources.StringId.msgErrorCheckingOutFailed);
        runThreadSynchronouslyIfConfigured(operation, contextWrapper);
        return contextWrapper.toContext();
    }

    /**
     * Creates a CCheckOut command context with VersioningCreateContext
     * 
     * @param versioningContext
     * @return a configured CommandContext as required by CCheckOut
     */
    static public CommandContext createContext(VersioningCreateContext versioningContext)
    {
        if (versioningContext == null)
            throw new IllegalArgumentException("versioningContext cannot be null");

        CommandContext commandContext = null;

        // The last test admits any check-out state other than CheckedOut, so a selection that is
        // already CheckedOut gets no context.
        if (versioningContext.isVersioningAllowed() && versioningContext.isCheckoutStateChangeAllowed()
                && versioningContext.getVersionState() != VersioningCreateContext.VersionState.Disabled
                && versioningContext.getCheckOutState() != VersioningCreateContext.CheckOutState.CheckedOut) {
            CommandContextWrapper contextWrapper = new CommandContextWrapper();
            contextWrapper.initialize(ID);
            contextWrapper.addPath(versioningContext.getPathItems());
            commandContext = contextWrapper.toContext();
        }

        // Null means check-out is not offered for this selection, so callers must test for it.
        return commandContext;
    }
}
