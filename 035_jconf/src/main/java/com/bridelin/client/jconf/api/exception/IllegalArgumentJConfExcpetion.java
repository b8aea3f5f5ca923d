package com.bridelin.client.jconf.api.exception;

public class IllegalArgumentJConfExcpetion extends JConfException {

	/**
	 * Class forName retrieved, but does not impl we want...
	 */
	public final static int doesNotImplementInterface = 8001;

	/**
	 * Class forName not retrieved...
	 */
	public final static int doesNotExist = 8002;

	/**
	 * Class forName retrieved, but does not extends IGenericNode
	 */
	public final static int isNotGenericNode = 8003;

	/**
	 * Custom class does not obey serialization principle (does not have default (empty) constructor, somehow is broken, etc.)
	 */
	public final static int customClassNotSerializable = 8004;

	/**
	 * Types which are being compared are not the same (implicitely/expliciteley)
	 */
	public final static int valueNotOfCorrectType = 8005;

	/**
	 * Class which should be a custom one does not extens ISerializable
	 */
	public final static int customClsDoesNotImpl = 8006;

	public final static int canNotValidateFormat = 8007;

	public final static int constraintDoesNotImplementAnyIFace = 8008;

	public final static int canNotFindSubnode = 8009;

	public final static int canNotBeNull = 8010;

	public final static int cloneMismatch = 8011;

	/**
	 * notIntValue, notLongValue and notDoubleValue all equal 8012, so getCode() alone cannot tell
	 * them apart.
	 */
	public final static int notIntValue = 8012;

	public final static int notLongValue = 8012;

	public final static int notDoubleValue = 8012;

	public final static int notBoolValue = 8013;

	public final static int notStringValue = 8014;

	public final static int notDateValue = 8015;

	public final static int notFloatValue = 8016;

	public final static int malformedIdentity = 8017;

	public IllegalArgumentJConfExcpetion(int errCode, String info) {
		super(errCode, info);
	}

	/**
	 * This expects the "code: N\n info: X" text produced by JConfException.toString().
	 */
	public IllegalArgumentJConfExcpetion(String info) {
		super(info);
	}
}
