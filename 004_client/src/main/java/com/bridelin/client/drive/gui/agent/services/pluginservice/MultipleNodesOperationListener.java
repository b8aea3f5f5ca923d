package com.bridelin.client.drive.gui.agent.services.pluginservice;

/**
 * MultipleNodesOperation.run calls these at start and at the end, passing the final status and the
 * last node reached.
 */
public interface MultipleNodesOperationListener {

    public void operationStarted(MultipleNodesOperation op);

    public void operationFinished(MultipleNodesOperation op, MultipleNodesOperation.FinishStatus status, NodeWrapper node);
}
