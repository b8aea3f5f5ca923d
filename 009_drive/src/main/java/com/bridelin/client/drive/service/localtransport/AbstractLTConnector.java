/*
 * Runs a local transport accept loop on its own run thread. It gets a server from the OS provider,
 * binds it to the address and signals readiness. It then hands each accepted connection to an
 * adapter built by the subclass and runs that adapter on a cached thread pool. The adapters list
 * holds the adapters still running, so stop can ask each one to stop; that list and the server
 * field are guarded by this object's monitor. waitForReadyState blocks a caller until the bind
 * attempt has ended, whether it succeeded or not.
 */
package com.bridelin.client.drive.service.localtransport;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.tools.RunnableInThreadPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Binds a local transport server and serves each accepted connection with an adapter run in a
 * thread pool, until the server is closed or stop is called.
 */
abstract class AbstractLTConnector implements Runnable {

    private static final Logger logger = Logger.getLogger(AbstractLTConnector.class.getName());
    private final String ltAddr;
    /**
     * Counted down exactly once, after the bind attempt ends in any way.
     */
    private final CountDownLatch readyState = new CountDownLatch(1);
    private final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * An adapter is added before it is handed to the pool and removed when its run ends, always
     * under this object's lock.
     */
    private final List<RunnableInThreadPool> adapters = new ArrayList<RunnableInThreadPool>();
    /**
     * Set only under the lock, and only if stop has not yet been called.
     */
    private LocalTransportServer server;
    /**
     * Volatile so the accept loop sees a stop without taking the lock.
     */
    private volatile boolean stopped = false;

    AbstractLTConnector(String ltAddr) {
        this.ltAddr = ltAddr;
    }

    /**
     * @return the adapter serving the connection
     */
    abstract RunnableInThreadPool createAdapter(LocalTransportConnection connection);

    public void run() {
        LocalTransportServer srv;
        try {
            try {
                srv = OsAdapterProviderFactory.getInstance().getOsProvider().getLTServer();
                srv.bind(ltAddr);
            } catch (ServiceException ex) {
                logger.log(Level.SEVERE, "Local transport could not be bound to " + ltAddr, ex);
                return;
            } catch (IOException ex) {
                logger.log(Level.SEVERE, "Local transport could not be bound to " + ltAddr, ex);
                return;
            }
            // Checked under the lock because a stop that ran during binding found server still
            // null and could not close it, so the freshly bound server is closed here instead.
            synchronized (this) {
                if (stopped) {
                    srv.close();
                    return;
                }
                server = srv;
            }
        } finally {
            // Ready is signalled on failure too, so no caller waits for ever.
            readyState.countDown();
        }
        try {
            while (!stopped) {
                // Blocks until a connection arrives; stop breaks this wait by closing the server,
                // after which accept returns null or throws.
                LocalTransportConnection connection = srv.accept();
                if (connection == null) {
                    break;
                }
                final RunnableInThreadPool adapter = createAdapter(connection);
                // Rechecked under the lock because stop may have copied the adapters list while
                // this connection was being accepted; an adapter added after that copy would never
                // be stopped, so the connection is closed instead.
                synchronized (this) {
                    if (stopped) {
                        connection.close();
                        break;
                    }
                    adapters.add(adapter);
                }
                // If stop has shut the pool down meanwhile, execute throws
                // RejectedExecutionException, which ends the loop.
                pool.execute(new Runnable() {

                    public void run() {
                        try {
                            adapter.run();
                        } finally {
                            synchronized (AbstractLTConnector.this) {
                                adapters.remove(adapter);
                            }
                        }
                    }
                });
            }
        } catch (IOException ex) {
            // An IOException after stop is the expected result of closing the server, so only a
            // failure while still running is logged.
            if (!stopped) {
                logger.log(Level.SEVERE, "Local transport " + ltAddr + " failed.", ex);
            }
        } catch (RejectedExecutionException ex) {
            logger.log(Level.FINE, "Local transport " + ltAddr + " is stopped.", ex);
        }
    }

    public void waitForReadyState() throws InterruptedException {
        readyState.await();
    }

    /**
     * Closes the server and stops the live adapters. The pool is shut down without waiting, as
     * this can run on an adapter's own thread.
     */
    public void stop() {
        List<RunnableInThreadPool> live;
        // The list is copied under the lock and stopTask is called outside it, so the monitor is
        // not held while adapters stop, and adapters that remove themselves meanwhile do not
        // disturb the loop.
        synchronized (this) {
            stopped = true;
            if (server != null) {
                server.close();
            }
            live = new ArrayList<RunnableInThreadPool>(adapters);
        }
        for (RunnableInThreadPool adapter : live) {
            adapter.stopTask();
        }
        pool.shutdown();
    }
}
