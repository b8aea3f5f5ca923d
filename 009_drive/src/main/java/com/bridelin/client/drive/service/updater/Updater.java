package com.bridelin.client.drive.service.updater;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Downloads a new admin config (mass update) from the configured URL in a background thread.
 */
public class Updater
{
	private static final Logger logger = Logger.getLogger(Updater.class.getName());

	/** The downloaded content is not a config document. */
	public static final int APPLICATION_FAILED_REASON = 1;
	/** The download failed or did not finish in time. */
	public static final int DOWNLOAD_FAILED_REASON = 0;

	private static final String JCONF_NS = "http://www.bridelin.com/jconf/schema";

	private final String url;
	private final String targetFile;
	private final String currentVersion;
	private final Thread thread;
	private volatile boolean finishedSuccessfully = false;
	private volatile boolean newConfigDownloaded = false;
	private volatile int reasonOfFailure = DOWNLOAD_FAILED_REASON;

	public Updater(String url, String targetFile, String currentVersion)
	{
		this.url = url;
		this.targetFile = targetFile;
		this.currentVersion = currentVersion;
		this.thread = new Thread(new Runnable()
		{
			public void run()
			{
				update();
			}
		}, "Admin config updater");
		this.thread.setDaemon(true);
	}

	public void start()
	{
		thread.start();
	}

	/**
	 * Waits at most the given time for the update to finish.
	 * @param millis time to wait in milliseconds
	 */
	public void waitForFinish(long millis)
	{
		try
		{
			thread.join(millis);
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
		}
	}

	public boolean isFinishedSuccessfully()
	{
		return finishedSuccessfully;
	}

	public boolean isNewConfigDownloaded()
	{
		return newConfigDownloaded;
	}

	/**
	 * @return APPLICATION_FAILED_REASON if the content is not a config document,
	 *         DOWNLOAD_FAILED_REASON if the download failed or timed out
	 */
	public int getReasonOfFailure()
	{
		return reasonOfFailure;
	}

	/**
	 * Moves an existing new config file over the admin config file.
	 * @param adminFile admin config file to be replaced
	 * @param newFile downloaded config file
	 * @throws IOException if the file could not be moved
	 */
	public static void replaceOldConfigWithNewIfExists(String adminFile, String newFile) throws IOException
	{
		File file = new File(newFile);
		if (file.exists())
		{
			Files.move(file.toPath(), new File(adminFile).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private void update()
	{
		if (url == null || url.isEmpty())
		{
			finishedSuccessfully = true;
			return;
		}
		byte[] content;
		try
		{
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try
			{
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				{
					logger.log(Level.WARNING, "Admin config download from {0} failed: HTTP {1}", new Object[] {url, connection.getResponseCode()});
					return;
				}
				InputStream in = connection.getInputStream();
				try
				{
					content = in.readAllBytes();
				}
				finally
				{
					in.close();
				}
			}
			finally
			{
				connection.disconnect();
			}
		}
		catch (IOException ex)
		{
			logger.log(Level.WARNING, "Admin config download from " + url + " failed", ex);
			return;
		}

		String version;
		try
		{
			version = getVersion(parseConfigDocument(content));
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "Downloaded admin config is not a config document", ex);
			reasonOfFailure = APPLICATION_FAILED_REASON;
			return;
		}

		if (!Objects.equals(version, currentVersion))
		{
			try
			{
				OutputStream out = new FileOutputStream(targetFile);
				try
				{
					out.write(content);
				}
				finally
				{
					out.close();
				}
			}
			catch (IOException ex)
			{
				logger.log(Level.WARNING, "Could not write admin config " + targetFile, ex);
				return;
			}
			newConfigDownloaded = true;
		}
		finishedSuccessfully = true;
	}

	/**
	 * Reads xdconfig/globalSettings/massUpdateCurrentVersion of an update config.
	 * @return the version, or null if the document does not set it
	 */
	private static String getVersion(Element root)
	{
		Element value = getValueElement(getUpdateNode(root, "xdconfig", "globalSettings", "massUpdateCurrentVersion"));
		return value == null ? null : value.getTextContent();
	}

	/**
	 * Parses an update config document, the format read from the mass update URL.
	 * @return its root element
	 * @throws IOException if the content is not a config document
	 */
	public static Element parseConfigDocument(byte[] content) throws ParserConfigurationException, SAXException, IOException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(content)).getDocumentElement();
		if (!"config".equals(root.getLocalName()) || !JCONF_NS.equals(root.getNamespaceURI()))
		{
			throw new IOException("Not a config document: " + root.getNodeName());
		}
		return root;
	}

	/**
	 * @return the node at the path of plain elements below the root of an update config, or null
	 */
	public static Element getUpdateNode(Element root, String... path)
	{
		Element el = root;
		for (int i = 0; i < path.length && el != null; i++)
		{
			el = getChild(el, null, path[i]);
		}
		return el;
	}

	/**
	 * @return the typed value element of a node of an update config, or null (also for a null node)
	 */
	public static Element getValueElement(Element node)
	{
		return node == null ? null : getChild(node, JCONF_NS, "value");
	}

	private static Element getChild(Element parent, String ns, String name)
	{
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getLocalName()) && Objects.equals(ns, node.getNamespaceURI()))
			{
				return (Element) node;
			}
		}
		return null;
	}
}
