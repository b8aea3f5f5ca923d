package com.bridelin.client.drive.remoteprotocol;

/**
 * connection init parameters are used to configure connection specific
 * options. Use ConnectionFactory.createConnectionParameters() to
 * create an instance of ConnectionInitParameters.
 */
public interface ConnectionInitParameters {
}
