package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Branch node stored under IMac.ID_filesystem. Like IMac, its value is typed Object. Its one
 * child is reached by getAllowExtendedAttributes under the id "allowExtendedAttributes".
 */
public interface IFilesystem extends Remotable {
  public static final String ID_allowExtendedAttributes = "allowExtendedAttributes";
  public Object getValue();
  public void setValue(Object newValue) throws JConfException;
  public IMac getParent() throws JConfException;
  public IAllowExtendedAttributes getAllowExtendedAttributes();
  public IGenericNode findListElement(String id)
  throws JConfException;
  public IGenericNode[] findListElementsByRegEx( String idRegEx )
  throws JConfException;
  public IGenericNode[] findListElementsByDesc( String description )
  throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()
  throws JConfException;
  public IGenericNode addNewListElement( String value )
  throws JConfException;
  public void removeListElement( IGenericNode element )
  throws JConfException;
  /**
   * Builds the transactional view bound to the given transaction; that view's getParent is typed
   * IMac_T.
   */
  public IFilesystem_T createTransactionalInstance( ITransactionalGenericNode parent, IConfigTransaction transaction )
  throws JConfException;
  public IGenericNode getGenericNode();
}
