/*
 * Declares one plain sharing-level entry, the element type of ISharingLevelList, which getParent
 * returns. It holds an Object value and seven typed children: cached listings, auto locks, name,
 * check-before-open and its timeout, item order and refresh timeout, each with an ID constant.
 * createTransactionalInstance yields ISharingLevelSettings_T for a transactional parent node and
 * an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: SharingLevelSettings


public interface ISharingLevelSettings extends Remotable
{
	/**
	 * Child identifiers in lower camel case. refreshTimeout names the child that IRefreshTimeout
	 * reaches back from, since that interface returns ISharingLevelSettings as its parent.
	 */
	public static final String ID_cachedListings = "cachedListings";
	public static final String ID_autoLocks = "autoLocks";
	public static final String ID_name = "name";
	public static final String ID_checkBeforeOpen = "checkBeforeOpen";
	public static final String ID_checkBeforeOpenTimeout = "checkBeforeOpenTimeout";
	public static final String ID_itemOrder = "itemOrder";
	public static final String ID_refreshTimeout = "refreshTimeout";


	Object getValue();

	void setValue(Object value) throws JConfException;

    /**
     * Returns the typed list rather than a generic node, so a level can reach its siblings through
     * the list's typed lookup methods.
     */
    public ISharingLevelList getParent() throws JConfException;
    

	ICachedListings getCachedListings();

	IAutoLocks getAutoLocks();

	IName getName();

	ICheckBeforeOpen getCheckBeforeOpen();

	ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout();

	IItemOrder getItemOrder();

	IRefreshTimeout getRefreshTimeout();


    public IGenericNode findListElement(String key_text) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(IGenericNode remove) throws JConfException;

    public ISharingLevelSettings_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    public IGenericNode getGenericNode();
}
