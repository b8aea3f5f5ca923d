/*
 * Declares the typed view of the concurrent access policy leaf under ICollaboration, which holds a
 * String. The list methods expose raw IGenericNode children, and createTransactionalInstance
 * yields the IConcurrentAccessPolicy_T view for a given transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Concurrent access policy.
 */
public interface IConcurrentAccessPolicy extends Remotable {


    /**
     * The policy is plain text; this interface defines no set of allowed values.
     */
    public String getValue();

    public void setValue(String value) throws JConfException;

    /**
     * Leads back to the collaboration container that hands out this leaf.
     */
    public ICollaboration getParent() throws JConfException;

    public IGenericNode findListElement(String desc) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String desc) throws JConfException;

    public void removeListElement(IGenericNode element) throws JConfException;


    /**
     * Both the node and the transaction come from the caller.
     */
    public IConcurrentAccessPolicy_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction trans) throws JConfException;

    public IGenericNode getGenericNode();
}
