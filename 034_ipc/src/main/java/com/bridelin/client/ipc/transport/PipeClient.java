package com.bridelin.client.ipc.transport;

/** 
 * PipeClient is a connection to a windows named pipe. 
 * 
 */
public class PipeClient extends IpcClient {

    private String pipeName;
    
    private void parseAddress(String address) {
        // The address is the IpcRoot.PIPE prefix followed by the pipe name; the rest is taken as
        // it stands.
        pipeName = address.substring(IpcRoot.PIPE.length());
    }

    /**
     * The PipeClient constructor takes the pipe name from the given address.
     * 
     * @param ipcRoot The reference to the <code>IpcRoot</code> object
     * @param address the address
     */
    public PipeClient(IpcRoot ipcRoot, String address) {
        super(ipcRoot, address);
        parseAddress(address);
    }
    
     /**
     * Connects to the specified windows pipe and starts a session when the connection is accepted.
     * 
     * @throws com.bridelin.client.ipc.transport.MessageTransportException
     */
    @Override
    public void connect() throws MessageTransportException {
        PipeChannel pipeServerChannel = new PipeChannel();
        // false selects the client end of the pipe.
        boolean accepted = pipeServerChannel.connect(pipeName, false);
        // If the connection is not accepted, the method returns without starting a session and
        // without throwing.
        if(accepted) {
            try {
                startNewSession(new SynchronousMessageReaderSender(pipeServerChannel));
            } catch(RuntimeException ex) {
                pipeServerChannel.close();
                throw ex;
            }
        }
    }
   
    

}
