/*
 * Typed transactional view of the Reporting configuration node and its six named children. The
 * constructor looks up each child by a fixed name with getSubNode and wraps it in the matching _T
 * wrapper. Every child gets the same IConfigTransaction, so writes made through any of them go
 * through one transaction. The getters hand back these cached child wrappers rather than
 * rebuilding them. The node's own value is untyped, and its list-element methods mirror those of
 * the leaf wrappers.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Reporting_T implements IReporting_T {


    /**
     * Checked for null before anything else, because the child lookups in the constructor
     * dereference it.
     */
    private ITransactionalGenericNode genericNode;

    /**
     * Shared with all six children and with any parent or sibling wrapper built later; only the
     * write calls pass it to the node.
     */
    IConfigTransaction transaction;

    private DisableEmailCreation_T _disableEmailCreation;

    private DisableSend_T _disableSend;

    private Username_T _username;

    private Password_T _password;

    private UploadUrl_T _uploadUrl;

    private EmailRecipient_T _emailRecipient;

    /**
     * Construction fails as a whole if a child is missing. If getSubNode returns null for any of
     * the six names, that child's constructor throws IllegalArgumentJConfExcpetion and no
     * Reporting_T is produced.
     */
    public Reporting_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if (genericNode != null) {
            this.genericNode = genericNode;
        }
        else {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        // Assigned before the children are built. The children receive the constructor argument
        // itself, so they and this field hold the same reference.
        this.transaction = transaction;
        this._disableEmailCreation = new com.bridelin.client.drive.service.config.global.DisableEmailCreation_T(this.genericNode.getSubNode("DisableEmailCreation"), transaction);

        this._disableSend = new com.bridelin.client.drive.service.config.global.DisableSend_T(this.genericNode.getSubNode("DisableSend"), transaction);

        this._username = new com.bridelin.client.drive.service.config.global.Username_T(this.genericNode.getSubNode("Username"), transaction);

        this._password = new com.bridelin.client.drive.service.config.global.Password_T(this.genericNode.getSubNode("Password"), transaction);

        this._uploadUrl = new com.bridelin.client.drive.service.config.global.UploadUrl_T(this.genericNode.getSubNode("UploadUrl"), transaction);

        this._emailRecipient = new com.bridelin.client.drive.service.config.global.EmailRecipient_T(this.genericNode.getSubNode("EmailRecipient"), transaction);

    }

    public Object getValue() {
        Object temp = genericNode.getValue();
        if (temp == null) {
            return null;
        }
        else {
            // Unlike the String leaf wrappers, no cast is applied, so whatever object the node
            // stores comes back unchanged.
            return temp;
        }
    }

    public void setValue(Object value) throws JConfException {
        // The write goes through the stored transaction, just as it does for the child wrappers.
        genericNode.setValue(transaction, value);
    }

    public GlobalSettings_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            // Builds a new GlobalSettings_T on every call and carries this wrapper's transaction
            // upward.
            return new GlobalSettings_T(genericNode.getParent(), transaction);
        }
        else {
            return null;
        }
    }

    /**
                    * The DisableEmailCreation node controls whether the drive should generate an email when an error occurs.
                    */
    public DisableEmailCreation_T getDisableEmailCreation_T() {
        // Returns the instance built in the constructor, so repeated calls, and every getter
        // below, share one cached wrapper per child.
        return _disableEmailCreation;
    }

    /**
                    * The DisableSend node controls whether the drive should automatically send email when an error occurs.
                    */
    public DisableSend_T getDisableSend_T() {
        return _disableSend;
    }

    /**
                    * The Username node is used to specify the username used to send error reports to the server.
                    */
    public Username_T getUsername_T() {
        return _username;
    }

    /**
                    * The Password node is used to specify the password for the user specified in the Username node.
                    */
    public Password_T getPassword_T() {
        return _password;
    }

    /**
                    * The UploadUrl node is used to specify the http address the drive should post reports to.
                    */
    public UploadUrl_T getUploadUrl_T() {
        return _uploadUrl;
    }

    /**
                    * This node contains a list of the email addresses to send reports to.
                    */
    public EmailRecipient_T getEmailRecipient_T() {
        return _emailRecipient;
    }

    /**
     * Looks up a direct child by name and returns the raw transactional node rather than one of
     * the typed wrappers.
     */
    public ITransactionalGenericNode findListElement(String name) throws JConfException {
        return genericNode.getSubNode(name);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String RegEx) throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(RegEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String string) throws JConfException {
        return genericNode.getAllSubNodes(string);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        // The element is added through the stored transaction, like every other write on this
        // wrapper.
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode node) throws JConfException {
        genericNode.removeListElement(transaction, node);
    }

    public Reporting_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        // Wraps another node as a Reporting_T that shares this transaction. That node needs all
        // six named children, or the constructor throws.
        return new Reporting_T(genericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
