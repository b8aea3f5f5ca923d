package com.bridelin.client.drive.remoteprotocol.shell;

/**
 * Callbacks a shell uses to print output, ask for values or passwords, and exit.
 */
public interface ShellUI
{
   void logMessage(String msg);

   String getValue(String msg);

   String getPassword(String msg);

   void quit();
}
