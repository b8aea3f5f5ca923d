/*
 * Checks the WebDAV parsing helpers on literal input, with no server involved. MultistatusParse
 * turns PROPPATCH and file-operation multistatus bodies into ErrorItem lists. ReportParse reads a
 * principal search property set. WDURICoder decodes URLs, and RemoteAttributeXMLUtil escapes
 * attribute names into XML element names and back.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.ResourceLockedException;
import com.bridelin.client.drive.remoteprotocol.multistatus.ErrorItem;

import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * Multistatus bodies, URL decoding and the escaping of attribute names.
 */
class WDParsingTest {

    @Test
    void proppatchMultistatusNamesFailedProperty() throws Exception {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<D:multistatus xmlns:D=\"DAV:\"><D:response><D:href>/dav/a.txt</D:href>"
                + "<D:propstat><D:prop><x:color xmlns:x=\"urn:x\"/></D:prop><D:status>HTTP/1.1 403 Forbidden</D:status></D:propstat>"
                + "<D:propstat><D:prop><x:size xmlns:x=\"urn:x\"/></D:prop><D:status>HTTP/1.1 424 Failed Dependency</D:status></D:propstat>"
                + "</D:response></D:multistatus>";
        // The 424 Failed Dependency propstat is not reported as an error of its own, so only the
        // 403 remains. The item's resource is the property's local name, not the href.
        List<ErrorItem> items = MultistatusParse.checkProppatchMultistatusBody(body).getErrorList();
        assertEquals(1, items.size());
        assertEquals("color", items.get(0).getResource());
        assertInstanceOf(ForbiddenException.class, items.get(0).getException());
    }

    @Test
    void fileOperationMultistatusGivesRelativeHrefs() throws Exception {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<multistatus xmlns=\"DAV:\"><response><href>http://127.0.0.1/dav/d/locked.txt</href>"
                + "<status>HTTP/1.1 423 Locked</status></response></multistatus>";
        // The second argument is the server base. It is removed from the absolute href, leaving
        // "/d/locked.txt". Status 423 maps to ResourceLockedException.
        List<ErrorItem> items = MultistatusParse.checkFileOperationMultistatusBody(body, "http://127.0.0.1/dav").getErrorList();
        assertEquals(1, items.size());
        assertEquals("/d/locked.txt", items.get(0).getResource());
        assertInstanceOf(ResourceLockedException.class, items.get(0).getException());
    }

    @Test
    void multistatusWithOnlySuccessGivesNoItems() throws Exception {
        String body = "<D:multistatus xmlns:D=\"DAV:\"><D:response><D:href>/dav/a.txt</D:href>"
                + "<D:propstat><D:prop><x:color xmlns:x=\"urn:x\"/></D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat>"
                + "</D:response></D:multistatus>";
        // This body has no XML declaration and only a 200 status, and it yields an empty error
        // list.
        assertTrue(MultistatusParse.checkProppatchMultistatusBody(body).getErrorList().isEmpty());
    }

    @Test
    void indentedPrincipalSearchPropertySetNamesItsProperties() throws Exception {
        // The indentation puts whitespace text between the elements, and it must not be read as
        // extra properties: exactly one property is expected.
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<D:principal-search-property-set xmlns:D=\"DAV:\">\n"
                + "  <D:principal-search-property>\n"
                + "    <D:prop>\n"
                + "      <D:displayname/>\n"
                + "    </D:prop>\n"
                + "    <D:description xml:lang=\"en\">Full name</D:description>\n"
                + "  </D:principal-search-property>\n"
                + "</D:principal-search-property-set>\n";
        List<PrincipalSearchPropertyInfo> set = ReportParse.parsePrincipalSearchPropertySet(
                new java.io.ByteArrayInputStream(body.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        assertEquals(1, set.size());
        assertEquals("displayname", set.get(0).property);
        assertEquals("DAV:", set.get(0).namespace);
    }

    @Test
    void decodeKeepsPlus() throws Exception {
        // '+' stays literal, unlike HTML form decoding. "%20" becomes a space and "%2B" becomes
        // '+'. Both overloads give the same result.
        assertEquals("a+b c+d.txt", WDURICoder.decode("a+b%20c%2Bd.txt"));
        assertEquals("a+b c+d.txt", WDURICoder.decode("a+b%20c%2Bd.txt", "UTF-8"));
    }

    @Test
    void attributeNamesEscapeToXmlNamesAndBack() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // None of these is usable as an element name as given: a space, a leading digit, and a
        // name that already looks like an escape and so must itself be escaped for unescape to
        // restore it.
        for (String name : new String[] { "a b", "1x", "_x0020_" }) {
            String escaped = RemoteAttributeXMLUtil.escapeStringForXmlElementName(name);
            assertNotEquals(name, escaped);
            // createElement throws DOMException on an invalid name, so this line proves the
            // escaped form is a valid XML name.
            doc.createElement(escaped);
            assertEquals(name, RemoteAttributeXMLUtil.unescapeStringForXmlElementName(escaped));
        }
        // A name that is already valid passes through unchanged.
        assertEquals("color", RemoteAttributeXMLUtil.escapeStringForXmlElementName("color"));
    }
}
