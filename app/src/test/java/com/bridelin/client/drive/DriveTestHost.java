package com.bridelin.client.drive;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.JConfigDefaultUserMacroExpander;
import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.DavStandIn;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionProvider;
import com.bridelin.client.drive.service.osadapter.FileOperationContextBasic;
import com.bridelin.client.drive.service.osadapter.FsContextBasic;
import com.bridelin.client.drive.service.osadapter.OpenedFileInstanceContextBasic;
import com.bridelin.client.drive.service.osadapter.RequestorInfoBasic;
import com.bridelin.client.drive.service.config.XdConfig;
import com.bridelin.client.drive.service.config.global.SharingLevelSettings;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.loaderstorer.helper.XmlFileGenericNodePersister;
import com.bridelin.stubs.host.MacHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The host the start scripts set up, for tests in one JVM: a short temporary host root (system
 * property bridelin.host.root, kept when already set), laid out and filled with the shipped config
 * by stubs/bin/host-setup, the Mac OS name shown through the launcher and the WebDAV protocol
 * registered as the service's start does.
 */
public final class DriveTestHost {

    private static File root;

    private DriveTestHost() {
    }

    public static synchronized File root() throws Exception {
        if (root == null) {
            String configured = System.getProperty("bridelin.host.root");
            root = configured != null ? new File(configured) : Files.createTempDirectory(new File("/tmp").toPath(), "bh").toFile();
            System.setProperty("bridelin.host.root", root.getPath());
            Process setup = new ProcessBuilder(new File(repo(), "stubs/bin/host-setup").getPath(), root.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!setup.waitFor(60, TimeUnit.SECONDS)) {
                setup.destroyForcibly();
                fail("stubs/bin/host-setup did not end");
            }
            assertEquals(0, setup.exitValue(), "stubs/bin/host-setup " + root);
            MacHost.enter();
            // As the service's start does.
            WDConnectionProvider.register();
        }
        return root;
    }

    /** Runs stubs/bin/fsi on the mount point and returns its output. */
    public static String fsi(String mountPoint, String... command) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList(new File(repo(), "stubs/bin/fsi").getPath(), mountPoint));
        cmd.addAll(Arrays.asList(command));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS), "fsi did not end");
        String text = new String(out, StandardCharsets.UTF_8);
        assertEquals(0, p.exitValue(), "fsi " + String.join(" ", command) + ": " + text);
        return text;
    }

    /** The repository: the first folder upwards from the working folder that holds stubs/bin. */
    public static File repo() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, "stubs/bin/host-setup").exists()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            fail("stubs/bin/host-setup not found above " + System.getProperty("user.dir"));
        }
        return dir;
    }

    /** Loads the mandatory config levels from the base config directory, as the service does. */
    public static XdConfig loadConfig() throws Exception {
        root();
        XmlFileGenericNodePersister persister = new XmlFileGenericNodePersister();
        ILoadStoreCapableGenericNode node = persister.loadNodeFromXmlFileBaseWithSignValidation(Constants.getBaseConfigFilePath());
        persister.updateNodeFromXmlFileOnLevelWithSignValidation(Constants.getOsSpecificConfigFilePath(), node, 1);
        persister.updateNodeFromXmlFileOnLevelWithSignValidation(Constants.getEditionConfigFilePath(), node, 3);
        persister.updateNodeFromXmlFileOnLevel(Constants.getOsSpecificEditionConfigFilePath(), node, 4);
        return new XdConfig(node);
    }

    /** Adds the current user as the service does, with the macro expander of the start. */
    public static UserSettings addUser(XdConfig config) throws Exception {
        UserSettings user = config.getUsersSettings().getUserList().addNewListElement("Bridelin-users-" + Constants.getCurrentUserName());
        user.getUsername().setValue(Constants.getCurrentUserName());
        user.getGenericNode().setJConfigMacroExpander(new IJConfigMacroExpander[] {new JConfigDefaultUserMacroExpander()});
        return user;
    }

    /** Connection settings as the service builds them, with the stand-in's user. */
    public static ConnectionSettings connectionSettings(String url) throws Exception {
        return new ConnectionSettings.Builder(url)
                .userName(dav("BRIDELIN_DAV_USER"))
                .password(dav("BRIDELIN_DAV_PASSWORD"))
                .connectionInitParameters(ConnectionFactory.createConnectionParameters(url))
                .build();
    }

    /**
     * Starts the volume as the service connects it: the default sharing level "Heavy" and the
     * stand-in's credentials. Returns the context for requests on it.
     */
    public static FsContext connect(XdConfig config, FsVolume volume, String url) throws Exception {
        for (SharingLevelSettings level : config.getGlobalSettings().getSharingLevelList().getElementsInArray()) {
            if ("Heavy".equals(level.getName().getValue())) {
                volume.setSharingLevelSettings(level);
            }
        }
        FsContext ctx = context(volume);
        volume.start(ctx, connectionSettings(url));
        return ctx;
    }

    /** The context the Mac adapter gives the core, for a request of this process. */
    public static FsContext context(Volume volume) {
        return context(volume, "java");
    }

    /** The same, for a request of an application of the given process name. */
    public static FsContext context(Volume volume, String processName) {
        RequestorInfoBasic requestor = new RequestorInfoBasic(ProcessHandle.current().pid()) {
            @Override
            public String getProcessName() {
                return processName;
            }
        };
        return new FsContextBasic(new OpenedFileInstanceContextBasic(requestor), new FileOperationContextBasic(requestor), volume);
    }

    /**
     * Whether the events show an upload of the file and none of its uploads enqueued or running. An
     * upload's finished event comes after its re-read of the server's timestamp: a change on the
     * server after it is one the volume has not seen.
     */
    public static boolean uploaded(List<InternalFsEvent> events, String name) {
        List<InternalFsEvent> uploads = events.stream()
            .filter(e -> e.getType() == InternalFsEvent.TYPE_UPLOAD && name.equals(e.getSourceNodeName())).toList();
        return !uploads.isEmpty() && uploads.stream().allMatch(InternalFsEvent::isFinished);
    }

    /** A WebDAV stand-in variable; fails when the server was not started. */
    public static String dav(String name) {
        return DavStandIn.get(name);
    }
}
