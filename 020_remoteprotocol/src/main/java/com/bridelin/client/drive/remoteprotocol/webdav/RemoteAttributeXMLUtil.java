package com.bridelin.client.drive.remoteprotocol.webdav;

/**
 * Turns any attribute name into a valid XML element name and back. Each UTF-16 unit that may not
 * stand at its place in an XML name (without ':') becomes "_xHHHH_"; an '_' that starts such a
 * pattern in the input becomes "_x005F_". Valid names without such patterns stay unchanged.
 */
public class RemoteAttributeXMLUtil {

    public static String escapeStringForXmlElementName(String name) {
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            boolean valid = (i == 0) ? isNameStartChar(c) : isNameChar(c);
            if (!valid || (c == '_' && isEscapePattern(name, i))) {
                sb.append(String.format("_x%04X_", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String unescapeStringForXmlElementName(String name) {
        StringBuilder sb = new StringBuilder(name.length());
        int i = 0;
        while (i < name.length()) {
            if (isEscapePattern(name, i)) {
                sb.append((char) Integer.parseInt(name.substring(i + 2, i + 6), 16));
                i += 7;
            } else {
                sb.append(name.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * True when "_xHHHH_" starts at index i.
     */
    private static boolean isEscapePattern(String s, int i) {
        if (i + 7 > s.length() || s.charAt(i) != '_' || s.charAt(i + 1) != 'x' || s.charAt(i + 6) != '_') {
            return false;
        }
        for (int j = i + 2; j < i + 6; j++) {
            if (Character.digit(s.charAt(j), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean isNameStartChar(char c) {
        return (c >= 'A' && c <= 'Z') || c == '_' || (c >= 'a' && c <= 'z')
                || (c >= 0xC0 && c <= 0xD6) || (c >= 0xD8 && c <= 0xF6) || (c >= 0xF8 && c <= 0x2FF)
                || (c >= 0x370 && c <= 0x37D) || (c >= 0x37F && c <= 0x1FFF) || (c >= 0x200C && c <= 0x200D)
                || (c >= 0x2070 && c <= 0x218F) || (c >= 0x2C00 && c <= 0x2FEF) || (c >= 0x3001 && c <= 0xD7FF)
                || (c >= 0xF900 && c <= 0xFDCF) || (c >= 0xFDF0 && c <= 0xFFFD);
    }

    private static boolean isNameChar(char c) {
        return isNameStartChar(c) || c == '-' || c == '.' || (c >= '0' && c <= '9') || c == 0xB7
                || (c >= 0x300 && c <= 0x36F) || (c >= 0x203F && c <= 0x2040);
    }
}
