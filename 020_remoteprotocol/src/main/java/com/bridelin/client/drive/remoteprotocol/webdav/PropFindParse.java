/*
 * Turns WebDAV XML replies (PROPFIND multistatus listings, lock discovery, quota, principal, ACL,
 * supported-privilege and version-history answers) into client objects. Most entry points build a
 * namespace-aware DOM parser with external entity and DTD loading switched off, parse the stream,
 * and look up elements in the DAV: namespace. The privilege, ACL and intellilink readers use
 * Commons Digester rules keyed on prefixed element paths instead. parseOne and parseList feed
 * response elements to parseResponse, which resolves the resource through the connection and fills
 * size, dates, timestamp, quota, type, null-resource flag, lock info and extension properties.
 * parseList also picks out the collection's own response and merges it into the collection through
 * updateParent rather than listing it as a child. Every method is static, and they share only the
 * logger and the constant fields.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.InvalidDirlistContentException;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.TimestampDate;
import com.bridelin.client.drive.remoteprotocol.timestamp.TimestampETAG;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACE;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACL;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLResourceSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.WDNameSpaceRule;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.WDTextNodeCreateRule;
import com.bridelin.client.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.digester.Digester;
import org.apache.http.impl.cookie.DateUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PropFindParse {

    /**
     * Timeout used for locks whose timeout text is Infinite; 8640000 works out as 100 × 86400
     * seconds.
     */
    private static int LOCK_INFINITE_SECONDS = 8640000; //Set INFINITY LOCK TO 100 DAYS

    static Logger logger = Logger.getLogger(PropFindParse.class.getName());

    // Parser features that keep external entities and DTDs from being loaded
    private static final String[] EXTERNAL_ENTITY_FEATURES = {
        "http://xml.org/sax/features/external-general-entities",
        "http://xml.org/sax/features/external-parameter-entities",
        "http://apache.org/xml/features/nonvalidating/load-external-dtd"
    };

    /**
     * Turns off each feature in its own try, so a parser that rejects one feature still gets the
     * others turned off; a rejection is only logged at FINE.
     */
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        for (String feature : EXTERNAL_ENTITY_FEATURES) {
            try {
                factory.setFeature(feature, false);
            } catch (ParserConfigurationException ex) {
                logger.log(Level.FINE, null, ex);
            }
        }
    }

    /**
     * All three features are set in a single try.
     */
    private static void disableExternalEntities(Digester digester) {
        // Because the loop sits inside one try, the first feature the Digester rejects ends the
        // loop and the features after it are left as they were; the exception is logged at FINE.
        try {
            for (String feature : EXTERNAL_ENTITY_FEATURES) {
                digester.setFeature(feature, false);
            }
        } catch (Exception ex) {
            logger.log(Level.FINE, null, ex);
        }
    }

    /**
     * Finds the 'prop' element in a propfind response. We consider that this
     * element contains the information we need - in WebDAV, this corresponds to
     * a return code of 200 (or no status at all) and a 'prop' element.
     * The last matching 'propstat' wins.
     */
    static Element findPROP(Element e) {
        // Stays null when no propstat qualifies, which callers treat as a response without usable
        // properties.
        Element prop = null;

        // Only direct propstat children of the response are examined, not deeper ones.
        Element[] propstats = XmlUtils.getChildElementsNS(e, "DAV:", "propstat");
        for (Element propstat : propstats) {
            Element[] statuss = XmlUtils.getChildElementsNS(propstat, "DAV:", "status");
            String statusstr;
            // A propstat qualifies when it has no status element, an empty status, or status text
            // containing 200, such as HTTP/1.1 200 OK, so a 404 propstat is skipped; the
            // short-circuit order reads the text only when a first child exists.
            if (statuss.length <= 0 || statuss[0].getFirstChild() == null
                    || (statusstr = statuss[0].getFirstChild().getTextContent()).contains("200")) {
                Element[] props = XmlUtils.getChildElementsNS(propstat, "DAV:", "prop");
                // Only the first prop inside a qualifying propstat is taken; a qualifying propstat
                // without one leaves the earlier pick in place.
                if (props.length > 0) {
                    prop = props[0];
                }
            }
        }

        return prop;
    }

    /**
     * Looks for lockdiscovery anywhere below props, reads only the first activelock, and sets lock
     * info on res only when that lock has exclusive scope; a shared lock or no lock leaves res
     * untouched.
     */
    static void parseLockDiscovery(Element props, WDRemoteResource res, String webUiLockPrefix) {
        // Any exception during the walk is swallowed by the empty catch below, which leaves the
        // resource's lock info as it was.
        try {

            boolean locked = false;
            String locktoken = "";
            String lockowner = "";
            Timeout timeout = null;

            NodeList nodeLM = props.getElementsByTagNameNS("DAV:", "lockdiscovery");
            if (nodeLM.getLength() > 0) {
                Element lmElement = (Element) nodeLM.item(0);
                Element[] activelocks = XmlUtils.getChildElementsNS(lmElement, "DAV:", "activelock");
                if (activelocks.length > 0) {
                    Element[] lockscopes = XmlUtils.getChildElementsNS(activelocks[0], "DAV:", "lockscope");
                    if (lockscopes.length > 0) {
                        Element[] exclusives = XmlUtils.getChildElementsNS(lockscopes[0], "DAV:", "exclusive");
                        if (exclusives.length > 0) {
                            locked = true;
                        }
                    }
                    Element[] timeouts = XmlUtils.getChildElementsNS(activelocks[0], "DAV:", "timeout");
                    int timeoutsec = 0;
                    if (timeouts.length > 0 && timeouts[0].getFirstChild() != null) {
                        String timeoutstr = timeouts[0].getFirstChild().getTextContent();
                        // Example: Second-3600 becomes 3600 seconds. A remainder that is not an
                        // integer throws NumberFormatException, which ends the whole method
                        // through the outer catch, so no lock info is set.
                        if (timeoutstr.startsWith("Second-")) {
                            timeoutstr = timeoutstr.substring("Second-".length());
                            timeoutsec = new Integer(timeoutstr);
                            timeout = new Timeout(timeoutsec);
                        }
                        // Checked on whatever text remains, so a plain Infinite value maps to
                        // LOCK_INFINITE_SECONDS; any other form leaves timeout null.
                        if (timeoutstr.equalsIgnoreCase("infinite")) {
                            timeout = new Timeout(LOCK_INFINITE_SECONDS); //Set INFINITY LOCK TO 100 DAYS
                        }
                    }

                    Element[] owners = XmlUtils.getChildElementsNS(activelocks[0], "DAV:", "owner");
                    // Only the text of the owner's first child node is taken, not the whole owner
                    // content; a missing or empty owner stays the empty string.
                    if (owners.length > 0 && owners[0].getFirstChild() != null) {
                        lockowner = owners[0].getFirstChild().getTextContent();
                    }

                    Element[] locktokens = XmlUtils.getChildElementsNS(activelocks[0], "DAV:", "locktoken");
                    if (locktokens.length > 0) {
                        Element[] hrefs = XmlUtils.getChildElementsNS(locktokens[0], "DAV:", "href");
                        if (hrefs.length > 0 && hrefs[0].getFirstChild() != null) {
                            locktoken = hrefs[0].getFirstChild().getTextContent();
                        }
                    }
                }
            }

            if (locked) {
                // Owners set through the web UI carry webUiLockPrefix; with a prefix of web: an
                // owner web:user1 is stored as user1. A null prefix keeps the owner exactly as
                // read.
                if (webUiLockPrefix != null && lockowner != null
                        && lockowner.startsWith(webUiLockPrefix)) {
                    lockowner = lockowner.substring(webUiLockPrefix.length());
                }
                // WDLockInfo is an inner class of WDRemoteResource, so it is created through the
                // resource instance it will belong to.
                WDRemoteResource.WDLockInfo li = res.new WDLockInfo(locktoken, lockowner, timeout);
                res.setLockInfo(li);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * DateUtils.parseDate tries these patterns in order and the first that parses wins, so the RFC
     * 1123 form usual for getlastmodified is tried first.
     */
    final static String[] DEFAULT_PATTERNS_FOR_MODIF_DATE
            = new String[]{
                "EEE, dd MMM yyyy HH:mm:ss zzz",
                "EEE MMM d HH:mm:ss yyyy",
                "EEEE, dd-MMM-yy HH:mm:ss zzz",
                "yyyy-MM-dd'T'HH:mm:ss"
            };

    /**
     * Same patterns as above, reordered so the timezone-less ISO 8601 style, the usual
     * creationdate form, is tried first.
     */
    final static String[] DEFAULT_PATTERNS_FOR_CREATE_DATE
            = new String[]{
                "yyyy-MM-dd'T'HH:mm:ss",
                "EEE, dd MMM yyyy HH:mm:ss zzz",
                "EEE MMM d HH:mm:ss yyyy",
                "EEEE, dd-MMM-yy HH:mm:ss zzz"
            };

    /**
     * Parses a single 'response' element of a multistatus answer into a
     * resource. Returns null if the response has no usable 'prop' element.
     */
    static WDRemoteResource parseResponse(Element element, String prefixPath, WDConnection con) throws RemoteProtocolException {
        // A response without a qualifying prop yields null, and callers skip it.
        Element prop = findPROP(element);
        if (prop == null) {
            return null;
        }

        // The first href is indexed directly, so every response passed in must carry at least one.
        Element[] href = XmlUtils.getChildElementsNS(element, "DAV:", "href");

        // Name
        String hrefstr = href[0].getTextContent();

        //If hrefstr have trailingSlash, remove it
        if(hrefstr.endsWith("/")){
           // Example: /dav/docs/ becomes /dav/docs, so the last-segment step below yields docs
           // rather than an empty name.
           hrefstr=hrefstr.substring(0,hrefstr.length()-1);
        }
        
        // Hrefs may be full URLs or absolute paths. A full URL that starts with the base URL,
        // compared case-insensitively, loses that prefix: with a base URL whose path is /dav, a
        // full href to /dav/docs/a.txt on the same host becomes /docs/a.txt.
        if (hrefstr.toUpperCase().startsWith(con.getBaseUrl().toUpperCase())) {
            hrefstr = hrefstr.substring(con.getBaseUrl().length());
        }else{
            try{
                // Otherwise the href is treated as a path and the base URL's raw, still-encoded
                // path is cut off, so base path /dav turns /dav/docs/a.txt into /docs/a.txt; a
                // base URL that fails to parse is logged and the href kept.
                URI baseUrl = new URI(con.getBaseUrl());
                String basePath=baseUrl.getRawPath();
                if(basePath!=null){
                    if(hrefstr.toUpperCase().startsWith(basePath.toUpperCase())){
                        hrefstr=hrefstr.substring(basePath.length());
                    }
                }
            }catch(URISyntaxException ex){
                Logger.getLogger(PropFindParse.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        String name = hrefstr;
        try {
            // Percent-decoding happens only after the base is stripped, so the raw base path is
            // matched against the raw href; if decoding fails, the still-encoded text is used as
            // the name.
            name = WDURICoder.decode(hrefstr);
        } catch (DecodingException ex) {
            logger.warning("Name decoding failed: " + name + ex.getMessage());
        }
        if (name.toUpperCase().startsWith(prefixPath.toUpperCase())) {
            name = name.substring(prefixPath.length());
        }
        // Check if href is a full path
        if (name.contains("/")) {
            // Keeps only the last segment, so /a b.txt becomes a b.txt and /x/y/z.txt becomes
            // z.txt; the resource is then looked up as prefixPath plus a slash plus this name.
            name = name.substring(name.lastIndexOf("/") + 1);
        }

        // URL
        WDRemoteResource res = (WDRemoteResource) con.getResource(prefixPath + "/" + name);

        // By default, the type is FILE
        // If it contains a collection element, it is a directory
        boolean nullResource = false;

        // Get the content length
        try {
            // A missing getcontentlength marks the resource as a possible null resource; the flag
            // is cleared again below if an ETag or a collection type appears. An unparseable
            // length is swallowed and leaves size and flag unchanged.
            NodeList nodeCL = prop.getElementsByTagNameNS("DAV:", "getcontentlength");
            if (nodeCL.getLength() > 0) {
                Element clElement = (Element) nodeCL.item(0);
                String clString = clElement.getTextContent();
                res.setSize(Long.parseLong(clString));
            } else {
                nullResource = true;
            }
        } catch (Exception ex) {
        }

        // Display name
        try {
            NodeList nodeLM = prop.getElementsByTagNameNS("DAV:", "displayname");
            if (nodeLM.getLength() > 0) {
                Element lmElement = (Element) nodeLM.item(0);
                res.setDisplayName(lmElement.getTextContent());
            }
        } catch (Exception ex) {
        }
        // Last Modified
        try {
            NodeList nodeLM = prop.getElementsByTagNameNS("DAV:", "getlastmodified");
            if (nodeLM.getLength() > 0) {
                Element lmElement = (Element) nodeLM.item(0);
                String clString = lmElement.getTextContent();
                // An empty getlastmodified is skipped, leaving the date unset; a value matching
                // none of the patterns throws, which is logged and also leaves it unset.
                if (clString.length() > 0) {
                    Date d = DateUtils.parseDate(lmElement.getTextContent(), DEFAULT_PATTERNS_FOR_MODIF_DATE);
                    res.setLastModifiedDate(d);
                }
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        

        // Creation date
        try {
            NodeList nodeLM = prop.getElementsByTagNameNS("DAV:", "creationdate");
            if (nodeLM.getLength() > 0) {
                Element lmElement = (Element) nodeLM.item(0);
                // Parse failures are logged and leave the creation date unset.
                res.setCreationDate(DateUtils.parseDate(lmElement.getTextContent(), DEFAULT_PATTERNS_FOR_CREATE_DATE));
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        


        // ETAG
        try {
            // The timestamp prefers the ETag and falls back to the last-modified date, so this
            // block has to run after the getlastmodified one; with neither, no timestamp is set.
            // An ETag also clears nullResource.
            NodeList nodeLM = prop.getElementsByTagNameNS("DAV:", "getetag");
            if (nodeLM.getLength() > 0) {
                nullResource = false;
                Element lmElement = (Element) nodeLM.item(0);
                res.setETAG(lmElement.getTextContent());
                res.setTimestamp(new TimestampETAG(res.getETAG()));
            } else if (res.getLastModifiedDate() != null) {
                res.setTimestamp(new TimestampDate(res.getLastModifiedDate()));
            }
        } catch (Exception ex) {
        }

        // Quota info
        QuotaInfo quotaInfo = new QuotaInfo();
        try {
            // A fresh QuotaInfo is attached to every resource, even when the response has no quota
            // properties; each unparseable value is logged and leaves only its own field unset.
            NodeList nodeLM = prop.getElementsByTagNameNS("DAV:", "quota-available-bytes");
            if (nodeLM.getLength() > 0) {
                Element lmElement = (Element) nodeLM.item(0);
                quotaInfo.setAvailableBytes(Long.parseLong(lmElement.getTextContent()));
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        try {
            NodeList nodeLM = prop.getElementsByTagNameNS("DAV:", "quota-used-bytes");
            if (nodeLM.getLength() > 0) {
                Element lmElement = (Element) nodeLM.item(0);
                quotaInfo.setUsedBytes(Long.parseLong(lmElement.getTextContent()));
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        res.setQuotaInfo(quotaInfo);

        // The type defaults to FILE and becomes COLLECTION only when resourcetype contains a
        // collection element, which also clears nullResource.
        res.setResourceType(RemoteResource.ResourceType.FILE);

        NodeList restypeList = prop.getElementsByTagNameNS("DAV:", "resourcetype");
        if (restypeList.getLength() > 0) {
            Element resType = (Element) restypeList.item(0);
            NodeList colList = resType.getElementsByTagNameNS("DAV:", "collection");
            if (colList.getLength() > 0) {
                nullResource = false;
                res.setResourceType(RemoteResource.ResourceType.COLLECTION);
            }

        }
        // Net rule: nullResource is true only with no getcontentlength, no getetag and no
        // collection type. Lock info and extension properties are applied after this, so the
        // extension manager sees a resource whose core fields are already set.
        res.setNullResource(nullResource);

        // Lock Info
        parseLockDiscovery(prop, res, con.getWebUiLockPrefix());

        // Properties (custom or from a DAV Server Extension)
        con.getPropertyExtensionManager().parseResponse(prop, res);

        return res;
    }


    /**
     * Handles a lock-only reply: the document root goes straight to parseLockDiscovery, which
     * searches descendants, so no multistatus structure is needed. Parser failures become
     * RemoteProtocolException; a reply without an exclusive lock leaves res unchanged.
     */
    public static void updateLockDiscoveryOnResource(InputStream is, WDRemoteResource res, String webUiLockPrefix) throws RemoteProtocolException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            Element response = doc.getDocumentElement();
            parseLockDiscovery(response, res, webUiLockPrefix);
            return;
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        }

    }

    /**
     * Parses only the first response of the multistatus, with path passed on as parseResponse's
     * prefixPath; the result is null when that response has no usable prop.
     */
    static WDRemoteResource parseOne(InputStream is,
            String path, WDConnection con
    ) throws RemoteProtocolException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            Element multistatus = doc.getDocumentElement();
            Element[] responses = XmlUtils.getChildElementsNS(multistatus, "DAV:", "response");
            return (parseResponse(responses[0], path, con));
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        }

    }

    /**
     * Returns one WDAttribute per element child of the first response's qualifying prop, keeping
     * its namespace URI, local name and a string value; the array is empty when there is no
     * response or no usable prop.
     */
    public static WDAttribute[] parseAttributes(InputStream is, boolean useWfsEncoding) throws RemoteProtocolException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        List<WDAttribute> l = new ArrayList<WDAttribute>();
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            Element multistatus = doc.getDocumentElement();
            Element[] responses = XmlUtils.getChildElementsNS(multistatus, "DAV:", "response");
            if (responses.length < 1) {
                return new WDAttribute[0];
            }

            Element prop = findPROP(responses[0]);
            if (prop == null) {
                return new WDAttribute[0];
            }

            Node curn = prop.getFirstChild();

            // One transformer serves every complex value, and the XML declaration is omitted so
            // each value holds only the element's own markup.
            TransformerFactory transFactory = TransformerFactory.newInstance();
            Transformer transformer = transFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

            while (curn != null) {
                if (curn.getNodeType() == Node.ELEMENT_NODE) {
                    Element current = (Element) curn;
                    String value = null;
                    // Value rules: a lone text child gives its text (an element holding just abc
                    // gives abc), a lone CDATA child gives its content, no children gives the
                    // empty string, and anything else, such as mixed or nested content, is
                    // serialized whole, start tag included.
                    if (current.getChildNodes().getLength() == 1
                            && current.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                        value = current.getFirstChild().getTextContent();
                    }
                    if (current.getChildNodes().getLength() == 1
                            && current.getFirstChild().getNodeType() == Node.CDATA_SECTION_NODE) {
                        value = current.getFirstChild().getTextContent();
                    }
                    if (current.getChildNodes().getLength() == 0 && current.getNodeType() == Node.ELEMENT_NODE) {
                        value = ""; // tag with no value     
                    }
                    if (value == null) {
                        // Complex values are kept as the serialized XML of the element
                        DOMSource dSource = new DOMSource(current);
                        StringWriter sw = new StringWriter();
                        StreamResult sr = new StreamResult(sw);
                        transformer.transform(dSource, sr);
                        value = sw.getBuffer().toString();
                    }

                    String name = current.getLocalName();
                    // With useWfsEncoding the local name is passed through
                    // RemoteAttributeXMLUtil.unescapeStringForXmlElementName; otherwise it is kept
                    // as written.
                    if (useWfsEncoding) {
                        name = RemoteAttributeXMLUtil.unescapeStringForXmlElementName(name);
                    }

                    WDAttribute attr = new WDAttribute(
                            current.getNamespaceURI(),
                            name,
                            value);
                    l.add(attr);
                }
                curn = curn.getNextSibling();
            }

            return l.toArray(new WDAttribute[l.size()]);
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        } catch (TransformerException e) {
            throw new RemoteProtocolException(e);
        }
    }

    /**
     * Gives the collection's href in the same form as responseHref: for an absolute-path href the
     * scheme, host and port are cut from colString, otherwise colString is returned whole.
     * Example: colString on port 8443 with path /dav/dir and href /dav/dir/a give /dav/dir; a
     * colString with no path gives /; a null href gives the empty string.
     */
    private static String getParentHref(String colString, String responseHref) throws MalformedURLException {
        String result = "";
        //See what kind of base href are the responses using
        //colString is an absolute URL
        //responseHref can be an absolute path or a complete URL

        URL colUrl = new URL(colString);
        // getPort returns -1 when the URL names no port, so the port part is then left out;
        // colString must start with exactly this text for the cut below to land on the path.
        String serverString = colUrl.getProtocol() + "://" + colUrl.getHost() + ((colUrl.getPort() > 0) ? ":" + colUrl.getPort() : "");
        if (responseHref != null) {
            if (responseHref.startsWith("/")) {
                result = colString.substring(serverString.length());
                if (result == null || result.length() < 1) {
                    result = "/";
                }
            } else {
                result = colString;
            }
        }
        return result;
    }

    /**
     * Returns the children of collection from a multistatus listing; the collection's own entry is
     * merged into collection instead of being listed. parentdir, the collection's path, is the
     * prefix under which each child name is resolved.
     */
    static WDRemoteResource[] parseList(InputStream is, RemoteResource collection, WDConnection con) throws RemoteProtocolException {

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        WDRemoteResource collectionWd = (WDRemoteResource) collection;
        String parentdir = collectionWd.getPath();


        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            Element multistatus = doc.getDocumentElement();
            Element[] responses = XmlUtils.getChildElementsNS(multistatus, "DAV:", "response");

            /*
             * The response for the collection itself is used to update the
             * collection, not listed as a child.
             *
             * 1. Compare all href attributes, get the shortest and assign it
             * to a variable 2. If we find one that doesn't contain the
             * shortest, we are in multistatus error mode and derive the parent
             * href from the collection URL 3. Update the parent and collect
             * the children
             */
            //1. Compare all href attributes, get the shortest and assign it to a variable
            String parenthref = null;
            // Ties keep the earlier href. Example: /dav/dir/ and /dav/dir/a.txt give /dav/dir/ as
            // the parent candidate.
            for (Element response : responses) {
                Element[] ehref = XmlUtils.getChildElementsNS(response, "DAV:", "href");
                String href = ehref[0].getTextContent();
                if (parenthref == null) {
                    parenthref = href;
                }
                if (href.length() < parenthref.length()) {
                    parenthref = href;
                }
            }

            //2.If we find one that doesn't contain the shortest and we are in multistatus
            boolean multistatusError = false;
            for (Element response : responses) {
                Element[] ehref = XmlUtils.getChildElementsNS(response, "DAV:", "href");
                String href = ehref[0].getTextContent();
                //Hrefs may come with or without trailing slash,
                //so ensure it before comparing
                if (!(StringUtils.ensureTrailingSlash(href).contains(StringUtils.ensureTrailingSlash(parenthref)))) {
                    multistatusError = true;
                    parenthref = getParentHref(collection.getURL(),href);
                }
            }

             //3. Update parent and collect the children
            List<WDRemoteResource> lst = new ArrayList<WDRemoteResource>();
            for (Element response : responses) {
                Element[] ehref = XmlUtils.getChildElementsNS(response, "DAV:", "href");
                // Responses without an href are skipped in this pass.
                if (ehref.length >= 1) {
                    String href = ehref[0].getTextContent();

                    //Update parent
                    if (multistatusError) {
                        if (href != null) {
                            //Hrefs may come with or without trailing slash,
                            //so first we preprocess the href and the parent href
                            String finalHref = StringUtils.ensureNoTrailingSlash(href);
                            String finalParentHref = StringUtils.ensureNoTrailingSlash(parenthref);
                            try {
                                finalHref = WDURICoder.decode(finalHref);
                                finalParentHref = WDURICoder.decode(finalParentHref);

                            } catch (DecodingException ex) {
                                logger.warning("Decoding failed" + ex.getMessage());
                            }

                            // A match means this response describes the collection itself, so it
                            // updates the collection and is not listed as a child.
                            if (finalHref.equals(parenthref == null ? parenthref : finalParentHref)) {
                                updateParent(response, parentdir, con, collectionWd);
                                continue;
                            }
                        }

                    } else {
                        // Let's check if url is the same
                        if (href != null && href.equals(parenthref)) {
                            updateParent(response, parentdir, con, collectionWd);
                            continue;
                        }

                    }

                    // Children whose response has no usable prop come back null and are dropped.
                    WDRemoteResource res = parseResponse(response, parentdir, con);
                    if (res != null) {
                        lst.add(res);
                    }
                }
            }

            return lst.toArray(new WDRemoteResource[lst.size()]);
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            // A malformed listing is reported as InvalidDirlistContentException, unlike the plain
            // RemoteProtocolException used for I/O and configuration errors.
            throw new InvalidDirlistContentException(e);
        }
    }

    /**
     * Reads the quota properties of the response into the given QuotaInfo.
     */
    static void parseQuotaInfo(InputStream is, QuotaInfo qi) throws RemoteProtocolException {

        // Takes the first quota-available-bytes and quota-used-bytes found anywhere in the
        // document; an absent or empty element leaves that field of qi unchanged. A non-numeric
        // value throws NumberFormatException, which none of the catches below handle.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            NodeList eabytes = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "quota-available-bytes");
            if (eabytes.getLength() > 0 && eabytes.item(0).getFirstChild() != null) {
                String sabytes = eabytes.item(0).getFirstChild().getTextContent();
                qi.setAvailableBytes(new Long(sabytes));
            }

            NodeList eubytes = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "quota-used-bytes");
            if (eubytes.getLength() > 0 && eubytes.item(0).getFirstChild() != null) {
                String subytes = eubytes.item(0).getFirstChild().getTextContent();
                qi.setUsedBytes(new Long(subytes));
            }

        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        }

    }

    /**
     * RFC3744
     */
    public static String[] parsePrincipalCollectionSet(InputStream is) throws RemoteProtocolException {

        // Collects the first href of each principal-collection-set element found anywhere, in
        // document order; a set without an href adds nothing, and a reply with no sets gives an
        // empty array.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        List<String> lst = new LinkedList<String>();
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            //Response
            NodeList colnodes = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "principal-collection-set");
            for (int i = 0; i < colnodes.getLength(); i++) {
                Node colnode = colnodes.item(i);
                Element colement = (Element) colnode;
                NodeList hrefs = colement.getElementsByTagNameNS("DAV:", "href");
                if (hrefs.getLength() > 0) {
                    Element href = (Element) hrefs.item(0);
                    lst.add(href.getTextContent());
                }
            }

            return lst.toArray(new String[lst.size()]);

        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        }

    }

    /**
     * Returns the first href of a principal report response (RFC3744).
     */
    public static String parsePrincipalReport(InputStream is) throws RemoteProtocolException {

        // Returns the text of the first DAV href in document order, wherever it sits; a reply with
        // none raises NotFoundException.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            NodeList hrefnodes = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "href");
            if (hrefnodes.getLength() <= 0) {
                throw new NotFoundException("principal not found in response");
            }
            return hrefnodes.item(0).getTextContent();

        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        }

    }

    /**
     * Digester maps each response to an Intellilink, its href to sourceURL and the href inside
     * webuiresourceurl to webuiresourceurl. With namespace awareness left off, the patterns match
     * element names with their literal prefixes D and ns-1.
     */
    static Intellilink parseIntellilink(InputStream is, String contentType) {
        Intellilink intel = null;
        try {
            Digester digester = new Digester();
            disableExternalEntities(digester);

            digester.setValidating(false);

            digester.addObjectCreate("D:multistatus/D:response",
                    Intellilink.class);
            digester.addBeanPropertySetter("D:multistatus/D:response/D:href",
                    "sourceURL");

            digester.addBeanPropertySetter("D:multistatus/D:response/D:propstat/D:prop/ns-1:webuiresourceurl/D:href",
                    "webuiresourceurl");

            // A SAX or I/O failure is logged and null is returned; the content type is copied on
            // only when parsing produced an object.
            intel = (Intellilink) digester.parse(is);
        } catch (SAXException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        if (intel != null) {
            intel.setContentType(contentType);
        }
        return intel;
    }

    /**
     * Builds an ACLResourceSupportedPrivileges per response, with its href as sourceURL, and an
     * ACLSupportedPrivileges for its supported-privilege-set; parse failures are logged and give
     * null.
     */
    static ACLResourceSupportedPrivileges parseSupportedPrivilegesSet(InputStream is) {
        ACLResourceSupportedPrivileges privileges = null;
        try {

            Digester digester = new Digester();
            disableExternalEntities(digester);
            digester.setValidating(false);

            digester.addObjectCreate("D:multistatus/D:response",
                    ACLResourceSupportedPrivileges.class);
            digester.addBeanPropertySetter("D:multistatus/D:response/D:href",
                    "sourceURL");

            digester.addObjectCreate("D:multistatus/D:response/D:propstat/D:prop/D:supported-privilege-set",
                    ACLSupportedPrivileges.class);
            // The description, its xml:lang attribute (stored as language), the privilege element
            // and the abstract marker of a top-level supported-privilege are applied to the set
            // object on top of the stack.
            digester.addBeanPropertySetter("D:multistatus/D:response/D:propstat/D:prop/D:supported-privilege-set/D:supported-privilege/D:description",
                    "description");
            digester.addRule("D:multistatus/D:response/D:propstat/D:prop/D:supported-privilege-set/D:supported-privilege/D:privilege",
                    new WDTextNodeCreateRule("setName"));
            digester.addSetProperties("D:multistatus/D:response/D:propstat/D:prop/D:supported-privilege-set/D:supported-privilege/D:description",
                    "xml:lang", "language");
            digester.addCallMethod("D:multistatus/D:response/D:propstat/D:prop/D:supported-privilege-set/D:supported-privilege/D:abstract", "setIsAbstract");

            // Nested supported-privilege elements, at any depth through the wildcard, each get
            // their own ACLSupportedPrivileges, filled by the same rules and attached to the
            // enclosing object through addPrivilege when the element ends.
            digester.addObjectCreate("*/D:supported-privilege/D:supported-privilege",
                    ACLSupportedPrivileges.class);
            digester.addRule("*/D:supported-privilege/D:supported-privilege/D:privilege",
                    new WDTextNodeCreateRule("setName"));
            digester.addBeanPropertySetter("*/D:supported-privilege/D:supported-privilege/D:description",
                    "description");
            digester.addSetProperties("*/D:supported-privilege/D:supported-privilege/D:description",
                    "xml:lang", "language");
            digester.addCallMethod("*/D:supported-privilege/D:supported-privilege/D:abstract", "setIsAbstract");
            digester.addSetNext("*/D:supported-privilege/D:supported-privilege", "addPrivilege",
                    "com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLSupportedPrivileges");

            // When a top-level supported-privilege ends, the set object is passed to setPrivileges
            // on the response object beneath it on the stack.
            digester.addSetNext("D:multistatus/D:response/D:propstat/D:prop/D:supported-privilege-set/D:supported-privilege", "setPrivileges");

            privileges = (ACLResourceSupportedPrivileges) digester.parse(is);

            return privileges;

        } catch (ParserConfigurationException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (SAXException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return privileges;
    }

    /**
     * Maps each response to an ACL, with its href as resourceURL, and each ace to an ACE added
     * through addACE when the ace ends. A principal comes from its href, its property element or
     * one of the all, authenticated, unauthenticated and self markers; inherited and protected
     * markers set flags, and grant and deny privileges go to addGrantedPrivilege and
     * addDeniedPrivilege.
     */
    static ACL parseACL(InputStream is) {
        ACL result = null;
        try {
            Digester digester = new Digester();
            disableExternalEntities(digester);
            digester.setValidating(false);

            digester.addObjectCreate("D:multistatus/D:response",
                    ACL.class);
            digester.addBeanPropertySetter("D:multistatus/D:response/D:href",
                    "resourceURL");
            digester.addRule("D:multistatus/D:response/D:propstat/D:prop/D:acl",
                    new WDNameSpaceRule("setNS"));
            digester.addObjectCreate("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace",
                    ACE.class);
            digester.addBeanPropertySetter("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:principal/D:href",
                    "hrefPrincipal");
            digester.addRule("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:principal/D:property",
                    new WDTextNodeCreateRule("setPropertyPrincipal"));
            digester.addCallMethod("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:principal/D:all", "setDefaultDAVPrincipalAll");
            digester.addCallMethod("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:principal/D:authenticated", "setDefaultDAVPrincipalAuthenticated");
            digester.addCallMethod("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:principal/D:unauthenticated", "setDefaultDAVPrincipalUnauthenticated");
            digester.addCallMethod("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:principal/D:self", "setDefaultDAVPrincipalSelf");
            digester.addCallMethod("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:inherited", "setIsInheritedTrue");
            digester.addCallMethod("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:protected", "setIsProtectedTrue");
            digester.addRule("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:grant/D:privilege", new WDTextNodeCreateRule("addGrantedPrivilege"));
            digester.addRule("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace/D:deny/D:privilege", new WDTextNodeCreateRule("addDeniedPrivilege"));
            digester.addSetNext("D:multistatus/D:response/D:propstat/D:prop/D:acl/D:ace",
                    "addACE");
            // Parse failures are logged and leave the result null.
            result = (ACL) digester.parse(is);

        } catch (ParserConfigurationException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (SAXException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        return result;
    }

    /**
     * principalProperty names an element as namespace and local name joined by the last colon, so
     * DAV:displayname splits into DAV: and displayname. A null or colon-free name returns the
     * empty string without reading the stream.
     */
    static String parsePrincipalProperty(String principalProperty, InputStream is) throws RemoteProtocolException {
        String namespace = "";
        String elementName = "";
        if (principalProperty != null && principalProperty.contains(":")) {
            int index = principalProperty.lastIndexOf(":");
            namespace = principalProperty.substring(0, index);
            elementName = principalProperty.substring(index + 1);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            disableExternalEntities(factory);
            try {
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc = builder.parse(is);
                // The first prop element that contains the named element wins and that element's
                // text is returned; the result is null when none has it, or when parsing fails
                // with a logged SAX or I/O error.
                NodeList prop = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "prop");
                for (int i = 0; i < prop.getLength(); i++) {
                    NodeList elems = ((Element) prop.item(i)).getElementsByTagNameNS(namespace, elementName);
                    if (elems.getLength() > 0) {
                        return elems.item(0).getTextContent();
                    }
                }
                return null;
            } catch (SAXException ex) {
                Logger.getLogger(PropFindParse.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(PropFindParse.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ParserConfigurationException e) {
                throw new RemoteProtocolException(e);
            }
        } else {
            return "";
        }
        return null;
    }

    private static void updateParent(Element response, String parentdir, WDConnection con, WDRemoteResource collectionWd) throws RemoteProtocolException {
        // The collection's own response is parsed like a child under parentdir and then merged
        // into collectionWd; a response without a usable prop leaves the collection as it was.
        WDRemoteResource updated = parseResponse(response, parentdir, con);
        if (updated != null) {
            collectionWd.updateFrom(updated);
        }
    }

    /**
     * Returns the first href under the first version-history element that has one; the result is
     * null when there is none or when parsing fails with a logged SAX or I/O error, while
     * configuration errors are thrown.
     */
    static String parseVersionHistory(InputStream is) throws RemoteProtocolException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        disableExternalEntities(factory);
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            NodeList prop = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "version-history");
            for (int i = 0; i < prop.getLength(); i++) {
                NodeList elems = ((Element) prop.item(i)).getElementsByTagNameNS("DAV:", "href");
                if (elems.getLength() > 0) {
                    return elems.item(0).getTextContent();
                }
            }
            return null;
        } catch (SAXException ex) {
            Logger.getLogger(PropFindParse.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PropFindParse.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        }
        return null;
    }
}
