/*
 * Keeps the mass-configuration state of one node: four lock levels, flags for user modification,
 * addition and value change, and sets of keys for elements and links the user deleted. The change
 * callbacks record anything only when MassConfigConstraint's level of change is userLevel.
 * setModifiedByUser spreads the mark to every ancestor. Most reads and writes of shared state
 * synchronize on the owner node, so all parts of one node share one lock. deepClone copies all
 * state, while cloneForTemplatePurposes copies only locks, persistedExtra and dontSave.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.MassLockJConfException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MassConfigPart extends AbstractNodePart<MassConfigPart> {
	/**
	 * Selects which lock field checkIfLockCanBeChanged inspects; the constant names match the four
	 * int fields.
	 */
	public enum LockTypes {
		editLock, delLock, addLock, delItemLock
	};

	/**
	 * noLevel is the unlocked value. checkIfLockCanBeChanged lets a lock be set only while it
	 * still holds noLevel, so each lock can be set once.
	 */
	private int editLock = MassConfigConstraint.noLevel;
	private int delLock = MassConfigConstraint.noLevel;
	private int addLock = MassConfigConstraint.noLevel;
	private int delItemLock = MassConfigConstraint.noLevel;

	/**
	 * Only ever set to true, by setModifiedByUser; no method here clears it except by building a
	 * new part through a clone.
	 */
	private boolean modifiedByUser = false;
	private boolean addedByUser = false;
	private boolean valueChangeByUser = false;

	/**
	 * Each entry is the deleted element's template guid when it has one, otherwise its identity,
	 * as chosen in addElementAsUserDeleted.
	 */
	private Set<String> elementsDeletedByUser = new HashSet<String>();

	/**
	 * Holds names of removed links that were not added by the user; null names are never stored.
	 */
	private Set<String> linksDeletedByUser = new HashSet<String>();
	private boolean persistedExtra = false;

	/**
	 * Set only through setDontSaveFlag and carried over by both clone methods.
	 */
	private boolean dontSave = false;

	public MassConfigPart(GenericNode owner) {
		super(owner);
	}

	/**
	 * The deletion sets are rebuilt from the array snapshots the getters return, so the clone gets
	 * its own sets and later changes to either side stay apart.
	 */
	public MassConfigPart deepClone(IGenericNode node) throws JConfException {

		MassConfigPart newPart = new MassConfigPart((GenericNode) node);
		newPart.editLock = this.editLock;
		newPart.delLock = this.delLock;
		newPart.addLock = this.addLock;
		newPart.delItemLock = this.delItemLock;
		newPart.persistedExtra = this.persistedExtra;

		newPart.modifiedByUser = this.isModifiedByUser();
		newPart.valueChangeByUser = this.isValueChangeByUser();
		newPart.addedByUser = this.isAddedByUser();
		newPart.elementsDeletedByUser = new HashSet<String>(Arrays.asList(this
				.getElementsDeletedByUser()));
		newPart.linksDeletedByUser = new HashSet<String>(Arrays.asList(this
				.getLinksDeletedByUser()));

		newPart.dontSave = this.dontSave;

		return newPart;
	}

	/**
	 * The user flags keep their false defaults and both deletion sets start empty, so a new
	 * element built from a template carries the template's locks but no user change history.
	 */
	public MassConfigPart cloneForTemplatePurposes(IGenericNode node)
			throws JConfException {

		MassConfigPart newPart = new MassConfigPart((GenericNode) node);
		newPart.editLock = this.editLock;
		newPart.delLock = this.delLock;
		newPart.addLock = this.addLock;
		newPart.delItemLock = this.delItemLock;
		newPart.persistedExtra = this.persistedExtra;
		newPart.linksDeletedByUser = new HashSet<String>();

		newPart.dontSave = this.dontSave;

		return newPart;
	}

	// ---------------- set & get locks ------------------------
	protected int getEditLock() {
		return this.editLock;
	}

	/**
	 * If editLock already holds anything but noLevel the check throws and the value stays; e.g.
	 * setEditLock(2) on a fresh part works, and a second call throws MassLockJConfException.
	 */
	protected void setEditLock(int editLock) throws JConfException {
		this.checkIfLockCanBeChanged(LockTypes.editLock);
		this.editLock = editLock;
	}

	protected int getDelItemLock() {
		return this.delItemLock;
	}

	protected void setDelItemLock(int delItemLock) throws JConfException {
		this.checkIfLockCanBeChanged(LockTypes.delItemLock);
		this.delItemLock = delItemLock;
	}

	protected int getDelLock() {
		return this.delLock;
	}

	/**
	 * The check and the assignment run under one owner lock, so two threads can't both pass the
	 * check and each set the lock.
	 */
	protected void setDelLock(int delLock) throws JConfException {
		synchronized (this.owner) {
			this.checkIfLockCanBeChanged(LockTypes.delLock);
			this.delLock = delLock;
		}
	}

	protected int getAddLock() {
		return this.addLock;
	}

	protected void setAddLock(int addLock) throws JConfException {
		synchronized (this.owner) {
			this.checkIfLockCanBeChanged(LockTypes.addLock);
			this.addLock = addLock;
		}
	}

	// ------------- isModifiedByUser
	public boolean isModifiedByUser() {
		return modifiedByUser;
	}

	/**
	 * Walks up through every parent: for a node three levels below the root, the node, its parent,
	 * its grandparent and the root are all marked.
	 */
	public void setModifiedByUser() {
		this.modifiedByUser = true;
		if (this.getOwner().getParent() != null)
			this.getOwner().getParent().getMassPart().setModifiedByUser();
	}

	// ------------- isAddedByUser
	public boolean isAddedByUser() {
		return addedByUser;
	}

	public void setAddedByUser(boolean addedByUser) {
		synchronized (owner) {
			this.addedByUser = addedByUser;
		}
	}

	// ------------- isValueChangeByUser
	public boolean isValueChangeByUser() {
		return valueChangeByUser;
	}

	public void setValueChangeByUser(boolean valueChangeByUser) {
		synchronized (this.owner) {
			this.valueChangeByUser = valueChangeByUser;
		}
	}

	// ------------- isElementDeletedByUser
	private void setAsElementDeletedByUser(GenericNode element) {
		synchronized (this.owner) {
			if (!element.getMassPart().isAddedByUser())
				addElementAsUserDeleted(element.getIdentity(), element
						.getTemplateGuid());
		}
	}

	/**
	 * Duplicates in the array collapse into one entry; the old set is dropped, not merged.
	 */
	public void replaceElementDeletedByUserSet(String[] elementsDeletedByUser) {
		HashSet<String> s = new HashSet<String>(Arrays
				.asList(elementsDeletedByUser));

		this.setElementsDeletedByUser(s);
	}

	private void setElementsDeletedByUser(Set<String> elementsDeletedByUser) {
		this.elementsDeletedByUser = elementsDeletedByUser;
	}

	/**
	 * Returns a fresh array filled under the owner lock, so callers can't change the set through
	 * it.
	 */
	public String[] getElementsDeletedByUser() {
		synchronized (this.owner) {
			String[] array = new String[elementsDeletedByUser.size()];
			return this.elementsDeletedByUser.toArray(array);
		}
	}

	/**
	 * Example: ("a", "t1") stores "t1"; ("a", null) stores "a".
	 */
	void addElementAsUserDeleted(String identity, String templGuid) {
		synchronized (this.owner) {
			if (templGuid != null)
				elementsDeletedByUser.add(templGuid);
			else
				elementsDeletedByUser.add(identity);
		}
	}

	public String[] getLinksDeletedByUser() {
		synchronized (this.owner) {
			String[] array = new String[linksDeletedByUser.size()];
			return this.linksDeletedByUser.toArray(array);
		}
	}

	private void setLinksDeletedByUser(Set<String> linksDeletedByUser) {
		this.linksDeletedByUser = linksDeletedByUser;
	}

	public void replaceLinksDeletedByUserSet(String[] undoLinksDeletedByUserSet) {
		HashSet<String> s = new HashSet<String>(Arrays
				.asList(undoLinksDeletedByUserSet));

		this.setLinksDeletedByUser(s);
	}

	void addLinkAsUserDeleted(String linkName) {
		synchronized (this.owner) {
			if (linkName != null)
				this.linksDeletedByUser.add(linkName);
		}
	}

	// ------------- methods that set 'xxxxDeletedByUser'
	/**
	 * Called when element was removed.
	 * 
	 * @param removedItem
	 */
	public void elementHasBeenRemoved(IGenericNode removedItem) {
		// Changes are recorded only when the level of change is userLevel; otherwise the call does
		// nothing. The removal is recorded on this node's owner, the container, not on the removed
		// element.
		synchronized (this.owner) {
			if (MassConfigConstraint.getInstance().getLevelOfChange() == MassConfigConstraint.userLevel) {
				owner.getMassPart().setModifiedByUser();
				owner.getMassPart().setAsElementDeletedByUser(
						(GenericNode) removedItem);
			}
		}
	}

	/**
	 * Called when link was removed.
	 * 
	 * @param link
	 */
	void linkHasBeenRemoved(LinkPart.LinkRecord link) {
		// Marks this part and its ancestors as modified, then records the link name unless the
		// link record says the user added it.
		synchronized (this.owner) {
			if (MassConfigConstraint.getInstance().getLevelOfChange() == MassConfigConstraint.userLevel) {
				this.setModifiedByUser();
				this.setAsLinkDeletedByUser(link);
			}
		}
	}

	public void valueHasChanged() {
		synchronized (this.owner) {
			if (MassConfigConstraint.getInstance().getLevelOfChange() == MassConfigConstraint.userLevel) {
				// Marks the owner, not the node whose value changed, which is why the call goes
				// through owner.getMassPart().
				owner.getMassPart().setModifiedByUser();
				owner.getMassPart().setValueChangeByUser(true);
			}
		}
	}

	/**
	 * The flags go on the new element's part, so its setModifiedByUser walk reaches whatever
	 * parents it already has.
	 */
	public void newElementHasBeenAdded(IGenericNode newElement) {
		synchronized (this.owner) {
			if (MassConfigConstraint.getInstance().getLevelOfChange() == MassConfigConstraint.userLevel) {
				((GenericNode) newElement).getMassPart().setModifiedByUser();
				((GenericNode) newElement).getMassPart().setAddedByUser(true);
			}
		}
	}

	void newLinkHasBeenAdded(LinkPart.LinkRecord link) {
		synchronized (this.owner) {
			if (MassConfigConstraint.getInstance().getLevelOfChange() == MassConfigConstraint.userLevel) {
				this.setModifiedByUser();
				// Marking the record as user-added makes a later linkHasBeenRemoved skip adding
				// its name to linksDeletedByUser.
				link.setAddedByUser();
			}
		}
	}

	void setDontSaveFlag(boolean b) {
		this.dontSave = b;
	}

	boolean getDontSaveFlag() {
		return this.dontSave;
	}

	/**
	 * Recurses through children, list elements and the template, marking each node as
	 * value-changed and modified; each call also walks the ancestor chain again through
	 * setModifiedByUser.
	 */
	synchronized void setFlagsToTemplateClonedElementTree() {
		this.owner.getMassPart().setValueChangeByUser(true);
		this.owner.getMassPart().setModifiedByUser();

		// set to children nodes
		for (GenericNode child : this.owner.getChildren())
			child.getMassPart().setFlagsToTemplateClonedElementTree();
		// set to list elements nodes
		for (GenericNode element : this.owner.getListElements())
			element.getMassPart().setFlagsToTemplateClonedElementTree();

		// set for template
		if (this.owner.getTemplate() != null) {
			this.owner.getTemplate().getMassPart()
					.setFlagsToTemplateClonedElementTree();
		}
	}

	/**
	 * Throws if the named lock already holds anything but noLevel. The same rule applies to all four
	 * locks.
	 */
	public void checkIfLockCanBeChanged(LockTypes lockType)
			throws MassLockJConfException {
		// Each branch compares only the named field with noLevel; a value of noLevel lets the lock
		// be set again.
		synchronized (this.owner) {
			if (lockType == LockTypes.addLock) {
				if (this.addLock != MassConfigConstraint.noLevel)
					throw new MassLockJConfException(
							MassLockJConfException.massConfigAddingLocked,
							"Can not 'add lock' the node "
									+ this.owner.getPath(null)
									+ ". Current lock is already on level"
									+ this.getAddLock());
			} else if (lockType == LockTypes.editLock) {
				if (this.editLock != MassConfigConstraint.noLevel)
					throw new MassLockJConfException(
							MassLockJConfException.massConfigEditLocked,
							"Can not 'edit lock' the node "
									+ this.owner.getPath(null)
									+ ". Current lock is already on level"
									+ this.getEditLock());
			} else if (lockType == LockTypes.delLock) {
				if (this.delLock != MassConfigConstraint.noLevel)
					throw new MassLockJConfException(
							MassLockJConfException.massConfigRemovingLocked,
							"Can not 'del lock' the node "
									+ this.owner.getPath(null)
									+ ". Current lock is already on level"
									+ this.getDelLock());
			} else if (lockType == LockTypes.delItemLock) {
				// Uses the same exception code as delLock, so a caller that checks only the code
				// can't tell which of the two locks refused.
				if (this.delItemLock != MassConfigConstraint.noLevel)
					throw new MassLockJConfException(
							MassLockJConfException.massConfigRemovingLocked,
							"Can not 'del item lock' the node "
									+ this.owner.getPath(null)
									+ ". Current lock is already on level"
									+ this.getDelItemLock());
			}
		}
	}

	// ----- private utility methods
	private void setAsLinkDeletedByUser(LinkPart.LinkRecord link) {
		synchronized (this.owner) {
			if (!link.isAddedByUser())
				this.addLinkAsUserDeleted(link.getLinkName());
		}
	}

	/**
	 * Written without the owner lock; both clone methods copy it.
	 */
	public void setPersistedExtra(boolean persistExtra) {
		this.persistedExtra = persistExtra;
	}

	public boolean isPersistedExtra() {
		return this.persistedExtra;
	}
}
