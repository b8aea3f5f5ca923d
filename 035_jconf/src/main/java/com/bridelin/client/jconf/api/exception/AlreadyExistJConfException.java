/*
 * JConfException raised when something being added already exists, with codes 5001 to 5003 for
 * list ids, children and redirections.
 */
package com.bridelin.client.jconf.api.exception;

public class AlreadyExistJConfException extends JConfException {
	public final static int notUniqueIdInList = 5001;

	public final static int childAlreadyExists = 5002;

	public final static int redirectionAlredyExists = 5003;

	public AlreadyExistJConfException(int errCode, String info) {
		super(errCode, info);
	}
}
