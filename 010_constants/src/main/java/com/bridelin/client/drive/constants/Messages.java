/*
 * Defines three mounting-related message identifiers as a plain enum.
 */
package com.bridelin.client.drive.constants;

public class Messages {
  
  public static enum MessagesID {
    msgNotEnoughMountPoints,
    msgAlreadyMounted,
    msgMountFailed,
  }
}
