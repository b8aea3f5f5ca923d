// Stand-in for the macOS host: launcher that runs a product main class on this Linux machine as on a Mac.
package com.bridelin.stubs.host;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import java.nio.channels.SocketChannel;
import java.util.Arrays;

public final class MacHost {
    private MacHost() {
    }

    public static void main(String[] args) throws Throwable {
        if (args.length < 1) {
            System.err.println("usage: MacHost <main class> [args...]");
            System.exit(2);
        }
        enter();
        Method main = Class.forName(args[0]).getMethod("main", String[].class);
        try {
            main.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Brings up the JDK parts that read os.name once (networking; with a display the toolkit and
     * the fonts) under the real OS name, then shows the product the OS name "Mac OS X".
     */
    public static synchronized void enter() {
        if ("Mac OS X".equals(System.getProperty("os.name"))) {
            return;
        }
        try {
            SocketChannel.open().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot initialize networking", e);
        }
        if (!GraphicsEnvironment.isHeadless()) {
            Toolkit.getDefaultToolkit();
            GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        }
        System.setProperty("os.name", "Mac OS X");
    }
}
