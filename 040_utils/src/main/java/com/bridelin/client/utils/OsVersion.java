package com.bridelin.client.utils;

/**
 * Class for comparing platform versions.
 * Different operation systems has different
 * version number meaning. In this class you can assume versions of all systems as major.minor.build.
 * You can create version of any OS, no matter who is the current OS.
 *
 */
public class OsVersion {

    private int major;
    private int minor;
    private int build;

    /**
     * Constants for know OS types.
     */
    public enum Version {

        WIN_XP,
        WIN_XP64,
        WIN_SERVER_2003,
        WIN_SERVER_2003_R2,
        WIN_VISTA,
        WIN_SERVER_2008,
        WIN_SERVER_2008_R2,
        WIN_7,
        OSX_LEORPAD,
        OSX_SHOW_LEOPARD,
        OSX_LION,
        OSX_MOUNTAIN_LION
    }

    public OsVersion() {}

    /**
     * Create instance of OSVersion.
     * @param major major release version of OS
     * @param minor minor (or update) release version of OS
     * @param build OS build number
     */
    public OsVersion(int major, int minor, int build) {
        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    /**
     * @return major release version of OS
     */
    public int getMajor() {
        return major;
    }

    /**
     * @return minor (or update) release version of OS
     */
    public int getMinor() {
        return minor;
    }

    /**
     * @return OS build number
     */
    public int getBuild() {
        return build;
    }
    public static OsVersion createFormString(String version){

        return null;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 23 * hash + this.major;
        hash = 23 * hash + this.minor;
        hash = 23 * hash + this.build;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals an OsVersion.
        if (obj.getClass() != getClass()) {
            return false;
        }
        OsVersion ver = (OsVersion) obj;
        return major == ver.getMajor()
                && minor == ver.getMinor()
                && build == ver.getBuild();

    }

    /**
     * Compare current OS version with some other OS
     * @param version OS which compare with current
     * @return number, which is
     * positive if current version newer than otherOsVersion,
     * zero, if versions are equals,
     * negative, if current version older than otherOsVersion.
     */
    public int compareWith(OsVersion version) {
        int ret = major - version.getMajor();
        if (ret != 0) {
            return ret;
        }
        ret = minor - version.getMinor();
        if (ret != 0) {
            return ret;
        }
        return build - version.getBuild();
    }

    @Override
    public String toString() {
        return String.format("%1$d.%2$d.%3$d", major, minor, build);
    }

    /**
     * Get version object of some known OS
     * @param ver what OS you want to get
     * @return corresponding OsVersion instance
     */
    public static OsVersion getVersionOf(Version ver) {
        OsVersion ret = null;
        switch (ver) {
            case WIN_XP:
                ret = new OsVersion(5, 1, 0);
                break;
            case WIN_XP64:
                ret = new OsVersion(5, 2, 0);
                break;
            case WIN_SERVER_2003:
                ret = new OsVersion(5, 2, 0);
                break;
            case WIN_SERVER_2003_R2:
                ret = new OsVersion(5, 2, 0);
                break;
            case WIN_VISTA:
                ret = new OsVersion(6, 0, 0);
                break;
            case WIN_SERVER_2008:
                ret = new OsVersion(6, 0, 0);
                break;
            case WIN_SERVER_2008_R2:
                ret = new OsVersion(6, 1, 0);
                break;
            case WIN_7:
                ret = new OsVersion(6, 1, 0);
                break;
            case OSX_LEORPAD:
                ret = new OsVersion(10, 5, 0);
                break;
            case OSX_SHOW_LEOPARD:
                ret = new OsVersion(10, 6, 0);
                break;
            case OSX_LION:
                ret = new OsVersion(10, 7, 0);
                break;
            case OSX_MOUNTAIN_LION:
                ret = new OsVersion(10, 8, 0);
                break;
        }

        return ret;
    }

    /**
     * Get version of current OS
     * @return version of OS
     */
    public static OsVersion getCurrent() {
        String os_version = System.getProperty("os.version");
        String[] splitet_ver = os_version.split("\\.");
        int major = 0;
        int minor = 0;
        int build = 0;

        if (splitet_ver.length >= 1) {
            major = Integer.parseInt(splitet_ver[0]);
        }
        if (splitet_ver.length >= 2) {
            minor = Integer.parseInt(splitet_ver[1]);
        }
        if (splitet_ver.length >= 3) {
            build = Integer.parseInt(splitet_ver[2]);
        }
        return new OsVersion(major, minor, build);
    }
}
