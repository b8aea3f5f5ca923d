package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Remotable;

/**
 * It provides all the users management used by service.
 * 
 */
public interface UserManager extends Remotable {

    UserHandler getCurrentUser() throws ServiceException;

    UserHandler[] getAllUsers();

    UserHandler getUser(String userName);
    
    /**
     * Names of the classes to instantiate as macro expanders for users loaded after this call. The
     * array is kept as given.
     */
    void setMacroExpanders(String[] expanderClasses);
}
