// Stand-in for the Mac menu-bar status item that the TrayIcon native library shows: a small window,
// titled with the icon tip, one button per menu item. Driven by the TrayIcon stand-in library
// (stubs/native/TrayIcon.c); headless, the calls are only kept.
package com.bridelin.stubs.tray;

import com.bridelin.client.drive.trayicon.TrayIconPopupItem;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public final class TrayMenuWindow {
    private static JFrame frame;
    private static JPanel items;
    private static JLabel iconLabel;
    private static String tip = "";
    private static String iconFile;
    private static List<TrayIconPopupItem> menu = new ArrayList<TrayIconPopupItem>();
    private static boolean visible;

    private TrayMenuWindow() {
    }

    /** Delivers a chosen item to the product (TrayIcon.OnPopupMenu through the native library). */
    private static native void popupCommand(int commandId);

    public static synchronized void setIcon(String resource, int index, String iconTip) {
        tip = iconTip != null ? iconTip : "";
        iconFile = resource;
        visible = true;
        refresh();
    }

    public static synchronized void hideIcon() {
        visible = false;
        refresh();
    }

    public static synchronized void setPopupMenu(TrayIconPopupItem root) {
        List<TrayIconPopupItem> list = new ArrayList<TrayIconPopupItem>();
        if (root != null && root.getSubMenu() != null) {
            list.addAll(root.getSubMenu());
        }
        menu = list;
        refresh();
    }

    public static synchronized void removePopup() {
        menu = new ArrayList<TrayIconPopupItem>();
        refresh();
    }

    private static void refresh() {
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        final String title = tip;
        final String icon = iconFile;
        final List<TrayIconPopupItem> list = menu;
        final boolean show = visible;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                build(title, icon, list, show);
            }
        });
    }

    private static void build(String title, String icon, List<TrayIconPopupItem> list, boolean show) {
        if (frame == null) {
            frame = new JFrame();
            frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
            JPanel content = new JPanel();
            content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
            iconLabel = new JLabel();
            content.add(iconLabel);
            items = new JPanel();
            items.setLayout(new BoxLayout(items, BoxLayout.Y_AXIS));
            content.add(items);
            frame.setContentPane(content);
        }
        frame.setTitle(title);
        // A missing icon file is no error: the label stays empty.
        iconLabel.setIcon(icon != null && new File(icon).isFile() ? new ImageIcon(icon) : null);
        items.removeAll();
        for (final TrayIconPopupItem item : list) {
            if (item.type == TrayIconPopupItem.MIT_SEPARATOR) {
                items.add(new JSeparator());
                continue;
            }
            JButton button = new JButton(item.text);
            button.setEnabled((item.state & TrayIconPopupItem.MIS_DISABLED) == 0);
            button.addActionListener(e -> choose(item.commandId));
            items.add(button);
        }
        frame.pack();
        frame.setVisible(show);
    }

    // The OS delivers menu commands on its own thread, not on the EDT.
    private static void choose(final int commandId) {
        Thread t = new Thread(() -> popupCommand(commandId), "TrayMenuWindow command " + commandId);
        t.setDaemon(true);
        t.start();
    }
}
