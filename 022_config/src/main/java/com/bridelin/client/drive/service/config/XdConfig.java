/*
 * Typed wrapper for the configuration node that has a global-settings child and a users-settings
 * child; both are wrapped once in the constructor, and the same objects are returned afterwards.
 * The remaining list-style methods pass calls to the node and return raw IGenericNode results.
 * Changes apply directly to the node; createTransactionalInstance gives the XdConfig_T form for
 * work inside a transaction.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.global.GlobalSettings;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class XdConfig implements IXdConfig
{
    private IGenericNode genericNode;

    /**
     * Cached child wrappers; built in the constructor and never replaced, so the getters never
     * look the nodes up again.
     */
    private GlobalSettings _globalSettings;
    private UsersSettings _usersSettings;

    public XdConfig(IGenericNode generic) throws JConfException {
            if (generic == null)
            {
                throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
            }
            genericNode = generic;
            // Global settings are wrapped first; the UsersSettings constructor then throws if the
            // usersSettings subnode is missing, and it in turn needs a userList subnode below it.
            _globalSettings = new GlobalSettings(genericNode.getSubNode(ID_globalSettings));
            _usersSettings = new UsersSettings(genericNode.getSubNode(ID_usersSettings));
    }
    public Object getValue() {
            Object returnObject = genericNode.getValue();
            if (returnObject == null) return null;
            return returnObject;
        
    }

    public void setValue(Object value) throws JConfException {

              genericNode.setValue(value);
        
    }

    public GlobalSettings getGlobalSettings() {
        return _globalSettings;
    }

    public UsersSettings getUsersSettings() {
        return _usersSettings;
    }

      /**
       * Looks up a child by description and returns the raw node, or null when there is none.
       */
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
     * Passes the node's matches through unchanged, with no wrapping and no mapping of an empty
     * result to null.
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

    public void removeListElement(IGenericNode delete) throws JConfException {

         genericNode.removeListElement(delete);

    }

    /**
     * The result wraps only the node and transaction given; this object's own node and cached
     * children are not used.
     */
    public IXdConfig_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        return new XdConfig_T(node, t);
    }

    public IGenericNode getGenericNode()
    {
        return genericNode;
    }
}
