/*
 * Describes a container node under IUserSettings with four named children, Ticket,
 * disableIntellilinkOpen, IntellittachType and ShowIntellittachDialog. Each child has a typed
 * getter and an ID_ key constant. Two of those children, IDisableIntellilinkOpen and
 * IIntellittachType, are shown declaring getParent as IIntellittachSettings, so navigation runs
 * both ways. The node's own value is an Object. createTransactionalInstance converts the view to
 * IIntellittachSettings_T under an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "IntellittachSettings" interface.
 **/
public abstract interface IIntellittachSettings
  extends com.bridelin.client.ipc.Remotable
{
  /**
   * Key literals differ in case: "Ticket", "IntellittachType" and "ShowIntellittachDialog" start
   * upper-case while "disableIntellilinkOpen" starts lower-case, so a key cannot be derived from
   * its getter name by one fixed rule.
   */
  public final static String ID_ticket = "Ticket";
  public final static String ID_disableIntellilinkOpen = "disableIntellilinkOpen";
  public final static String ID_intellittachType = "IntellittachType";
  public final static String ID_showIntellittachDialog = "ShowIntellittachDialog";

  //======================================================== Methods ||
  public abstract Object getValue();

  /**
   * Takes Object, so no value type is checked at compile time; JConfException is the declared
   * failure.
   */
  public abstract void setValue(Object p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Children Getters ||
  public abstract com.bridelin.client.drive.service.config.user.ITicket getTicket();

  /**
   * Returns IDisableIntellilinkOpen, whose getParent returns this interface's type. Child getters
   * declare no checked exception, whereas getParent does.
   */
  public abstract com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen getDisableIntellilinkOpen();

  public abstract com.bridelin.client.drive.service.config.user.IIntellittachType getIntellittachType();

  /**
   * Last of the four typed getters, matching ID_showIntellittachDialog.
   */
  public abstract com.bridelin.client.drive.service.config.user.IShowIntellittachDialog getShowIntellittachDialog();

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Both pattern searches return IGenericNode arrays rather than the typed children above.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the surrounding list calls.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Overload of the no-argument addNewListElement that also takes a description string.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, as returned by the find and add calls.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.IIntellittachSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Not declared to throw JConfException.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
