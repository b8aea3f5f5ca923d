package com.bridelin.client.drive.remoteprotocol;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Settings of the WebDAV server stand-in, as printed by {@code stubs/webdav/dav-server start}.
 */
public final class DavStandIn {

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
}
