package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper over the Reporting node. It holds one typed wrapper for each of its
 * six child settings.
 */
public class Reporting implements IReporting {


    private IGenericNode genericNode;

    private DisableEmailCreation _disableEmailCreation;

    private DisableSend _disableSend;

    private Username _username;

    private Password _password;

    private UploadUrl _uploadUrl;

    private EmailRecipient _emailRecipient;

    /**
     * A null node is rejected with code 8010 before any child lookup, because the lookups below
     * read this.genericNode.
     */
    public Reporting(IGenericNode genericNode) throws JConfException {
        if (genericNode != null) {
            this.genericNode = genericNode;
        }
        else {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        // Children are wrapped once, here. If getSubNode yields null for any of the six names,
        // that child's constructor throws 8010 and this constructor fails with it. The getters
        // below return these same instances on every call.
        this._disableEmailCreation = new com.bridelin.client.drive.service.config.global.DisableEmailCreation(this.genericNode.getSubNode("DisableEmailCreation"));

        this._disableSend = new com.bridelin.client.drive.service.config.global.DisableSend(this.genericNode.getSubNode("DisableSend"));

        this._username = new com.bridelin.client.drive.service.config.global.Username(this.genericNode.getSubNode("Username"));

        this._password = new com.bridelin.client.drive.service.config.global.Password(this.genericNode.getSubNode("Password"));

        this._uploadUrl = new com.bridelin.client.drive.service.config.global.UploadUrl(this.genericNode.getSubNode("UploadUrl"));

        this._emailRecipient = new com.bridelin.client.drive.service.config.global.EmailRecipient(this.genericNode.getSubNode("EmailRecipient"));

    }

    public Object getValue() {
        Object temp = genericNode.getValue();
        if (temp == null) {
            return null;
        }
        else {
            return temp;
        }
    }

    /**
     * Writes go straight to the node with no transaction. createTransactionalInstance gives a
     * wrapper whose writes carry a transaction.
     */
    public void setValue(Object value) throws JConfException {
        genericNode.setValue(value);
    }

    /**
     * Returns null at the root. Otherwise a new GlobalSettings is built on every call, so two
     * calls never return the same object.
     */
    public GlobalSettings getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new GlobalSettings(genericNode.getParent());
        }
        else {
            return null;
        }
    }

    /**
                    * The DisableEmailCreation node controls whether the drive should generate an email when an error occurs.
                    */
    public DisableEmailCreation getDisableEmailCreation() {
        return _disableEmailCreation;
    }

    /**
                    * The DisableSend node controls whether the drive should automatically send email when an error occurs.
                    */
    public DisableSend getDisableSend() {
        return _disableSend;
    }

    /**
                    * The Username node is used to specify the username used to send error reports to the server.
                    */
    public Username getUsername() {
        return _username;
    }

    /**
                    * The Password node is used to specify the password for the user specified in the Username node.
                    */
    public Password getPassword() {
        return _password;
    }

    /**
                    * The UploadUrl node is used to specify the http address the drive should post reports to.
                    */
    public UploadUrl getUploadUrl() {
        return _uploadUrl;
    }

    /**
                    * This node contains a list of the email addresses to send reports to.
                    */
    public EmailRecipient getEmailRecipient() {
        return _emailRecipient;
    }

    /**
     * Returns the raw sub node, not a typed wrapper.
     */
    public IGenericNode findListElement(String name) throws JConfException {
        return genericNode.getSubNode(name);
    }

    public IGenericNode[] findListElementsByRegEx(String RegEx) throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(RegEx);
    }

    public IGenericNode[] findListElementsByDesc(String string) throws JConfException {
        return genericNode.getAllSubNodes(string);
    }

    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws JConfException {
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws JConfException {
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode node) throws JConfException {
        genericNode.removeListElement(node);
    }

    /**
     * This wrapper's own node is not used. The result wraps the node passed in and binds it to the
     * given transaction.
     */
    public IReporting_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException {
        return new com.bridelin.client.drive.service.config.global.Reporting_T(transactionalGenericNode, transaction);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
