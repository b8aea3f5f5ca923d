/*
 * Builds and shows modal message dialogs on top of JOptionPane, adding translated button labels,
 * line-wrapped messages, an optional scrollable details area and a "do not show again" checkbox. A
 * Descriptor carries every setting. create turns it into an option pane and a JDialog, swapping
 * Resources.StringId options for equal-width JButtons. doModal shows the dialog on the event
 * dispatch thread and maps the chosen value back to an option index. The static showMessage,
 * showOption, showInfoDialog and showConfirmationDialog methods fill a Descriptor, build a new
 * instance and call doModal; showOption also converts Type and Choice to a fixed button order and
 * back.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * Simple dialog that shows a message, title, optional icon and
 * buttons. It allows translation from Resources.StringId to display string
 * and specifying a detailed text that can be hidden by default.
 * Also provides a confirmation dialog that allows the user to
 * suppress the dialog in the future.
 */
public class InfoDialog {

    /**
     * Floor for the shared button width in pixels; a wider label raises the width of every
     * generated button.
     */
    private static final int MIN_BUTTON_WIDTH = 75;

    /**
     * Mutable settings read by create; each field has a default, so a caller sets only what
     * differs.
     */
    public static class Descriptor {

        /**
         * Becomes the fixed height of the details scroll pane unless detailedMsgHeightPx is
         * changed.
         */
        private static final int defaultDetailedMsgHeightPx = 100;
        private static final String defaultDetailedMsgContentType = "text/plain";        // default for JTextPane is "text/plain"
        public Component parent = null;
        /**
         * A Resources.StringId is translated and a String is wrapped by formatMessage; any other
         * object, such as an array of components, reaches JOptionPane as it is.
         */
        public Object message = null;
        /**
         * When non-null, the option pane gets no buttons of its own and createDetailsSection lays
         * out the buttons, this text and, if allowed, a Details toggle in a grid; it is translated
         * and wrapped the same way as message.
         */
        public Object detailedMessage = null;
        public Object detailsTitle = null;
        public String title = null;
        public int messageType = JOptionPane.ERROR_MESSAGE;
        public Icon icon = null;
        /**
         * create replaces each Resources.StringId entry of this array in place with a JButton, so
         * the caller's array holds buttons afterwards; with a detailed message the array must be
         * non-null and every entry must be a JButton by then.
         */
        public Object[] options = null;
        /**
         * If equal to a StringId option, create overwrites this field with that option's button.
         */
        public Object initialValue = null;
        public int detailedMsgHeightPx = defaultDetailedMsgHeightPx;
        /**
         * When true the details start hidden behind a toggle button placed above them; when false
         * they are always shown, above the buttons.
         */
        public boolean allowHideDetails = true;
        /**
         * Passed to JTextPane.setContentType for the details text.
         */
        public String detailedMsgContentType = defaultDetailedMsgContentType;
    }

    /**
     * Result of showConfirmationDialog: resp is overwritten with the doModal result, and
     * doNotShowAgain follows the checkbox on each click.
     */
    public static class ConfirmationResp {

        public int resp = JOptionPane.OK_OPTION;
        public boolean doNotShowAgain = false;
    }

    /**
     * Fixed button sets for showOption; initOptionsAccordingToType and
     * getChoiceByOptionTypeAndDialogResult rely on the same order within each set.
     */
    public static enum Type {

        YES_NO_OPTION, YES_NO_CANCEL_OPTION, OK_OPTION, OK_CANCEL_OPTION
    }

    /**
     * CLOSED stands for a dialog dismissed without a button, or for an index that does not belong
     * to the chosen Type.
     */
    public static enum Choice {

        YES, NO, CANCEL, OK, CLOSED
    }
    /**
     * Holds the chosen value that doModal reads after the dialog is hidden.
     */
    private JOptionPane optionPane = null;
    private JDialog dialog = null;
    private JTextPane detailedTextArea = null;
    /**
     * The title and parent are kept for doModal's helper frame and for centering the dialog.
     */
    private String dlgTitle = null;
    private Component parent = null;
    /**
     * Same array object as descriptor.options, stored before create replaces its StringId entries,
     * so doModal compares the chosen value against the generated buttons.
     */
    private Object[] options = null;

    /**
     * Builds the dialog at once; the descriptor and its options array are changed in the process.
     */
    public InfoDialog(Descriptor dsc) {
        create(dsc);
    }

    /**
     * Leaves every field null until a subclass calls create; getMessageFont throws
     * IllegalStateException until then.
     */
    protected InfoDialog() {
    }

    /**
     * Steps run in this order: buttons are generated and resized, the option pane and dialog are
     * built from them, the details layout or initial value is applied, then listeners are attached
     * and mnemonics set on the finished dialog.
     */
    protected void create(Descriptor descriptor) {
        if (null == descriptor) {
            throw new IllegalArgumentException("dsc cannot be null");
        }

        this.dlgTitle = descriptor.title;
        this.parent = descriptor.parent;
        this.options = descriptor.options;

        // Indexes of the options replaced by buttons; after the first loop each of them gets the
        // common width and the height of the last generated button.
        ArrayList<Integer> generatedButtons = new ArrayList<Integer>();
        JButton btn = null;
        int minBtnWidth = MIN_BUTTON_WIDTH;

        // Create the options JButtons for this dialog
        for (int i = 0; descriptor.options != null && i < descriptor.options.length; i++) {
            if (Resources.StringId.class.isInstance(descriptor.options[i])) {
                btn = new JButton(Resources.getString((Resources.StringId) descriptor.options[i]));
                // Keeps the widest label, e.g. labels 60, 82 and 70 pixels wide give 82, while
                // labels all under 75 leave 75.
                if (btn.getPreferredSize().getWidth() > minBtnWidth) {
                    minBtnWidth = btn.getPreferredSize().width;
                }

                generatedButtons.add(i);

                // The comparison runs against the StringId still in the array, before the entry is
                // replaced by its button below.
                if (descriptor.options[i].equals(descriptor.initialValue)) {
                    descriptor.initialValue = btn;
                }

                descriptor.options[i] = btn;
            }
        }

        // Set the size of the options JButtons for this dialog
        for (Integer i : generatedButtons) {
            ((JButton) descriptor.options[i]).setPreferredSize(new Dimension(minBtnWidth, btn.getPreferredSize().height));
        }

        // With a detailed message the pane gets an empty options array so it draws no buttons;
        // when options is null, JOptionPane supplies its own button for DEFAULT_OPTION and stores
        // an Integer value that doModal returns.
        optionPane = new JOptionPane(
                translateStringIfNeeded(descriptor.message),
                descriptor.messageType,
                JOptionPane.DEFAULT_OPTION,
                descriptor.icon,
                descriptor.detailedMessage != null ? new Object[]{} : descriptor.options,
                descriptor.initialValue);


        // createDialog wraps the pane in a modal JDialog; createDetailsSection later reads this
        // dialog's width for the details area.
        dialog = optionPane.createDialog(descriptor.parent, descriptor.title);

        if (descriptor.detailedMessage != null) { // if there is a detailed text
            createDetailsSection(descriptor);
        } else {
            // Only set here, because in the details layout the buttons sit outside the option
            // pane.
            optionPane.setInitialValue(descriptor.initialValue);
        }

        // Add an action listener to each of the generated buttons of the dialog
        for (Integer i : generatedButtons) {
            ((JButton) descriptor.options[i]).addActionListener(new ActionListener() {
                // JOptionPane shows component options without wiring them, so each generated
                // button stores itself as the pane's value and hides the modal dialog, which
                // returns control to doModal.
                public void actionPerformed(ActionEvent evt) {
                    optionPane.setValue(evt.getSource());
                    dialog.setVisible(false);
                }
            });
        }

        // Set the mnemonics for each of the items of the dialog
        Resources.setItemsMnemonics(dialog);
    }

    /**
     * Translates a StringId and wraps any resulting String; other objects pass through unchanged
     * and null stays null.
     */
    private Object translateStringIfNeeded(Object message) {
        Object result = message;
        // This translates only the message object, but if we provide other
        // support for translation of other components we must update this code
        if (result instanceof Resources.StringId) {
            result = Resources.getString((Resources.StringId) message);
        }

        if (result instanceof String) {
            result = formatMessage((String) result);
        }

        return result;
    }

    /**
     * return "this.optionPane.getFont()" if it is not null, otherwise, a new Helvetica font.
     *
     * @return the font used for the message
     */
    protected Font getMessageFont() {
        if (optionPane == null) {
            // forcing us not to use this method to respect the fact that optionPane is NULL :)
            throw new IllegalStateException("cannot call this method in this time, optionPane is null");

        }

        Font messageFont = optionPane.getFont();
        if (messageFont == null) {
            messageFont = new Font("Helvetica", Font.PLAIN, 12);
        }
        return messageFont;
    }

    /**
     * Rebuilds the dialog content as a GridBagLayout: row 0 holds the option pane across
     * options.length + 1 columns, and the button panel and scroll pane take rows 1 and 2 in an
     * order set by allowHideDetails. For example, with two options and hiding allowed, columnCount
     * is 3, the Details toggle sits in row 1 column 0, the button panel in row 1 from column 2,
     * and the details in row 2.
     */
    private void createDetailsSection(InfoDialog.Descriptor descriptor) {

        int btnGridY;
        int textAreaGridY;

        if (descriptor.allowHideDetails) {
            btnGridY = 1;
            textAreaGridY = 2;
        } else {
            btnGridY = 2;
            textAreaGridY = 1;
        }

        // One column per option plus one for the Details toggle.
        int columnCount = descriptor.options.length + 1;

        // JDialog forwards setLayout and add to its content pane, so the option pane moves out of
        // the layout createDialog gave it and into this grid.
        dialog.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridheight = 1;
        gbc.gridwidth = columnCount;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;

        dialog.add(optionPane, gbc);

        // The buttons go left to right in a one-row panel that is placed as a single cell.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());

        for (int i = 0; i < descriptor.options.length; i++) {
            GridBagConstraints gbcButtons = new GridBagConstraints();
            gbcButtons.gridx = i;
            gbcButtons.gridy = 0;
            gbcButtons.gridheight = 1;
            gbcButtons.gridwidth = 1;
            buttonPanel.add((JButton) descriptor.options[i], gbcButtons);
        }

        // The panel is anchored to the bottom right of its cells.
        gbc.gridx = columnCount - 1;
        gbc.gridy = btnGridY;
        gbc.gridheight = 1;
        gbc.gridwidth = columnCount;
        gbc.anchor = GridBagConstraints.LAST_LINE_END;
        dialog.add(buttonPanel, gbc);


        detailedTextArea = new JTextPane();
        detailedTextArea.setEditable(false);
        // Uses the option pane's font so the details match the message text.
        Font detailedTextFont = getMessageFont();

        detailedTextArea.setFont(detailedTextFont);

        detailedTextArea.setContentType(descriptor.detailedMsgContentType);
        // scWidth, computed next, starts as the dialog width minus the 5-pixel left and right
        // insets, e.g. 400 becomes 390.
        String detailedText = "";

        // width of the details area: the dialog width minus the insets
        int scWidth = (int) (dialog.getSize().getWidth() - gbc.insets.left - gbc.insets.right);

        if (descriptor.detailsTitle != null) {
            String textTitle = translateStringIfNeeded(descriptor.detailsTitle).toString();
            // Show the details title with italics
            Font titleFont = new Font("Helvetica", Font.ITALIC, detailedTextFont.getSize());

            TitledBorder border = BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), textTitle,
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION,
                    titleFont, Color.BLACK);

            detailedTextArea.setBorder(border);

            // Minimum width the titled border needs for its title; adding the scroll bar width
            // from UIManager and the insets, a 300-pixel title, a 17-pixel bar and 10 pixels of
            // insets need 327, so a 390-pixel area stays at 390.
            Dimension borderSize = border.getMinimumSize(detailedTextArea);
            UIDefaults uidef = UIManager.getDefaults();
            int swidth = Integer.parseInt(uidef.get("ScrollBar.width").toString());
            int borderRequiredWidth = borderSize.width + gbc.insets.left + gbc.insets.right + swidth;

            // make sure the titled border fits, including the scroll bar
            scWidth = Math.max(scWidth, borderRequiredWidth);

            // The leading newline puts the text on the line below the border title; without a
            // title no newline is added.
            detailedText = "\n";    // add eol for proper presentation.

        }

        // add to detailedText the detailed message
        detailedText = detailedText + translateStringIfNeeded(descriptor.detailedMessage) + "\n";    // eol for proper presentation.

        detailedTextArea.setText(detailedText);

        // The scroll pane gets this size as its minimum, maximum and preferred size, so the
        // details keep a fixed size and the text scrolls inside it.
        Dimension scDimension = new Dimension(scWidth, descriptor.detailedMsgHeightPx);
        final JScrollPane sp = new JScrollPane(detailedTextArea);

        // fix the scroll pane size by setting minimum, maximum and preferred size
        sp.setMinimumSize(scDimension);
        sp.setMaximumSize(scDimension);

        sp.setPreferredSize(scDimension);

        // Hidden at first only when the toggle button will exist to show it.
        sp.setVisible(!descriptor.allowHideDetails);

        gbc.gridx = 0;
        gbc.gridy = textAreaGridY;
        gbc.gridheight = 1;
        gbc.gridwidth = columnCount;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.LAST_LINE_START;
        dialog.add(sp, gbc);

        if (descriptor.allowHideDetails) {

            final JButton detailsButton = new JButton(Resources.getString(Resources.StringId.btnDetails));

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridheight = 1;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.LAST_LINE_START;
            dialog.add(detailsButton, gbc);

            detailsButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // pack resizes the dialog to show or drop the details area.
                    sp.setVisible(!sp.isVisible()); // toggle visibility
                    dialog.pack();
                }
            });
        }

        dialog.setResizable(false);
        dialog.pack();
    }

    /**
     * Shows the dialog and blocks until it is hidden, then returns the index in options of the
     * chosen value, or JOptionPane.CLOSED_OPTION (-1) when there is none. Off the event dispatch
     * thread the work runs through invokeAndWait; an interruption or an exception thrown while
     * showing is logged, and the result is still read from the pane.
     */
    public int doModal() {

        Runnable showRun = new Runnable() {
            public void run() {

                // Check if the active window is null
                JFrame helperFrame = null;
                // With no active window in the application, Windows gets an undecorated frame with
                // the application icon, shown and brought to the front before the modal dialog and
                // disposed after it; other systems ask Application to come to the foreground
                // instead.
                if (FocusManager.getCurrentManager().getActiveWindow() == null) {
                    if (SysUtils.isWin()) {
                        helperFrame = new JFrame(dlgTitle);
                        helperFrame.setIconImage(Resources.getIcon(Resources.ImageId.appIcon).getImage());
                        helperFrame.setUndecorated(true);
                        helperFrame.setLocationRelativeTo(parent);
                        helperFrame.setVisible(true);
                        helperFrame.toFront();
                    } else {
                        Application.getInstance().requestForeground(false);
                    }
                }

                // Asks the pane to focus its initial value, so the preselected button has focus
                // when the dialog opens.
                optionPane.selectInitialValue();

                // Center the dialog on its parent component and make its visible
                GuiUtils.centerWindowOn(dialog, parent);
                // Blocks here because the dialog is modal, until a button listener or the window
                // closing hides it; dispose then releases it.
                dialog.setVisible(true);
                dialog.dispose();

                // Remove the helper frame
                if (null != helperFrame) {
                    helperFrame.setVisible(false);
                    helperFrame.dispose();
                }
            }
        };

        if (SwingUtilities.isEventDispatchThread()) {
            showRun.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(showRun);
            } catch (InterruptedException ex) {
                Logger.getLogger(InfoDialog.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InvocationTargetException ex) {
                Logger.getLogger(InfoDialog.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        Object selectedValue = optionPane.getValue();

        if (selectedValue == null) {
            return JOptionPane.CLOSED_OPTION;
        }

        // Only when no options were given does JOptionPane supply its own button, whose Integer
        // value is returned as is.
        if (options == null) {
            if (selectedValue instanceof Integer) {
                return ((Integer) selectedValue).intValue();
            }
            return JOptionPane.CLOSED_OPTION;
        }

        // the return value is either a JButton or a string
        for (int counter = 0, maxCounter = options.length;
                counter < maxCounter; counter++) {
            // For example, options txtYes and txtNo became two buttons; clicking the second stores
            // that button, which equals options[1], so 1 is returned.
            if (options[counter].equals(selectedValue)) {
                return counter;
            }
        }

        return JOptionPane.CLOSED_OPTION;

    }

    /**
     * Translates the title and delegates.
     */
    public static Choice showMessage(Component parentComponent, Object message, Resources.StringId title, int messageType) {
        return showMessage(parentComponent, message, Resources.getString(title), messageType);
    }

    /**
     * A single preselected OK button; the result is OK or CLOSED.
     */
    public static Choice showMessage(Component parentComponent, Object message, String title, int messageType) {
        return showOption(parentComponent, message, null, title, Type.OK_OPTION, messageType, Choice.OK);
    }

    public static Choice showOption(Component parentComponent, Object message, Resources.StringId title, Type optionType, int messageType, Choice initialValue)
            throws HeadlessException {

        // No detailed message is passed, so the dialog uses the plain layout.
        return showOption(parentComponent, message, null, Resources.getString(title), optionType, messageType, initialValue);
    }

    /**
     * Appends the StringIds for optionType to options in display order and returns the one
     * matching initialValue, or null when initialValue is not in that set, e.g. OK_CANCEL_OPTION
     * with Choice.YES gives buttons OK and Cancel and no initial value.
     */
    private static Object initOptionsAccordingToType(Type optionType, ArrayList<Resources.StringId> options, Choice initialValue) {
        // An array of objects, the components that represent the items. These can be Strings, Icons, or other Components.

        Object result = null;

        switch (optionType) {
            case YES_NO_OPTION: {
                options.add(Resources.StringId.txtYes);
                options.add(Resources.StringId.txtNo);
                switch (initialValue) {
                    case YES:
                        result = options.get(0);
                        break;
                    case NO:
                        result = options.get(1);
                        break;
                }
            }
            break;
            case YES_NO_CANCEL_OPTION: {
                options.add(Resources.StringId.txtYes);
                options.add(Resources.StringId.txtNo);
                options.add(Resources.StringId.btnCancel);
                switch (initialValue) {
                    case YES:
                        result = options.get(0);
                        break;
                    case NO:
                        result = options.get(1);
                        break;
                    case CANCEL:
                        result = options.get(2);
                        break;
                }
            }
            break;
            case OK_OPTION: {
                options.add(Resources.StringId.btnOk);
                switch (initialValue) {
                    case OK:
                        result = options.get(0);
                        break;
                }

            }
            break;
            case OK_CANCEL_OPTION: {
                options.add(Resources.StringId.btnOk);
                options.add(Resources.StringId.btnCancel);
                switch (initialValue) {
                    case OK:
                        result = options.get(0);
                        break;
                    case CANCEL:
                        result = options.get(1);
                        break;
                }

            }
            break;
            default:
                break;
        }

        return result;
    }

    /**
     * Maps a button index back through the same order, e.g. index 2 under YES_NO_CANCEL_OPTION
     * gives CANCEL; an index outside the set, such as 1 under OK_OPTION, gives CLOSED.
     */
    private static Choice getChoiceByOptionTypeAndDialogResult(Type optionType, int showInfoDialogResult) {

        Choice result = Choice.CLOSED;

        switch (optionType) {
            case YES_NO_OPTION:
                switch (showInfoDialogResult) {
                    case 0:
                        result = Choice.YES;
                        break;
                    case 1:
                        result = Choice.NO;
                        break;
                }

                ;// YES_OPTION / NO_OPTION -) retrieve first option as yes and second as no.
                break;
            case YES_NO_CANCEL_OPTION:
                switch (showInfoDialogResult) {
                    case 0:
                        result = Choice.YES;
                        break;
                    case 1:
                        result = Choice.NO;
                        break;
                    case 2:
                        result = Choice.CANCEL;
                        break;
                }
                break;
            case OK_OPTION:
                if (showInfoDialogResult == 0) {
                    result = Choice.OK;
                }
                break;
            case OK_CANCEL_OPTION:
                ;// OK_OPTION / CANCEL_OPTION -) retrieve first option as OK and second as CANCEL.
                switch (showInfoDialogResult) {
                    case 0:
                        result = Choice.OK;
                        break;
                    case 1:
                        result = Choice.CANCEL;
                        break;
                }
                break;
        }

        return result;
    }

    /**
     * Builds the StringId list, shows it through showInfoDialog, and turns CLOSED_OPTION into
     * Choice.CLOSED before mapping any other index.
     */
    public static Choice showOption(Component parentComponent, Object message, Object detailedMessage, String title, Type optionType,
            int messageType, Choice initialValue) throws HeadlessException {

        ArrayList<Resources.StringId> options = new ArrayList<Resources.StringId>();
        // The list keeps the StringIds; create replaces the entries of the array made by toArray,
        // not of the list.
        Object iniValue = initOptionsAccordingToType(optionType, options, initialValue);
        int showInfoDialogResult = showInfoDialog(parentComponent, message, detailedMessage,
                title, messageType, null, options.toArray(), iniValue);

        Choice result = showInfoDialogResult == JOptionPane.CLOSED_OPTION ? Choice.CLOSED
                : getChoiceByOptionTypeAndDialogResult(optionType, showInfoDialogResult);

        return result;
    }

    public static int showInfoDialog(Component parentComponent, Object message, Resources.StringId title, int messageType,
            Icon icon, Object[] options, Object initialValue) throws HeadlessException {
        Descriptor dsc = new Descriptor();
        dsc.parent = parentComponent;
        dsc.message = message;
        // A title given as a StringId is translated here.
        dsc.title = Resources.getString(title);
        dsc.messageType = messageType;
        dsc.icon = icon;
        dsc.options = options;
        dsc.initialValue = initialValue;

        return showInfoDialog(dsc);
    }

    public static int showInfoDialog(Component parentComponent, Object message, Object detailedMessage,
            Resources.StringId title, int messageType, Icon icon, Object[] options, Object initialValue) throws HeadlessException {
        Descriptor dsc = new Descriptor();
        dsc.parent = parentComponent;
        dsc.message = message;
        dsc.detailedMessage = detailedMessage;

        // Overloads that take a detailedMessage also set the details title to the translated
        // txtDetailsTitle text; the others leave detailsTitle null.
        dsc.detailsTitle = Resources.getString(Resources.StringId.txtDetailsTitle);
        dsc.title = Resources.getString(title);
        dsc.messageType = messageType;
        dsc.icon = icon;
        dsc.options = options;
        dsc.initialValue = initialValue;

        return showInfoDialog(dsc);
    }

    public static int showInfoDialog(Component parentComponent, Object message, String title, int messageType, Icon icon,
            Object[] options, Object initialValue) throws HeadlessException {
        Descriptor dsc = new Descriptor();
        dsc.parent = parentComponent;
        dsc.message = message;
        dsc.title = title;
        dsc.messageType = messageType;
        dsc.icon = icon;
        dsc.options = options;
        dsc.initialValue = initialValue;

        return showInfoDialog(dsc);
    }

    public static int showInfoDialog(Component parentComponent, Object message, Object detailedMessage, String title, int messageType, Icon icon,
            Object[] options, Object initialValue) throws HeadlessException {
        Descriptor dsc = new Descriptor();
        dsc.parent = parentComponent;
        dsc.message = message;
        dsc.detailedMessage = detailedMessage;

        dsc.detailsTitle = Resources.getString(Resources.StringId.txtDetailsTitle);
        dsc.title = title;
        dsc.messageType = messageType;
        dsc.icon = icon;
        dsc.options = options;
        dsc.initialValue = initialValue;

        return showInfoDialog(dsc);
    }

    /**
     * Each call builds a new dialog and shows it once.
     */
    public static int showInfoDialog(Descriptor dsc) throws HeadlessException {
        InfoDialog dialog = new InfoDialog(dsc);
        return dialog.doModal();
    }

    /**
     * Displays a modal dialog to the user with a "do not show again" checkbox.
     *
     * @param parent
     * @param message message source.
     * @param title
     * @param icon
     * @param options
     * @param initialValue
     * @return the selected option and the checkbox state
     * @throws HeadlessException
     */
    public static ConfirmationResp showConfirmationDialog(
            final Component parent,
            Object message,
            final String title,
            final Icon icon,
            final Object[] options,
            final Object initialValue) throws HeadlessException {
        return showConfirmationDialog(parent, message, title, icon, options, initialValue, true);
    }

    /**
     * Displays a modal dialog to the user.
     *
     * @param parent
     * @param message message source.
     * @param title
     * @param icon
     * @param options
     * @param initialValue
     * @param showCheckBox whether to add the "do not show again" checkbox
     * @return the selected option and the checkbox state
     * @throws HeadlessException
     */
    public static ConfirmationResp showConfirmationDialog(final Component parent,
            final Object message,
            final String title,
            final Icon icon,
            final Object[] options,
            final Object initialValue,
            final boolean showCheckBox) throws HeadlessException {
        ConfirmationResp resp = null;

        // options must be non-null here, unlike in showInfoDialog.
        if (options == null) {
            throw new IllegalArgumentException("objects cannot be null");
        }

        resp = new ConfirmationResp();

        // The message becomes an array shown as stacked rows: the original message,
        // StringUtils.EOL, then the checkbox; an array is neither a String nor a StringId, so its
        // elements are not translated or wrapped.
        List<Object> updatedMessage = new ArrayList<Object>();
        updatedMessage.add(message);

        // Adds "do not show again" checkbox
        if (showCheckBox) {
            addDoNotShowCheckBox(updatedMessage, resp);
        }

        // resp is filled through its reference: doNotShowAgain while the dialog is open, resp.resp
        // after it closes.
        buildAndShowModalDialog(parent, updatedMessage, title, icon, options, initialValue, resp);

        return resp;
    }

    private static void buildAndShowModalDialog(Component parent, List<Object> updatedMessage, String title, Icon icon,
            Object[] options, Object initialValue, ConfirmationResp resp) {
        Descriptor dsc = new Descriptor();
        dsc.parent = parent;
        dsc.message = updatedMessage.toArray();
        dsc.title = title;
        // Confirmation dialogs always use the warning message type.
        dsc.messageType = JOptionPane.WARNING_MESSAGE;
        dsc.icon = icon;
        dsc.options = options;
        dsc.initialValue = initialValue;

        InfoDialog dialog = new InfoDialog(dsc);

        resp.resp = dialog.doModal();
    }

    private static void addDoNotShowCheckBox(List<Object> components, final ConfirmationResp resp) {
        JCheckBox doNotShowAgainCheckBox = new JCheckBox(Resources.getString(Resources.StringId.txtDoNotShowAgain));

        doNotShowAgainCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Reads the checkbox state on each click, so resp keeps the last state after the
                // dialog is disposed.
                resp.doNotShowAgain = ((JCheckBox) e.getSource()).isSelected();
            }
        });

        components.add(StringUtils.EOL);
        components.add(doNotShowAgainCheckBox);

    }

    /**
     * Inserts line breaks into long messages. The limit is 2/5 of the screen width divided by the
     * average width of a lowercase letter in a default JLabel, e.g. a 1920-pixel screen with
     * 7-pixel letters gives 3840 / 35 = 109 characters. A line breaks only at the first whitespace
     * after the count passes the limit, so lines with long words run past it.
     */
    private static String formatMessage(String message) {
        String testStr = "abcdefghijklmnopqrstuvwxyz";
        // Integer division gives the average letter width in whole pixels.
        int charWidth = new JLabel(testStr).getPreferredSize().width / testStr.length();

        // use as the limit 2/5 of the screen width
        int screenWidth = (int) Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        int minCharsLine = 2 * screenWidth / (5 * charWidth);

        String strOut = "";
        // HTML is detected only by a leading "<html>", and then "<p>" is used as the break instead
        // of '\n'.
        boolean isHtml = message.startsWith("<html>");
        boolean insideTag = false;
        int count = 0;
        for (int i = 0; i < message.length(); i++) {
            if (count <= minCharsLine) {

                // Remove the whitespace character at the beginning of a line
                if (count != 0 || !Character.isWhitespace(message.charAt(i))) {

                    // Characters from '<' through '>' of an HTML tag are copied but not counted,
                    // because insideTag turns on at '<' and turns off only after the '>' has been
                    // checked.
                    strOut += message.charAt(i);
                    insideTag = insideTag || (isHtml && (message.charAt(i) == '<'));

                    if (!insideTag) {
                        count++;

                    }

                    if (isHtml && message.charAt(i) == '>') {
                        insideTag = false;
                    }
                }

                // When we have a line jump we must reset the counter
                if ((message.charAt(i) == '\n') || (isHtml && message.substring(i).startsWith("<p>"))) {
                    count = 0;
                }

            } else {
                // Wait for the next white space character to make a line jump
                if (Character.isWhitespace(message.charAt(i))) {

                    // The whitespace character itself is dropped and the break takes its place.
                    if (isHtml) {
                        strOut += "<p>";
                    } else {
                        strOut += '\n';
                    }

                    count = 0;
                } else {

                    strOut += message.charAt(i);
                    count++;
                }
            }
        }

        return strOut;
    }
}
