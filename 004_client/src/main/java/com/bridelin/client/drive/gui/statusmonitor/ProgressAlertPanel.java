/*
 * A Swing panel that shows a read-only, wrapping text area above a thin progress bar, and callers
 * feed it through setValues or the two setters. A negative progress value switches the bar to its
 * indeterminate animation. The next non-negative value switches it back and shows the rounded
 * number. The indeterminate field mirrors the bar's mode, so the switch back happens only once.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

public class ProgressAlertPanel extends JPanel {
	/**
	 * True only after setProgress received a negative value and before a non-negative one turned
	 * the animation off again.
	 */
	private boolean indeterminate;

    public ProgressAlertPanel() {
        initComponents();
    }

    private void initComponents() {
        descriptionLabel = new JTextArea();
        progressBar = new JProgressBar();

        setBackground(new Color(255, 255, 255));
        // Because the panel is not opaque, Swing does not fill the white background set above, so
        // the parent's background shows through.
        setOpaque(false);

        // The text area serves as a multi-line label: it is not editable, it is transparent, and
        // it wraps long text at the panel's width.
        descriptionLabel.setEditable(false);
        descriptionLabel.setFont(new Font("Lucida Grande", 0, 11));
        descriptionLabel.setLineWrap(true);
        descriptionLabel.setOpaque(false);

        // Caps the bar at 12 pixels high while letting it grow to any width the layout gives it.
        progressBar.setMaximumSize(new Dimension(32767, 12));
        progressBar.setMinimumSize(new Dimension(0, 0));
        progressBar.setPreferredSize(new Dimension(146, 12));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Both components share one column between the container gaps, and the bar prefers 412
        // pixels of width but may stretch.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(descriptionLabel, GroupLayout.Alignment.LEADING)
                    .addComponent(progressBar, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 412, 32767))
                .addContainerGap())
        );
        // The text sits on top at its preferred height, then a related gap, then the bar; the
        // stretchable trailing gap takes any extra height so both stay near the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(descriptionLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
        );
    }

    public void setDescription(String description)
    {
        descriptionLabel.setText(description);
    }

    /**
     * With JProgressBar's default 0..100 range the value reads as a percent; for example, 42.6
     * rounds to 43, and values outside the range are clamped by the bar's model.
     */
    public void setProgress(double progressValue)
    {
        if (progressValue < 0)
        {
            progressBar.setIndeterminate(true);
            indeterminate = true;
        }
        else
        {
            if (indeterminate)
            {
                progressBar.setIndeterminate(false);
                indeterminate = false;
            }
            progressBar.setValue((int)Math.round(progressValue));
        }
    }

    public void setValues(String description, double progress)
    {
        setDescription(description);
        setProgress(progress);
    }

    private JTextArea descriptionLabel;
    private JProgressBar progressBar;
}
