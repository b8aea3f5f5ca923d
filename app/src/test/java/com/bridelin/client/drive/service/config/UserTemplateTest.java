/*
 * Checks that a user entry added to a freshly initialised configuration is filled from the base
 * config's user template, and that the user's own changes survive a store and a reload. setUp
 * installs the test host and initialises the configuration singleton before each test, and
 * tearDown removes it, so every test starts from the shipped defaults. The test drops and
 * re-creates the singleton partway through, so the second half sees only what was written to the
 * user config file and nothing left in memory.
 */
package com.bridelin.client.drive.service.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.JConfigDefaultUserMacroExpander;
import com.bridelin.client.drive.service.config.user.ProxySettings;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.loaderstorer.helper.XmlFileGenericNodePersister;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A user added at login gets the user template of the shipped base config; the changes of the
 * user are stored and loaded again at the user level (100).
 */
class UserTemplateTest {

    @BeforeEach
    void setUp() throws Exception {
        ConfigTestHost.install();
        ConfigurationImpl.init();
    }

    @AfterEach
    void tearDown() {
        ConfigurationImpl.removeInstance();
    }

    /** Adds the user entry as the user manager does at login. */
    private static UserSettings addUser() throws Exception {
        UserSettings user = ConfigurationImpl.getInstance().getUsersSettings().getUserList().addNewListElement("Bridelin-users-test");
        // The expander is attached before the caller reads any value of the user, so the directory
        // values checked in the test are read with it in place.
        user.getGenericNode().setJConfigMacroExpander(new IJConfigMacroExpander[] {new JConfigDefaultUserMacroExpander()});
        return user;
    }

    @Test
    void newUserGetsTemplateAndKeepsStoredChanges() throws Exception {
        UserSettings user = addUser();
        ProxySettings[] proxies = user.getProxyList().getElementsInArray();
        assertEquals(1, proxies.length);
        assertEquals("DONT_USE_PROXY", proxies[0].getProxyUsage().getValue());
        // The values are compared as Path objects rather than strings, so a spelling difference
        // such as a trailing separator does not fail the check.
        assertEquals(Path.of(Constants.getUserCacheDirectory()), Path.of(user.getUserCacheDir().getValue()));
        assertEquals(Path.of(Constants.getUserLogDirectory()), Path.of(user.getLogDirectory().getValue()));

        proxies[0].getProxyPort().setValue(3128);
        user.getDirmanSettings().getMultipleConnections().setValue(2);
        // The user node is written to the user config file, which is the only link between the
        // first configuration instance and the second.
        new XmlFileGenericNodePersister().storeUserChangesToXmlFile((ILoadStoreCapableGenericNode) user.getGenericNode(),
                Constants.getUserConfigFilePath());

        // Dropping and re-initialising the singleton discards the in-memory values, so the checks
        // below pass only if port 3128 and the count 2 come back from the file.
        ConfigurationImpl.removeInstance();
        ConfigurationImpl.init();
        user = addUser();
        // The file is applied after addUser has filled the node from the template, so the stored
        // values override the template values on level 100.
        new XmlFileGenericNodePersister().updateNodeFromXmlFileOnLevel(Constants.getUserConfigFilePath(),
                (ILoadStoreCapableGenericNode) user.getGenericNode(), 100);

        assertEquals(2, user.getDirmanSettings().getMultipleConnections().getValue());
        proxies = user.getProxyList().getElementsInArray();
        // There is still one proxy after the load, so the stored proxy entry updates the
        // template's entry instead of adding a second one.
        assertEquals(1, proxies.length);
        assertEquals(3128, proxies[0].getProxyPort().getValue());
    }
}
