/*
 * Removes from the original parent the link whose name matches the removed clone link, runs the
 * rest of the history and raises the parent's revision; undo adds the link back and restores the
 * deleted-by-user link set. No revision is recorded, so no revision check is made.
 */
package com.bridelin.client.jconf.impl.transaction.transactioncommand;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.LinkPart;

public class LinkRemoveCommand extends AbstractHistoryCommand{

	private GenericNode origParent;
	LinkPart.LinkRecord origRemovedLink;
	private GenericNode clonedParent;
	LinkPart.LinkRecord removedLink;

	String [] undoLinksDeletedByUserSet;
	
	public LinkRemoveCommand(GenericNode clonedParent,LinkPart.LinkRecord removedLink){
		this.clonedParent=clonedParent;
		this.removedLink=removedLink;
	}
	@Override
	public void execute(ChangesInTransactionHistory h) throws JConfException {
		origParent=findOriginal(clonedParent);
		if (origParent!=null){
			synchronized(origParent){
				// A link already missing from the original is skipped without notifying the
				// strategy.
				origRemovedLink=origParent.getLinkPart().getLink(removedLink.getLinkName());
				if (origRemovedLink!=null){
					undoLinksDeletedByUserSet=origParent.getMassPart().getLinksDeletedByUser();
					origParent.removeLink(origRemovedLink);
					applyNextCommand(h);
					origParent.getTransactionPart().incRevision();
				}else{
					applyNextCommand(h);
				}
			}
		}else{
			originalNodeNotFound(clonedParent);
			applyNextCommand(h);
		}
	}



	@Override
	public void undo() throws JConfException {
		// Null when no link was removed or undo already ran, so undo does nothing in those cases.
		if (origRemovedLink!=null){
			origParent.getLinkPart().add(origRemovedLink,false);	
			origParent.getMassPart().replaceLinksDeletedByUserSet(undoLinksDeletedByUserSet);
			origRemovedLink=null;
			undoLinksDeletedByUserSet=null;	
		}
	}

}
