/*
 * Configuration error used to veto an invalid OS type value; its single constructor always passes
 * customVeto along with the message.
 */
package com.bridelin.client.drive.fs.filters.config;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

public class OsTypeInvalidException extends CustomJConfException
{
    public OsTypeInvalidException(String message)
    {
        super(CustomJConfException.customVeto, message);
    }
}
