/*
 * Sets a new value on the original of a cloned node, runs the rest of the history while holding
 * the original's lock, then raises its revision. Undo restores the previous value and the
 * value-changed-by-user flag.
 */
package com.bridelin.client.jconf.impl.transaction.transactioncommand;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;
import com.bridelin.client.jconf.impl.GenericNode;

public class ValueChangeCommand extends AbstractHistoryCommand{

	private Object value;
	private Object undoValue;
	private boolean undoUserChangedValue;
	String [] undoElementDeletedByUserSet;
	
	boolean undoAddedByUser;
	
	int cloneRevision;
	GenericNode clonedAgr;
	GenericNode origAgr;
	
	public ValueChangeCommand(GenericNode clonedAgr,Object val){
		this.value=val;
		this.cloneRevision=clonedAgr.getTransactionPart().getRevision();
		this.clonedAgr=clonedAgr;
	}
	
	
	@Override
	public void execute(ChangesInTransactionHistory h) throws JConfException {
		origAgr=findOriginal(clonedAgr);
		if (origAgr==null){
			originalNodeNotFound(clonedAgr);
			applyNextCommand(h);
		}else{
			// The revision is checked once before locking and again under the lock, so the
			// strategy may be told twice.
			checkRevision(origAgr, cloneRevision);
			synchronized (origAgr) {
				executeInternal(h);
			}
		}
		
		
		
	}
	
	void executeInternal(ChangesInTransactionHistory h) throws JConfException{
			//if between lock and now the revision does not correspond anymore there seems to be a problem with other accesses
		checkRevision(origAgr, cloneRevision);
		
			// The old value and flag are saved before setValue so undo can reinstate both.
			undoValue=origAgr.getValue();
			undoUserChangedValue=origAgr.isValueChangedByUser();
			origAgr.setValue(value);
		
			applyNextCommand(h);
		
			origAgr.getTransactionPart().incRevision();
	}

	@Override
	public void undo() throws JConfException {

		
		origAgr.setValue(undoValue);
		origAgr.getMassPart().setValueChangeByUser(undoUserChangedValue);
			
		// Clearing the saved state drops the reference to the old value.
		undoValue=null;
		undoUserChangedValue=false;
		
			
		undoElementDeletedByUserSet=null;
			
		undoAddedByUser=false;
	}

}
