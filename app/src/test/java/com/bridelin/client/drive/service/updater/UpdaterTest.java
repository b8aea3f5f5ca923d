/*
 * Checks when the mass updater downloads an admin config and what it writes. A JDK HttpServer on
 * the loopback address answers every path with a fixed body and counts the requests it gets. serve
 * starts that server and returns its URL; run starts an Updater that targets new.xml in a
 * temporary folder and waits up to ten seconds for it. Each test then reads the updater's outcome
 * flags and checks that new.xml was not created.
 */
package com.bridelin.client.drive.service.updater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Download rules of the mass updater against a loopback HTTP server.
 */
class UpdaterTest {

    @TempDir
    Path tmp;

    private HttpServer server;
    /**
     * The server handler increments this counter, so a test can prove that no request was made at
     * all.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @AfterEach
    void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String serve(String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address when
        // the URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is sent up front, so the client gets a Content-Length header and the
            // whole body before the exchange closes.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/admin.xml";
    }

    private Updater run(String url, String currentVersion) {
        Updater updater = new Updater(url, tmp.resolve("new.xml").toString(), currentVersion);
        updater.start();
        // The wait lasts at most 10000 ms, and the assertions that follow read the updater's state
        // after it.
        updater.waitForFinish(10000);
        return updater;
    }

    @Test
    void withoutUrlNothingIsRequested() throws Exception {
        serve("");
        // A null URL and an empty URL are both treated as having no URL: the run ends
        // successfully, reports no new config, and the counter stays at 0.
        for (String url : new String[] {null, ""}) {
            Updater updater = run(url, "1");
            assertTrue(updater.isFinishedSuccessfully());
            assertFalse(updater.isNewConfigDownloaded());
        }
        assertEquals(0, requests.get());
        assertFalse(Files.exists(tmp.resolve("new.xml")));
    }

    @Test
    void sameVersionWritesNothing() throws Exception {
        // The served config declares mass update version 7, the same as the current version passed
        // in, so the updater takes nothing new.
        Updater updater = run(serve("<gen:config xmlns:gen=\"http://www.bridelin.com/jconf/schema\" gen:version=\"1\"><xdconfig><globalSettings>"
                + "<massUpdateCurrentVersion><gen:value>7</gen:value></massUpdateCurrentVersion></globalSettings></xdconfig></gen:config>"), "7");

        assertTrue(updater.isFinishedSuccessfully());
        assertFalse(updater.isNewConfigDownloaded());
        assertFalse(Files.exists(tmp.resolve("new.xml")));
    }

    @Test
    void otherContentIsApplicationFailure() throws Exception {
        // An HTML body served with status 200 is not a config, so the run fails with the
        // application failure reason.
        Updater updater = run(serve("<html><body>login</body></html>"), "7");

        assertFalse(updater.isFinishedSuccessfully());
        assertEquals(Updater.APPLICATION_FAILED_REASON, updater.getReasonOfFailure());
        assertFalse(Files.exists(tmp.resolve("new.xml")));
    }
}
