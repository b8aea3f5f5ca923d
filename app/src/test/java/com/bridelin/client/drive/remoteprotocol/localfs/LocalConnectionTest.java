package com.bridelin.client.drive.remoteprotocol.localfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A file:// connection, made through ConnectionFactory as the drive core makes it.
 */
class LocalConnectionTest {

    /**
     * JUnit creates a new empty folder for each test and deletes it afterwards.
     */
    @TempDir
    Path tmp;

    @Test
    void putListGetMoveDelete() throws Exception {
        LocalConnectionProvider.register();
        String url = tmp.toUri().toString();
        RemoteConnection con = ConnectionFactory.createConnection(url, ConnectionFactory.createConnectionParameters(url));
        con.login();
        Files.createDirectory(tmp.resolve("sub"));
        // Resources are addressed by local file system path rather than by URL.
        RemoteResource dir = con.getResource(tmp.toString());
        RemoteResource sub = con.getResource(tmp.resolve("sub").toString());

        RemoteResource f = con.getChildResource(dir, "a.txt");
        byte[] b = "local".getBytes(StandardCharsets.UTF_8);
        // putContent creates the file, so the listing then holds it beside the subfolder, sorted
        // by name.
        con.putContent(f, new ByteArrayInputStream(b), b.length, null, null);
        assertEquals(Arrays.asList("a.txt", "sub"), names(con, dir));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        con.getContent(f, out);
        assertEquals("local", out.toString("UTF-8"));

        // One call moves the file into sub under a new name; afterwards sub lists only b.txt, and
        // its bytes on disk are unchanged.
        con.move(f, null, sub, "b.txt");
        assertEquals(Arrays.asList("b.txt"), names(con, sub));
        assertEquals("local", new String(Files.readAllBytes(tmp.resolve("sub/b.txt")), StandardCharsets.UTF_8));

        // A fresh child resource is made for the moved file, since f still names its old place.
        con.delete(con.getChildResource(sub, "b.txt"), null);
        assertFalse(Files.exists(tmp.resolve("sub/b.txt")));
    }

    @Test
    void putIntoMissingFolderIsAConflict() throws Exception {
        LocalConnectionProvider.register();
        String url = tmp.toUri().toString();
        RemoteConnection con = ConnectionFactory.createConnection(url, ConnectionFactory.createConnectionParameters(url));
        // The folder gone is never created, so the put has no parent folder to write into.
        RemoteResource f = con.getResource(tmp.resolve("gone/a.txt").toString());
        byte[] b = "local".getBytes(StandardCharsets.UTF_8);
        assertThrows(ConflictException.class, () -> con.putContent(f, new ByteArrayInputStream(b), b.length, null, null));
    }

    private static List<String> names(RemoteConnection con, RemoteResource dir) throws Exception {
        // Names are sorted so that the assertions do not depend on listing order.
        return Arrays.stream(con.list(dir)).map(RemoteResource::getName).sorted().collect(Collectors.toList());
    }
}
