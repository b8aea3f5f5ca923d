/*
 * Supplies the one rule, SimpleVolumesValidation, that the base validator runs each time validate
 * is called on a user handler.
 */
package com.bridelin.client.drive.service.usermanager;

public class BasicUserHandlerValidator extends UserHandlerValidator {

    public BasicUserHandlerValidator(UserHandler userHandler) {
        super(userHandler);
    }

    @Override
    protected IUserHandlerValidatorRule[] getRules() {
        
        return new IUserHandlerValidatorRule[] {
            new SimpleVolumesValidation()
        };
    }

}
