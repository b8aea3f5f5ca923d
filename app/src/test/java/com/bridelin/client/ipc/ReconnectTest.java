/*
 * Checks that one IpcRoot, after its server process was killed and restarted on the same address,
 * hands out a new client whose calls work again. The server runs in a separate JVM started from
 * Server.main with the test's class path, so killing it drops the connection from outside the test
 * JVM. serverProcess always refers to the latest server, and stopServer kills it after the test.
 */
package com.bridelin.client.ipc;

import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.utils.credentials.CredentialsCallbackData;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReconnectTest {

    /**
     * Overwritten by each startServer call, so only the most recent server is killed after the
     * test.
     */
    private Process serverProcess;

    /** The server JVM: serves a callback that answers true. */
    public static class Server {
        /**
         * args[0] is the javasocket address. start runs the accept loop on the main thread and
         * keeps this JVM alive until it is killed.
         */
        public static void main(String[] args) throws Exception {
            IpcServer server = IpcRoot.createIpcRoot().listen(args[0]);
            CredentialsCallback callback = data -> true;
            server.registerObject("credentials", callback, CredentialsCallback.class);
            server.start();
        }
    }

    @AfterEach
    void stopServer() {
        if (serverProcess != null) {
            serverProcess.destroyForcibly();
        }
    }

    @Test
    void connectOnTheSameRootAfterTheServerRestartsGivesAWorkingClient() throws Exception {
        String address = IpcTestSupport.freeAddress();
        IpcRoot root = IpcRoot.createIpcRoot();
        startServer(address);
        IpcClient first = IpcTestSupport.connect(root, address);
        assertTrue(callback(first).requestCredentials(new CredentialsCallbackData()));

        // waitFor makes sure the old process is gone before a new one tries to bind the same port.
        serverProcess.destroyForcibly().waitFor();
        startServer(address);

        // Until the dropped connection is noticed, connect on the same root returns the first
        // client again. The loop reconnects every 50 ms until it gets a different object or 10
        // seconds pass.
        IpcClient second = IpcTestSupport.connect(root, address);
        // The dropped connection is noticed by the client's reader thread: wait up to 10 seconds.
        for (long end = System.currentTimeMillis() + 10000; second == first && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            second = IpcTestSupport.connect(root, address);
        }
        // Fails if the root still returned the dead client after the wait.
        assertNotSame(first, second);
        assertTrue(callback(second).requestCredentials(new CredentialsCallbackData()));
    }

    private static CredentialsCallback callback(IpcClient client) {
        return (CredentialsCallback) client.getObject("credentials", CredentialsCallback.class);
    }

    private void startServer(String address) throws IOException {
        // Uses the same Java installation as the running test.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Output is discarded, so the child can never block on a full, unread pipe.
        serverProcess = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Server.class.getName(), address)
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
    }
}
