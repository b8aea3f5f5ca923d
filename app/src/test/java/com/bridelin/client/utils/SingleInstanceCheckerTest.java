/*
 * Checks that two SingleInstanceChecker objects on the same token exclude each other: while the
 * first holds the lock, the second's tryLock returns false, and after the first unlocks, the
 * second gets it. DriveTestHost.root() is called before either checker is created. Each lock is
 * released in a finally block, even when an assertion fails.
 */
package com.bridelin.client.utils;

import com.bridelin.client.drive.DriveTestHost;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SingleInstanceCheckerTest {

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
