/*
 * Checks how FsApiException.getTranslatedException maps remote-protocol exceptions to FS API
 * types. Forbidden, unauthorized and conflict all become AccessDeniedException, and a locked
 * resource becomes SharingViolationException. A remote not-found becomes the FS API
 * NotFoundException that keeps the remote exception as its cause. A multistatus error becomes a
 * MultiFsApiException whose items keep the order, resource path and per-item translation of the
 * error list.
 */
package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.ResourceLockedException;
import com.bridelin.client.drive.remoteprotocol.UnauthorizedException;
import com.bridelin.client.drive.remoteprotocol.multistatus.ErrorItem;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusErrorException;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusErrorResult;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

class FsApiExceptionTest {

    @Test
    void remoteFailuresBecomeTheirFsApiTypes() {
        assertInstanceOf(AccessDeniedException.class, FsApiException.getTranslatedException("m", new ForbiddenException("/a")));
        assertInstanceOf(AccessDeniedException.class, FsApiException.getTranslatedException("m", new UnauthorizedException("/a")));
        assertInstanceOf(AccessDeniedException.class, FsApiException.getTranslatedException("m", new ConflictException("/a")));
        assertInstanceOf(SharingViolationException.class, FsApiException.getTranslatedException("m", new ResourceLockedException("/a")));
        // The remote NotFoundException is written fully qualified because this package has its own
        // NotFoundException, which is the type asserted below.
        Exception remote = new com.bridelin.client.drive.remoteprotocol.NotFoundException("/a");
        FsApiException translated = FsApiException.getTranslatedException("m", remote);
        assertInstanceOf(NotFoundException.class, translated);
        // assertSame checks identity, so the cause must be the very remote exception passed in,
        // not a wrapper around it.
        assertSame(remote, translated.getCause());
    }

    @Test
    void multistatusErrorKeepsEachTranslatedItem() {
        List<ErrorItem> items = Arrays.asList(new ErrorItem("HTTP/1.1 423 Locked", "/a"), new ErrorItem("HTTP/1.1 403 Forbidden", "/b"));
        // The anonymous MultistatusErrorResult overrides getErrorList, so the translation sees
        // exactly the two items built above, in that order.
        MultistatusErrorResult result = new MultistatusErrorResult() {
            @Override
            public List<ErrorItem> getErrorList() {
                return items;
            }
        };
        FsApiException translated = FsApiException.getTranslatedException("m", new MultistatusErrorException("multi", result));
        // assertInstanceOf returns its argument already cast, so getExceptions can be chained onto
        // it. The items are then checked by index, which makes the list order part of the rule:
        // the 423 item on /a comes first and the 403 item on /b comes second.
        List<MultiFsApiException.ExceptionItem> got = assertInstanceOf(MultiFsApiException.class, translated).getExceptions();
        assertEquals(2, got.size());
        assertEquals("/a", got.get(0).resource);
        assertInstanceOf(SharingViolationException.class, got.get(0).exception);
        assertEquals("/b", got.get(1).resource);
        assertInstanceOf(AccessDeniedException.class, got.get(1).exception);
    }
}
