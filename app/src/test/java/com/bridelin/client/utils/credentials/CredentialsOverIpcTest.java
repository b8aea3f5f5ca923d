/*
 * Checks that a password the server-side callback sets on its argument appears in the client's own
 * data object after the remote call returns. The callback is served as "credentials" on a free
 * address and reached through a client from a separate IpcRoot.
 */
package com.bridelin.client.utils.credentials;

import com.bridelin.client.ipc.IpcTestSupport;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CredentialsOverIpcTest {

    @Test
    void passwordSetByTheServersCallbackReachesTheClientsData() throws Exception {
        String address = IpcTestSupport.freeAddress();
        IpcServer server = IpcRoot.createIpcRoot().listen(address);
        CredentialsCallback callback = data -> {
            data.getCredentials().setPassword(new Password("secret"));
            return true;
        };
        server.registerObject("credentials", callback, CredentialsCallback.class);
        IpcTestSupport.start(server);
        IpcClient client = IpcTestSupport.connect(IpcRoot.createIpcRoot(), address);

        CredentialsCallbackData data = new CredentialsCallbackData();
        // Credentials must be present, because the callback calls getCredentials().setPassword on
        // it.
        data.setCredentials(new Credentials());
        CredentialsCallback remote = (CredentialsCallback) client.getObject("credentials", CredentialsCallback.class);

        assertTrue(remote.requestCredentials(data));
        // Read from the client's local object, not from anything the call returned.
        assertEquals("secret", data.getCredentials().getPassword().getPasswordUnsafe());
    }
}
