/*
 * Holds an open, read-write handle on a key=value config file for one edit session. The
 * constructor locks the file and loads it through the inherited load into configMap; put and
 * putInt change the map and count changes. commit rewrites the whole file only if that count is
 * above zero, then releases the lock and file, while cancel releases them without writing.
 */
package com.bridelin.client.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;

public class KeyValueConfigWriter extends KeyValueConfigReader {

    private final static Logger logger= Logger.getLogger(KeyValueConfigWriter.class.getName());
    /**
     * Number of put calls since opening; at zero, commit skips writing.
     */
    private AtomicInteger timestamp;
    private RandomAccessFile raf;
    private FileLock exclusiveLock;

    public KeyValueConfigWriter(File configFile) throws DataFormatException, IOException {
        super(configFile, true);
        timestamp = new AtomicInteger();
        timestamp.set(0);
      
        raf = new RandomAccessFile(configFile, "rw");
       // Both streams share the RandomAccessFile's descriptor, so loading and saving use the same
       // open file that the lock covers.
       fis = new FileInputStream(raf.getFD());
        fos= new FileOutputStream(raf.getFD());
        try {
            // If locking throws, exclusiveLock stays null and loading still goes on; close checks
            // for that null.
            exclusiveLock = raf.getChannel().lock();
        } catch (IOException ex) {
        }
        boolean loaded = false;
        try {
            load(fis);
            loaded = true;
        } finally {
            // On a failed load, the lock and file are released before the exception propagates.
            if (!loaded) {
                close();
            }
        }

    }
    FileInputStream fis=null;
    FileOutputStream fos= null;

    private void save(OutputStream os) throws IOException {
     
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, Charset.forName("UTF-8")));
        try {
            for (Map.Entry<String, String> entry : configMap.entrySet()) {
                pw.println(entry.getKey() + "=" + entry.getValue());
            }
            pw.flush();
            if (pw.checkError()) {
                throw new IOException("Error while writing config file");
            }
     
        } finally {
        }


    }

    public void commit() throws IOException {
        if (raf != null) {

            if (timestamp.intValue() > 0) {
                // Truncating also moves the shared file position back to 0, so save writes from
                // the start rather than after the loaded text.
                raf.setLength(0);
                save(fos);
                fos.flush();
            }

            // After commit, raf is null, so a second commit throws ClosedChannelException.
            cancel();
        } else {
            throw new ClosedChannelException();
        }


    }

    private void close() throws IOException {
        if (exclusiveLock != null) {
            exclusiveLock.release();
            exclusiveLock = null;
        }
        if (raf != null) {
            raf.close();
            raf = null;
        }
    }

    public void cancel() throws IOException {
        close();
    }

    public String put(String key, String value) {
        timestamp.incrementAndGet();
        return configMap.put(key, value);
    }

    public String putInt(String key, int value) {
        return put(key, Integer.toString(value));
    }

    @Override
    protected void finalize() {
        // A non-null raf here means neither commit nor cancel ran.
        if (raf != null) {
            logger.log(Level.WARNING, "Calling of cancel() or commit() is mandatory");
        }
        try {
            cancel();
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "exception while closing", ex);
        }
    }
}
