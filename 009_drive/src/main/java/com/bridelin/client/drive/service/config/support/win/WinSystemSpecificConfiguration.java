package com.bridelin.client.drive.service.config.support.win;

import com.bridelin.client.drive.service.config.support.SystemSpecificConfiguration;
import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.SysUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Support for system specific configuration parameters on Windows system. IE
 * browser specific settings are represented here.
 */
public class WinSystemSpecificConfiguration implements SystemSpecificConfiguration {

    private static final Logger logger = Logger.getLogger(WinSystemSpecificConfiguration.class.getName());

    private static final String SOFTWARE_WOW64 = "SOFTWARE\\Wow6432Node\\";

    private static final String SOFTWARE = "SOFTWARE\\";

    private static final String IE_FEATURE_KEY = "Microsoft\\Internet Explorer\\MAIN\\FeatureControl\\";

    private static final String FEATURE_INCLUDE_PORT_IN_SPN_KB908209 = "FEATURE_INCLUDE_PORT_IN_SPN_KB908209";

    private static final String FEATURE_USE_CNAME_FOR_SPN_KB911149 = "FEATURE_USE_CNAME_FOR_SPN_KB911149";

    private static final String IE_PROCESS_NAME = "Iexplore.exe";

    /**
     * Builds the registry path of an IE feature-control key. On x64 the Wow6432Node branch is
     * used, so the 32-bit registry view is read.
     */
    private static String buildHKey(String featureKey) {
        StringBuilder builder = new StringBuilder();
        if (SysUtils.isX64Architecture()) {
            builder.append(SOFTWARE_WOW64);
        } else {
            builder.append(SOFTWARE);
        }
        builder.append(IE_FEATURE_KEY);
        builder.append(featureKey);
        return builder.toString();
    }

    /**
     * Reads the DWORD named after the IE process under the feature key. A native failure is logged
     * and counts as the feature's default, enabledByDefault; otherwise only a value of exactly 1
     * enables the feature.
     */
    private boolean getFeatureForIE(String featureKey, boolean enabledByDefault) {
        long result = enabledByDefault ? 1 : 0;
        try {
            result = SysUtils.Win.Registry.queryDWORDVal(false, buildHKey(featureKey), IE_PROCESS_NAME);
        } catch (ClientUtilsNativeException ex) {
            logger.log(Level.INFO, String.format("Cannot read feature %s from registry", featureKey), ex);
        }

        return result == 1;
    }

    public boolean getSpnWithPort() {
        return getFeatureForIE(FEATURE_INCLUDE_PORT_IN_SPN_KB908209, false);
    }

    /**
     * True when the CNAME feature is set to 1; a missing or unreadable key also gives true, as IE
     * then uses the canonical name. A value of 0 gives false: IE uses the host name as typed.
     */
    public boolean getSpnWithCanonicalName() {
        return getFeatureForIE(FEATURE_USE_CNAME_FOR_SPN_KB911149, true);
    }
}
