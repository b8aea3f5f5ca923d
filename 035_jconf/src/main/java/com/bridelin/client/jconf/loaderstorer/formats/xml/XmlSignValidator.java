package com.bridelin.client.jconf.loaderstorer.formats.xml;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.xml.crypto.KeySelector;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Checks the enveloped XML signature of a signed configuration source against the public key
 * shipped beside this class.
 */
public class XmlSignValidator {

	/**
	 * Resource (beside this class) holding the X.509-encoded RSA public key of the signer.
	 */
	static final String publicKeyResource = "xmlsign_public_key.der";

	private static final XmlSignValidator instance = new XmlSignValidator();

	public static XmlSignValidator getInstance()
	{
		return instance;
	}

	private XmlSignValidator()
	{
	}

	/**
	 * Validates the signature of the source. The stream is read and closed.
	 * @param stream source to be checked
	 * @return true if the source carries a signature that is valid for the shipped key
	 * @throws Exception if the key or the source could not be read
	 */
	public boolean validateSign(InputStream stream) throws Exception
	{
		PublicKey publicKey = loadPublicKey();
		Document doc;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = factory.newDocumentBuilder().parse(stream);
		}
		finally
		{
			stream.close();
		}
		NodeList signatures = doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
		if (signatures.getLength() == 0)
		{
			return false;
		}
		// The key comes only from the shipped resource, never from the signature's KeyInfo.
		DOMValidateContext context = new DOMValidateContext(KeySelector.singletonKeySelector(publicKey), signatures.item(0));
		XMLSignature signature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
		return signature.validate(context);
	}

	private PublicKey loadPublicKey() throws Exception
	{
		InputStream in = XmlSignValidator.class.getResourceAsStream(publicKeyResource);
		if (in == null)
		{
			throw new IllegalStateException("Public key for signature validation not found: " + publicKeyResource);
		}
		byte[] encoded;
		try
		{
			encoded = in.readAllBytes();
		}
		finally
		{
			in.close();
		}
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
	}
}
