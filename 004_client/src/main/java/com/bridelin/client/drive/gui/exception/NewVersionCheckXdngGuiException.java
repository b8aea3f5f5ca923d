package com.bridelin.client.drive.gui.exception;

/**
 * This Exception is thrown when configuration information can't be refreshed
 * in NewVersionCheck process or when new version of client application can't
 * be downloaded in NewVersionCheck process.
 * 
 *
 */
public class NewVersionCheckXdngGuiException extends XdngGuiException {
    /**
     * Reason for which configuration files can't be downloaded.
     */
    public static final int CAN_NOT_DOWNLOAD_CONFIG_FAILURE_REASON = 0;
    /**
     * Reason for which client application can't be downloaded.
     */
    public static final int CAN_NOT_DOWNLOAD_APP_FAILURE_REASON = 1;
    /**
     * Reason for which the configuration is malformed.
     */
    public static final int MALFORMED_CONFIG_FAILURE_REASON = 2;
    /**
     * Variable representing code of possible failure reason.
     */
    private int reason;

    /**
     * @param reason Code of possible failure reason one of
     * {@link CAN_NOT_DOWNLOAD_CONFIG_FAILURE_REASON},{@link CAN_NOT_DOWNLOAD_APP_FAILURE_REASON},
     * {@link MALFORMED_CONFIG_FAILURE_REASON}.
     */
    public NewVersionCheckXdngGuiException(int reason, String message) {
        super(message);
        // The code is stored as given, and nothing limits it to the three constants above.
        this.reason = reason;
    }

    /**
     * @param reason Code of possible failure reason one of
     * {@link CAN_NOT_DOWNLOAD_CONFIG_FAILURE_REASON},{@link CAN_NOT_DOWNLOAD_APP_FAILURE_REASON},
     * {@link MALFORMED_CONFIG_FAILURE_REASON}.
     */
    public NewVersionCheckXdngGuiException(int reason, Throwable cause) {
        // With only a cause, the message becomes the cause's toString(), as Throwable does for
        // this form.
        super(cause);
        this.reason = reason;
    }

    /**
     * @param reason Code of possible failure reason one of
     * {@link CAN_NOT_DOWNLOAD_CONFIG_FAILURE_REASON},{@link CAN_NOT_DOWNLOAD_APP_FAILURE_REASON},
     * {@link MALFORMED_CONFIG_FAILURE_REASON}.
     */
    public NewVersionCheckXdngGuiException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    /**
     * Getter method returning code of possible failure reason.
     *
     * @return code of the failure reason
     */
    public int getReason() {
        // Callers tell the failure cases apart by this code rather than by subclass, so compare it
        // with the constants above.
        return reason;
    }
}
