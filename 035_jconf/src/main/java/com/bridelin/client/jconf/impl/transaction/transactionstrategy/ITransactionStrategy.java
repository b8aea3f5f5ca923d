/*
 * Decides how replay reacts to a revision mismatch or a missing original; a JConfException thrown
 * from either propagates out of the command that called it.
 */
package com.bridelin.client.jconf.impl.transaction.transactionstrategy;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.GenericNode;

public interface ITransactionStrategy {

	void revisionChanged(GenericNode origNode, int cloneRevision) throws JConfException;

	void originalNotFound(GenericNode clone) throws JConfException;
}
