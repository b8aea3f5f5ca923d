/*
 * Converts Java AWT key codes and extended modifier masks to macOS native values and back, so
 * global shortcuts can be registered and removed through native methods. Both public methods
 * convert their input with getNativeKeyCode and getNativeModifierFlags and skip the native call
 * when the key has no table row. For registration, the caller's listener is wrapped so that native
 * events are converted back with getJavaKeyCode and getJavaModifierFlags before they are
 * delivered. The two static tables are the only shared state, and the shown code only reads them.
 */
package com.bridelin.client.utils.gui.mac;

import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.ShortcutEvent;
import com.bridelin.client.utils.gui.ShortcutListener;
import com.bridelin.client.utils.gui.SystemSpecificGuiUtils;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mac-Implementation of the SystemSpecificGuiUtils-Interface
 */
public class MacGuiUtils implements SystemSpecificGuiUtils {

	/**
	 * Shared by the static initializer and registerShortcutListener for reporting load and
	 * translation problems.
	 */
	private static final Logger logger = Logger.getLogger(MacGuiUtils.class.getName());

	static {
		// Load failures are logged rather than rethrown, so the class still initializes; a later
		// call to either native method without a linked library fails with UnsatisfiedLinkError at
		// that call.
		try {
			SysUtils.tryToLoadLibrary();
		} catch (UnsatisfiedLinkError e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		} catch (SecurityException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		}
	}

	/**
	 * Assignment of Java-KeyCodes to macOs virtual keycodes
	 */
	private static final int[][] KEY_CODE_TABLE = { //
			{ KeyEvent.VK_A, 0x00 }, //
			{ KeyEvent.VK_S, 0x01 }, //
			{ KeyEvent.VK_D, 0x02 }, //
			{ KeyEvent.VK_F, 0x03 }, //
			{ KeyEvent.VK_H, 0x04 }, //
			{ KeyEvent.VK_G, 0x05 }, //
			{ KeyEvent.VK_Z, 0x06 }, //
			{ KeyEvent.VK_X, 0x07 }, //
			{ KeyEvent.VK_C, 0x08 }, //
			{ KeyEvent.VK_V, 0x09 }, //
			{ KeyEvent.VK_B, 0x0B }, //
			{ KeyEvent.VK_Q, 0x0C }, //
			{ KeyEvent.VK_W, 0x0D }, //
			{ KeyEvent.VK_E, 0x0E }, //
			{ KeyEvent.VK_R, 0x0F }, //
			{ KeyEvent.VK_Y, 0x10 }, //
			{ KeyEvent.VK_T, 0x11 }, //
			{ KeyEvent.VK_1, 0x12 }, //
			{ KeyEvent.VK_2, 0x13 }, //
			{ KeyEvent.VK_3, 0x14 }, //
			{ KeyEvent.VK_4, 0x15 }, //
			{ KeyEvent.VK_6, 0x16 }, //
			{ KeyEvent.VK_5, 0x17 }, //
			{ KeyEvent.VK_EQUALS, 0x18 }, //
			{ KeyEvent.VK_9, 0x19 }, //
			{ KeyEvent.VK_7, 0x1A }, //
			{ KeyEvent.VK_MINUS, 0x1B }, //
			{ KeyEvent.VK_8, 0x1C }, //
			{ KeyEvent.VK_0, 0x1D }, //
			{ KeyEvent.VK_CLOSE_BRACKET, 0x1E }, //
			{ KeyEvent.VK_O, 0x1F }, //
			{ KeyEvent.VK_U, 0x20 }, //
			{ KeyEvent.VK_OPEN_BRACKET, 0x21 }, //
			{ KeyEvent.VK_I, 0x22 }, //
			{ KeyEvent.VK_P, 0x23 }, //
			{ KeyEvent.VK_L, 0x25 }, //
			{ KeyEvent.VK_J, 0x26 }, //
			{ KeyEvent.VK_QUOTE, 0x27 }, //
			{ KeyEvent.VK_K, 0x28 }, //
			{ KeyEvent.VK_SEMICOLON, 0x29 }, //
			{ KeyEvent.VK_BACK_SLASH, 0x2A }, //
			{ KeyEvent.VK_COMMA, 0x2B }, //
			{ KeyEvent.VK_SLASH, 0x2C }, //
			{ KeyEvent.VK_N, 0x2D }, //
			{ KeyEvent.VK_M, 0x2E }, //
			{ KeyEvent.VK_PERIOD, 0x2F }, //
			{ KeyEvent.VK_SEPARATOR, 0x41 }, //
			{ KeyEvent.VK_MULTIPLY, 0x43 }, //
			{ KeyEvent.VK_ADD, 0x45 }, //
			{ KeyEvent.VK_DIVIDE, 0x4B }, //
			{ KeyEvent.VK_SUBTRACT, 0x4E }, //
			{ KeyEvent.VK_NUMPAD0, 0x52 }, //
			{ KeyEvent.VK_NUMPAD1, 0x53 }, //
			{ KeyEvent.VK_NUMPAD2, 0x54 }, //
			{ KeyEvent.VK_NUMPAD3, 0x55 }, //
			{ KeyEvent.VK_NUMPAD4, 0x56 }, //
			{ KeyEvent.VK_NUMPAD5, 0x57 }, //
			{ KeyEvent.VK_NUMPAD6, 0x58 }, //
			{ KeyEvent.VK_NUMPAD7, 0x59 }, //
			{ KeyEvent.VK_NUMPAD8, 0x5B }, //
			{ KeyEvent.VK_NUMPAD9, 0x5C }, //
			{ KeyEvent.VK_ENTER, 0x24 }, //
			{ KeyEvent.VK_TAB, 0x30 }, //
			{ KeyEvent.VK_SPACE, 0x31 }, //
			{ KeyEvent.VK_BACK_SPACE, 0x33 }, //
			{ KeyEvent.VK_ESCAPE, 0x35 }, //
			{ KeyEvent.VK_SHIFT, 0x38 }, //
			{ KeyEvent.VK_CAPS_LOCK, 0x39 }, //
			{ KeyEvent.VK_CONTROL, 0x3B }, //
			{ KeyEvent.VK_F17, 0x40 }, //
			{ KeyEvent.VK_F18, 0x4F }, //
			{ KeyEvent.VK_F19, 0x50 }, //
			{ KeyEvent.VK_F20, 0x5A }, //
			{ KeyEvent.VK_F5, 0x60 }, //
			{ KeyEvent.VK_F6, 0x61 }, //
			{ KeyEvent.VK_F7, 0x62 }, //
			{ KeyEvent.VK_F3, 0x63 }, //
			{ KeyEvent.VK_F8, 0x64 }, //
			{ KeyEvent.VK_F9, 0x65 }, //
			{ KeyEvent.VK_F11, 0x67 }, //
			{ KeyEvent.VK_F13, 0x69 }, //
			{ KeyEvent.VK_F16, 0x6A }, //
			{ KeyEvent.VK_F14, 0x6B }, //
			{ KeyEvent.VK_F10, 0x6D }, //
			{ KeyEvent.VK_F12, 0x6F }, //
			{ KeyEvent.VK_F15, 0x71 }, //
			{ KeyEvent.VK_HELP, 0x72 }, //
			{ KeyEvent.VK_HOME, 0x73 }, //
			{ KeyEvent.VK_PAGE_UP, 0x74 }, //
			{ KeyEvent.VK_DELETE, 0x75 }, //
			{ KeyEvent.VK_F4, 0x76 }, //
			{ KeyEvent.VK_END, 0x77 }, //
			{ KeyEvent.VK_F2, 0x78 }, //
			{ KeyEvent.VK_PAGE_DOWN, 0x79 }, //
			{ KeyEvent.VK_F1, 0x7A }, //
			{ KeyEvent.VK_LEFT, 0x7B }, //
			{ KeyEvent.VK_RIGHT, 0x7C }, //
			{ KeyEvent.VK_DOWN, 0x7D }, //
			{ KeyEvent.VK_UP, 0x7E } //
	};

	/**
	 * Each row pairs a Java extended modifier mask (the *_DOWN_MASK constants, not the older
	 * *_MASK ones) with a native flag bit; conversion in either direction ORs together the partner
	 * of every matching bit.
	 */
	private static final int[][] MODIFIER_FLAGS_TABLE = { //
			{ KeyEvent.META_DOWN_MASK, 0x100 }, //
			{ KeyEvent.SHIFT_DOWN_MASK, 0x200 }, //
			{ KeyEvent.ALT_DOWN_MASK, 0x800 }, //
			{ KeyEvent.CTRL_DOWN_MASK, 0x1000 } //
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unregisterShortcut(int keyCode, int modifierFlags) {
		// Convert keyCode and modifierFlags to mac-values
		int javaKeyCode = keyCode;
		int javaModifierFlags = modifierFlags;
		// A key absent from KEY_CODE_TABLE yields -1, which the check below uses to skip the
		// native call without any log message.
		int macKeyCode = getNativeKeyCode(javaKeyCode);
		int macModifierFlags = getNativeModifierFlags(javaModifierFlags);

		if (macKeyCode != -1) {
			unregisterShortcutN(macKeyCode, macModifierFlags);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void registerShortcutListener(int keyCode, int modifierFlags, Window window, final ShortcutListener listener) {
		// Convert keyCode and modifierFlags to mac-values

		int javaKeyCode = keyCode;
		int javaModifierFlags = modifierFlags;
		// Example: VK_A with SHIFT_DOWN_MASK | CTRL_DOWN_MASK becomes key 0x00 with flags 0x200 |
		// 0x1000 = 0x1200.
		int macKeyCode = getNativeKeyCode(javaKeyCode);
		int macModifierFlags = getNativeModifierFlags(javaModifierFlags);

		if (macKeyCode != -1) {
			// The anonymous wrapper, not the caller's listener, is handed to native code, so the
			// same caller listener registered twice produces two distinct wrappers.
			registerShortcutN(macKeyCode, macModifierFlags, new ShortcutListener() {
				@Override
				public void shortcutPressed(ShortcutEvent e) {
					// The ShortcutEvent will be used in the application. Therefore, it has to
					// holds the java-values (no mac-values).
					// Convert mac-values to java-values.
					ShortcutEvent newEvent = new ShortcutEvent();
					// A native key code with no table row becomes -1 here, and the event is still
					// forwarded with that value.
					newEvent.setKeyCode(getJavaKeyCode(e.getKeyCode()));
					newEvent.setModifierFlags(getJavaModifierFlags(e.getModifierFlags()));
					listener.shortcutPressed(newEvent);
				}
			});
		} else {
			// Unmapped keys are only logged; no exception reaches the caller, so registration
			// failure is silent apart from this warning.
			logger.log(Level.WARNING, "Java KeyCode {0} cannot be translated to native virtual keycodes.", keyCode);
		}
	}

	/**
	 * Determines the mac-virtual-keyCode (native code) to the given
	 * java-keyEvent-keyCode.
	 *
	 * @param javaKeyCode
	 *            The java-keyEvent-keyCode.
	 * @return The mac-virtual-keyCode, or -1 if the native-keyCode is unknown.
	 */
	private int getNativeKeyCode(int javaKeyCode) {
		// Linear scan returning the first row whose Java code matches; the table has about a
		// hundred rows, so each call is cheap but proportional to its size.
		for (int i = 0; i < KEY_CODE_TABLE.length; i++) {
			if (KEY_CODE_TABLE[i][0] == javaKeyCode) {
				return KEY_CODE_TABLE[i][1];
			}
		}
		// Fallback
		return -1;
	}

	/**
	 * Determines the mac-modifier-flags (native) to the given java-modifier-flags.
	 *
	 * @param javaModifierFlags
	 *            The modifier-flags of the java-keyEvent.
	 * @return The mac-modifier-flags.
	 */
	private int getNativeModifierFlags(int javaModifierFlags) {
		int nativeModifierFlags = 0;
		// Java modifier bits with no row, such as ALT_GRAPH_DOWN_MASK, are dropped, so an input of
		// only such bits yields 0 and the shortcut is registered as unmodified.
		for (int i = 0; i < MODIFIER_FLAGS_TABLE.length; i++) {
			// The masks are positive ints, so a test of greater than zero is equivalent to a
			// non-zero test here.
			if ((javaModifierFlags & MODIFIER_FLAGS_TABLE[i][0]) > 0) {
				nativeModifierFlags |= MODIFIER_FLAGS_TABLE[i][1];
			}
		}
		return nativeModifierFlags;
	}

	/**
	 * Determines the java-keyEvent-keyCode to the given mac-virtual-keyCode
	 * (native).
	 *
	 * @param nativeKeyCode
	 *            The mac-virtual-keyCode.
	 * @return The java-keyEvent-keyCode or -1 the keycode is unknown.
	 */
	private int getJavaKeyCode(int nativeKeyCode) {
		// Reverse of getNativeKeyCode, matching on the native column and returning the first hit.
		for (int i = 0; i < KEY_CODE_TABLE.length; i++) {
			if (KEY_CODE_TABLE[i][1] == nativeKeyCode) {
				return KEY_CODE_TABLE[i][0];
			}
		}
		// Fallback
		return -1;
	}

	/**
	 * Inverse of getNativeModifierFlags; for example 0x1200 maps back to SHIFT_DOWN_MASK |
	 * CTRL_DOWN_MASK, and native bits outside the table are discarded.
	 */
	private int getJavaModifierFlags(int nativeModifierFlags) {
		int javaModifierFlags = 0;
		for (int i = 0; i < MODIFIER_FLAGS_TABLE.length; i++) {
			if ((nativeModifierFlags & MODIFIER_FLAGS_TABLE[i][1]) > 0) {
				javaModifierFlags |= MODIFIER_FLAGS_TABLE[i][0];
			}
		}
		return javaModifierFlags;
	}

	/**
	 * Native code to unregister a shortcut.
	 *
	 * @param keyCode
	 *            The native key code.
	 * @param modifierFlags
	 *            The native modifier flags.
	 */
	private native void unregisterShortcutN(int keyCode, int modifierFlags);

	/**
	 * Native code to register a shortcut.
	 *
	 * @param keyCode
	 *            The native key code.
	 * @param modifierFlags
	 *            The native modifier flags.
	 * @param listener
	 *            The ShortcutListener to notify.
	 */
	private native void registerShortcutN(int keyCode, int modifierFlags, ShortcutListener listener);
}
