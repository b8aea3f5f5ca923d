package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.Map;

/**
 * Contract for building, for one remote resource, a map from display names to web UI URLs.
 */
public interface UILinks {
    public Map<String, String> getDisplaynamesForUIURL(RemoteResource rr);
}
