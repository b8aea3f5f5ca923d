package com.bridelin.client.jconf.api.exception;

/**
 * Describes custom exception which is thrown over interfaces which are implemented by client team.
 */
public abstract class CustomJConfException extends JConfException {
    /**
     * This class is abstract: client-implemented interfaces throw a concrete subclass, and
     * customVeto is 6001.
     */
    public final static int customVeto = 6001;

    public CustomJConfException(int errCode, String info) {
		super(errCode, info);
	}
}
