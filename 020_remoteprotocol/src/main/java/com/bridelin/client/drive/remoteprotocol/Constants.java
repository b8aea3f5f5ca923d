package com.bridelin.client.drive.remoteprotocol;

import java.nio.charset.Charset;

/**
 * Application constants
 */
public final class Constants {

        /**
         * <b>UTF-8</b> Charset <br>
         * <code>UTF-8</code>
         */
    	public static Charset CharsetUTF8 = Charset.forName("UTF-8");
}
