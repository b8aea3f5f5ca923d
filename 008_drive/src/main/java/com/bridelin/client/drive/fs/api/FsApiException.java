/*
 * Base exception of the FS API, which also turns remote-protocol exceptions into FS API types.
 * getTranslatedException is the entry point: a multistatus error becomes a MultiFsApiException
 * with one translated item per failed resource, and any other exception is mapped by type in
 * internalGetTranslatedException. The caller's message becomes the new exception's message, or,
 * when the input already is an FsApiException, is stored in changedMessage so getMessage puts it
 * first.
 */
package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.InvalidDirlistContentException;
import com.bridelin.client.drive.remoteprotocol.ResourceLockedException;
import com.bridelin.client.drive.remoteprotocol.UnauthorizedException;
import com.bridelin.client.drive.remoteprotocol.multistatus.ErrorItem;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusErrorException;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for exceptions which can be thrown during FS API operations.
 * 
 */
public class FsApiException extends Exception {
  /**
   * Set only during translation; while null, getMessage returns the constructor's message
   * unchanged.
   */
  private String changedMessage;

  /**
   * Constructor with exception param.
   * 
   * @param ex exception
   */
  public FsApiException(Exception ex) {
    super("", ex);
  }

  /**
   * Constructor with description param.
   * 
   * @param msg description
   */
  public FsApiException(String msg) {
    super(msg);
  }

  /**
   * Constructor with description and cause param.
   * 
   * @param msg description
   * @param cause exception cause
   */
  public FsApiException(String msg, Throwable cause) {
    super(msg, cause);
  }

  private void setChangedMessage(String msg) {
    this.changedMessage = msg;
  }

  /**
   * Final, so every subclass reports the prefixed form. Example: translating an FsApiException
   * with message "timeout" under "Cannot open" gives "Cannot open\ntimeout".
   */
  @Override
  public final String getMessage() {
    if (this.changedMessage != null) {
      return this.changedMessage + "\n" + super.getMessage();
    } else {
      return super.getMessage();
    }
  }

  /**
   * Converts exception from remote protocol to appropriate FsApiException.
   * 
   * @param message new message of exception
   * @param ex exception instance
   * @return translated FsApiException
   */
  public static FsApiException getTranslatedException(String message, Exception ex) {
    if (null == ex) {
      return new FsApiException(message);
    } else {
      FsApiException ret = null;
      // A multistatus failure covers several resources, so each error in its list is translated on
      // its own and paired with its resource.
      if (ex instanceof MultistatusErrorException) {
        MultiFsApiException multiRet = new MultiFsApiException(message, ex);
        MultistatusErrorException multiEx = (MultistatusErrorException)ex;
        List<MultiFsApiException.ExceptionItem> exceptions = new ArrayList<MultiFsApiException.ExceptionItem>();
        for (ErrorItem item : multiEx.getErrorMultistatusResult().getErrorList()) {
          // ExceptionItem is an inner class, so the enclosing multiRet must exist before any item
          // is built.
          exceptions.add(multiRet.new ExceptionItem(item.getResource(), internalGetTranslatedException(message,
                                                                                                       item.getException())));
        }
        multiRet.addExceptions(exceptions);
        ret = multiRet;
      } else {
        ret = internalGetTranslatedException(message, ex);
      }
      return ret;
    }
  }

  private static FsApiException internalGetTranslatedException(String message, Exception ex) {
    if (ex == null) {
      return new FsApiException(message);
    } else {
      // An existing FsApiException is reused, not wrapped; translating it again replaces any
      // earlier prefix.
      if (ex instanceof FsApiException) {
        ((FsApiException)ex).setChangedMessage(message);
        return (FsApiException)ex;
      } else {
        // Checks run in order and the first match wins; forbidden, unauthorized and conflict all
        // become AccessDeniedException.
        if (ex instanceof ForbiddenException) {
          return new AccessDeniedException(message, ex);
        } else if (ex instanceof ResourceLockedException) {
          return new SharingViolationException(message, ex);
        } else if (ex instanceof com.bridelin.client.drive.remoteprotocol.NotFoundException) {
          return new NotFoundException(message, ex);
        } else if (ex instanceof UnauthorizedException) {
          return new AccessDeniedException(message, ex);
        } else if (ex instanceof InvalidDirlistContentException) {
          return new FsApiIOException(message, ex);
        } else if (ex instanceof ConflictException) {
          return new AccessDeniedException(message, ex);
        }
        // Any other type, unchecked ones included, is wrapped in a plain FsApiException with the
        // message and cause.
        return new FsApiException(message, ex);
      }
    }
  }

}
