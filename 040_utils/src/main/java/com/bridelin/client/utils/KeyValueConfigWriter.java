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

/**
 * Parse "key-value" stored config files with strict rules for key-value separator - char '=' is the only and mandatory separator. Multitline support is disable.
 * Values suppose raw string without any escaping. The encoding is always UTF-8 Only. Class supports writing in "write commit" way.
 *
 * Use atomic counter of changes.
 */
public class KeyValueConfigWriter extends KeyValueConfigReader {

    private static final Logger logger = Logger.getLogger(KeyValueConfigWriter.class.getName());

    /**
     * Atomic incremented when the internal field "configMap" is changed.
     */
    private AtomicInteger timestamp;
    private RandomAccessFile raf;
    private FileLock exclusiveLock;
    FileInputStream fis = null;
    FileOutputStream fos = null;

    /**
     * This constructor holds an exclusive lock on the config file to ensure there is no OS concurrent access for the changing file content
     */
    public KeyValueConfigWriter(File configFile) throws DataFormatException, IOException {
        // Passes dontLoad so the base class does not open the file. Loading happens below, only
        // once the exclusive lock is held.
        super(configFile, true);
        timestamp = new AtomicInteger();
        timestamp.set(0);
        // "rw" creates the file if it is missing. Both streams share this descriptor and its file
        // position.
        raf = new RandomAccessFile(configFile, "rw");
        boolean loaded = false;
        try {
            fis = new FileInputStream(raf.getFD());
            fos = new FileOutputStream(raf.getFD());

            // The lock is taken before reading and kept until commit() or cancel(). No other process
            // can change the file between this read and the rewrite.
            exclusiveLock = raf.getChannel().lock();
            load(fis);
            loaded = true;
        } finally {
            if (!loaded) {
                close();
            }
        }
    }

    /**
     * The PrintWriter is flushed but not closed, because closing it would close the shared
     * descriptor. Entries come out in HashMap order, not the order of the original file.
     */
    private void save(OutputStream os) throws IOException {
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, Charset.forName(KV_ENCODING)));
        for (Map.Entry<String, String> entry : configMap.entrySet()) {
            pw.println(entry.getKey() + "=" + entry.getValue());
        }
        pw.flush();
    }

    /**
     * Put the modification into configFile. The function deletes the file content and rewrites this file from the "configMap" when anything was changed.
     * Function raise error when the file was already closed.
     *
     * @throws IOException
     */
    public void commit() throws IOException {
        // With no put() since opening, the file is left untouched. In both cases the lock is
        // released and the file is closed afterwards.
        if (null != raf) {
            if (timestamp.intValue() > 0) {
                // Truncating also moves the shared file position, which sits at the end after
                // loading, back to 0, so save() writes from the start.
                raf.setLength(0);
                save(fos);
                fos.flush();
            }
            cancel();
        } else {
            // Reached after commit() or cancel() has already closed the file.
            throw new ClosedChannelException();
        }
    }

    /**
     * The lock is released before the file that owns it is closed. Fields are nulled so repeated
     * calls do nothing.
     */
    private void close() throws IOException {
        if (null != exclusiveLock) {
            exclusiveLock.release();
            exclusiveLock = null;
        }
        if (null != raf) {
            raf.close();
            raf = null;
        }
    }

    /**
     * Close the working file and release corresponding system lock. Function do nothing when the file is already closed.
     *
     * @throws IOException
     */
    public void cancel() throws IOException {
        close();
    }

    public String put(String key, String value) {
        // Counts every call, even one that stores an unchanged value, so commit() will still
        // rewrite the file.
        timestamp.incrementAndGet();
        return configMap.put(key, value);
    }

    public String putInt(String key, int value) {
        return put(key, Integer.toString(value));
    }

    @Override
    protected void finalize() {
        if (null != raf) {
            logger.log(Level.WARNING, "Calling of cancel() or commit() is mandatory");
        }
        try {
            cancel();
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "exception while closing", ex);
        }
    }

}
