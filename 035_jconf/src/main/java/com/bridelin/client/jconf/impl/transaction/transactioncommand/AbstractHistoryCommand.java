/*
 * Replays a transaction's changes from a cloned node tree onto the original nodes. Each command
 * applies its change, then applyNextCommand takes the next command off the shared history and
 * executes it, so the history runs as nested calls. When a later command fails, each level undoes
 * its own change and puts its successor back, which restores the history. Revision mismatches and
 * missing originals go to the thread's transaction strategy, if a context exists.
 */
package com.bridelin.client.jconf.impl.transaction.transactioncommand;

import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.transaction.ConfigTransactionContext;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractHistoryCommand implements ITransactionCommand{

	/**
	 * The undo called here is this command's, not head's. Example: A runs with history [B, C] and
	 * C throws; B undoes and restores [C], then A undoes and restores [B, C].
	 */
	protected void applyNextCommand(ChangesInTransactionHistory history) throws JConfException{
		if (!history.isEmpty()){
			ITransactionCommand head=history.removeFirst();
			try{
				head.execute(history);
			}catch(JConfException jConfException){
				try{
					undo();
				}catch (JConfException j){
					// A failed undo is only logged, so the original exception still reaches the
					// caller.
					Logger.getLogger(AbstractHistoryCommand.class.getName()).log(Level.SEVERE, "Undo did not succeed ",j);
				}
				history.addFirst(head);
				throw jConfException;
			}
		}
	}
	
	
	protected void checkRevision(GenericNode origNode,int cloneRevision) throws JConfException{
		if (origNode.getTransactionPart().getRevision()!=cloneRevision){
			ConfigTransactionContext c=ConfigTransactionContext.getThreadsConfigTransactionContext();
			if (c!=null){
				c.getStrategy().revisionChanged(origNode, cloneRevision);
			}
		}
	}
	protected void originalNodeNotFound(GenericNode clone) throws JConfException{
		ConfigTransactionContext c=ConfigTransactionContext.getThreadsConfigTransactionContext();
		if (c!=null){
			c.getStrategy().originalNotFound(clone);
		}
	}
	
	
	protected GenericNode findOriginal(GenericNode clone) throws JConfException{
		GenericNode firstOrig=clone.getTransactionPart().getOriginal();
		GenericNode current=clone;
		// Climbs to the nearest ancestor that has an original; the clone's GUID path from there is
		// resolved under that original.
		while(firstOrig==null){
			current=current.getParent();
			firstOrig=current.getTransactionPart().getOriginal();
		}
		String path =	null;
		try{
			path =	clone.getTransactionPart().getGUIDPath(current);
		}catch(InternalErrorJConfException ex){
			// code 9004 leaves the path null, so no original is returned
			if (ex.getCode()!=InternalErrorJConfException.deletedOnCommit){
				throw ex;
			}
		}
		if (path==null)
			return null;
		return firstOrig.getTransactionPart().getSubNodeByGUIDPath(path);
	}
	
}
