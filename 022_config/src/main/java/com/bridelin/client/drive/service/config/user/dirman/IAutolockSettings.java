/*
 * Declares a remotable composite configuration node under IDirmanSettings that groups the
 * auto-lock settings into six named children. Each child has a String ID constant and a typed
 * getter: two lists (always-lock and never-lock) and four single settings (refresh period, lock
 * timeout, normal unlock delay and unblock-after-close timeout). The generic list methods work on
 * raw IGenericNode children. createTransactionalInstance gives the IAutolockSettings_T view used
 * inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>DirmanSettings>AutolockSettings</b><br>
 * AutolockSettings<br>
 * AlwaysLockList
 * NeverLockList
 * RefreshPeriod
 * LockTimeout
 * NormalUnlockDelay
 * UnblockFileAfterAppCloseTimeout
 */
public interface IAutolockSettings extends Remotable {   

   /** IDs of the child nodes. */
   public static final String ID_unblockFileAfterAppCloseTimeout = "unblockFileAfterAppCloseTimeout",
                              ID_lockTimeout = "lockTimeout",
                              ID_neverLockList = "neverLockList",
                              ID_refreshPeriod = "refreshPeriod",
                              ID_alwaysLockList = "alwaysLockList",
                              ID_normalUnlockDelay = "normalUnlockDelay";

   /**
    * This composite has no scalar value of its own, so the value is typed as a plain Object.
    */
   public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IDirmanSettings getParent() throws JConfException;
    

    /**
     * The six child getters appear in the same order as the ID constants and declare no
     * JConfException, unlike getParent.
     */
    public IUnblockFileAfterAppCloseTimeout getUnblockFileAfterAppCloseTimeout();
    public ILockTimeout getLockTimeout();
    public INeverLockList getNeverLockList();
    public IRefreshPeriod getRefreshPeriod();
    public IAlwaysLockList getAlwaysLockList();
    public INormalUnlockDelay getNormalUnlockDelay();


    /**
     * Besides the typed getters, children can be reached generically by value, pattern or
     * description as IGenericNode objects.
     */
    public IGenericNode findListElement(String listElementValue) throws JConfException;
    public IGenericNode []findListElementsByRegEx(String valuePart) throws JConfException;
    public IGenericNode []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IGenericNode []getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String listElementValue) throws JConfException;
    public void removeListElement(IGenericNode elementToDelete) throws JConfException;


    /**
     * The returned IAutolockSettings_T is the parent type that IAlwaysLockList_T.getParent
     * returns, so transactional children are reached through it.
     */
    public IAutolockSettings_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();


}
