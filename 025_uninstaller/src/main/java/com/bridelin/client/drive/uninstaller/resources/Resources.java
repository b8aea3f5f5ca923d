package com.bridelin.client.drive.uninstaller.resources;

import com.bridelin.client.drive.uninstaller.ConfigAccess;
import com.bridelin.client.drive.uninstaller.UninstallerException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.utils.SysUtils;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

/**
 * Localization related class
 * 
 */
public class Resources {

    public static Locale SYSTEM_LOCALE = new Locale("system");
    private static String propertiesFileLocation = "com/bridelin/client/drive/uninstaller/resources";
    private static String propertiesFileName = "strings";
    private static String imageFolder = "images";
    private static String editionImageFolder = null;
    private static Logger logger = Logger.getLogger(Resources.class.getName());
    private static ResourceBundle bundle = null;
    private static ResourceBundle editionBundle = null;
    private static Locale[] locales = null;
    private static Locale currentLocale = null;

    /**
     * Identificators of texts stored in the properties file
     */
    public static enum StringId {

        noText,
        txtAppName,
        labelCantUninstall,
        txtCantUninstallApplicationIsRunning,
        txtCantUninstallInsufficientRights,
        txtCantUninstallKernelUnload,
        labelNothingToUninstall,
        txtNothingToUninstall,
        txtNothingSelected,
        labelApplicationSettings,
        labelKernelExtension,
        labelInternetPlugin,
        labelFinderPlugin,
        titleRemoveComponents,
        titleClearData,
        labeleFileCache,
        titleRemoving,
        btnContinue,
        btnGoBack,
        btnDone,
        titleWelcome,
        labelIntroduction,
        labelReadMe,
        labelCustomization,
        labelUninstallation,
        labelSummary,
        txtSuccessfullyUninstalled
    }

    /**
     * Identificators of images
     */
    public static enum ImageId {

        blue,
        gray
    }

    /**
     * Supported image suffixes
     */
    public static enum imageSuffix {

        png,
        jpg,
        gif
    }

    /**
     * Method which tries to check all the available locales which are supported
     * by the application and store them into the locales array
     */
    public static void createLocaleList() {
        Locale[] allLocales = Locale.getAvailableLocales();
        List<Locale> langs = new ArrayList<Locale>();
        for (Locale loc : allLocales) {
            try {
                // The bundle reports its own locale, which equals loc only when a properties file
                // exists for exactly that locale. Any other locale falls back to a parent or
                // default file and is left out, so each supported locale is listed once.
                if (loc.equals(ResourceBundle.getBundle(propertiesFileLocation + "/" + propertiesFileName, loc).getLocale())) {
                    if (!langs.contains(loc)) {
                        langs.add(loc);
                    }
                }
            } catch (MissingResourceException ex) {
                // this is not an error, we iterate over all possible locales
                // so there is probably locale which is not supported
            }
        }
        // If no locale has its own file this is an empty array. It is still non-null, so
        // getLocaleList will not rebuild it.
        locales = langs.toArray(new Locale[0]);
    }

    /**
     * Returns the available languages supported by the application
     *
     * @return
     */
    public static Locale[] getLocaleList() {
        if (locales == null) {
            createLocaleList();
        }

        return locales;
    }

    /**
     * Determine specific localization text for given bundle/locale
     *
     * @return
     */
    private static ResourceBundle getEditionBundle() throws UninstallerException {
        // The locale is read only on the first call. Later locale changes in the configuration do
        // not affect this cached bundle.
        if (editionBundle == null) {
            editionBundle = ResourceBundle.getBundle(propertiesFileLocation + "/" + "edition" + "/" + propertiesFileName, Resources.getLocale());
        }
        return editionBundle;
    }

    /**
     * Determine the default localization text for given category properties
     * file
     *
     * @return
     */
    private static ResourceBundle getBundle() {
        // This is cached like the edition bundle, so it keeps the locale from its first use.
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(propertiesFileLocation + "/" + propertiesFileName, Resources.getLocale());
        }
        return bundle;
    }

    /**
     * Return text for the string id from localization properties file
     *
     * @param stringId string id
     * @return text
     */
    public static String getString(StringId stringId) {
        try {
            try {

                // The edition text wins over the default text. A missing edition bundle and a
                // missing key both raise MissingResourceException and fall through to the default
                // bundle.
                ResourceBundle bundle = getEditionBundle();
                return bundle.getString(stringId.toString());
            } catch (MissingResourceException ex) {
                // return the default string value if there is no specific edition found
                return getBundle().getString(stringId.toString());
            }
        } catch (Exception e) {
            // If the key is also missing from the default bundle, or anything else fails, the id
            // is shown in angle brackets, e.g. "<txtAppName>", so the UI never gets null.
            logger.log(Level.WARNING, MessageFormat.format("Failed to get the <{0}> string from the resource bundle", stringId.toString()), e);
            return "<" + stringId.toString() + ">";
        }
    }

    /**
     * Return formatted text for the string id from localization properties file
     *
     * @param stringId string id
     * @param args arguments to be placed in the text
     * @return
     */
    public static String getString(StringId stringId, Object... args) {
        // The localized text is a MessageFormat pattern, so "{0}" takes args[0] and a single quote
        // in the properties text must be doubled to appear.
        return MessageFormat.format(getString(stringId), args);
    }

    /**
     * Return the application name
     *
     * @return
     */
    public static String getAppName() {
        return getString(StringId.txtAppName);
    }

    /**
     * Return the uninstaller application name
     *
     * @return
     */
    public static String getUninstallerAppName() {
        // The suffix is appended untranslated in every locale.
        return getAppName() + " Uninstaller";
    }

    /**
     * Returns prefered locale according to the definition in the
     * configuration
     */
    public static Locale getLocale() {
        try {
            // The configuration is read again on every call, and currentLocale is overwritten each
            // time.
            ConfigAccess configAcces = new ConfigAccess();
            currentLocale = configAcces.getLocale();
        } catch (StopLoadingStoringException ex) {
            currentLocale = Locale.US;
            logger.log(Level.SEVERE, null, ex);
        } catch (JConfException ex) {
            currentLocale = Locale.US;
            logger.log(Level.SEVERE, null, ex);
        } catch (UninstallerException ex) {
            // For this failure currentLocale keeps the value set by an earlier call, or US when
            // none was set.
            if (currentLocale == null) {
                currentLocale = Locale.US;
            }
            logger.log(Level.SEVERE, null, ex);
        }

        return currentLocale;
    }

    /**
     * Method for getting the default language selected by the System
     *
     * @return
     */
    public static Locale getSystemPreferedLanguageLocale() {
        Locale[] preferredLanguages = SysUtils.getPreferredLanguagesLocales();
        Locale[] supportedLanguages = getLocaleList();

        // This is the result when no preferred language matches, including when the system reports
        // none.
        Locale selectedLanguage = Locale.US;
        boolean languageFound = false;

        // search for best matching language
        languageLoop:
        for (Locale preferedLanguage : preferredLanguages) {
            for (Locale supportedLanguage : supportedLanguages) {
                // An empty country means the preference names only a language.
                if (preferedLanguage.getCountry().equals("")) {
                    // we are searching only for language
                    if (preferedLanguage.getLanguage().equals(supportedLanguage.getLanguage())) {
                        // if the current supported language is the prefered one
                        // select such language
                        languageFound = true;
                        selectedLanguage = supportedLanguage;
                        break languageLoop;
                    }
                } else {
                    // we are searching for the same country and language
                    if (preferedLanguage.getLanguage().equals(supportedLanguage.getLanguage())
                            && preferedLanguage.getCountry().equals(supportedLanguage.getCountry())) {
                        // if the current supported language is the prefered one
                        // select such language
                        languageFound = true;
                        selectedLanguage = supportedLanguage;
                        break languageLoop;
                    }
                    // check whether at least the same language does not match
                    if (preferedLanguage.getLanguage().equals(supportedLanguage.getLanguage())) {
                        // if the current supported language is the prefered one
                        // select such language
                        languageFound = true;
                        selectedLanguage = supportedLanguage;
                        break languageLoop;
                    }
                }
            }
            if (languageFound) {
                break;
            }
        }

        return selectedLanguage;
    }

    /**
     * Method for getting the edition image folder
     *
     * @return
     */
    private static String getEditionImageFolder() {
        if (editionImageFolder == null) {
            // This currently resolves to the same folder as the default images.
            editionImageFolder = imageFolder;
            
        }
        return editionImageFolder;
    }

    /**
     * Create the URL for given image using given suffix
     *
     * @param imageLocation
     * @param imageId
     * @param suffix
     * @return
     */
    private static URL createImageUrl(String imageLocation, ImageId imageId, String suffix) {
        // This looks the name up through the system class loader and gives null when no such
        // resource exists.
        return ClassLoader.getSystemResource(imageLocation + "/" + imageId.toString() + "." + suffix);
    }

    /**
     * Returns URL of an image according to the imageId. The
     * specific edition image has higher priority than the default one.
     *
     * @param imageId image id
     * @return URL
     */
    public static URL getImageURL(ImageId imageId) {

        int i;
        imageSuffix suffixes[] = imageSuffix.values();
        URL url = null;

        // Suffixes are tried in enum order, edition before default within each suffix. A default
        // .png therefore wins over an edition .jpg.
        for (i = 0; i < suffixes.length; i++) {
            // return the specific edition image
            url = createImageUrl(getEditionImageFolder(), imageId, suffixes[i].name());
            if (url != null) {
                return url;
            }

            // return the default image
            url = createImageUrl(imageFolder, imageId, suffixes[i].name());
            if (url != null) {
                return url;
            }
        }


        // This is null when no folder holds the image under any suffix.
        return url;
    }

    /**
     * Create image icon according to given imageId
     *
     * @param imageId
     * @return
     */
    public static ImageIcon getIcon(ImageId imageId) {
        URL imageUrl = getImageURL(imageId);
        if (imageUrl != null) {
            return new ImageIcon(getImageURL(imageId));
        } else {
            // An empty icon lets callers use the result without a null check.
            return new ImageIcon(); // return empty ImageIcon
        }
    }
}
