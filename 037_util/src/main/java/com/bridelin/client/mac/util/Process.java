/*
 * Static wrappers expose native lookups of a process name by pid and of the current user and group
 * IDs.
 */
package com.bridelin.client.mac.util;

public class Process {

	static {
		// Runs once when the class loads, so the native methods below can be linked before any
		// wrapper calls them.
		System.loadLibrary("macutl");
	}

	private static native String _pid_to_name(long pid);
	private static native int _getuid();
	private static native int _getgid();
	

	public static String pidToProcessName(long pid) {
		return _pid_to_name(pid);
	}
	
	public static int currentUID() {
		return _getuid();
	}

	public static int currentGID() {
		return _getgid();
	}
	
}
