/*
 * Runs one operation over a list of nodes on its own thread, with an optional progress dialog and
 * listener callbacks. Subclasses supply performOpOnNode. run walks the nodes in order, using
 * either the given wrappers or paths resolved one at a time, reports progress, and stops early
 * when the operation returns false or terminate has been called. Listeners get operationStarted
 * before the first node and operationFinished from a finally block, so they hear of the end even
 * if performOpOnNode throws; listeners added after run starts may miss operationStarted.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.gui.dialog.LongOperationProgressDialog;
import com.bridelin.client.drive.gui.dialog.LongOperationProgressDialogSetup;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

public abstract class MultipleNodesOperation extends Thread {

    /**
     * Volatile so that a cancel from the dialog button's thread is seen by the loop in run.
     */
    private volatile boolean terminate = false;

    /**
     * NotExecuted until run starts; Stoped means performOpOnNode returned false, and Terminated
     * means terminate was seen after a node finished.
     */
    public static enum FinishStatus {

        Successful,
        Error,
        Terminated,
        Stoped,
        NotExecuted
    };

    /**
     * Passing null instead of an instance means run shows no progress dialog and offers no cancel
     * button.
     */
    public static class ProgressDialogParam {

        public ProgressDialogParam() {
        }
        public boolean modal = false;
        public Frame parrent = null;
        public String title = null;
        public boolean allowCancel = true;
    }
    /**
     * Only one of nodes and nodesSystemPath is set, depending on the constructor; run chooses the
     * source by checking nodes for null.
     */
    private NodeWrapper[] nodes;

    /**
     * Returning false ends the loop with status Stoped.
     */
    protected abstract boolean performOpOnNode(NodeWrapper node);
    private String nodesSystemPath[];
    private ProgressDialogParam progressDialogParam;
    private List<MultipleNodesOperationListener> listeners = null;
    private FinishStatus finishStatus = FinishStatus.NotExecuted;

    public MultipleNodesOperation(NodeWrapper[] nodes, ProgressDialogParam param) {
        if (nodes == null) {
            throw new IllegalArgumentException("nodes cannot be null");
        }
        this.nodes = nodes;
        this.progressDialogParam = param;
    }

    /**
     * Paths are resolved only inside run, and a path that yields no wrapper is skipped without any
     * report.
     */
    public MultipleNodesOperation(String[] nodes, ProgressDialogParam param) {
        if (nodes == null) {
            throw new IllegalArgumentException("nodes cannot be null");
        }
        this.nodesSystemPath = nodes;
        this.progressDialogParam = param;
    }

    /**
     * Progress ranges from 0 to nodesCount, and the cancel button only sets the terminate flag.
     */
    private LongOperationProgressDialogSetup createProgressDialogSetup(int nodesCount) {
        LongOperationProgressDialogSetup dialogSetup = null;
        if (progressDialogParam != null) {
            dialogSetup = new LongOperationProgressDialogSetup(progressDialogParam.title, 0, nodesCount);
            dialogSetup.setCancelButtonAction(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ae) {
                    terminate();
                }
            });
        }
        return dialogSetup;
    }

    public void run() {
        int nodesCount = (nodes == null) ? nodesSystemPath.length : nodes.length;
        LongOperationProgressDialog progress = null;
        if (progressDialogParam != null) {
            progress = new LongOperationProgressDialog(progressDialogParam.parrent, progressDialogParam.modal);
            progress.operationStarted(createProgressDialogSetup(nodesCount));
        }
        operationStartNotify();
        NodeWrapper node = null;
        // Set to Error before the loop, so an exception thrown by performOpOnNode leaves Error for
        // the finally block.
        finishStatus = FinishStatus.Error;
        try {
            for (int i = 0; i < nodesCount; i++) {
                if (nodes != null) {
                    node = nodes[i];
                } else {
                    node = NodeWrapper.createInstance(nodesSystemPath[i]);
                    if (node == null) {
                        continue;
                    }
                }
                if (progress != null) {
                    progress.updateProgress(i, node.getName());
                }
                if (!performOpOnNode(node)) {
                    finishStatus = FinishStatus.Stoped;
                    break;
                }
                // Checked only after the current node's operation returns, so a cancel never
                // interrupts a node partway.
                if (terminate == true) {
                    finishStatus = FinishStatus.Terminated;
                    break;
                }
            }
            // Finishing the loop gives Successful even when there were zero nodes or every path
            // was skipped.
            if (finishStatus != FinishStatus.Stoped && finishStatus != FinishStatus.Terminated) {
                finishStatus = FinishStatus.Successful;
            }
        } finally {
            if (progress != null) {
                progress.operationFinished();
            }
            // node is the last wrapper assigned in the loop; it is null when there were no nodes
            // or the last path tried did not resolve.
            operationFinishedNotify(finishStatus, node);
        }
    }

    /**
     * Synchronized around the list changes, but the notify methods iterate without that lock.
     */
    public synchronized void addListener(MultipleNodesOperationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        if (listeners == null) {
            listeners = new LinkedList<MultipleNodesOperationListener>();
        }
        listeners.add(listener);
    }

    public synchronized void removeListener(MultipleNodesOperationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    private void operationStartNotify() {
        if (listeners != null) {
            for (MultipleNodesOperationListener listener : listeners) {
                listener.operationStarted(this);
            }
        }
    }

    private void operationFinishedNotify(FinishStatus status, NodeWrapper node) {
        if (listeners != null) {
            for (MultipleNodesOperationListener listener : listeners) {
                listener.operationFinished(this, status, node);
            }
        }
    }

    /**
     * Before run ends this can still read NotExecuted or Error.
     */
    public FinishStatus getFinishStatus() {
        return finishStatus;
    }

    /**
     * Only sets the flag; the loop notices it after the current node's operation returns.
     */
    public synchronized void terminate() {
        terminate = true;
    }
}
