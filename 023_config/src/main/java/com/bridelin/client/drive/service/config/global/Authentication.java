/*
 * Wraps the authentication node of the configuration tree and, at construction, builds typed
 * wrappers for four fixed child settings, fetched by sub node name. The getters return those
 * cached wrappers each time instead of looking the children up again. The generic list methods
 * expose the raw node API, and writes take no transaction. createTransactionalInstance switches to
 * the transactional Authentication_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Authentication implements IAuthentication{

	/**
	 * The node all calls delegate to and from which the four children are read.
	 */
	private IGenericNode genericNode;
	/**
	 * Cached child wrappers, set once in the constructor from sub nodes looked up by name.
	 */
	private NegotiateSpnWithPort _negotiateSpnWithPort;
	private NegotiateSpnWithCanonicalName _negotiateSpnWithCanonicalName;
	private JavaSecurityAuthLoginConfig _javaSecurityAuthLoginConfig;
	private JavaSecurityKrb5Conf _javaSecurityKrb5Conf; 
	
	public Authentication(IGenericNode genericNode) throws JConfException{
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;	
		// The names must match the sub nodes in the stored configuration as spelled here; the
		// first two begin in upper case and the last two in lower case.
		_negotiateSpnWithPort = new NegotiateSpnWithPort(this.genericNode.getSubNode("NegotiateSpnWithPort"));
		_negotiateSpnWithCanonicalName = new NegotiateSpnWithCanonicalName(this.genericNode.getSubNode("NegotiateSpnWithCanonicalName"));
		_javaSecurityAuthLoginConfig = new JavaSecurityAuthLoginConfig(this.genericNode.getSubNode("javaSecurityAuthLoginConfig"));
		_javaSecurityKrb5Conf = new JavaSecurityKrb5Conf(this.genericNode.getSubNode("javaSecurityKrb5Conf"));
	}
	public Object getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return null;
		return obj;
	}
	public void setValue(Object value) throws JConfException {
		genericNode.setValue(value);
	}
	/**
	 * The parent is wrapped as GlobalSettings, built anew on each call; null is returned when
	 * there is no parent.
	 */
	public GlobalSettings getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new GlobalSettings(genericNode.getParent());
		else
			return null;
	}
	/**
	 * Returns the wrapper made in the constructor rather than a fresh lookup.
	 */
	public NegotiateSpnWithPort getNegotiateSpnWithPort(){
		return _negotiateSpnWithPort;
	}
	public NegotiateSpnWithCanonicalName getNegotiateSpnWithCanonicalName(){
		return _negotiateSpnWithCanonicalName;
	}
	public JavaSecurityAuthLoginConfig getJavaSecurityAuthLoginConfig(){
		return _javaSecurityAuthLoginConfig;
	}
	public JavaSecurityKrb5Conf getJavaSecurityKrb5Conf(){
		return _javaSecurityKrb5Conf;
	}
	/**
	 * Lookups here return raw generic nodes, unlike the typed getters above.
	 */
	public IGenericNode findListElement(String elementName) throws JConfException{
		return genericNode.getSubNode(elementName);
	}
	public IGenericNode[] findListElementsByRegEx(String descRegEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
	}
	public IGenericNode[] findListElementsByDesc(String description) 	throws JConfException{
		return genericNode.getAllSubNodes(description);
	}	
	public IGenericNode[] getElementsInArray(){		
		return genericNode.getListElements();
	}
	public IGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement();
	}
	public IGenericNode addNewListElement(String elementName) throws JConfException{
		return genericNode.addNewListElement(elementName);
	}
	public void removeListElement(IGenericNode node) throws JConfException{
		genericNode.removeListElement(node);
	}
	/**
	 * Uses the given transactional node and transaction, not this object's node, so the returned
	 * wrapper may point elsewhere in the tree.
	 */
	public IAuthentication_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		return new Authentication_T(genericNode, transaction);
	}
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
