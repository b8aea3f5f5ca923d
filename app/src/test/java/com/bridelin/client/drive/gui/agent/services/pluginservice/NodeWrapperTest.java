package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.remoteprotocol.DavStandIn;
import com.bridelin.client.drive.service.ServiceTestHost;
import com.bridelin.client.drive.service.usermanager.UserManager;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The agent's view of a node of a mounted volume, reached through the service as the GUI reaches
 * it. The mount runs tools/run/mac/xmnt of the working folder, as MountJobsTest sets it up.
 */
class NodeWrapperTest {

    @Test
    void manualLockingTakesFilesButNotDirectories() throws Exception {
        ServiceTestHost.linkXmnt();
        ServiceTestHost.service();
        ServiceAdapterProvider.getInstance().getServiceProvider().initialize();
        UserManager users = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers();
        // Loading the user may outlast one IPC call on a busy machine; the next call finds it loaded.
        for (int i = 0; i < 5 && users.getCurrentUser() == null; i++) {
            Thread.sleep(1000);
        }
        VolumeManager vm = users.getCurrentUser().getVolumeManager();

        String name = "nw" + System.nanoTime();
        File data = new File(DavStandIn.data(), name);
        assertTrue(new File(data, "dir").mkdirs());
        Files.write(new File(data, "a.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        VolumeHandler vh = vm.createVolume();
        vh.getVolumeSettings().getName().setValue(name);
        vh.getVolumeSettings().getServer().setValue(DavStandIn.url() + name + "/");
        vh.getVolumeSettings().getUsername().setValue(DavStandIn.user());
        vh.getVolumeSettings().getPassword().setValue(DavStandIn.password());
        String mountPoint = new File(DriveTestHost.root(), "mnt-" + name).getPath();
        vh.getVolumeSettings().getDefaultMountPoint().setValue(mountPoint);
        try {
            vh.connectRemote(null);
            assertEquals(mountPoint, vh.mount(null));
            // The driver lists the root when it is opened, as the Finder does.
            Process ls = new ProcessBuilder(new File(DriveTestHost.repo(), "stubs/bin/fsi").getPath(), mountPoint, "ls", "/")
                    .redirectErrorStream(true).start();
            assertTrue(new String(ls.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("a.txt"));
            assertTrue(ls.waitFor(60, TimeUnit.SECONDS));

            assertFalse(NodeWrapper.createInstance(mountPoint + "/dir").manualLock(), "a directory is not locked by hand");
            NodeWrapper file = NodeWrapper.createInstance(mountPoint + "/a.txt");
            assertTrue(file.manualLock());
            assertTrue(file.manualUnlock());
        } finally {
            if (vh.isMounted()) {
                vh.unmount(true);
            }
            vh.disconnectRemote(true);
            vm.removeVolume(vh);
        }
    }
}
