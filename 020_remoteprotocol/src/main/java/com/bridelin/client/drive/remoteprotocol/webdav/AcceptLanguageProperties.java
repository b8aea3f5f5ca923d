/*
 * Builds an Accept-Language header from an ordered list of locales with quality weights. addLocale
 * and clear change the list and set the dirty flag. getHeader rebuilds the header only when that
 * flag is set and otherwise returns the cached header.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProperties;

import java.util.LinkedList;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class AcceptLanguageProperties implements RemoteProperties {
	private static final String AcceptLanguageHeaderName = "Accept-Language";
	private static final String AcceptLanguageHeaderValueSeparator = ", ";
	private static final String AcceptLanguageHeaderQualityToken = ";q=";
	private static final float defaultQuality = 1f;

	public static class LocaleQualityPair {
		public LocaleQualityPair(Locale locale, float quality) {
			this.locale = locale;
			this.quality = quality;
		}

		public Locale locale;
		public Float quality;
	}

	private LinkedList<LocaleQualityPair> locales;
	private Header header;
	/**
	 * Public, so setting it true from outside forces the next getHeader to rebuild.
	 */
	public boolean dirty;

	public AcceptLanguageProperties() {
		locales = new LinkedList<LocaleQualityPair>();
		dirty = false;
	}

	/**
	 * Writes the language, then -COUNTRY when a country is set, then ;q= and the quality;
	 * Locale.US with 0.8f gives en-US;q=0.8.
	 */
	private static void appendFormattedPair(LocaleQualityPair pair, StringBuilder headerBuilder) {
		headerBuilder.append(pair.locale.getLanguage());
		if (pair.locale.getCountry() != null && !pair.locale.getCountry().isEmpty()) {
			headerBuilder.append("-");
			headerBuilder.append(pair.locale.getCountry());
		}
		if (pair.quality != null)
		{
			headerBuilder.append(AcceptLanguageHeaderQualityToken);
			headerBuilder.append(pair.quality.toString());
		}
	}

	private void recreateHeaderIfNeeded() {
		if (dirty == true)
		{
			StringBuilder headerBuilder = new StringBuilder();
			boolean needSeparator = false;

			// The separator goes before every pair except the first: Locale.US at 1.0 and German
			// at 0.5 give en-US;q=1.0, de;q=0.5.
			for (LocaleQualityPair pair : locales) {
				if (needSeparator)
				{
					headerBuilder.append(AcceptLanguageHeaderValueSeparator);
				}
				appendFormattedPair(pair, headerBuilder);
				needSeparator = true;
			}

			header = new BasicHeader(AcceptLanguageHeaderName, headerBuilder.toString());

			dirty = false;
		}
	}

	/**
	 * Before any addLocale or clear the flag is false and nothing has been built, so this returns
	 * null.
	 */
	public Header getHeader() {
		recreateHeaderIfNeeded();

		return header;
	}

	public void addLocale(Locale loc, Float quality) {
		if (loc == null)
			throw new IllegalArgumentException("locale cannot be null");
		// A null quality becomes 1.0, so every stored pair carries a quality and is written with
		// ;q=.
		if (quality == null)
			quality = defaultQuality;
		// Both ends are allowed: 0 and 1 pass, and 1.01 throws.
		if (quality < 0f || quality > 1f)
			throw new IllegalArgumentException("quality must be in range <0,1>");
		locales.add(new LocaleQualityPair(loc, quality));
		dirty = true;
	}

	public void clear() {
		locales.clear();
		dirty = true;
	}
}
