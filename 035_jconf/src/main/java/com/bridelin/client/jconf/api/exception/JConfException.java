package com.bridelin.client.jconf.api.exception;

/**
 * Describes internal error which occured, client does not have to deal with these type of exception,
 * but it is easy to map to JConf emultations, etc.
 */
public class JConfException extends Exception {
    /**
     * So if generated code is unknown to the client, it will be not undefined code
     */
    public final static int unknown = 0;

    //save/load exception, will be not described more closely on client...

    /**
     * IMPORTANT!! this exception is thrown only in case of integration with OJC, in other case, please ignore this exception
     */
    public final static int packageNotDefined = 10001;

    public final static String CODE_PREFIX = "code: ";
    public final static String INFO_PREFIX = "\n info: ";

    private final int code;

    private final String info;

    private String parsableExcDescr = null;

    /**
     * The parsable text is built eagerly, so (5001, "x") gives "code: 5001\n info: x".
     */
    public JConfException(int errCode, String info) {
        this.code = errCode;
        this.info = info;
        this.parsableExcDescr = CODE_PREFIX + errCode + INFO_PREFIX + info;
    }

    public JConfException(String parsableExcDescr) {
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
    public JConfException() {
        // The code unknown is 0.
        this(unknown, "Unknown");
    }

    //code: E1\n info: E2
    public String toString() {
        // This returns the same text that the String constructor parses back, so code and info
        // survive a round trip.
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
        // indexOf finds the first INFO_PREFIX, so everything after it, including a later "\n info:
        // ", becomes the info.
        int startIdx = parsableExcDescr.indexOf(JConfException.INFO_PREFIX) + JConfException.INFO_PREFIX.length();
        return parsableExcDescr.substring(startIdx);
    }

    private int parseCode(String parsableExcDescr) {
        int startIdx = parsableExcDescr.indexOf(JConfException.CODE_PREFIX) + JConfException.CODE_PREFIX.length();
        int endIdx = parsableExcDescr.indexOf(JConfException.INFO_PREFIX);
        // Text without INFO_PREFIX gives endIdx -1 and substring throws
        // StringIndexOutOfBoundsException; a non-numeric code throws NumberFormatException.
        String codeInString = parsableExcDescr.substring(startIdx, endIdx);
        int codeToRet = Integer.parseInt(codeInString);
        return codeToRet;
    }
}
