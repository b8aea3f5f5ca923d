/*
 * Prepares, once per JVM, the user config and the bundle folder that the uninstaller tests run
 * against. setUp writes a user config with locale de_DE and a cache folder of its own, and
 * constructs ConfigAccess once so it reads that file. It then builds the Contents folder with a
 * copied background image and symbolic links to tool scripts in the repository. The accessors
 * return the paths set there and only make sense after setUp.
 */
package com.bridelin.client.drive.uninstaller;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.VersionInfo;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.loaderstorer.helper.XmlFileGenericNodePersister;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The uninstaller's host for tests: the user config that ConfigAccess reads once per process
 * (locale de_DE and a cache folder of its own), and the bundle folder that stubs/bin/start-uninstaller
 * makes (Contents/MacOS as working folder, Contents/background.png, Contents/bin/* tool stand-ins).
 */
final class UninstallerTestHost {

    /**
     * Stays null until setUp runs, and also serves as the flag that setup is done.
     */
    private static File cachePath;
    private static File macOsFolder;

    private UninstallerTestHost() {
    }

    /**
     * Because the method is synchronized, a concurrent caller waits, then sees cachePath set and
     * returns without repeating the setup.
     */
    static synchronized void setUp() throws Exception {
        if (cachePath != null) {
            return;
        }
        File root = DriveTestHost.root();
        // Builds the per-user cache location under the test root:
        // Users/<user>/Library/Caches/<short company folder>/<product folder>/FileCache.
        cachePath = new File(root, "Users/" + Constants.getCurrentUserName() + "/Library/Caches/"
                + VersionInfo.getShortCompanyFolder() + "/" + VersionInfo.getProductFolder() + "/FileCache");

        // The language, country and cache folder are set on a user added to the loaded config, and
        // then stored to the user config file.
        UserSettings user = DriveTestHost.addUser(DriveTestHost.loadConfig());
        user.getLanguageSettings().getLocale().getLanguage().setValue("de");
        user.getLanguageSettings().getLocale().getCountry().setValue("DE");
        user.getUserCacheDir().setValue(cachePath.getPath());
        // The config folder may not exist yet on a fresh root, and storing the file needs it.
        new File(Constants.getUserConfigDirectory()).mkdirs();
        new XmlFileGenericNodePersister().storeUserChangesToXmlFile((ILoadStoreCapableGenericNode) user.getGenericNode(), Constants.getUserConfigFilePath());
        // ConfigAccess is constructed here, right after the file is written, so its single read
        // sees this config; the instance itself is not kept.
        new ConfigAccess();

        File contents = new File(root, "Applications/Uninstaller.app/Contents");
        macOsFolder = new File(contents, "MacOS");
        macOsFolder.mkdirs();
        new File(contents, "bin").mkdirs();
        File repo = DriveTestHost.repo();
        Files.copy(new File(repo, "025_uninstaller/src/main/dist/background.png").toPath(), new File(contents, "background.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        for (String tool : new String[] {"uninstaller_check_kext.sh", "unload_kext", "LoginItemManager"}) {
            File link = new File(contents, "bin/" + tool);
            // Any existing link is deleted first, because createSymbolicLink fails when the path
            // already exists.
            Files.deleteIfExists(link.toPath());
            Files.createSymbolicLink(link.toPath(), new File(repo, "stubs/uninstaller/bin/" + tool).toPath());
        }
    }

    static File cachePath() {
        return cachePath;
    }

    static File logPath() {
        // The path is read from Constants on every call rather than fixed in setUp.
        return new File(Constants.getDefaultUserLogDirectory());
    }

    /** The Contents/MacOS folder the wizard runs in. */
    static File macOsFolder() {
        return macOsFolder;
    }
}
