package com.bridelin.client.drive.service.exception;

import com.bridelin.client.drive.constants.Messages;
import com.bridelin.client.utils.StringUtils;

/**
 * General class for any exception provided by user service module.
 */
public class ServiceException extends Exception {

    //special keys to be used for finding beginning and ending of Key section of exception message
    private static final char beginKey = '[';
    private static final char endKey = ']';
    //fields separator (character) in key section of exception message
    private static final char separator = ';';
    //characters which must be escaped in key section of exception message
    private static final String charsToEscape = beginKey + "" + endKey + separator;

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates new ServiceException object whose message contains special key parsable by UI, 
     * which may contain key (position "0") and some optional information (from position "1")
     * which can be used as substitutions in resource bundle message on UI side.
     * This message can not be modified and is always on the end of the exception message.
     * 
     * @param message exception message
     * @param key message id for message in resource bundle (from optional language bundle file), which may contain parameters - from position "1"
     * @param additionalInfos additional information which may be used in resource bundle message as substitutions
     * @return new ServiceException object created with given parameters
     */
    public static ServiceException createTranslateServiceException(String message, Messages.MessagesID key, Object... additionalInfos) {
        // Only this factory adds a key section; the plain constructors keep the message exactly as
        // given.
        return new ServiceException(formatMessage(message, key, additionalInfos));
    }

    /**
     * Formats given parameters to be parsable by UI
     * @return exception message followed by specialSeparator and substitution parameters record if there is any
     */
    private static String formatMessage(String message, Messages.MessagesID key, Object... additionalInfos) {
        // A null message makes the StringBuilder constructor throw NullPointerException. For
        // example, "Upload failed" with a key printing as K and infos 3 and "x" gives "Upload
        // failed[K;3;x]".
        StringBuilder sBuilder = new StringBuilder(message);
        //add separator at the end of message, so UI can parse key (and other fields)
        sBuilder.append(beginKey).append(key);
        // Each info value is escaped but the key is not. A null info throws NullPointerException
        // on toString.
        for (Object infoItem : additionalInfos) {
            sBuilder.append(separator).append(StringUtils.escapeSpecifiedChars(infoItem.toString(), charsToEscape));
        }
        // The closing bracket is written even with no infos, giving "Upload failed[K]".
        sBuilder.append(endKey);
        return sBuilder.toString();
    }
}
