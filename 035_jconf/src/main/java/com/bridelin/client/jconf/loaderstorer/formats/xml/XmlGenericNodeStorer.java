/*
 * Serializes a configuration node tree to indented UTF-8 XML under a gen-prefixed schema
 * namespace, with a config root carrying version 1. By default only user-level differences are
 * written: nodes modified or added by the user, changed values, deletion lists and user-added
 * links. storeAll writes these regardless of those flags. storeByTypeOfNode dispatches the top
 * node, and storeChildElementCommon writes a node's parts in a fixed order, recursing through the
 * child, element and template writers. DOM and transformer failures are routed through
 * notifyAboutError.
 */
package com.bridelin.client.jconf.loaderstorer.formats.xml;

import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.IGenericNodeStorer;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.support.SpecialNames;
import com.bridelin.client.jconf.loaderstorer.AbstractGenericNodeLoaderStorer;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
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

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlGenericNodeStorer extends AbstractGenericNodeLoaderStorer implements IGenericNodeStorer {

    /**
     * When true, the user-modification tests are bypassed; GenericNodePersister passes false to
     * capture user changes only.
     */
    boolean storeAll = false;
    /**
     * Debug comments are emitted only when both this and storeAll are set.
     */
    private boolean debug = false;

    public XmlGenericNodeStorer(boolean storeAll) {
        this.storeAll = storeAll;
    }

    public void store(ILoadStoreCapableGenericNode node, OutputStream stream) throws StopLoadingStoringException {
        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setNamespaceAware(true);
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.newDocument();
            document.setXmlStandalone(true);

            //<config>
            Element docRoot = document.createElementNS("http://www.bridelin.com/jconf/schema", "config");

            document.appendChild(docRoot);
            // Sets the prefix on the namespaced root so it serializes as gen:config.
            docRoot.setPrefix("gen");

            //add version attribute to config
            addAttributeWithValue(docRoot, "version", "1");

            //store children
            storeByTypeOfNode(node, docRoot);

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // Together with the INDENT property, this nests output two spaces per level.
            transformerFactory.setAttribute("indent-number", 2);
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(document);

            //expect that UTF-8 is allways supported;
            StreamResult result = new StreamResult(new OutputStreamWriter(stream, Charset.forName("UTF-8")));

            transformer.transform(source, result);

        } catch (TransformerException ex) {
            // Both DOM and transform failures are reported with the anExceptionOccured code;
            // unless a listener handles them, store throws.
            notifyAboutError(ILoaderStorerErrorListener.anExceptionOccured, ex);
        } catch (ParserConfigurationException ex) {
            notifyAboutError(ILoaderStorerErrorListener.anExceptionOccured, ex);
        }

    }

    /**
     * Checks are exclusive and tried in this order, so a node that is both a child and an element
     * is written as a child; a node matching none produces nothing.
     */
    void storeByTypeOfNode(ILoadStoreCapableGenericNode node, Element xmlDoc) {
        if (node.isChild()) {
            storeChildToXml(node, xmlDoc);
        } else if (node.isElement()) {
            storeElementToXml(node, xmlDoc);
        } else if (node.isTemplate()) {
            storeTemplateUpdateToXml(node, xmlDoc);
        }
    }

    private void addAttributeWithValue(Element el, String nameOfAttr, String valOfAttr) {
        // Each attribute is created in the schema namespace and gets the gen prefix after
        // attaching, so it serializes as gen:name.
        Attr versionAttr = el.getOwnerDocument().createAttributeNS("http://www.bridelin.com/jconf/schema", nameOfAttr);
        versionAttr.setValue(valOfAttr);
        el.setAttributeNode(versionAttr);
        versionAttr.setPrefix("gen");
    }

    private void storeChildToXml(ILoadStoreCapableGenericNode node, Element xmlParent) {
        // Because && binds tighter than ||, storeAll writes the child even when its don't-save
        // flag is set; otherwise only user-modified children that the user did not add and that
        // are not flagged are written.
        if (storeAll || ((node.isModifiedByUser() && !node.isAddedByUser())) && !node.getDontSaveFlag()) {
            //añadimos solo nodos que seran sobreescritos.
            //Lo que no un hijo que no se añadio por usuario
            ILoadStoreCapableGenericNode parent = node.getParent();
            // A child the parent marks as deprecated under its identity is never written, even
            // with storeAll.
            if (parent != null && parent.isChildDeprecated(node.getIdentity())) {
                return;
            }
            String tagName = node.getIdentity();
            // Child tags are plain unnamespaced elements named by the node identity, so the
            // identity must be a legal XML name or the DOM call throws.
            Element xmlNode = xmlParent.getOwnerDocument().createElement(tagName);
            storeChildElementCommon(node, xmlNode);
            xmlParent.appendChild(xmlNode);
        }
    }

    private void storeElementToXml(ILoadStoreCapableGenericNode node, Element xmlParent) {

        ILoadStoreCapableGenericNode nNode = node;
        // Unlike the child test, this one does not exclude user-added nodes, since they are
        // written as newElement below.
        if (storeAll || ((nNode.isModifiedByUser())) && !nNode.getDontSaveFlag()) {
            String identity = node.getIdentity();
            Element xmlNode;
            if (node.isAddedByUser()) {
                xmlNode = xmlParent.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "newElement");
                // Drops the five characters of "guid:" from the identity.
                addAttributeWithValue(xmlNode, "guid", identity.substring("guid:".length()));
            } else {
                String templateGuid = node.getTemplateGuid();
                if (templateGuid != null) {
                    xmlNode = xmlParent.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "updateElement");
                    // Drops the first eleven characters, the combined lengths of "guid:" (5) and
                    // "templ:" (6).
                    addAttributeWithValue(xmlNode, "templateguid", templateGuid.substring("guid:".length() + "templ:".length()));
                    addAttributeWithValue(xmlNode, "updateguid", identity.substring("guid:".length()));
                } else {
                    xmlNode = xmlParent.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "updateElement");
                    // Without a template guid, the full identity, prefix included, is written.
                    addAttributeWithValue(xmlNode, "identity", identity);
                }
            }
            xmlNode.setPrefix("gen");
            // For persisted-extra nodes only the tag with its identifying attributes is written,
            // with no value, children or links.
            if (!node.isPersistedExtra()) {
                storeChildElementCommon(node, xmlNode);
            }
            xmlParent.appendChild(xmlNode);
        }
    }

    private void storeChildElementCommon(ILoadStoreCapableGenericNode node, Element xmlNode) {
        // This order fixes the sequence of sub-elements in the output: value, children,
        // delListedElements, updateListType, list elements, delListedLinks, then links.
        storeValueToXml(node, xmlNode);
        storeChildsToXml(node, xmlNode);
        storeDeletedElementsToXml(node, xmlNode);
        storeTemplateUpdateToXml(node, xmlNode);
        storeElementsToXml(node, xmlNode);
        storeDeletedLinksToXml(node, xmlNode);
        storeLinksToXml(node, xmlNode);

    }

    private void storeTemplateUpdateToXml(ILoadStoreCapableGenericNode node, Element xmlNode) {
        // The template is a sub-node under the SpecialNames.template name and is written as
        // updateListType with its own full contents.
        ILoadStoreCapableGenericNode templ = node.getSubNodeOrNull(SpecialNames.template.getValue());
        if (templ != null) {
            if (storeAll || ((templ.isModifiedByUser())) && !templ.getDontSaveFlag()) {
                storeDebugInfo(templ, xmlNode);
                Element templXmlElement = xmlNode.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "updateListType");
                storeChildElementCommon(templ, templXmlElement);
                templXmlElement.setPrefix("gen");
                xmlNode.appendChild(templXmlElement);

            }
        }
    }

    private void storeValueToXml(ILoadStoreCapableGenericNode node, Element xmlNode) {
        ILoadStoreCapableGenericNode nNode = node;
        if (storeAll || nNode.isValueChangedByUser()) {

            Element xmlValueEl = xmlNode.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "value");
            xmlValueEl.setPrefix("gen");
            String value = node.getSerializedValue();

            // A null serialized value becomes an empty gen:nullVal child, keeping it apart from an
            // empty-string value, which gives an empty gen:value.
            if (value == null) {
                Element xmlNullEl = xmlNode.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "nullVal");
                xmlNullEl.setPrefix("gen");
                xmlValueEl.appendChild(xmlNullEl);
            } else {
                xmlValueEl.setTextContent(value);
            }
            xmlNode.appendChild(xmlValueEl);
        }
    }

    private void storeChildsToXml(ILoadStoreCapableGenericNode node, Element xmlNode) {

        for (ILoadStoreCapableGenericNode child : node.getChildren()) {
            // Debug comments precede each child's element, and appear even for children that are
            // then skipped.
            storeDebugInfo(child, xmlNode);
            storeChildToXml(child, xmlNode);
        }
    }

    private void storeDeletedElementsToXml(ILoadStoreCapableGenericNode node, Element xmlNode) {
        String[] elementsDeletedByUser = node.getIdentitiesOfElementsDeletedOnUserLevel();
        // With nothing deleted, no element is written at all.
        if (elementsDeletedByUser.length == 0) {
            return;
        }
        StringBuilder elementsDeletedByUserStringBuilder = new StringBuilder();
        for (String name : elementsDeletedByUser) {
            elementsDeletedByUserStringBuilder.append("|");
            elementsDeletedByUserStringBuilder.append(name);
        }

        String elementsDeletedByUserString = elementsDeletedByUserStringBuilder.toString();
        //strip delimiter at the front
        if (!elementsDeletedByUserString.toString().equals("")) {
            elementsDeletedByUserString = elementsDeletedByUserString.substring("|".length());
        }

        Element deleteListedElementsEl = xmlNode.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "delListedElements");
        deleteListedElementsEl.setTextContent(elementsDeletedByUserString);
        deleteListedElementsEl.setPrefix("gen");
        xmlNode.appendChild(deleteListedElementsEl);
    }

    private void storeDeletedLinksToXml(ILoadStoreCapableGenericNode node, Element xmlNode) {
        // Link deletions use the same |-joined text as deleted elements, in a delListedLinks
        // element.
        String[] linksDeletedByUser = node.getNamesOfLinksDeletedOnUserLevel();
        if (linksDeletedByUser.length == 0) {
            return;
        }
        StringBuilder linksDeletedByUserStringBuilder = new StringBuilder();
        for (String name : linksDeletedByUser) {
            linksDeletedByUserStringBuilder.append("|");
            linksDeletedByUserStringBuilder.append(name);
        }

        String linksDeletedByUserString = linksDeletedByUserStringBuilder.toString();
        //strip delimiter at the front
        if (!linksDeletedByUserString.equals("")) {
            linksDeletedByUserString = linksDeletedByUserString.substring("|".length());
        }

        Element deleteListedElementsEl = xmlNode.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "delListedLinks");
        deleteListedElementsEl.setTextContent(linksDeletedByUserString);
        deleteListedElementsEl.setPrefix("gen");
        xmlNode.appendChild(deleteListedElementsEl);
    }

    private void storeElementsToXml(ILoadStoreCapableGenericNode node, Element xmlNode) {
        // List elements go through storeElementToXml, so each follows the element rules, including
        // newElement for user-added ones.
        for (ILoadStoreCapableGenericNode el : node.getListElements()) {
            storeDebugInfo(el, xmlNode);
            storeElementToXml(el, xmlNode);
        }
    }

    public void setStoreAll(boolean storeAll) {
        this.storeAll = storeAll;
    }

    public boolean getStoreAll() {
        return storeAll;
    }

    private void storeDebugInfo(ILoadStoreCapableGenericNode n, Element xmlElement) {
        if (storeAll && debug) {
            String comment = createComment(n);
            Comment c = xmlElement.getOwnerDocument().createComment(comment);
            xmlElement.appendChild(c);
        }
    }

    private String createComment(ILoadStoreCapableGenericNode node) {
        // Builds a one-line summary of the node's guids and user-change flags, each followed by "
        // | ".
        String c = "";
        c += "guid=" + node.getGuid() + " | ";
        c += "templGuid=" + node.getTemplateGuid() + " | ";
        c += "oldGuid=" + node.getDebugNodeInfo().getOldGuid() + " | ";
        c += "isGuidUpdated=" + node.getDebugNodeInfo().isGuidUpdated() + " | ";
        c += "isModifiedByUSer=" + node.isModifiedByUser() + " | ";
        c += "isAddedByUser=" + node.isAddedByUser() + " | ";
        c += "isValueChangeByUser=" + node.isValueChangedByUser() + " | ";
        return c;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    private void storeLinksToXml(ILoadStoreCapableGenericNode n, Element xmlElement) {
        // Only links flagged as added by the user are written, even with storeAll; the node test
        // only gates the loop.
        if (storeAll || n.isModifiedByUser()) {
            IGenericNodeLink[] links = n.getLinks();

            for (IGenericNodeLink link : links) {
                if (link.isAddedByUser()) {
                    Element xmlLinkNode = xmlElement.getOwnerDocument().createElementNS("http://www.bridelin.com/jconf/schema", "link");
                    String linkName = link.getLinkName();
                    addAttributeWithValue(xmlLinkNode, "name", linkName);
                    String linkedNodePath = link.getLinkedNodePath();
                    addAttributeWithValue(xmlLinkNode, "linkPath", linkedNodePath);
                    // Falls back to the standard type name when the stored int cannot be mapped;
                    // the failure is only logged.
                    String linkType = GenericNode.LinkType.standard.toString();
                    try {
                        linkType = GenericNode.LinkType.mapIntToLinkType(link.getLinkType()).toString();
                    } catch (IllegalArgumentJConfExcpetion ex) {
                        Logger.getLogger(XmlGenericNodeStorer.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    addAttributeWithValue(xmlLinkNode, "linkType", linkType);

                    xmlLinkNode.setPrefix("gen");
                    xmlElement.appendChild(xmlLinkNode);

                }
            }

        }
    }
}
