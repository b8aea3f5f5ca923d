/*
 * Reads the WebDAV server's connection settings from environment variables and sends the tests'
 * own raw WebDAV requests to it. Every getter goes through get, which fails the calling test with
 * a hint whenever its variable is missing or empty, so a test stops before it can use a blank URL
 * or login.
 */
package com.bridelin.client.drive.remoteprotocol;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Settings of the WebDAV server stand-in, as printed by {@code stubs/webdav/dav-server start}.
 */
public final class DavStandIn {

    /**
     * Only static members are used, so no instance is made.
     */
    private DavStandIn() {
    }

    public static String get(String name) {
        String value = System.getenv(name);
        if (value == null || value.isEmpty()) {
            fail(name + " is not set: start the WebDAV server stand-in with eval \"$(stubs/webdav/dav-server start)\"");
        }
        return value;
    }

    public static String url() {
        return get("BRIDELIN_DAV_URL");
    }

    public static String digestUrl() {
        return get("BRIDELIN_DAV_DIGEST_URL");
    }

    public static String user() {
        return get("BRIDELIN_DAV_USER");
    }

    public static String password() {
        return get("BRIDELIN_DAV_PASSWORD");
    }

    public static String data() {
        return get("BRIDELIN_DAV_DATA");
    }

    /** The stand-in's account as "user:password". */
    public static String account() {
        return user() + ":" + password();
    }

    /** A request of a test's own to the WebDAV server, with a Basic login as "user:password" or none (null). */
    public static HttpResponse<String> dav(String method, String url, String body, String login) throws Exception {
        // A null body is sent as no body at all, not as an empty string.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (login != null) {
            // Basic authentication: the "user:password" text is UTF-8 encoded and then Base64
            // encoded.
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(login.getBytes(StandardCharsets.UTF_8)));
        }
        // Every method other than GET gets Depth 0 and an XML content type, so PROPFIND and REPORT
        // cover only the named resource; MKCOL and PUT carry these headers too.
        if (!"GET".equals(method)) {
            request.header("Depth", "0").header("Content-Type", "text/xml");
        }
        // A new client is made for each request; the status is left for the caller to check, so
        // error codes such as 401 come back as ordinary responses.
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
