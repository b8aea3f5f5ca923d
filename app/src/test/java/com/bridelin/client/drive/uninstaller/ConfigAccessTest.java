/*
 * Checks that ConfigAccess takes the locale and cache path from the user config that
 * UninstallerTestHost prepares, and that every uninstaller string id resolves to text.
 */
package com.bridelin.client.drive.uninstaller;

import com.bridelin.client.drive.uninstaller.resources.Resources;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Locale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class ConfigAccessTest {

    @BeforeAll
    static void setUp() throws Exception {
        // UninstallerTestHost.setUp returns early once the host is prepared, so calling it again
        // after another test class does no extra work.
        UninstallerTestHost.setUp();
    }

    @Test
    void localeAndCachePathComeFromTheUsersConfig() throws Exception {
        ConfigAccess access = new ConfigAccess();
        assertEquals(new Locale("de", "DE"), access.getLocale());
        assertEquals(UninstallerTestHost.cachePath().getPath(), access.getUserCachePath());
    }

    @Test
    void everyStringResolves() {
        for (Resources.StringId id : Resources.StringId.values()) {
            // A text that starts with < counts as unresolved, and the id's name is used as the
            // failure message.
            assertFalse(Resources.getString(id).startsWith("<"), id.name());
        }
        // The settings label is formatted with the app name as its argument.
        assertEquals("Bridelin Drive settings", Resources.getString(Resources.StringId.labelApplicationSettings, Resources.getAppName()));
    }
}
