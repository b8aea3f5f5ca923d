/*
 * Transactional twin of UserList: wraps a transactional node together with the transaction it was
 * created for, and returns entries as UserSettings_T bound to that same transaction. Writes
 * (setValue, adding and removing entries) pass the stored transaction to the node, while reads
 * such as getValue, getSubNode and getParent take none. Every wrapper it creates, the parent
 * UsersSettings_T included, carries the same transaction, so one transaction follows a whole walk
 * through the tree.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.drive.service.config.user.UserSettings_T;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UserList_T implements       IUserList_T
{

    /**
     * Set once; the constructor rejects null.
     */
    private ITransactionalGenericNode genericNode;
     /**
      * Transaction passed to every write and to each wrapper built here; stored as given, with no
      * null check.
      */
     IConfigTransaction t;
    public UserList_T(ITransactionalGenericNode generic, IConfigTransaction a_t)  throws JConfException {
            if (generic == null)
            {
                throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
            }
            genericNode = generic;
            this.t = a_t;
    }
    public Object getValue() {
            Object returnObject = genericNode.getValue();
            if (returnObject == null) return null;
            return returnObject;
        
    }

    /**
     * The value is written under the stored transaction rather than directly.
     */
    public void setValue(Object value) throws JConfException {

            genericNode.setValue(t, value);
        
    }

    /**
     * The parent wrapper reuses this object's transaction; null comes back when the node has no
     * parent.
     */
    public UsersSettings_T getParent() throws JConfException {
        
              if (genericNode.getParent() != null)
              {
                  return new UsersSettings_T(genericNode.getParent(), t);
              }
              else
              {
                  return null;
              }
        
    }

    public UserSettings_T findListElement(String desc) throws JConfException {

             ITransactionalGenericNode desiredNode = genericNode.getSubNode(desc);
             if (desiredNode ==  null)
             {
                 return null;
             }
             else
             {
                 return new UserSettings_T(desiredNode, t);
             }
        
    }

    /**
     * Null and empty results both become null; otherwise each match is wrapped with the shared
     * transaction, so two matches give a two-element array.
     */
    public UserSettings_T[] findListElementsByRegEx(String desc_RegEx) throws JConfException {

             ITransactionalGenericNode[] desiredNode = genericNode.getAllSubNodesWithDescAsRegEx(desc_RegEx);
             if ((desiredNode ==  null) || (desiredNode.length == 0))
             {
                 return null;
             }
             else
             {
                 UserSettings_T[] toReturn = new UserSettings_T[desiredNode.length];
                 for (int i = 0; i < desiredNode.length; i++)
                 {
                     toReturn[i] = new UserSettings_T(desiredNode[i], t);
                 }
                 return toReturn;

             }
        
    }

    public UserSettings_T[] findListElementsByDesc(String desc) throws JConfException {
                 ITransactionalGenericNode[] desiredNode = genericNode.getAllSubNodes(desc);
             if ((desiredNode ==  null) || (desiredNode.length == 0))
             {
                 return null;
             }
             else
             {
                 UserSettings_T[] toReturn = new UserSettings_T[desiredNode.length];
                 for (int i = 0; i < desiredNode.length; i++)
                 {
                     toReturn[i] = new UserSettings_T(desiredNode[i], t);
                 }
                 return toReturn;

             }
        
    }

    /**
     * Zero elements give a zero-length array, not null, unlike the find methods.
     */
    public UserSettings_T[] getElementsInArray() throws JConfException {

             ITransactionalGenericNode[] nodes = genericNode.getListElements();
             UserSettings_T[] toReturn = new UserSettings_T[nodes.length];
             for (int i = 0; i < nodes.length; i++)
             {
                 toReturn[i] = new UserSettings_T(nodes[i], t);
             }
             return toReturn;
        
    }

    /**
     * The node creates the child inside the stored transaction before it is wrapped with that same
     * transaction.
     */
    public UserSettings_T addNewListElement()  throws JConfException {
   
            ITransactionalGenericNode newNode = genericNode.addNewListElement(t);
            return new UserSettings_T(newNode, t);
        
    }

    public UserSettings_T addNewListElement(String desc) throws JConfException {

              ITransactionalGenericNode newNode = genericNode.addNewListElement(t, desc);
              return new UserSettings_T(newNode, t);

    }

    /**
     * Takes the node from the entry and removes it under the stored transaction; delete must not
     * be null.
     */
    public void removeListElement(IUserSettings_T delete) throws JConfException {

                ITransactionalGenericNode nodeToDelete = delete.getGenericNode();
                genericNode.removeListElement(t, nodeToDelete);

    }

    /**
     * Builds a wrapper for another node that shares this object's transaction.
     */
    public UserList_T createInstance(ITransactionalGenericNode node) throws JConfException {
        return new UserList_T(node, t);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }


}
