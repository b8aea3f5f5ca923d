/*
 * Declares the typed view of the collaboration container under IGlobalSettings. It has five ID_
 * constants and five matching child getters: the never- and always-notify lists, the
 * lock-information timeout, the concurrent access policy and the notification suppress time. List
 * methods return raw IGenericNode objects, and createTransactionalInstance gives the
 * ICollaboration_T view.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This  container contains list of collaboration options for the Drive
 * Client
 *
 */
public interface ICollaboration extends Remotable {
    /**
     * Each value matches the name of the child getter it pairs with. All five start with an
     * upper-case letter.
     */
    public static final String ID_neverNotifyList = "NeverNotifyList";
    public static final String ID_alwaysNotifyList = "AlwaysNotifyList";
    public static final String ID_getLockInformationTimeout = "GetLockInformationTimeout";
    public static final String ID_concurrentAccessPolicy = "ConcurrentAccessPolicy";
    public static final String ID_notificationSuppressTime = "NotificationSuppressTime";


    public Object getValue();

    public void setValue(Object value) throws JConfException;

    public IGlobalSettings getParent() throws JConfException;

    /**
     * The two notify lists are containers with typed elements, while the other three children are
     * leaves.
     */
    public INeverNotifyList getNeverNotifyList();

    /**
     * Returns the list whose elements are IAlwaysNotifyListAppName wrappers; that list's getParent
     * leads back here.
     */
    public IAlwaysNotifyList getAlwaysNotifyList();

    public IGetLockInformationTimeout getGetLockInformationTimeout();

    /**
     * This child holds a String value, as IConcurrentAccessPolicy declares.
     */
    public IConcurrentAccessPolicy getConcurrentAccessPolicy();

    public INotificationSuppressTime getNotificationSuppressTime();

    public IGenericNode findListElement(String desc) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String desc) throws JConfException;

    public void removeListElement(IGenericNode element) throws JConfException;


    /**
     * The transaction is passed in, not taken from this plain view, which holds none.
     */
    public ICollaboration_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction trans) throws JConfException;

    public IGenericNode getGenericNode();
}
