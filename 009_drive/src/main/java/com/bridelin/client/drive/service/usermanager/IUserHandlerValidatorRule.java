/*
 * One validation check: it may append messages to msg and returns false to stop any further rules.
 */
package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.service.exception.ServiceException;

import java.util.List;

public interface IUserHandlerValidatorRule {

    boolean validate(UserHandler uc, List<String> msg) throws ServiceException;

}
