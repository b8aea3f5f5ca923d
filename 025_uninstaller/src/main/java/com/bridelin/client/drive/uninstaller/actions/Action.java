package com.bridelin.client.drive.uninstaller.actions;

import com.bridelin.client.drive.uninstaller.resources.Resources;

import java.awt.CardLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One step of the wizard: a label in the left column, a title and a card of the card panel.
 * Steps are chained by setNextAction; a step may move on inside its own hooks.
 */
public abstract class Action {

    private String title;
    private String cardName;
    private JLabel actionLabel;
    private JLabel titleLabel;
    private JPanel cardPanel;

    private Action next = null;
    private Action prev = null;
    private boolean lastAction = false;
    private boolean goBackDisabled = false;
    private boolean goNextDisabled = false;

    /**
     * The step that is active after this step's activation, i.e. this one, or the one it moved
     * on to inside its own hooks.
     */
    private volatile Action activeAction = null;

    public Action(String label, String title, String cardName) {
        this.title = title;
        this.cardName = cardName;

        actionLabel = new JLabel();
        actionLabel.setText(label);
        setLabelActive(false);
    }

    public JLabel getActionLabel() {
        return actionLabel;
    }

    public void setTitleLabel(JLabel titleLabel) {
        this.titleLabel = titleLabel;
    }

    public void setCardPanel(JPanel cardPanel) {
        this.cardPanel = cardPanel;
    }

    public boolean preActivate() {
        return true;
    }

    public boolean postActivate() {
        return true;
    }

    public boolean preDeactivate() {
        return true;
    }

    public boolean postDeactivate() {
        return true;
    }

    public void activate() {
        activeAction = this;
        // A step that moved on inside preActivate is not shown.
        if (!preActivate() || activeAction != this) {
            return;
        }
        setLabelActive(true);
        if (titleLabel != null) {
            titleLabel.setText(title);
        }
        if (cardPanel != null) {
            ((CardLayout) cardPanel.getLayout()).show(cardPanel, cardName);
        }
        postActivate();
    }

    /**
     * @return the step that is active afterwards; this step when it is the last one
     */
    public Action nextAction() {
        if (next == null) {
            return this;
        }
        return moveTo(next);
    }

    /**
     * @return the step that is active afterwards; this step when it is the first one
     */
    public Action prevAction() {
        if (prev == null) {
            return this;
        }
        return moveTo(prev);
    }

    private Action moveTo(Action action) {
        preDeactivate();
        setLabelActive(false);
        postDeactivate();

        action.activate();
        activeAction = action.activeAction;
        return activeAction;
    }

    public void setNextAction(Action action) {
        next = action;
        if (action != null) {
            action.prev = this;
        }
    }

    public void setLastAction(boolean lastAction) {
        this.lastAction = lastAction;
    }

    public void disableGoBack() {
        goBackDisabled = true;
    }

    public void disableGoNext() {
        goNextDisabled = true;
    }

    public boolean canGoBack() {
        return prev != null && !goBackDisabled;
    }

    public boolean canGoNext() {
        return !goNextDisabled && (next != null || lastAction);
    }

    private void setLabelActive(boolean active) {
        actionLabel.setIcon(Resources.getIcon(active ? Resources.ImageId.blue : Resources.ImageId.gray));
        actionLabel.setEnabled(active);
    }
}
