/*
 * Prepares a host for config tests: picks a host root (a new temp folder unless bridelin.host.root
 * is already set), enters the Mac host, drops the configuration singleton, copies every shipped
 * config file next to the base config file, and deletes the admin, admin update and user config
 * files. As a result, each ConfigurationImpl.init that follows starts from the shipped files
 * alone. writeUpdateFile builds admin-style files around a given xdconfig fragment.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.stubs.host.MacHost;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Puts the shipped config files (009_drive/src/main/config) in place on the Mac host, under a
 * temporary host root unless bridelin.host.root is set already, and drops the configuration.
 */
public final class ConfigTestHost {

    private ConfigTestHost() {
    }

    public static void install() throws IOException {
        // Set once per JVM, so later installs reuse the same root, and REPLACE_EXISTING lets the
        // copy overwrite the files a test changed.
        if (System.getProperty("bridelin.host.root") == null) {
            System.setProperty("bridelin.host.root", Files.createTempDirectory("host").toString());
        }
        MacHost.enter();
        ConfigurationImpl.removeInstance();
        Path base = Files.createDirectories(Path.of(Constants.getBaseConfigFilePath()).getParent());
        try (var files = Files.list(shippedConfigDirectory())) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, base.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.createDirectories(Path.of(Constants.getUserConfigDirectory()));
        for (String f : new String[] {Constants.getAdminConfigFilePath(), Constants.getAdminUpdateConfigFilePath(),
                Constants.getUserConfigFilePath()}) {
            Files.deleteIfExists(Path.of(f));
        }
    }

    /**
     * Walks from the working folder up to the file system root and takes the first ancestor
     * holding 009_drive/src/main/config.
     */
    static Path shippedConfigDirectory() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File config = new File(dir, "009_drive/src/main/config");
            if (config.isDirectory()) {
                return config.toPath();
            }
        }
        throw new IllegalStateException("009_drive/src/main/config not found above " + new File("").getAbsolutePath());
    }

    /** Writes an update config file: the given content inside the xdconfig element. */
    public static void writeUpdateFile(String path, String xdconfigContent) throws IOException {
        // Always writes gen:version="1"; a file whose version is 0 is not loaded, as
        // ConfigurationImplTest shows.
        Files.writeString(Path.of(path), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<gen:config xmlns:gen=\"http://www.bridelin.com/jconf/schema\" gen:version=\"1\">"
                + "<xdconfig>" + xdconfigContent + "</xdconfig></gen:config>\n");
    }
}
