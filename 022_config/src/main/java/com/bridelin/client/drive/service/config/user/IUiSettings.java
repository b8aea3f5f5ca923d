/*
 * Declares a remotable group below IUserSettings that joins three sections: tray icon settings,
 * confirmations and activity notification settings. Each section has a typed getter and a matching
 * ID constant. Its own value is an Object, and its list operations work on IGenericNode.
 * createTransactionalInstance yields IUiSettings_T, bound to a transactional parent and an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUiSettings extends Remotable {


    /**
     * The three ID values are the section names, spelled the same way as the getters below.
     */
    public static final String ID_trayIconSettings = "trayIconSettings";
    public static final String ID_confirmations = "confirmations";
    public static final String ID_activityNotificationSettings = "activityNotificationSettings";

    public Object getValue();

    public void setValue(Object valueObj) throws JConfException;

    /**
     * getParent returns IUserSettings, one level above, and declares JConfException.
     */
    public IUserSettings getParent() throws JConfException;

    public ITrayIconSettings getTrayIconSettings();
    public IConfirmations getConfirmations();
    public IActivityNotificationSettings getActivityNotificationSettings();


    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    public IUiSettings_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
