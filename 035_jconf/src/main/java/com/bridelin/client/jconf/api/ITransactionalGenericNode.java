package com.bridelin.client.jconf.api;

import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This extends only IReadOnlyGenericNode, not IGenericNode, so the parameterless mutators are
 * absent and every change names the IConfigTransaction it belongs to.
 */
public interface ITransactionalGenericNode extends IReadOnlyGenericNode
{
	/**
	 * Return types are narrowed so that nodes reached by navigation are transactional too.
	 */
	ITransactionalGenericNode[] getChildren();

	ITransactionalGenericNode[] getListElements();

	ITransactionalGenericNode getParent();

	ITransactionalGenericNode getSubNode(String pnameOr$linkOrname) throws IllegalArgumentJConfExcpetion;

	ITransactionalGenericNode getSubNodeOrNull(String pnameOr$linkOrname) throws IllegalArgumentJConfExcpetion;

	ITransactionalGenericNode[] getAllSubNodes(String path) throws IllegalArgumentJConfExcpetion;

	ITransactionalGenericNode[] getAllSubNodesWithDescAsRegEx(String desc) throws IllegalArgumentJConfExcpetion;

	/**
	 * Adds element or returns already added one from the list, list can be unique and element can has unique id
	 * Warning: for add element procedure, list has to be unique, not thin list ("0")
	 * @return
	 * @throws JConfException
	 */
	ITransactionalGenericNode addNewListElement(IConfigTransaction transaction) throws JConfException;

	/**
	 * Returns null if updates failed or if does not exists, otherwise element
	 * @param relativeKey
	 * @return
	 * @throws JConfException
	 */
	ITransactionalGenericNode addNewListElement(IConfigTransaction transaction, String relativeKey) throws JConfException;

	Object doAction(IConfigTransaction transaction, Object constraint) throws JConfException;

	void removeListElement(IConfigTransaction transaction, ITransactionalGenericNode node) throws JConfException;

	void setValue(IConfigTransaction transaction, Object valueOfSomeDataType) throws JConfException;

	ITransactionalGenericNode[] getLinkedNodes();

	void removeLink(IConfigTransaction transaction, String linkName) throws JConfException;

	IGenericNodeLink addPathLink(IConfigTransaction transaction, String linkName, String value, int linkType) throws JConfException;

	/**
	 * The link target only needs to be IReadOnlyGenericNode here, while IGenericNode.addRefLink
	 * requires an IGenericNode.
	 */
	IGenericNodeLink addRefLink(IConfigTransaction transaction, String linkName, IReadOnlyGenericNode link, int linkType) throws JConfException;
}
