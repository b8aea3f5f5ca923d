/*
 * Tests JConfUtil.hasLock and getListElementsValues against a configuration built from an admin
 * file. setUp installs ConfigTestHost and writes an admin update file that puts an edit lock on
 * GetLockInformationTimeout and two entries in AlwaysNotifyList. It then initialises the
 * ConfigurationImpl singleton and keeps its Collaboration section. tearDown removes the singleton
 * after each test. A last test only checks the value types of standalone nodes.
 */
package com.bridelin.client.jconf.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.ConfigTestHost;
import com.bridelin.client.drive.service.config.ConfigurationImpl;
import com.bridelin.client.drive.service.config.global.Collaboration;
import com.bridelin.client.jconf.api.exception.CustomJConfException;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.ValuePart;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Lock and list helpers on the service configuration, with an admin file that locks a node and
 * fills the always-notify list.
 */
class JConfUtilTest {

    /**
     * Collaboration section of the configuration built in setUp.
     */
    private Collaboration collaboration;

    @BeforeEach
    void setUp() throws Exception {
        ConfigTestHost.install();
        // The file is written before ConfigurationImpl.init. gen:locks="edit" puts the lock on the
        // node, and the guids a1 and a2 give the two list elements distinct identities.
        ConfigTestHost.writeUpdateFile(Constants.getAdminConfigFilePath(), "<globalSettings><Collaboration>"
                + "<GetLockInformationTimeout gen:locks=\"edit\"><gen:value>3</gen:value></GetLockInformationTimeout>"
                + "<AlwaysNotifyList><gen:newElement gen:guid=\"a1\"><gen:value>Word</gen:value></gen:newElement>"
                + "<gen:newElement gen:guid=\"a2\"><gen:value>Excel</gen:value></gen:newElement></AlwaysNotifyList>"
                + "</Collaboration></globalSettings>");
        ConfigurationImpl.init();
        collaboration = ConfigurationImpl.getInstance().getGlobalSettings().getCollaboration();
    }

    @AfterEach
    void tearDown() {
        // Removes the singleton, so the next setUp's init does not start from the instance built
        // here.
        ConfigurationImpl.removeInstance();
    }

    @Test
    void hasLockOnlyForLockedNodes() {
        assertTrue(JConfUtil.hasLock(collaboration.getGetLockInformationTimeout().getGenericNode()));
        // ConcurrentAccessPolicy has no gen:locks in the admin file, so it reports no lock.
        assertFalse(JConfUtil.hasLock(collaboration.getConcurrentAccessPolicy().getGenericNode()));
    }

    @Test
    void listElementsValuesAreTypeChecked() throws Exception {
        List<String> always = JConfUtil.getListElementsValues(collaboration.getAlwaysNotifyList().getGenericNode(), String.class);
        // Sorted because the test does not depend on the order in which list elements come back.
        assertEquals(List.of("Excel", "Word"), always.stream().sorted().toList());
        // NeverNotifyList is not in the file and yields an empty list, not null.
        assertEquals(List.of(), JConfUtil.getListElementsValues(collaboration.getNeverNotifyList().getGenericNode(), String.class));

        // "Word" and "Excel" are not Integers. Asking for Integer is vetoed with the customVeto
        // code instead of returning wrongly typed values.
        CustomJConfException ex = assertThrows(CustomJConfException.class,
                () -> JConfUtil.getListElementsValues(collaboration.getAlwaysNotifyList().getGenericNode(), Integer.class));
        assertEquals(CustomJConfException.customVeto, ex.getCode());
    }

    @Test
    void numericNodesReportTheirOwnValueType() throws Exception {
        GenericNode doubleNode = GenericNode.createGenericNode("d");
        doubleNode.setValueType("doublenum");
        // "doublenum" and "longnum" map to the enum constants of the same name.
        assertEquals(ValuePart.ValueTypeEnum.doublenum, doubleNode.getValuePart().getValueType());
        GenericNode longNode = GenericNode.createGenericNode("l");
        longNode.setValueType("longnum");
        assertEquals(ValuePart.ValueTypeEnum.longnum, longNode.getValuePart().getValueType());
    }
}
