/*
 * Parses a WebDAV 207 multistatus body into error-result objects. The PROPPATCH form keeps a
 * status for each property, and the file-operation form keeps a status and hrefs for each
 * resource. Both go through parse, a namespace-aware DOM parse that refuses DOCTYPE declarations,
 * and then walk only direct children in the DAV: namespace through children and firstChild. Parse
 * failures surface as Apache HttpCore's HttpException, because that import shadows this package's
 * HttpException.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.multistatus.FileOperationMultistatusErrorResult;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusErrorResult;
import com.bridelin.client.drive.remoteprotocol.multistatus.ProppatchMultistatusErrorResult;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the per-resource results of a 207 multistatus body.
 */
public class MultistatusParse {

    /**
     * Parser feature that makes any DOCTYPE a parse error, which keeps entity definitions in a
     * server body from being processed.
     */
    private static final String DISALLOW_DOCTYPE_FEATURE = "http://apache.org/xml/features/disallow-doctype-decl";

    /**
     * One Response per DAV:response and one Propstat per property of each DAV:propstat, named by
     * the property's local name.
     */
    static MultistatusErrorResult checkProppatchMultistatusBody(String body) throws IOException, HttpException {
        ProppatchMultistatusErrorResult result = new ProppatchMultistatusErrorResult();
        Element multistatus = parse(body);
        for (Element responseElement : children(multistatus, "response")) {
            // Response and Propstat are inner classes, so instances are created through the result
            // object they belong to.
            ProppatchMultistatusErrorResult.Response response = result.new Response();
            Element href = firstChild(responseElement, "href");
            // A missing href or responsedescription leaves that field unset instead of failing.
            if (href != null) {
                response.setHref(XmlUtils.getTrimmedTextContent(href));
            }
            Element description = firstChild(responseElement, "responsedescription");
            if (description != null) {
                response.setResponseDescription(XmlUtils.getTrimmedTextContent(description));
            }
            for (Element propstatElement : children(responseElement, "propstat")) {
                // One status covers every property listed in its propstat. A propstat without a
                // status gives each of its Propstats a null status.
                Element status = firstChild(propstatElement, "status");
                for (Element prop : children(propstatElement, "prop")) {
                    NodeList props = prop.getChildNodes();
                    for (int i = 0; i < props.getLength(); i++) {
                        // Text and whitespace nodes between properties are skipped. Each property
                        // element, in any namespace, gives one Propstat named by its local name.
                        // Example: a prop holding getetag and x:color gives two Propstats, getetag
                        // and color, sharing the same status.
                        if (props.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            ProppatchMultistatusErrorResult.Propstat propstat = result.new Propstat();
                            propstat.setStatus(status != null ? XmlUtils.getTrimmedTextContent(status) : null);
                            propstat.setProp(props.item(i).getLocalName());
                            response.addPropStat(propstat);
                        }
                    }
                }
            }
            result.addResponse(response);
        }
        return result;
    }

    /**
     * One Response per DAV:response with its status and all its hrefs; the hrefs are made
     * relative to baseURL by the result.
     */
    static MultistatusErrorResult checkFileOperationMultistatusBody(String body, String baseURL) throws IOException, HttpException {
        FileOperationMultistatusErrorResult result = new FileOperationMultistatusErrorResult(baseURL);
        Element multistatus = parse(body);
        for (Element responseElement : children(multistatus, "response")) {
            FileOperationMultistatusErrorResult.Response response = result.new Response();
            // Only the first status element is read, but every href of the response is kept in
            // document order.
            Element status = firstChild(responseElement, "status");
            if (status != null) {
                response.setStatus(XmlUtils.getTrimmedTextContent(status));
            }
            for (Element href : children(responseElement, "href")) {
                response.addHref(XmlUtils.getTrimmedTextContent(href));
            }
            result.addResponse(response);
        }
        // Only the top-level responsedescription, a direct child of multistatus, is read here. A
        // description inside a response is ignored in this form.
        Element description = firstChild(multistatus, "responsedescription");
        if (description != null) {
            result.setResponseDescription(XmlUtils.getTrimmedTextContent(description));
        }
        return result;
    }

    private static Element parse(String body) throws IOException, HttpException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Needed so that getNamespaceURI and getLocalName return values for the DAV: checks in
        // children. Without it they return null and nothing would match.
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        try {
            // If the parser lacks this feature, ParserConfigurationException is thrown here and
            // the parse fails rather than continuing without the protection.
            factory.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
            Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(body)));
            return doc.getDocumentElement();
        } catch (ParserConfigurationException ex) {
            throw new HttpException("Cannot parse multistatus body. ", ex);
        } catch (SAXException ex) {
            throw new HttpException("Cannot parse multistatus body. ", ex);
        }
    }

    /**
     * Direct child elements of the DAV: namespace with the given local name.
     */
    private static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Matching is by namespace URI, not prefix, so D:response and a default-namespace
            // response both count. Elements in other namespaces are ignored.
            if (node.getNodeType() == Node.ELEMENT_NODE && "DAV:".equals(node.getNamespaceURI()) && name.equals(node.getLocalName())) {
                list.add((Element) node);
            }
        }
        return list;
    }

    private static Element firstChild(Element parent, String name) {
        List<Element> elements = children(parent, name);
        // Returns null when the element is absent, and every caller tests for null before reading
        // its text.
        return elements.isEmpty() ? null : elements.get(0);
    }
}
