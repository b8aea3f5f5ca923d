/*
 * Adds to the original parent a link built from the record captured when the link was added to the
 * clone, runs the rest of the history, then raises the parent's revision; undo removes the link by
 * name.
 */
package com.bridelin.client.jconf.impl.transaction.transactioncommand;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.LinkPart;

public class LinkAddingCommand extends AbstractHistoryCommand{

	private LinkPart.LinkRecord cloneOfNewLink;
	private GenericNode origParent;
	private GenericNode clonedParent;
	private int cloneRevision;
	
	
	public LinkAddingCommand(GenericNode clonedParent,LinkPart.LinkRecord newLink) throws JConfException{
		this.clonedParent=clonedParent;
		// The record is stored as a deepClone tied to clonedParent rather than as the caller's
		// reference.
		cloneOfNewLink=(LinkPart.LinkRecord)newLink.deepClone(clonedParent);
		cloneRevision=clonedParent.getTransactionPart().getRevision();
	}
	@Override
	public void execute(ChangesInTransactionHistory h) throws JConfException {
		origParent=findOriginal(clonedParent);
		if (origParent==null){
			originalNodeNotFound(clonedParent);
			applyNextCommand(h);
		}else{
			synchronized(origParent){
				checkRevision(origParent, cloneRevision);
				origParent.getLinkPart().addLinkAccordingToClone(cloneOfNewLink);
				applyNextCommand(h);
				// Reached only if the rest of the history succeeded, so a failed replay leaves the
				// revision unchanged.
				origParent.getTransactionPart().incRevision();
			}
		}
	}
	@Override
	public void undo() throws JConfException {
		String linkName=cloneOfNewLink.getLinkName();
		origParent.getLinkPart().remove(linkName, false);
	}

}
