package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class UserHandlerValidator {

    private UserHandler userHandler;
    private List<String> errorsAndWarnings = null;

    public UserHandlerValidator(UserHandler userHandler) {
        this.userHandler = userHandler;
    }

    protected abstract IUserHandlerValidatorRule[] getRules();

    /**
     * Validates the logged on user config. Returns false as soon as a rule fails, or if there are no rules.
     * Warnings may be gathered even when true is returned.
     *
     * @return true if all rules passed
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    public boolean validate() throws ServiceException {
        // Starts as false, so a null or empty rule array yields false.
        boolean ret = false;

        // A fresh list is created for each run, so messages from an earlier validate call are
        // dropped.
        errorsAndWarnings = new ArrayList<String>();

        IUserHandlerValidatorRule[] rules = getRules();
        if (rules != null) {
            for (IUserHandlerValidatorRule rule : rules) {
                // All rules share one message list, and the first failing rule ends the loop.
                ret = rule.validate(userHandler, errorsAndWarnings);
                if (!ret) {
                    return ret;
                }
            }
        } else {
            return ret;
        }

        return ret;
    }

    /**
     * Gets the errors and warnings for the current user, gathered during validation process
     *
     * @return array of errors/warnings messages
     */
    public String[] getErrorsAndWarnings() {
        // validate must have run first; before that the list is null.
        return errorsAndWarnings.toArray(new String[errorsAndWarnings.size()]);
    }

    /**
     * formats all stored errors and warnings in single string
     *
     * @return string with errors ready for printing; empty if no validation errors/warnings were detected
     */
    public String formatErrorsAndWarnings() {
        StringBuilder ret = new StringBuilder();

        // Null before the first validate call, in which case an empty string is returned.
        if (errorsAndWarnings != null) {
            for (String item : errorsAndWarnings) {
                ret.append(item).append(StringUtils.EOL);
            }
        }

        return ret.toString();
    }

    /**
     * tells whether there were any errors or warnings detected during validation
     */
    public boolean hasErrorsOrWarnings() {
        return errorsAndWarnings != null && !errorsAndWarnings.isEmpty();
    }
}
