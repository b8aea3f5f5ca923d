/*
 * Stands in as a PasswordStorageImpl whose three storage operations all throw
 * UnsupportedOperationException and whose initLibrary does nothing.
 */
package com.bridelin.client.utils.passwordstorage;

import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.IPassword;

public class MassConfigPasswdStorage extends PasswordStorageImpl {

    /**
     * This is unchecked, so it reaches callers of retrievePassword only after the base class has
     * checked the arguments and parsed the URL.
     */
    @Override
    protected Password retrievePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    protected void storePasswordImpl(IPassword password, String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    protected void removePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void initLibrary() throws UnsatisfiedLinkError, SecurityException {
    }
}
