package com.bridelin.client.ipc.transport;

/**
 * PipeServer is a windows named pipe server. It's used to receive incoming connection from <code>PipeClient</code>.
 * To start listening, invoke the "start" method. Use the stopListening() method to stop the server.
 * 
 */
public class PipeServer extends IpcServer {

    /** Pipe name. */
    private String pipeName = null;
    /** Listening flag; cleared to stop the server. */
    private volatile boolean listening = false;
    private PipeChannel connectingPipeServerChannel = null;
    
    /**
     * Pause in milliseconds after a connect that was not accepted.
     */
    private static int timeoutAfterError = 1000;

    private void parseAddress(String address) {
        pipeName = address.substring(IpcRoot.PIPE.length());
    }
    
    /**
     * 
     * @param ipcRoot The reference to the <code>IpcRoot</code> object
     * @param address the address
     */
    public PipeServer(IpcRoot ipcRoot, String address) {
        super(ipcRoot, address);
        parseAddress(address);
    }

    /**
     * Starts a new listening for incoming <code>PipeClient</code>.
     * 
     * @throws com.bridelin.client.ipc.transport.MessageTransportException If the pipe connection cannot be created in listening mode.
     */
    @Override
    public void start() throws MessageTransportException {
        boolean alreadyListening = false;
        synchronized(this) {
            // The flag is tested and set under one lock, so only the first caller runs the loop;
            // any later call returns at once.
            alreadyListening = listening; // test if it's not already started
            listening = true;
        }
        if(!alreadyListening)
            while(listening) {
                try {
                    PipeChannel pipeServerChannel = new PipeChannel();
                    synchronized(this) {
                        // The channel is published before the blocking connect, so stopListening()
                        // can close it to break the wait.
                        connectingPipeServerChannel = pipeServerChannel;
                    }
                    // true selects the server end. This blocks until a client connects or the
                    // channel is closed.
                    boolean accepted = pipeServerChannel.connect(pipeName, true);
                    synchronized(this) {
                        // Cleared as soon as connect returns, so stopListening() never closes a
                        // channel that now carries a session.
                        if(!accepted && connectingPipeServerChannel == pipeServerChannel)
                            pipeServerChannel.close();
                        connectingPipeServerChannel = null;
                    }
                    
                    // Each accepted client gets its own session, and the next loop pass creates a
                    // fresh channel.
                    if(accepted)
                        startNewSession(new SynchronousMessageReaderSender(pipeServerChannel));
                    else
                        // if not accepted, maybe an error ocurred. To avoid looping without sleep, sleep some ms
                        try {
                            // This path is also taken after stopListening() closes the channel.
                            // The loop re-checks the flag after the pause.
                            Thread.sleep(timeoutAfterError);
                        } catch (InterruptedException ex) {}
                    
                }finally {
                    synchronized(this) {
                        // Also clears the field when connect throws; the exception then ends the
                        // loop.
                        connectingPipeServerChannel = null;
                    }
                }
            }
    }

    /** 
     * Stops the listening with the <code>listening</code> flag.
     * 
     * @throws com.bridelin.client.ipc.transport.MessageTransportException
     */
    @Override
    protected void stopListening() throws MessageTransportException {
        // Cleared before the forced close, so the loop exits instead of opening another channel.
        listening = false;
        
        synchronized(this) {
            /** 
             * Force the closing of the connecting pipe channel for interrupting the blocking connect method.
             * Closes only the pipe connecting channel to not interfer with the exchange of data of other clients
             */
            if(connectingPipeServerChannel!=null) {
                connectingPipeServerChannel.close();
                connectingPipeServerChannel = null;
            }
        }
    }
}
