/*
 * Gives typed access to one configuration node whose value is treated as a String under a
 * DirmanSettings parent. Reads and writes of the value go straight to the wrapped generic node.
 * The list methods return the raw generic child nodes without wrapping them, so callers work with
 * untyped nodes below this level. createTransactionalInstance builds the transactional counterpart
 * for a given node and transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class FileManagerDBFile  implements IFileManagerDBFile{
	private IGenericNode genericNode;
	public FileManagerDBFile (IGenericNode node) throws JConfException{
		if(node == null){
			// Rejecting null here lets every other method use the node without checking it.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		genericNode = node;
	}
	@Override
	public String getValue(){
		Object retVal = genericNode.getValue();
		if(retVal == null) {
			return null;
		}
		else {
		 // The stored value is cast; a value that is not a String would throw ClassCastException.
		 return (String)retVal;
		}
	}
	@Override
	public void setValue(String newValue) throws JConfException{
		// The value is passed to the node unchanged; no type or content check is made here.
		genericNode.setValue(newValue);
	}
	@Override
	public DirmanSettings getParent() throws JConfException{
		if(genericNode.getParent() == null){
			return null;
		}
		else{
			
			// At the root there is no parent, so null is returned; otherwise a new DirmanSettings
			// is built over the parent on each call.
			return new DirmanSettings(genericNode.getParent());
		}
	}
	@Override
	public  IGenericNode findListElement(String desc) throws JConfException{
		// The generic node's result is returned as is, including null when no child matches.
		return genericNode.getSubNode(desc);
		
	}
	@Override
	public  IGenericNode[] findListElementsByRegEx(String regex) throws JConfException{
		
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}
	@Override
	public  IGenericNode[]  findListElementsByDesc(String desc) throws JConfException{
		
	    return genericNode.getAllSubNodes(desc);
	}
	@Override
	public  IGenericNode[]  getElementsInArray(){
		// Children come back as generic nodes, without a typed wrapper.
		return genericNode.getListElements();
	}
	@Override
	public  IGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement();
	}
	@Override
	public  IGenericNode addNewListElement(String desc) throws JConfException{
		return genericNode.addNewListElement(desc);
	}
	@Override
	public  void removeListElement(IGenericNode node) throws JConfException{
		// The node to remove is given directly, since this level has no typed child wrapper.
		genericNode.removeListElement(node);
	}
	
	@Override
	public IFileManagerDBFile_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode ,IConfigTransaction t) throws JConfException{
		// Built only from the arguments; this instance's node is not used.
		return new FileManagerDBFile_T(transactionalGenericNode,t);
	}
	@Override
	public IGenericNode getGenericNode(){
		return genericNode;
	}
	
}
