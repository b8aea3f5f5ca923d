/*
 * Transactional counterpart of IAuthentication: the same four child settings, returned as their _T
 * views, with getParent leading to IGlobalSettings_T and with list methods on
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This  container contains list of parameters used by the authentication
 * mechanism.
 *
 */
public interface IAuthentication_T  extends Remotable{
    /**
     * Same four values as in IAuthentication, and the same case differences apply.
     */
    public static final String ID_negotiateSpnWithPort = "NegotiateSpnWithPort";
    public static final String ID_negotiateSpnWithCanonicalName = "NegotiateSpnWithCanonicalName";
    public static final String ID_javaSecurityAuthLoginConfig = "javaSecurityAuthLoginConfig";
    public static final String ID_javaSecurityKrb5Conf = "javaSecurityKrb5Conf";


    public Object getValue();

    public void setValue(Object value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;

    /**
     * The _T suffix keeps these getter names distinct from IAuthentication's getters, whose return
     * types are unrelated, so one class could implement both interfaces without a clash.
     */
    public INegotiateSpnWithPort_T getNegotiateSpnWithPort_T();

    public INegotiateSpnWithCanonicalName_T getNegotiateSpnWithCanonicalName_T();

    public IJavaSecurityAuthLoginConfig_T getJavaSecurityAuthLoginConfig_T();

    public IJavaSecurityKrb5Conf_T getJavaSecurityKrb5Conf_T();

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
