/*
 * Holds a program entry point whose main method performs no work.
 */
package com.bridelin.client.drive;

import com.bridelin.client.drive.fs.api.FsApiException;

public class Drivetest {
	public static void main(String[] args) throws FsApiException {
	} //main
}
