/*
 * Tests two SysUtils helpers. One calls openDefaultFileManager with os.name forced to "Linux" and
 * expects no exception. The other runs a shell command through exec that writes 100000 bytes to
 * each of stdout and stderr and exits with 3, and expects an IOException whose message is the
 * whole stderr text.
 */
package com.bridelin.client.utils;

import java.io.IOException;
import java.time.Duration;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

class SysUtilsTest {

    @Test
    void openDefaultFileManagerDoesNotThrowOnASystemWithoutOpen() {
        String osName = System.getProperty("os.name");
        System.setProperty("os.name", "Linux");
        try {
            assertDoesNotThrow(() -> SysUtils.openDefaultFileManager(System.getProperty("java.io.tmpdir")));
        } finally {
            // Restored in finally, so later tests see the real os.name.
            System.setProperty("os.name", osName);
        }
    }

    @Test
    void execReadsMoreOutputThanAPipeHolds() {
        // 100000 bytes on each stream, more than a 64 KiB pipe holds
        String[] cmd = {"sh", "-c", "head -c 100000 /dev/zero; head -c 100000 /dev/zero | tr '\\0' x >&2; exit 3"};
        // Runs on another thread and aborts after 30 seconds, so a blocked exec fails the test
        // instead of hanging it.
        String message = assertTimeoutPreemptively(Duration.ofSeconds(30),
                () -> assertThrows(IOException.class, () -> SysUtils.exec(cmd)).getMessage());
        assertEquals("x".repeat(100000), message);
    }
}
