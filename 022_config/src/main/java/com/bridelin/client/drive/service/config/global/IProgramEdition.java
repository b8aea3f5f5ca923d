/*
 * Declares the plain node for the program edition: a String-valued leaf with no child identifiers
 * whose parent is IEditionInfo. Its generic list members work on IGenericNode.
 * createTransactionalInstance produces the matching IProgramEdition_T for a given transactional
 * parent and IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: ProgramEdition


public interface IProgramEdition extends Remotable
{

	String getValue();

	/**
	 * Declared to throw JConfException, unlike getValue, so callers that write the edition must
	 * handle a failed write.
	 */
	void setValue(String value) throws JConfException;

    public IEditionInfo getParent() throws JConfException;
    


    public IGenericNode findListElement(String key_text) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(IGenericNode remove) throws JConfException;

    public IProgramEdition_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    public IGenericNode getGenericNode();
}
