package com.bridelin.client.utils.net;

import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.SysUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class provides native methods of System-Net-Functions.
 */
public class NetUtils {
	private static final Logger logger = Logger.getLogger(NetUtils.class.getName());

	static {
		// A load failure is only logged. The native wrappers below then throw UnsatisfiedLinkError
		// when called.
		try {
			SysUtils.tryToLoadLibrary();
		} catch (UnsatisfiedLinkError e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		} catch (SecurityException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		}
	}

	private static native boolean waitForIpAddressChangeN(int timeoutMillis) throws ClientUtilsNativeException;

	private static native int getIpAddressChangeCountN() throws ClientUtilsNativeException;

	private static native String getCanonicalNameN(String hostname) throws ClientUtilsNativeException;

	/**
	 * Waits natively for an ip address change. The method blocks until an ip-change
	 * occurs or the timeout exceeds.
	 *
	 * @param timeoutMillis
	 *            A timeout for the blocking operation.
	 * @return True, if an ip change occurs, else false.
	 * @throws ClientUtilsNativeException
	 *             Is thrown, if an error occurs in the native implementation.
	 */
	public static boolean waitForIpAddressChange(int timeoutMillis) throws ClientUtilsNativeException {
		// Passes the timeout straight through. Native errors surface as
		// ClientUtilsNativeException.
		return waitForIpAddressChangeN(timeoutMillis);
	}

	/**
	 * Get the number of ip address changes reported by the os.
	 *
	 * @return the number of changes.
	 * @throws ClientUtilsNativeException
	 *             is thrown when the access to the os's API fails.
	 */
	public static int getIpAddressChangeCount() throws ClientUtilsNativeException {
		return getIpAddressChangeCountN();
	}

	/**
	 * Probe a dns name for resolvability.
	 *
	 * @param hostname
	 *            the hostname to probe (e.g. dummy.example.com)
	 * @return true if resolvable, false otherwise
	 */
	public static boolean probeDns(String hostname) {
		boolean result;
		try {
			// Only ClientUtilsNativeException is caught here, so an UnsatisfiedLinkError from a
			// failed load still propagates.
			String canonicalName = getCanonicalNameN(hostname);
			// A host counts as resolvable only when a non-null, non-empty canonical name comes
			// back.
			result = canonicalName != null && canonicalName.length() > 0;
		} catch (ClientUtilsNativeException ex) {
			result = false;
		}

		return result;
	}
}
