/*
 * Declares an int-valued leaf whose parent is IFastOperations, shared over IPC through Remotable.
 * It has value accessors and generic list operations typed with IGenericNode.
 * createTransactionalInstance turns it into an ISampleInterval_T, given a transactional parent
 * node and IConfigTransaction supplied by the caller.
 */
package com.bridelin.client.drive.service.config.user;

public interface ISampleInterval extends com.bridelin.client.ipc.Remotable {
   public int getValue();
   /**
    * The int value has no null case. A failed write surfaces as JConfException.
    */
   public void setValue(int value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   public IFastOperations getParent()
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
    * The caller supplies both the transactional parent and the transaction. The returned
    * ISampleInterval_T has IFastOperations_T as its parent type.
    */
   public ISampleInterval_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
