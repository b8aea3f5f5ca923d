/*
 * Ignores both callbacks, so revision mismatches and missing originals pass silently and the
 * replay continues unchanged.
 */
package com.bridelin.client.jconf.impl.transaction.transactionstrategy;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.GenericNode;

public class DummyTransactionStrategy implements ITransactionStrategy{

	@Override
	public void revisionChanged(GenericNode origNode, int cloneRevision) throws JConfException {

	}

	@Override
	public void originalNotFound(GenericNode clone) throws JConfException {

	}

}
