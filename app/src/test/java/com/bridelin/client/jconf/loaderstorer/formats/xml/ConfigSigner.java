/*
 * A command-line tool that signs XML config files in place with an RSA key. main reads the PKCS#8
 * DER key once, then signs each further argument in order. sign parses the file with namespaces,
 * removes every existing XML-DSig Signature element under the root, and trims the trailing
 * whitespace of the root. It then adds a newline and indentation around an insertion point, has
 * the XML DSig API insert the new Signature there, and writes the document back over the same
 * file.
 */
package com.bridelin.client.jconf.loaderstorer.formats.xml;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Collections;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Signs config files for {@link XmlSignValidator}: replaces any signature in each file by an
 * enveloped one (Reference URI "", inclusive C14N, SHA-256, RSA-SHA256) appended as the last
 * child of the root element.
 * <p>
 * Usage: {@code ConfigSigner <PKCS#8 DER private key file> <file>...}
 */
public class ConfigSigner {

	public static void main(String[] args) throws Exception {
		// Needs the key file and at least one file to sign, and exits with status 2 otherwise.
		if (args.length < 2) {
			System.err.println("usage: ConfigSigner <private key (PKCS#8 DER)> <file>...");
			System.exit(2);
		}
		// one line of base64 in the signature value
		System.setProperty("com.sun.org.apache.xml.internal.security.ignoreLineBreaks", "true");
		// KeyFactory "RSA" rejects keys of other algorithms with InvalidKeySpecException.
		PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
				new PKCS8EncodedKeySpec(Files.readAllBytes(new File(args[0]).toPath())));
		for (int i = 1; i < args.length; i++) {
			sign(key, new File(args[i]));
		}
	}

	static void sign(PrivateKey key, File file) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getElementsByTagNameNS would not find Signature elements in
		// the XMLSignature.XMLNS namespace.
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(file);
		// Keeps the serializer from writing standalone="no" into the XML declaration.
		doc.setXmlStandalone(true);
		Element root = doc.getDocumentElement();
		NodeList old = root.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
		// Runs backwards because the NodeList is live and shrinks with each removal.
		for (int i = old.getLength() - 1; i >= 0; i--) {
			old.item(i).getParentNode().removeChild(old.item(i));
		}
		// keep the closing tag of the root on its own line
		while (root.getLastChild() != null && root.getLastChild().getNodeType() == Node.TEXT_NODE
				&& root.getLastChild().getTextContent().trim().isEmpty()) {
			root.removeChild(root.getLastChild());
		}
		// Indentation text placed before the signature. end is the newline that will follow it, so
		// the result reads "\n  <ds:Signature …>\n" followed by the root's closing tag.
		root.appendChild(doc.createTextNode("\n  "));
		Node end = root.appendChild(doc.createTextNode("\n"));

		XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
		Reference ref = fac.newReference("", fac.newDigestMethod(DigestMethod.SHA256, null),
				Collections.singletonList(fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)), null, null);
		SignedInfo si = fac.newSignedInfo(
				fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
				fac.newSignatureMethod(SignatureMethod.RSA_SHA256, null), Collections.singletonList(ref));
		// Root is the parent and end is the next sibling, so the Signature is inserted just before
		// end.
		DOMSignContext ctx = new DOMSignContext(key, root, end);
		ctx.setDefaultNamespacePrefix("ds");
		// Reference "" covers the whole document, and the enveloped transform leaves out only the
		// Signature itself. The whitespace text nodes added above are therefore part of the signed
		// content, which is why they must exist before signing.
		fac.newXMLSignature(si, null).sign(ctx);

		// Overwrites the input file with the signed document. No indentation is set, so the rest
		// of the file keeps its existing whitespace.
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file));
	}
}
