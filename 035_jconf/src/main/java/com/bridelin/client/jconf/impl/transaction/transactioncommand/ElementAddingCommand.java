/*
 * Adds to the original list an element built from a new element in the cloned list, links the
 * clone to it, then runs the rest of the history; undo removes that element by identity and clears
 * the link.
 */
package com.bridelin.client.jconf.impl.transaction.transactioncommand;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;
import com.bridelin.client.jconf.impl.GenericNode;

public class ElementAddingCommand extends AbstractHistoryCommand{

	private GenericNode cloneOfNewNode;
	private GenericNode origList;
	private GenericNode clonedList;
	private int cloneRevision;

	public ElementAddingCommand(GenericNode clonedList,GenericNode newNodeInClone) throws JConfException{
		this.clonedList=clonedList;
		cloneOfNewNode=newNodeInClone;
		// Revision of the new node's parent at construction time, checked against the original
		// list during execute.
		cloneRevision=newNodeInClone.getParent().getTransactionPart().getRevision();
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
				GenericNode newNode=origList.getListPart().addNewListElementAccordingToClone(cloneOfNewNode);
				// Later commands in the history can now resolve this clone through findOriginal.
				cloneOfNewNode.getTransactionPart().setOriginal(newNode);
				applyNextCommand(h);
				newNode.getTransactionPart().incRevision();
			}
		}
	}

	@Override
	public void undo() throws JConfException {
		String elToRemoveIdentity=cloneOfNewNode.getIdentity();
		origList.getListPart().remove(elToRemoveIdentity, false);
		cloneOfNewNode.getTransactionPart().setOriginal(null);
	}

}
