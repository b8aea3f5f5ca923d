/*
 * Transactional twin of UsersSettings: wraps a transactional node plus the transaction it belongs
 * to, and at construction builds its userList child as a UserList_T under that same transaction.
 * Writes to the value or the list pass the stored transaction to the node, and reads do not. The
 * list-style methods return raw transactional nodes, while the parent link and the cached user
 * list are typed wrappers sharing the transaction.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UsersSettings_T implements IUsersSettings_T
{

    private ITransactionalGenericNode genericNode;
     /**
      * Stored as given and shared with the cached UserList_T and with any parent wrapper.
      */
     IConfigTransaction t;
    
    private UserList_T _userList;

    public UsersSettings_T(ITransactionalGenericNode generic, IConfigTransaction a_t)  throws JConfException {
            if (generic == null)
            {
                throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
            }
            genericNode = generic;
            this.t = a_t;
            // Needs the userList subnode to exist, since UserList_T rejects null; the transaction
            // is assigned on the line before because the child copies it here.
            _userList = new UserList_T(genericNode.getSubNode(ID_userList), t);
    }
    public Object getValue() {
            Object returnObject = genericNode.getValue();
            if (returnObject == null) return null;
            return returnObject;
       
    }

    public void setValue(Object value) throws JConfException {
        
            genericNode.setValue(t, value);
        
    }

    /**
     * Returns a new XdConfig_T over the parent node with the same transaction, or null when there
     * is no parent.
     */
    public XdConfig_T getParent() throws JConfException {

              if (genericNode.getParent() != null)
              {
                  return new XdConfig_T(genericNode.getParent(), t);
              }
              else
              {
                  return null;
              }
        
    }

    public UserList_T getUserList_T() {
        return _userList;
    }

    public ITransactionalGenericNode findListElement(String desc) throws JConfException {

             ITransactionalGenericNode desiredNode = genericNode.getSubNode(desc);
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
     * Passes the node's result through unchanged, so no matches come back as whatever the node
     * gives, empty array or null.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc_RegEx) throws JConfException {

             ITransactionalGenericNode[] desiredNode = genericNode.getAllSubNodesWithDescAsRegEx(desc_RegEx);
             return desiredNode;
        
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {

             ITransactionalGenericNode[] desiredNode = genericNode.getAllSubNodes(desc);
             return desiredNode;
        
    }


    public ITransactionalGenericNode[] getElementsInArray() {
             return genericNode.getListElements();
        
    }

    /**
     * The child is created under the stored transaction and returned as a raw node, not a typed
     * wrapper.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {

            return genericNode.addNewListElement(t);
        
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {


             return genericNode.addNewListElement(t, desc);

    }

    public void removeListElement(ITransactionalGenericNode delete) throws JConfException {

         genericNode.removeListElement(t, delete);

    }

    /**
     * Makes another wrapper for a different node that shares this transaction; that node needs a
     * userList subnode as well.
     */
    public UsersSettings_T createInstance(ITransactionalGenericNode node) throws JConfException {
        return new UsersSettings_T(node, t);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }


}
