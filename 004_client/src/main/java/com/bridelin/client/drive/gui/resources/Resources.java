/*
 * Resolves localized text and images for a Swing client and applies keyboard mnemonics to
 * components and actions. A string key is looked up in four resource bundles in a fixed order:
 * edition plus platform, edition, platform, then base. Each bundle is loaded lazily for the
 * current locale, and any failure yields the key in angle brackets. The current locale is worked
 * out once from the user's stored preference, which may be a marker for the system language or for
 * the installer's language. That preference is matched against the locales for which a base
 * strings bundle exists. Changing the preference updates the user settings, both cached locales, a
 * key-value config file and, on Windows, the registry.
 */
package com.bridelin.client.drive.gui.resources;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.edition.EditionDefs;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.drive.service.usermanager.UserManager;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.KeyValueConfigWriter;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JToolBar;

/**
 * <b>Instructions</b><br>
 * In order to retrieve a <b>string</b>, you must define a constant in the {@link Resources#StringId} enum and
 * then add the string in the <b>strings.properties</b> file located in <b>resources folder</b>.
 * <p>
 * In order to retrieve a <b>image</b>, you must define a constant in the {@link Resources#ImageId} enum and then put
 * a file called [constant.png] to <b>[resources]/images</b> folder.
 * <p>
 * In order to <b>access this resources</b> from code, you can use either:
 * <ul>
 * <li>String: <b>MessageFormat.format</b>(Resources.<b>getString</b>( {@link StringId#btnAdd}), "OtherStringId"));
 * <li>Image: <b>Resources.getIcon</b>( {@link ImageId#appIcon});
 * </ul>
 *
 */
public class Resources
{
    //marker locale meaning that the system language should be used
    public static Locale SYSTEM_LOCALE = new Locale("system");
    //marker locale meaning that the language chosen in the installer should be used
    public static Locale INSTALLER_LOCALE = new Locale("installer");
    /**
     * Root resource path. Edition, platform and image subpaths are appended to it, giving names
     * such as root/platform/strings or root/<editionId>/strings.
     */
    private static String propertiesFileLocation = "com/bridelin/client/drive/gui/resources";
    private static String platformresourceLocation = "platform";
    private static String propertiesFileName = "strings";
    private static String imageFolder = "images";
    /**
     * Built and cached on first use by getEditionImageFolder as images/<editionId>.
     */
    private static String editionImageFolder = null;
    private static Logger logger = Logger.getLogger(Resources.class.getName());
    /**
     * The four bundle caches are null until first loaded. Once loaded, a bundle is kept and is not
     * reloaded when the locale changes later.
     */
    private static ResourceBundle bundle = null;
    private static ResourceBundle editionBundle = null;
    private static ResourceBundle platformEditionBundle = null;
    private static ResourceBundle platformBundle = null;
    /**
     * Supported locales, cached by getLocaleList from createLocaleList. It stays null until the
     * first time languages are listed or matched.
     */
    private static Locale[] locales = null;

    /**
     * Resolved locale used for every bundle lookup and by localizeUrl. getCurrentLanguageLocale
     * computes it once and setPreferredLanguageLocale replaces it.
     */
    private static Locale currentLanguageLocale = null;
    /**
     * Stored preference, which may be SYSTEM_LOCALE, INSTALLER_LOCALE or a concrete locale. It is
     * cached by getPreferredLanguageLocale.
     */
    private static Locale preferedLanguageLocale = null;
    /**
     * Placeholder in URLs that localizeUrl replaces with the current locale's toString, for
     * example de_DE.
     */
    private static final String languageCodeTag = "%LANGUAGE_CODE%";

    /**
     * getImageURL tries these suffixes in declaration order: png, then jpg, then gif.
     */
    public static enum imageSuffix
    {
        png,
        jpg,
        gif
    }

    //add string constants to this enum
    public static enum StringId
    {
        /**
         * Each constant name is used verbatim as the bundle key through toString, so renaming a
         * constant changes the key that is looked up.
         */
        noText,
        txtAppName,
        txtFullAppName,
        txtAppEval,
        txtCopyright,
        urlHomePage,
        cookiesPolicyText,
        txtCookiePolicyCompanyName,
        titleAbout,
        txtAboutMoreInfo,
        txtVersionInfo,
        txtYes,
        txtNo,
        btnOk,
        btnCancel,
        btnCancelAll,
        btnCreateTemporary,
        btnDiscard,
        btnDiscardAll,
        btnApply,
        btnDontApply,
        btnRetry,
        btnRetryAll,
        btnSaveAs,
        btnSaveAsAll,
        btnDismiss,
        btnStatusMonitor,
        btnOpenInBrowser,
        btnOpenInVolume,
        btnOverwrite,
        btnOverwriteAll,
        txtFrom,
        txtTo,
        txtWarning,
        txtErrorDetailedInfo,
        btnDetails,
        txtDetailsTitle,
        btnExit,
        btnAccept,
        msgErrorHelpUrlNotFound,
        titleStatusMonitor,
        titleSaveToFolder,
        btnClearDone,
        btnClearAll,
        menuAbout,
        comboStatusMonitorAll,
        comboStatusMonitorPending,
        comboStatusMonitorHistory,
        comboStatusMonitorFailed,
        txtActivity,
        txtDate,
        txtPendingItems,
        msgErrorDeletingNodeFailed,
        msgErrorUploadingNodeFailed,
        msgErrorMovingNodeFailed,
        msgErrorMultipleFilesEvent,
        txtStatusRetrieving,
        txtStatusStoring,
        msgMultipleOperationsInProgres,
        txtScrollAutomaticallyToRecentActivity,
        //Volume operations
        txtRemoveVolume,
        msgVolumeEditFailed,
        msgConfirmDeleteVolume,
        txtVolumeIsConnected,
        msgDisabledRemoveConnectedVolume,
        txtVolumeIsLocked,
        msgDisabledRemoveLockedVolume,
        //Main Window
        btnConnect,
        btnDisconnect,
        btnConfigure,
        txtVolumes,
        txtPreferences,
        txtStatus,
        txtVolumeName,
        txtServerURL,
        msgOneAutoconnectFailed,
        msgMoreAutoconnectsFailed,
        txtNewTrialKeyGenerated,
        errGenerationKey,
        txtKeyExpired,
        txtKeyExpirationInfo,
        msgInvalidKeyEntered,
        txtEnterNewKey,
        msgValidPermanentKeyEntered,
        msgNewTrialKeyEntered,
        labelTrialVersion,
        labelEnterRegistrationCode,
        //Dialogs
        btnContinue,
        msgTitleConfirmation,
        msgClearingCacheConfirmation,
        msgErrorWrongDisplayNotifDelay,
        msgTitleErrorSavePropertiesFailed,
        btnShowMonitor,
        txtProxySettings,
        btnChangeProxySettings,
        txtCacheSize,
        txtCacheSettings,
        txtClearCacheAfterDisconnect,
        txtClearingCache,
        txtMB,
        btnClearCacheNow,
        txtUserSettings,
        txtLanguage,
        comboSystemLanguage,
        titleProxySettings,
        msgClearingCacheNotCompleted,
        msgTitleClearingCacheFailed,
        msgClearingCacheError,
        msgErrorProxyRetrieveFailed,
        msgErrorWrongCacheSizeFormat,
        msgErrorWrongCacheSizeRange,
        msgTitleErrorWrongValue,
        txtDisplayNotificationSettingPart1,
        txtDisplayNotificationSettingPart2,
        btnShowLogs,
        btnClearLogs,
        btnSendLogs,
        txtWarningRestartNeeded,
        txtServerAddress,
        txtTitleCredentials,
        txtTitleProxyCredentials,
        txtTitleServerCredentials,
        menuRefreshDirectories,
        txtProxyUsage,
        txtDontUseProxy,
        txtUseProxySettings,
        txtAutoDetectProxy,
        txtProxyServer,
        txtUsername,
        txtPassword,
        txtSavePassword,
        msgErrorWrongItem,
        msgErrorWrongServer,
        msgErrorUnknown,
        msgTitleErrorProxyEditFailed,
        msgProxyServeUrlIsEmpty,
        //NotConfigurableVolumeDialog
        titleNotConfigurableVolume,
        chkDisableFolderAndFilePreview,
        disableFolderAndFilePreviewInfo,
        txtFullURL,
        //VolumeDialog
        txtNewVolume,
        txtEditVolume,
        txtServerFolder,
        txtAdvancedOptions,
        txtOpenFinderWindowUponConnect,
        txtStartupMode,
        comboTxtOnline,
        comboTxtDisconnected,
        comboTxtOffline,
        txtSharingLevel,
        chkTxtAutomaticMountPath,
        txtMountPath,
        txtDrive,
        chkBypassProxyServes,
        btnAdd,
        msgVolumeIsConnectedChangeValuesDisabled,
        //Volume
        txtStatusMonitor,
        txtEdit,
        msgErrorSavingPasswordFailed,
        msgErrorSavingProxyPasswordFailed,
        msgErrorServerURLisNotProperlyFormed,
        msgErrorItemIsLocked,
        msgErrorInvalidCharactersInVolumeName,
        msgErrorInvalidWordsInVolumeName,
        msgErrorEmptyVolumeName,
        msgErrorUniqueVolumeName,
        txtNone,
        txtHeavy,
        txtMedium,
        txtLight,
        labelVolumeName,
        msgUnsavedChanges,
        msgAskToSaveChanges,
        msgSubmitQuittingDrive,
        msgErrorQuittingDrive,
        msgTitleErrorQuittingDrive,
        msgTitleErrorWhileStartingDrive,
        msgErrorWhileStartingDriveItIsCorrupted,
        msgErrorCacheStorageCorrupted,
        msgErrorCannotRestoreCache,
        msgErrorWhileStartingDriveStartServiceFailed,
        msgErrorWhileLoadingCurrentUser,
        msgTitleErrorWhileLoadingCurrentUser,
        msgTitleErrorIPCIsNotRunning,
        msgErrorIPCIsNotRunning,
        msgErrorLoadingConfigData,
        msgErrorDownloadingAdminConfigFile,
        msgErrorUsedConfigFileIsCorrupted,
        msgInfoServerTimeLag,
        msgInfoLockedByDifferentUser,
        msgPortIsInvalidPortRange,
        msgServeUrlIsMalformed,
        msgCustomerServeUrlIsMalformed,
        msgEmptyUserName,
        titleEditServerUrl,
        txtServer,
        txtPort,
        txtUseSecureConnection,
        egServerUrl,
        labelServerURL,
        //Activities
        actUploading,
        actDownloading,
        actGettingAttributes,
        actSettingAttributes,
        actDirlist,
        actMoving,
        actRemoving,
        actCopying,
        actLocking,
        actUnlocking,
        actMakingDirectory,
        actMakingTicket,
        actGettingIntellilink,
        actEnablingVersioning,
        actDisablingVersioning,
        actCheckingOut,
        actCheckingIn,
        actUndoingCheckOut,
        actGettingVersionList,
        actGettingVersion,
        actGettingLockExtendedInformation,
        actConnecting,
        //Statuses
        statOnline,
        statOffline,
        statDisconnected,
        statConnecting,
        statDisconnecting,
        statGoingOffline,
        statNA,
        statWaitingInQueue,
        statStarting,
        statRetrievingFile,
        statUploadingFile,
        statInProgress,
        statComplete,
        statError,
        statConflict,
        statAbortedByUser,
        statMultipleErrors,
        statResourceLocked,
        statForbidden,
        statUnknown,
        //Drive Main
        msgErrorCannotConnectVolume,
        msgErrorCannotDisconnectVolume,
        msgErrorReason,
        msgErrorSeeLogFiles,
        msgExcUnknownProxy,
        msgExcUnknownServer,
        msgExcCannotConnectRemoteServer,
        msgExcCannotDisconnectRemoteServer,
        msgExcCannotMountVolume,
        msgErrorConnectionFailed,
        msgErrorForceDisconnectVolume,
        msgErrorForceDisconnectVolumes,
        msgErrorNotAccessibleMountPath,
        //Main Frame
        menuEdit,
        menuWindow,
        menuItemClose,
        menuItemMinimize,
        menuItemStatusMonitor,
        menuHelp,
        menuItemOnlineHelp,
        //Update
        txtDownloadingXDApp,
        msgShouldNewVersionBeInstalled,
        msgTitleNewVersionAvailable,
        //Install
        msgErrorDuringMountingInstallerImage,
        msgErrorDuringCheckingForNewVersionOfXD,
        msgErrorWillBeTriedAgainOnNextStartUp,
        msgErrorInstallerCouldNotBeStarted,
        msgNewVersionWillBeInstalledPart,
        msgOverwriteFile,
        //tray
        txtLock,
        txtUnlock,
        txtRefresh,
        ctmCopyToUrl,
        txtTrayIconShowApp,
        txtTrayIconExit,
        txtTrayIconShowStatusMonitor,
        txtTrayLocalPendingItems,
        txtTrayPendingItems,
        txtTrayIconAlwaysShowTip,
        txtTrayIconHelp,
        //tooltip
        txtTip,
        labelUserName,
        //VolumeSelect
        titleVolumeSelect,
        msgYouMustSelectVolume,
        XOtxtFilename,
        XOtxtGeneralInfo,
        XOtxtSize,
        XOtxtWhere,
        XOtxtURL,
        XOtxtCreated,
        XOtxtModified,
        XOtxtCreateIntellittach,
        XOtxtLockInfo,
        XOtxtStatus,
        XOtxtExpires,
        XOtxtRefresh,
        XOtxtServerLinks,
        XOtxtUnlocked,
        XOtxtVersioning,
        XOtxtVersioningStatus,
        XOtxtVersioned,
        XOtxtCheckedOut,
        XOtxtCheckIn,
        XOtxtListVersionHistory,
        XOmsgIsNotAvailable,
        XOmsgIsNotOnVolume,
        XOmsgCommunicationError,
        XOmsgCannotCommunicate,
        XOmsgIsNotRunning,
        XOmsgUnknownError,
        //NodeInfoDialog
        btnClose,
        txtNotYet,
        txtLockedBy,
        //Lock periods
        txtInLessThanMinute,
        txtInMinutesPl,
        txtInHoursPl,
        txtInDaysPl,
        //TOOPEN or not to open
        titleSaveError,
        msgCouldNotSaveFile,
        titleResolutionError,
        msgCouldNotResolve,
        titleConfirmDiscard,
        msgConfirmDiscard,
        msgErrorInsufficientStorage,
        msgConfirmDisconnect,
        msgLogOutBlockReasonAutoDisconnectingVolumes,
        msgLogOutBlockReasonDisconnectVolumesManually,
        msgLogOutCanceledDisconnectVolumes,
        msgCtxMenuLockFailed,
        msgCtxMenuUnlockFailed,
        //conflict dialog
        unlockConflict,
        // Delete node dialog
        txtAlreadyLocked,
        //Commands
        msgInformationForDiscard,
        //CreateIntellittachController
        lblIntellittach,
        ctmCreateIntellittach,
        //CreateIntellittachDialog
        lblChooseIntellittachType,
        btnLink,
        btnTicket,
        btnChangePermissions,
        btnTicketOptions,
        btnHelp,
        //IntellittachOptionsDialog
        lblTicketOptions,
        lblPermissions,
        btnReadWrite,
        btnReadOnly,
        lblLifetime,
        btnLimitedTo,
        btnUnlimited,
        lblPasswordEnabledTicket,
        lblTicketPassword,
        lblConfirmTicketPassword,
        lblAlwaysUseSettings,
        txtMinutes,
        txtHours,
        txtDays,
        txtWeeks,
        txtYears,
        txtEmptyTicketPasswordError,
        txtTicketPasswordDoesNotMatchError,
        //IntellittachResultController
        txtIntellittachResultText,
        //IntellittachResultDialog
        lblIntellittachResultInfo,
        btnCopyAll,
        btnCopyLink,
        btnCreateMail,
        ctmVersioning,
        ctmEnableVersioning,
        ctmDisableVersioning,
        ctmCheckOut,
        ctmCheckIn,
        ctmUndoCheckout,
        ctmListVersionHistory,
        msgDisableVersioning,
        msgUndoCheckout,
        txtVersionList,
        txtAvailableVersions,
        txtVersionColumn,
        txtDateColumn,
        txtSizeColumn,
        txtAuthorColumn,
        txtSizeBytes,
        txtSizeKiloBytes,
        // Version workflow
        txtVersionsDownloading,
        txtVersionsDownloadingMesage,
        txtVersionsDownloadingErrorMesage,
        msgOverwriteMultipleVersions,
        txtDoNotShowAgain,
        SEnewPropName,
        SELswCaptionValue,
        SEstatValue,
        SEtabWebDavProperty,
        SEUnsupportedPropName,
        SELswCaptionName,
        SEbtnModProp,
        SEstatName,
        SEbtnAddProp,
        SEmsgCantModifyProp,
        msgNoVolumeSelected,
        SEbtnDelProp,
        SELswCaptionNamspace,
        SEstatProperties,
        SEbtnNewProp,
        msgIstallationSeriouslyCorrupted,
        msgVolumeNameIsTooLong,
        lblReportCollecting,
        lblReportArchiving,
        lblReportCopyingLogs,
        lblReportCleaningUp,
        lblReportSendTitle,
        lblReportSendText,
        btnReportSend,
        btnReportOpen,
        txtZipArchiveFileDescription,
        lblUploading,
        txtReportEmailBody,
        lblReportSendFailedEmailText,
        lblReportSendFailedSaveAsText,
        lblReportCreateEmailText,
        lblReportSaveAsText,
        msgReportSendFailed,
        btnReportCreateEmail,
        //IPC Debugging
        msgInsufficientPermissions,
        msgResourceLocked,
        msgFileContentChanged,
        msgErrorInvalidNameOrPath,
        msgConnectionTimeOutExpired,
        msgErrorListingFolderFailed,
        msgErrorDownloadFailed,
        msgErrorCreatingFolderFailed,
        msgErrorGettingAttributesFailed,
        msgErrorLockingFailed,
        msgErrorUnlockingFailed,
        msgErrorMakingTickedFailed,
        msgErrorGettingIntellilinkFailed,
        msgErrorCopyingFailed,
        msgErrorEnablingVersioningFailed,
        msgErrorDisablingVersioningFailed,
        msgErrorCheckingOutFailed,
        msgErrorCheckingInFailed,
        msgErrorGettingVersionListFailed,
        msgErrorGettingVersionFailed,
        msgErrorSettingAttributesFailed,
        msgErrorUndoCheckingOutFailed,
        statTimeoutExpired,
        statNotFound,
        statInsufficientStorage,
        statFileContentChanged,
        msgErrorNotFound,
        txtServerResponse,
        msgServerResponseExplanation,
        lblShowServerResponse,
        msgErrorEnableVersioning,
        msgMissingTicketPassword,
        lblReportCollectingThreads

    }

    //add image constants to this enum
    public static enum ImageId
    {
        /**
         * Each constant name plus a suffix forms an image file name, for example appIcon.png.
         */
        about,
        aboutBoxBackground,
        tslogo,
        volumes,
        options,
        DisclosureArrowRight,
        DisclosureArrowDown,
        dlgbmp,
        appIcon,
        help
    }

    /**
     * Builds the list of supported languages by probing the base strings bundle once for every
     * locale the JVM reports, plus cy_GB. The result is stored in the locales cache.
     */
    public static void createLocaleList()
    {
        List<Locale> allLocales = new ArrayList<Locale>();
        allLocales.addAll(Arrays.asList(Locale.getAvailableLocales()));
        // Added by hand so it is probed even when the JVM does not list it. The contains check
        // below drops it if it is already present.
        allLocales.add(new Locale("cy", "GB"));
        List<Locale> langs = new ArrayList<Locale>();

        for (Locale loc : allLocales)
        {
            try
            {
                // A locale is kept only if getBundle resolved to exactly that locale. For example,
                // with only a de strings file, de qualifies, but de_AT resolves to de and is
                // dropped. Locales with an empty language and repeated locales are skipped too.
                if (loc.equals(ResourceBundle.getBundle(propertiesFileLocation + "/" + propertiesFileName, loc).getLocale()) && (loc.getLanguage().length() > 0) && !langs.contains(loc))
                {
                    langs.add(loc);
                }

            }
            catch (MissingResourceException e)
            {
                // A locale whose base bundle cannot be found at all is logged and left out, and
                // the scan goes on.
                logger.log(Level.WARNING, e.getKey(), e);
            }

        }

        // en_US is moved to the front when present. getBestMatchingLocale scans available locales
        // in order, so a bare "en" preference then picks en_US before any other English locale.
        int enUsLocaleIndex = langs.indexOf(Locale.US);

        if (enUsLocaleIndex != -1)
        {
            Locale enUsLocale = langs.remove(enUsLocaleIndex);
            langs.add(0, enUsLocale);
        }

        locales = langs.toArray(new Locale[0]);
    }

    /**
     * Returns SYSTEM_LOCALE followed by the supported locales, so the array is one longer than the
     * list, for example [system, en_US, de]. This is the shape a language chooser needs.
     */
    public static Locale[] getAvailableLanguagesLocales()
    {
        Locale[] availebleLangs = getLocaleList();
        Locale[] langs = new Locale[availebleLangs.length + 1];

        langs[0] = SYSTEM_LOCALE;

        for (int i = 0; i < availebleLangs.length; i++)
        {
            langs[i + 1] = availebleLangs[i];
        }

        return langs;
    }

    /**
     * Builds the supported list lazily on first use. Later calls return the same array.
     */
    private static Locale[] getLocaleList()
    {
        if (locales == null)
        {
            createLocaleList();
        }

        return locales;
    }

    /**
     * Loads root/<editionId>/strings for the current locale. If it is missing, getBundle throws
     * MissingResourceException and the field stays null, so the next lookup tries to load it
     * again. A ServiceException from the edition lookup reaches the caller.
     */
    private static ResourceBundle getEditionBundle() throws ServiceException
    {
        if (editionBundle == null)
        {
            editionBundle = ResourceBundle.getBundle(propertiesFileLocation + "/" + EditionDefs.getEditionId() + "/" + propertiesFileName, getCurrentLanguageLocale());
        }

        return editionBundle;
    }

    /**
     * Same as getEditionBundle, but for the platform subfolder inside the edition folder. It is
     * the first bundle getString consults.
     */
    private static ResourceBundle getPlatformEditionBundle() throws ServiceException
    {
        if (platformEditionBundle == null)
        {
            platformEditionBundle = ResourceBundle.getBundle(propertiesFileLocation + "/" + EditionDefs.getEditionId() + "/" + platformresourceLocation + "/" + propertiesFileName,
                getCurrentLanguageLocale());
        }

        return platformEditionBundle;
    }

    /**
     * Platform-specific strings shared by all editions. getString consults them third.
     */
    private static ResourceBundle getPlatformBundle()
    {
        if (platformBundle == null)
        {
            platformBundle = ResourceBundle.getBundle(propertiesFileLocation + "/" + platformresourceLocation + "/" + propertiesFileName, getCurrentLanguageLocale());
        }

        return platformBundle;
    }

    /**
     * Base strings bundle and last fallback in getString. Its MissingResourceException is not
     * caught locally but in the outer catch of getString.
     */
    private static ResourceBundle getBundle()
    {
        if (bundle == null)
        {
            bundle = ResourceBundle.getBundle(propertiesFileLocation + "/" + propertiesFileName, getCurrentLanguageLocale());
        }

        return bundle;
    }

    /*
     * An easier variant of getString(String)... uses the enum stringId.
     */
    public static String getString(StringId stringId)
    {
        return Resources.getString(stringId.toString());
    }

    /**
     * The first bundle that has the key wins, so edition and platform files override only the keys
     * they define. If even the base bundle lacks the key, the outer catch logs it and returns the
     * key in angle brackets, for example btnOk gives "<btnOk>". A ServiceException while loading
     * an edition bundle also goes straight to the outer catch, so the remaining bundles are not
     * tried.
     */
    public static String getString(String stringId)
    {
        try //A catch-all for possible not thrown exceptions.
        {
            try
            {
                return getPlatformEditionBundle().getString(stringId);
            }
            catch (MissingResourceException e)
            {
                try
                {
                    return getEditionBundle().getString(stringId);
                }
                catch (MissingResourceException ex)
                {
                    try
                    {
                        return getPlatformBundle().getString(stringId);
                    }
                    catch (MissingResourceException exx)
                    {
                        return getBundle().getString(stringId);
                    }
                }
            }

        }
        catch (Throwable e)
        {
            return logExceptionAndReturnStringId(stringId, e);
        }
    }

    public static String getString(StringId stringId, Object... args)
    {
        return Resources.getString(stringId.toString(), args);
    }

    /**
     * Formats a looked-up pattern with MessageFormat. Single quotes are doubled first so
     * translators can write plain apostrophes: "Can't open {0}" with "a" becomes "Can''t open {0}"
     * and formats to "Can't open a". Left alone, the quote would start a quoted section and "{0}"
     * would come out literally. Because of this doubling, patterns cannot use quotes to escape
     * braces.
     */
    public static String getString(String stringId, Object... args)
    {
        try
        {
            String message = Resources.getString(stringId);

            if (message != null)
            {
                message = message.replaceAll("'", "''");
            }

            return MessageFormat.format(message, args);
        }
        catch (Throwable ex) //A catch-all for possible not thrown exceptions
        {
            // Covers a malformed pattern or an argument MessageFormat rejects. The caller gets
            // "<key>" and no exception.
            return logExceptionAndReturnStringId(stringId, ex);
        }
    }

    /**
     * Turns an exception message carrying an embedded key into localized text. The text between
     * the first '[' and the last ']' is split on single ';' characters. The first element is the
     * string key and the rest are format arguments. For example, "Failed
     * [msgErrorReason;disk;full]" looks up msgErrorReason with args {"disk","full"}, and text
     * outside the brackets is dropped. A message with no usable brackets is returned unchanged,
     * and a null message returns null.
     */
    public static String translateException(Exception ex)
    {
        final char beginKey = '[';
        final char endKey = ']';
        final char separator = ';';
        final String charsToEscape = "" + beginKey + endKey + separator;
        String msg = ex.getMessage();

        if (msg == null)
        {
            return msg;
        }

        // A leading "[[" means a literal bracket rather than a key start. For example, "[[x]" is
        // returned untranslated.
        int beginIdx = msg.indexOf(beginKey);
        if (beginIdx != -1 && beginIdx != msg.length() - 1 && msg.charAt(beginIdx + 1) == beginKey)
        {
            beginIdx = -1;
        }

        // A ']' directly after '[' is rejected, so an empty "[]" is never taken as a key and
        // remove(0) below always has a non-empty string.
        int endIdx = msg.lastIndexOf(endKey);
        if (endIdx > 0 && msg.charAt(endIdx - 1) == beginKey)
        {
            endIdx = -1;
        }

        String toTranslate = null;
        if (endIdx != -1 && beginIdx != -1 && endIdx > beginIdx)
        {
            toTranslate = msg.substring(beginIdx + 1, endIdx);
        }

        String translated = null;
        if (toTranslate != null)
        {
            int elBeginIdx = 0;
            ArrayList<String> elements = new ArrayList<String>();

            // The loop stops one short of the end so that charAt(i + 1) stays in range, which
            // means a trailing single ';' is not a split point. The escaped pair ";;" is not a
            // separator: i skips past it and the pair is left for unescapeSpecifiedChars. For
            // example, "a;;b;c" yields the elements from "a;;b" and "c".
            for (int i = 0; i < toTranslate.length() - 1; i++)
            {
                if (toTranslate.charAt(i) == separator && toTranslate.charAt(i + 1) != separator)
                {
                    toTranslate.substring(elBeginIdx, i);
                    elements.add(StringUtils.unescapeSpecifiedChars(toTranslate.substring(elBeginIdx, i), charsToEscape));
                    elBeginIdx = i + 1;
                }
                else if (toTranslate.charAt(i) == separator && toTranslate.charAt(i + 1) == separator)
                {
                    i++;
                }
            }
            // The final element is always added, so the list has at least the key and remove(0)
            // cannot fail. Only the remaining elements become arguments.
            elements.add(StringUtils.unescapeSpecifiedChars(toTranslate.substring(elBeginIdx, toTranslate.length()), charsToEscape));
            String strId = elements.remove(0);
            Object[] args = elements.toArray(new Object[elements.size()]);

            // Uses the formatting overload, so an unknown key comes back as "<key>" and not as an
            // exception.
            translated = getString(strId, args);
        }
        else
        {
            translated = msg;
        }

        return translated;
    }

    /**
     * Makes missing text visible in the UI as the bracketed key instead of failing. The cause is
     * kept in the warning log.
     */
    private static String logExceptionAndReturnStringId(String stringId, Throwable e)
    {
        logger.log(Level.WARNING, MessageFormat.format("Failed to get the <{0}> string from the resource bundle", stringId), e);
        return "<" + stringId + ">";
    }

    public static String getAppName()
    {
        return Resources.getString(StringId.txtAppName);
    }

    /**
     * Follows service, then users, then current user, then settings, and stops at the first null
     * link. Any break, or a ServiceException, gives null. Locale methods treat null as "no stored
     * preference" or "cannot save".
     */
    public static IUserSettings getCurrentUserSettings()
    {
        try
        {
            Service service = null;

            service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();

            UserManager userManager = null;

            if (service != null)
            {
                userManager = service.getUsers();
            }

            UserHandler userHandler = null;

            if (userManager != null)
            {
                userHandler = userManager.getCurrentUser();
            }

            IUserSettings userSettings = null;

            if (userHandler != null)
            {
                userSettings = userHandler.getSettings();
            }

            return userSettings;
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, "Unable to get user settings from service.", ex);
        }

        return null;
    }

    /**
     * Resolves the preference once and caches it. SYSTEM_LOCALE becomes the best supported match
     * for the OS language list. INSTALLER_LOCALE becomes the installer's locale and is then saved
     * back as the preference, so later starts load a concrete locale. getPreferredLanguageLocale
     * always returns a non-null value, so the equals calls are null-free.
     */
    public static Locale getCurrentLanguageLocale()
    {
        if (currentLanguageLocale == null)
        {
            Locale locale = getPreferredLanguageLocale();

            if (locale.equals(SYSTEM_LOCALE))
            {
                currentLanguageLocale = getSystemPreferedLanguageLocale();
            }
            
            else if (locale.equals(INSTALLER_LOCALE))
            {
                currentLanguageLocale = getInstallerLocale();
                try 
                {
                    // When settings are available, this save also rewrites both cached locales and
                    // the key-value config. It assigns currentLanguageLocale the same value
                    // already set above.
                    setPreferredLanguageLocale(currentLanguageLocale);
                } 
                catch (JConfException ex) 
                {
                    Logger.getLogger(Resources.class.getName()).log(Level.SEVERE, null, ex);                    
                }
            }
            

            else
            {
                currentLanguageLocale = locale;
            }
        }

        return currentLanguageLocale;
    }

    /**
     * On Mac the installer language is the system preference. On Windows it is read from the
     * installer's registry value: "de" gives Locale("de"), "de_DE" gives Locale("de","DE"), and
     * parts after the second are ignored. A missing, empty or unreadable value, or any other
     * platform, gives en_US. The result is not checked against the supported list.
     */
    private static Locale getInstallerLocale()
    {
        Locale retLoc = Locale.US;

        if (SysUtils.isMac())
        {
            return getSystemPreferedLanguageLocale();
        }

        if (SysUtils.isWin())
        {
            String lang = null;

            try
            {
                lang = SysUtils.Win.Registry.queryStringVal(true, Constants.getRegInstallerPath(), Constants.getRegValUILanguage());
            }
            catch (ClientUtilsNativeException ex)
            {
                Logger.getLogger(Resources.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (lang != null && lang.length() > 0)
            {
                String[] parsedLoc = lang.split("_");

                if (parsedLoc != null && parsedLoc.length == 1)
                {
                    retLoc = new Locale(parsedLoc[0]);
                }
                else if (parsedLoc != null && parsedLoc.length > 1)
                {
                    retLoc = new Locale(parsedLoc[0], parsedLoc[1]);
                }
            }
        }

        return retLoc;
    }

    /**
     * Builds the preference from the stored language, country and variant, with null country and
     * variant treated as empty. A null language or the marker "system" gives SYSTEM_LOCALE, and
     * "installer" gives INSTALLER_LOCALE. The value is cached even when it came from the
     * no-settings fallback, so settings that appear later are not read again here.
     */
    public static Locale getPreferredLanguageLocale()
    {
        if (preferedLanguageLocale == null)
        {
            IUserSettings userSettings = getCurrentUserSettings();

            if (userSettings != null)
            {
                String language = userSettings.getLanguageSettings().getLocale().getLanguage().getValue();

                String country = userSettings.getLanguageSettings().getLocale().getCountry().getValue();
                String variant = userSettings.getLanguageSettings().getLocale().getVariant().getValue();

                country = country == null ? "" : country;
                variant = variant == null ? "" : variant;

                if (language == null || language.equals(SYSTEM_LOCALE.getLanguage()))
                {
                    preferedLanguageLocale = SYSTEM_LOCALE;
                }
                
                else if (language.equals(INSTALLER_LOCALE.getLanguage()))
                {
                    preferedLanguageLocale = INSTALLER_LOCALE;
                }
                
                else
                {
                    preferedLanguageLocale = new Locale(language, country, variant);
                }
            }

            else
            {
                preferedLanguageLocale = SYSTEM_LOCALE;
            }
        }

        return preferedLanguageLocale;
    }

    /**
     * Saves a new language choice. A null locale is ignored. Without user settings nothing changes
     * and only an error is logged. SYSTEM_LOCALE is stored as the marker, but the current locale
     * becomes its resolved match. Only the resolved language and country go to the key-value
     * config, and its toString, for example de_DE, goes to the Windows registry. JConfException
     * from the settings setters reaches the caller, while file and registry errors are only
     * logged.
     */
    public static void setPreferredLanguageLocale(Locale locale) throws JConfException
    {
        if (locale != null)
        {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            String variant = locale.getVariant();

            IUserSettings userSettings = getCurrentUserSettings();

            if (userSettings != null)
            {
                userSettings.getLanguageSettings().getLocale().getLanguage().setValue(language);

                userSettings.getLanguageSettings().getLocale().getCountry().setValue(country);
                userSettings.getLanguageSettings().getLocale().getVariant().setValue(variant);
                
                // Both caches are set before the external writes, so the change takes effect for
                // this session even if writing the config file or registry fails.
                preferedLanguageLocale = locale; 
                
                if (preferedLanguageLocale.equals(SYSTEM_LOCALE))
                {
                    currentLanguageLocale = getSystemPreferedLanguageLocale();
                }

                else
                {
                    currentLanguageLocale = locale;
                }

                try
                {
                    KeyValueConfigWriter kvWriter = new KeyValueConfigWriter(new File(Constants.getKVConfigPath()));

                    kvWriter.put(Constants.getKeyForLanguage(), currentLanguageLocale.getLanguage());
                    kvWriter.put(Constants.getKeyForCountry(), currentLanguageLocale.getCountry());

                    // The two put calls take effect only on commit. A DataFormatException or
                    // IOException leaves the file unchanged and is only logged.
                    kvWriter.commit();
                }
                catch (DataFormatException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                }
                catch (IOException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                }

                if (SysUtils.isWin())
                {
                    try
                    {
                        SysUtils.Win.Registry.setStringVal(true, Constants.getRegSettingsPath(), Constants.getRegValUILanguage(), currentLanguageLocale.toString());
                    }
                    catch (ClientUtilsNativeException ex)
                    {
                        Logger.getLogger(Resources.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
            else
            {
                logger.log(Level.SEVERE, "Unable to save locale to mass config, locale will not be changed");
            }
        }
    }

    /**
     * Runs three passes in order of strictness. Within each pass, the order of the preferred list
     * decides first, then the order of the available list. Pass one needs language and country to
     * match. Pass two matches by language, but only for preferences with no country. Pass three
     * matches language for any preference. For example, preferred [de_CH, en] with available
     * [en_US, de_DE] gives en_US in pass two. Preferred [de_CH] alone gives de_DE in pass three.
     * With no match, or an empty list, the result is en_US even if it is not available.
     */
    public static Locale getBestMatchingLocale(Locale[] preferredLocales, Locale[] availableLocales)
    {
        // Best match: language+region
        for (Locale preferredLanguage : preferredLocales)
        {
            for (Locale supportedLanguage : availableLocales)
            {
                if (preferredLanguage.getLanguage().equals(supportedLanguage.getLanguage()) &&
                    preferredLanguage.getCountry().equals(supportedLanguage.getCountry()))
                {
                    return supportedLanguage;
                }
            }
        }

        // Fallback match: language where the preference does not contain country code
        for (Locale preferredLanguage : preferredLocales)
        {
            // Skipping country-specific preferences here means a later bare-language preference
            // can win over an earlier regional one. For example, with preferred [fr_CA, en], en
            // wins in this pass.
            if (preferredLanguage.getCountry().equals(""))
            {
                for (Locale supportedLanguage : availableLocales)
                {
                    if (preferredLanguage.getLanguage().equals(supportedLanguage.getLanguage()))
                    {
                        return supportedLanguage;
                    }
                }
            }
        }

        // Fallback match: Any language that matches
        for (Locale preferredLanguage : preferredLocales)
        {
            for (Locale supportedLanguage : availableLocales)
            {
                if (preferredLanguage.getLanguage().equals(supportedLanguage.getLanguage()))
                {
                    return supportedLanguage;
                }
            }
        }

        return Locale.US;
    }

    /**
     * Matches the OS-reported language order against locales with a real strings bundle, so the
     * result is always a supported locale or en_US.
     */
    public static Locale getSystemPreferedLanguageLocale()
    {
        Locale[] preferredLanguages = SysUtils.getPreferredLanguagesLocales();
        Locale[] supportedLanguages = getLocaleList();

        return getBestMatchingLocale(preferredLanguages, supportedLanguages);
    }

    /**
     * The edition subfolder of the image folder, computed once and cached.
     */
    private static String getEditionImageFolder()
    {
        if (editionImageFolder == null)
        {
            editionImageFolder = imageFolder + '/' + EditionDefs.getEditionId();
        }

        return editionImageFolder;
    }

    /**
     * Resolves the file through the system class loader, which returns null when no such resource
     * exists on the classpath.
     */
    private static URL createImageUrl(String imageLocation, ImageId imageId, String suffix)
    {
        return ClassLoader.getSystemResource(imageLocation + '/' + imageId.toString() + '.' + suffix);
    }

    /**
     * Returns the URL containing the identified image. If the requested image
     * is not present for the current Edition, the URL of the default XD image
     * is returned.
     *
     * @param imageId id of the image to retrieve
     */
    public static URL getImageURL(ImageId imageId)
    {
        imageSuffix[] suffixes = imageSuffix.values();
        URL url = null;

        for (int i = 0; i < suffixes.length; i++)
        {
            url = createImageUrl(getEditionImageFolder(), imageId, suffixes[i].name());
            if (url != null)
            {
                return url;
            }
            url = createImageUrl(imageFolder, imageId, suffixes[i].name());
            if (url != null)
            {
                return url;
            }
        }

        return url;
    }

    /**
     * Always returns an icon. If the image cannot be found, the result is an empty ImageIcon, so
     * callers need no null check.
     */
    public static ImageIcon getIcon(ImageId imageId)
    {
        URL imageUrl = getImageURL(imageId);

        if (imageUrl != null)
        {
            return new ImageIcon(Resources.getImageURL(imageId));
        }

        return new ImageIcon();
    }

    /**
     * Reads the main version string from the service's global edition info. Failures in the
     * service lookup reach the caller as ServiceException.
     */
    @Deprecated
    public static String getMainVersionOfApp() throws ServiceException
    {
        return ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getEditionInfo().getMainVersion().getValue();
    }

    /**
     * Returns the implementation version of this client application, as
     * given by the package manifest.
     *
     * @return the implementation version, or the value of
     * {@code Integer.MAX_VALUE} as a string if it could not be retrieved
     */
    public static String getImplementationVersionOfApp()
    {
        // Reads Implementation-Version from the manifest of the jar that holds this package. The
        // value is null when it is not recorded, for example when classes run outside a jar.
        String thisAppCurrentVersion = Resources.class.getPackage().getImplementationVersion();

        if (thisAppCurrentVersion == null)
        {
            logger.log(Level.WARNING, "The implementation version of the XD application could not be retrieved.");
            thisAppCurrentVersion = String.valueOf(Integer.MAX_VALUE);
        }

        return thisAppCurrentVersion;
    }

    @Deprecated
    public static String getFullVersionOfApp() throws ServiceException
    {
        // Returns the manifest-based version and does not contact the service, despite the
        // declared exception.
        return getImplementationVersionOfApp();
    }

    //MnemonicString: structure to hold the string, mnemonic key and index of mnemonic key in the string
    public static class MnemonicString
    {
        /**
         * Display text with '&' markers removed, uppercased mnemonic character code, and index of
         * the mnemonic. An index of -1 means there is no mnemonic. On Mac the display text is the
         * same as disabledString.
         */
        String string;
        int mnemonic;
        int mnemonicIndex;
        /**
         * The text with a "(&X)" style suffix removed, for labels where an inline mnemonic hint
         * should not be shown.
         */
        private String disabledString;

        MnemonicString(String string, int mnemonic, int mnemonicIndex, String disabledString)
        {
            this.string = string;
            this.mnemonic = mnemonic;
            this.mnemonicIndex = mnemonicIndex;
            this.disabledString = disabledString;
        }

        public String getString()
        {
            return string;
        }

        public int getMnemonic()
        {
            return mnemonic;
        }

        public int getMnemonicIndex()
        {
            return mnemonicIndex;
        }

        public String getDisabledString()
        {
            return disabledString;
        }
    }

    //recursive function to set mnemonics of items to be shown in their labels
    public static void setItemsMnemonics(Container cont)
    {
        // Rewrites the text of every button and label in a component tree, turning '&' markers
        // into real mnemonics. Each component's text must be processed only once. For example,
        // "Save && Exit" becomes "Save & Exit", and a second pass would drop that '&', giving
        // "Save  Exit".
        Component[] items = null;

        if (JRootPane.class.isInstance(cont))
        {
            // For a root pane only the content pane is walked, so components on the glass pane or
            // layered pane are not processed. A menu's items come from getMenuComponents because a
            // JMenu keeps its items in a popup, not as direct children.
            items = ((JRootPane)cont).getContentPane().getComponents();
        }
        else if (JMenu.class.isInstance(cont))
        {
            items = ((JMenu)cont).getMenuComponents();
        }
        else
        {
            items = cont.getComponents();
        }

        for (int i = 0; i < items.length; i++)
        {
            // JMenu and menu items are AbstractButtons, so a menu's own title is handled here
            // before its items are reached by the recursion below.
            if (AbstractButton.class.isInstance(items[i]))
            {
                MnemonicString ms = getMnemonicString(((AbstractButton)items[i]).getText());
                ((AbstractButton)items[i]).setText(ms.getString());
                // On Mac the markers are still stripped from the text, but no mnemonic is set.
                if (ms.getMnemonicIndex() != -1 && !SysUtils.isMac())
                {
                    ((AbstractButton)items[i]).setMnemonic(ms.getMnemonic());
                    ((AbstractButton)items[i]).setDisplayedMnemonicIndex(ms.getMnemonicIndex());
                }
            }

            if (JLabel.class.isInstance(items[i]))
            {
                MnemonicString ms = getMnemonicString(((JLabel)items[i]).getText());
                ((JLabel)items[i]).setText(ms.getString());
                if (ms.getMnemonicIndex() != -1 && !SysUtils.isMac())
                {
                    ((JLabel)items[i]).setDisplayedMnemonic(ms.getMnemonic());
                    ((JLabel)items[i]).setDisplayedMnemonicIndex(ms.getMnemonicIndex());
                }
            }

            // Recursion covers only these container types. Buttons and labels inside other
            // containers, for example scroll panes or tabbed panes, are not visited unless the
            // caller passes those containers in.
            if (JPanel.class.isInstance(items[i]) || JRootPane.class.isInstance(items[i]) || JToolBar.class.isInstance(items[i]) || JMenu.class.isInstance(items[i]) ||
                 JOptionPane.class.isInstance(items[i]))
            {
                setItemsMnemonics((Container)items[i]);
            }
        }
    }

    //set the action name and mnemonic key to be shown
    public static void setActionNameAndMnemonic(AbstractAction action, StringId stringId)
    {
        // Unlike setItemsMnemonics, this sets MNEMONIC_KEY on every platform. On Mac the action
        // name is the text with any "(&X)" suffix removed.
        MnemonicString mnemonic = getMnemonicString(stringId);
        action.putValue(Action.NAME, mnemonic.getString());
        if (mnemonic.getMnemonicIndex() != -1)
        {
            action.putValue(Action.MNEMONIC_KEY, mnemonic.getMnemonic());
        }
    }

    //return the string, the mnemonic key and it's position in the string for certain string
    private static MnemonicString getMnemonicString(String text)
    {
        // Parses '&' markers. '&' followed by a letter or digit makes that character the mnemonic
        // and records the '&' position. "&&" becomes a single '&'. '&' followed by anything else,
        // or at the end, is dropped. When several markers qualify, the last one wins. For example,
        // "&Open" gives "Open", mnemonic 'O' and index 0.
        int mnemonicIndex = -1;
        int mnemonic = 0;
        char[] in = null;
        StringBuilder out = null;

        //extract the original string without the & marks
        if (text != null)
        {
            int i;
            in = text.toCharArray();
            out = new StringBuilder(in.length);

            for (i = 0; i < in.length; i++)
            {
                if (in[i] == '&')
                {
                    if (i < in.length - 1)
                    {
                        // check the case ... "&&" - in this case we should display one & and no mnemonic
                        if (in[i + 1] != '&')
                        {
                            if (Character.isLetterOrDigit(in[i + 1]))
                            {
                                // The key code is the uppercased character, so "&o" and "&O" both
                                // map to the O key.
                                mnemonic = Character.toUpperCase(in[i + 1]);
                                mnemonicIndex = i;
                            }
                        }
                        else
                        {
                            out.append('&');
                            ++i;
                        }
                    }
                }
                else
                {
                    out.append(in[i]);
                }
            }
        }

        MnemonicString ms = null;
        if (out != null)
        {
            String disabledString = "";
            StringBuilder sb = new StringBuilder(out.toString());
            // Builds the disabled form by cutting a "(&X)" group from the stripped text. For
            // example, "Save (&S)" gives display text "Save (S)", and then position 5 with ')' at
            // 8 removes "(S)", leaving "Save ". A "(&" without ')' three characters later is left
            // as is.
            int position = text.indexOf("(&");
            if (position >= 0)
            {
                if (position + 3 < text.length() && text.charAt(position + 3) == ')')
                {
                    sb.replace(position, position + 3, "");
                }
            }

            disabledString = sb.toString();

            if (SysUtils.isMac())
            {
                ms = new MnemonicString(disabledString, mnemonic, mnemonicIndex, disabledString);
            }
            else
            {
                ms = new MnemonicString(out.toString(), mnemonic, mnemonicIndex, disabledString);
            }

            disabledString = sb.toString();
        }
        else
        {
            // A null text yields empty strings with mnemonic 0 and index -1, so callers always get
            // an object.
            ms = new MnemonicString("", mnemonic, mnemonicIndex, "");
        }

        return ms;
    }

    //return the string, the mnemonic key and it's position in the string for certain string
    public static MnemonicString getMnemonicString(StringId id, Object... args)
    {
        // The string is formatted first, with apostrophes doubled and arguments inserted, and then
        // '&' markers are parsed. So an argument value that contains '&' is also treated as a
        // marker.
        return getMnemonicString(getString(id, args));
    }

    public static String localizeUrl(String url)
    {
        // Replaces every placeholder with the current locale's toString. For example,
        // "help/%LANGUAGE_CODE%/index" becomes "help/de_DE/index". Calling it also triggers locale
        // resolution if that has not happened yet.
        return url.replace(languageCodeTag, getCurrentLanguageLocale().toString());
    }

}
