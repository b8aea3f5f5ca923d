package com.bridelin.client.drive.service.osadapter.win;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Removal of idle process names from the Windows process name cache.
 */
class ProcessInfoCacheTest {

    @Test
    void aNameLookedUpButNeverOpenedDoesNotStopLaterCleanups() {
        ProcessInfoCache cache = new ProcessInfoCache();
        cache.setProcessName(100, "explorer.exe");
        cache.getProcessName(100);
        cache.setProcessName(200, "notepad.exe");
        cache.onOpen(200);
        cache.onClose(200);
        // A negative age makes every idle node old enough.
        cache.cleanup(-60000);

        cache.setProcessName(300, "word.exe");
        cache.onOpen(300);
        cache.onClose(300);
        cache.cleanup(-60000);
        assertNull(cache.getProcessName(300));
    }
}
