/*
 * Holds one constant edition identifier and returns it through a static getter.
 */
package com.bridelin.client.drive.edition;

public class EditionDefs {
	private static final String editionId = "blackboard";



	public static String getEditionId() {
		return editionId;
	}

}
