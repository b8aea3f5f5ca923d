package com.bridelin.client.jconf.api.exception;

public class ForbiddenActionJConfException extends JConfException {
	//general part, which is used in IGenericNode interface prohibitedInnerActions

	/**
	 * Can not set template to already filled list
	 */
	public final static int canNotSetTemplateToAlreadyFilledList = 7001;

	/**
	 * Can not alter already updated type
	 */
	public final static int typeAlreadySet = 7002;

	/**
	 * Can not rewrite already set value
	 */

	public final static int valueAlreadySet = 7003;

	public final static int doesNotContainExecutableValue = 7004;

	public final static int readOnly = 7005;

	public final static int prohibitedInClonedState = 7006;

	public final static int canNotChangeGuidOnNonElement = 7007;

	public final static int isNotElementFromTemplate = 7008;

	public final static int guidWasAlreadyUpdated = 7009;

	public final static int listenerCanNotBeRemoved = 7010;

	/**
	 * Codes 7011 and 7012 report a call made while no transaction is started or while one already
	 * is.
	 */
	public final static int transactionNotStarted = 7011;

	public final static int transactionStarted = 7012;


	public ForbiddenActionJConfException(int errCode, String info) {
		super(errCode, info);
	}
}
