/*
 * Declares a remotable group node beneath IActivityNotificationSettings that holds two children: a
 * delay (INotificationDelay) and a boolean flag (IShowNotification). Unlike the leaves, its own
 * value is an untyped Object. createTransactionalInstance turns it into ISlowOperations_T, whose
 * children are reached through the _T getters.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ISlowOperations extends Remotable {


    /**
     * The ID constants hold the child keys, spelled in the same camelCase as the getters below.
     */
    public static final String ID_notificationDelay = "notificationDelay";
    public static final String ID_showNotification = "showNotification";

    /**
     * The group value is an Object rather than a primitive, so callers have to cast or inspect
     * what they read.
     */
    public Object getValue();

    public void setValue(Object valueObj) throws JConfException;

    public IActivityNotificationSettings getParent() throws JConfException;

    public INotificationDelay getNotificationDelay();
    public IShowNotification getShowNotification();


    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    public ISlowOperations_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
