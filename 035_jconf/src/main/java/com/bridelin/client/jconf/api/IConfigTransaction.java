package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IConfigTransaction extends Remotable
{
	/**
	 * These are the strategy codes for startTransaction, whose javadoc recommends
	 * DEFAULT_TRANSACTION_STRATEGY.
	 */
	int DEFAULT_TRANSACTION_STRATEGY = 1;

	int DUMMY_TRANSACTION_STRATEGY = 2;

	/**
	 * Registers given root node in the transaction.
	 * @param rootNode node to be added
	 * @throws JConfException
	 */
	void add(IGenericNode rootNode) throws JConfException;

	/**
	 * The returned node is changed through methods that take this transaction as an explicit
	 * argument.
	 */
	ITransactionalGenericNode get(String absolutePath) throws JConfException;

	/**
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	void commitChanges() throws JConfException;

	/**
	 * @param strategy, recommended strategy is {@link com.bridelin.client.jconf.api.IConfigTransaction#DEFAULT_TRANSACTION_STRATEGY}
	 * @throws JConfException
	 */
	void startTransaction(int strategy) throws JConfException;

	void abortTransaction() throws JConfException;
}
