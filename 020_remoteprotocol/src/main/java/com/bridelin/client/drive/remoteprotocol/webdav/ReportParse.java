/*
 * Converts the XML bodies of multistatus responses into client objects: display names for
 * principals, version entries, the principal search property set, and principal property search
 * results. The first parser maps elements to beans with Commons Digester. The other three build a
 * namespace-aware DOM and query it by the DAV: namespace URI. Each parser forbids DOCTYPE
 * declarations before reading the stream. On errors, the display-name and versioning parsers log
 * and return null or an empty list, while the two principal-search parsers throw
 * RemoteProtocolException.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsDisplayNames;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsHrefDisplayName;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.digester.Digester;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class parses XML responses for Report requests.
 *
 */
public class ReportParse {
    
    private static final Logger logger = Logging.getProtocolLogger();

    // Server responses never need a DOCTYPE; refusing it blocks external entities.
    private static final String DISALLOW_DOCTYPE_FEATURE = "http://apache.org/xml/features/disallow-doctype-decl";
    
    /**
     * Parse XML for a DisplayNameForPrincipal 
     * @param is the input stream of the XML.
     * @return The xml parsed into class {@link PrincipalsDisplayNames}.
     *
     */
    public static PrincipalsDisplayNames parseDisplayNameForPrincipal(InputStream is) {
        // Stays null when configuration or parsing fails, so callers get null instead of an
        // exception for unreadable input.
        PrincipalsDisplayNames result = null;
        try {
            Digester digester = new Digester();
            digester.setValidating(false);                
            // If the underlying SAX parser rejects this feature, the call throws, and the method
            // returns null without reading the stream.
            digester.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
            // The Digester is not set namespace-aware here, so these patterns match element names
            // as written. The response must use the D prefix for DAV elements; otherwise no object
            // is created, and parse yields null.
            digester.addObjectCreate("D:multistatus", PrincipalsDisplayNames.class);
            // One PrincipalsHrefDisplayName is pushed per response element, and the property
            // setters below fill whichever bean is on top of the stack.
            digester.addObjectCreate("D:multistatus/D:response", PrincipalsHrefDisplayName.class);
            digester.addBeanPropertySetter("D:multistatus/D:response/D:href", "href");
            digester.addBeanPropertySetter("D:multistatus/D:response/D:propstat/D:prop/D:displayname", "displayName");
            // The setter fires once per matching status, so with two propstat blocks the second
            // status string overwrites the first.
            digester.addBeanPropertySetter("D:multistatus/D:response/D:propstat/D:status", "status");
            // When a response element closes, its filled bean is passed to addItem on the
            // PrincipalsDisplayNames beneath it on the stack. This rule shares the object-create
            // rule's pattern so that the bean is attached before it is popped.
            digester.addSetNext("D:multistatus/D:response", "addItem");                
            // Digester returns the first object it created, which is the multistatus bean.
            result = (PrincipalsDisplayNames)digester.parse(is);                
                
        } catch (SAXException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (ParserConfigurationException ex) {
            logger.log(Level.SEVERE, null, ex);
        }        
        return result;
    }
    
    /**
     * Parse XML for a Versioning list
     * @param is the input stream of the XML.
     * @return The xml parsed into a list of class {@link VersioningInfo}.
     *
     */
    public static List<VersioningInfo> parseVersioningList(InputStream is) {
        // Configuration and parse errors all arise before the loop, so on failure the caller gets
        // this list empty, not partly filled.
        List<VersioningInfo> result = new ArrayList<VersioningInfo>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for the getElementsByTagNameNS lookups below; without it
        // nodes carry no namespace URI, and every lookup finds nothing.
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        try {
            factory.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);            
            // Searches all descendants in document order, and one VersioningInfo is added per
            // response even if none of the properties below are present.
            NodeList responses = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "response");
            for(int i=0; i < responses.getLength(); i++){
                VersioningInfo verInfo = new VersioningInfo();
                Element response = (Element)responses.item(i);
                // Each lookup inside a response searches every descendant and takes the first
                // match in document order; a missing element leaves that field unset.
                NodeList hrefs = response.getElementsByTagNameNS("DAV:", "href");
                if(hrefs.getLength()>0){
                    verInfo.setHref(XmlUtils.getTrimmedTextContent(hrefs.item(0)));
                }
                NodeList versionNames = response.getElementsByTagNameNS("DAV:", "version-name");
                if(versionNames.getLength()>0){
                    verInfo.setVersionName(XmlUtils.getTrimmedTextContent(versionNames.item(0)));
                }
                NodeList creatorDisplaynames = response.getElementsByTagNameNS("DAV:", "creator-displayname");
                if(creatorDisplaynames.getLength()>0){
                    verInfo.setCreatorDisplayName(XmlUtils.getTrimmedTextContent(creatorDisplaynames.item(0)));
                }
                NodeList getLastModifieds = response.getElementsByTagNameNS("DAV:", "getlastmodified");
                if(getLastModifieds.getLength()>0){
                    verInfo.setLastModified(XmlUtils.getTrimmedTextContent(getLastModifieds.item(0)));
                } 
                NodeList creationDates = response.getElementsByTagNameNS("DAV:", "creationdate");
                if(creationDates.getLength()>0){
                    verInfo.setCreationDate(XmlUtils.getTrimmedTextContent(creationDates.item(0)));
                }
                NodeList getContentLengths = response.getElementsByTagNameNS("DAV:", "getcontentlength");
                if(getContentLengths.getLength()>0){
                    verInfo.setContentLength(XmlUtils.getTrimmedTextContent(getContentLengths.item(0)));
                }
                // With several propstat blocks, the status comes from the first one in the
                // document, not from the block that holds a given property.
                NodeList statuses = response.getElementsByTagNameNS("DAV:", "status");
                if(statuses.getLength()>0){
                    verInfo.setStatus(XmlUtils.getTrimmedTextContent(statuses.item(0)));
                }
                result.add(verInfo);
            }
        } catch (SAXException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (ParserConfigurationException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return result;        
    }
    
    /**
     * Parse XML that gets the Property search set, or metadata.
     *
     * @param is the input stream of the XML.
     * @return The xml parsed into a list of class {@link PrincipalSearchPropertyInfo}
     * @throws RemoteProtocolException if there is a problem parsing the XML or IO error : parse.
     *
     */
    public static List<PrincipalSearchPropertyInfo> parsePrincipalSearchPropertySet(InputStream is)
                throws RemoteProtocolException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        // Elements without a usable prop child are skipped, so this list can be shorter than the
        // number of principal-search-property elements.
        List<PrincipalSearchPropertyInfo> lst = new LinkedList<PrincipalSearchPropertyInfo>();

        try {
            factory.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);

            NodeList searchPropertyList = doc.getDocumentElement()
                    .getElementsByTagNameNS("DAV:", "principal-search-property");

            for (int i = 0; i < searchPropertyList.getLength(); i++) {
                PrincipalSearchPropertyInfo propInfo = null;
                Element searchPropertyElement = (Element) searchPropertyList.item(i);


                // Only the first DAV:prop below the search property is consulted.
                NodeList propList = searchPropertyElement.getElementsByTagNameNS("DAV:", "prop");
                if (propList.getLength() > 0){
                    // The first child element of that prop supplies the property's local name and
                    // namespace URI.
                    Node prop = OptionsParse.firstElementChild(propList.item(0));
                    if (prop != null) {
                        propInfo = new PrincipalSearchPropertyInfo();
                        // Names come from the namespace-aware parse, e.g. a DAV:displayname
                        // element gives property "displayname" and namespace "DAV:".
                        propInfo.property = prop.getLocalName();
                        propInfo.namespace = prop.getNamespaceURI();
                    }
                }

                // A description is attached only to an entry that already has a property name; a
                // description with no property is discarded.
                if (propInfo != null) {
                    NodeList descriptionList = searchPropertyElement.getElementsByTagNameNS("DAV:", "description");
                    if (descriptionList.getLength() > 0) {
                        propInfo.description = XmlUtils.getTrimmedTextContent(descriptionList.item(0));
                    }
                }

                // Entries are added in document order.
                if(propInfo !=null){
                    lst.add(propInfo);
                }

            }

        } catch (ParserConfigurationException e) {
            // Unlike the two parsers above, failures here reach the caller as
            // RemoteProtocolException rather than as an empty result.
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        }

        return lst;
    }

    /**
     * Parse XML that is the result of a principal property search.
     *
     * @param is the input stream of the XML.
     * @return The xml parsed into a list of class {@link PropertySearchInfo}
     * @throws RemoteProtocolException if there is a problem parsing the XML or IO error : parse.
     *
     */
    public static List<PropertySearchInfo> parsePrincipalPropertySearch(InputStream is)
                throws RemoteProtocolException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        List<PropertySearchInfo> lst = new LinkedList<PropertySearchInfo>();
        
        try {
            factory.setFeature(DISALLOW_DOCTYPE_FEATURE, true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(is);
            
            NodeList responseList = doc.getDocumentElement().getElementsByTagNameNS("DAV:", "response");
            for (int i = 0; i < responseList.getLength(); i++) {                
                // Every DAV:prop under a response becomes its own candidate entry. For example, a
                // response with two propstat blocks, one holding principal-URL and one holding
                // displayname, yields two entries, each with one field set.
                NodeList propList = ((Element) responseList.item(i)).getElementsByTagNameNS("DAV:", "prop");
                for (int j = 0; j < propList.getLength(); j++) {
                    PropertySearchInfo propInfo = null;
                    Element prop = (Element) propList.item(j);
                    
                    NodeList principalUrlList = prop.getElementsByTagNameNS("DAV:", "principal-URL");                    
                    
                    // A principal-URL counts only if it contains a DAV:href; the URL text is the
                    // trimmed content of the first one.
                    if (principalUrlList.getLength() > 0) {
                        NodeList hrefList = ((Element) principalUrlList.item(0)).getElementsByTagNameNS("DAV:", "href");
                        if (hrefList.getLength() > 0) {
                            propInfo = new PropertySearchInfo();
                            propInfo.principalUrl = XmlUtils.getTrimmedTextContent(hrefList.item(0));
                        }
                    }
                    
                    NodeList displayNameList = prop.getElementsByTagNameNS("DAV:", "displayname");
                    if (displayNameList.getLength() > 0) {
                        // An entry can carry a display name alone, with principalUrl left null.
                        if (propInfo == null) {
                            propInfo = new PropertySearchInfo();
                        }
                        propInfo.displayName = XmlUtils.getTrimmedTextContent(displayNameList.item(0));
                    }
                    
                    // A prop with neither a principal URL nor a display name adds nothing.
                    if (propInfo != null) {
                        lst.add(propInfo);
                    }
                }
            }
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (IOException e) {
            throw new RemoteProtocolException(e);
        } catch (SAXException e) {
            throw new RemoteProtocolException(e);
        }        
        return lst;
    }
}
