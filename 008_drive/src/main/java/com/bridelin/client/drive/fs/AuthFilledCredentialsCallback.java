/*
 * Fills a credentials request with the fixed user name and password given at construction. It does
 * so only when the request's reason code is 1, and it returns whether it filled anything.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

public class AuthFilledCredentialsCallback extends FilledCredentialsCallback
{
    private final String user;
    private final String pwd;

    public AuthFilledCredentialsCallback(String user, String pwd)
    {
        this.user = user;
        this.pwd = pwd;
    }

    @Override
    public boolean requestCredentialsTempl(ICredentialsCallbackData credToFill)
    {
        boolean ret = false;

        // Any other reason code leaves the credentials untouched and returns false.
        if (credToFill.getReason() == 1)
        {

            credToFill.getCredentials().setPassword(
                new Password(pwd));
            credToFill.getCredentials().setUsername(user);

            ret = true;
        }

        return ret;
    }

}
