package com.bridelin.client.utils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.DataFormatException;

import static org.junit.jupiter.api.Assertions.assertThrows;

class KeyValueConfigWriterTest {

    @Test
    void aSecondWriterOnAConfigWithABlankLineReportsTheLineAgain(@TempDir Path dir) throws Exception {
        // As the GUI saves its language twice (Main, then Resources) into a kvconfig file with a blank line.
        File file = Files.writeString(dir.resolve("kvconfig"), "language=en\n\ncountry=US\n").toFile();
        assertThrows(DataFormatException.class, () -> new KeyValueConfigWriter(file));
        assertThrows(DataFormatException.class, () -> new KeyValueConfigWriter(file));
    }
}
