package com.bridelin.client.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers for OS integration. Native calls are guarded by the load flag, so when the
 * library is missing each wrapper logs a warning and returns null, false or 0 instead of throwing.
 */
public class SysUtils {
	private static boolean available = false;
	private static String loadLibExceptionString = "";
	public static final String NATIVE_LIBRARY = "client.utils.sysutils";
	private static final Logger logger = Logger.getLogger(SysUtils.class.getName());

	static{
        try {
            tryToLoadLibrary();
        } catch (UnsatisfiedLinkError e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        } catch (SecurityException e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
	}

	/**
	 * available is set only after loadLibrary returns. On failure the message is kept and the
	 * error is rethrown, so the caller sees the cause.
	 */
	public static void tryToLoadLibrary() throws UnsatisfiedLinkError, SecurityException {
		try{
            System.loadLibrary(NATIVE_LIBRARY);
            available = true;
		}catch(UnsatisfiedLinkError e){
			loadLibExceptionString = e.getMessage();
            throw e;
		}catch(SecurityException e){
			loadLibExceptionString = e.getMessage();
            throw e;
		}
	}

    /**
     * Lets callers retry the load and handle the error themselves, unlike the static block, which
     * only logs it.
     */
    public static void initLibrary() throws UnsatisfiedLinkError, SecurityException {
        tryToLoadLibrary();
    }

	/**
	 * These numbers are passed to getSpecialFolderPathN and must match the native side. Reordering
	 * constants is fine, but changing a value is not.
	 */
	public enum SpecialFolderId {
		DOCUMENTS			(1),
		APPLICATION_DATA	(2),
		LOCAL_APPLICATION_DATA(3),
		COMMON_APPDATA		(4),
		DESKTOP				(5),
		COMMON_DESKTOP		(6),
		USER_HOME			(7),
		TEMP					  (8),
		PROGRAM_FILES			(9),
		COMMON_PROGRAM_FILES(10),
		STARTUP					(11),
		COMMON_STARTUP			(12),
		LOG					    (13),
		USERS					(14),
		DRIVERS					(15),
		TRASH					(16);

                
		private final int value;

		private SpecialFolderId(int value){
			this.value = value;
		}
	
		public int getValue(){
			return value;
		}
	}

    // Native Unicode normalization; form is one of the unicodeNormalizationFormInts values
    static native String normalizeUnicodeStringN(int form, String toNormalize);

	/**
	 * These JNI methods bind by package, class and method name. Renaming or moving any of them
	 * breaks linking with the native library.
	 */
	private static native boolean deleteToRecBinN(String strFileToDelete);
    private static native boolean openFileN(String bag);
	private static native String getSpecialFolderPathN(int id, boolean createIfNotExist);
	private static native String getUserNameN();
    private static native String[] getPreferredLanguagesN();
	private static native long getCurrentPidN();
	private static native String pidToProcessNameN(long pid);
	private static native boolean isProcessRunningN(long pid);
	static native long openCurrentEffectiveTokenN();
	static native int impersonateN(long token);
	static native long getLogonSessionIdN(long token);
	static native long duplicateTokenForProcessN(long token, long pid);
	static native void closeTokenN(long token);

	// Ints values of normalization forms start at 0 and increase by 1 for
	// each higher level normalization.
	static class unicodeNormalizationFormInts {
		public static final int normalizationFormD = 0;
		public static final int normalizationFormKD = 1;
		public static final int normalizationFormC = 2;
		public static final int normalizationFormKC = 3;
	}
	
	private SysUtils() {
		
	}

    private static native int authorizationCreateN();
    private static native int authorizationFreeN();
    private static native int authorizationExecuteWithPrivilegesN(String pathToTool, String[] arguments, int numberOfArguments);

	/**
	 * Logs a warning on every call while the library is not loaded, not just once.
	 */
	private static boolean isNativeAvailable() {
		if (!available) {
			logger.warning(SysUtils.NATIVE_LIBRARY + " is not loaded");
		}
		return available;
	}

    /**
     * Returns false if the library is not loaded, if linking fails, or if the native open reports
     * failure.
     */
    public static boolean open(File file) {
        boolean opened = false;
        if (isNativeAvailable()) {
            try {
                opened = openFileN(file.getAbsolutePath());
            } catch (UnsatisfiedLinkError e) {
                logger.log(Level.WARNING, "could not process open: ", e);
            }
        }
        return opened;
    }

    public static boolean openWebPage(URI uri) {
        boolean opened = false;
        if (isNativeAvailable()) {
            try {
                opened = openFileN(uri.toString());
            } catch (UnsatisfiedLinkError e) {
                logger.log(Level.WARNING, "could not process openWebPage: ", e);
            }
        }
        return opened;

    }

    /**
     * Returns null when the library is not loaded or the native lookup fails.
     */
    public static String getPathToSpecialFolder(SpecialFolderId folderId, boolean createIfNotExist) {
		String path = null;
		if (isNativeAvailable()) {
			try {
				path = getSpecialFolderPathN(folderId.getValue(), createIfNotExist);
			} catch (UnsatisfiedLinkError e) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}
		return path;
	}

	/**
	 * Only Windows asks the native side, and there the result is null if the library is missing.
	 * Every other system reads the user.name property.
	 */
	public static String getCurrentUser() {
		String username = null;
		if (isWin()) {
			if (isNativeAvailable()) {
				try {
					username = getUserNameN();
				} catch (UnsatisfiedLinkError e) {
					logger.log(Level.WARNING, e.getMessage(), e);
				}
			}
		} else {
			username = System.getProperty("user.name");
		}
		return username;
	}

	/**
	 * Only Mac asks the native side. A null or empty answer becomes a single "en" entry.
	 */
	public static Locale[] getPreferredLanguagesLocales() {
		Locale[] locales;
		try {
			String[] stringLocales = null;
			if (isMac()) {
				stringLocales = getPreferredLanguagesN();
			}

			if (stringLocales == null || stringLocales.length == 0) {
				// fallback solution if we do not support ex. windows etc
				stringLocales = new String[]{"en"};
			}

			locales = new Locale[stringLocales.length];
			for (int i = 0; i < stringLocales.length; i++) {
				// entries look like "language-country-variant"
				String[] parts = stringLocales[i].split("-", 3);
				String language = parts[0];
				String country = parts.length > 1 ? parts[1] : "";
				String variant = parts.length > 2 ? parts[2] : "";
				locales[i] = new Locale(language, country, variant);
			}
		} catch (Throwable e) {
			// fall back to a default locale on any failure
			locales = new Locale[] {Locale.US};
		}
		return locales;
	}

	public static String pidToProcessName(long pid) {
		String process = null;
		if (isNativeAvailable()) {
			try {
				process = pidToProcessNameN(pid);
			} catch (UnsatisfiedLinkError e) {
				logger.log(Level.WARNING, "could not find process name for given pid", e);
			}
		}
		return process;
	}

	/**
	 * 0 means the pid could not be obtained.
	 */
	public static long getCurrentPid() {
		long pid = 0;
		if (isNativeAvailable()) {
			try {
				pid = getCurrentPidN();
			} catch (UnsatisfiedLinkError e) {
				logger.log(Level.WARNING, "could not find out pid of the current process", e);
			}
		}
		return pid;		
	}

	public static boolean isProcessRunning(long pid) {
		boolean isRunning = false;
		if (isNativeAvailable()) {
			try {
				isRunning = isProcessRunningN(pid);
			} catch (UnsatisfiedLinkError e) {
				logger.log(Level.WARNING, "could not find out if the process is still running for given pid", e);
			}
		}
		return isRunning;
	}

    /**
     * This is platform independent. It will not throw an exception if no file manager is available
     * for the given path
     *
     * @param path
     */
    public static void openDefaultFileManager(String path) {
        // On Windows this goes through the native open, so a failure only returns false. On other
        // systems an IOException from launching is logged, and so is the IndexOutOfBoundsException
        // that exec throws for the empty command of a system without an open command.
        if (isWin()) {
            open(new File(path));
        } else { // Mac and other *nixes
            try {
                Runtime.getRuntime().exec(getExecArrayForOpen(path));
            } catch (IOException | IndexOutOfBoundsException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * This is safer then Runtime.getRuntime().exec(execArray). It will check retValue and will collect
     * the whole error output if necessary
     * @param execArray
     */
    public static void exec(String[] execArray) throws IOException, InterruptedException {
        // Blocks until the process exits. A nonzero exit throws an IOException whose message is
        // the process's whole error output. The unused standard output is discarded and the error
        // output is read whole before waiting, so a process that writes more than a pipe holds can exit.
        Process p = new ProcessBuilder(execArray).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        byte[] errOutput = p.getErrorStream().readAllBytes();
        p.waitFor();
        int retValue = p.exitValue();
        if (retValue != 0) {
            throw new IOException(new String(errOutput));
        }
        // if retValue == 0 then everything should work fine !
    }

    // TODO check on other platforms and consider proper return values for error cases
	public static void openFile(String path) throws IOException, InterruptedException {
        // Throws IOException when the command exits nonzero, as described for exec.
        String[] execArray = getExecArrayForOpen(path);
        exec(execArray);
	}

    /**
     * Opens the default mail client with a "mailto:" URI built from the given headers.
     * Empty string will clear corresponding field
     * Headers like the following can be used:
     * to=. If there are multiple addresses, separate them by commas.
     * Example: "to=user2@example.com".
     * cc= the recipients in the "cc:" field
     * bcc= the recipients in the "bcc:" field
     * subject= The "subject:" field
     * body= Default content for body of the mail message
     * Example:
     * mailto:to@example.com?subject=Test
     *
     * Important note - each entry of the "headers" argument should look like "header=value".
     * Entries are joined with "&" signs. For example: header1=x1&header2=x2
     * @param headers plaintext headers
     * @return true if the mail client was opened
     */
    public static boolean mailTo(String [] headers) {
        boolean opened = false;
        // There is no address before "?", so recipients must be given as a to= header. An empty
        // array yields just "mailto:?".
        StringBuilder sb = new StringBuilder("mailto:?");
        int length = headers.length;
        for (int i = 0; i < length; i++) {
            sb.append(headers[i]);
            if (i < length - 1) {
                sb.append('&');
            }
        }
        URI uri = null;
        String s = sb.toString();
        try {
            // Header values must already be percent-encoded where the URI syntax requires it. A
            // syntax error is logged and the method returns false.
            uri = new URI(s);
        } catch (URISyntaxException ex) {
            logger.log(Level.WARNING, null, ex);
        }
        if (uri != null) {
            opened = openWebPage(uri);
        }
        return opened;
    }

    /**
     * Preferable to use this method instead mailTo(String headers) when pass not ascii symbols
     * as mail messages
     * @param to addresses for To
     * @param cc addresses for CC
     * @param bcc addresses for BCC
     * @param subject subject string
     * @param body string in plain
     * @return true if success
     * @throws UnsupportedEncodingException
     */
    public static boolean mailTo(String [] to, String [] cc, String [] bcc, String subject, String body)
        throws UnsupportedEncodingException {
        // Null or empty address arrays are skipped. A non-null empty subject or body is still
        // added, as "subject=" or "body=", which clears that field.
        List<String> l = new ArrayList<String>(3);
        if (to != null && to.length > 0) {
            // Escaping the reserved characters keeps an "&" or "=" inside a value from splitting
            // or ending its header.
            l.add("to=" + URLUtils.encode(addressStringFromArray(to), ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }
        if (cc != null && cc.length > 0) {
            l.add("cc=" + URLUtils.encode(addressStringFromArray(cc), ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }
        if (bcc != null && bcc.length > 0) {
            l.add("bcc=" + URLUtils.encode(addressStringFromArray(bcc), ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }
        if (subject != null) {
            l.add("subject=" + URLUtils.encode(subject, ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }
        if (body != null) {
            l.add("body=" + URLUtils.encode(body, ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }
        return mailTo(l.toArray(new String[l.size()]));
    }

    /**
     * Joins with ", ", so {"a", "b"} becomes "a, b". Encoding happens afterwards, in the caller.
     */
    private static String addressStringFromArray(String [] array) {
        StringBuilder sb = new StringBuilder();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            sb.append(array[i]);
            if (i < length - 1) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    private static String [] getExecArrayForOpen(String path) {
        String[] readyArray;
        if (isMac()) {
            readyArray = new String[] {"open", path};
        } else if (isWin()) {
            // start takes its first quoted argument as a window title. The empty "" title keeps
            // the quoted path from being used as the title, and the quotes keep paths with spaces
            // intact.
            readyArray = new String [] {"cmd", "/c", "start", "\"\"", "\"" + path + "\""};
        } else {
            // TODO handle other OS
            // this is rather last time resort
            readyArray = new String[] {};
        }
        return readyArray;
    }

    public static boolean authorizationCreate() {
        // The native side returns 0 on success.
        return authorizationCreateN() == 0;
    }

    public static boolean authorizationFree() {
        return authorizationFreeN() == 0;
    }
    /**
     * pathToTool must be absolute path
     * @param pathToTool
     * @param arguments
     * @return true if the native call succeeded
     */
    public static boolean authorizationExecuteWithPrivileges(String pathToTool, String[] arguments) {
        // arguments must not be null, because its length is passed separately to the native call.
        int res = authorizationExecuteWithPrivilegesN(pathToTool, arguments, arguments.length);
        return res == 0;
    }

	public enum OSPlatform {
		Mac, Win, Unknown
	}


	/**
	 * Matches substrings of os.name. For example, "Mac OS X" gives Mac and "Windows 10" gives Win.
	 * Mac is checked first, and anything else is Unknown.
	 */
	public static OSPlatform getOSPlatform() {
		OSPlatform os = OSPlatform.Unknown;
		String osName = getOsName();
		if (isMac(osName)) {
			os = OSPlatform.Mac;
		} else if (isWin(osName)) {
			os = OSPlatform.Win;
		}
		return os;
	}

	public static String getOsName(){
		return System.getProperty("os.name");
	}

	private static boolean isMac(String osName) {
		return osName.contains("Mac");
	}

	private static boolean isWin(String osName) {
		return osName.contains("Windows");
	}

	public static boolean isMac() {
		return isMac(getOsName());
	}

	public static boolean isWin() {
		return isWin(getOsName());
	}

	/**
	 * True on 64-bit Windows, also for a 32-bit JVM running under WOW64.
	 */
	public static boolean isX64Architecture() {
		String wow64Arch = System.getenv("PROCESSOR_ARCHITEW6432");
		String arch = System.getenv("PROCESSOR_ARCHITECTURE");
		return wow64Arch != null || (arch != null && arch.endsWith("64"));
	}

	public static class Mac {

		/**
		 * Field indices for the native uname query
		 */
		static final int UNAME_SYSNAME = 0;
		static final int UNAME_NODENAME = 1;
		static final int UNAME_RELEASE = 2;
		static final int UNAME_VERSION = 3;
		static final int UNAME_MACHINE = 4;

		/**
		 * field is one of the UNAME_* indices above.
		 */
		public static native String getUnameStringsN(int field);

		/**
		 * For mac only
		 * Returns platform identifier string
		 * Examples : i386 - Intel 32-bit
		 *            x86_64 - Intel 64-bit
		 *            Power Macintosh - PowerPC
		 * @return machine type, or null if it could not be queried
		 */
		public static String getHardwareType() {
			String value = null;
			if (SysUtils.isNativeAvailable()) {
				try {
					value = getUnameStringsN(UNAME_MACHINE);
				} catch (UnsatisfiedLinkError e) {
					SysUtils.logger.log(Level.WARNING, "calling getUnameStringsN failed", e);
				}
			}
			return value;
		}

		/**
		 * Returns the first line printed by a perl query for the helper application
		 * registered for "http", or null if nothing could be read.
		 * @return helper description or null
		 */
		public static String getDefaultMacBrowser() {
			String processName = null;
			try {
				String[] env = new String[1];
				// A non-null env array replaces the child's whole environment, so this variable is
				// the only one set.
				env[0] = "VERSIONER_PERL_PREFER_32_BIT=yes";
				// exec(String) splits on whitespace without a shell. The "+" in place of a space
				// keeps the script a single argument, and its quotes reach perl literally.
				String cmd = "perl -MMac::InternetConfig -e {print+(GetICHelper\"http\")[1]}";
				Process process = Runtime.getRuntime().exec(cmd, env);
				BufferedReader in = new BufferedReader(new InputStreamReader(
									process.getInputStream()));
				String line;

				// Only the first output line is read, and the process is not waited for.
				if ((line = in.readLine()) != null) {
					processName = line;
				}
				in.close();
			} catch (Exception e) {
				SysUtils.logger.log(Level.WARNING, null, e);
			}
			return processName;
		}

		/**
		 * Asks osascript for the version of the given application.
		 * @param applicationName name of application can be extracted from Applications folder or might be the
		 * "CFBundleDisplayName" attribute of it's info.plist
		 * @return version or null if it could not be read
		 */
		public static String getVersionOfApplication(String applicationName) {
			// Throws an unchecked exception for a null or empty name rather than returning null.
			if (applicationName == null || applicationName.isEmpty()) {
				throw new InvalidParameterException("Application name cannot be null or empty");
			}
			String version = null;
			try {
				String [] cmd = new String[3];
				cmd[0] = "osascript";
				cmd[1] = "-e";
				// The argument array form involves no shell. Escaping keeps the name inside the
				// AppleScript string literal.
				cmd[2] = "get version of application \"" + escapeAppleScriptString(applicationName) + "\"";
				Process process = Runtime.getRuntime().exec(cmd);
				BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
				String line;
				if ((line = in.readLine()) != null) {
					version = line;
				}
				in.close();
			} catch (Exception e) {
				SysUtils.logger.log(Level.WARNING, null, e);
			}
			return version;
		}

		public static boolean openUrlInSafari(String url) {		
			boolean result = false;
			try {
				String[] cmd = new String[5];

				cmd[0] = "osascript";
				cmd[1] = "-e";
				cmd[2] = "tell application \"Safari\" to activate";
				cmd[3] = "-e";
				cmd[4] = "tell application \"Safari\" to make new document with properties {"
						 + "URL:\""+ escapeAppleScriptString(url) +"\"}";

				// true only means osascript was launched. The process is not waited for and its
				// exit code is not checked.
				Runtime.getRuntime().exec(cmd);			
				result = true;	
			} catch (IOException e) {
				SysUtils.logger.log(Level.WARNING, null, e);
 			}

			return result;
		}

		// Escapes backslashes and quotes so the value stays inside an AppleScript string literal
		private static String escapeAppleScriptString(String value) {
			if (value == null) {
				return null;
			}
			// Backslashes must be doubled first. Otherwise the backslashes added before quotes
			// would be doubled too. For example, a"b becomes a\"b.
			return value.replace("\\", "\\\\").replace("\"", "\\\"");
		}
		
	}
	
	public static class Win {

		/**
		 * Queries logon session ID.
		 *
		 * @param token Access token.
		 * If this parameter is \c 0 this method works in a context of the client.
		 *
		 * @returns Logon session ID, if the call succeeded.
		 * @exception ClientUtilsNativeException If the native call failed.
		 */
		public static long getLogonSessionId(long token) throws ClientUtilsNativeException {
			// With token 0 a token is opened and closed here, and the close happens before the
			// result check. A negative native result is a negated error code, so -5 is thrown as
			// code 5.
			long result = 0;
			boolean bDefaultToken = (token == 0);
			if (bDefaultToken) {
				token = openCurrentEffectiveToken();
			}

			result = getLogonSessionIdN(token);

			if (bDefaultToken) {
				closeToken(token);
			}

			if (result < 0) {
				throw new ClientUtilsNativeException(-result, "The getLogonSessionId failed.");
			}
			return result;
		}

		/**
		 * Opens an access token which represents client's identity.
		 * Clients should use this method to ask for a token and then release it by closeToken().
		 *
		 * @returns Access token, if the call succeeded.
		 * @exception ClientUtilsNativeException If token couldn't be opened.
		 */
		public static long openCurrentEffectiveToken() throws ClientUtilsNativeException {
			// A negative value is a negated error code. The caller owns a returned token and must
			// release it with closeToken().
			long token = openCurrentEffectiveTokenN();
			if (token < 0) {
				throw new ClientUtilsNativeException(-token, "cannot find out effective token");
			}
			return token;
		}

		/**
		 * Makes client impersonate the user represented by the given <i>token</i>.
		 *
		 * @returns True if the client started to impersonate the user successfully.
		 * @returns False if the client couldn't impersonate the user.
		 */
		public static boolean impersonate(long token) {
			return impersonateN(token) == 0;
		}

		/**
		 * Ends impersonation, client no longer acts on behalf of the user.
		 */
		public static void revertToSelf() {
			// Token 0 reverts impersonation. The native result is ignored.
			impersonateN(0);
		}

		/**
		 * Duplicates the given token for the given process so that the token can be used
		 * while impersonating. If <i>token</i> is \c 0 the current effective token is used.
		 *
		 * @returns Duplicated token, if the call succeeded.
		 * @exception ClientUtilsNativeException If the token couldn't be duplicated.
		 */
		public static long duplicateTokenForProcess(long token, long pid) throws ClientUtilsNativeException {
			// Only a token opened here for the default case is closed here. The returned duplicate
			// belongs to the caller, who must close it.
			boolean bDefaultToken = (token == 0);
			if (bDefaultToken) {
				token = openCurrentEffectiveToken();
			}

			long duplToken = duplicateTokenForProcessN(token, pid);
	        if (duplToken < 0) {
	            throw new ClientUtilsNativeException(-duplToken, "cannot duplicate token");
	        }

			if (bDefaultToken) {
				closeToken(token);
			}
	        return duplToken;
		}

		public static void closeToken(long token) {
			closeTokenN(token);
		}

	    public static class Registry {
            private static native String QueryStringValN(boolean isPerUser, String path, String name);
            private static native byte[] QueryBinaryValN(boolean isPerUser, String path, String name);
            private static native long QueryDWORDValN(boolean isPerUser, String path, String name);
            private static native long QueryQWORDValN(boolean isPerUser, String path, String name);
            private static native void SetStringValN(boolean isPerUser, String path, String name, String sval);
            private static native void SetBinaryValN(boolean isPerUser, String path, String name, byte[] bval);
            private static native void SetDWORDValN(boolean isPerUser, String path, String name, long lval);
            private static native void SetQWORDValN(boolean isPerUser, String path, String name, long lval);
	        
	        /**
	         * Null path or name throws an unchecked InvalidParameterException. If the library is
	         * not loaded the result is null, which looks the same as a missing value.
	         */
	        public static String queryStringVal(boolean isPerUser, String path, String name) throws ClientUtilsNativeException {
	            if (path == null || name == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            String value = null;
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                    value = QueryStringValN(isPerUser, path, name);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling queryStringValFromReg failed", e);
	                }
	            }
	            return value;
	        }

	        public static String queryContentTypeVal(String ext) throws ClientUtilsNativeException {
	            return queryStringVal(false, "SOFTWARE\\Classes\\" + ext, "Content Type");
	        }

	        /**
	         * Returns 0 when the library is not loaded, which cannot be told apart from a stored
	         * 0.
	         */
	        public static long queryDWORDVal(boolean isPerUser, String path, String name) throws ClientUtilsNativeException {
	            if (path == null || name == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            long value = 0;
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                    value = QueryDWORDValN(isPerUser, path, name);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling QueryDWORDValFromRegN failed", e);
	                }
	            }
	            return value;
	        }
	        
	        public static byte[] queryBinaryVal(boolean isPerUser, String path, String name) throws ClientUtilsNativeException {
	            if (path ==null || name == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            byte[] value = null;
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                    value = QueryBinaryValN(isPerUser, path, name);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling QueryBinaryValFromRegN failed", e);
	                }
	            }
	            return value;
	        }
	        
	        public static long queryQWORDVal(boolean isPerUser, String path, String name) throws ClientUtilsNativeException {
	            if (path == null || name == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            long value = 0L;
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                    value = QueryQWORDValN(isPerUser, path, name);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling queryQWORDValFromReg failed", e);
	                }
	            }
	            return value;
	        }

	        /**
	         * When the library is not loaded, nothing is written and the failure is only logged.
	         */
	        public static void setDWORDVal(boolean isPerUser, String path, String name, long lval) throws ClientUtilsNativeException {
	            if (path == null || name == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                	SetDWORDValN(isPerUser, path, name, lval);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling SetDWORDValToRegN failed", e);
	                }
	            }
	        }

	        public static void setQWORDVal(boolean isPerUser, String path, String name, long lval) throws ClientUtilsNativeException {
	            if (path == null || name == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                	SetQWORDValN(isPerUser, path, name, lval);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling SetQWORDValToRegN failed", e);
	                }
	            }
	        }

	        /**
	         * Unlike the numeric setters, the value is checked for null too.
	         */
	        public static void setStringVal(boolean isPerUser, String path, String name, String sval) throws ClientUtilsNativeException {
	            if (path == null || name == null || sval == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                	SetStringValN(isPerUser, path, name, sval);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling SetStringValToRegN failed", e);
	                }
	            }
	        }

	        public static void setBinaryVal(boolean isPerUser, String path, String name, byte[] bval) throws ClientUtilsNativeException {
	            if (path == null || name == null || bval == null) {
	                throw new InvalidParameterException("All parameters must be valid");
	            }
	            if (SysUtils.isNativeAvailable()) {
	                try {
	                    SetBinaryValN(isPerUser, path, name, bval);
	                } catch (UnsatisfiedLinkError e) {
	                    logger.log(Level.WARNING, "calling SetBinaryValToRegN failed", e);
	                }
	            }
	        }

	    }

	}
	
	/**
	 * Produces one "key=value" line per variable, in map iteration order. Any failure gives "<not
	 * available>\n", so diagnostic dumps never throw.
	 */
	public static String getEnvInfo() {
		try {
			Map<String, String> m = System.getenv();
			Set<Map.Entry<String,String>> es = m.entrySet();
			Iterator<Map.Entry<String,String>> iter = es.iterator();
			StringBuilder sb = new StringBuilder();
			while (iter.hasNext()) {
				try {
					Map.Entry<String,String> el = iter.next();
					sb.append(el.getKey());
					sb.append("=");
					sb.append(el.getValue());
					sb.append("\n");
				} catch (IllegalStateException e) {
					// skip an entry that can no longer be read
				}
			}

			return sb.toString();
		} catch (Throwable e) {
			return "<not available>\n";
		}
	}

	public static String getSystemPropertiesInfo() {
		try {
			// propertyNames() includes default properties, and getProperty resolves them too.
			Properties props = System.getProperties();
			Enumeration<?> propNames = props.propertyNames();
			StringBuilder sb = new StringBuilder();
			while (propNames.hasMoreElements()) {
				String propName = propNames.nextElement().toString();
				sb.append(propName);
				sb.append("=");
				sb.append(props.getProperty(propName));
				sb.append("\n");
			}
			return sb.toString();
		} catch (Throwable e) {
			return "<not available>\n";
		}
	}

	public static String getCommandLineInfo() {
		try {
			RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();
			List<String> inputArgs = runtimeMxBean.getInputArguments();

			StringBuilder sb = new StringBuilder();
			for (String arg : inputArgs) {
				sb.append(arg);
				sb.append("\n");
			}

			return sb.toString();
		} catch (Throwable e) {
			return "<not available>\n";
		}
	}

	public static String getJVMInfo() {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("Available processors: ");
			sb.append(Runtime.getRuntime().availableProcessors());
			sb.append("\n");
			sb.append("Available heap space [MB] : ");
			// Integer division truncates, so 536870912 bytes gives 512. With no heap limit,
			// maxMemory() is Long.MAX_VALUE.
			sb.append(Runtime.getRuntime().maxMemory() / 1024 / 1024);
			sb.append("\n");
			return sb.toString();
		} catch (Throwable e) {
			return "<not available>\n";
		}
	}
}
