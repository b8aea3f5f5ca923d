package com.bridelin.client.utils;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.fsutils.FileExceptionTranslator;
import com.bridelin.client.fsutils.FileSharingViolationException;
import com.bridelin.client.fsutils.NativeRCException;
import com.bridelin.client.fsutils.RCErrorCodes;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SingleInstanceCheckerTest {

    @Test
    void sharingViolationIsTranslatedToItsOwnException() {
        NativeRCException nativeEx = new NativeRCException(RCErrorCodes.X_E_SHARING_VIOLATION, 11, "EWOULDBLOCK");
        assertInstanceOf(FileSharingViolationException.class, FileExceptionTranslator.translate(nativeEx, "lock", "open"));
    }

    @Test
    void secondCheckerOnTheSameTokenIsRefusedUntilTheFirstUnlocks() throws Exception {
        DriveTestHost.root();
        SingleInstanceChecker first = new SingleInstanceChecker("E_TEST_SERVICE");
        SingleInstanceChecker second = new SingleInstanceChecker("E_TEST_SERVICE");
        try {
            assertTrue(first.tryLock());
            assertFalse(second.tryLock());
        } finally {
            first.unlock();
        }
        try {
            assertTrue(second.tryLock());
        } finally {
            second.unlock();
        }
    }
}
