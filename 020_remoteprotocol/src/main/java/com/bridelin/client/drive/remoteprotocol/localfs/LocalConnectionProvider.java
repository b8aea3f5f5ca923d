package com.bridelin.client.drive.remoteprotocol.localfs;

import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.ConnectionProvider;
import com.bridelin.client.drive.remoteprotocol.Credentials;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class LocalConnectionProvider implements  ConnectionProvider {

    @Override
    public RemoteConnection createConnection(String url, ConnectionInitParameters params) throws RemoteProtocolException {
        return new LocalConnection(url);
    }

    /**
     * Each call builds a fresh provider and passes it to the factory, so this must run before a
     * "file" connection is requested there.
     */
    public static void register() {
        LocalConnectionProvider p = new LocalConnectionProvider();
        ConnectionFactory.registerProtocol("file", p);
    }

    @Override
    public String getServerRootByPath(ConnectionInitParameters params, String path, Credentials cred) throws RemoteProtocolException {
        return "file:///";
    }

    @Override
    public ConnectionInitParameters createConnectionParameters() throws RemoteProtocolException {
        return new LocalFsConnectionInitParameters();
    }

    /**
     * Carries no settings, because createConnection never reads the parameters it is given.
     */
    class LocalFsConnectionInitParameters implements ConnectionInitParameters {
        
    }
}
