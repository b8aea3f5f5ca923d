/*
 * Declares a public class that has no members.
 */
package com.bridelin.client.drive.service;

public class ServiceUtil
{
}
