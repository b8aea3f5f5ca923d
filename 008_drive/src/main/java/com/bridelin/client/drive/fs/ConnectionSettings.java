/*
 * Holds the settings for one server connection: the full connection URL and the server host URL
 * derived from it, the sign-in user name, password and ticket data, proxy settings and advanced
 * properties. Instances are made only through Builder, whose build() passes the builder to the
 * private constructor, which copies each builder field. The second Builder constructor starts from
 * an existing instance, so a caller can change a few values and build a new object. The class has
 * no setters, so a built object keeps its values, though it shares its advanced properties and
 * init parameters objects by reference with its source. compareTo decides whether two settings
 * address the same connection.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.utils.BridelinURL;

import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConnectionSettings {

    private String serverHostUrl; // example http://localhost:8080

    // whole connection URL, including server host URL. Examples:
    // http://localhost:8080/your-name
    // http://localhost:8080/pubwebdav/users/admin/your-home-directory
    private String connectionUrlFull;


    private String userName; // sign-in user name
    private String password;
    /**
     * Carried through the builder unchanged; nothing in this class reads the flag.
     */
    private boolean passwordLocked;
    private String ticket;
    private String serverPathToIntellilinkTarget;
    private boolean isRegularLinkVolume;


    private ProxyUsageEnum proxyUsage;
    private String proxyServer;
    private int proxyPort;
    private String proxyUserName;
    private String proxyPassword;
    private boolean proxyPasswordLocked;

    /**
     * Only stored and copied: it comes from cachedConnectionUrlFull(...) or from the source
     * settings, and compareTo ignores it.
     */
    private String cachedConnectionUrlFull;
    public String getCachedConnectionUrlFull() { return cachedConnectionUrlFull; }

    public AdvancedConnectionProperties getAdvancedConnectionProperties() { return advancedConnectionProperties; }

    /**
     * Plain mutable holder pairing a settings object with a server root URL string; neither setter
     * checks its value.
     */
    public static class ConnectionSettingsWrapper {

        private ConnectionSettings connectionSettings;
        private String serverRootUrl;

        public ConnectionSettings getConnectionSettings() {
            return connectionSettings;
        }

        public void setConnectionSettings(ConnectionSettings val) {
            connectionSettings = val;
        }

        public String getServerRootUrl() {
            return serverRootUrl;
        }

        public void setServerRootUrl(String val) {
            serverRootUrl = val;
        }
    }

    /**
     * Collects values for a ConnectionSettings, and each setter returns the builder so calls can
     * be chained before build(). Unset strings stay null, unset booleans false and the proxy port
     * 0, while proxy usage defaults to DO_NOT_USE_PROXY.
     */
    public static class Builder {

        private String serverHostUrl;
        private String connectionUrlFull;
        private String cachedConnectionUrlFull;
        private String userName;
        private String password;
        private boolean passwordLocked;
        private ProxyUsageEnum proxyUsage = ProxyUsageEnum.DO_NOT_USE_PROXY;
        private String proxyServer;
        private int proxyPort;
        private String proxyUserName;
        private String proxyPassword;
        private boolean proxyPasswordLocked;
        private String ticket;
        private String serverPathToIntellilinkTarget;
        private boolean isRegularLinkVolume;

        /**
         * Derives serverHostUrl right away. If BridelinURL rejects the URL with
         * URISyntaxException, the error is logged at SEVERE and the host URL becomes the literal
         * marker text instead of an exception, so build() still succeeds.
         */
        public Builder(String connectionUrlFull) {
            this.connectionUrlFull = connectionUrlFull;
            try {
                serverHostUrl = extractServerHostUrl(connectionUrlFull);
            } catch (URISyntaxException ex) {
                Logger.getLogger(ConnectionSettings.class.getName()).log(Level.SEVERE, null, ex);
                serverHostUrl = "MALFORMED URL ROOT";
            }
        }

        /**
         * Copies each value of connSettings except the URL. A null connectionUrlFull keeps the
         * source's URL, and the host URL is recomputed from whichever URL is used, with the same
         * fallback as the other constructor.
         */
        public Builder(ConnectionSettings connSettings, String connectionUrlFull) {
            if (connectionUrlFull == null) this.connectionUrlFull = connSettings.getConnectionUrlFull();
            else this.connectionUrlFull = connectionUrlFull;
            try {
                serverHostUrl = extractServerHostUrl(this.connectionUrlFull);
            } catch (URISyntaxException ex) {
                Logger.getLogger(ConnectionSettings.class.getName()).log(Level.SEVERE, null, ex);
                serverHostUrl = "MALFORMED URL ROOT";
            }
            // copy properties from given object

            isRegularLinkVolume = connSettings.isRegularLinkVolume();

            password = connSettings.getPassword();
            passwordLocked = connSettings.getPasswordLocked();

            proxyPassword = connSettings.getProxyPassword();
            proxyPasswordLocked = connSettings.getProxyPasswordLocked();
            proxyPort = connSettings.getProxyPort();
            proxyServer = connSettings.getProxyServer();
            proxyUsage = connSettings.getProxyUsage();
            proxyUserName = connSettings.getProxyUserName();

            serverPathToIntellilinkTarget = connSettings.getServerPathToIntellilinkTarget();
            ticket = connSettings.getTicket();
            userName = connSettings.getUserName();

            cachedConnectionUrlFull = connSettings.getCachedConnectionUrlFull();

            // Assigns the same AdvancedConnectionProperties and ConnectionInitParameters
            // instances, so the new settings and the source share them and a change made through
            // one is seen by the other.
            this.advancedConnectionProperties = connSettings.getAdvancedConnectionProperties();

            this.connectionInitParameters = connSettings.connectionInitParameters;
        }
        /**
         * Default instance, used only when neither the copy constructor nor
         * setAdvancedConnectionProperties supplies one; passing null through the setter leaves the
         * built settings with null, which compareTo checks for.
         */
        private AdvancedConnectionProperties advancedConnectionProperties = new AdvancedConnectionProperties();

        public Builder setAdvancedConnectionProperties(AdvancedConnectionProperties val) {
            advancedConnectionProperties = val; 
            return this;
        }

        public Builder cachedConnectionUrlFull(String val) { cachedConnectionUrlFull = val;; return this; }

        public Builder userName(String val) {
            userName = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public Builder passwordLocked(boolean val) {
            passwordLocked = val;
            return this;
        }

        public Builder ticket(String val) {
            ticket = val;
            return this;
        }

        public Builder serverPathToIntellilinkTarget(String val) {
            serverPathToIntellilinkTarget = val;
            return this;
        }

        public Builder proxyUsage(ProxyUsageEnum val) {
            proxyUsage = val;
            return this;
        }

        public Builder proxyServer(String val) {
            proxyServer = val;
            return this;
        }

        public Builder proxyPort(int val) {
            proxyPort = val;
            return this;
        }

        public Builder proxyUserName(String val) {
            proxyUserName = val;
            return this;
        }

        public Builder proxyPassword(String val) {
            proxyPassword = val;
            return this;
        }

        public Builder proxyPasswordLocked(boolean val) {
            proxyPasswordLocked = val;
            return this;
        }

        private ConnectionInitParameters connectionInitParameters;
        
        public Builder connectionInitParameters(ConnectionInitParameters val) { connectionInitParameters = val; return this; }

        /**
         * The builder can be changed and built again without affecting settings already built,
         * apart from the shared advanced properties and init parameters objects.
         */
        public ConnectionSettings build() throws FsApiException {
            return new ConnectionSettings(this);
        }
        
        public Builder isRegularLinkVolume(boolean val) { isRegularLinkVolume = val; return this; }

        private String extractServerHostUrl(String connectionFullUrl) throws URISyntaxException {
            BridelinURL url = new BridelinURL(connectionFullUrl);
            String host = url.getServerHost();
            if (host == null) {
                host = "localhost";
            }
            return url.getServerScheme() + "://" + host + (url.getServerPort()!=-1 ? ":" + url.getServerPort() : "");
        }

    }

    /**
     * The initializer runs before the constructor body, which then replaces this default with the
     * builder's value.
     */
    private AdvancedConnectionProperties advancedConnectionProperties = new AdvancedConnectionProperties();

    private ConnectionSettings(Builder builder) {
        this.serverHostUrl = builder.serverHostUrl;
        this.connectionUrlFull = builder.connectionUrlFull;
        this.userName = builder.userName;
        this.password = builder.password;
        this.passwordLocked = builder.passwordLocked;
        this.proxyUsage = builder.proxyUsage;
        this.proxyServer = builder.proxyServer;
        this.proxyPort = builder.proxyPort;
        this.proxyUserName = builder.proxyUserName;
        this.proxyPassword = builder.proxyPassword;
        this.proxyPasswordLocked = builder.proxyPasswordLocked;
        this.ticket = builder.ticket;
        this.serverPathToIntellilinkTarget = builder.serverPathToIntellilinkTarget;
        this.isRegularLinkVolume = builder.isRegularLinkVolume;
        this.cachedConnectionUrlFull = builder.cachedConnectionUrlFull;
        this.advancedConnectionProperties = builder.advancedConnectionProperties;
        
        this.connectionInitParameters = builder.connectionInitParameters;
    }

    public String getServerHostUrl() {
        return serverHostUrl;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Falls back to Constants.getCurrentUserName() when no user name was set or it is empty:
     * userName "" gives that fallback, while "admin" is returned as is.
     */
    public String getEffectiveUserName() {
        return (userName != null && userName.length() != 0 ? userName : Constants.getCurrentUserName());
    }

    public String getPassword() {
        return password;
    }

    public boolean getPasswordLocked() {
        return passwordLocked;
    }

    public String getTicket() {
        return ticket;
    }

    public String getServerPathToIntellilinkTarget() {
        return serverPathToIntellilinkTarget;
    }

    public ProxyUsageEnum getProxyUsage() {
        return proxyUsage;
    }

    public String getProxyServer() {
        return proxyServer;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public boolean getProxyPasswordLocked() {
        return proxyPasswordLocked;
    }

    public String getConnectionUrlFull() {
        return connectionUrlFull;
    }

    public ConnectionInitParameters getConnectionInitParameters() {
        return connectionInitParameters;
    }

    public boolean isRegularLinkVolume() {
        return isRegularLinkVolume;
    }

    private ConnectionInitParameters connectionInitParameters;

    /**
     * Maps each proxy mode to an int through toInt and back through fromInt, so the mode can be
     * stored as a number.
     */
    public enum ProxyUsageEnum {

        DO_NOT_USE_PROXY(0),
        USE_PROXY(1),
        AUTO_DETECT_PROXY(2),
        UNKNOWN(-1);

        ProxyUsageEnum(int value) {
            this.value = value;
        }
        private final int value;

        public final int toInt() {
            return value;
        }

        /**
         * Any value other than 0, 1 or 2 maps to UNKNOWN, including -1 itself, which reaches the
         * final return because no branch tests it; for example fromInt(1) gives USE_PROXY and
         * fromInt(7) gives UNKNOWN.
         */
        public final static ProxyUsageEnum fromInt(int value) {
            if (value == DO_NOT_USE_PROXY.value) {
                return DO_NOT_USE_PROXY;
            } else if (value == USE_PROXY.value) {
                return USE_PROXY;
            } else if (value == AUTO_DETECT_PROXY.value) {
                return AUTO_DETECT_PROXY;
            }
            return UNKNOWN;
        }
    };


    /**
     * Shorthand that includes the full connection URL in the comparison.
     */
    public boolean compareTo(ConnectionSettings connectionSettings) {
        return this.compareTo(connectionSettings, true);
    }

    // passwords are not part of the comparison
    public boolean compareTo(ConnectionSettings connectionSettings, boolean comparePath) {
        // Most checks below run only while compares is still true, so after the first mismatch no
        // later condition can turn the result back to true.
        boolean compares = true;

        if (getServerHostUrl().compareToIgnoreCase(connectionSettings.getServerHostUrl()) != 0) {
            compares = false;
        }


        // Both full URLs get the #U shortcut replaced by the argument's effective user name before
        // a case-insensitive comparison. For example, a URL ending in /users/#U and one ending in
        // /users/admin match when the argument's effective user name is admin.
        if (comparePath)
            if (compares)
                if (BridelinURL.substShortcutsByText(this.getConnectionUrlFull(), "#U", connectionSettings.getEffectiveUserName()).compareToIgnoreCase(BridelinURL.substShortcutsByText(connectionSettings.getConnectionUrlFull(), "#U", connectionSettings.getEffectiveUserName())) != 0) {
                    compares = false;
                }


        // User names must both be null, or both be non-null and equal ignoring case; a null on
        // only one side fails, even though getEffectiveUserName would fill it in.
        if ((this.getUserName() != null) && (connectionSettings.getUserName() != null)) {
            if (compares)
                if (this.getUserName().compareToIgnoreCase(connectionSettings.getUserName()) != 0) {
                    compares = false;
                }
        } else if ((this.getUserName() != null) || (connectionSettings.getUserName() != null)) {
            compares = false;
        }


        if (compares)
            if (connectionSettings.getProxyUsage() != this.getProxyUsage()) {
                compares = false;
            }


        // A null ticket on the argument requires a null ticket here; a non-null one must equal
        // this ticket exactly, case included.
        if (compares) {
            if (connectionSettings.getTicket()==null)
                compares = (this.getTicket()==null);
        }


        if (compares)
            if (
               (connectionSettings.getTicket()!=null) 
                    && !connectionSettings.getTicket().equals(this.getTicket()))
                 compares=false;



        // Same null rule for the server path, but its value is compared only when the argument has
        // both a ticket and a path; with no ticket on the argument, any non-null path here passes
        // against a non-null path there.
        if (compares) {
            if (connectionSettings.getServerPathToIntellilinkTarget()==null)
                compares = (this.getServerPathToIntellilinkTarget()==null);
        }

        if (compares)
            if ((connectionSettings.getTicket()!=null) && (connectionSettings.getServerPathToIntellilinkTarget()!=null))
                if (!connectionSettings.getServerPathToIntellilinkTarget().equals(this.getServerPathToIntellilinkTarget()))
                    compares=false;



        if (compares)
            if (connectionSettings.isRegularLinkVolume() != this.isRegularLinkVolume()) {
                compares = false;
            }


        // Only whether the advanced properties are null is checked, and only when the argument's
        // are null; their contents take no part.
        if (compares && (connectionSettings.advancedConnectionProperties == null))
            compares = (this.getAdvancedConnectionProperties() == null);


        // Proxy details matter only when the argument uses USE_PROXY, which after the earlier
        // usage check means both do. The port must be equal, and server and user name must be
        // present on both sides and equal ignoring case; the proxy password is not compared.
        if (compares)
            if (connectionSettings.getProxyUsage()==ProxyUsageEnum.USE_PROXY) {

                if (connectionSettings.getProxyPort() != this.getProxyPort()) {
                    compares = false;
                }

                if (compares)
                    if ((connectionSettings.getProxyServer() == null || this.getProxyServer() == null) ||
                            connectionSettings.getProxyServer().compareToIgnoreCase(this.getProxyServer()) != 0) {
                        compares = false;
                    }


                if (compares)
                    if ((connectionSettings.getProxyUserName() == null || this.getProxyUserName() == null) ||
                            connectionSettings.getProxyUserName().compareToIgnoreCase(this.getProxyUserName()) != 0) {
                        compares = false;
                    }
            }

        return compares;
    }
}
