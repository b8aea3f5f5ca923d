/*
 * Groups edition and program details under one configuration node, wrapping that node and ten
 * named sub-nodes as typed child objects. The constructor looks up each sub-node by a fixed name
 * and wraps it once, so the getters return the same child objects for the life of this wrapper.
 * The node's own value is passed through untyped, and getParent wraps the parent as
 * GlobalSettings. List methods delegate to the node, and createTransactionalInstance builds
 * EditionInfo_T from the given node and transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class EditionInfo implements IEditionInfo {
    ////////////////// Members ///////////////////////////////////////
    private IGenericNode genericNode;
        /**
         * The ten child wrappers below are built once in the constructor and never reassigned, so
         * each getter returns the same object on every call.
         */
        private MoreInfoURL _moreInfoURL;
        private MainVersion _mainVersion;
        private CustomerId _customerId;
        private ProgramId _programId;
        private EditionId _editionId;
        private HelpPageURL _helpPageURL;
        private ProgramVersion _programVersion;
        private ProgramEdition _programEdition;
        private IsBuildTrial _isBuildTrial;
        private LicenseType _licenseType;

    public EditionInfo(IGenericNode genericNode) throws JConfException {
        // A null node is rejected before any sub-node lookup, which would otherwise fail on the
        // first getSubNode call.
        if (genericNode == null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

        // Each child is looked up by its fixed name in the order written; the first lookup or
        // child constructor that throws JConfException stops construction, and the later children
        // are never built.
        _moreInfoURL = new MoreInfoURL(this.genericNode.getSubNode("moreInfoURL"));

        _mainVersion = new MainVersion(this.genericNode.getSubNode("mainVersion"));

        _customerId = new CustomerId(this.genericNode.getSubNode("customerId"));

        _programId = new ProgramId(this.genericNode.getSubNode("programId"));

        // EditionId's constructor rejects null, so a missing "editionId" sub-node makes this
        // constructor throw IllegalArgumentJConfExcpetion.
        _editionId = new EditionId(this.genericNode.getSubNode("editionId"));

        _helpPageURL = new HelpPageURL(this.genericNode.getSubNode("helpPageURL"));

        _programVersion = new ProgramVersion(this.genericNode.getSubNode("programVersion"));

        _programEdition = new ProgramEdition(this.genericNode.getSubNode("programEdition"));

        _isBuildTrial = new IsBuildTrial(this.genericNode.getSubNode("isBuildTrial"));

        _licenseType = new LicenseType(this.genericNode.getSubNode("licenseType"));

    }

    public Object getValue()  {
        // Returns the node's value untyped; an unset value comes back as null and any other value
        // as stored.
        Object v = genericNode.getValue();
        if (v == null){
            return null;
        } else{
            return v;
        }
    }

    public void setValue(Object attrValue)  throws JConfException{
        // Accepts any object and passes it to the node unchanged; the cached child wrappers are
        // not rebuilt by this call.
        genericNode.setValue(attrValue);
    }

    public GlobalSettings getParent() throws JConfException{
            // Returns null with no parent; otherwise a new GlobalSettings wrapper is built on each
            // call.
            if (genericNode.getParent() != null){
                return new GlobalSettings(genericNode.getParent());
            }else{
                return null;
            }
    }
    /**
     * Returns the wrapper built in the constructor instead of looking the sub-node up again.
     */
    public MoreInfoURL getMoreInfoURL() {
        return _moreInfoURL;
    } // end getMoreInfoURL

    public MainVersion getMainVersion() {
        return _mainVersion;
    } // end getMainVersion

    public CustomerId getCustomerId() {
        return _customerId;
    } // end getCustomerId

    public ProgramId getProgramId() {
        return _programId;
    } // end getProgramId

    public EditionId getEditionId() {
        return _editionId;
    } // end getEditionId

    public HelpPageURL getHelpPageURL() {
        return _helpPageURL;
    } // end getHelpPageURL

    public ProgramVersion getProgramVersion() {
        return _programVersion;
    } // end getProgramVersion

    public ProgramEdition getProgramEdition() {
        return _programEdition;
    } // end getProgramEdition

    public IsBuildTrial getIsBuildTrial() {
        return _isBuildTrial;
    } // end getIsBuildTrial

    public LicenseType getLicenseType() {
        return _licenseType;
    } // end getLicenseType


    //-------------------------- list methods ------------------------------

    public IGenericNode findListElement(String regEx)  throws JConfException{
        // Runs a fresh getSubNode lookup and returns the raw node, not one of the cached typed
        // children.
        return genericNode.getSubNode(regEx);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx)  throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(String desc)  throws JConfException{
        return genericNode.getAllSubNodes(desc);
    }

    public IGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws JConfException{
        // Adds the element directly on the node; the ten child wrappers built at construction do
        // not include it.
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws JConfException{
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode elementToRemove) throws JConfException{
        genericNode.removeListElement(elementToRemove);
    }


    public IEditionInfo_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // The transactional form is built from the passed node and transaction; this instance's
        // cached children are not reused.
        return new EditionInfo_T(genericNode, transaction);
    }

    public IGenericNode getGenericNode(){
        // Exposes the wrapped node, so callers can reach sub-nodes the typed getters do not cover.
        return genericNode;
    } // end getGenericNode
}
