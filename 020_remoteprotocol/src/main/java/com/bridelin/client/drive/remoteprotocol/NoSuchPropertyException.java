/*
 * Protocol error for a missing property. The message is the given text with the property name
 * appended directly, so the text must supply its own separator.
 */
package com.bridelin.client.drive.remoteprotocol;

public class NoSuchPropertyException extends RemoteProtocolException {

    private String principalPropertyName;

    public NoSuchPropertyException(String message, String principalPropertyName)
    {
        super(message + principalPropertyName);
        this.principalPropertyName = principalPropertyName;
    }

    public String getPrincipalPropertyName()
    {
        return this.principalPropertyName;
    }
}
