/*
 * Wraps the configuration node that holds a list of pattern entries and turns the raw child nodes
 * into TempFileRegexPattern wrappers. Lookups by description, by regular expression over
 * descriptions, or over all list elements go to the wrapped IGenericNode. Each node that comes
 * back is wrapped one to one, in the order the node returns them. Adding creates the child node
 * first and then wraps it, and removing unwraps the given pattern back to its node. getParent
 * wraps the enclosing node as AppFilterInfo, and createTransactionalInstance switches to the
 * TempFileRegexPatterns_T form.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TempFileRegexPatterns implements ITempFileRegexPatterns
{	
	private IGenericNode genericNode;

	public TempFileRegexPatterns( IGenericNode aGenericNode ) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		genericNode = aGenericNode;	
	}

	public Object getValue(){
		Object value = genericNode.getValue();

		if (value == null) {
			return null;
		}

		return  value;
	}

	public void setValue(Object value) throws JConfException{
		genericNode.setValue(value);

	}

	public AppFilterInfo getParent() throws JConfException{

		if(genericNode.getParent() == null){
			return null;
		}

		return new AppFilterInfo(genericNode.getParent());

	}

	public TempFileRegexPattern findListElement(String description) throws JConfException{

		// A missing entry gives null rather than a wrapper, because the TempFileRegexPattern
		// constructor throws on a null node.
		IGenericNode genericNodeOfPattern = genericNode.getSubNode(description);

		if(genericNodeOfPattern==null){
			return null;
		}

		return  new TempFileRegexPattern(genericNodeOfPattern);

	}

	public TempFileRegexPattern[] findListElementsByRegEx(String regEx) throws JConfException{

		TempFileRegexPattern[] tempFileRegexPatterns=null;

		IGenericNode[] genericNodesOfPatterns = genericNode.getAllSubNodesWithDescAsRegEx(regEx);

		// A null and an empty result both map to null, never to an empty array, so callers must
		// check for null: three matching nodes give a three-element array, zero give null.
		if(genericNodesOfPatterns != null && genericNodesOfPatterns.length != 0)
		{
			tempFileRegexPatterns=new TempFileRegexPattern[genericNodesOfPatterns.length];

			for (int i=0; i<genericNodesOfPatterns.length; i++)
			{
				tempFileRegexPatterns[i]=new TempFileRegexPattern(genericNodesOfPatterns[i]);
			}
		}
		else
		{
			return null;
		}

		return tempFileRegexPatterns;

	}

	public TempFileRegexPattern[] findListElementsByDesc(String description) throws JConfException{

		TempFileRegexPattern[] tempFileRegexPatterns=null;

		// Same mapping as the regex search, but matching descriptions exactly as getAllSubNodes
		// does.
		IGenericNode[] genericNodesOfPatterns = genericNode.getAllSubNodes(description);

		if(genericNodesOfPatterns != null && genericNodesOfPatterns.length != 0)
		{
			tempFileRegexPatterns=new TempFileRegexPattern[genericNodesOfPatterns.length];

			for (int i=0; i<genericNodesOfPatterns.length; i++)
			{
				tempFileRegexPatterns[i]=new TempFileRegexPattern(genericNodesOfPatterns[i]);
			}
		}
		else
		{
			return null;
		}

		return tempFileRegexPatterns;

	}

	public TempFileRegexPattern[] getElementsInArray() throws JConfException{

		IGenericNode[] genericNodesOfPatterns = genericNode.getListElements();

		// Unlike the find methods, there is no null or empty check here: an empty list yields an
		// empty array, sized directly from the node result.
		TempFileRegexPattern[] tempFileRegexPatterns=new TempFileRegexPattern[genericNodesOfPatterns.length];

		for (int i=0; i<genericNodesOfPatterns.length; i++)
		{
			tempFileRegexPatterns[i]=new TempFileRegexPattern(genericNodesOfPatterns[i]);
		}

		return tempFileRegexPatterns;

	}

	public TempFileRegexPattern addNewListElement() throws JConfException{

		// The child node is created on the list node before it is wrapped, so the returned pattern
		// edits that new node.
		IGenericNode genericNodeOfPattern = genericNode.addNewListElement();

		return new TempFileRegexPattern(genericNodeOfPattern);

	}

	public TempFileRegexPattern addNewListElement(String description) throws JConfException{

		IGenericNode genericNodeOfPattern = genericNode.addNewListElement(description);

		return new TempFileRegexPattern(genericNodeOfPattern);
	}

	public void removeListElement(ITempFileRegexPattern pattern) throws JConfException{

		// Only the pattern's underlying node is used for removal; a null pattern throws
		// NullPointerException here.
		IGenericNode genericNodeOfPattern = pattern.getGenericNode();

		genericNode.removeListElement(genericNodeOfPattern);

	}
	/**
	 * Ignores this wrapper's node and builds the transactional list wrapper purely from the
	 * arguments.
	 */
	public ITempFileRegexPatterns_T createTransactionalInstance(ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction ) throws JConfException

	{
		return new TempFileRegexPatterns_T( aGenericNode, aTransaction );
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
