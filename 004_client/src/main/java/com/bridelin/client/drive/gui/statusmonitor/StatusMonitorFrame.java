/*
 * Swing window that lists file-system and volume-manager events in a table and shows info and
 * conflict dialogs. A single instance comes from getInstance. Its constructor builds the form,
 * then adds sizing rules and the auto-scroll logic, which need the widgets to exist. Incoming
 * FsEvent and VolumeManagerEvent objects go straight to the shared DataModel that backs the table.
 * InfoEvents either update the pending counter or join a priority queue that shows one dialog at a
 * time, and each closing dialog pulls the next; the buttons and filter combo box act on the same
 * DataModel.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.gui.CustomizedFrame;
import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.volumemanager.FsEventListener;
import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
import com.bridelin.client.utils.SysUtils;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

public class StatusMonitorFrame extends CustomizedFrame implements FsEventListener, InfoEventListener, FsEventResolverGuiCallback, VolumeManagerEventListener {

	/**
	 * Row gap applied by initScrolling: no horizontal gap and one pixel between rows. It replaces
	 * the zero spacing set by the generated form because it is applied afterwards.
	 */
	private static final Dimension verticalSpacing = new Dimension(0, 1);
	public static final String FRAME_NAME = "StatusMonitor";

	/**
	 * Backs itemsTable, which receives it in its constructor, and receives every forwarded FsEvent
	 * and VolumeManagerEvent; the clear buttons and the filter act on it too.
	 */
	private DataModel dataModel = new DataModel();

	// Labels for the combo box
	private String [] filterComboBoxStrings = { DataModel.Filter.ALL.toString(), DataModel.Filter.SUCCESSFUL.toString(),
		DataModel.Filter.PENDING.toString(), DataModel.Filter.FAILED.toString() };
	/**
	 * Set only on macOS, from the constructor; stays null elsewhere.
	 */
	Application         app = null;
	/**
	 * Decides for each ResolvingFsEvent whether a ConflictDialog is returned for showing; see
	 * eventNeedsResolving.
	 */
	ResolvingEventQueue resolveQueue = new ResolvingEventQueue();
	/**
	 * Creates new form StatusMonitorFrame
	 */
	private StatusMonitorFrame() {
		super("Status Monitor", FRAME_NAME);
		if (SysUtils.isMac()) {
			app = Application.getInstance();
		}
		// Order matters: customInitComponents and initScrolling attach listeners to widgets that
		// initComponents creates, so calling them first would hit null fields.
		initComponents();
		customInitComponents();

		initScrolling();
	}

	private static volatile StatusMonitorFrame INSTANCE = null;

	/**
	 * Takes the class lock on every call and builds the frame on the first one, so every caller
	 * gets the same frame; the volatile field publishes the fully built instance.
	 */
	public static StatusMonitorFrame getInstance(){
		synchronized (StatusMonitorFrame.class) {
			if(INSTANCE==null){
				INSTANCE = new StatusMonitorFrame();
			}
		}
		return INSTANCE;
	}

	/**
	 * The minimum width, specified in pixels of this frame.
	 */
	static final int MIN_WIDTH = 600;

	/**
	 * The minimum height, specified in pixels of this frame.
	 */
	static final int MIN_HEIGHT = 250;

	/**
	 * Registers the maximized-bounds adapter with the screen size read once here, so later screen
	 * changes are not seen, and enforces the 600 by 250 minimum.
	 */
	protected void customInitComponents() {
		addComponentListener(new StatusMonitorComponentAdapter(this, Toolkit.getDefaultToolkit().getScreenSize()));
		setMinimumSize(new Dimension(MIN_WIDTH, MIN_HEIGHT));
		enableStoringBounds();

		Resources.setItemsMnemonics(this);
	}

	/**
	 * Wires auto-scroll: ticking the checkbox jumps to the last row, a table resize jumps there
	 * while it is ticked, and ScrollBarAdjuster ticks or unticks it as the user scrolls.
	 */
	private void initScrolling() {

		jScrollPane.getVerticalScrollBar().addAdjustmentListener(new ScrollBarAdjuster());
		scrollToNewestCheckBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					scrollToNewest();
				}
			}
		});

		// Monitor resizing and scroll to the newest item
		itemsTable.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				if (scrollToNewestCheckBox.isSelected()) {
					scrollToNewest();
				}
			}
		});

		// Keep a one pixel vertical spacing between rows
		itemsTable.setIntercellSpacing(verticalSpacing);

		// Set the checkbox initial state
		setAutoScroll(true);
	}

	// Change the state of the checkbox only if it differs
	private void setAutoScroll(boolean autoScroll) {
		// Leaves the checkbox untouched when it already matches, so calling this on every scroll
		// event changes nothing while the state is unchanged.
		if (scrollToNewestCheckBox.isSelected() != autoScroll) {
			scrollToNewestCheckBox.setSelected(autoScroll);
		}
	}

	private void scrollToNewest() {
		// Scrolls the viewport to the last row's cell rectangle including spacing, which is the
		// bottom of the table.
		itemsTable.scrollRectToVisible(itemsTable.getCellRect(itemsTable.getRowCount()-1, 0, true));
	}


	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 * WARNING: Do NOT modify this code. The content of this method is
	 * always regenerated by the Form Editor.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jPanel1 = new javax.swing.JPanel();
		topPanel = new javax.swing.JPanel();
		clearButton = new javax.swing.JButton();
		clearAllButton = new javax.swing.JButton();
		jComboBox1 = new javax.swing.JComboBox<>();
		bottomPanel = new javax.swing.JPanel();
		pendingItemsCountLabel = new javax.swing.JLabel();
		pendingItemsLabel = new javax.swing.JLabel();
		scrollToNewestCheckBox = new javax.swing.JCheckBox();
		centerPanel = new javax.swing.JPanel();
		jScrollPane = new javax.swing.JScrollPane();
		// The table is built on the frame's own dataModel, which field initialisers set before the
		// constructor body calls this method.
		itemsTable = new StatusMonitorTable(dataModel);

		setTitle(Resources.getString(Resources.StringId.titleStatusMonitor));
		setName("StatusMonitorFrame"); // NOI18N

		jPanel1.setLayout(new java.awt.BorderLayout());

		topPanel.setPreferredSize(new java.awt.Dimension(531, 41));

		clearButton.setText(Resources.getString(Resources.StringId.btnClearDone));
		clearButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				clearButtonActionPerformed(evt);
			}
		});

		clearAllButton.setText(Resources.getString(Resources.StringId.btnClearAll));
		clearAllButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				clearAllButtonActionPerformed(evt);
			}
		});

		// Items follow filterComboBoxStrings, so the selected index is what
		// jComboBox1ActionPerformed maps onto a Filter.
		jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(filterComboBoxStrings));
		jComboBox1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jComboBox1ActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout topPanelLayout = new javax.swing.GroupLayout(topPanel);
		topPanel.setLayout(topPanelLayout);
		topPanelLayout.setHorizontalGroup(
			topPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(topPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(clearButton)
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(clearAllButton)
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 345, Short.MAX_VALUE)
					.addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);
		topPanelLayout.setVerticalGroup(
			topPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(topPanelLayout.createSequentialGroup()
					.addGap(5, 5, 5)
					.addGroup(topPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(clearButton)
						.addComponent(clearAllButton)
						.addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addGap(5, 5, 5))
		);

		jPanel1.add(topPanel, java.awt.BorderLayout.PAGE_START);

		pendingItemsCountLabel.setText("0");

		pendingItemsLabel.setText(Resources.getString(Resources.StringId.txtPendingItems));

		scrollToNewestCheckBox.setText(Resources.getString(Resources.StringId.txtScrollAutomaticallyToRecentActivity));
		scrollToNewestCheckBox.setName("");

		javax.swing.GroupLayout bottomPanelLayout = new javax.swing.GroupLayout(bottomPanel);
		bottomPanel.setLayout(bottomPanelLayout);
		bottomPanelLayout.setHorizontalGroup(
			bottomPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(bottomPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(scrollToNewestCheckBox)
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 416, Short.MAX_VALUE)
					.addComponent(pendingItemsCountLabel)
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(pendingItemsLabel)
					.addContainerGap())
		);
		bottomPanelLayout.setVerticalGroup(
			bottomPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(bottomPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(bottomPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
						.addComponent(pendingItemsLabel)
						.addComponent(pendingItemsCountLabel)
						.addComponent(scrollToNewestCheckBox))
					.addContainerGap())
		);

		scrollToNewestCheckBox.getAccessibleContext().setAccessibleName("");

		jPanel1.add(bottomPanel, java.awt.BorderLayout.PAGE_END);

		jScrollPane.setBackground(new java.awt.Color(238, 238, 238));

		itemsTable.setBackground(new java.awt.Color(238, 238, 238));
		itemsTable.setAutoscrolls(false);
		itemsTable.setGridColor(new java.awt.Color(238, 238, 238));
		// Replaced later by the one-pixel row gap in initScrolling.
		itemsTable.setIntercellSpacing(new java.awt.Dimension(0, 0));
		itemsTable.setShowHorizontalLines(false);
		itemsTable.setShowVerticalLines(false);
		itemsTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				itemsTableMouseClicked(evt);
			}
		});
		itemsTable.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseMoved(java.awt.event.MouseEvent evt) {
				itemsTableMouseMoved(evt);
			}
		});
		jScrollPane.setViewportView(itemsTable);

		javax.swing.GroupLayout centerPanelLayout = new javax.swing.GroupLayout(centerPanel);
		centerPanel.setLayout(centerPanelLayout);
		centerPanelLayout.setHorizontalGroup(
			centerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(centerPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(jScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 581, Short.MAX_VALUE)
					.addContainerGap())
		);
		centerPanelLayout.setVerticalGroup(
			centerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addComponent(jScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE)
		);

		jPanel1.add(centerPanel, java.awt.BorderLayout.CENTER);

		getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

		// Sizes the frame to the layouts' preferred sizes before customInitComponents sets the
		// minimum size.
		pack();
	}// </editor-fold>//GEN-END:initComponents

	private void clearButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
		dataModel.removeCorrectlyFinishedItems();
	}//GEN-LAST:event_clearButtonActionPerformed

	private void clearAllButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearAllButtonActionPerformed
		dataModel.removeCompletedItems();
	}//GEN-LAST:event_clearAllButtonActionPerformed

	private void itemsTableMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_itemsTableMouseClicked
	}//GEN-LAST:event_itemsTableMouseClicked

	private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
		// Picks the Filter whose ordinal equals the selected index, so the combo items and the
		// enum constants must stay in the same order; with no match, such as index -1 when nothing
		// is selected, ALL is kept.
		int index = jComboBox1.getSelectedIndex();
		DataModel.Filter filter = DataModel.Filter.ALL;
		for (DataModel.Filter f : DataModel.Filter.values()) {
			if (f.ordinal() == index) {
				filter = f;
			}
		}
		dataModel.changeFilter(filter);


	}//GEN-LAST:event_jComboBox1ActionPerformed

	private void itemsTableMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_itemsTableMouseMoved
	}//GEN-LAST:event_itemsTableMouseMoved

	@Override
	public void eventFired(FsEvent e) {
		dataModel.eventFired(e);
	}

	@Override
	public void eventFired(VolumeManagerEvent e) {
		dataModel.eventFired(e);
	}

	@Override
	public void eventNeedsResolving(ResolvingFsEvent e) {
		// resolveQueue returns null when no dialog is to be shown; a returned dialog is shown with
		// no parent frame.
		ConflictDialog dialog = resolveQueue.resolve(e);
		if (dialog != null) {
			dialog.showDialog2(null);
		}
	}

	private void updatePendingItems(InfoEvent ev){
		// Only the third long value is used as the pending count, so {5, 7, 12} shows 12; a null
		// array or one with fewer than three entries leaves the label as it was.
		if( null != ev.getLongData() && ev.getLongData().length >= 3){
			pendingItemsCountLabel.setText(Long.toString(ev.getLongData()[2]));
		}
	}

	/**
	 * Latest info dialog per volume name; a newer dialog for the same volume replaces the entry.
	 * closeInfoDialogsForVolumeName reads and clears it.
	 */
	private HashMap<String, ConflictDialog> infoDialogs       = new HashMap<>();
	/**
	 * InfoEvents waiting for their dialog; compound steps lock the list itself, as
	 * popNextInfoEvent and the purge in closeInfoDialogsForVolumeName do.
	 */
	private final List<InfoEvent> infoEventQueue = Collections.synchronizedList(new LinkedList<InfoEvent>());
	/**
	 * True while a dialog chain is running; eventFired starts showNextInfoDialog only when it was
	 * false, and it returns to false once the queue is empty.
	 */
	private boolean dialogDisplayed = false;
	/**
	 * Removes and returns the queued event with the highest priority, or null if the queue is
	 * empty. Ties keep the earliest event because only a strictly higher priority replaces the
	 * candidate: priorities [1, 3, 3] pick index 1.
	 */
	private InfoEvent popNextInfoEvent() {
		InfoEvent nextInfoEvent = null;
		synchronized (infoEventQueue) {
			int nextEventIndex = -1;
			ListIterator<InfoEvent> iter = infoEventQueue.listIterator();
			while (iter.hasNext()) {
				InfoEvent infoEvent = iter.next();
				if ((nextInfoEvent == null) || (infoEvent.getPriority() > nextInfoEvent.getPriority())) {
					nextInfoEvent = infoEvent;
					nextEventIndex = iter.previousIndex();
				}
			}
			if (nextEventIndex > -1) {
				infoEventQueue.remove(nextEventIndex);
			}
		}
		return nextInfoEvent;
	}

	/**
	 * Shows one dialog per call, and its close listener calls this again. Dialogs therefore appear
	 * one after another until popNextInfoEvent finds nothing and dialogDisplayed is cleared under
	 * the queue lock.
	 */
	public void showNextInfoDialog() {

		InfoEvent infoEvent;
		synchronized (infoEventQueue) {
			infoEvent = popNextInfoEvent();
			if (infoEvent == null) {
				dialogDisplayed = false;
			}
		}
		if (infoEvent != null) {

			WindowAdapter closeListener = new WindowAdapter() {
				@Override
				public void windowClosed(WindowEvent e) {
					showNextInfoDialog();
				}
			};

			ConflictDialog dialog = ConflictDialog.infoDialogForEvent(infoEvent, closeListener);
			// Recorded so closeInfoDialogsForVolumeName can dispose it later.
			infoDialogs.put(infoEvent.getVolumeName(), dialog);
			dialogDisplayed = true;
			dialog.showDialog2(this);

		}
	}

	public void eventFired(InfoEvent infoEvent) {
		// Type 2 only refreshes the pending counter and type 9999 is dropped; any other type is
		// queued for a dialog.
		switch (infoEvent.getType()){
			case 2:{
				updatePendingItems(infoEvent);
				break;
			}
			case 9999:{
				break;
			}
			default:{
				boolean showNow;
				// Adding the event and testing-and-setting the flag under one lock means only the
				// caller that finds no running chain starts it; others just leave their event in
				// the queue.
				synchronized (infoEventQueue) {
					infoEventQueue.add(infoEvent);
					showNow = !dialogDisplayed;
					dialogDisplayed = true;
				}
				if (showNow) {
					showNextInfoDialog();
				}
				break;
			}
		}
	}

	/**
	 * On the event thread, disposes the recorded dialog for the volume if it is visible, forgets
	 * it and purges that volume's queued events. Nothing happens when no dialog was recorded for
	 * the name, even if events for it are queued.
	 */
	public void closeInfoDialogsForVolumeName(final String name) {
		final ConflictDialog dialog = infoDialogs.get(name);
		if (dialog != null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (dialog.isVisible()) {
						dialog.dispose();
					}
					infoDialogs.remove(name);
					synchronized (infoEventQueue) {
						ListIterator<InfoEvent> iter = infoEventQueue.listIterator();
						while (iter.hasNext()) {
							if (iter.next().getVolumeName().equals(name)) {
								iter.remove();
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Shows a standalone message dialog on the event thread, outside the queue and the
	 * dialogDisplayed flag; a null dialog is skipped.
	 */
	public void showInfoDialog(final String message) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ConflictDialog dialog = ConflictDialog.infoDialog(message);
				if (dialog != null) {
					dialog.setVisible(true);
				}
			}
		});
	}

	// Initialise the scrolling for the table.
	private class ScrollBarAdjuster implements AdjustmentListener {
		// It only needs to save the previous adjustment value
		private int adjustmentValue = 0;

		/**
		 * Toggles auto-scroll from user scrolling: dragging turns it off, reaching the bottom
		 * turns it on, and any other change of value turns it off. Example: maximum 1000, extent
		 * 200 and value 800 count as the bottom.
		 */
		@Override
		public void adjustmentValueChanged(AdjustmentEvent e) {
			final JScrollBar vsb = (JScrollBar)e.getAdjustable();
			boolean maximumReached = vsb.getValue() + vsb.getModel().getExtent() == vsb.getMaximum();
			if (e.getValueIsAdjusting()) {
				// User is dragging the scroll bar, turn off auto scrolling if necessary
				setAutoScroll(false);
			} else if (vsb.isVisible()) {
				if (maximumReached) {
					// User scrolled to the bottom. Automatically activate scroll to newest
					setAutoScroll(true);
				} else if (adjustmentValue - e.getValue() != 0) {
					// User scrolled up. Turn off auto scrolling if necessary
					setAutoScroll(false);
				}
			}
			// Stored after the checks so the next event compares against this value.
			adjustmentValue = e.getValue();
			// System is determining auto scrolling value - auto scroll
			if (scrollToNewestCheckBox.isSelected() && !maximumReached) {
				// When auto-scroll is on but the view is not at the bottom, for example after new
				// rows raised the maximum, jump back to the last row.
				scrollToNewest();
			}
		}
	}

	/**
	 * Keeps the maximized bounds at the frame's current x and width, from the top of the screen at
	 * full screen height, so maximizing only stretches the frame vertically. Example: a frame at x
	 * 200 with width 700 on a 1080-high screen gives (200, 0, 700, 1080).
	 */
	private static class StatusMonitorComponentAdapter extends ComponentAdapter {
		final Dimension screen;
		final Frame     frame;

		public StatusMonitorComponentAdapter(Frame frame, Dimension screen){
			this.frame = frame;
			this.screen = screen;
		}

		@Override
		public void componentResized(ComponentEvent e) {
			setMaximizedBounds(e);
		}

		@Override
		public void componentMoved(ComponentEvent e) {
			setMaximizedBounds(e);
		}

		private void setMaximizedBounds(ComponentEvent e){
			frame.setMaximizedBounds(new Rectangle(frame.getLocation().x,0,e.getComponent().getWidth(),screen.height));
		}
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JPanel bottomPanel;
	private javax.swing.JPanel centerPanel;
	private javax.swing.JButton clearAllButton;
	private javax.swing.JButton clearButton;
	/**
	 * Declared as JTable but created as StatusMonitorTable.
	 */
	private javax.swing.JTable itemsTable;
	private javax.swing.JComboBox jComboBox1;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JScrollPane jScrollPane;
	private javax.swing.JLabel pendingItemsCountLabel;
	private javax.swing.JLabel pendingItemsLabel;
	private javax.swing.JCheckBox scrollToNewestCheckBox;
	private javax.swing.JPanel topPanel;
	// End of variables declaration//GEN-END:variables

}
