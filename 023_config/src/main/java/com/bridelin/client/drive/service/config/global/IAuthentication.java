/*
 * Declares the typed view of the authentication container under IGlobalSettings. It pairs four ID_
 * string constants with four getters, one for each child setting. The container's own value is
 * untyped, its list methods return raw IGenericNode objects, and createTransactionalInstance
 * switches to the IAuthentication_T view.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This  container contains list of parameters used by the authentication
 * mechanism.
 *
 */
public interface IAuthentication extends Remotable {
    /**
     * Each constant's text matches the name of one child getter below. Two values start with an
     * upper-case letter and two with a lower-case one, and String.equals is case-sensitive, so
     * reference these constants rather than retyping the text.
     */
    public static final String ID_negotiateSpnWithPort = "NegotiateSpnWithPort";
    public static final String ID_negotiateSpnWithCanonicalName = "NegotiateSpnWithCanonicalName";
    public static final String ID_javaSecurityAuthLoginConfig = "javaSecurityAuthLoginConfig";
    public static final String ID_javaSecurityKrb5Conf = "javaSecurityKrb5Conf";


    public Object getValue();

    public void setValue(Object value) throws JConfException;

    /**
     * Goes up to the global settings container; this is the only navigation method here that
     * declares JConfException.
     */
    public IGlobalSettings getParent() throws JConfException;

    /**
     * The four child getters declare no JConfException, unlike getParent.
     */
    public INegotiateSpnWithPort getNegotiateSpnWithPort();

    public INegotiateSpnWithCanonicalName getNegotiateSpnWithCanonicalName();

    public IJavaSecurityAuthLoginConfig getJavaSecurityAuthLoginConfig();

    public IJavaSecurityKrb5Conf getJavaSecurityKrb5Conf();

    public IGenericNode findListElement(String desc) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String desc) throws JConfException;

    public void removeListElement(IGenericNode element) throws JConfException;


    /**
     * Takes the transactional node and the transaction as parameters, so the caller chooses which
     * transaction the returned view writes into.
     */
    public IAuthentication_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction trans) throws JConfException;

    public IGenericNode getGenericNode();
}
