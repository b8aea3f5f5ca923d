package com.bridelin.client.drive.uninstaller;

import com.bridelin.client.drive.uninstaller.resources.Resources;
import com.bridelin.stubs.host.MacHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The uninstaller on a host without the installed configuration (an empty host root, in a JVM of
 * its own), as MainFrame goes on when ConfigAccess fails.
 */
class ResourcesWithoutConfigTest {

    @TempDir
    static File root;

    @Test
    void stringsResolveWhenTheConfigIsMissing() {
        System.setProperty("bridelin.host.root", root.getPath());
        MacHost.enter();
        assertThrows(UninstallerException.class, ConfigAccess::new);
        assertEquals("Continue", Resources.getString(Resources.StringId.btnContinue));
    }
}
