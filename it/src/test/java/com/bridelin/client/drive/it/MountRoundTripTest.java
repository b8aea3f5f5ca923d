/*
 * Runs a mount round trip against a WebDAV server whose URL, credentials and data folder come from
 * environment variables. It starts the service, creates and connects a volume through the current
 * user's VolumeManager, mounts it under the host root, and uses the fsi helper to put, read back
 * and list a file through the mount. It then polls the server's data folder until the same bytes
 * appear there. Next it checks that a second volume cannot take the same mount point, waits for
 * the first volume to stop being busy, and unmounts it, expecting the mount point folder to be
 * removed.
 */
package com.bridelin.client.drive.it;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class MountRoundTripTest {

    /**
     * Fails the test when the variable is unset, instead of passing null on; the message names the
     * command that sets these variables.
     */
    private static String env(String name) {
        String v = System.getenv(name);
        assertNotNull(v, name + " is not set: run eval \"$(stubs/webdav/dav-server start)\" first");
        return v;
    }

    /** Answers the service's credential requests with the test user, as the GUI's dialog would. */
    static final class TestCredentials implements CredentialsCallback {
        private final String user;
        private final String password;

        TestCredentials(String user, String password) {
            this.user = user;
            this.password = password;
        }

        /**
         * Answers every request the same way, with the fixed user and password and a non-permanent
         * password, and returns true; nothing in data is read.
         */
        public boolean requestCredentials(ICredentialsCallbackData data) {
            Credentials c = new Credentials();
            c.setUsername(user);
            c.setPassword(new Password(password));
            data.setCredentials(c);
            data.setPermanentPassword(false);
            return true;
        }
    }

    /**
     * Fills name, server URL, user, password and default mount point on a fresh volume's settings
     * before connectRemote. connectRemote is given a TestCredentials for the same user and
     * password as the settings.
     */
    private static VolumeHandler volume(VolumeManager vm, String name, String url, String user, String password, String mountPoint)
            throws Exception {
        VolumeHandler vh = vm.createVolume();
        vh.getVolumeSettings().getName().setValue(name);
        vh.getVolumeSettings().getServer().setValue(url);
        vh.getVolumeSettings().getUsername().setValue(user);
        vh.getVolumeSettings().getPassword().setValue(password);
        vh.getVolumeSettings().getDefaultMountPoint().setValue(mountPoint);
        vh.connectRemote(new TestCredentials(user, password));
        return vh;
    }

    /**
     * Runs REPO/stubs/bin/fsi with the arguments after it, the first being the mount point, and
     * returns the bytes Host.run stores in out[0]. For example, fsi(mp, "cat", "/x.txt") runs
     * "<repo>/stubs/bin/fsi <mp> cat /x.txt". A nonzero exit fails the test and the message shows
     * the arguments.
     */
    private static byte[] fsi(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = Host.REPO.resolve("stubs/bin/fsi").toString();
        System.arraycopy(args, 0, cmd, 1, args.length);
        byte[][] out = new byte[1][];
        assertEquals(0, Host.run(Arrays.asList(cmd), out), "fsi " + String.join(" ", args));
        return out[0];
    }

    @Test
    void fileWrittenThroughTheDriverReachesTheServer() throws Exception {
        String url = env("BRIDELIN_DAV_URL");
        String user = env("BRIDELIN_DAV_USER");
        String password = env("BRIDELIN_DAV_PASSWORD");
        Path data = Paths.get(env("BRIDELIN_DAV_DATA"));
        try (Host host = new Host()) {
            Service s = host.service(host.start("start-service"));
            VolumeManager vm = s.getUsers().getCurrentUser().getVolumeManager();
            // Names come from the last element of the host root, so different host roots use
            // different names on the shared server; a root ending in h123 gives volume "ith123"
            // and file "ith123.txt".
            String name = "it" + host.root.getFileName();
            String file = name + ".txt";
            String mountPoint = host.root.resolve("mnt").toString();
            VolumeHandler vh = volume(vm, name, url, user, password, mountPoint);

            // With null, the test expects the returned path to be the default mount point from the
            // settings.
            String mp = vh.mount(null);
            assertEquals(mountPoint, mp);
            assertTrue(vh.isMounted());

            // System.nanoTime makes the content differ between runs, so a file left on the server
            // by an earlier run cannot satisfy the server-side check below.
            byte[] content = ("round trip " + System.nanoTime() + "\n").getBytes(StandardCharsets.UTF_8);
            Path local = host.root.resolve("local.txt");
            Files.write(local, content);
            fsi(mp, "put", local.toString(), "/" + file);
            assertArrayEquals(content, fsi(mp, "cat", "/" + file));
            // Requiring a space before and a newline after the name keeps a listed name that only
            // contains it, such as one ending in .txt.bak, from matching.
            assertTrue(new String(fsi(mp, "ls", "/"), StandardCharsets.UTF_8).contains(" " + file + "\n"));

            Path remote = data.resolve(file);
            long end = System.currentTimeMillis() + 60_000;
            // The server copy may lag the mount, so this polls every 250 ms for up to 60 s until
            // the file exists with exactly the written bytes.
            while (!(Files.exists(remote) && Arrays.equals(content, Files.readAllBytes(remote)))) {
                assertTrue(System.currentTimeMillis() < end, "file did not reach the WebDAV server: " + remote);
                Thread.sleep(250);
            }

            VolumeHandler other = volume(vm, name + "b", url, user, password, mountPoint);
            ServiceException used = assertThrows(ServiceException.class, () -> other.mount(mountPoint));
            // String.valueOf turns a null message into "null", so a missing message fails this
            // assertion instead of throwing NullPointerException.
            assertTrue(String.valueOf(used.getMessage()).contains("is already used"), used.getMessage());

            // the auto-lock of the fsi processes ends once the service sees they are gone
            end = System.currentTimeMillis() + 60_000;
            // unmount is called only after isBusy turns false; this is polled every 250 ms for up
            // to 60 s.
            while (vh.isBusy()) {
                assertTrue(System.currentTimeMillis() < end, "volume stays busy");
                Thread.sleep(250);
            }
            vh.unmount(false);
            assertFalse(vh.isMounted());
            // The mount point folder itself must be gone after unmount, not just the mount.
            assertFalse(Files.exists(Paths.get(mountPoint)), "mount point folder left: " + mountPoint);
        }
    }
}
