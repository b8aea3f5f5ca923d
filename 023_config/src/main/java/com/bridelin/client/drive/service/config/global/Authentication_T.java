/*
 * Transactional form of Authentication: it wraps a transactional node with a transaction t and,
 * during construction, builds transactional wrappers for the same four child settings, each handed
 * t. Reads go to the node directly, while setValue and the list-edit methods pass t so changes
 * join that transaction. The child wrappers, the parent GlobalSettings_T and createInstance
 * results all share this one transaction. The getters return the wrappers cached at construction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Authentication_T implements IAuthentication_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * The transaction passed to writes and to every child and parent wrapper; stored without a
	 * null check.
	 */
	IConfigTransaction t;
	private NegotiateSpnWithPort_T _negotiateSpnWithPort;
	private NegotiateSpnWithCanonicalName_T _negotiateSpnWithCanonicalName;
	private JavaSecurityAuthLoginConfig_T _javaSecurityAuthLoginConfig;
	private JavaSecurityKrb5Conf_T _javaSecurityKrb5Conf;
	
	public Authentication_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
		this.t = t;
		// Each child wrapper receives the same transaction, so edits made through any of them join
		// this object's transaction.
		_negotiateSpnWithPort = new NegotiateSpnWithPort_T(this.genericNode.getSubNode("NegotiateSpnWithPort"), t);
		_negotiateSpnWithCanonicalName = new NegotiateSpnWithCanonicalName_T(this.genericNode.getSubNode("NegotiateSpnWithCanonicalName"), t);
		_javaSecurityAuthLoginConfig = new JavaSecurityAuthLoginConfig_T(this.genericNode.getSubNode("javaSecurityAuthLoginConfig"), t);
		_javaSecurityKrb5Conf = new JavaSecurityKrb5Conf_T(this.genericNode.getSubNode("javaSecurityKrb5Conf"), t);
	}
	public Object getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return null;
		return obj;
	}
	public void setValue(Object value) throws JConfException {
		genericNode.setValue(t, value);
	}
	/**
	 * The parent wrapper uses the same transaction; null when there is no parent.
	 */
	public GlobalSettings_T getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new GlobalSettings_T(genericNode.getParent(), t);
		else
			return null;
	}
	/**
	 * Returns the child wrapper cached in the constructor; these getter names carry a _T suffix,
	 * unlike those of Authentication.
	 */
	public NegotiateSpnWithPort_T getNegotiateSpnWithPort_T(){
		return _negotiateSpnWithPort;
	}	
	public NegotiateSpnWithCanonicalName_T getNegotiateSpnWithCanonicalName_T(){
		return _negotiateSpnWithCanonicalName;
	}
	public JavaSecurityAuthLoginConfig_T getJavaSecurityAuthLoginConfig_T(){
		return _javaSecurityAuthLoginConfig;
	}
	public JavaSecurityKrb5Conf_T getJavaSecurityKrb5Conf_T(){
		return _javaSecurityKrb5Conf;
	}
	/**
	 * Raw transactional nodes come back unwrapped here, in contrast to the typed child getters.
	 */
	public ITransactionalGenericNode findListElement(String elementName) throws JConfException{
		return genericNode.getSubNode(elementName);
	}
	public ITransactionalGenericNode[] findListElementsByRegEx(String descRegEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
	}
	public ITransactionalGenericNode[] findListElementsByDesc(String description) 	throws JConfException{
		return genericNode.getAllSubNodes(description);
	}	
	public ITransactionalGenericNode[] getElementsInArray(){		
		return genericNode.getListElements();
	}
	/**
	 * Adds under t and returns the raw transactional node.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement(t);
	}
	public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException{
		return genericNode.addNewListElement(t, elementName);
	}
	public void removeListElement(ITransactionalGenericNode node) throws JConfException{
		genericNode.removeListElement(t, node);
	}
	/**
	 * Wraps another node with this object's transaction; its four children are looked up again
	 * from that node.
	 */
	public Authentication_T createInstance(ITransactionalGenericNode genericNode) throws JConfException{
		return new Authentication_T(genericNode, t);
	}
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
}
