/*
 * Carries the mode a node is opened in, fixed at construction, plus four optional open-time
 * settings. Each setting stays null until its setter runs, and the setters take primitives, so a
 * value can never go back to null once set. The getters return boxed types so a caller can tell
 * "not set" from false or zero.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Node;

public class OpenContext extends AppFilterContextBase {
    private Boolean checkBeforeOpen;
    private Boolean autolockForbidden;
    private Long checkBeforeOpenTimeout;
    private Boolean accessDenied;
    private final Node.OpenMode mode;

    /**
     * 
     * @param mode - mode in which the file is opened
     */
    public OpenContext(Node.OpenMode mode) {
        this.mode = mode;
    }

    /**
     * Unboxing this result straight into a boolean throws NullPointerException while the flag is
     * still unset.
     */
    public Boolean getCheckBeforeOpen() {
        return checkBeforeOpen;
    }

    public void setCheckBeforeOpen(boolean checkBeforeOpen) {
        this.checkBeforeOpen = checkBeforeOpen;
    }

    public Boolean getAutolockForbidden() {
        return autolockForbidden;
    }

    public void setAutolockForbidden(boolean autolockForbidden) {
        this.autolockForbidden = autolockForbidden;
    }

    public Long getCheckBeforeOpenTimeout() {
        return checkBeforeOpenTimeout;
    }

    public void setCheckBeforeOpenTimeout(long checkBeforeOpenTimeoutMS) {
        this.checkBeforeOpenTimeout = checkBeforeOpenTimeoutMS;
    }

    public Boolean getAccessDenied() {
        return accessDenied;
    }

    public void setAccessDenied(boolean accessDenied) {
        this.accessDenied = accessDenied;
    }

    public Node.OpenMode getMode() {
        return mode;
    }
}
