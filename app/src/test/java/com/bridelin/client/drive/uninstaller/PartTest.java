/*
 * Checks two things about Part: the size text it reports for a folder plus added files, and how it
 * removes its folder along with queued parent folders. Files of exact sizes are created with
 * RandomAccessFile.setLength inside a JUnit temporary folder.
 */
package com.bridelin.client.drive.uninstaller;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PartTest {

    @TempDir
    File dir;

    private static void sized(File file, long length) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // setLength gives the file an exact size without writing any bytes.
            raf.setLength(length);
        }
    }

    @Test
    void sizeTextCountsExistingFilesAndFoldersRecursively() throws Exception {
        File folder = new File(dir, "cache");
        sized(new File(folder, "a/one"), 3000000);
        sized(new File(folder, "two"), 2000000);
        Part part = new Part(folder, "cache");
        // A file that does not exist adds nothing to the total.
        part.addFile(new File(dir, "missing"));
        // 3000000 + 2000000 = 5000000 bytes, and dividing twice by 1024 gives 4.77, shown as 4.8
        // MB, so the text uses units of 1024.
        assertEquals("4.8 MB", part.getTextSize());
    }

    @Test
    void foldersQueuedIfEmptyAreRemovedInTheOrderAddedAfterTheFiles() throws Exception {
        File company = new File(dir, "Company");
        File product = new File(company, "Product");
        File cache = new File(product, "cache");
        sized(new File(cache, "file"), 10);
        File kept = new File(dir, "kept");
        sized(new File(kept, "other"), 10);

        Part part = new Part(cache, "cache");
        part.addFolderToDeletedIfEmpty(product);
        part.addFolderToDeletedIfEmpty(company);
        // kept still holds a file, so queuing it must not cause its deletion.
        part.addFolderToDeletedIfEmpty(kept);
        // product is queued before company and removed first, so company is already empty when its
        // turn comes.
        part.deletePartFromDist();

        assertFalse(cache.exists());
        assertFalse(product.exists());
        assertFalse(company.exists());
        assertTrue(kept.exists());
    }
}
