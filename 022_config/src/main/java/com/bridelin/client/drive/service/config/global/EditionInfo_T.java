/*
 * Gives typed, transaction-bound access to one configuration node and its ten named children. The
 * constructor wraps the node and then builds one child wrapper for each fixed child name, giving
 * each the same transaction. The getters hand back those prebuilt children. Writes and list edits
 * go through the node with the stored transaction, while reads and lookups call the node without
 * it. getParent and createInstance make new wrappers on demand, pairing a node with this object's
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class EditionInfo_T implements IEditionInfo_T {
    private ITransactionalGenericNode genericNode;
   	/**
   	 * This transaction is shared with every child wrapper and used for every write, add and
   	 * remove. getParent and createInstance pass it on too, so every wrapper reached from here
   	 * works in this one transaction.
   	 */
   	IConfigTransaction transaction;

//Aditional field
    private MoreInfoURL_T _moreInfoURL;
    private MainVersion_T _mainVersion;
    private CustomerId_T _customerId;
    private ProgramId_T _programId;
    private EditionId_T _editionId;
    private HelpPageURL_T _helpPageURL;
    private ProgramVersion_T _programVersion;
    private ProgramEdition_T _programEdition;
    private IsBuildTrial_T _isBuildTrial;
    private LicenseType_T _licenseType;
//End Aditional field

    public EditionInfo_T(ITransactionalGenericNode genericNodeParameter, IConfigTransaction transactionParameter)
 throws JConfException {
		// Only the node is checked; the transaction is stored as given. The check has to come
		// first because each child below is looked up through genericNode.
		if (genericNodeParameter == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        genericNode = genericNodeParameter;
        transaction = transactionParameter;
//Initialize variable
        _moreInfoURL = new MoreInfoURL_T(genericNode.getSubNode("moreInfoURL"),
 			transactionParameter);
        // Children are built eagerly, in this order, from literal child names. If any child
        // constructor throws, the exception leaves this constructor and no wrapper is returned.
        _mainVersion = new MainVersion_T(genericNode.getSubNode("mainVersion"),
 			transactionParameter);
        _customerId = new CustomerId_T(genericNode.getSubNode("customerId"),
 			transactionParameter);
        _programId = new ProgramId_T(genericNode.getSubNode("programId"),
 			transactionParameter);
        _editionId = new EditionId_T(genericNode.getSubNode("editionId"),
 			transactionParameter);
        _helpPageURL = new HelpPageURL_T(genericNode.getSubNode("helpPageURL"),
 			transactionParameter);
        _programVersion = new ProgramVersion_T(genericNode.getSubNode("programVersion"),
 			transactionParameter);
        _programEdition = new ProgramEdition_T(genericNode.getSubNode("programEdition"),
 			transactionParameter);
        _isBuildTrial = new IsBuildTrial_T(genericNode.getSubNode("isBuildTrial"),
 			transactionParameter);
        _licenseType = new LicenseType_T(genericNode.getSubNode("licenseType"),
 			transactionParameter);
//End Initialize variable
    }

    /**
     * Returns the node's raw value uncast, or null when the node holds none.
     */
    public Object getValue() {
        Object ret = genericNode.getValue();
        if (ret == null) {
            return null;
        }
        return ret;
    }

    /**
     * The write goes through the stored transaction rather than straight to the node.
     */
    public void setValue(Object arg) throws JConfException {
        genericNode.setValue(transaction, arg);
    }

    /**
     * Builds a fresh GlobalSettings_T on each call, so two calls give different objects over the
     * same parent node. At the root it returns null.
     */
    public GlobalSettings_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new GlobalSettings_T(genericNode.getParent(),
 				transaction);
        } else {
            return null;
        }
    }

    /**
     * Returns the instance made in the constructor. No method reassigns these fields, so every
     * call to this getter and its siblings gives the same object.
     */
    public MoreInfoURL_T getMoreInfoURL_T() {
       return _moreInfoURL;
    }

    public MainVersion_T getMainVersion_T() {
       return _mainVersion;
    }

    public CustomerId_T getCustomerId_T() {
       return _customerId;
    }

    public ProgramId_T getProgramId_T() {
       return _programId;
    }

    public EditionId_T getEditionId_T() {
       return _editionId;
    }

    public HelpPageURL_T getHelpPageURL_T() {
       return _helpPageURL;
    }

    public ProgramVersion_T getProgramVersion_T() {
       return _programVersion;
    }

    public ProgramEdition_T getProgramEdition_T() {
       return _programEdition;
    }

    public IsBuildTrial_T getIsBuildTrial_T() {
       return _isBuildTrial;
    }

    public LicenseType_T getLicenseType_T() {
       return _licenseType;
    }

    /**
     * Whatever the parameter is called, the argument goes to getSubNode, the lookup the
     * constructor uses with fixed child names. findListElementsByRegEx is the method that passes
     * it to the regex-named query.
     */
    public ITransactionalGenericNode findListElement(String regEx) throws JConfException {
		return genericNode.getSubNode(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String regEx) throws JConfException {
		return genericNode.getAllSubNodes(regEx);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}

	/**
	 * List additions and removals take the stored transaction, as setValue does.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement(String regEx) throws JConfException {
		return genericNode.addNewListElement(transaction, regEx);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		genericNode.removeListElement(transaction, node);
	}

	/**
	 * Wraps a different node with this object's transaction, so the new wrapper writes within the
	 * same transaction.
	 */
	public EditionInfo_T createInstance(ITransactionalGenericNode genericNodeParameter) throws JConfException {
		return new EditionInfo_T(genericNodeParameter, transaction);
	}

	public ITransactionalGenericNode getGenericNode() {
    	return genericNode;
    }
}
