package com.bridelin.client.drive.service.config.support.startup;

import com.bridelin.client.drive.service.config.support.misc.RegexValidator;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Startup mode validator.
 */
public class StartupModeValidator extends RegexValidator
{
  /**
   * Creates a copy of this validator for template purposes.
   * @param arg0 - node the copy is made for
   * @return copy of this validator
   */
  @Override
  public StartupModeValidator cloneForTemplatePurposes(IGenericNode arg0) throws JConfException
  {
    // This override only narrows the return type. The copy comes from RegexValidator, and the cast
    // fails if that copy is not a StartupModeValidator.
    return (StartupModeValidator)super.cloneForTemplatePurposes(arg0);
  }
}
