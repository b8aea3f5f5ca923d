/*
 * Tests ConfigurationImpl.init on the Mac host. Before each test, ConfigTestHost.install restores
 * the shipped files and removes any admin file; after each test, the singleton is dropped. A test
 * may change the base, edition or admin files first, then checks either the failure of init by the
 * code at the start of its message, or the global settings and the error handler's report and
 * admin status. The mass update tests point the admin file's massUpdateUrl at a local HTTP server
 * made by serve().
 */
package com.bridelin.client.drive.service.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.global.GlobalSettings;
import com.bridelin.client.drive.service.config.global.SharingLevelSettings;
import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.loaderstorer.formats.xml.ConfigSigner;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Start of the service configuration from the shipped config files on the Mac host.
 */
class ConfigurationImplTest {

    @BeforeEach
    void setUp() throws Exception {
        ConfigTestHost.install();
    }

    @AfterEach
    void tearDown() {
        ConfigurationImpl.removeInstance();
    }

    private static GlobalSettings global() throws ServiceException {
        return ConfigurationImpl.getInstance().getGlobalSettings();
    }

    private static Path baseFile() {
        return Path.of(Constants.getBaseConfigFilePath());
    }

    @Test
    void startsFromShippedFiles() throws Exception {
        ConfigurationImpl.init();

        assertTrue(global().getPlatformSpecific().getMac().getFilesystem().getAllowExtendedAttributes().getValue());
        boolean heavy = false;
        // Checks every sharing level, and at least one must be named Heavy with a positive refresh
        // timeout.
        for (SharingLevelSettings level : global().getSharingLevelList().getElementsInArray()) {
            heavy |= "Heavy".equals(level.getName().getValue()) && level.getRefreshTimeout().getValue() > 0;
        }
        assertTrue(heavy, "sharing level Heavy");
        // install deletes the user config file, so init starts with no users.
        assertEquals(0, ConfigurationImpl.getInstance().getUsersSettings().getUserList().getElementsInArray().length);
        assertArrayEquals(new String[0], ConfigurationImpl.getErrorHandler().getConfigLoadingErrorReport());
        assertEquals(ConfigLoadingErrorReporter.SUCCESS_ADMIN_CONFIG_STATUS,
                ConfigurationImpl.getErrorHandler().getAdminConfigStatus());
    }

    @Test
    void refusesBaseFileWithChangedValue() throws Exception {
        String text = Files.readString(baseFile());
        // Replaces every ALLOW value; the assertFalse after it makes sure the file held one, so
        // the file really changed after it was signed.
        String changed = text.replace("<gen:value>ALLOW</gen:value>", "<gen:value>DENY</gen:value>");
        assertFalse(text.equals(changed));
        Files.writeString(baseFile(), changed);

        assertRefused("code: 17");
    }

    @Test
    void refusesBaseFileSignedWithAnotherKey(@TempDir Path tmp) throws Exception {
        // A new 3072-bit RSA key is made for this test only. getEncoded gives its PKCS#8 DER form,
        // which is written to a temp file and passed to ConfigSigner together with the base file.
        var generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(3072);
        Path key = Files.write(tmp.resolve("throwaway.der"), generator.generateKeyPair().getPrivate().getEncoded());
        ConfigSigner.main(new String[] {key.toString(), baseFile().toString()});

        assertRefused("code: 17");
    }

    @Test
    void refusesUnsignedBaseFile() throws Exception {
        String text = Files.readString(baseFile());
        // (?s) lets .* cross line breaks, and the greedy match removes everything from the first
        // "<ds:Signature " to the last "</ds:Signature>".
        Files.writeString(baseFile(), text.replaceAll("(?s)<ds:Signature .*</ds:Signature>", ""));

        assertRefused("code: 17");
    }

    @Test
    void refusesMissingMacEditionFile() throws Exception {
        Files.delete(Path.of(Constants.getOsSpecificEditionConfigFilePath()));

        assertRefused("code: 12");
    }

    private static void assertRefused(String code) {
        // The message must start with the code and a line break, e.g. "code: 17\n" followed by the
        // details.
        ServiceException ex = assertThrows(ServiceException.class, ConfigurationImpl::init);
        assertTrue(ex.getMessage().startsWith(code + "\n"), ex.getMessage());
    }

    @Test
    void adminFileOverridesAndLocks() throws Exception {
        // Overrides ConcurrentAccessPolicy with DENY and sets GetLockInformationTimeout to 3 with
        // gen:locks="edit". The test then expects setValue(7) to throw JConfException and the
        // value to stay 3.
        ConfigTestHost.writeUpdateFile(Constants.getAdminConfigFilePath(),
                "<globalSettings><Collaboration><ConcurrentAccessPolicy><gen:value>DENY</gen:value></ConcurrentAccessPolicy>"
                + "<GetLockInformationTimeout gen:locks=\"edit\"><gen:value>3</gen:value></GetLockInformationTimeout>"
                + "</Collaboration></globalSettings>");

        ConfigurationImpl.init();

        assertEquals("DENY", global().getCollaboration().getConcurrentAccessPolicy().getValue());
        assertThrows(JConfException.class, () -> global().getCollaboration().getGetLockInformationTimeout().setValue(7));
        assertEquals(3, global().getCollaboration().getGetLockInformationTimeout().getValue());
    }

    @Test
    void invalidAdminValueIsReportedAndOldValueKept() throws Exception {
        // BOGUS is refused, so the shipped ALLOW stays and the report holds exactly one entry.
        ConfigTestHost.writeUpdateFile(Constants.getAdminConfigFilePath(),
                "<globalSettings><Collaboration><ConcurrentAccessPolicy><gen:value>BOGUS</gen:value></ConcurrentAccessPolicy>"
                + "</Collaboration></globalSettings>");

        ConfigurationImpl.init();

        assertEquals("ALLOW", global().getCollaboration().getConcurrentAccessPolicy().getValue());
        assertEquals(1, ConfigurationImpl.getErrorHandler().getConfigLoadingErrorReport().length);
    }

    @Test
    void adminNodePathNotFoundIsReportedAndStartGoesOn() throws Exception {
        // The unknown nodepath adds one report entry, yet the DENY beneath it is still applied.
        ConfigTestHost.writeUpdateFile(Constants.getAdminConfigFilePath(),
                "<globalSettings><Collaboration gen:nodepath=\"NoSuchNode\"><ConcurrentAccessPolicy><gen:value>DENY</gen:value>"
                + "</ConcurrentAccessPolicy></Collaboration></globalSettings>");

        ConfigurationImpl.init();

        assertEquals("DENY", global().getCollaboration().getConcurrentAccessPolicy().getValue());
        assertEquals(1, ConfigurationImpl.getErrorHandler().getConfigLoadingErrorReport().length);
    }

    @Test
    void unloadableAdminFileIsReportedAndStartGoesOn() throws Exception {
        // Written without writeUpdateFile so that gen:version can be 0. The status becomes
        // CONTENT_FAIL and the shipped ALLOW stays.
        Files.writeString(Path.of(Constants.getAdminConfigFilePath()),
                "<gen:config xmlns:gen=\"http://www.bridelin.com/jconf/schema\" gen:version=\"0\"><xdconfig/></gen:config>");

        ConfigurationImpl.init();

        assertEquals(ConfigLoadingErrorReporter.CONTENT_FAIL_ADMIN_CONFIG_STATUS,
                ConfigurationImpl.getErrorHandler().getAdminConfigStatus());
        assertEquals("ALLOW", global().getCollaboration().getConcurrentAccessPolicy().getValue());
    }

    @Test
    void massUpdateAppliesNewAdminConfig() throws Exception {
        String newConfig = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<gen:config xmlns:gen=\"http://www.bridelin.com/jconf/schema\" gen:version=\"1\"><xdconfig><globalSettings>"
                + "<massUpdateCurrentVersion><gen:value>2</gen:value></massUpdateCurrentVersion>"
                + "<Collaboration><ConcurrentAccessPolicy><gen:value>WARNING</gen:value></ConcurrentAccessPolicy></Collaboration>"
                + "</globalSettings></xdconfig></gen:config>\n";
        // The server answers every request with 200 and newConfig. It is stopped in the finally
        // block whether init returns or throws.
        HttpServer server = serve(200, newConfig, new AtomicInteger());
        try {
            ConfigTestHost.writeUpdateFile(Constants.getAdminConfigFilePath(), "<globalSettings><massUpdateUrl><gen:value>"
                    + url(server) + "</gen:value></massUpdateUrl></globalSettings>");

            ConfigurationImpl.init();
        } finally {
            server.stop(0);
        }

        // The downloaded file sets version 2 and policy WARNING, and the admin file must now equal
        // newConfig exactly, with no update file left behind.
        assertEquals("2", global().getMassUpdateCurrentVersion().getValue());
        assertEquals("WARNING", global().getCollaboration().getConcurrentAccessPolicy().getValue());
        assertEquals(newConfig, Files.readString(Path.of(Constants.getAdminConfigFilePath())));
        assertFalse(Files.exists(Path.of(Constants.getAdminUpdateConfigFilePath())));
        assertEquals(ConfigLoadingErrorReporter.SUCCESS_ADMIN_CONFIG_STATUS,
                ConfigurationImpl.getErrorHandler().getAdminConfigStatus());
    }

    @Test
    void massUpdateNotFoundIsDownloadFailure() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // A 404 reply must be requested once, give DOWNLOAD_FAIL status and still leave a policy
        // value in place.
        HttpServer server = serve(404, "not found", requests);
        try {
            ConfigTestHost.writeUpdateFile(Constants.getAdminConfigFilePath(), "<globalSettings><massUpdateUrl><gen:value>"
                    + url(server) + "</gen:value></massUpdateUrl></globalSettings>");

            ConfigurationImpl.init();
        } finally {
            server.stop(0);
        }

        assertEquals(1, requests.get());
        assertEquals(ConfigLoadingErrorReporter.DOWNLOAD_FAIL_ADMIN_CONFIG_STATUS,
                ConfigurationImpl.getErrorHandler().getAdminConfigStatus());
        assertNotNull(global().getCollaboration().getConcurrentAccessPolicy().getValue());
    }

    private static HttpServer serve(int status, String body, AtomicInteger requests) throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request on any path is counted and answered with the same status and body, with
        // the body's UTF-8 byte count as its length.
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String url(HttpServer server) {
        // Builds the URL from the loopback address and the port that was actually bound; the path
        // /admin.xml has no effect, since the handler answers every path.
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/admin.xml";
    }
}
