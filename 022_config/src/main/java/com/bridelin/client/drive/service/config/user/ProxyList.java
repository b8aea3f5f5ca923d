package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *<p><strong>Title: ProxyList</strong></p>
 */
public class ProxyList implements IProxyList {

    /**
     * Non-transactional list wrapper. Elements are returned as ProxySettings wrappers, newly built
     * on each call, so wrappers from separate calls are distinct objects.
     */
    private IGenericNode genericNode;
    private AutodetectProxyCreds _autodetectProxyCreds;

    public ProxyList(IGenericNode genericNode) throws JConfException {
        // A null node is rejected with code 8010, so later methods can dereference genericNode
        // freely.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        // The child wrapper is built once, here. getAutodetectProxyCreds returns this same
        // instance every time.
        _autodetectProxyCreds = new AutodetectProxyCreds(this.genericNode.getSubNode("autodetectProxyCreds"));
    }

	/**
	 *
	 * @return Object - value
	 */
    public Object getValue() {
		Object rv = genericNode.getValue();
		if (rv==null) { 
			return null; 
		} 
		return rv;
    }

	/**
	 *
	 * @param value Object - value
	 * @throws JConfException
	 */
    public void setValue(Object value) throws JConfException {
		genericNode.setValue(value);
    }

	/**
	 *
	 * @return UserSettings - parent
	 * @throws JConfException
	 */
    public UserSettings getParent() throws JConfException {
		if (this.genericNode.getParent()!=null) { 
			return new UserSettings(this.genericNode.getParent()); 
		} else { 
			return null; 
		} 
    }

    public AutodetectProxyCreds getAutodetectProxyCreds() {
		return _autodetectProxyCreds; 
    }

	/**
	 *
	 * @param name String - list element name
	 * @return ProxySettings with specified name or null if not found
	 * @throws JConfException
	 */
    public ProxySettings findListElement(String name) throws JConfException {
		IGenericNode proxySettings = this.genericNode.getSubNode(name); 
		// A missing element yields null rather than a wrapper around a null node.
		if (proxySettings==null) { 
			return null; 
		} 
		return new ProxySettings(proxySettings); 
    }

    /**
	 *
	 * @param regularExpression String - regular expression used to search for list elements
	 * @return all ProxySettings in the list with same name whose description match the regularExpression
	 * @throws JConfException
	 */
    public ProxySettings[] findListElementsByRegEx(String regularExpression) throws JConfException {
		IGenericNode[] apNodes = this.genericNode.getAllSubNodesWithDescAsRegEx(regularExpression); 
		// When nothing matches, the result is null, not an empty array, so callers must
		// null-check. For example, two matching nodes yield a two-element array in the same order.
		if (apNodes==null || apNodes.length==0) { 
			return null; 
		} 
		ProxySettings[] ap = new ProxySettings[apNodes.length]; 
		for (int i=0;i<apNodes.length;i++) { 
			ap[i]=new ProxySettings(apNodes[i]); 
		} 
		return ap; 
    }

    /**
	 *
	 * @param desc String - desc of list elements to be found
	 * @return all ProxySettings in the list with same name whose description is equal desc.
	 * @throws JConfException
	 */
    public ProxySettings[] findListElementsByDesc(String desc) throws JConfException {
		IGenericNode[] apNodes = this.genericNode.getAllSubNodes(desc); 
		// As with the regex search, no match gives null, not an empty array.
		if (apNodes==null || apNodes.length==0) { 
			return null; 
		} 
		ProxySettings[] ap = new ProxySettings[apNodes.length]; 
		for (int i=0;i<apNodes.length;i++) { 
			ap[i]=new ProxySettings(apNodes[i]); 
		} 
		return ap; 
    }

    /**
	 *
	 * @return ProxySettings[] - list elements
	 */
    public ProxySettings[] getElementsInArray() throws JConfException {
		// Unlike the find methods, there is no null check here. An empty list yields a zero-length
		// array, and a null from getListElements would throw NullPointerException.
		IGenericNode[] apNodes = this.genericNode.getListElements(); 
		ProxySettings[] ap = new ProxySettings[apNodes.length]; 
		for (int i=0;i<apNodes.length;i++) { 
			ap[i]=new ProxySettings(apNodes[i]); 
		} 
		return ap; 
    }

    /**
	 *
	 * @return Creates new ProxySettings and adds it to list of list elements
	 * @throws JConfException
	 */
    public ProxySettings addNewListElement() throws JConfException {
		// The new node is added through the list node first, then wrapped. Only the wrapper is
		// returned.
		IGenericNode apNode = this.genericNode.addNewListElement(); 
		return new ProxySettings(apNode);
	}

    /**
	 *
	 * @return Creates new ProxySettings and adds it to list of list elements
	 * @throws JConfException
	 */
    public ProxySettings addNewListElement(String name) throws JConfException {
		IGenericNode apNode = this.genericNode.addNewListElement(name);
		return new ProxySettings(apNode);
    }

    /**
	 *
	 * @param node ProxySettings to be removed from the list
	 * @throws JConfException
	 */
	public void removeListElement(IProxySettings node) throws JConfException{
		// Removal goes by the underlying generic node, so any IProxySettings backed by the same
		// node works. A null argument throws NullPointerException here.
		IGenericNode genNode = node.getGenericNode();
		this.genericNode.removeListElement(genNode);
	}

	/**
	 *
	 * @param genericNode
	 * @return transactional wrapper for the given node
	 */
    public IProxyList_T createTransactionalInstance(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException{
		// The result is backed by the node and transaction passed in, not by this wrapper's node.
		return new ProxyList_T(genericNode,transaction);
    }

	public IGenericNode getGenericNode() {
		return this.genericNode;
	}

}
