/*
 * Checks that validators attached by the base config reject bad values for a volume's name and
 * server and for the global concurrent access policy. setUp installs the test host, initialises
 * the configuration singleton and adds a test user whose volume list the volume test uses.
 * tearDown removes the singleton, so each test starts over. Each refused value must surface as its
 * own exception type thrown from setValue.
 */
package com.bridelin.client.drive.service.config.support.volume;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.ConfigTestHost;
import com.bridelin.client.drive.service.config.ConfigurationImpl;
import com.bridelin.client.drive.service.config.global.ConcurrentAccessPolicy;
import com.bridelin.client.drive.service.config.support.ConfigValidatorException;
import com.bridelin.client.drive.service.config.support.volume.exception.InvalidVolumeNameException;
import com.bridelin.client.drive.service.config.support.volume.exception.InvalidVolumeNameLengthException;
import com.bridelin.client.drive.service.config.support.volume.exception.ServerURLInvalidException;
import com.bridelin.client.drive.service.config.support.volume.exception.UniqueVolumeNameException;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeSettings;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The validators that the shipped base config attaches to volume and global settings.
 */
class VolumeValidatorsTest {

    private VolumeList volumes;

    @BeforeEach
    void setUp() throws Exception {
        ConfigTestHost.install();
        ConfigurationImpl.init();
        // Each test gets a new user and volume list, because the singleton is rebuilt before every
        // test.
        volumes = ConfigurationImpl.getInstance().getUsersSettings().getUserList().addNewListElement("Bridelin-users-test")
                .getVolumeManager().getVolumeList();
    }

    @AfterEach
    void tearDown() {
        ConfigurationImpl.removeInstance();
    }

    @Test
    void newVolumeRefusesInvalidNamesAndServer() throws Exception {
        // A first volume named Docs has to exist so that the uniqueness check below has a name to
        // clash with.
        volumes.addNewListElement().getName().setValue("Docs");
        VolumeSettings volume = volumes.addNewListElement();

        assertThrows(InvalidVolumeNameLengthException.class,
                () -> volume.getName().setValue("v".repeat(Constants.getMaxVolumeNameLength() + 1)));
        InvalidVolumeNameException invalid = assertThrows(InvalidVolumeNameException.class, () -> volume.getName().setValue("a/b"));
        // The exception carries the characters the validator refuses, and they must equal the
        // constant declared on VolumeNameValidator.
        assertEquals(VolumeNameValidator.INVALID_CHARACTERS, invalid.getInvalidCharacters());
        // DOCS differs from the existing Docs only in case, so names are compared without regard
        // to case.
        assertThrows(UniqueVolumeNameException.class, () -> volume.getName().setValue("DOCS"));
        assertThrows(ServerURLInvalidException.class, () -> volume.getServer().setValue("ftp://x"));
    }

    @Test
    void concurrentAccessPolicyRefusesUnknownValue() throws Exception {
        ConcurrentAccessPolicy policy = ConfigurationImpl.getInstance().getGlobalSettings().getCollaboration().getConcurrentAccessPolicy();

        assertThrows(ConfigValidatorException.class, () -> policy.setValue("BOGUS"));
        // After the refused set the policy still reads ALLOW, so a failed validation leaves the
        // previous value in place.
        assertEquals("ALLOW", policy.getValue());
    }
}
