/*
 * Exposes a fixed array of credential strings to a Swing list: the size is the array length and
 * each row is the array entry at that index.
 */
package com.bridelin.client.drive.gui.models.credentials;

import javax.swing.AbstractListModel;

public class CredentialsListModel extends AbstractListModel {

	private String[] credentialsArray;

	public CredentialsListModel(String[] credentialsArray) {

		this.credentialsArray = credentialsArray;
	}

	@Override
	public int getSize() {

		return credentialsArray.length;
	}

	@Override
	public Object getElementAt(int index) {

		return credentialsArray[index];
	}
}
