/*
 * Parses the body of an OPTIONS response into a DOM tree and reads elements in one fixed
 * namespace. parseWebuiLinks builds one WebuiLink per webuilink element, filling each field from
 * the first matching descendant of that kind. parseWebUILockPrefix returns the text of the first
 * lockownerprefix element. Both parsers turn on namespace awareness and refuse DOCTYPE before
 * parsing. The two serializing helpers turn matched nodes into strings: one writes the whole node,
 * the other only its children.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.WebuiLink;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.WebuiLinks;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class is used to extract data out of the "webuilink" elements obtained from
 * the OPTIONS response.
 * Also the same class is used to extract data out of the "lockownerprefix" element.
 */
public class OptionsParse {

    /**
     * Writes the node itself as markup, so the result includes the element's own start and end
     * tags, with no XML declaration in front; parseWebuiLinks uses it for the path element.
     */
    public static String convertNodeToString(Node node) throws TransformerException {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter sw = new StringWriter();
        t.transform(new DOMSource(node), new StreamResult(sw));
        return sw.toString();
    }

    /**
     * Writes only the node's children, each in turn, into one shared writer. The one reused
     * transformer has its output method reset per child, so text children come out as plain
     * characters and element children as markup. For example, <webuiurl>a&amp;b<x/></webuiurl>
     * gives "a&b<x/>". A null node gives null, and a node with no children gives an empty string.
     */
    private static String convertNodeContentToString(Node node) throws TransformerException {
        if (node == null) {
            return null;
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        StringWriter stringWriter = new StringWriter(128);

        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        for (int i = 0; i < node.getChildNodes().getLength(); i++) {

            Node nodeItem = node.getChildNodes().item(i);
            if (nodeItem.getNodeType() == Node.TEXT_NODE) {
                transformer.setOutputProperty(OutputKeys.METHOD, "text");
            } else {
                transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            }
            DOMSource ds = new DOMSource(nodeItem);
            transformer.transform(ds, new StreamResult(stringWriter));
        }
        StringBuffer buffer = stringWriter.getBuffer();
        return buffer.toString();
    }

    /**
     *
     * @param is The content of OPTIONS response to parse out the "webuilink" elements.
     * @return The object holding one link per "webuilink" element found.
     */
    public static WebuiLinks parseWebuiLinks(InputStream is) throws RemoteProtocolException {

        WebuiLinks result = new WebuiLinks();

        javax.xml.parsers.DocumentBuilderFactory factory =
                javax.xml.parsers.DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);

        // Every lookup below uses this namespace, so elements with the same local name in any
        // other namespace are ignored.
        String ns = "http://www.bridelin.com/namespaces/StorageServer";
        try {
            // DOCTYPE declarations are refused so that no external entities get resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
            // Parse and read failures are wrapped in RemoteProtocolException below, while
            // parseWebUILockPrefix logs them and returns null instead.
            org.w3c.dom.Document doc = builder.parse(is);

            org.w3c.dom.Element optionsResponse = doc.getDocumentElement();

            // getElementsByTagNameNS searches all descendants, not just direct children; the
            // nested lookups below do the same and take the first match in document order.
            NodeList webuilinks = optionsResponse.getElementsByTagNameNS(ns, "webuilink");
            for (int i = 0; i < webuilinks.getLength(); i++) {
                WebuiLink link = new WebuiLink();
                NodeList webuiurl = ((Element) webuilinks.item(i)).getElementsByTagNameNS(ns, "webuiurl");
                // The path is read only when a webuiurl exists, so a link without one never gets a
                // replacing string. A transformer failure is logged and the link is still added
                // with the fields set so far.
                if (webuiurl.getLength() > 0) {
                    try {
                        link.setWebuiurl(convertNodeContentToString(webuiurl.item(0)));

                        NodeList path = ((Element) webuilinks.item(i)).getElementsByTagNameNS(ns, "path");
                        if (path.getLength() > 0) {
                            link.setReplacingString(convertNodeToString(path.item(0)));
                        }
                    } catch (TransformerException ex) {
                        Logger.getLogger(OptionsParse.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                NodeList defaultdisplay = ((Element) webuilinks.item(i)).getElementsByTagNameNS(ns, "defaultdisplay");
                if (defaultdisplay.getLength() > 0) {
                    // getTextContent joins the text of all descendants and drops child markup,
                    // unlike convertNodeContentToString used for webuiurl and id.
                    link.setDefaultdisplay(((Element) defaultdisplay.item(0)).getTextContent());
                }

                NodeList appliestoresources = ((Element) webuilinks.item(i)).getElementsByTagNameNS(ns, "appliestoresources");
                if (appliestoresources.getLength() > 0) {
                    // "<D:resourcetype/>" is set only if the first element child does not have any element children itself
                    Node firstChild = firstElementChild(appliestoresources.item(0));
                    // For <appliestoresources><D:resourcetype/></appliestoresources> the first
                    // child has no element children, so the field is set. If the first child has
                    // an element child of its own, such as
                    // <D:resourcetype><D:collection/></D:resourcetype>, or if no element child
                    // exists at all, the field stays unset.
                    if (firstChild != null && firstElementChild(firstChild) == null) {
                        link.setAppliestoresources("<D:resourcetype/>");
                    }
                }

                NodeList id = ((Element) webuilinks.item(i)).getElementsByTagNameNS(ns, "id");
                if (id.getLength() > 0) {
                    try {
                        link.setId(convertNodeContentToString(id.item(0)));
                    } catch (TransformerException ex) {
                        Logger.getLogger(OptionsParse.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

                NodeList hrefprefix = ((Element) webuilinks.item(i)).getElementsByTagNameNS(ns, "hrefprefix");
                if (hrefprefix.getLength() > 0) {
                    link.setHrefprefix(((Element) hrefprefix.item(0)).getTextContent());
                }

                // Every webuilink element yields one entry, even when none of its fields were
                // found.
                result.addWebUiLink(link);
            }

        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (java.io.IOException e) {
            throw new RemoteProtocolException(e);
        } catch (org.xml.sax.SAXException e) {
            throw new RemoteProtocolException(e);
        }
        return result;
    }

    /**
     * Skips text, whitespace and comment nodes and returns the first element child in order, or
     * null when there is none.
     */
    static Node firstElementChild(Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                return child;
            }
        }
        return null;
    }

    /**
     *
     * @param is The content of OPTIONS response to parse out the "lockownerprefix" message.
     * @return The text of the "lockownerprefix" element. Can be null, if the element
     * is missing in the OPTIONS response or the response could not be read.
     */
    public static String parseWebUILockPrefix(InputStream is) throws RemoteProtocolException {

        javax.xml.parsers.DocumentBuilderFactory factory =
                javax.xml.parsers.DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        String ns = "http://www.bridelin.com/namespaces/StorageServer";
        try {
            // DOCTYPE declarations are refused so that no external entities get resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
            org.w3c.dom.Document doc = builder.parse(is);

            org.w3c.dom.Element optionsResponse = doc.getDocumentElement();
            NodeList prefix = optionsResponse.getElementsByTagNameNS(ns, "lockownerprefix");
            // Only the first lockownerprefix in document order counts; its text includes all
            // descendant text.
            if (prefix != null && prefix.getLength() > 0) {
                return prefix.item(0).getTextContent();
            } else {
                return null;
            }
        } catch (SAXException ex) {
            Logger.getLogger(OptionsParse.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        } catch (IOException ex) {
            Logger.getLogger(OptionsParse.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        }
    }
}
