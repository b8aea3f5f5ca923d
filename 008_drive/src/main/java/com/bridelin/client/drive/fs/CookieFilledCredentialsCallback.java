/*
 * Supplies a fixed cookie as credentials for requests whose reason code is 1, leaving any other
 * request to the base class's next callback.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

public class CookieFilledCredentialsCallback extends FilledCredentialsCallback {

    private final String cookie;

    public CookieFilledCredentialsCallback(String cookie) {
        // A null cookie is rejected at construction.
        if (cookie == null) throw new IllegalArgumentException();
        this.cookie = cookie;
    }

    @Override
    public boolean requestCredentialsTempl(ICredentialsCallbackData credToFill) {
        boolean ret = false;
        if (credToFill.getReason() == 1) {
            credToFill.getCredentials().setCookie(cookie);
            ret = true;
        }
        return ret;
    }

}
