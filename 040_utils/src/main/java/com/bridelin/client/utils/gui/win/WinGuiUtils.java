/*
 * Registers and unregisters global keyboard shortcuts through native methods, translating between
 * Java key codes and modifier masks and the native values the table comments describe. A
 * registration looks up the Java key code in KEY_CODE_TABLE and converts the modifier mask bit by
 * bit through MODIFIER_FLAGS_TABLE. It then hands the native pair and a wrapping listener to the
 * native side. The wrapper converts each incoming native event back to Java values before the
 * caller's listener sees it. Unregistration repeats the same forward conversion, so passing the
 * Java key code and mask used at registration yields the same native pair.
 */
package com.bridelin.client.utils.gui.win;

import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.ShortcutEvent;
import com.bridelin.client.utils.gui.ShortcutListener;
import com.bridelin.client.utils.gui.SystemSpecificGuiUtils;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Windows-Implementation of the SystemSpecificGuiUtils-Interface
 */
public class WinGuiUtils implements SystemSpecificGuiUtils {

	/**
	 * Declared before the static block, because static initializers run in textual order and the
	 * catch branches below log through this logger.
	 */
	private static final Logger logger = Logger.getLogger(WinGuiUtils.class.getName());

	static {
		// The native library is loaded once, when the class initializes. A failed load is logged
		// at SEVERE with its stack trace instead of being thrown, so the class still finishes
		// initializing.
		try {
			SysUtils.tryToLoadLibrary();
		} catch (UnsatisfiedLinkError e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		} catch (SecurityException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		}
	}

	/**
	 * Assignment of Java-KeyCodes to Windows virtual keycodes
	 */
	private static final int[][] KEY_CODE_TABLE = { //
			{ KeyEvent.VK_A, 0x41 }, //
			{ KeyEvent.VK_B, 0x42 }, //
			{ KeyEvent.VK_C, 0x43 }, //
			{ KeyEvent.VK_D, 0x44 }, //
			{ KeyEvent.VK_E, 0x45 }, //
			{ KeyEvent.VK_F, 0x46 }, //
			{ KeyEvent.VK_G, 0x47 }, //
			{ KeyEvent.VK_H, 0x48 }, //
			{ KeyEvent.VK_I, 0x49 }, //
			{ KeyEvent.VK_J, 0x4A }, //
			{ KeyEvent.VK_K, 0x4B }, //
			{ KeyEvent.VK_L, 0x4C }, //
			{ KeyEvent.VK_M, 0x4D }, //
			{ KeyEvent.VK_N, 0x4E }, //
			{ KeyEvent.VK_O, 0x4F }, //
			{ KeyEvent.VK_P, 0x50 }, //
			{ KeyEvent.VK_Q, 0x51 }, //
			{ KeyEvent.VK_R, 0x52 }, //
			{ KeyEvent.VK_S, 0x53 }, //
			{ KeyEvent.VK_T, 0x54 }, //
			{ KeyEvent.VK_U, 0x55 }, //
			{ KeyEvent.VK_V, 0x56 }, //
			{ KeyEvent.VK_W, 0x57 }, //
			{ KeyEvent.VK_X, 0x58 }, //
			{ KeyEvent.VK_Y, 0x59 }, //
			{ KeyEvent.VK_Z, 0x5A }, //
			{ KeyEvent.VK_0, 0x30 }, //
			{ KeyEvent.VK_1, 0x31 }, //
			{ KeyEvent.VK_2, 0x32 }, //
			{ KeyEvent.VK_3, 0x33 }, //
			{ KeyEvent.VK_4, 0x34 }, //
			{ KeyEvent.VK_5, 0x35 }, //
			{ KeyEvent.VK_6, 0x36 }, //
			{ KeyEvent.VK_7, 0x37 }, //
			{ KeyEvent.VK_8, 0x38 }, //
			{ KeyEvent.VK_9, 0x39 }, //
			{ KeyEvent.VK_NUMPAD0, 0x60 }, //
			{ KeyEvent.VK_NUMPAD1, 0x61 }, //
			{ KeyEvent.VK_NUMPAD2, 0x62 }, //
			{ KeyEvent.VK_NUMPAD3, 0x63 }, //
			{ KeyEvent.VK_NUMPAD4, 0x64 }, //
			{ KeyEvent.VK_NUMPAD5, 0x65 }, //
			{ KeyEvent.VK_NUMPAD6, 0x66 }, //
			{ KeyEvent.VK_NUMPAD7, 0x67 }, //
			{ KeyEvent.VK_NUMPAD8, 0x68 }, //
			{ KeyEvent.VK_NUMPAD9, 0x69 }, //
			{ KeyEvent.VK_MULTIPLY, 0x6A }, //
			{ KeyEvent.VK_ADD, 0x6B }, //
			{ KeyEvent.VK_SEPARATOR, 0x6C }, //
			{ KeyEvent.VK_SUBTRACT, 0x6D }, //
			{ KeyEvent.VK_DECIMAL, 0x6E }, //
			{ KeyEvent.VK_DIVIDE, 0x6F }, //
			{ KeyEvent.VK_F1, 0x70 }, //
			{ KeyEvent.VK_F2, 0x71 }, //
			{ KeyEvent.VK_F3, 0x72 }, //
			{ KeyEvent.VK_F4, 0x73 }, //
			{ KeyEvent.VK_F5, 0x74 }, //
			{ KeyEvent.VK_F6, 0x75 }, //
			{ KeyEvent.VK_F7, 0x76 }, //
			{ KeyEvent.VK_F8, 0x77 }, //
			{ KeyEvent.VK_F9, 0x78 }, //
			{ KeyEvent.VK_F10, 0x79 }, //
			{ KeyEvent.VK_F11, 0x7A }, //
			{ KeyEvent.VK_F12, 0x7B }, //
			{ KeyEvent.VK_F13, 0x7C }, //
			{ KeyEvent.VK_F14, 0x7D }, //
			{ KeyEvent.VK_F15, 0x7E }, //
			{ KeyEvent.VK_F16, 0x7F }, //
			{ KeyEvent.VK_F17, 0x80 }, //
			{ KeyEvent.VK_F18, 0x81 }, //
			{ KeyEvent.VK_F19, 0x82 }, //
			{ KeyEvent.VK_F20, 0x83 }, //
			{ KeyEvent.VK_F21, 0x84 }, //
			{ KeyEvent.VK_F22, 0x85 }, //
			{ KeyEvent.VK_F23, 0x86 }, //
			{ KeyEvent.VK_F24, 0x87 }, //
			{ KeyEvent.VK_BACK_SPACE, 0x08 }, //
			{ KeyEvent.VK_TAB, 0x09 }, //
			{ KeyEvent.VK_ENTER, 0x0D }, //
			{ KeyEvent.VK_SHIFT, 0x10 }, //
			{ KeyEvent.VK_CONTROL, 0x11 }, //
			{ KeyEvent.VK_ALT, 0x12 }, //
			{ KeyEvent.VK_PAUSE, 0x13 }, //
			{ KeyEvent.VK_CAPS_LOCK, 0x14 }, //
			{ KeyEvent.VK_ESCAPE, 0x1B }, //
			{ KeyEvent.VK_SPACE, 0x20 }, //
			{ KeyEvent.VK_PAGE_UP, 0x21 }, //
			{ KeyEvent.VK_PAGE_DOWN, 0x22 }, //
			{ KeyEvent.VK_END, 0x23 }, //
			{ KeyEvent.VK_HOME, 0x24 }, //
			{ KeyEvent.VK_LEFT, 0x25 }, //
			{ KeyEvent.VK_UP, 0x26 }, //
			{ KeyEvent.VK_RIGHT, 0x27 }, //
			{ KeyEvent.VK_DOWN, 0x28 }, //
			{ KeyEvent.VK_PRINTSCREEN, 0x2C }, //
			{ KeyEvent.VK_INSERT, 0x2D }, //
			{ KeyEvent.VK_DELETE, 0x2E }, //
			{ KeyEvent.VK_HELP, 0x2F }, //
			{ KeyEvent.VK_NUM_LOCK, 0x90 }, //
			{ KeyEvent.VK_SCROLL_LOCK, 0x91 }, //
			{ KeyEvent.VK_SEMICOLON, 0xBA }, //
			{ KeyEvent.VK_EQUALS, 0xBB }, //
			{ KeyEvent.VK_COMMA, 0xBC }, //
			{ KeyEvent.VK_MINUS, 0xBD }, //
			{ KeyEvent.VK_PERIOD, 0xBE }, //
			{ KeyEvent.VK_SLASH, 0xBF }, //
			{ KeyEvent.VK_BACK_QUOTE, 0xC0 }, //
			{ KeyEvent.VK_OPEN_BRACKET, 0xDB }, //
			{ KeyEvent.VK_BACK_SLASH, 0xDC }, //
			{ KeyEvent.VK_CLOSE_BRACKET, 0xDD }, //
			{ KeyEvent.VK_QUOTE, 0xDE } //
	};

	/**
	 * Assignment of Java modifier masks to the Windows hot key modifiers
	 */
	private static final int[][] MODIFIER_FLAGS_TABLE = { //
			{ KeyEvent.ALT_DOWN_MASK, 0x1 }, //
			{ KeyEvent.CTRL_DOWN_MASK, 0x2 }, //
			{ KeyEvent.SHIFT_DOWN_MASK, 0x4 }, //
			{ KeyEvent.META_DOWN_MASK, 0x8 } //
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unregisterShortcut(int keyCode, int modifierFlags) {
		// Convert keyCode and modifierFlags to windows-values
		int winKeyCode = getNativeKeyCode(keyCode);
		// Modifier bits without a table entry are dropped rather than rejected, so only the key
		// code can stop the call.
		int winModifierFlags = getNativeModifierFlags(modifierFlags);

		// A key code missing from the table gives -1. In that case nothing is unregistered and,
		// unlike registration, nothing is logged either.
		if (winKeyCode != -1) {
			unregisterShortcutN(winKeyCode, winModifierFlags);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void registerShortcutListener(int keyCode, int modifierFlags, Window window, final ShortcutListener listener) {
		// Convert keyCode and modifierFlags to windows-values
		int winKeyCode = getNativeKeyCode(keyCode);
		// Example: CTRL_DOWN_MASK | SHIFT_DOWN_MASK becomes 0x2 | 0x4 = 0x6.
		int winModifierFlags = getNativeModifierFlags(modifierFlags);

		if (winKeyCode != -1) {
			// The caller's listener is never passed to the native side. An anonymous wrapper that
			// captures it is passed instead, so every event goes through the reverse conversion
			// first.
			registerShortcutN(winKeyCode, winModifierFlags, new ShortcutListener() {
				@Override
				public void shortcutPressed(ShortcutEvent e) {
					// Convert windows-values to java-values.
					ShortcutEvent newEvent = new ShortcutEvent();
					// The table lists each native code once, so a registered key maps back to the
					// Java code it was registered with. A native code outside the table arrives as
					// -1.
					newEvent.setKeyCode(getJavaKeyCode(e.getKeyCode()));
					newEvent.setModifierFlags(getJavaModifierFlags(e.getModifierFlags()));
					listener.shortcutPressed(newEvent);
				}
			});
		} else {
			// The {0} placeholder is filled with the boxed key code by the logger's message
			// formatting. Nothing is registered in this branch.
			logger.log(Level.WARNING, "Java KeyCode {0} cannot be translated to native virtual keycodes.", keyCode);
		}
	}

	/**
	 * Determines the windows-virtual-keyCode (native code) to the given
	 * java-keyEvent-keyCode.
	 *
	 * @param javaKeyCode
	 *            The java-keyEvent-keyCode.
	 * @return The windows-virtual-keyCode, or -1 if the native-keyCode is unknown.
	 */
	private int getNativeKeyCode(int javaKeyCode) {
		// Linear scan that returns the second column of the first row whose first column matches.
		for (int i = 0; i < KEY_CODE_TABLE.length; i++) {
			if (KEY_CODE_TABLE[i][0] == javaKeyCode) {
				return KEY_CODE_TABLE[i][1];
			}
		}
		// Fallback
		return -1;
	}

	/**
	 * Determines the windows-modifier-flags (native) to the given java-modifier-flags.
	 *
	 * @param javaModifierFlags
	 *            The modifier-flags of the java-keyEvent.
	 * @return The windows-modifier-flags.
	 */
	private int getNativeModifierFlags(int javaModifierFlags) {
		int nativeModifierFlags = 0;
		for (int i = 0; i < MODIFIER_FLAGS_TABLE.length; i++) {
			// Each Java mask in the table is a single bit, so a non-zero AND means that modifier
			// is held and its native flag is ORed in. Other modifier bits, such as
			// ALT_GRAPH_DOWN_MASK, are ignored.
			if ((javaModifierFlags & MODIFIER_FLAGS_TABLE[i][0]) > 0) {
				nativeModifierFlags |= MODIFIER_FLAGS_TABLE[i][1];
			}
		}
		// Zero means no modifier, for example for a Java mask of 0 or one with only untranslated
		// bits.
		return nativeModifierFlags;
	}

	/**
	 * Determines the java-keyEvent-keyCode to the given windows-virtual-keyCode
	 * (native).
	 *
	 * @param nativeKeyCode
	 *            The windows-virtual-keyCode.
	 * @return The java-keyEvent-keyCode or -1 the keycode is unknown.
	 */
	private int getJavaKeyCode(int nativeKeyCode) {
		// Reverse lookup on the second column. Only the wrapper listener uses it, for incoming
		// events.
		for (int i = 0; i < KEY_CODE_TABLE.length; i++) {
			if (KEY_CODE_TABLE[i][1] == nativeKeyCode) {
				return KEY_CODE_TABLE[i][0];
			}
		}
		// Fallback
		return -1;
	}

	/**
	 * Mirror of getNativeModifierFlags: each native flag set in the input adds its Java mask.
	 * Example: native 0x3 gives ALT_DOWN_MASK | CTRL_DOWN_MASK.
	 */
	private int getJavaModifierFlags(int nativeModifierFlags) {
		int javaModifierFlags = 0;
		for (int i = 0; i < MODIFIER_FLAGS_TABLE.length; i++) {
			if ((nativeModifierFlags & MODIFIER_FLAGS_TABLE[i][1]) > 0) {
				javaModifierFlags |= MODIFIER_FLAGS_TABLE[i][0];
			}
		}
		// Native bits outside the four table flags are dropped.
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
