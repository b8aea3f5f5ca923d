/*
 * Interface for UI-side actions: requesting and showing Intellittach settings and results through
 * IntellittachParams, showing a version list, and registering an error handler for a
 * MultipleNodesOperation.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.gui.agent.services.pluginservice.MultipleNodesOperation;
import com.bridelin.client.drive.gui.resources.Resources;

public interface AgentUiProvider {

    public IntellittachParams getIntellittachSettings(IntellittachParams params);

    public void showIntellittachResult(IntellittachParams params);

    public void showVersionList(VersionListParams data);

    public void registerLongOperationErrorHandler(MultipleNodesOperation operation, Resources.StringId messageId);
}
