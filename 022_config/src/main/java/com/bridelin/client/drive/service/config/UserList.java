/*
 * Wraps one configuration node as a typed list whose entries come back as UserSettings objects,
 * with every read and write handed straight to the wrapped node. Lookups turn each found child
 * node into a new UserSettings, and the parent link turns the node's parent into a new
 * UsersSettings, so wrappers are made on each call and not cached. Changes go to the node directly
 * with no transaction; createTransactionalInstance leads to the UserList_T form.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UserList implements IUserList
{

    /**
     * The only state; set once in the constructor and never null afterwards, since the constructor
     * rejects null.
     */
    private IGenericNode genericNode;

    /**
     * Throws IllegalArgumentJConfExcpetion when given null, so a parent that looks up a missing
     * subnode and wraps it fails at construction.
     */
    public UserList(IGenericNode generic)  throws JConfException {
            if (generic == null)
            {
                throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
            }
            genericNode = generic;
            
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
     * Calls getParent on the node twice and builds a new UsersSettings when there is one; null
     * means the node has no parent.
     */
    public UsersSettings getParent() throws JConfException {
        
              if (genericNode.getParent() != null)
              {
                  return new UsersSettings(genericNode.getParent());
              }
              else
              {
                  return null;
              }
        
    }

    /**
     * Looks up a single child by description; a missing child gives null rather than an exception.
     */
    public UserSettings findListElement(String desc) throws JConfException {

             IGenericNode desiredNode = genericNode.getSubNode(desc);
             if (desiredNode ==  null)
             {
                 return null;
             }
             else
             {
                 return new UserSettings(desiredNode);
             }
        
    }

    /**
     * Both null and an empty match set give null, not an empty array, so callers must test for
     * null; with three matches the result holds three new UserSettings in the order the node
     * returned them.
     */
    public UserSettings[] findListElementsByRegEx(String desc_RegEx) throws JConfException {

             IGenericNode[] desiredNode = genericNode.getAllSubNodesWithDescAsRegEx(desc_RegEx);
             if ((desiredNode ==  null) || (desiredNode.length == 0))
             {
                 return null;
             }
             else
             {
                 UserSettings[] toReturn = new UserSettings[desiredNode.length];
                 for (int i = 0; i < desiredNode.length; i++)
                 {
                     toReturn[i] = new UserSettings(desiredNode[i]);
                 }
                 return toReturn;

             }
        
    }

    public UserSettings[] findListElementsByDesc(String desc) throws JConfException {
                 IGenericNode[] desiredNode = genericNode.getAllSubNodes(desc);
             if ((desiredNode ==  null) || (desiredNode.length == 0))
             {
                 return null;
             }
             else
             {
                 UserSettings[] toReturn = new UserSettings[desiredNode.length];
                 for (int i = 0; i < desiredNode.length; i++)
                 {
                     toReturn[i] = new UserSettings(desiredNode[i]);
                 }
                 return toReturn;

             }
        
    }

    /**
     * Unlike the two find methods, this keeps an empty list as it is: zero elements give a
     * zero-length array.
     */
    public UserSettings[] getElementsInArray() throws JConfException {

             IGenericNode[] nodes = genericNode.getListElements();
             UserSettings[] toReturn = new UserSettings[nodes.length];
             for (int i = 0; i < nodes.length; i++)
             {
                 toReturn[i] = new UserSettings(nodes[i]);
             }
             return toReturn;
        
    }

    /**
     * The node creates the child first, and only then is it wrapped.
     */
    public UserSettings addNewListElement()  throws JConfException {
   
            IGenericNode newNode = genericNode.addNewListElement();
            return new UserSettings(newNode);
        
    }

    public UserSettings addNewListElement(String desc) throws JConfException {

              IGenericNode newNode = genericNode.addNewListElement(desc);
              return new UserSettings(newNode);

    }

    /**
     * Reads the entry's underlying node and asks this list's node to remove it, so delete must not
     * be null.
     */
    public void removeListElement(IUserSettings delete) throws JConfException {

                IGenericNode nodeToDelete = delete.getGenericNode();
                genericNode.removeListElement(nodeToDelete);

    }

    /**
     * The result wraps only the node and transaction passed in; this list's own node is not used.
     */
    public IUserList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        return new UserList_T(node, t);
    }

    public IGenericNode getGenericNode()
    {
        return genericNode;
    }


}
