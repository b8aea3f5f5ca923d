package com.bridelin.client.ipc;

import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.ipc.transport.MessageTransportException;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Serving and reaching objects over the javasocket:// transport in tests.
 */
public final class IpcTestSupport {

    private IpcTestSupport() {
    }

    public static String freeAddress() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return IpcRoot.JAVA_SOCKET + socket.getLocalPort();
        }
    }

    /** Starts the server's accept loop in a daemon thread. */
    public static void start(IpcServer server) {
        Thread listener = new Thread(() -> {
            try {
                server.start();
            } catch (MessageTransportException e) {
                throw new IllegalStateException(e);
            }
        }, "ipc-test-server");
        listener.setDaemon(true);
        listener.start();
    }

    /** The server may not listen yet: retries for up to 10 seconds. */
    public static IpcClient connect(IpcRoot root, String address) throws MessageTransportException, InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try {
                return root.connect(address);
            } catch (MessageTransportException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
    }
}
