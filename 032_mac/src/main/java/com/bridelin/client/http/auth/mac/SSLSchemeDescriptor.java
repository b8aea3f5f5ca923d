/*
 * Builds the "https" connection scheme whose client certificates come from the macOS keychain.
 * getScheme wires a LazyKeyChainKeyManager into an SSL context, picks TLS protocol versions from
 * the running Java version, and wraps both in an Apache SSLSocketFactory bound to port 443. The
 * key manager opens the keychain keystore when it is created but builds its real delegate only
 * when a handshake first asks for keys, so KeyManagerFactory setup on the keystore is deferred
 * until needed.
 */
package com.bridelin.client.http.auth.mac;

import com.bridelin.client.http.auth.ProtocolSchemeDescriptor;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class SSLSchemeDescriptor implements ProtocolSchemeDescriptor
{
	/**
	 * Scheme name and port used by getScheme and reported by getProtocol.
	 */
	public static String PROTOCOL_NAME = "https";
	public static int DEFAULT_PORT = 443;
	private static Logger logger = null;

	public SSLSchemeDescriptor()
	{
		// The static logger is assigned here; LazyKeyChainKeyManager logs through it, and such
		// managers are only created by getScheme on a constructed instance.
		logger = Logger.getLogger(com.bridelin.client.http.auth.mac.SSLSchemeDescriptor.class.getName());
	}

	/**
	 * Key manager that forwards every call to a delegate built from the keychain keystore on first
	 * use, returning null from each method while no delegate exists.
	 */
	static class LazyKeyChainKeyManager extends X509ExtendedKeyManager
	{
		private KeyStore keyStore;
		private KeyManagerFactory kmFactory;

		private X509ExtendedKeyManager implementation = null;

		/**
		 * Synchronized so concurrent handshakes build the delegate once; if initialization throws
		 * or yields no extended key manager, implementation stays null and the next call tries
		 * again.
		 */
		synchronized void lazyInit()
		{
			if ( implementation == null )
			{
				try
				{
					// The factory is initialized with a fixed key password, which every keychain
					// key must accept for getPrivateKey to return it.
					kmFactory.init( keyStore, "-".toCharArray() );

					final KeyManager[] kms = kmFactory.getKeyManagers();

					// The first X509ExtendedKeyManager in the factory's list becomes the delegate;
					// any others are ignored.
					for ( int i = 0; i < kms.length; ++i )
					{
						if ( kms[i] instanceof X509ExtendedKeyManager )
						{
							implementation = (X509ExtendedKeyManager) kms[i];
							return;
						}
					}
				}
				catch ( KeyStoreException ex )
				{
					logger.log( Level.SEVERE, null, ex );
				}
				catch ( NoSuchAlgorithmException ex )
				{
					logger.log( Level.SEVERE, null, ex );
				}
				catch ( UnrecoverableKeyException ex )
				{
					logger.log( Level.SEVERE, null, ex );
				}
			}
		}

		/**
		 * Opens the keychain keystore from the "Apple" provider, loading it with no stream and no
		 * password, and prepares a factory of the platform's default algorithm.
		 */
		public LazyKeyChainKeyManager() throws GeneralSecurityException, IOException
		{
			this.keyStore = KeyStore.getInstance( "KeychainStore", "Apple" );
			if ( this.keyStore != null )
				this.keyStore.load( null, null );
			this.kmFactory = KeyManagerFactory.getInstance( KeyManagerFactory.getDefaultAlgorithm() );
		}

		@Override
		public String[] getClientAliases( final String keyType, final Principal[] issuers )
		{
			// Each delegating method follows this shape: initialize lazily, then forward only if a
			// delegate exists.
			String[] aliases = null;
			this.lazyInit();
			if ( this.implementation != null )
				aliases = this.implementation.getClientAliases( keyType, issuers );
			return aliases;
		}

		@Override
		public String chooseClientAlias( final String[] keyTypes, final Principal[] issuers, final Socket socket )
		{
			String alias = null;

			this.lazyInit();
			if ( this.implementation != null )
				alias = this.implementation.chooseClientAlias( keyTypes, issuers, socket );
			return alias;
		}

		@Override
		public String[] getServerAliases( final String keyType, final Principal[] issuers )
		{
			String[] aliases = null;
			this.lazyInit();
			if ( this.implementation != null )
				aliases = this.implementation.getServerAliases( keyType, issuers );
			return aliases;
		}

		@Override
		public String chooseServerAlias( final String keyType, final Principal[] issuers, final Socket socket )
		{
			String alias = null;

			this.lazyInit();
			if ( this.implementation != null )
				alias = this.implementation.chooseServerAlias( keyType, issuers, socket );
			return alias;
		}

		@Override
		public X509Certificate[] getCertificateChain( final String alias )
		{
			X509Certificate[] chain = null;
			this.lazyInit();
			if ( this.implementation != null )
				chain = this.implementation.getCertificateChain( alias );
			return chain;
		}

		@Override
		public PrivateKey getPrivateKey( final String alias )
		{
			PrivateKey pKey = null;
			this.lazyInit();
			if ( this.implementation != null )
				pKey = this.implementation.getPrivateKey( alias );
			return pKey;
		}

		@Override
		public String chooseEngineClientAlias( final String[] keyType, final Principal[] issuers, final SSLEngine engine )
		{
			String alias = null;

			this.lazyInit();
			if ( this.implementation != null )
				alias = this.implementation.chooseEngineClientAlias( keyType, issuers, engine );
			return alias;
		}

		@Override
		public String chooseEngineServerAlias( final String keyType, final Principal[] issuers, final SSLEngine engine )
		{
			String alias = null;

			this.lazyInit();
			if ( this.implementation != null )
				alias = this.implementation.chooseEngineServerAlias( keyType, issuers, engine );
			return alias;
		}
	}

	private static String[] getSupportedProtocols()
	{
		// For "1.8.0_292" the parts are "1", "8", "0_292"; the first is 1 but 8 > 6, so all three
		// TLS versions are offered. "11.0.2" qualifies because 11 != 1, and "1.6.0" gets only
		// TLSv1.
		final String[] javaVersion = System.getProperty("java.version").split("\\.");
		String[] protocols = null;

		try
		{
			if ((javaVersion.length >= 1 && Integer.parseInt(javaVersion[0]) != 1)
					|| (javaVersion.length >= 2 && Integer.parseInt(javaVersion[1]) > 6))
				protocols = new String[] { "TLSv1", "TLSv1.1", "TLSv1.2" };
			else
				protocols = new String[] { "TLSv1" };
		}
		catch (NumberFormatException ex)
		{
			// ignore
		}

		// If a checked part is not a plain integer, parseInt throws and null is returned.
		return protocols;
	}

	/**
	 * Creates a new SSL scheme whose client certificates are taken
	 * from the keychain.
	 *
	 * @return the SSL scheme
	 */
	public Scheme getScheme() throws GeneralSecurityException, IOException
	{
		// The single key manager supplies client certificates; the context's trust side is left to
		// platform defaults.
		KeyManager[] keymanagers = new KeyManager[1];

		keymanagers[0] = new LazyKeyChainKeyManager();

		final SSLContext sslcontext = SSLContext.getInstance( "SSL" );

		// A null trust manager list selects the platform's default trust store
		sslcontext.init( keymanagers, null, null );

		SSLSocketFactory sslSocketFactory;

		// Hosts are checked with the browser-compatible verifier, and the cipher-suite argument is
		// null.
		sslSocketFactory = new SSLSocketFactory( sslcontext, getSupportedProtocols(), null, SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER );

		return new Scheme( PROTOCOL_NAME, DEFAULT_PORT, sslSocketFactory );
	}

	/**
	 * Returns the same name used as the scheme name in getScheme.
	 */
	@Override
	public String getProtocol()
	{
		return PROTOCOL_NAME;
	}
}
