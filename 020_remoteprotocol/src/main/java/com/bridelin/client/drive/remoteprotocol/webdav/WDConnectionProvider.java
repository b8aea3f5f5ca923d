package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.ConnectionProvider;
import com.bridelin.client.drive.remoteprotocol.Credentials;
import com.bridelin.client.drive.remoteprotocol.ProxyAuthenticationException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnectException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.TimeoutException;
import com.bridelin.client.drive.remoteprotocol.UnauthorizedException;
import com.bridelin.client.utils.BridelinURL;

import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides factory for creating WebDAV connections
 *
 */
public class WDConnectionProvider implements ConnectionProvider {
    // values for the session parameter map

    public static final String  PROPFIND = "PROPFIND";

    public static final String COOKIES_LIST = "cookiesList";

    /**
     * A parameter key for an auth session to get a base server URL of the current context.
     */
    public static final String SERVER_URL_FOR_COOKIES = "serverUrlForCookies";

    /** Creates a new connection, url should specify protocol, such as http(s)
     * @param url remote url of the connection, such as http(s):///localhost/webdav
     * @param params different parameters that can be used to initialize the connection
     * @return a WDConnection object
     * @throws RemoteProtocolException for any problems regarding RemoteProtocol
     */
    public RemoteConnection createConnection(String url, ConnectionInitParameters params) throws RemoteProtocolException {
        // The cast throws ClassCastException unless params is a WDConnectionInitParameters, such
        // as one from createConnectionParameters.
        return new WDConnection(url, (WDConnectionInitParameters)params);
    }

    /** registers with ConnectionFactory for the supported protocols
     */
    public static void register() {
        WDConnectionProvider p = new WDConnectionProvider();
        // One provider instance serves both schemes.
        ConnectionFactory.registerProtocol("http", p);
        ConnectionFactory.registerProtocol("https", p);
    }

    /** makes reverse engineering of the server's address from the resources address
     * @param path resources path.
     * @return server address for this path.
     */
    public String getServerRootByPath(ConnectionInitParameters params, String path, Credentials cred) throws RemoteProtocolException {
        // Probes from the server root downward, one path segment at a time, and returns the first
        // URL whose allowed methods include PROPFIND.
        try {
            //prepare
            WDConnection rc = null;
            BridelinURL url = new BridelinURL(path);
            //find server root, cut off path
            String serverPath = url.getServerUrl();
            //find root by pieces
            String restPath = url.getServerFolderPath();
            // Trimming the outer slashes keeps split from producing empty first or last segments:
            // "/a/b/" becomes "a/b" and splits to ["a", "b"].
            if (restPath.endsWith("/")) {
                restPath = restPath.substring(0, restPath.length() - 1);
            }
            if (restPath.startsWith("/")) {
                restPath = restPath.substring(1, restPath.length());
            }
            // An empty restPath splits into one empty string; that pass skips the append and
            // probes the root again. Empty segments from "a//b" are skipped the same way.
            String[] uriParts = restPath.split("/");
            String tempPath = serverPath;
            // One pass for the bare server URL plus one per segment: for ["a", "b"] it tries
            // serverPath, serverPath + "/a", then serverPath + "/a/b".
            for (int i = 0; i < uriParts.length + 1; i++) {
                // Iteration 0: root of the server.
                // Iteration 1: with the top folder.
                // Iteration 2: in addition with the second folder.
                try {
                    if ((i != 0) && (uriParts[i - 1] != null) && (uriParts[i - 1].length() > 0)) {
                        tempPath += "/" + uriParts[i - 1];
                    }
                    rc = (WDConnection)createConnection(tempPath, params);
                    rc.setCredentials(cred);
                    rc.login();
                    String methods = rc.getAllowedMethods(tempPath);
                    // The check is case-insensitive and matches PROPFIND anywhere in the returned
                    // text.
                    if (methods.toUpperCase().contains(PROPFIND)) {
                        // The returned server root path is useful to find other credentials on the same server.
                        return tempPath;
                    }
                }catch(UnknownHostAdressException ex){
                    // These failures do not depend on the path, so probing stops.
                    // UnknownHostAdressException is a RemoteProtocolException, so its clause must
                    // stay above the general one below or the loop would keep going.
                    Logger.getLogger(WDConnectionProvider.class.getName()).log(Level.INFO, "Detecting the server root. Error while connecting; giving up.", ex);
                    throw ex;
                }catch(RemoteConnectException ex){
                    Logger.getLogger(WDConnectionProvider.class.getName()).log(Level.INFO, "Detecting the server root. Error while connecting; giving up.", ex);
                    throw ex;
                } catch(TimeoutException ex){
                    Logger.getLogger(WDConnectionProvider.class.getName()).log(Level.INFO, "Detecting the server root. Timeout while connecting; giving up.", ex);
                    throw ex;
                } catch(ProxyAuthenticationException ex){
                    // Proxy auth failed, nothing can be done with this credential.
                    Logger.getLogger(WDConnectionProvider.class.getName()).log(Level.INFO, "Detecting the server root. Proxy authentication failed."+tempPath, ex);
                    throw ex;
                } catch(UnauthorizedException ex){
                    // Server auth for the credential failed, there is nothing left to do for the same credential.
                    Logger.getLogger(WDConnectionProvider.class.getName()).log(Level.INFO, "Detecting the server root. Server authentication failed."+tempPath, ex);
                    throw ex;
                } catch(RemoteProtocolException ex){
                    // Any other protocol error means this path is not the root; the loop moves on
                    // to the next deeper path.
                    Logger.getLogger(WDConnectionProvider.class.getName()).log(Level.INFO, "Detecting the server root. This doesn't look like root: "+tempPath, ex);
                } finally{
                    // Runs on success, on a rethrown failure and on the early return alike.
                    if (rc != null){
                        rc.shutdown();
                    }
                }
            }
        } catch (URISyntaxException ex) {
            // A malformed path is logged and ends in WDServerNotDetectedException, the same as
            // when no root is found.
            Logger.getLogger(ConnectionFactory.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Reached when no probed path allows PROPFIND.
        throw new WDServerNotDetectedException(path);
    }

    public ConnectionInitParameters createConnectionParameters() throws RemoteProtocolException {
        return WDConnectionInitParameters.Factory.createInstance();
    }
}
