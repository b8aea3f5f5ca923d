/*
 * Transactional counterpart of ICollaboration: the same five children returned as their _T views,
 * getParent leading to IGlobalSettings_T, and list methods on ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This  container contains list of collaboration options for the Drive
 * Client
 *
 */
public interface ICollaboration_T  extends Remotable{
    /**
     * Same values as in ICollaboration.
     */
    public static final String ID_neverNotifyList = "NeverNotifyList";
    public static final String ID_alwaysNotifyList = "AlwaysNotifyList";
    public static final String ID_getLockInformationTimeout = "GetLockInformationTimeout";
    public static final String ID_concurrentAccessPolicy = "ConcurrentAccessPolicy";
    public static final String ID_notificationSuppressTime = "NotificationSuppressTime";


    public Object getValue();

    public void setValue(Object value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;

    /**
     * The _T suffix separates these getters from ICollaboration's, whose return types are
     * unrelated.
     */
    public INeverNotifyList_T getNeverNotifyList_T();

    /**
     * The returned list's getParent returns ICollaboration_T, so navigation up and down stays
     * transactional.
     */
    public IAlwaysNotifyList_T getAlwaysNotifyList_T();

    public IGetLockInformationTimeout_T getGetLockInformationTimeout_T();

    public IConcurrentAccessPolicy_T getConcurrentAccessPolicy_T();

    public INotificationSuppressTime_T getNotificationSuppressTime_T();

    public ITransactionalGenericNode findListElement(String desc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;

    public void removeListElement(ITransactionalGenericNode element) throws JConfException;


    /**
     * Returns the transactional node that backs this view.
     */
    public ITransactionalGenericNode getGenericNode();
}
