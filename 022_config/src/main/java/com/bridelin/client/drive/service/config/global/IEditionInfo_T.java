/*
 * Declares the transactional counterpart of IEditionInfo. It has the same ten ID_ constants and an
 * Object value, with IGlobalSettings_T as the parent and ITransactionalGenericNode for list
 * elements. Its child getters carry a _T suffix and return the transactional child types.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEditionInfo_T extends Remotable {
  /**
   * These constants repeat the ten child identifiers of IEditionInfo with identical string values.
   */
  public static final String ID_moreInfoURL = "moreInfoURL";
  public static final String ID_mainVersion = "mainVersion";
  public static final String ID_customerId = "customerId";
  public static final String ID_programId = "programId";
  public static final String ID_editionId = "editionId";
  public static final String ID_helpPageURL = "helpPageURL";
  public static final String ID_programVersion = "programVersion";
  public static final String ID_programEdition = "programEdition";
  public static final String ID_isBuildTrial = "isBuildTrial";
  public static final String ID_licenseType = "licenseType";

  Object getValue();

  void setValue(Object value) throws JConfException;

  IGlobalSettings_T getParent() throws JConfException;

  /**
   * Each getter name carries a _T suffix and returns the transactional child, for example
   * IEditionId_T from getEditionId_T, whose own getParent returns IEditionInfo_T.
   */
  IMoreInfoURL_T getMoreInfoURL_T();

  IMainVersion_T getMainVersion_T();

  ICustomerId_T getCustomerId_T();

  IProgramId_T getProgramId_T();

  IEditionId_T getEditionId_T();

  IHelpPageURL_T getHelpPageURL_T();

  IProgramVersion_T getProgramVersion_T();

  IProgramEdition_T getProgramEdition_T();

  IIsBuildTrial_T getIsBuildTrial_T();

  ILicenseType_T getLicenseType_T();

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  /**
   * Returns the backing node typed as ITransactionalGenericNode, matching the list-element methods
   * above.
   */
  ITransactionalGenericNode getGenericNode();
}
