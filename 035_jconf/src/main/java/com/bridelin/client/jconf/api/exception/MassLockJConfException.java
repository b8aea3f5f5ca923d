/*
 * JConfException signalling that mass configuration editing, removing or adding is locked,
 * identified by codes 4000, 4001 and 4002.
 */
package com.bridelin.client.jconf.api.exception;

public class MassLockJConfException extends JConfException {

	public final static int massConfigEditLocked = 4000;

	public final static int massConfigRemovingLocked = 4001;

	public final static int massConfigAddingLocked = 4002;

	public MassLockJConfException(int errCode, String info) {
		super(errCode, info);
	}
}
