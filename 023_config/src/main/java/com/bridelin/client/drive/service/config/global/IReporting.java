package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper for the Object-valued Reporting node under IGlobalSettings. It groups six
 * subnodes, each reached through a typed getter. Those getters declare no JConfException, unlike
 * getParent. The list methods still return raw generic nodes. Changes made here bypass
 * transactions. createTransactionalInstance returns IReporting_T, whose child getters carry a _T
 * suffix and return transactional wrappers.
 */
public interface IReporting extends Remotable {

  /**
   * Subnode names for the six children below. Each string must match the name in the matching
   * getter's comment and the same constant in IReporting_T. Rename all of them together, or the
   * two views will disagree.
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
  public IGlobalSettings getParent() throws JConfException;

  /**
   * Find a subnode with (config) description matching desc
   */
  public IGenericNode findListElement(String desc) throws JConfException;

  /**
   * Find subnodes matching as RegEx to desc
   */
  public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException;

  /**
   * Find subnodes of nodes with (config) description matching desc
   */
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

  /**
   * Returns an array of the subnodes of this node each having
   */
  public IGenericNode[] getElementsInArray();
  /**
   * Add a new empty array element. Type of element depends on
   * arrays memberType
   */
  public IGenericNode addNewListElement() throws JConfException;

  /**
   * Add a new array element initialized with the supplied value. Type of e
   * element depends on arrays memberType
   */
  public IGenericNode addNewListElement(String value) throws JConfException;


  /**
   * Remove a element from the array.
   */
  public void removeListElement(IGenericNode subNode) throws JConfException;

  /**
   * Getter for subnode "DisableEmailCreation"
   */

  public IDisableEmailCreation getDisableEmailCreation();

  /**
   * Getter for subnode "DisableSend"
   */

  public IDisableSend getDisableSend();

  /**
   * Getter for subnode "Username"
   */

  public IUsername getUsername();

  /**
   * Getter for subnode "Password"
   */

  public IPassword getPassword();

  /**
   * Getter for subnode "UploadUrl"
   */

  public IUploadUrl getUploadUrl();

  /**
   * Getter for subnode "EmailRecipient"
   */

  public IEmailRecipient getEmailRecipient();

  /**
   * Create a transactional instance of this typewrapper. The typewrapper 
   * instance has the same generic node as as the object on which this 
   * method is called. Ut is a transactional generic node (which can participate
   * in transactions).
   * 
   * Deeper nodes in the schema tree are created as necessary for the type
   * warpers that are returned. However not everything is instantiated - for
   * example calling addSubNode et al on an array would still require the 
   * programmer to keep instances ITransactionGenericNode in his typewrapper
   * and use them directly for generic node access.  
   * 
   * It is best to create transaction components for direct children, then 
   * get their children as required and so on ..
   * 
   */
  public IReporting_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException;

  /**
   * Get corresponding generic node. This is the same node as used for the
   * constructor.
   * 
   */
  public IGenericNode getGenericNode();

}
