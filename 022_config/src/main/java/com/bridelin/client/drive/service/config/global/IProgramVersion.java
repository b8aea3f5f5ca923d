/*
 * Declares the plain node for the program version string, a leaf under IEditionInfo with no child
 * identifiers. Its generic list members work with IGenericNode. createTransactionalInstance
 * bridges to IProgramVersion_T using a transactional parent node and an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: ProgramVersion


public interface IProgramVersion extends Remotable
{

	String getValue();

	void setValue(String value) throws JConfException;

    public IEditionInfo getParent() throws JConfException;
    


    public IGenericNode findListElement(String key_text) throws JConfException;

    /**
     * The regex lookup takes a key pattern and the description lookup takes a description; each
     * returns an array rather than a single node.
     */
    public IGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(IGenericNode remove) throws JConfException;

    public IProgramVersion_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    public IGenericNode getGenericNode();
}
