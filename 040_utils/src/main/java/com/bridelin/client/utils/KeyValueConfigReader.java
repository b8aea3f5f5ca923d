package com.bridelin.client.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;

/**
 * Parse "key-value" stored config files with strict rules for key-value separator
 * - char '=' is the only and mandatory separator. Multitline support is disable. Values suppose raw string without any escaping.
 * The encoding is always UTF-8 Only.
 */
public class KeyValueConfigReader {

    protected static final String KV_ENCODING = "UTF-8";

    private static final Logger logger = Logger.getLogger(KeyValueConfigReader.class.getName());

    protected final Map<String, String> configMap = new HashMap<String, String>();

    protected File configFile;

    /**
     * Subclasses open the file themselves through the protected constructor below.
     */
    private KeyValueConfigReader() {
    }

    /**
     * Load data from the given config file, if it exists.
     * Suppose the file is encoded in KV_ENCODING encoding
     *
     * @param configFile - source file to load
     * @throws DataFormatException - throws if a line can not be parsed.
     * @throws IOException - throws if loading fails.
     */
    public KeyValueConfigReader(File configFile) throws DataFormatException, IOException {
        this.configFile = configFile;
        load();
    }

    /**
     * The flag is not read: this constructor never loads. Subclasses must call load(InputStream)
     * after setting up their own access to the file.
     */
    protected KeyValueConfigReader(File configFile, boolean dontLoad) throws DataFormatException, IOException {
        this.configFile = configFile;
    }

    /**
     * A missing file is not an error: the map stays empty and false is returned.
     */
    private boolean load() throws DataFormatException, IOException {
        FileInputStream fis = null;
        boolean exists = true;
        try {
            fis = new FileInputStream(configFile);
        } catch (FileNotFoundException ex) {
            exists = false;
        }
        if (exists) {
            // A shared lock over the whole file blocks while a writer holds its exclusive lock, so
            // a half-written file is never parsed.
            FileLock sharedLock = null;
            try {
                sharedLock = fis.getChannel().lock(0, Long.MAX_VALUE, true);
                load(fis);
            } finally {
                if (sharedLock != null) {
                    sharedLock.release();
                }
                fis.close();
            }
        }
        return exists;
    }

    /**
     * Splits each line at its first '=', so "a=b=c" gives key "a" and value "b=c". A line with no
     * '=', an empty line, or a line starting with '=' (empty key) throws. A repeated key keeps its
     * last value.
     */
    protected void load(InputStream is) throws DataFormatException, IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(is, Charset.forName(KV_ENCODING)));
        for (String strLine; (strLine = br.readLine()) != null;) {
            int index = strLine.indexOf('=');
            if (index <= 0) {
                throw new DataFormatException("The line: " + strLine + " in the file " + configFile.getAbsolutePath() + " can not be parsed.");
            }
            configMap.put(strLine.substring(0, index), strLine.substring(index + 1));
        }
    }

    /**
     * Get string property
     */
    public String get(String key) {
        return configMap.get(key);
    }

    /**
     * Get integer property, or defaultValue when missing or not a number
     */
    public int getInt(String key, int defaultValue) {
        int retVal = defaultValue;
        try {
            String value = get(key);
            if (null != value) {
                retVal = Integer.valueOf(value);
            }
        } catch (NumberFormatException ex) {
        }
        return retVal;
    }

    public boolean containsKey(String key) {
        return configMap.containsKey(key);
    }
}
