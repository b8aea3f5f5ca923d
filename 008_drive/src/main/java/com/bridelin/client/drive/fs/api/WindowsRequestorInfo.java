/*
 * Extends requestor details with the requesting thread and session identifiers.
 */
package com.bridelin.client.drive.fs.api;

public interface WindowsRequestorInfo extends RequestorInfo 
{
    public long getThreadId();

    public long getSessionId();
}
