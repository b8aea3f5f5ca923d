/*
 * Declares the plain view of a composite configuration node under IGlobalSettings that groups ten
 * child nodes. Each child has its own typed getter and a matching ID_ string constant. The node's
 * own value is typed Object, and it also supports IGenericNode list elements.
 * createTransactionalInstance derives IEditionInfo_T for a transactional parent node and
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEditionInfo extends Remotable {
  /**
   * Each ID_ constant holds the string that follows ID_ in its own name, and there is one constant
   * for each of the ten child getters below.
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

  /**
   * The value is typed Object, unlike the boolean and String leaf nodes shown here.
   */
  Object getValue();

  void setValue(Object value) throws JConfException;

  IGlobalSettings getParent() throws JConfException;

  /**
   * None of the ten child getters declares JConfException, unlike getParent and the list-element
   * search and edit methods.
   */
  IMoreInfoURL getMoreInfoURL();

  IMainVersion getMainVersion();

  ICustomerId getCustomerId();

  IProgramId getProgramId();

  IEditionId getEditionId();

  IHelpPageURL getHelpPageURL();

  IProgramVersion getProgramVersion();

  IProgramEdition getProgramEdition();

  IIsBuildTrial getIsBuildTrial();

  ILicenseType getLicenseType();

  IGenericNode findListElement(String name) throws JConfException;

  IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  IGenericNode[] getElementsInArray();

  IGenericNode addNewListElement() throws JConfException;

  IGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(IGenericNode node) throws JConfException;

  IEditionInfo_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans)
    throws JConfException;

  IGenericNode getGenericNode();
}
