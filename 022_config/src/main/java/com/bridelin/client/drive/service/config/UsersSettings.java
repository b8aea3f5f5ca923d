/*
 * Typed wrapper for the node that holds user settings; its one named child, the userList subnode,
 * is wrapped as a UserList when the object is built and kept for reuse. Apart from that child and
 * the parent link, the list-style methods return the raw IGenericNode results unwrapped, so
 * callers get nodes rather than typed entries. All changes go straight to the node with no
 * transaction; createTransactionalInstance yields the UsersSettings_T form.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UsersSettings implements IUsersSettings
{

    private IGenericNode genericNode;

    /**
     * Built once in the constructor, so getUserList returns the same instance on each call.
     */
    private UserList _userList;

    public UsersSettings(IGenericNode generic)  throws JConfException {
            if (generic == null)
            {
                throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
            }
            genericNode = generic;
            // The userList subnode must exist: if getSubNode gives null, the UserList constructor
            // throws and this constructor fails too.
            _userList = new UserList(genericNode.getSubNode(ID_userList));
    }
    public Object getValue() {
            Object returnObject = genericNode.getValue();
            if (returnObject == null) return null;
            return returnObject;
        
    }

    public void setValue(Object value) throws JConfException {

             genericNode.setValue(value);
        
    }

    /**
     * Each call builds a new XdConfig from the parent node, which in turn builds its own child
     * wrappers; null when there is no parent.
     */
    public XdConfig getParent() throws JConfException {

              if (genericNode.getParent() != null)
              {
                  return new XdConfig(genericNode.getParent());
              }
              else
              {
                  return null;
              }
        
    }

    public UserList getUserList() {
        return _userList;
    }

    public IGenericNode findListElement(String desc) throws JConfException {

             IGenericNode desiredNode = genericNode.getSubNode(desc);
             if (desiredNode ==  null)
             {
                 return null;
             }
             else
             {
                 return desiredNode;
             }
        
    }

    /**
     * Returns whatever the node returns, null or empty included, unlike UserList, which maps an
     * empty result to null.
     */
    public IGenericNode[] findListElementsByRegEx(String desc_RegEx) throws JConfException {

             IGenericNode[] desiredNode = genericNode.getAllSubNodesWithDescAsRegEx(desc_RegEx);
             return desiredNode;
        
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {

             IGenericNode[] desiredNode = genericNode.getAllSubNodes(desc);
             return desiredNode;
        
    }


    public IGenericNode[] getElementsInArray() {
             return genericNode.getListElements();
        
    }

    public IGenericNode addNewListElement() throws JConfException {

            return genericNode.addNewListElement();
        
    }

    public IGenericNode addNewListElement(String desc) throws JConfException {


             return genericNode.addNewListElement(desc);

    }

    /**
     * Removes the given node from this node's list directly; no typed wrapper is involved.
     */
    public void removeListElement(IGenericNode delete) throws JConfException {

         genericNode.removeListElement(delete);

    }

    public IUsersSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        return new UsersSettings_T(node, t);
    }

    public IGenericNode getGenericNode()
    {
        return genericNode;
    }
}
