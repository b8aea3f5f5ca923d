/*
 * Renders one row of the status monitor as a panel with a description line, a status line, a
 * progress bar, a file-type icon and a stop button. setEventValues is the single entry point per
 * row: it fills each child component from a StatusItem, and canBeStopped decides whether the stop
 * button is drawn and enabled. The description step repeatedly reformats the message and drops
 * leading path elements until the text fits the label width. File icons come from the platform
 * through a JFileChooser and are cached by extension for the life of the instance. The stop button
 * only acts after setEditor has supplied a table cell editor, whose current value it aborts.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;

import java.awt.Color;
import java.awt.FontMetrics;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Renderer for item in the status monitor list
 */
public class ActivityCellComponent extends javax.swing.JPanel
                            {
    private static final Logger logger = Logger.getLogger(ActivityCellComponent.class.getName());
    
    /**
     * Prefix put in front of a shortened path together with File.separator; for example, "a/b/c"
     * with its first element dropped is shown as ".../b/c" on a system whose separator is "/".
     */
    public static String PATH_REPLACEMENT = "...";
    /**
     * Formatter pattern for 12-hour hour, minute and second followed by the upper-case AM/PM
     * marker, all taken from the same single argument.
     */
    public static String STRING_TIME_FORMAT_12 = "%1$tI:%1$tM:%1$tS %1$Tp";
    /**
     * Formatter pattern for 24-hour hour, minute and second, all taken from the same single
     * argument.
     */
    public static String STRING_TIME_FORMAT_24 = "%1$tH:%1$tM:%1$tS";
    
    public JList parentJList = null;
    private boolean use24h = true;
    /**
     * When set, the stop button reads the current StatusItem from this editor and then ends the
     * editing session; it is null whenever no editor has been supplied.
     */
    protected javax.swing.table.TableCellEditor editor = null;
    /**
     * Source of the look-and-feel icons for directories, the computer and the fallback file icon.
     */
    private UIDefaults defaults = UIManager.getDefaults();
    /**
     * Reused for every icon lookup; it is asked for the platform icon of a temporary file that
     * carries the wanted extension.
     */
    private final JFileChooser fileChooser = new JFileChooser();
    /**
     * Keyed by file extension without the dot, with the empty string for names that have no dot,
     * so the platform is queried at most once per distinct extension per instance.
     */
    private HashMap<String, Icon> iconCache = new HashMap<String, Icon>();
    /**
     * Stop icons are loaded from the classpath once, and they are attached to the button only
     * while an item can be stopped.
     */
    private ImageIcon stopButtonIcon = new ImageIcon( getClass().getResource("/images/StopButton.gif") );
    private ImageIcon stopButtonPressedIcon = new ImageIcon( getClass().getResource("/images/StopButtonPressed.gif") );
 
    /** Creates new form ActivityCellComponent */
    public ActivityCellComponent() {
        // Builds the child components; setEventValues and the other display methods depend on
        // these fields, which stay null until this has run.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        descriptionLabel = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();
        statusLabel = new javax.swing.JLabel();
        stopButton = new javax.swing.JButton();
        fileIconLabel = new javax.swing.JLabel();
        // White is only the starting colour; setBackground(JTable, ...) replaces it on each
        // render.
        setBackground(new java.awt.Color(255, 255, 255));
        descriptionLabel.setText("Description");
        descriptionLabel.setToolTipText("");
        // The description and status labels have a 200-pixel minimum and an Integer.MAX_VALUE
        // maximum width, so they absorb any extra row width, while the progress bar stays fixed at
        // 120 by 13.
        descriptionLabel.setMaximumSize(new java.awt.Dimension(2147483647, 16));
        descriptionLabel.setMinimumSize(new java.awt.Dimension(200, 16));
        descriptionLabel.setPreferredSize(new java.awt.Dimension(200, 16));
        progressBar.setMaximumSize(new java.awt.Dimension(120, 13));
        progressBar.setMinimumSize(new java.awt.Dimension(120, 13));
        progressBar.setPreferredSize(new java.awt.Dimension(120, 13));
        // The status line uses a smaller 10-point font to fit the 13-pixel row height.
        statusLabel.setFont(new java.awt.Font("Lucida Grande", 0, 10));
        statusLabel.setText("Status");
        statusLabel.setMaximumSize(new java.awt.Dimension(2147483647, 13));
        statusLabel.setMinimumSize(new java.awt.Dimension(200, 13));
        statusLabel.setPreferredSize(new java.awt.Dimension(200, 13));
        // Removing the border and margins leaves only the 13 by 13 icon visible.
        stopButton.setBorder(null);
        stopButton.setBorderPainted(false);
        stopButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        stopButton.setMaximumSize(new java.awt.Dimension(13, 13));
        stopButton.setMinimumSize(new java.awt.Dimension(13, 13));
        stopButton.setPreferredSize(new java.awt.Dimension(13, 13));
        stopButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                stopButtonActionPerformed(evt);
            }
        });
        // The icon label is fixed at 16 by 16 pixels to match the size of the platform file icons.
        fileIconLabel.setFocusTraversalPolicyProvider(true);
        fileIconLabel.setFocusable(false);
        fileIconLabel.setIconTextGap(0);
        fileIconLabel.setMaximumSize(new java.awt.Dimension(16, 16));
        fileIconLabel.setMinimumSize(new java.awt.Dimension(16, 16));
        fileIconLabel.setPreferredSize(new java.awt.Dimension(16, 16));
        // Horizontally, the row has a 20-pixel indent, then the icon, then a column with the
        // description above and the status plus progress bar below, and finally the stop button at
        // the right edge; the status label stretches so the progress bar is pushed next to the
        // stop button.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(fileIconLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(descriptionLabel, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(stopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically, there is a 2-pixel top gap, then the description and icon on a shared
        // baseline, a 5-pixel gap and the status line with the progress bar; the stop button
        // aligns to the bottom of that block, and at least 22 pixels remain below.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(stopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(descriptionLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                            .addComponent(fileIconLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                        .addGap(5, 5, 5)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(statusLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(22, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void stopButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stopButtonActionPerformed
        // Without an editor, the click is ignored; the button only works in a cell that is being
        // edited.
        if ( editor != null ) {
            // The cast assumes the editor's value is a StatusItem; any other value would throw
            // ClassCastException here.
            StatusItem ev = (StatusItem) editor.getCellEditorValue();
            
            // Editing is stopped even when abort is not allowed, so the click always ends the
            // editing session.
            if ( ev.isAbortEnabled() )
                ev.abort();
            
            editor.stopCellEditing();
            // Clearing the editor means further clicks do nothing until setEditor is called again.
            editor = null;
        }
    }//GEN-LAST:event_stopButtonActionPerformed

    
    /**
     * Set values to components
     * @param event
     */
    protected void setEventValues( StatusItem event ) {
        // Each display step reads the item on its own; the stop button state comes from
        // canBeStopped, so changes to stop rules belong there rather than in displayStopButton.
        displayDescription( event );
        displayProgressBar( event );
        displayStatus( event );

        displayFileIcon( event );
        boolean userMayStopEvent = canBeStopped( event );
        displayStopButton( userMayStopEvent );
    }

    /**
     * When hidden, the button keeps its 13 by 13 place in the layout but loses its icons and
     * painted area and is disabled, so the row does not shift between states.
     */
    private void displayStopButton( boolean visible ) {
        if ( visible == true ) {
            stopButton.setIcon( stopButtonIcon );
            stopButton.setPressedIcon( stopButtonPressedIcon );
            stopButton.setContentAreaFilled(true);
            stopButton.setEnabled(true);
        } else {
            stopButton.setIcon( null );
            stopButton.setPressedIcon( null );
            stopButton.setContentAreaFilled(false);
            stopButton.setEnabled(false);
        }
    }
    
    private void displayFileIcon(StatusItem event) {
        // The default branch comes first and has no break, so after logging, an unlisted type
        // falls through to the extension-based icon below.
        switch ( event.getType() ) {
            default:
                logger.log(Level.WARNING, "Unknown icon of event in status monitor in displayFileIcon");
                // unknown types still get the icon of the file
            case InternalFsEvent.TYPE_UPLOAD:
            case InternalFsEvent.TYPE_DOWNLOAD:
            case InternalFsEvent.TYPE_GETATTR:
            case InternalFsEvent.TYPE_SETATTR:
            case InternalFsEvent.TYPE_MOVE:
            case InternalFsEvent.TYPE_DELETE:
            case InternalFsEvent.TYPE_COPY:
            case InternalFsEvent.TYPE_LOCK:
            case InternalFsEvent.TYPE_UNLOCK:
            case InternalFsEvent.TYPE_MKTICKET:
            case InternalFsEvent.TYPE_GETINTELLILINK:
            case InternalFsEvent.TYPE_ENABLEVERSIONING:
            case InternalFsEvent.TYPE_DISABLEVERSIONING:
            case InternalFsEvent.TYPE_CHECKOUT:
            case InternalFsEvent.TYPE_CHECKIN:
            case InternalFsEvent.TYPE_UNDOCHECKOUT:
            case InternalFsEvent.TYPE_GETVERSIONLIST:
            case InternalFsEvent.TYPE_GETVERSION:
            case InternalFsEvent.TYPE_UPDATE_LOCK_EXTENDED_INFO:
                // The icon is chosen by the extension of the source node name and is taken from
                // the per-instance cache.
                fileIconLabel.setIcon( getCachedIcon( event ) );
                break;
            // Directory listing and making a directory show the look-and-feel directory icon instead
            // of an extension-based one.
            case InternalFsEvent.TYPE_DIRLIST:
            case InternalFsEvent.TYPE_MKDIR:
                fileIconLabel.setIcon( defaults.getIcon("FileView.directoryIcon") );
                break;
            // Type value 9998 has no named constant here; it gets the look-and-feel computer icon.
            case 9998:
                fileIconLabel.setIcon( defaults.getIcon("FileView.computerIcon") );
                break;
        }
    }
    
    
    /**
     * Displays or increments progress bar.
     * @param event
     */
    private void displayProgressBar( FsEvent event ) {
        // Enqueued and started events show an indeterminate bar. In progress shows real progress
        // only for upload, download and directory listing. Every other status hides the bar.
        switch ( event.getStatus() ) {
            case InternalFsEvent.STATUS_ENQUEUED:
            case InternalFsEvent.STATUS_STARTED:
                progressBar.setVisible( true );
                progressBar.setIndeterminate( true );
                break;
            case InternalFsEvent.STATUS_PROGRESS:
                progressBar.setVisible( true );
                switch ( event.getType() ) {
                    case InternalFsEvent.TYPE_UPLOAD:
                    case InternalFsEvent.TYPE_DOWNLOAD:
                    case InternalFsEvent.TYPE_DIRLIST:
                        progressBar.setIndeterminate( false );
                        // countProgress returns a percentage, which matches the progress bar's
                        // default 0 to 100 range; for example, 512 of 2048 bytes gives 25.
                        progressBar.setValue( countProgress(event) );
                        break;
                    default:
                        progressBar.setIndeterminate( true );
                        break;
                }
                break;
            case InternalFsEvent.STATUS_FINISHED_SUCCESS:
            case InternalFsEvent.STATUS_FINISHED_FAILED:
            case InternalFsEvent.STATUS_FINISHED_ABORTED:
            case InternalFsEvent.STATUS_FINISHED_ERROR:
            case InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS:
            case InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT:
            case InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED:
            case InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE:
            case InternalFsEvent.STATUS_FINISHED_MULTIPLE_FAILED:
            case InternalFsEvent.STATUS_FINISHED_FORBIDDEN:
            case InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED:
            case InternalFsEvent.STATUS_FINISHED_NOT_FOUND:
            case InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED:
            case InternalFsEvent.STATUS_UNKNOWN:
                progressBar.setVisible( false );
                break;
            // Unrecognised statuses are logged and then treated like finished ones, with the bar
            // hidden.
            default:
                logger.log( Level.WARNING, "Unknown state of event in status monitor in displayProgressBar" );
                progressBar.setVisible( false );
                break;
        }
    }

    /**
     * Displays the information about activity in the first line. The paths
     * are shortened until the text fits into the row.
     * @param event
     */
    private void displayDescription(FsEvent event) {
        // Before the first layout pass the label width is 0, so the panel width minus 35 is used
        // instead; for a 400-pixel panel, that gives 365.
        int descriptionLabelWidth = (descriptionLabel.getWidth() != 0 ? descriptionLabel.getWidth() : (getWidth() - 35));

        Icon icon = null;
        // The per-event icon is looked up through the system class loader under images/<name>.png;
        // if it is absent, the label keeps whatever icon it had before.
        URL url = ClassLoader.getSystemResource("images/" + EventTranslator.statusMonitorIconName(event) + ".png");
        if (url != null)
            icon = new ImageIcon(url);

        if (icon != null)
            descriptionLabel.setIcon(icon);

        // The room left for text is the label width minus the icon and its gap; for example, 365 -
        // 4 - 16 gives 345.
        int maxTextWidth = descriptionLabelWidth
                - descriptionLabel.getIconTextGap()
                - (descriptionLabel.getIcon() != null ? descriptionLabel.getIcon().getIconWidth() : 0);


        FontMetrics fontMetrics = descriptionLabel.getFontMetrics(descriptionLabel.getFont());
        int textWidth = Integer.MAX_VALUE;
        String textWord = null;
        String tmpWord = null;
        Resources.StringId messageFormat = EventTranslator.statusMonitorMessageFormatString(event);
        // Null paths are replaced with empty strings so that formatting and element counting never
        // see null.
        String sourceNodePath = event.getSourceNodePath();
        sourceNodePath = (sourceNodePath != null ? sourceNodePath : "");
        String destinationNodePath = event.getDestinationNodePath();
        destinationNodePath = (destinationNodePath != null ? destinationNodePath : "");
        String srcPath = sourceNodePath;
        String dstPath = destinationNodePath;
        // Each round formats the message with the current paths and measures it. It stops when the
        // text fits, or when a round produced the same text as the last one because no further
        // element could be removed.
        do {
            tmpWord = Resources.getString(messageFormat, srcPath, dstPath);
            textWidth = fontMetrics.stringWidth(tmpWord);
            // This identical-text check is what ends the loop when removeFirstPathElement returns
            // its input unchanged; without it, an over-long single-element path would loop
            // forever.
            if (textWord != null && textWord.equals(tmpWord)) {
                break;
            }
            textWord = tmpWord;


            if (textWidth > maxTextWidth) {
                // Trimming removes elements from whichever path has more of them, or from both
                // when the counts are equal. For example, with source "a/b/c" (3) and destination
                // "x/y" (2), only the source becomes ".../b/c". The unprefixed remainder is kept,
                // so counts ignore the "..." prefix.
                if (pathElements(sourceNodePath) == pathElements(destinationNodePath)) {
                    sourceNodePath = removeFirstPathElement(sourceNodePath);
                    srcPath = PATH_REPLACEMENT + File.separator + sourceNodePath;
                    destinationNodePath = removeFirstPathElement(destinationNodePath);
                    dstPath = PATH_REPLACEMENT + File.separator + destinationNodePath;
                } else if (pathElements(sourceNodePath) > pathElements(destinationNodePath)) {
                    sourceNodePath = removeFirstPathElement(sourceNodePath);
                    srcPath = PATH_REPLACEMENT + File.separator + sourceNodePath;
                } else {
                    destinationNodePath = removeFirstPathElement(destinationNodePath);
                    dstPath = PATH_REPLACEMENT + File.separator + destinationNodePath;
                }
            } else {
                break;
            }
        } while (true);


        // The last formatted text is shown even if it is still wider than the room available,
        // which happens when the paths cannot be shortened further.
        descriptionLabel.setText(textWord);
    }

    /**
     * Count elements in path
     * @param path String path
     * @return count of elements
     */
    private int pathElements(String path) {
        // The count is the number of separators plus one: "/a/b" counts 3 because the leading
        // separator adds an empty first element, "a" counts 1, and the empty string counts 0.
        if (path == null || path.length() == 0) {
            return 0;
        }
        int numberOfElements = 1;
        for (int i = 0; i < path.length(); i++) {
            if (path.charAt(i) == File.separatorChar) {
                numberOfElements++;
            }
        }
        return numberOfElements;
    }

    private String removeFirstPathElement(String path) {
        // The search starts at index 1, so a leading separator is not taken as the cut point:
        // "/a/b" becomes "b". A path with no further separator, or whose only one is the last
        // character (for example, "a/"), is returned unchanged.
        int pos = path.indexOf(File.separatorChar, 1);
        if (pos != -1 && pos != path.length() - 1) {
            return path.substring(pos + 1);
        }
        return path;
    }

    /**
     * Drops the first element as removeFirstPathElement does. A path with no separator and more
     * than 5 characters keeps both ends around "...", so "abcdefgh" (length 8) becomes "ab" +
     * "..." + "gh"; shorter single-element paths become "::".
     */
    private String shortPath(String path) {
        int pos = path.indexOf(File.separatorChar, 1);
        if (pos == -1) {
            if (path.length() > 5) {
                return path.substring(0, (path.length() / 2) - 2) + PATH_REPLACEMENT + path.substring((path.length() / 2) + 2);
            }
            return "::";
        }
        return path.substring(pos + 1);
    }
    
    /**
     * Display status of event.
     * @param item
     */
    private void displayStatus(StatusItem item) {
        String statusString = "";
        // The first step picks the localized status word; progress wording depends on the type,
        // and the default covers unknown status values.
        switch ( item.getStatus() ) {
            case InternalFsEvent.STATUS_ENQUEUED:
                statusString += Resources.getString( Resources.StringId.statWaitingInQueue );
                break;
            case InternalFsEvent.STATUS_STARTED:
                statusString += Resources.getString( Resources.StringId.statStarting );
                break;
            case InternalFsEvent.STATUS_PROGRESS:
                switch( item.getType() ) {
                    case InternalFsEvent.TYPE_UPLOAD:
                        statusString += Resources.getString( Resources.StringId.statUploadingFile );
                        break;
                    case InternalFsEvent.TYPE_DOWNLOAD:
                        statusString += Resources.getString( Resources.StringId.statRetrievingFile );
                        break;
                    default:
                        statusString += Resources.getString( Resources.StringId.statInProgress );
                        break;
                }
                break;
            case InternalFsEvent.STATUS_FINISHED_SUCCESS:
                statusString += Resources.getString( Resources.StringId.statComplete );
                break;
            case InternalFsEvent.STATUS_FINISHED_ABORTED:
                statusString += Resources.getString( Resources.StringId.statAbortedByUser );
                break;
            case InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS:
                statusString += Resources.getString( Resources.StringId.statConflict );
                break;
            case InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT:
            case InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED:
                statusString += Resources.getString( Resources.StringId.statFileContentChanged );
                break;
            case InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE:
                statusString += Resources.getString( Resources.StringId.statInsufficientStorage );
                break;
            case InternalFsEvent.STATUS_FINISHED_MULTIPLE_FAILED:
                statusString += Resources.getString( Resources.StringId.statMultipleErrors );
                break;
            case InternalFsEvent.STATUS_FINISHED_FORBIDDEN:
                statusString += Resources.getString( Resources.StringId.statForbidden );
                break;
            case InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED:
                statusString += Resources.getString( Resources.StringId.statResourceLocked );
                break;
            case InternalFsEvent.STATUS_FINISHED_NOT_FOUND:
                statusString += Resources.getString( Resources.StringId.statNotFound );
                break;
            case InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED:
                statusString += Resources.getString( Resources.StringId.statTimeoutExpired );
                break;
            case InternalFsEvent.STATUS_FINISHED_FAILED:
            case InternalFsEvent.STATUS_FINISHED_ERROR:
                statusString += Resources.getString( Resources.StringId.statError );
                break;
            default:
                statusString += Resources.getString( Resources.StringId.statUnknown );
                break;
        }

        // The second step wraps the word. For upload or download with a known total (not -1), it
        // gives "(word progress of total)" while the transfer is unfinished, and "total (word)"
        // once progress reaches the total. With an unknown total, the word is left bare. Every
        // other type is shown in parentheses.
        switch( item.getType() ) {
            case InternalFsEvent.TYPE_UPLOAD:
            case InternalFsEvent.TYPE_DOWNLOAD:
                if ( item.getTotal() != -1 ) {
                    if (item.getProgress() < item.getTotal() ) {
                        statusString = "("+statusString+" "+
                                new SizeUnit(item.getProgress()).toString()+" of " +
                                new SizeUnit(item.getTotal()).toString()+")" ;
                    } else {
                        statusString = (new SizeUnit( item.getTotal() )).toString()
                                + " (" + statusString + ")";
                    }
                }
                break;
            default:
                statusString = "(" + statusString + ")";
                break;
        }

        statusLabel.setText( statusString );
    }
    
    /**
     * States when should be showed a stop button
     * @return true if stop button should be displayed
     */
    protected boolean canBeStopped(StatusItem item) {
        boolean value = false;
        
        // The item's own abort flag takes precedence; when it is off, neither type nor status is
        // checked.
        if ( item.isAbortEnabled() == false ) {
            return false;
        }
        
        // only upload or download can be stopped
        if ( item.getType() == InternalFsEvent.TYPE_UPLOAD || 
                item.getType() == InternalFsEvent.TYPE_DOWNLOAD ) {

            // Only enqueued, started and in-progress events can be stopped. Listed finished statuses
            // return false quietly, while unknown ones are also logged.
            switch ( item.getStatus() ) {
                // Only upload and download reach this switch; every other type keeps the initial
                // false.
                case InternalFsEvent.STATUS_ENQUEUED:
                case InternalFsEvent.STATUS_STARTED:
                case InternalFsEvent.STATUS_PROGRESS:
                    value = true;
                    break;
                case InternalFsEvent.STATUS_FINISHED_SUCCESS:
                case InternalFsEvent.STATUS_FINISHED_FAILED:
                case InternalFsEvent.STATUS_FINISHED_ABORTED:
                case InternalFsEvent.STATUS_FINISHED_ERROR:
                case InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS:
                case InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT:
                case InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED:
                case InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE:
                case InternalFsEvent.STATUS_FINISHED_MULTIPLE_FAILED:
                case InternalFsEvent.STATUS_FINISHED_FORBIDDEN:
                case InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED:
                case InternalFsEvent.STATUS_FINISHED_NOT_FOUND:
                case InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED:
                case InternalFsEvent.STATUS_UNKNOWN:
                    value = false;
                    break;
                default:
                    value = false;
                    logger.log( Level.WARNING, "Unknown state of event in status monitor in canBeStopped" );
                    break;
            }
        }
        
        return value;
    }
    
    /**
     * Counts progress of bar based on total and progress value.
     * 
     * @param event status event from which are loaded total and progress values
     * @return value of progress bar
     */
    private int countProgress( FsEvent event ) {
        long total = event.getTotal();
        // Totals of zero or below yield 0 instead of dividing by zero; otherwise the
        // multiplication by 100 happens in long arithmetic before dividing, for example 750 * 100
        // / 1000 = 75.
        if ( total <= 0 )
            return 0;
        return (int)(event.getProgress() * 100 / total);
    }
    
    /**
     * Only the panel and the two labels are recoloured; the progress bar and the stop button keep
     * their own colours.
     */
    public void setForegroundForAll( Color fg ) {
        setForeground( fg );
        descriptionLabel.setForeground( fg );
        statusLabel.setForeground( fg );
    }
    
    /**
     * Selected rows take both selection colours from the table. Unselected rows change only the
     * background, to a brighter variant of the table background, and leave the foreground as it
     * was last set.
     */
    protected void setBackground(JTable table, boolean isSelected, boolean hasFocus, int row, int column) {
        if (isSelected) {
            setForegroundForAll(table.getSelectionForeground());
            setBackground(table.getSelectionBackground());
        } else {
            setBackground(table.getBackground().brighter());
        }
    }
    
    /**
     * Supplies the editing session that the stop button aborts and ends; one click uses it up.
     */
    public void setEditor(javax.swing.table.TableCellEditor editor) {
        this.editor = editor;
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel descriptionLabel;
    private javax.swing.JLabel fileIconLabel;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JButton stopButton;
    // End of variables declaration//GEN-END:variables

    
    private Icon getCachedIcon(StatusItem item) {
        // The extension is taken from the source node name; all names with the same extension
        // share one icon, including the fallback icon when the platform lookup failed.
        String ext = getFileExtension(item.getSourceNodeName());
        Icon icon = iconCache.get(ext);
        
         // icon is not in cache then create and cache them.
        if (icon == null) {
            icon = createIconForExtension(ext);
            iconCache.put(ext, icon);
        }
        return icon;
    }

    private String getFileExtension(String file) {
        // Everything after the last dot counts as the extension: "archive.tar.gz" gives "gz",
        // ".profile" gives "profile", "README" gives "" and "name." gives "".
        int pos = file.lastIndexOf('.');
        if (pos != -1) {
            return file.substring(pos + 1);
        } else {
            return "";
        }
    }

    private Icon createIconForExtension(String extension) {
        Icon result = null;
        try {
            // A real temporary file with the wanted suffix is created so the platform can resolve
            // its type icon, and it is deleted right after the lookup; an empty extension yields
            // the suffix ".".
            File f = File.createTempFile("tmpfileforicon-", "." + extension);
            result = fileChooser.getIcon(f);
            f.delete();
        } catch (IOException ex) {
            // A failure to create the temporary file is logged, and the code carries on to the
            // fallback icon below.
            logger.log(Level.SEVERE, null, ex);
        }

        // When no platform icon was obtained, the look-and-feel generic file icon is returned, and
        // the caller caches it under that extension.
        if (result != null) {
            return result;
        } else {
            return defaults.getIcon("FileView.fileIcon");
        }
    }
}
