package com.bridelin.client.jconf.api.exception;

/**
 * Describes internal error which occured, client does not have to deal with these type of exception,
 * but it is easy to map to JConf emultations, etc.
 */
public class StopLoadingStoringException extends Exception {
    /**
     * So if generated code is unknown to the client, it will be not undefined code
     */
    public final static int unknown = 0;

    public final static String CODE_PREFIX = "code: ";
    public final static String INFO_PREFIX = "\n info: ";

    private final int code;

    private final String info;

    private String parsableExcDescr = null;

    /**
     * This uses the same text format as JConfException, so (3, "x") gives "code: 3\n info: x".
     */
    public StopLoadingStoringException(int errCode, String info) {
        this.code = errCode;
        this.info = info;
        this.parsableExcDescr = CODE_PREFIX + errCode + INFO_PREFIX + info;
    }

    public StopLoadingStoringException(String parsableExcDescr) {
        // parseInfo must be static because it runs as the argument of super(), before the instance
        // exists.
        super(parseInfo(parsableExcDescr));
        this.code = parseCode(parsableExcDescr);
        this.info = parseInfo(parsableExcDescr);
        this.parsableExcDescr = parsableExcDescr;
    }

    /**
     * Creates mirror of java class java.lang.Throwable, JConf exception types
     * does not distingue type of exception thrown, but only throw cause, code and info
     */
    public StopLoadingStoringException() {
        this(unknown, "Unknown");
    }

    /**
     *
     * @param cause
     * @param code
     */
    public StopLoadingStoringException(int code, Throwable cause) {
        // A null cause throws NullPointerException at cause.getMessage(), and a cause without a
        // message produces "\n info: null" in the text.
        super(cause);
        this.code = code;
        this.info = cause.getMessage();
        this.parsableExcDescr = CODE_PREFIX + code + INFO_PREFIX + cause.getMessage();
    }

    //code: E1\n info: E2
    public String toString() {
        return parsableExcDescr;
    }

    /**
     * Returns parsable exception as string. Exception can be re-instatiated from this string back to original
     * exception via constructor.
     *
     * @return parsable exception
     */
    public String getMessage() {
            return toString();
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    private static String parseInfo(String parsableExcDescr) {
        // The first INFO_PREFIX ends the code and starts the info, as in JConfException.
        int startIdx = parsableExcDescr.indexOf(INFO_PREFIX) + INFO_PREFIX.length();
        return parsableExcDescr.substring(startIdx);
    }

    private static int parseCode(String parsableExcDescr) {
        int startIdx = parsableExcDescr.indexOf(CODE_PREFIX) + CODE_PREFIX.length();
        int endIdx = parsableExcDescr.indexOf(INFO_PREFIX);
        // Text without INFO_PREFIX makes substring throw StringIndexOutOfBoundsException; a
        // non-numeric code throws NumberFormatException.
        String codeInString = parsableExcDescr.substring(startIdx, endIdx);
        int codeToRet = Integer.parseInt(codeInString);
        return codeToRet;
    }
}
