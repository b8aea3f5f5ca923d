/*
 * Keeps one shared frame that lists a ProgressAlertPanel for each unfinished StatusItem, plus an
 * optional "small operations" panel stored under the reserved key -1, above a button row. The
 * display and hide methods queue their work with SwingUtilities.invokeLater, so mapOfPanels and
 * the layout change on the Swing event thread. When adding or removing a panel changes the panel
 * count, fixWindowSize rebuilds the layout through redrawPanels, or hides the frame once no panels
 * remain. Above maxVisibleRows panels the list moves into a scroll pane. A manual dismiss while
 * the small-operations panel is present records a timestamp that smallOperationsWereDissmissedTime
 * returns.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.gui.CustomizedFrame;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.utils.SysUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

/**
 * This class represents the progress alert dialog that appears whenever a
 * file transfer is in progress.
 * 
 */
public class ProgressAlertDialog extends CustomizedFrame {
	/**
	 * Key of the single small-operations panel in mapOfPanels; it autoboxes to the Long -1, which
	 * dismiss and displaySmallOperationsNotification look up.
	 */
	private static final long SMALL_OPERATION_PANEL_ID = -1;
	public static final String FRAME_NAME = "ProgressAlertDialog";
	/**
	 * The HEIGHT and WIDTH below are only read by getDefaultDimension.
	 */
	private static int HEIGHT = 100;
	private static int WIDTH = 400;
	// Access to Mac Application
        
	Application app = null;

	// counter of elements
	private int lastCountOfElements = 0;
	// the time of last fix gui
	private long lastUpdateTime = 0;
	// maximum count of visible rows
	private int maxVisibleRows = 5;
	// the storage for current panels
	private Hashtable<Long, ProgressAlertPanel> mapOfPanels = new Hashtable<Long, ProgressAlertPanel>();
	// the time when dialog was manually dissmissed
	private long dialogWasDissmisedTime = 0;

	/**
	 * getInstance takes the class lock on every call, and the constructor runs only under that
	 * lock, so only one frame is ever built.
	 */
	private static volatile ProgressAlertDialog INSTANCE = null;

	/** Returns the shared ProgressAlertDialog, creating it on first use */
	public static ProgressAlertDialog getInstance() {
		// The null check and the creation both sit inside the lock, so two threads calling at once
		// cannot each build a frame.
		synchronized (ProgressAlertDialog.class) {
			if (INSTANCE == null) {
				INSTANCE = new ProgressAlertDialog();
			}
		}
		return INSTANCE;
	}

	/** Creates new form ProgressAlertDialog */
	private ProgressAlertDialog() {
		super("", FRAME_NAME);
		// app is set only on Mac; open() then calls app.flashWindow instead of setVisible.
		if (SysUtils.isMac()) {
			this.app = Application.getInstance();
		}
		initComponents();
		customInitComponents();
	}

	private void customInitComponents() {
		enableStoringPosition();
		setTitle(Resources.getAppName());
                setAlwaysOnTop(false);
		Resources.setItemsMnemonics(this);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">
	private void initComponents() {
		mainPanel = new JPanel();
		buttonPanel = new JPanel();
		showStatusMonitorBtn = new JButton();
		dismissBtn = new JButton();

		// Not resizable; the frame size comes from pack() in redrawPanels.
		setResizable(false);
		// The window close goes through dismiss, so closing records the dismiss time just as the
		// Dismiss button does.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent evt) {
				formWindowClosing(evt);
			}
		});

		mainPanel.setBackground(new Color(255, 255, 255));

		buttonPanel.setBackground(new Color(255, 255, 255));

		showStatusMonitorBtn.setText(Resources
				.getString(Resources.StringId.btnStatusMonitor));
		showStatusMonitorBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				showStatusMonitorBtnActionPerformed(evt);
			}
		});

		dismissBtn
				.setText(Resources.getString(Resources.StringId.btnDismiss));
		dismissBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dismissBtnActionPerformed(evt);
			}
		});

		final GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
		buttonPanel.setLayout(buttonPanelLayout);
		buttonPanelLayout.setHorizontalGroup(buttonPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						buttonPanelLayout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(this.showStatusMonitorBtn)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
										178, Short.MAX_VALUE)
								.addComponent(this.dismissBtn)
								.addContainerGap()));
		buttonPanelLayout.setVerticalGroup(buttonPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						buttonPanelLayout
								.createParallelGroup(
										GroupLayout.Alignment.BASELINE)
								.addComponent(this.dismissBtn)
								.addComponent(this.showStatusMonitorBtn)));

		final GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
		mainPanel.setLayout(mainPanelLayout);
		mainPanelLayout
				.setHorizontalGroup(mainPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(buttonPanel,
								GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		// The 94-pixel gap sizes the empty frame until redrawPanels replaces this layout.
		mainPanelLayout.setVerticalGroup(mainPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						mainPanelLayout
								.createSequentialGroup()
								.addContainerGap(94, Short.MAX_VALUE)
								.addComponent(
										buttonPanel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)));

		final GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(mainPanel,
						GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(mainPanel,
						GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE));

                pack();
	}

        // </editor-fold>
        private void showStatusMonitorBtnActionPerformed(ActionEvent evt) {
            // Setting Frame.NORMAL also restores the status monitor if it was minimized.
            StatusMonitorFrame.getInstance().setVisible(true);
            StatusMonitorFrame.getInstance().setState(Frame.NORMAL);
        }

        private void dismissBtnActionPerformed(ActionEvent evt) {
            dismiss();
        }

	private void formWindowClosing(WindowEvent evt) {
            dismiss();
	}
        
        /**
         * Hides the frame but keeps every panel in mapOfPanels, so the next open() shows them
         * again.
         */
        private void dismiss(){
            // The time is recorded only while the small-operations panel exists; a dismiss with
            // only item panels leaves it unchanged.
            if (mapOfPanels.get(SMALL_OPERATION_PANEL_ID) != null) {
                    dialogWasDissmisedTime = System.currentTimeMillis();
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    close();
                }
            });
        }
        
        /**
	 * Sets progress dialog visibility and brings it to the front when shown
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		
		// Raising is queued so it runs after the show finishes; isShowing skips it if the frame
		// was hidden again in the meantime.
		if (visible) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (isShowing()) {
                                                // Setting always-on-top and then clearing it brings
                                                // the frame to the front without keeping it above
                                                // other windows.
                                                setAlwaysOnTop(true);
						toFront();
                                                setAlwaysOnTop(false);
					}
				}
			});
		}	
	}
	/**
	 * Displays notification when some communication is in progres
	 */
	public void displayNotification(final StatusItem statusItem) {

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// A finished item only loses its panel, which hides the frame if it was the last
				// one.
				if (statusItem.isFinished()) {
					removeItem(statusItem);
				} else {
					// The flag is stored on the item, so each item opens the frame once; after a
					// dismiss, later updates of that item leave it hidden.
					if (!statusItem.isNotificationDisplayed()) {
						open();
						statusItem.setNotificationDisplayed(true);
					}
					// For example, with lastUpdateTime at 1000 ms, an update at 1050 for an item
					// that has a panel is dropped, but a new item at 1050 is added and moves
					// lastUpdateTime to 1050.
					long currentTime = System.currentTimeMillis();
					// Up to 10 updates per second
					if (currentTime - lastUpdateTime > 100
							|| !mapOfPanels.containsKey(statusItem.getId())) {
						// lastUpdateTime is shared by all items; an item without a panel gets
						// one at once. Finished items skip this check.
						updateItem(statusItem);
						lastUpdateTime = currentTime;
					}
				}
			}
		});
	}

	/**
	 * Displays small operation notification in progress
	 */
	public void displaySmallOperationsNotification() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The panel is built only once; creating it clears the recorded dismiss time to 0.
				if (!mapOfPanels.containsKey(SMALL_OPERATION_PANEL_ID)) {
					dialogWasDissmisedTime = 0;
					final ProgressAlertPanel tmpPanel = new ProgressAlertPanel();
					mapOfPanels.put(SMALL_OPERATION_PANEL_ID, tmpPanel);
					final String s = Resources.getString(Resources.StringId.msgMultipleOperationsInProgres, Resources.getAppName());
					tmpPanel.setValues(s, -1.0);
					fixWindowSize();
				}
				// Runs on every call, so the frame reappears even after a dismiss while the
				// small-operations panel is still listed.
				open();
			}
		});
	}

	/**
	 * Hide small operation notification
	 */
	public void hideSmallOperationsNotification() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Does nothing if the small-operations panel is absent.
				removePanelForId(SMALL_OPERATION_PANEL_ID);
			}
		});
	}

	/**
	 * Returns time when dialog was manually dissmissed
	 * 
	 * @return Returns time when dialog was manually dissmissed
	 */
	public long smallOperationsWereDissmissedTime() {
		// Returns 0 if there was no dismiss, or if a new small-operations panel has been created
		// since.
		return dialogWasDissmisedTime;
	}

	private void fixWindowSize() {
		int numberOfRows = mapOfPanels.size();
		// The layout is rebuilt only when the panel count changes; progress updates of existing
		// panels never trigger it.
		if (lastCountOfElements != numberOfRows) {
			lastCountOfElements = numberOfRows;
			if (numberOfRows > 0) {
				// redrawPanels sizes the scroll pane from the panels' current heights, which are 0
				// before they have been laid out; each pack gives them real sizes for the next
				// pass.
				redrawPanels();
				// repeated passes let later layouts use the panel sizes
				// computed by the earlier ones
				redrawPanels();
				// With more than maxVisibleRows panels, e.g. 6 against 5, a third pass runs so
				// that the scroll pane height uses measured row heights.
				if (mapOfPanels.size() > maxVisibleRows) {
					redrawPanels();
				}
			} else {
				// With no panels left the frame hides.
				close();
			}
		}
	}

	/**
	 * Remove progress panel
	 * 
	 * @param statusItem
	 *            status item whose panel is removed
	 */
	private void removeItem(StatusItem statusItem) {
		removePanelForId(statusItem.getId());
	}

	/**
	 * Removes panel with provided id
	 * 
	 * @param id
	 *            panel id
	 */
	private void removePanelForId(Long id) {
		ProgressAlertPanel panel = mapOfPanels.get(id);
		if (panel != null) {
			// Removal happens only for a present id, so fixWindowSize sees a real count change.
			mapOfPanels.remove(id);
			fixWindowSize();
		}
	}

	/**
	 * Updates (or create) item in notification center
	 * 
	 * @param statusItem
	 *            status item
	 */
	private void updateItem(StatusItem statusItem) {
		Long id = statusItem.getId();
		ProgressAlertPanel panel = mapOfPanels.get(id);
		// A new panel gets its description and first progress value, and the count change triggers
		// a relayout.
		if (panel == null) {
			panel = new ProgressAlertPanel();
			mapOfPanels.put(id, panel);
			panel.setValues(statusItem.getDescription(),
					statusItem.getProgressPercent());
			fixWindowSize();
		} else {
			// For an existing panel only the progress changes; the description set at creation
			// stays.
			panel.setProgress(statusItem.getProgressPercent());
		}
	}

    /**
     * Rebuilds mainPanel from scratch with fresh layouts. The rows follow Hashtable iteration
     * order, which is not insertion order, so rows may change places between rebuilds.
     */
    private void redrawPanels() {
        mainPanel.removeAll();
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);

        ProgressAlertPanel[] panels = mapOfPanels.values().toArray(
                new ProgressAlertPanel[mapOfPanels.size()]);

        final JPanel viewPort = new JPanel();
        viewPort.setOpaque(false);
        GroupLayout viewPortLayout = new GroupLayout(viewPort);
        viewPort.setLayout(viewPortLayout);

        GroupLayout.ParallelGroup pg = viewPortLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING);

        for (int i = 0; i < panels.length; i++) {
            pg.addComponent(panels[i], GroupLayout.DEFAULT_SIZE,
                    GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
        }

        viewPortLayout.setHorizontalGroup(pg);

        pg = viewPortLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup sg = viewPortLayout.createSequentialGroup();

        for (int i = 0; i < panels.length; i++) {
            sg.addComponent(false, panels[i], GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE);
        }
        pg.addGroup(GroupLayout.Alignment.TRAILING, sg);

        viewPortLayout.setVerticalGroup(pg);

        final Component tmpView;
        // The scroll pane is used only above maxVisibleRows panels, so panels[0..maxVisibleRows-1]
        // exist for the loop below.
        if (panels.length > maxVisibleRows) {

            JScrollPane scrollPane = new JScrollPane();
            scrollPane
                    .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            scrollPane.setBorder(null);
            scrollPane.setOpaque(false);

            // compute needed height
            int tmpHeight = 0;
            for (int i = 0; i < maxVisibleRows; i++) {
                // getHeight is the size from the last layout, 0 for a panel never shown before;
                // fixWindowSize calls this method more than once for that reason.
                tmpHeight += panels[i].getHeight();
            }

            // 8px of extra height
            scrollPane.setPreferredSize(new Dimension(getWidth(),
                    tmpHeight + 8));

            scrollPane.setViewportView(viewPort);
            tmpView = scrollPane;
        } else {
            tmpView = viewPort;
        }

        mainPanelLayout.setHorizontalGroup(mainPanelLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tmpView, GroupLayout.DEFAULT_SIZE,
                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(buttonPanel, GroupLayout.DEFAULT_SIZE,
                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        mainPanelLayout.setVerticalGroup(mainPanelLayout.createParallelGroup(
                GroupLayout.Alignment.LEADING).addGroup(
                mainPanelLayout.createSequentialGroup().addComponent(tmpView,
                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                Short.MAX_VALUE).addComponent(buttonPanel,
                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE,
                Short.MAX_VALUE).addContainerGap()));

        // Resizes the frame to fit the rebuilt rows and buttons.
        pack();
    }

	private void open() {
		// Only a hidden frame is acted on; on Mac it is passed to app.flashWindow rather than
		// shown directly.
		if (isVisible() == false) {
			if (app != null) {
				app.flashWindow(this);
			} else {
				setVisible(true);
			}
		}
	}

	private void close() {
		if (isVisible()) {
			setVisible(false);
		}
	}

	// Variables declaration - do not modify
	private JPanel buttonPanel;
	private JButton dismissBtn;
	private JPanel mainPanel;
	private JButton showStatusMonitorBtn;
	// End of variables declaration

    @Override
    public Point getDefaultPosition() {
        Point point = new Point();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Places the frame 80 pixels from the right screen edge and 40 from the top; e.g. a
        // 1920-pixel screen and a 400-pixel frame give x = 1440.
        point.x = screen.width - this.getWidth() - 80;
        point.y = 40;

        return point;
    }
    
    @Override
    public Dimension getDefaultDimension(){
        // WIDTH by HEIGHT, 400 by 100.
        return new Dimension(WIDTH,HEIGHT);
    }
}
