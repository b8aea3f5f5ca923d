/*
 * Checks that the service lookup finds exactly one auth scheme factory provider and one protocol
 * scheme provider, both of them the Mac classes. It also checks that a WebDAV connection still
 * logs in with user name and password at the URL given by DavStandIn and lists the root resource.
 */
package com.bridelin.client.http.auth;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.DavStandIn;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.UserNamePasswordCredentialsHelper;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionProvider;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The auth and protocol providers that this (Mac) build registers through META-INF/services.
 */
class ServiceTest {

    @Test
    void macProvidersAreFoundAndBasicLoginStillWorks() throws Exception {
        // The providers are compared by class, in the order the lookup returns them, so an extra
        // or missing provider fails the check.
        assertArrayEquals(new Object[] { com.bridelin.client.http.auth.mac.NegotiateSchemeFactoryDescriptor.class },
                Arrays.stream(Service.getAuthSchemeFactoryProviders()).map(Object::getClass).toArray());
        assertArrayEquals(new Object[] { com.bridelin.client.http.auth.mac.SSLSchemeDescriptor.class },
                Arrays.stream(Service.getProtocolSchemeProviders()).map(Object::getClass).toArray());

        // The log directory property is pointed at a new temporary folder before the provider is
        // registered.
        System.setProperty("user.logDirectory", Files.createTempDirectory("wdlog").toString());
        // Registering the WebDAV provider lets ConnectionFactory create a connection for this URL.
        WDConnectionProvider.register();
        String url = DavStandIn.url();
        RemoteConnection con = ConnectionFactory.createConnection(url, ConnectionFactory.createConnectionParameters(url));
        try {
            con.setCredentials(new UserNamePasswordCredentialsHelper(DavStandIn.user(), DavStandIn.password()));
            con.login();
            assertNotNull(con.list(con.getResource("/")));
        } finally {
            // shutdown runs in finally, so the connection is shut down even when login or listing
            // throws.
            con.shutdown();
        }
    }
}
