/*
 * Transactional counterpart of TempFileRegexPatterns: wraps an ITransactionalGenericNode that
 * holds a list of pattern entries and returns each child node as a TempFileRegexPattern_T. The
 * IConfigTransaction given at construction goes to each call that adds, removes or sets a value on
 * the node. It is also given to each wrapper built here, including the AppFilterInfo_T parent, so
 * all edits made through this object graph share one transaction. Reads and lookups go to the node
 * without it.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TempFileRegexPatterns_T implements ITempFileRegexPatterns_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not checked for null; it is shared by reference with each child and
	 * parent wrapper built here.
	 */
	IConfigTransaction transaction;

	public TempFileRegexPatterns_T(ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		
		genericNode = aGenericNode;
		transaction = aTransaction;
	}

	public Object getValue( ){
		Object value = genericNode.getValue();

		if(value == null){
			return null;
		}

		return value;
	}

	public void setValue(Object value) throws JConfException{
		genericNode.setValue(transaction, value);
	}

	public AppFilterInfo_T getParent() throws JConfException{

		// The parent node is fetched once and reused, so the null check and the new wrapper see
		// the same node.
		ITransactionalGenericNode genericNodeOfAppFilterInfo = genericNode.getParent();

		if(genericNodeOfAppFilterInfo == null){
			return null;
		}

		return new AppFilterInfo_T(genericNodeOfAppFilterInfo, transaction);
	}

	public TempFileRegexPattern_T findListElement(String description) throws JConfException{
		ITransactionalGenericNode genericNodeOfPattern = genericNode.getSubNode(description);

		// Returns null for a missing entry, because the TempFileRegexPattern_T constructor would
		// throw on a null node.
		if(genericNodeOfPattern==null){
			return null;
		}

		return  new TempFileRegexPattern_T(genericNodeOfPattern, transaction);
	}

	public TempFileRegexPattern_T[] findListElementsByRegEx(String regEx) throws JConfException{
		TempFileRegexPattern_T[] tempFileRegexPatterns=null;

		ITransactionalGenericNode[] genericNodesOfPatterns = genericNode.getAllSubNodesWithDescAsRegEx(regEx);

		// Null and empty node arrays both give null instead of an empty array; two matches, for
		// example, give a two-element array in node order.
		if(genericNodesOfPatterns != null && genericNodesOfPatterns.length != 0)
		{
			tempFileRegexPatterns=new TempFileRegexPattern_T[genericNodesOfPatterns.length];

			for (int i=0; i<genericNodesOfPatterns.length; i++)
			{
				tempFileRegexPatterns[i]=new TempFileRegexPattern_T(genericNodesOfPatterns[i], transaction);
			}
		}
		else
		{
			return null;
		}

		return tempFileRegexPatterns;
	}

	public TempFileRegexPattern_T[] findListElementsByDesc(String description) throws JConfException{
		TempFileRegexPattern_T[] tempFileRegexPatterns=null;

		ITransactionalGenericNode[] genericNodesOfPatterns = genericNode.getAllSubNodes(description);

		// Same mapping as the regex search: no matches give null, otherwise one wrapper per node,
		// each sharing this transaction.
		if(genericNodesOfPatterns != null && genericNodesOfPatterns.length != 0)
		{
			tempFileRegexPatterns=new TempFileRegexPattern_T[genericNodesOfPatterns.length];

			for (int i=0; i<genericNodesOfPatterns.length; i++)
			{
				tempFileRegexPatterns[i]=new TempFileRegexPattern_T(genericNodesOfPatterns[i], transaction);
			}
		}
		else
		{
			return null;
		}

		return tempFileRegexPatterns;
	}

	public TempFileRegexPattern_T[] getElementsInArray() throws JConfException{
		ITransactionalGenericNode[] genericNodesOfPatterns = genericNode.getListElements();

		// No null check here: an empty list gives an empty array, while the find methods give
		// null.
		TempFileRegexPattern_T[] tempFileRegexPatterns=new TempFileRegexPattern_T[genericNodesOfPatterns.length];

		for (int i=0; i<genericNodesOfPatterns.length; i++)
		{
			tempFileRegexPatterns[i]=new TempFileRegexPattern_T(genericNodesOfPatterns[i], transaction);
		}

		return tempFileRegexPatterns;
	}

	public TempFileRegexPattern_T addNewListElement() throws JConfException{
		// The child node is created inside the transaction before it is wrapped, so the returned
		// wrapper edits that same new node.
		ITransactionalGenericNode genericNodeOfPattern = genericNode.addNewListElement(transaction);

		return new TempFileRegexPattern_T(genericNodeOfPattern, transaction);
	}

	public TempFileRegexPattern_T addNewListElement(String description) throws JConfException{
		ITransactionalGenericNode genericNodeOfPattern = genericNode.addNewListElement(transaction, description);

		return new TempFileRegexPattern_T(genericNodeOfPattern, transaction);
	}

	public void removeListElement(ITempFileRegexPattern_T pattern) throws JConfException{
		// The pattern is reduced to its node, and the removal is recorded in this wrapper's
		// transaction, not in whatever transaction the pattern carries.
		ITransactionalGenericNode genericNodeOfPattern = pattern.getGenericNode();

		genericNode.removeListElement(transaction, genericNodeOfPattern);
	}

	public TempFileRegexPatterns_T createInstance(ITransactionalGenericNode aGenericNode) throws JConfException
	{
		// The new list wrapper shares this wrapper's transaction rather than taking one as an
		// argument.
		return new TempFileRegexPatterns_T( aGenericNode, transaction );
	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
