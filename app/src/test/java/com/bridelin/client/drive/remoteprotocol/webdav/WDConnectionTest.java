/*
 * Exercises the WebDAV connection through ConnectionFactory and RemoteConnection against
 * DavStandIn's server. connect opens one connection for the whole class and creates a folder named
 * with System.nanoTime. Tests share both through static fields, and each test works on its own
 * file names inside that folder. cleanUp deletes the folder with all its content and shuts the
 * connection down. Tests that need another password or server build their own connection with
 * login, and one test starts a local HttpServer for that.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.DavStandIn;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.Range;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteConnectException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.UnauthorizedException;
import com.bridelin.client.drive.remoteprotocol.UserNamePasswordCredentialsHelper;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The WebDAV layer against the server stand-in, called through ConnectionFactory and
 * RemoteConnection as the drive core calls it.
 */
class WDConnectionTest {

    /**
     * Assigned in connect, which JUnit runs before any test, so every test may assume the
     * connection is logged in.
     */
    private static RemoteConnection con;
    /**
     * Path below the DAV root, starting with "/", and used as a prefix by put and the tests.
     */
    private static String dir;

    @BeforeAll
    static void connect() throws Exception {
        System.setProperty("user.logDirectory", Files.createTempDirectory("wdlog").toString());
        // Called before the first createConnection, so ConnectionFactory can create WebDAV
        // connections.
        WDConnectionProvider.register();
        con = login(DavStandIn.url(), DavStandIn.password());
        dir = "/wdc-" + System.nanoTime();
        // mkcol takes the parent resource first, then the new collection.
        con.mkcol(con.getResource("/"), con.getResource(dir));
    }

    @AfterAll
    static void cleanUp() throws Exception {
        // con stays null if login failed, and then there is nothing to delete or shut down.
        if (con != null) {
            con.delete(con.getResource(dir), null);
            con.shutdown();
        }
    }

    private static RemoteConnection login(String url, String password) throws RemoteProtocolException {
        // The order is create, set credentials, then login. A wrong password surfaces at login as
        // UnauthorizedException.
        RemoteConnection c = ConnectionFactory.createConnection(url, ConnectionFactory.createConnectionParameters(url));
        c.setCredentials(new UserNamePasswordCredentialsHelper(DavStandIn.user(), password));
        c.login();
        return c;
    }

    private static RemoteResource put(String name, String content) throws RemoteProtocolException {
        RemoteResource r = con.getResource(dir + "/" + name);
        byte[] b = content.getBytes(StandardCharsets.UTF_8);
        // The length is passed as the byte count. updateResource then refreshes r from the server,
        // so its timestamp describes the uploaded content.
        con.putContent(r, new ByteArrayInputStream(b), b.length, null, null);
        con.updateResource(r);
        return r;
    }

    private static List<String> names(RemoteResource collection) throws RemoteProtocolException {
        // Keeps only the child names from the list, in the order the server returned them.
        return Arrays.stream(con.list(collection)).map(RemoteResource::getName).collect(Collectors.toList());
    }

    @Test
    void serverRootOfDeeperUrlIsTheDavRoot() throws Exception {
        String url = DavStandIn.url();
        // A URL pointing deeper than the root must resolve to the DAV root. The comparison strips
        // trailing slashes from the expected URL.
        String root = ConnectionFactory.getServerRootByPath(ConnectionFactory.createConnectionParameters(url),
                url + "some/deeper/file.txt", new UserNamePasswordCredentialsHelper(DavStandIn.user(), DavStandIn.password()));
        assertEquals(url.replaceAll("/+$", ""), root);
    }

    @Test
    void contentRoundTripAndRange() throws Exception {
        RemoteResource r = put("a+b.txt", "0123456789");
        assertTrue(names(con.getResource(dir)).contains("a+b.txt"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        con.getContent(r, out);
        assertEquals("0123456789", out.toString("UTF-8"));

        List<String> writes = new ArrayList<String>();
        // "234" at position 2 from "0123456789" shows Range(2, 3) is a start and a length: three
        // bytes from offset 2. The callback receives buffer, offset, length and file position.
        con.getContent(r, new Range(2, 3), null,
                (data, off, len, pos) -> writes.add(pos + ":" + new String(data, off, len, StandardCharsets.UTF_8)));
        assertEquals(Arrays.asList("2:234"), writes);
    }

    @Test
    void putWithStaleEtagIsRefused() throws Exception {
        RemoteResource r = put("cond.txt", "first");
        // Captured before the second, longer upload changes the file, so the conditional upload
        // with this timestamp must fail its precondition.
        Timestamp stale = r.getTimestamp();
        put("cond.txt", "second, longer");
        byte[] b = "third".getBytes(StandardCharsets.UTF_8);
        assertThrows(PreconditionFailedException.class,
                () -> con.putContentIfTimestampMatches(r, new ByteArrayInputStream(b), b.length, stale, null, null));
    }

    @Test
    void mkcolMoveCopyDelete() throws Exception {
        RemoteResource sub = con.getResource(dir + "/sub");
        con.mkcol(con.getResource(dir), sub);
        RemoteResource f = put("f.txt", "f");
        // Moves f into sub under the new name, so f.txt disappears from dir.
        con.move(f, null, sub, "moved.txt");
        con.copy(con.getResource(dir + "/sub/moved.txt"), con.getResource(dir + "/sub/copy.txt"), false);
        // Sorted because the listing order is not fixed.
        assertEquals(Arrays.asList("copy.txt", "moved.txt"), names(sub).stream().sorted().collect(Collectors.toList()));
        assertFalse(names(con.getResource(dir)).contains("f.txt"));

        con.delete(con.getResource(dir + "/sub/moved.txt"), null);
        assertEquals(Arrays.asList("copy.txt"), names(sub));
    }

    @Test
    void lockAndUnlock() throws Exception {
        RemoteResource r = put("lock.txt", "l");
        con.lock(r, 100000, null, false);
        // The resource is refreshed after lock and after unlock, because isLocked is read from r
        // itself.
        con.updateResource(r);
        assertTrue(r.isLocked());
        con.unlock(r);
        con.updateResource(r);
        assertFalse(r.isLocked());
    }

    @Test
    void deadPropertiesSetAndRemoved() throws Exception {
        RemoteResource r = put("props.txt", "p");
        con.setAttribute(r, "http://example.org/ns", "color", "red");
        assertTrue(hasAttribute(con.getRemoteAttributes(r), "color", "red"));

        // Removal goes through modifyRemoteAttributes with ACTION_REMOVE. The value is left empty.
        RemoteAttribute remove = new WDAttribute();
        remove.setNamespace("http://example.org/ns");
        remove.setName("color");
        remove.setValue("");
        remove.setAction(RemoteAttribute.ACTION_REMOVE);
        con.modifyRemoteAttributes(r, new RemoteAttribute[] { remove });
        assertFalse(hasAttribute(con.getRemoteAttributes(r), "color", "red"));
    }

    private static boolean hasAttribute(RemoteAttribute[] attributes, String name, String value) {
        for (RemoteAttribute a : attributes) {
            // Matches only the test namespace, so other properties the server reports are ignored.
            if ("http://example.org/ns".equals(a.getNamespace()) && name.equals(a.getName()) && value.equals(a.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Test
    void quotaIsRead() throws Exception {
        // Only checks that quota information comes back at all.
        assertNotNull(con.getQuotaInfo(con.getResource(dir)));
    }

    @Test
    void wrongPasswordIsUnauthorized() {
        assertThrows(UnauthorizedException.class, () -> login(DavStandIn.url(), DavStandIn.password() + "-wrong"));
    }

    @Test
    void refusedPortAndUnknownSchemeCannotConnect() throws Exception {
        int port;
        // Port 0 yields a free port. Once the socket closes, nothing listens there, so a
        // connection to it is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        assertThrows(RemoteConnectException.class, () -> login("http://127.0.0.1:" + port + "/dav/", "x"));
        // The unknown scheme fails already in createConnection, before any network access.
        assertThrows(RemoteConnectException.class, () -> ConnectionFactory.createConnection("ftp://127.0.0.1/dav/", null));
    }

    @Test
    void versionsOfAFileNotUnderVersionControl() throws Exception {
        RemoteResource r = put("vc.txt", "v");
        // On a file never put under version control, disabling versioning gives NotFoundException,
        // and listing versions gives ConflictException.
        assertThrows(NotFoundException.class, () -> con.disableVersioning(r));
        assertThrows(ConflictException.class, () -> con.getVersionList(r));
    }

    @Test
    void refusedFileIsReadWithItsTicket() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Paths under /dav/t.txt get 403 unless the query is exactly "ticket=t1". Every other
        // path, including what login requests, gets 200 with an empty body (length -1).
        server.createContext("/", x -> {
            boolean file = x.getRequestURI().getPath().startsWith("/dav/t.txt");
            boolean refused = file && !"ticket=t1".equals(x.getRequestURI().getQuery());
            byte[] b = file && !refused ? "by ticket".getBytes(StandardCharsets.UTF_8) : new byte[0];
            x.sendResponseHeaders(refused ? 403 : 200, b.length == 0 ? -1 : b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        try {
            RemoteConnection c = login("http://127.0.0.1:" + server.getAddress().getPort() + "/dav/", "x");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The test passes only if the ticket query in the resource path reaches the server
            // unchanged.
            c.getContent(c.getResource("/t.txt?ticket=t1"), out);
            assertEquals("by ticket", out.toString("UTF-8"));
        } finally {
            // Stopped in finally, so the port is freed even when the assertion fails.
            server.stop(0);
        }
    }
}
