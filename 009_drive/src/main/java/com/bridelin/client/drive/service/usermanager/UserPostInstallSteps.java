package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.VersionInfo;
import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.KeyValueConfigReader;
import com.bridelin.client.utils.KeyValueConfigWriter;
import com.bridelin.client.utils.SysUtils;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;

/**
 * Upgrades the configuration data of a user to the current constants version.
 * The settings (kvconfig) currently in use are looked up, the constants
 * version is read from them and if it is lower than the current one, the
 * upgrade steps are applied and the new version is stored.
 */
public class UserPostInstallSteps {

	/**
	 * File name of the key value config
	 */
	private static final String kvConfigFileName = "kvconfig";

	/**
	 * userId for which we are running initialization
	 */
	private String userId;

	/***
	 * user Configuration directory in constants version 1
	 */
	private String userConfigDirectoryV1;

	/***
	 * constants/ config file version for location of configuration data
	 */
	private int constantsVersion;

	/***
	 * Key value config reader for current kv config
	 */
	private KeyValueConfigReader kvReader;

	private static Logger logger = Logger.getLogger(UserPostInstallSteps.class
			.getName());

	/***
	 * Runs the upgrade steps if the stored constants version is outdated.
	 * 
	 * @param _userId
	 *            user for which the steps are run
	 */
	UserPostInstallSteps(String _userId) {
		try {
			this.userId = _userId;
			// build path to previous kvConfig file
			this.userConfigDirectoryV1 = FileUtils
					.appendPath(
							FileUtils.appendPath(
									SysUtils.getPathToSpecialFolder(
											SysUtils.SpecialFolderId.LOCAL_APPLICATION_DATA,
											true),
									FileUtils.appendPath(VersionInfo
											.getShortCompanyFolder(),
											VersionInfo.getShortProductName())),
							"configdata");
			// we read constantsVersion
			File kvReaderFile = new File(Constants.getKVConfigPath());
			// When no file exists at the current kvconfig path, the version 1 location is read
			// instead, so an install that was never migrated still reports its old version.
			if (!kvReaderFile.exists()) {
				kvReaderFile = new File(FileUtils.appendPath(
						userConfigDirectoryV1, kvConfigFileName));
			}
			try {
				
				kvReader = new KeyValueConfigReader(kvReaderFile);

				// A config without the version key is treated as version 1 and so goes through the
				// upgrade.
				constantsVersion = kvReader.getInt(
						Constants.getKeyForConstantsVersion(), 1);
				// we check constants version by comparing this version with
				// applied one
				if (this.constantsVersion < Constants.getVersion()) {

					// execute() catches its own exceptions, so the new version is written even
					// when a step fails, and that step is not tried again on a later run.
					execute();

					File kvCfgPath = new File(Constants.getKVConfigPath());
					// On installs where nothing was moved, such as non-Windows systems, the
					// directory at the current path may not exist yet.
					ensureParentDirExists(kvCfgPath);
					// update constants version in our new config
					KeyValueConfigWriter kvWriter = new KeyValueConfigWriter(
							new File(Constants.getKVConfigPath()));
					kvWriter.putInt(Constants.getKeyForConstantsVersion(),
							Constants.getVersion());
					kvWriter.commit();
				}
			} catch (DataFormatException ex) {
				// A read or write failure leaves the stored version as it was, so the upgrade runs
				// again next time.
				logger.log(Level.SEVERE, null, ex);
			} catch (IOException ex) {
				logger.log(Level.SEVERE, null, ex);
			}
		} catch (Exception ex) {
			// The constructor never throws. Any failure is only logged.
			logger.log(Level.SEVERE,
					"Suppressing an unexpected exception during upgrade steps.",
					ex);
		}
	}

	/**
	 * We check if execution is required and we execute if needed
	 */
	void execute() {
		try {
			// for version 1 we are going to change placement of config data
			// only if we are Windows
			if (constantsVersion == 1 && SysUtils.isWin()) {
				executeUpdateFromConstantsV1toVx();
			}

		} catch (Exception ex) {
			logger.log(Level.SEVERE,
					"Suppressing an unexpected exception during upgrade steps.",
					ex);
		}
	}

	/**
	 * We ensure that parent directory for file exists. if not it is
	 * created
	 * 
	 * @param file
	 *            File
	 */
	public static void ensureParentDirExists(File file) {
		ensureDirExists(file.getParentFile());
	}

	/**
	 * We ensure that directory exists, if not we make it
	 * 
	 * @param folder
	 *            directory
	 */
	public static void ensureDirExists(File folder) {
		if (!folder.exists()) {
			// mkdirs also creates any missing ancestor directories.
			folder.mkdirs();
		}
	}

	/***
	 * We move the file if it exists
	 * 
	 * @param fromFullFileName
	 * @param intoFullFileName
	 */
	public static void moveExistingFile(String fromFullFileName,
			String intoFullFileName) {
		File fileSrc = new File(fromFullFileName);
		// A missing source file is skipped, so running this again does no harm.
		if (fileSrc.exists()) {
			File fileDest = new File(intoFullFileName);
			// just in case ensure that this directory exists
			ensureParentDirExists(fileDest);
			// just rename it
			fileSrc.renameTo(fileDest);
		}
	}

	/**
	 * We execute upgrade steps from constants version 1 to version X: settings
	 * and xdconfig files are moved to their new locations
	 */
	void executeUpdateFromConstantsV1toVx() {
		// first all static files
		moveExistingFile(FileUtils.appendPath(userConfigDirectoryV1,
				kvConfigFileName), Constants.getKVConfigPath());
		moveExistingFile(FileUtils.appendPath(userConfigDirectoryV1,
				"xdconfig_user.xml"), Constants.getUserConfigFilePath());
		moveExistingFile(FileUtils.appendPath(userConfigDirectoryV1,
				"xdconfig_admin.xml"), Constants
				.getAdminConfigFilePath());
		moveExistingFile(FileUtils.appendPath(userConfigDirectoryV1,
				"xdconfig_admin_new.xml"), Constants
				.getAdminUpdateConfigFilePath());

		// the remaining files are custom files which belong to user context
		File[] customConfigFiles = (new File(userConfigDirectoryV1))
				.listFiles();
		// listFiles returns null when the old directory is missing or unreadable, and then nothing
		// is moved. Because the named files were moved first, only the leftover files end up in
		// the custom directory.
		if (customConfigFiles != null) {
			File targetDir = new File(Constants.getCustomUserConfigDirectory());

			ensureDirExists(targetDir);

			for (File f : customConfigFiles) {
				File targetItem = new File(targetDir.getAbsolutePath(),
						f.getName());
				f.renameTo(targetItem);
			}
		}
		File configDir = new File(userConfigDirectoryV1);
		if (configDir.exists()) {
			// File.delete removes only an empty directory, so the old directory stays if anything
			// is left in it.
			configDir.delete();
		}
	}
}
