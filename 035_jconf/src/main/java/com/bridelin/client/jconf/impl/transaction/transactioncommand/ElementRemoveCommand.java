/*
 * Removes from the original list the element whose identity matches the removed clone, runs the
 * rest of the history, then raises the list's revision. Undo puts the node back and restores the
 * list's deleted-by-user set.
 */
package com.bridelin.client.jconf.impl.transaction.transactioncommand;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;
import com.bridelin.client.jconf.impl.GenericNode;

public class ElementRemoveCommand extends AbstractHistoryCommand{

	private GenericNode origList;
	private GenericNode clonedList;
	private int cloneRevision;
	
	String remNodeId;
	GenericNode removedNode;
	String [] undoElementDeletedByUserSet;
	
	public ElementRemoveCommand(GenericNode clonedList,GenericNode remNode){
		this.remNodeId=remNode.getIdentity();
		this.cloneRevision=remNode.getParent().getTransactionPart().getRevision();
		this.clonedList=clonedList;
	}
	@Override
	public void execute(ChangesInTransactionHistory h) throws JConfException {
		origList=findOriginal(clonedList);
		if (origList==null){
			originalNodeNotFound(clonedList);
			applyNextCommand(h);
		}else{
			synchronized(origList){
				checkRevision(origList, cloneRevision);
				GenericNode origRemNode=origList.getSubNode(remNodeId);
				// The element is already gone from the original, so the strategy is told with a
				// null clone and the replay continues.
				if (origRemNode==null){
					originalNodeNotFound(null);
					applyNextCommand(h);
					return;
				}
				// The snapshot is taken before the removal so undo can restore the set.
				undoElementDeletedByUserSet=origList.getMassPart().getElementsDeletedByUser();
				origList.removeListElement(origRemNode);
				removedNode=origRemNode;
				applyNextCommand(h);
				origList.getTransactionPart().incRevision();
			}
		}
	}



	@Override
	public void undo() throws JConfException {
		// removedNode stays null when nothing was removed and is cleared after undo, so a second
		// undo does nothing.
		if (removedNode!=null){
			removedNode.setParent(origList);
			origList.getListPart().add(removedNode, false);
			origList.getMassPart().replaceElementDeletedByUserSet(undoElementDeletedByUserSet);
			removedNode=null;
			undoElementDeletedByUserSet=null;
		}
	}	
}
