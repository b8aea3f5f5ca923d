/*
 * Serves a freshly loaded XdConfig over an IPC server at a free address and works on it through a
 * client proxy, as another process would. After each change made on the proxy, the test checks the
 * matching leaf of the local object: one global leaf changed inside a transaction, one user leaf,
 * one dirman leaf and one volume leaf, each set directly. The global change is only checked after
 * commitChanges.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeSettings;
import com.bridelin.client.ipc.IpcTestSupport;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.jconf.api.IConfigTransaction;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The service's config served over IPC: the client reads and changes one leaf in each settings
 * package, the global one through a transactional (_T) node.
 */
class ConfigOverIpcTest {

    @Test
    void clientReadsAndChangesTheServedConfig() throws Exception {
        XdConfig config = DriveTestHost.loadConfig();
        // One user and one volume element are added before serving, so that element [0] of each
        // remote list exists.
        UserSettings user = DriveTestHost.addUser(config);
        VolumeSettings volume = user.getVolumeManager().getVolumeList().addNewListElement();
        String address = IpcTestSupport.freeAddress();
        IpcServer server = IpcRoot.createIpcRoot().listen(address);
        // The object is registered as "config" under the IXdConfig interface, and the client below
        // asks for the same name and interface.
        server.registerObject("config", config, IXdConfig.class);
        // The server is started before the client connects to its address.
        IpcTestSupport.start(server);
        IpcClient client = IpcTestSupport.connect(IpcRoot.createIpcRoot(), address);
        IXdConfig remote = (IXdConfig) client.getObject("config", IXdConfig.class);

        IGlobalSettings global = remote.getGlobalSettings();
        // Before anything changes, the proxy must read the same value as the local object.
        assertEquals(config.getGlobalSettings().getMassUpdateTimeout().getValue(), global.getMassUpdateTimeout().getValue());
        IConfigTransaction transaction = global.getGenericNode().createTransaction();
        transaction.startTransaction(1);
        // The transactional instance is made for the node path of the global settings and bound to
        // the transaction, so setValue on it takes effect only through that transaction.
        IGlobalSettings_T globalT = global.createTransactionalInstance(transaction.get(global.getGenericNode().getPath(null)), transaction);
        globalT.getMassUpdateTimeout_T().setValue(41);
        transaction.commitChanges();
        assertEquals(41, config.getGlobalSettings().getMassUpdateTimeout().getValue());

        IUserSettings remoteUser = remote.getUsersSettings().getUserList().getElementsInArray()[0];
        assertEquals(user.getServerLagWarrningTime().getValue(), remoteUser.getServerLagWarrningTime().getValue());
        // Set directly on the proxy with no transaction; the local user object must show 42 at
        // once.
        remoteUser.getServerLagWarrningTime().setValue(42);
        assertEquals(42, user.getServerLagWarrningTime().getValue());

        assertEquals(user.getDirmanSettings().getMultipleConnections().getValue(), remoteUser.getDirmanSettings().getMultipleConnections().getValue());
        remoteUser.getDirmanSettings().getMultipleConnections().setValue(3);
        assertEquals(3, user.getDirmanSettings().getMultipleConnections().getValue());

        IVolumeSettings remoteVolume = remoteUser.getVolumeManager().getVolumeList().getElementsInArray()[0];
        assertEquals(volume.getCachedServer().getValue(), remoteVolume.getCachedServer().getValue());
        remoteVolume.getCachedServer().setValue("localhost");
        assertEquals("localhost", volume.getCachedServer().getValue());
    }
}
