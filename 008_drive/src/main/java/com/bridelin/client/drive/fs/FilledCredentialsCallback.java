/*
 * Credentials callback base that fills credentials through the subclass's requestCredentialsTempl
 * and hands the request to an optional next callback when that fails or when its single attempt is
 * used up. By default the subclass is asked only once until resetFirstAttempt is called.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

abstract public class FilledCredentialsCallback implements CredentialsCallback {

    private CredentialsCallback nextCallback;
    private boolean firstAttemptDone;
    private boolean useFilledOnlyForFirstAttempt=true;

    /**
     * With the default flag, the first call asks the subclass and, if that returns false, the next
     * callback; the second call goes straight to the next callback, or returns false if there is
     * none.
     */
    public boolean requestCredentials(com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData credToFill) {
        boolean ret=true;
        if (this.useFilledOnlyForFirstAttempt && firstAttemptDone) {
            if (this.nextCallback!=null)
                ret = this.nextCallback.requestCredentials(credToFill);
            else
                ret = false;
        } else {
            ret = requestCredentialsTempl(credToFill);
            if (!ret)
                if (this.nextCallback!=null)
                    ret = this.nextCallback.requestCredentials(credToFill);
            firstAttemptDone=true;
        }
        return ret;
    }

    public void resetFirstAttempt() {
        firstAttemptDone=false;
    }
    public void setNextCallback(CredentialsCallback callback) { this.nextCallback = callback; }
    public void setUseFilledOnlyForFirstAttempt(boolean val) { this.useFilledOnlyForFirstAttempt = val; }

    abstract protected boolean requestCredentialsTempl(ICredentialsCallbackData credToFill);

}
