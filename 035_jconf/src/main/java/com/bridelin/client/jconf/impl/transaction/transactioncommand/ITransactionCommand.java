/*
 * One change replayed onto original nodes; execute also runs the rest of the history, while undo
 * reverses only this change.
 */
package com.bridelin.client.jconf.impl.transaction.transactioncommand;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;

public interface ITransactionCommand {

	void execute(ChangesInTransactionHistory h) throws JConfException;

	void undo() throws JConfException;
}
