package com.bridelin.client.drive.service;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.ipc.IpcTestSupport;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The service for tests in one JVM: started once as Main starts it, on the test host root, and
 * reached over IPC at its service address as the GUI reaches it.
 */
public final class ServiceTestHost {

    private static IpcClient client;
    private static Service service;

    private ServiceTestHost() {
    }

    /** Starts the service with Main unless it runs, and connects a client to "service-root". */
    public static synchronized Service service() throws Exception {
        if (service == null || !running()) {
            DriveTestHost.root();
            Path socket = Paths.get(Constants.getIpcServiceAddress().replaceFirst("^localsocket://", ""));
            Object before = socketKey(socket);
            AtomicReference<Throwable> failure = new AtomicReference<>();
            Thread main = new Thread(() -> {
                try {
                    Main.main(new String[0]);
                } catch (Throwable t) {
                    failure.set(t);
                }
            }, "service-main");
            main.setDaemon(true);
            main.start();
            main.join(60000);
            assertFalse(main.isAlive(), "Main.main did not return");
            if (failure.get() != null) {
                throw new AssertionError("Main.main failed", failure.get());
            }
            // The IPC server listens on its own thread: wait for its socket, not an older one.
            long end = System.currentTimeMillis() + 30000;
            while (Objects.equals(before, socketKey(socket)) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(ServiceImpl.getInstance().isIpcServerRunning(),
                "the service's IPC server did not start; is another service listening on " + socket + "?");
            client = IpcTestSupport.connect(IpcRoot.createIpcRoot(), Constants.getIpcServiceAddress());
            service = (Service) client.getObject(Service.IPC_ROOT_NAME, Service.class);
            UserHandler user = service.getUsers().getCurrentUser();
            assertTrue(user != null && ServiceImpl.getInstance().getUsers().getCurrentUser().getUserConfigFileLocation()
                .equals(user.getUserConfigFileLocation()), "another service answers on " + socket);
        }
        return service;
    }

    /** The IPC client of the last start. */
    public static synchronized IpcClient client() throws Exception {
        service();
        return client;
    }

    private static Object socketKey(Path socket) {
        try {
            return Files.readAttributes(socket, BasicFileAttributes.class).fileKey();
        } catch (IOException e) {
            return null;
        }
    }

    static boolean running() {
        try {
            ServiceImpl.getInstance();
            return true;
        } catch (ServiceRuntimeException e) {
            return false;
        }
    }

    /**
     * The service's mount runs tools/run/mac/xmnt of the working folder: links the stand-in there.
     */
    public static void linkXmnt() throws IOException {
        Path xmnt = Paths.get("tools/run/mac/xmnt");
        if (!Files.exists(xmnt)) {
            if (!System.getProperty("user.dir").contains(File.separator + "target")) {
                fail("the working folder must hold tools/run/mac/xmnt, or lie under a target folder: " + System.getProperty("user.dir"));
            }
            Files.createDirectories(xmnt.getParent());
            Files.createSymbolicLink(xmnt, new File(DriveTestHost.repo(), "stubs/tools/run/mac/xmnt").toPath());
        }
    }
}
