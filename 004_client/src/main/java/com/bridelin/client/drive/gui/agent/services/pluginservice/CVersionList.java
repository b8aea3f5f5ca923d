package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.gui.AgentUiProviderFactory;
import com.bridelin.client.drive.gui.agent.AgentUiProvider;
import com.bridelin.client.drive.gui.agent.VersionListParams;
import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;

import java.util.logging.Logger;

/**
 * Show version list of a resource.
 *
 */
public class CVersionList extends Command {
    private static final Logger logger = Logger.getLogger(CVersionList.class.getName());

    /**
     * The unique identifier for command context.
     */
    private static final int ID = 11;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public CommandContext invoke(CommandContext context) {
        // Only one node is supported; a multi-node context throws instead of reporting an error
        // status.
        VersioningInvokeContext versioningInvokeContext = VersioningInvokeContext.getVersioningInvokeContext(context);
        if (versioningInvokeContext.hasMultipleNodes()) throw new IllegalStateException("This operation can be applied only on one node.");
        if (versioningInvokeContext.getNodes()[0] == null) {
            versioningInvokeContext.getContextWrapper().setToError("Invalid file");
            return versioningInvokeContext.getContextWrapper().toContext();
        }

        // A null version list skips the dialog but the command still reports Ok.
        Version[] versionList = versioningInvokeContext.getNodes()[0].getVersionsList();
        if (versionList != null) {
            AgentUiProvider agentUiProvider = AgentUiProviderFactory.getAgentGuiProvider();

            VersionListParams versionListParams = new VersionListParams();
            versionListParams.systemPath = versioningInvokeContext.getNodes()[0].getSystemNodePath();
            versionListParams.versionList = versionList;
            // The download assistant is given the invoke context so it can work on the same node
            // later.
            versionListParams.versionDownloadAssistant = new VersionDownloadAssistantImpl(versioningInvokeContext);
            agentUiProvider.showVersionList(versionListParams);
        }

        // Ok is set once the dialog request has been made, whether or not a list was shown.
        versioningInvokeContext.getContextWrapper().setToOk();
        return versioningInvokeContext.getContextWrapper().toContext();
    }

    /**
     * Create a new context request describing show version list of a resource.
     * @param versioningContext context for the node/s
     * @return New context request for show version list of a resource operation.
     */
    public static CommandContext createContext(VersioningCreateContext versioningContext) {
        if (versioningContext == null) {
            throw new IllegalArgumentException("versioningContext cannot be null");
        }

        // Mirrors the one-node rule of invoke. Only the Enabled state qualifies, while undo check
        // out accepts any state except Disabled.
        CommandContext commandContext = null;
        // context has to be valid for versioning, but not for multiple nodes and versioning state has to be Enabled
        if (versioningContext.isVersioningAllowed() &&
            !versioningContext.hasMultipleNodes() &&
            versioningContext.getVersionState() == VersioningCreateContext.VersionState.Enabled) {

            CommandContextWrapper contextWrapper = new CommandContextWrapper();
            contextWrapper.initialize(ID);
            contextWrapper.addPath(versioningContext.getPathItems());
            commandContext = contextWrapper.toContext();
        }
        return commandContext;
    }
}
