package com.bridelin.client.drive.trayicon;

/**
 * Represents a mouse click event over the system tray icon. **IT IS THE USERS RESPONSIBILITY THAT
 * THE RECEIVING METHOD INVOKED ON THE MOUSE CLICK LISTENER OBJECT IS NOT LONG and IS NOT BLOCKING.**
 */
public class TrayIconMouseClickEvent extends TrayIconMouseMoveEvent {

    /**
     * Creates a click event. This method is designed to be called internaly and should not
     * be used.
     * @param source
     * @param button
     * @param clickType
     * @param x
     * @param y
     */
    public TrayIconMouseClickEvent(TrayIcon source, int button, int clickType, int x, int y)  {
        // Values are stored as given. Nothing checks them against the constants below.
        super(source, x, y);
        this.button = button;
        this.clickType = clickType;
    }

    /**
     * Returns the type of the click. This can be one of:
     * TrayIconMouseClickEvent.BUTTON_DOWN, TrayIconMouseClickEvent.BUTTON_UP,
     * TrayIconMouseClickEvent.BUTTON_DBLCLK
     * @return the type of the click
     */
    public int getClickType() {
        return clickType;
    }

    /**
     * Returns the type of the button which initiated the click. This can be one of:
     * TrayIconMouseClickEvent.LEFT_BUTTON, TrayIconMouseClickEvent.RIGHT_BUTTON
     * TrayIconMouseClickEvent.MIDDLE_BUTTON
     * @return the button
     */
    public int getButton() {
        return button;
    }

    // These constants are the buttons pressed, should be equal to the native values
    public static final int LEFT_BUTTON = 0;
    public static final int RIGHT_BUTTON = 1;
    public static final int MIDDLE_BUTTON = 2;

    // Click types
    public static final int BUTTON_DOWN = 0;
    /**
     * Click types reuse the values 0 to 2, like the button codes. A value from getButton() must
     * not be compared with these.
     */
    public static final int BUTTON_UP = 1;
    public static final int BUTTON_DBLCLK = 2;

    private int button;
    private int clickType;

}
