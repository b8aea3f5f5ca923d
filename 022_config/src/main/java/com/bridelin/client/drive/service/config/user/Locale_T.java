package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *<p><strong>Title: Locale_T</strong></p>
 *<p>Description: Locale Transactional Implementation.</p>
 */
public class Locale_T implements ILocale_T {

    /**
     * Typed wrapper over a transactional config node. Every write passes the transaction stored
     * here, so all wrappers derived from this one share it.
     */
    private ITransactionalGenericNode genericNode;
    IConfigTransaction transaction;
    private Language_T _language;
    private Variant_T _variant;
    private Country_T _country;

    /**
     * The transaction is stored as given and is not checked for null. Only the node is validated.
     */
    public Locale_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // A null node is rejected with code 8010, so no later method needs to null-check
        // genericNode.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction=transaction;
        // The three child wrappers are built once, here, and bound to the same transaction. Their
        // getters return these same instances on every call.
        _language = new Language_T(this.genericNode.getSubNode("language"),transaction);
        _variant = new Variant_T(this.genericNode.getSubNode("variant"),transaction);
        _country = new Country_T(this.genericNode.getSubNode("country"),transaction);
    }

	/**
	 *
	 * @return Object - value
	 */
    public Object getValue() {
		Object rv = genericNode.getValue();
		// An unset value comes back as null. The value is returned uncast, so callers must know
		// its runtime type.
		if (rv==null) { 
			return null; 
		} 
		return rv;
    }

	/**
	 *
	 * @param value Object - value
	 * @throws JConfException
	 */
    public void setValue(Object value) throws JConfException {
		genericNode.setValue(transaction,value);
    }

	/**
	 *
	 * @return LanguageSettings_T - parent
	 * @throws JConfException
	 */
    public LanguageSettings_T getParent() throws JConfException {
		// Each call builds a fresh LanguageSettings_T sharing this transaction. It returns null
		// only when the node has no parent.
		if (this.genericNode.getParent()!=null) { 
			return new LanguageSettings_T(this.genericNode.getParent(),transaction); 
		} else { 
			return null; 
		} 
    }
	
    public Language_T getLanguage_T() {
		return _language; 
    }

	public Variant_T getVariant_T() {
		return _variant;
	}

	public Country_T getCountry_T() {
		return _country;
	}

	/**
	 *
	 * @param name String - list element name
	 * @return list element with specified name or null if not found
	 * @throws JConfException
	 */
    public ITransactionalGenericNode findListElement(String name) throws JConfException {
		// Returns the raw node, not a typed wrapper. The result is null when no element has that
		// name.
		return this.genericNode.getSubNode(name); 
    }

    /**
	 *
	 * @param regularExpression String - regular expression used to search for list elements
	 * @return all list elements in the list with same name whose description match the regularExpression
	 * @throws JConfException
	 */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regularExpression) throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(regularExpression); 
    }

    /**
	 *
	 * @param desc String - desc of list elements to be found
	 * @return all list elements in the list with same name whose description is equal desc.
	 * @throws JConfException
	 */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return this.genericNode.getAllSubNodes(desc); 
    }

    /**
	 *
	 * @return ITransactionalGenericNode[] - list elements
	 */
    public ITransactionalGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements(); 
    }

    /**
	 *
	 * @return New list element is created and added to the list of list elements
	 * @throws JConfException
	 */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
		return this.genericNode.addNewListElement(transaction); 
	}

    /**
	 *
	 * @return New list element is created and added to the list of list elements
	 * @throws JConfException
	 */
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return this.genericNode.addNewListElement(transaction,name);
    }

    /**
	 *
	 * @param node node to be removed from the list
	 * @throws JConfException
	 */
	public void removeListElement(ITransactionalGenericNode node) throws JConfException{
		this.genericNode.removeListElement(transaction,node);
	}

	/**
	 *
	 * @param genericNode
	 * @return Locale_T wrapping the given node
	 */
    public Locale_T createInstance(ITransactionalGenericNode genericNode) throws JConfException{
		// The new wrapper reuses this wrapper's transaction; the caller cannot supply a different
		// one.
		return new Locale_T(genericNode,transaction);
    }

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}

}
