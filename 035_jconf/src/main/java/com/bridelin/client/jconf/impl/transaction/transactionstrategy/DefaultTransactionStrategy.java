/*
 * Reports revision mismatches and missing originals as warnings and never throws, so the replay
 * carries on after either.
 */
package com.bridelin.client.jconf.impl.transaction.transactionstrategy;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.GenericNode;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultTransactionStrategy implements ITransactionStrategy{

	@Override
	public void revisionChanged(GenericNode origNode, int cloneRevision) throws JConfException {
	
		// Logs the original's path together with its current revision and the checkout revision.
		Logger.getLogger(DefaultTransactionStrategy.class.getName()).log(Level.WARNING, "revisions different in "+origNode.getPath(null)+", where revision is "+origNode.getTransactionPart().getRevision()+" , but checkOut was made with revision "+cloneRevision);
		
	}

	@Override
	public void originalNotFound(GenericNode clone) throws JConfException {

		// clone is null when a removed list element has no original, and is logged as "null".
		Logger.getLogger(DefaultTransactionStrategy.class.getName()).log(Level.WARNING, "Not found: "+(clone==null?"null":clone.getPath(null)));

	}

}
