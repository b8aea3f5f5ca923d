package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper around the autolock settings node. Its six settings are looked up once in the
 * constructor and kept for the wrapper's lifetime.
 */
public class AutolockSettings implements IAutolockSettings {

    private IGenericNode genericNode;
    private UnblockFileAfterAppCloseTimeout _unblockFileAfterAppCloseTimeout;
    private LockTimeout _lockTimeout;
    private NeverLockList _neverLockList;
    private RefreshPeriod _refreshPeriod;
    private AlwaysLockList _alwaysLockList;
    private NormalUnlockDelay _normalUnlockDelay;

    /**
     * A null node is rejected with 8010 before any subnode lookup. The subnode names below must
     * match the stored configuration exactly, because a name with no subnode hands null to that
     * setting's constructor.
     */
    public AutolockSettings(IGenericNode genericNode) throws JConfException {
            if (genericNode == null) {
                    throw new IllegalArgumentJConfExcpetion(
                                    IllegalArgumentJConfExcpetion.canNotBeNull,
                                    "GenericNode was null during typed wrrapers init.");
            } else {
                    this.genericNode = genericNode;
            }
            // getting all subnode as properitzes
            _unblockFileAfterAppCloseTimeout = new UnblockFileAfterAppCloseTimeout(this.genericNode.getSubNode("unblockFileAfterAppCloseTimeout"));
            _lockTimeout = new LockTimeout(this.genericNode.getSubNode("lockTimeout"));
            _neverLockList = new NeverLockList(this.genericNode.getSubNode("neverLockList"));
            _refreshPeriod = new RefreshPeriod(this.genericNode.getSubNode("refreshPeriod"));
            _alwaysLockList = new AlwaysLockList(this.genericNode.getSubNode("alwaysLockList"));
            _normalUnlockDelay = new NormalUnlockDelay(this.genericNode.getSubNode("normalUnlockDelay"));

    }

    /**
     * Get value for the node.
     * @return value of the node or null
     */
    public Object getValue() {
            Object objectTmp = genericNode.getValue();

            if (objectTmp == null) {
                    return null;
            }
            return objectTmp;
    }

    /**
     * Set value for the node.
     * @param newValue value to set
     * @throws JConfException
     */
    public void setValue(Object newValue) throws JConfException {

            genericNode.setValue(newValue);

            return;
    }

    /**
     * Get parent.
     * @return parent or null if there is none
     * @throws JConfException
     */
    public DirmanSettings getParent() throws JConfException {

            if (genericNode.getParent() != null) { //parent exists, return it as typed wrapper

                    return new DirmanSettings(genericNode.getParent());
            }
            return null; //parent does not exist
    }

    /**
     * Returns the same instance on every call, built from the subnode found at construction time.
     */
    public UnblockFileAfterAppCloseTimeout getUnblockFileAfterAppCloseTimeout() {
            return _unblockFileAfterAppCloseTimeout;
    }

    public LockTimeout getLockTimeout() {
            return _lockTimeout;
    }

    public NeverLockList getNeverLockList() {
            return _neverLockList;
    }

    public RefreshPeriod getRefreshPeriod() {
            return _refreshPeriod;
    }

    public AlwaysLockList getAlwaysLockList() {
            return _alwaysLockList;
    }

    public NormalUnlockDelay getNormalUnlockDelay() {
            return _normalUnlockDelay;
    }

    /**
     * Retrieve sub node with desc attribute equal to the argument.
     * @param desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public IGenericNode findListElement(String desc) throws JConfException {
            // Untyped, so this returns the raw node and does not wrap it the way the list wrapper
            // classes do.
            return genericNode.getSubNode(desc);
    }

    /**
     * Retrieve sub nodes with desc values that patern match regular exp parameters.
     * @param match the desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public IGenericNode[] findListElementsByRegEx(String match) throws JConfException {
            // Whatever the node API returns, null or empty, is passed through without conversion.
            return genericNode.getAllSubNodesWithDescAsRegEx(match);
    }

    /**
     * Retrieve sub nodes with desc attribute equal to the argument.
     * @param desc the desc of sub nodes
     * @return found node or null if not found
     * @throws JConfException
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
            return genericNode.getAllSubNodes(desc);
    }

    /**
     * @return nodes that we ware enumerated in node tree, they make up this array
     */
    public IGenericNode[] getElementsInArray() {
            // Unlike the other list methods, this one is not declared to throw JConfException.
            return genericNode.getListElements();
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return created node
     * @throws JConfException
     */
    public IGenericNode addNewListElement() throws JConfException {
            IGenericNode createdNode = genericNode.addNewListElement();
            return createdNode;
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return created node
     * @throws JConfException
     */
    public IGenericNode addNewListElement(String desc) throws JConfException {
            IGenericNode createdNode = genericNode.addNewListElement(desc);
            return createdNode;
    }

    /**
     * Remove the enumerated node.
     * @param toBeRemoved node to remove
     * @throws JConfException
     */
    public void removeListElement(IGenericNode toBeRemoved) throws JConfException {
            // The node is passed as given, with no unwrapping.
            genericNode.removeListElement(toBeRemoved);
            return;
    }

    /**
     * @return transactional wrapper for the given node and transaction
     */
    public IAutolockSettings_T createTransactionalInstance(ITransactionalGenericNode node,
                    IConfigTransaction transaction) throws JConfException {
            // The result builds its own subnode wrappers from the given node, so nothing from this
            // instance is reused.
            return new AutolockSettings_T(node, transaction);
    }

    /**
     *@return node
     */
    public IGenericNode getGenericNode() {
            return genericNode;
    }

}
