/*
 * Tests how CredentialsFactory.obtainPassword chooses between a configured password and the
 * callback. The callback counts its calls and sets "typed" as the password. Each test builds fresh
 * data with user "user" and a URL, then checks the returned flag, the resulting password and the
 * call count. A new instance per test resets the counter.
 */
package com.bridelin.client.utils.credentials;

import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CredentialsFactoryTest {

    private final AtomicInteger callbacks = new AtomicInteger();
    private final CredentialsCallback callback = data -> {
        callbacks.incrementAndGet();
        // The callback writes into the data object it is given, so the result is read back from
        // that same object.
        data.getCredentials().setPassword(new Password("typed"));
        return true;
    };
    private final CredentialsFactory factory = new CredentialsFactory(callback, true);

    private static CredentialsCallbackData data() {
        CredentialsCallbackData data = new CredentialsCallbackData();
        Credentials credentials = new Credentials();
        credentials.setUsername("user");
        data.setCredentials(credentials);
        data.setUrl("http://localhost/dav");
        return data;
    }

    @Test
    void configuredPasswordIsUsedOnTheFirstTryWithoutTheCallback() throws Exception {
        CredentialsCallbackData data = data();
        // With false as the first flag and a non-empty configured password, the configured
        // password is copied into the data and the callback is not asked.
        assertTrue(factory.obtainPassword(false, data, "configured", false));
        assertEquals("configured", data.getCredentials().getPassword().getPasswordUnsafe());
        assertEquals(0, callbacks.get());
    }

    @Test
    void lockedConfiguredPasswordEndsARetry() throws Exception {
        // With both flags true, the result is false and the callback is never called.
        assertFalse(factory.obtainPassword(true, data(), "configured", true));
        assertEquals(0, callbacks.get());
    }

    @Test
    void emptyConfiguredPasswordReachesTheCallback() throws Exception {
        CredentialsCallbackData data = data();
        // An empty configured password is not used. The callback is asked once, and its "typed"
        // ends up in the data.
        assertTrue(factory.obtainPassword(true, data, "", false));
        assertEquals("typed", data.getCredentials().getPassword().getPasswordUnsafe());
        assertEquals(1, callbacks.get());
    }
}
