/*
 * Helper for integration tests, used in try-with-resources. The constructor creates a short
 * temporary root under /tmp, points the bridelin.host.root property at it and enters MacHost.
 * start runs scripts from stubs/bin with BRIDELIN_HOST_ROOT set and writes their output to
 * numbered logs. service polls until the service answers over IPC. close closes the client, stops
 * every started process with its descendants and any process whose arguments mention the root, and
 * deletes the root.
 */
package com.bridelin.client.drive.it;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.stubs.host.MacHost;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the programs through the start scripts of stubs/bin on a fresh short host root and talks to
 * them as the GUI does.
 */
final class Host implements AutoCloseable {
    /**
     * Repository root from the bridelin.repo property, defaulting to the parent of the working
     * directory.
     */
    static final Path REPO = Paths.get(System.getProperty("bridelin.repo", "..")).toAbsolutePath().normalize();
    static final long START_TIMEOUT_MS = 120_000;

    final Path root;
    /**
     * The start order sets each process's log index.
     */
    private final List<Process> started = new ArrayList<Process>();
    /**
     * Set only once service gets an answer, and closed in close.
     */
    private IpcClient client;

    Host() throws IOException {
        // short: UNIX socket paths are limited to 107 bytes
        root = Files.createTempDirectory(Paths.get("/tmp"), "bh");
        // Set in this JVM as well, while start hands the same root to the children through their
        // environment.
        System.setProperty("bridelin.host.root", root.toString());
        MacHost.enter();
    }

    Process start(String script, String... args) throws IOException {
        List<String> cmd = new ArrayList<String>();
        cmd.add(REPO.resolve("stubs/bin/" + script).toString());
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.environment().put("BRIDELIN_HOST_ROOT", root.toString());
        // Named from the script and the count of earlier starts. For example, start-gui started
        // after the service writes "start-gui-1.log".
        File log = root.resolve(script + "-" + started.size() + ".log").toFile();
        // stderr is merged into the same log file as stdout.
        pb.redirectErrorStream(true).redirectOutput(log);
        Process p = pb.start();
        started.add(p);
        return p;
    }

    String log(int index, String script) throws IOException {
        return new String(Files.readAllBytes(root.resolve(script + "-" + index + ".log")), StandardCharsets.UTF_8);
    }

    /** The service's root object, waiting (bounded) until the started service answers. */
    Service service(Process serviceProcess) throws Exception {
        long end = System.currentTimeMillis() + START_TIMEOUT_MS;
        Exception last = null;
        // Gives up early if the service process has ended.
        while (System.currentTimeMillis() < end && serviceProcess.isAlive()) {
            try {
                IpcClient c = IpcRoot.createIpcRoot().connect(Constants.getIpcServiceAddress());
                Service s = (Service) c.getObject(Service.IPC_ROOT_NAME, Service.class);
                // A real call on the root object, so success means the service answers and not
                // merely that it accepts connections.
                s.getUsers().getCurrentUser();
                client = c;
                return s;
            } catch (Exception e) {
                // The last failure becomes the cause of the final AssertionError.
                last = e;
                Thread.sleep(500);
            }
        }
        throw new AssertionError("service did not answer over IPC (log: " + log(0, "start-service") + ")", last);
    }

    /** Runs a short command (fsi, xwininfo), returns its exit code; output in out[0]. */
    static int run(List<String> cmd, byte[][] out) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // All output is read before waitFor, so the child cannot block on a full pipe.
        byte[] o = p.getInputStream().readAllBytes();
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new AssertionError("timed out: " + cmd);
        }
        // out may be null when the caller only needs the exit code.
        if (out != null) {
            out[0] = o;
        }
        return p.exitValue();
    }

    @Override
    public void close() throws Exception {
        if (client != null) {
            client.close();
        }
        for (Process p : started) {
            // Descendants are signalled before their parent, while they can still be found through
            // it.
            p.descendants().forEach(ProcessHandle::destroy);
            p.destroy();
        }
        // Each process gets 20 seconds to end after the polite request, and is then killed
        // forcibly along with its descendants.
        for (Process p : started) {
            if (!p.waitFor(20, TimeUnit.SECONDS)) {
                p.descendants().forEach(ProcessHandle::destroyForcibly);
                p.destroyForcibly();
            }
        }
        // driver stand-ins started by xmnt run detached; their mount points lie under the root
        ProcessHandle.allProcesses()
            .filter(h -> h.info().arguments().map(a -> String.join(" ", a).contains(root.toString())).orElse(false))
            .forEach(ProcessHandle::destroy);
        // Reverse order deletes children before their directories. A failed delete only returns
        // false and does not stop the walk.
        try (java.util.stream.Stream<Path> files = Files.walk(root)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
