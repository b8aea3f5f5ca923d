package com.bridelin.client.drive.gui.logging;

import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides behavior for obtaining runtime information - i.e. system, environment 
 * and JVM information and versions of the components), formatting it and logging it.
 * 
 */
public class RuntimeInformation {
    
  /**
   * {@link Logger} for this class.
   */
  private final static Logger logger = Logger.getLogger(RuntimeInformation.class.getName());

  /**
   * Logs system information obtained from {@link SysUtils} and versions of 
   * components in the library folder (obtained via {@link ComponentVersion}).
   */
  public static void log() {
    // All four SysUtils calls are evaluated even when INFO is disabled for this logger.
    logger.log(Level.INFO, String.format("Environment variables:%n%s", SysUtils.getEnvInfo()));
    logger.log(Level.INFO, String.format("System properties:%n%s", SysUtils.getSystemPropertiesInfo()));
    logger.log(Level.INFO, String.format("Command line:%n%s", SysUtils.getCommandLineInfo()));
    logger.log(Level.INFO, String.format("JVM info:%n%s", SysUtils.getJVMInfo()));

    // "lib" is resolved under the working directory (user.dir). A missing folder yields an empty
    // list, which logs an empty library section.
    List<ComponentVersion> components = ComponentVersion.getComponentVersions(FileUtils.appendPath(System.getProperty("user.dir"), "lib"));

    StringBuilder sbLibraries = new StringBuilder("");
    for(ComponentVersion component : components){
      // Each component goes on its own line, e.g. "foo.jar: 1.2"; a null version prints as "n/a".
      sbLibraries.append(component.name).append(": ").append(component.version!=null ? component.version : "n/a").append(StringUtils.EOL);
    }

    logger.log(Level.INFO, String.format("Library info:%n%s", sbLibraries.toString()));
  }
}
