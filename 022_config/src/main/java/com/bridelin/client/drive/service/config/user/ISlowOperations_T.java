/*
 * Transactional form of ISlowOperations, with the same child IDs and Object value. Its children
 * come through getNotificationDelay_T and getShowNotification_T, and all of its nodes are
 * ITransactionalGenericNode. getParent returns IActivityNotificationSettings_T, so navigation
 * stays transactional.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ISlowOperations_T extends Remotable {


    /**
     * These constants repeat those in ISlowOperations with identical values, so the IDs of either
     * interface name the same children.
     */
    public static final String ID_notificationDelay = "notificationDelay";
    public static final String ID_showNotification = "showNotification";

    public Object getValue();

    public void setValue(Object valueObj) throws JConfException;

    public IActivityNotificationSettings_T getParent() throws JConfException;

    /**
     * The getters carry a _T suffix, so their names differ from those in the plain interface even
     * though the children match.
     */
    public INotificationDelay_T getNotificationDelay_T();
    public IShowNotification_T getShowNotification_T();


    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(ITransactionalGenericNode childRef) throws JConfException;



    public ITransactionalGenericNode getGenericNode();

}
