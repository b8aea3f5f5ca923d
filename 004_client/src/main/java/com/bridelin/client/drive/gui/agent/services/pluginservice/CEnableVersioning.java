/*
 * Turns versioning on for each selected node that is not yet versioned, as the command registered
 * under ID 6. Unlike the disable command it asks for no confirmation. invoke runs a
 * progress-dialog operation over the context's PathArray straight away and returns the wrapper's
 * context, while createContext builds the request context or returns null when enabling does not
 * apply.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.gui.AgentUiProviderFactory;
import com.bridelin.client.drive.gui.resources.Resources;

/**
 * Enable versioning
 *
 */
public class CEnableVersioning extends Command
{
    /** Registered ID */
    private final static int ID = 6;

    /**
     * @return the registered Id for this command
     */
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
        dlgParam.title = Resources.getString(Resources.StringId.ctmEnableVersioning);

        MultipleNodesOperation operation = new MultipleNodesOperation(context.PathArray, dlgParam) {
            @Override
            protected boolean performOpOnNode(NodeWrapper node)
            {
                // Nodes that are already versioned are left alone, so a mixed selection changes
                // only the unversioned ones; true is returned for every node.
                if (node.isVersioned() == false)
                    node.setVersioningEnable(true);

                return true;
            }
        };
        // The enable failure message is attached to this operation before it runs.
        AgentUiProviderFactory.getAgentGuiProvider().registerLongOperationErrorHandler(operation,
                Resources.StringId.msgErrorEnablingVersioningFailed);
        runThreadSynchronouslyIfConfigured(operation, contextWrapper);
        return contextWrapper.toContext();
    }

    /**
     * Create a EnableVersioning command with the specified VersioningCreateContext
     * 
     * @param versioningContext defines the nodes to enable versioning on
     * @return a configured CommandContext as required by CEnableVersioning 
     */
    static public CommandContext createContext(VersioningCreateContext versioningContext)
    {
        if (versioningContext == null)
            throw new IllegalArgumentException("versioningContext cannot be null");

        CommandContext commandContext = null;

        // Requires that versioning and versioning-state changes are allowed and that the state is
        // not already Enabled; a selection whose state is Enabled gets null.
        if (versioningContext.isVersioningAllowed() && versioningContext.isVersioningStateChangeAllowed()
                && versioningContext.getVersionState() != VersioningCreateContext.VersionState.Enabled) {
            CommandContextWrapper contextWrapper = new CommandContextWrapper();
            contextWrapper.initialize(ID);
            contextWrapper.addPath(versioningContext.getPathItems());

            commandContext = contextWrapper.toContext();
        }

        // Null means enabling is not offered, so callers must test for it.
        return commandContext;
    }
}
