package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of IReporting, with parent IGlobalSettings_T. Its child getters end in
 * _T so they cannot be confused with the non-transactional ones, and they return transactional
 * wrappers. Through these getters, Username, Password and the other children can be written in one
 * transaction. It lacks createTransactionalInstance.
 */
public interface IReporting_T extends Remotable {

  /**
   * Same subnode names as in IReporting; the two sets must stay identical.
   */
  public static final String ID_disableEmailCreation = "DisableEmailCreation";

  public static final String ID_disableSend = "DisableSend";

  public static final String ID_username = "Username";

  public static final String ID_password = "Password";

  public static final String ID_uploadUrl = "UploadUrl";

  public static final String ID_emailRecipient = "EmailRecipient";


  /**
   * Getter for java type Object - matches the type hint in schema
   */
  public Object getValue();

  /**
   * Setter for java type Object - matches the type hint in schema
   */
  public void setValue(Object value) throws JConfException;

  /**
   * Returns parent node type.
   */
  public IGlobalSettings_T getParent() throws JConfException;

  /**
   * Find a subnode with (config) description matching desc
   */
  public ITransactionalGenericNode findListElement(String desc) throws JConfException;

  /**
   * Find subnodes matching as RegEx to desc
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException;

  /**
   * Find subnodes of nodes with (config) description matching desc
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

  /**
   * Returns an array of the subnodes of this node each having
   */
  public ITransactionalGenericNode[] getElementsInArray();
  /**
   * Add a new empty array element. Type of element depends on
   * arrays memberType
   */
  public ITransactionalGenericNode addNewListElement() throws JConfException;

  /**
   * Add a new array element initialized with the supplied value. Type of e
   * element depends on arrays memberType
   */
  public ITransactionalGenericNode addNewListElement(String value) throws JConfException;


  /**
   * Remove a element from the array.
   */
  public void removeListElement(ITransactionalGenericNode subNode) throws JConfException;

  /**
   * Getter for subnode "DisableEmailCreation"
   */

  public IDisableEmailCreation_T getDisableEmailCreation_T();

  /**
   * Getter for subnode "DisableSend"
   */

  public IDisableSend_T getDisableSend_T();

  /**
   * Getter for subnode "Username"
   */

  public IUsername_T getUsername_T();

  /**
   * Getter for subnode "Password"
   */

  public IPassword_T getPassword_T();

  /**
   * Getter for subnode "UploadUrl"
   */

  public IUploadUrl_T getUploadUrl_T();

  /**
   * Getter for subnode "EmailRecipient"
   */

  public IEmailRecipient_T getEmailRecipient_T();


  /**
   * Get corresponding generic node. This is the same node as used for the
   * constructor.
   * 
   */
  public ITransactionalGenericNode getGenericNode();

}
