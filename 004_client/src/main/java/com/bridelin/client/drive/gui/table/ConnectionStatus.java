/*
 * Three connection states, offered as choices in a status cell editor.
 */
package com.bridelin.client.drive.gui.table;

public enum ConnectionStatus {
	MountOnline,
	MountOffline,
	Disconnect
}
