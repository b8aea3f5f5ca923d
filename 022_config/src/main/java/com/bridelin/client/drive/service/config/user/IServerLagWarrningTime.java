/*
 * Declares an int-valued leaf placed directly under IUserSettings, available over IPC as a
 * Remotable. Besides getting and setting the int, it declares the generic IGenericNode list
 * operations. createTransactionalInstance builds the IServerLagWarrningTime_T counterpart from a
 * transactional parent node and IConfigTransaction handed in by the caller.
 */
package com.bridelin.client.drive.service.config.user;

public interface IServerLagWarrningTime extends com.bridelin.client.ipc.Remotable {
   public int getValue();
   public void setValue(int value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   /**
    * The parent is the user settings node itself rather than a nested entry, and looking it up can
    * throw JConfException.
    */
   public IUserSettings getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode findListElement(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.IGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * Both arguments come from the caller. The resulting transactional leaf reports IUserSettings_T
    * as its parent.
    */
   public IServerLagWarrningTime_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
