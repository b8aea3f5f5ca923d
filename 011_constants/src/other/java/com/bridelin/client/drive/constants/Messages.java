package com.bridelin.client.drive.constants;

/**
 *
 * This is a listing of error and warning messages.
 *
 */
public class Messages
{


/**
 * Append new ids at the end so existing ordinals stay unchanged.
 */
public enum MessagesID {
    msgNotEnoughMountPoints
}




}
