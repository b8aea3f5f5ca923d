/*
 * Starts the service, checks that it answers a volume list request and stays alive, then starts a
 * second service on the same Host. It expects the second one to end within START_TIMEOUT_MS while
 * the first keeps running and answering.
 */
package com.bridelin.client.drive.it;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bridelin.client.drive.service.Service;

import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class ServiceStartTest {

    @Test
    void serviceStartsServesIpcAndRefusesASecondInstance() throws Exception {
        try (Host host = new Host()) {
            Process service = host.start("start-service");
            Service s = host.service(service);
            assertNotNull(s.getUsers().getCurrentUser().getVolumeManager().list());
            assertTrue(service.isAlive(), "service ended");

            // Only the second process's ending is checked here, not its exit code.
            Process second = host.start("start-service");
            assertTrue(second.waitFor(Host.START_TIMEOUT_MS, TimeUnit.MILLISECONDS),
                "second service on the same host root did not end: " + host.log(1, "start-service"));
            assertTrue(service.isAlive(), "first service ended");
            assertNotNull(s.getUsers().getCurrentUser());
            assertFalse(second.isAlive());
        }
    }
}
