/*
 * One fixed-size row, 300 by 50, of the status monitor: a label above a progress bar, inside an
 * inner panel with a grey line along its bottom edge. It meets StatusMonitorItem by mapping the
 * description to the label and the completed part to the bar's value. It stores no status text, so
 * getStatus returns null. The finished and waiting flags are plain state, and waiting also turns
 * the bar's animation on or off. setBackground(int) shades alternating rows.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class StatusMonitorDetailItemPanel extends JPanel implements StatusMonitorItem {
    /**
     * Shared by every row; even rows get the darker grey.
     */
    public static Color ODD_ROW = new Color(248, 248, 248);
    public static Color EVEN_ROW = new Color(238, 238, 238);

    private boolean finished = false;
    private boolean waiting = false;

    public StatusMonitorDetailItemPanel() {
        initComponents();
    }

    private void initComponents() {

        layoutPanel = new JPanel();
        descriptionLabel = new JLabel();
        progressBar = new JProgressBar();

        // Minimum, maximum and preferred sizes are all equal, so layouts that honor them keep each
        // row exactly 300 by 50.
        setMaximumSize(new Dimension(300, 50));
        setMinimumSize(new Dimension(300, 50));
        setPreferredSize(new Dimension(300, 50));
        setLayout(new BorderLayout());

        // A one-pixel line on the bottom edge only, which separates stacked rows.
        layoutPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(204, 204, 204)));
        layoutPanel.setMaximumSize(new Dimension(260, 50));
        layoutPanel.setMinimumSize(new Dimension(260, 50));
        layoutPanel.setPreferredSize(new Dimension(260, 50));
        layoutPanel.setLayout(new GridBagLayout());

        // Placeholder text shown until setDescription is called.
        descriptionLabel.setText("Description");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Both cells sit in column 0, rows 0 and 1, and weightx with horizontal fill lets each
        // stretch across the inner panel's width.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        layoutPanel.add(descriptionLabel, gridBagConstraints);

        progressBar.setMaximumSize(new Dimension(150, 15));
        progressBar.setMinimumSize(new Dimension(60, 12));
        progressBar.setPreferredSize(new Dimension(70, 12));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        layoutPanel.add(progressBar, gridBagConstraints);

        add(layoutPanel, BorderLayout.CENTER);
    }

    public String getDescription() {
        return descriptionLabel.getText();
    }

    public void setDescription(String description) {
        descriptionLabel.setText(description);
    }

    public String getStatus() {
        return null;
    }

    public void setStatus(String status) {
    }

    public int getCompletedPart() {
        return progressBar.getValue();
    }

    public void setCompletedPart(int completedPart) {
        // The bar keeps its default 0..100 range, so the part reads as a percent, and the bar's
        // model clamps values outside that range.
        progressBar.setValue(completedPart);
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * One-way: nothing in the panel clears the flag again.
     */
    public void setFinished() {
        finished = true;
    }

    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
        // While waiting, the bar shows an indeterminate animation instead of its value.
        progressBar.setIndeterminate(waiting);
    }

    /**
     * Colors the inner panel, not this one, which is what shows. Row 0 is even; a negative odd row
     * such as -1 gives -1 % 2 = -1 and falls to the odd color.
     */
    public void setBackground(int row) {
        if ((row % 2) == 0)  // even row
            layoutPanel.setBackground(EVEN_ROW);
        else
            layoutPanel.setBackground(ODD_ROW);
    }

    private JLabel descriptionLabel;
    private JPanel layoutPanel;
    private JProgressBar progressBar;
}
